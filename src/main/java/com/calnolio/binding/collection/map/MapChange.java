/*
 * Names the three kinds of map-entry change that map listeners receive.
 */
package com.calnolio.binding.collection.map;

/**
 * The kind of change to a map entry.
 */
public enum MapChange {
	ADDED, REMOVED, REPLACED
}
