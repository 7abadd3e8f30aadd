/*
 * Keeps any number of listeners in a single field without a collection: add and remove take the
 * field's current contents and return the new contents, which the caller must store back. Several
 * listeners are joined by the subclass's newListenerList, and remove can take them apart again
 * only when that joined object is a DefaultListenerList.
 */
package ln.base_binding.underthehood;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ln.base_binding.listener.DefaultListenerList;

/**
 * Keeps any number of listeners in one field: null for none, the listener itself for one, a list
 * made by newListenerList for several.
 */
public abstract class ListenerChain<L> {

	/**
	 * Joins two listeners, either of them such a list already, into one that calls toCall first.
	 */
	protected abstract L newListenerList(L toCall, L nextToCall);

	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the field with toAdd registered after the listeners it holds.
	 */
	public L add(final L listeners, final L toAdd) {
		return (listeners == null) ? toAdd : newListenerList(listeners, toAdd);
	}

	/**
	 * Returns the field with one registration of toRemove dropped, or unchanged if it has none.
	 */
	@SuppressWarnings("unchecked")
	public L remove(final L listeners, final L toRemove) {
		// Anything other than a DefaultListenerList counts as a single listener, so it is either
		// the one to drop (leaving null) or kept as it is.
		if (!(listeners instanceof DefaultListenerList)) {
			return Objects.equals(listeners, toRemove) ? null : listeners;
		}
		final List<L> remaining = new ArrayList<>();
		for (final Object curr : (DefaultListenerList<?>)listeners) {
			remaining.add((L)curr);
		}
		// List.remove drops only the first equal entry; when nothing matches, the very same object
		// is returned so callers can compare by identity.
		if (!remaining.remove(toRemove)) {
			return listeners;
		}
		// Rebuilding from null means a lone survivor comes back as itself, not as a list: [a, c]
		// minus a gives c.
		L result = null;
		for (final L curr : remaining) {
			result = add(result, curr);
		}
		return result;
	}
}
