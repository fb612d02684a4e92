/*
 * Holds a ComposerHolderStore for code that is typed against Scope.
 */
package unnamed;

public final class StateHolder implements Scope {
    public ComposerHolderStore store;
}
