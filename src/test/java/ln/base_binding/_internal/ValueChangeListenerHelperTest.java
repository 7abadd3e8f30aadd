/*
 * Checks ValueChangeListenerHelper: when invalidated, it passes the old and new value to every
 * change listener, and it stays silent when the value's contents are equal to what it last saw.
 */
package ln.base_binding._internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;
import ln.base_binding.ValueChangeListener;

import org.junit.jupiter.api.Test;

class ValueChangeListenerHelperTest {

	private final ValueChangeListenerHelper<String> helper = new ValueChangeListenerHelper<>();
	private final List<String> events = new ArrayList<>();
	/**
	 * The lambda reads current each time it is called, so the helper sees whatever set stored
	 * last.
	 */
	private final ObservableValue<String> value = () -> this.current;
	private String current;

	/**
	 * Stores the value before invalidating, as an observable value must, so the helper reads the
	 * new contents.
	 */
	private void set(final String newValue) {
		current = newValue;
		helper.invalidated(value);
	}

	// -----------------------------------------------------------------------------------------------------------------

	@Test
	void tellsEveryChangeListenerOfAChange() {
		// The helper is reached through the invalidation chain, as an observable value would call
		// it.
		final InvalidationListener listeners = InvalidationListenerChain.INSTANCE.add(null, helper);
		final ValueChangeListener<String> first = (v, oldValue, newValue) -> events.add("first " + oldValue + ">" + newValue);
		// Records whether the listener receives the very ObservableValue that was invalidated.
		final ValueChangeListener<String> second = (v, oldValue, newValue) -> events.add((v == value) + " " + oldValue + ">" + newValue);
		helper.addChangeListener(first);
		helper.addChangeListener(second);
		current = "a";
		listeners.invalidated(value);
		// The old value is null because nothing was set before "a".
		assertEquals(List.of("first null>a", "true null>a"), events);
		assertFalse(helper.removeChangeListener(first));
		assertTrue(helper.removeChangeListener(second));
	}

	@Test
	void firesOnlyWhenTheValueReallyChanges() {
		helper.addChangeListener((v, oldValue, newValue) -> events.add(oldValue + ">" + newValue));
		// initValue sets the starting value to "x" without an event; a new but equal "x" then
		// gives no event, null gives "x>null", a second null nothing, and "y" gives "null>y".
		helper.initValue("x");
		set(new String("x"));
		set(null);
		set(null);
		set("y");
		// The silent call with the new "x" object shows the helper compares by equals, not by
		// identity.
		assertEquals(List.of("x>null", "null>y"), events);
	}
}
