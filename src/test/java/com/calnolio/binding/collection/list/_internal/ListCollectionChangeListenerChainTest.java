/*
 * Checks that two listeners joined by ListCollectionChangeListenerChain are both called, in
 * registration order, with the very same list, change kind and iterables.
 */
package com.calnolio.binding.collection.list._internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.calnolio.base.collection.iterate.ObjectIterable;
import com.calnolio.binding.collection.list.ListCollectionChange;
import com.calnolio.binding.collection.list.ListCollectionChangeListener;
import com.calnolio.binding.collection.list.R_ObservableList;

import org.junit.jupiter.api.Test;

class ListCollectionChangeListenerChainTest {

	@Test
	void reachesEachListenerWithTheSameArguments() {
		final ListCollectionChangeListenerChain<String> chain = ListCollectionChangeListenerChain.generify();
		final List<List<Object>> calls = new ArrayList<>();
		// null is the empty listener field, so the first add stores the first lambda on its own
		// and the second add joins the two.
		ListCollectionChangeListener<String> listeners = null;
		for (final String name : List.of("first", "second")) {
			// Each lambda captures its own name, so every recorded call shows which listener ran.
			listeners = chain.add(listeners, (list, change, added, removed) -> calls.add(List.of(name, list, change, added, removed)));
		}
		final R_ObservableList<String> list = new R_ObservableList<>() {};
		// Method references and the anonymous list keep Object's identity equals, so the List.of
		// comparison below passes only if the same objects reach each listener unchanged.
		final ObjectIterable<String> added = List.of("a")::iterator, removed = List.of("b")::iterator;
		listeners.change(list, ListCollectionChange.REPLACED, added, removed);
		// The expected entries are in add order, first before second.
		assertEquals(List.of(List.of("first", list, ListCollectionChange.REPLACED, added, removed), List.of("second", list, ListCollectionChange.REPLACED, added, removed)), calls);
	}
}
