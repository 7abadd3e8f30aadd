/*
 * Callback given the value's old and new contents after a change.
 */
package ln.base_binding;

/**
 * Told the old and new value when a value has really changed.
 */
public interface ValueChangeListener<T> {

	void changed(ObservableValue<T> value, T oldValue, T newValue);
}
