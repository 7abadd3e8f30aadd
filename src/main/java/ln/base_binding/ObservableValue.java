/*
 * Gives read access to the current value, untyped, for generic listeners.
 */
package ln.base_binding;

/**
 * A value that tells its listeners when it may have changed.
 */
public interface ObservableValue<T> {

	Object getValueAsObject();
}
