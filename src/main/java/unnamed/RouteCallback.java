/*
 * Callback that receives a route state together with its route scope.
 */
package unnamed;

public interface RouteCallback {
   void handle(RouteState state, RouteScope scope);
}
