/* Stand-in for OkHttp's CacheStrategy: the request to send (null: none) and the cached response to use (null: none). The byte picks the merged variant (1). */
package unnamed;

public final class CachePlan {
    public final HttpRequest networkRequest;
    public final HttpResponse cacheResponse;
    public final byte kind;

    public CachePlan(HttpRequest networkRequest, HttpResponse cacheResponse, byte kind) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
        this.kind = kind;
    }
}
