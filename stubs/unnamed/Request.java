/* Stand-in for OkHttp's Request under the name the GTFS request uses; see HttpRequest. */
package unnamed;

public final class Request extends HttpRequest {
}
