/**
 * Stand-in for the maker's module com.calnolio.base: only what ln.base_binding uses.
 */
module com.calnolio.base {
	exports com.calnolio.base.collection.iterate;
}
