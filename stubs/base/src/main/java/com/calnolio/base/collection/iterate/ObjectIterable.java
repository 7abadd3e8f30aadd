package com.calnolio.base.collection.iterate;

/**
 * Stand-in for the maker's type: an Iterable of objects, with no members of its own.
 */
public interface ObjectIterable<E> extends Iterable<E> {
}
