/*
 * Callback told only that a value may be stale, not what changed.
 */
package ln.base_binding;

import org.jetbrains.annotations.NotNull;

/**
 * Told that a value may have changed.
 */
public interface InvalidationListener {

	void invalidated(@NotNull ObservableValue value);
}
