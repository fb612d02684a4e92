/* The two route settings the files name: DEFAULT (RouteConstants' destination) and NONE. */
package unnamed;

public enum RouteDefaults {
    DEFAULT, NONE
}
