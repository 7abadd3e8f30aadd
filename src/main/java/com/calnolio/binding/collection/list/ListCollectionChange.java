/*
 * Names the three kinds of list change that list listeners receive.
 */
package com.calnolio.binding.collection.list;

/**
 * The kind of change to a list.
 */
public enum ListCollectionChange {
	ADDED, REMOVED, REPLACED
}
