/*
 * Checks InvalidationListenerChain's call order and the forms its remove returns: the same object
 * when nothing matches, a shorter list, a single listener, or null.
 */
package ln.base_binding._internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;

import org.junit.jupiter.api.Test;

class InvalidationListenerChainTest {

	private static final InvalidationListenerChain CHAIN = InvalidationListenerChain.INSTANCE;
	private static final ObservableValue<String> VALUE = () -> "v";

	/**
	 * JUnit creates a new test instance for each test method by default, so calls starts empty in
	 * each test.
	 */
	private final List<String> calls = new ArrayList<>();

	private InvalidationListener listener(final String name) {
		// Records the name followed by the value's text, e.g. "a" and "v" give "av"; each call
		// makes a new lambda, so removal in these tests works only through the kept references.
		return value -> calls.add(name + value.getValueAsObject());
	}

	// -----------------------------------------------------------------------------------------------------------------

	@Test
	void reachesEveryListenerInRegistrationOrder() {
		InvalidationListener listeners = null;
		for (final String name : List.of("a", "b", "c")) {
			listeners = CHAIN.add(listeners, listener(name));
		}
		listeners.invalidated(VALUE);
		assertEquals(List.of("av", "bv", "cv"), calls);
	}

	@Test
	void removeLeavesWhatRemainsInTheSameForm() {
		final InvalidationListener a = listener("a"), b = listener("b"), c = listener("c"), never = listener("never");
		final InvalidationListener all = CHAIN.add(CHAIN.add(CHAIN.add(null, a), b), c);
		// Removing a listener that was never added returns the identical object, whether it is a
		// list or a single listener.
		assertSame(all, CHAIN.remove(all, never));
		assertSame(a, CHAIN.remove(a, never));
		// rest holds a and c; calling it shows b no longer runs and the order is kept.
		final InvalidationListener rest = CHAIN.remove(all, b);
		rest.invalidated(VALUE);
		assertEquals(List.of("av", "cv"), calls);
		// Removing a from [a, c] leaves c itself rather than a one-entry list, and removing the
		// only listener leaves null.
		assertSame(c, CHAIN.remove(rest, a));
		assertNull(CHAIN.remove(c, c));
	}
}
