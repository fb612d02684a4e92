/*
 * Exposes the shared default route destination as an interface constant.
 */
package unnamed;

public interface RouteConstants {
    RouteDefaults DEFAULT_DESTINATION = RouteDefaults.DEFAULT;
}
