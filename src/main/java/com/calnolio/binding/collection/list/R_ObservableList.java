package com.calnolio.binding.collection.list;

/**
 * A list that tells its listeners of its changes; the caller hands it in.
 */
public interface R_ObservableList<E> {
}
