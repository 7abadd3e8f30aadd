/*
 * Holds a flat, ordered list of listeners built from two, as the base of a listener that stands
 * for all of them; it only stores and iterates them, and calling each one is left to subclasses.
 */
package ln.base_binding.listener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Base of a listener that stands for several: iterates them in order, a nested list's listeners
 * in its place.
 */
public class DefaultListenerList<L> implements Iterable<L> {

	@SuppressWarnings("unchecked")
	protected DefaultListenerList(final L toCall, final L nextToCall) {
		// Takes toCall, then nextToCall; an argument that is already such a list adds its entries
		// instead of itself, so lists never nest: joining [a, b] with c gives [a, b, c]. A null
		// argument is stored as an element.
		for (final L curr : Arrays.asList(toCall, nextToCall)) {
			if (curr instanceof DefaultListenerList) {
				listeners.addAll(((DefaultListenerList<L>)curr).listeners);
			} else {
				listeners.add(curr);
			}
		}
	}

	// -----------------------------------------------------------------------------------------------------------------

	@Override
	public Iterator<L> iterator() {
		return listeners.iterator();
	}

	// -----------------------------------------------------------------------------------------------------------------

	private final List<L> listeners = new ArrayList<>();
}
