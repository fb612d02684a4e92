/* When a planned journey should run: now, departing at the chosen time, or arriving by it. */
package unnamed;

public enum TimeMode {
    NOW, DEPART, ARRIVE
}
