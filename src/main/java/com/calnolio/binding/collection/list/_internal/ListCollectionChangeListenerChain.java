/*
 * Supplies the shared listener chain for list change listeners. When the inherited ListenerChain
 * logic combines two listeners, newListenerList wraps them in a ChainedListener, which is itself a
 * listener and passes each notification on to every listener it holds.
 */
package com.calnolio.binding.collection.list._internal;

import com.calnolio.base.collection.iterate.ObjectIterable;
import com.calnolio.binding.collection.list.ListCollectionChange;
import com.calnolio.binding.collection.list.ListCollectionChangeListener;
import com.calnolio.binding.collection.list.R_ObservableList;

import ln.base_binding.listener.DefaultListenerList;
import ln.base_binding.underthehood.ListenerChain;

public class ListCollectionChangeListenerChain<E> extends ListenerChain<ListCollectionChangeListener<E>> {

	/**
	 * Returns the one shared instance, typed for the caller's element type; the unchecked cast
	 * holds because type arguments are erased at runtime, so one raw instance serves every E.
	 */
	public static <E> ListCollectionChangeListenerChain<E> generify() {
		@SuppressWarnings("unchecked")
		final ListCollectionChangeListenerChain<E> typedInstance = INSTANCE;
		return typedInstance;
	}

	@Override
	protected ListCollectionChangeListener<E> newListenerList(final ListCollectionChangeListener<E> toCall, final ListCollectionChangeListener<E> nextToCall) {
		return new ChainedListener<E>(toCall, nextToCall);
	}

	// listener

	private static class ChainedListener<E> extends DefaultListenerList<ListCollectionChangeListener<E>> implements ListCollectionChangeListener<E> {
		private ChainedListener(final ListCollectionChangeListener<E> toCall, final ListCollectionChangeListener<E> nextToCall) {
			super(toCall, nextToCall);
		}

		@Override
		public void change(final R_ObservableList<E> collection, final ListCollectionChange change, final ObjectIterable<? extends E> addedElements, final ObjectIterable<? extends E> removedElements) {
			// Each held listener gets the same four arguments unchanged, in iteration order; an
			// exception from one listener ends the loop before the rest are called.
			for (final ListCollectionChangeListener<E> curr : this) {
				curr.change(collection, change, addedElements, removedElements);
			}
		}
	}
	
	// static

	private static final ListCollectionChangeListenerChain INSTANCE = new ListCollectionChangeListenerChain();

}
