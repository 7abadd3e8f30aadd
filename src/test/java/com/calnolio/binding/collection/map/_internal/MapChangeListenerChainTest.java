/*
 * Checks that two listeners joined by MapChangeListenerChain are both called, in registration
 * order, with the same map, change kind, key and values.
 */
package com.calnolio.binding.collection.map._internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.calnolio.binding.collection.map.MapChange;
import com.calnolio.binding.collection.map.MapChangeListener;
import com.calnolio.binding.collection.map.R_ObservableMap;

import org.junit.jupiter.api.Test;

class MapChangeListenerChainTest {

	@Test
	void reachesEachListenerWithTheSameArguments() {
		final MapChangeListenerChain<String, Integer> chain = MapChangeListenerChain.generify();
		final List<List<Object>> calls = new ArrayList<>();
		MapChangeListener<String, Integer> listeners = null;
		for (final String name : List.of("first", "second")) {
			// List.of rejects null elements, so this recording listener works only for calls whose
			// key and values are not null.
			listeners = chain.add(listeners, (map, change, key, oldValue, newValue) -> calls.add(List.of(name, map, change, key, oldValue, newValue)));
		}
		// The anonymous map has identity equals, so it serves only to show that the same map
		// object is passed on.
		final R_ObservableMap<String, Integer> map = new R_ObservableMap<>() {};
		listeners.change(map, MapChange.REPLACED, "k", 1, 2);
		// Boxed 1 and 2 compare by Integer.equals, so equal values pass even if not the same
		// objects.
		assertEquals(List.of(List.of("first", map, MapChange.REPLACED, "k", 1, 2), List.of("second", map, MapChange.REPLACED, "k", 1, 2)), calls);
	}
}
