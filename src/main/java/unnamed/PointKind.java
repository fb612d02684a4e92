/* Which saved place a plan card stands for: home or work. */
package unnamed;

public enum PointKind {
    HOME, WORK
}
