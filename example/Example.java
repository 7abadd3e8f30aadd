/*
 * Drives a hand-made observable string through a ValueChangeListenerHelper: the helper is stored
 * as the value's only invalidation listener, two printing change listeners are added to it, and
 * each command-line argument is stored and then announced by invalidation.
 */
import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;
import ln.base_binding._internal.InvalidationListenerChain;
import ln.base_binding._internal.ValueChangeListenerHelper;

/**
 * Sets a value to each argument in turn and prints each change that two listeners are told of.
 */
public class Example {

	public static void main(final String[] args) {
		final Value value = new Value();
		final ValueChangeListenerHelper<String> helper = new ValueChangeListenerHelper<>();
		// add returns the new contents of the listener field rather than changing it, so its
		// result must be stored back.
		value.listeners = InvalidationListenerChain.INSTANCE.add(value.listeners, helper);
		helper.addChangeListener((v, oldValue, newValue) -> System.out.println("first: " + oldValue + " -> " + newValue));
		helper.addChangeListener((v, oldValue, newValue) -> System.out.println("second: " + oldValue + " -> " + newValue));
		for (final String arg : args) {
			value.value = arg;
			// The string is stored before invalidating so that a listener reading getValueAsObject
			// sees the new one; with no arguments nothing is ever invalidated.
			value.listeners.invalidated(value);
		}
	}

	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * A minimal observable value, keeping its listeners in one field.
	 */
	private static final class Value implements ObservableValue<String> {

		@Override
		public Object getValueAsObject() {
			return value;
		}

		private String value;
		private InvalidationListener listeners;
	}
}
