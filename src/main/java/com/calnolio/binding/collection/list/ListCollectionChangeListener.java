/*
 * Callback through which an observable list reports one change, handing over the added and removed
 * elements as iterables.
 */
package com.calnolio.binding.collection.list;

import com.calnolio.base.collection.iterate.ObjectIterable;

/**
 * Told the elements added to and removed from an observable list.
 */
public interface ListCollectionChangeListener<E> {

	void change(R_ObservableList<E> collection, ListCollectionChange change, ObjectIterable<? extends E> addedElements, ObjectIterable<? extends E> removedElements);
}
