/*
 * Supplies the single listener chain for invalidation listeners. Combined listeners become a
 * ChainedListener that hands each invalidated observable to every listener it holds.
 */
package ln.base_binding._internal;

import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;
import ln.base_binding.listener.DefaultListenerList;
import ln.base_binding.underthehood.ListenerChain;

import org.jetbrains.annotations.NotNull;

public final class InvalidationListenerChain extends ListenerChain<InvalidationListener> {

	/**
	 * Non-generic listener type, so a plain public singleton is enough and no typed accessor is
	 * needed.
	 */
	public static final InvalidationListenerChain INSTANCE = new InvalidationListenerChain();

	// -----------------------------------------------------------------------------------------------------------------

	private InvalidationListenerChain() {
	}

	//

	@Override
	protected InvalidationListener newListenerList(final InvalidationListener toCall, final InvalidationListener nextToCall) {
		return new ChainedListener(toCall, nextToCall);
	}

	// -----------------------------------------------------------------------------------------------------------------

	private static class ChainedListener extends DefaultListenerList<InvalidationListener> implements InvalidationListener {

		ChainedListener(final InvalidationListener toCall, final InvalidationListener nextToCall) {
			super(toCall, nextToCall);
		}

		@Override public void invalidated(@NotNull final ObservableValue value) {
			// Same observable to each held listener, in iteration order; an exception from one
			// skips the rest.
			for (final InvalidationListener curr : this) {
				curr.invalidated(value);
			}
		}
	}
}
