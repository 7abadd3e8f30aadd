/**
 * Declares an open module, so all its packages allow deep reflection at runtime, and exports five
 * packages to other modules.
 */
@SuppressWarnings("module")
open module ln.base_binding {

    requires org.jetbrains.annotations;
    requires jdk.unsupported;

    requires ln.base_data;
    requires ln.base_util;
    requires com.calnolio.base;

    exports ln.base_binding;
    exports com.calnolio.binding.collection.list;
    exports com.calnolio.binding.collection.map;
    exports ln.base_binding.listener;
    exports ln.base_binding.underthehood;

}
