/* Stand-in for a Compose scope interface that StateHolder implements; no members are called. */
package unnamed;

public interface Scope {
}
