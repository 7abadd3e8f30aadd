/*
 * Turns invalidation notifications into value change notifications. On each invalidation it reads
 * the observable's current value, compares it with the value seen last, and calls its change
 * listener only when they differ. previousValue starts as null, so initValue should set it before
 * the first invalidation or the first comparison is made against null. Several change listeners
 * are merged into one through the shared Chain, whose ChainedListener passes each change to all of
 * them.
 */
package ln.base_binding._internal;

import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;
import ln.base_binding.ValueChangeListener;
import ln.base_binding.listener.DefaultListenerList;
import ln.base_binding.underthehood.ListenerChain;

import org.jetbrains.annotations.NotNull;

public final class ValueChangeListenerHelper<T> implements InvalidationListener {

	// helper class to support ValueChangeListener

	// -----------------------------------------------------------------------------------------------------------------

	@Override @SuppressWarnings("unchecked")
	public void invalidated(@NotNull final ObservableValue value) {
		// The previous value is replaced before listeners run, so a listener that causes another
		// invalidation is compared against the newest value.
		final T oldValue = previousValue;
		final T newValue = (T)value.getValueAsObject();
		previousValue = newValue;
		// Null-aware equality: null to null is no change, null to a value is a change, otherwise
		// equals decides. For example, 3 then 3 notifies nobody, while 3 then 4 calls changed with
		// old 3 and new 4.
		final boolean reallyChanged = (oldValue == null) ? (newValue != null) : !oldValue.equals(newValue);

		if (reallyChanged) {
			changeListener.changed((ObservableValue<T>)value, oldValue, newValue);
		}
	}

	//

	public void initValue(final T value) {
		previousValue = value;
	}

	//

	public void addChangeListener(final ValueChangeListener<T> changeListener) {
		// The field starts null; the chain merges the current listener with the new one, and the
		// result is stored as the single listener to call.
		this.changeListener = Chain.<T>get().add(this.changeListener, changeListener);
	}

	public boolean removeChangeListener(final ValueChangeListener<T> changeListener) {
		this.changeListener = Chain.<T>get().remove(this.changeListener, changeListener);
		// True once removal has left no change listener at all.
		return this.changeListener == null;
	}

	// -----------------------------------------------------------------------------------------------------------------

	private ValueChangeListener<T> changeListener;
	/**
	 * Value seen at the last invalidation or given to initValue.
	 */
	private T previousValue;

	// -----------------------------------------------------------------------------------------------------------------

	private static class Chain<T> extends ListenerChain<ValueChangeListener<T>> {

		/**
		 * Same erasure-based cast as the other chains: one raw instance serves every value type.
		 */
		public static <T> Chain<T> get() {
			@SuppressWarnings("unchecked")
			final Chain<T> typedInstance = INSTANCE;
			return typedInstance;
		}

		@Override
		protected ValueChangeListener<T> newListenerList(final ValueChangeListener<T> toCall, final ValueChangeListener<T> nextToCall) {
			return new ChainedListener<T>(toCall, nextToCall);
		}

		// static

		private static final Chain INSTANCE = new Chain();
	}

	// -----------------------------------------------------------------------------------------------------------------

	private static class ChainedListener<T> extends DefaultListenerList<ValueChangeListener<T>> implements ValueChangeListener<T> {

		private ChainedListener(final ValueChangeListener<T> toCall, final ValueChangeListener<T> nextToCall) {
			super(toCall, nextToCall);
		}

		@Override
		public void changed(final ObservableValue<T> value, final T oldValue, final T newValue) {
			// Passes the observable and both values to each held listener in iteration order.
			for (final ValueChangeListener<T> curr : this) {
				curr.changed(value, oldValue, newValue);
			}
		}
	}
}
