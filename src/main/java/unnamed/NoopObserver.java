/*
 * Adds no members to Observer, so it has only what the interface defines.
 */
package unnamed;

public final class NoopObserver implements Observer {
}
