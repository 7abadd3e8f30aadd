/*
 * Supplies the shared listener chain for map change listeners. When two listeners are combined,
 * newListenerList builds a ChainedListener that stands for both and forwards each key change to
 * every listener it holds.
 */
package com.calnolio.binding.collection.map._internal;

import com.calnolio.binding.collection.map.MapChange;
import com.calnolio.binding.collection.map.MapChangeListener;
import com.calnolio.binding.collection.map.R_ObservableMap;

import ln.base_binding.listener.DefaultListenerList;
import ln.base_binding.underthehood.ListenerChain;

public final class MapChangeListenerChain<K, V> extends ListenerChain<MapChangeListener<K, V>> {

	/**
	 * One raw instance serves all key and value types, because generic type arguments are erased
	 * at runtime; the cast only changes the compile-time type.
	 */
	public static <K, V> MapChangeListenerChain<K, V> generify() {
		@SuppressWarnings("unchecked")
		final MapChangeListenerChain<K, V> typedInstance = INSTANCE;
		return typedInstance;
	}

	@Override
	protected MapChangeListener<K, V> newListenerList(final MapChangeListener<K, V> toCall, final MapChangeListener<K, V> nextToCall) {
		return new ChainedListener<K, V>(toCall, nextToCall);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Listener

	private static class ChainedListener<K, V> extends DefaultListenerList<MapChangeListener<K, V>> implements MapChangeListener<K, V> {
		public ChainedListener(final MapChangeListener<K, V> toCall, final MapChangeListener<K, V> nextToCall) {
			super(toCall, nextToCall);
		}
		@Override public void change(final R_ObservableMap<K, V> map, final MapChange change, final K key, final V oldValue, final V newValue) {
			// Forwards the map, change kind, key and both values unchanged to each held listener
			// in iteration order; a throwing listener stops the rest.
			for (final MapChangeListener<K, V> curr : this) {
				curr.change(map, change, key, oldValue, newValue);
			}
		}
	}

	// -----------------------------------------------------------------------------------------------------------------
	// static

	private static final MapChangeListenerChain INSTANCE = new MapChangeListenerChain();

	/**
	 * Private, so INSTANCE, handed out through generify, is the only instance.
	 */
	private MapChangeListenerChain() {
	}

}
