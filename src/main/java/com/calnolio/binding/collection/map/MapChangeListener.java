/*
 * Callback through which an observable map reports one entry change with its key and values.
 */
package com.calnolio.binding.collection.map;

/**
 * Told the key and old and new value of a change to an observable map.
 */
public interface MapChangeListener<K, V> {

	void change(R_ObservableMap<K, V> map, MapChange change, K key, V oldValue, V newValue);
}
