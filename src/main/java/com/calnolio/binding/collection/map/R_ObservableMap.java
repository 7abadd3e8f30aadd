package com.calnolio.binding.collection.map;

/**
 * A map that tells its listeners of its changes; the caller hands it in.
 */
public interface R_ObservableMap<K, V> {
}
