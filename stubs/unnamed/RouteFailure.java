/* Stand-in for OkHttp's RouteException (final there): no route to the server worked; the first and the last connect error. */
package unnamed;

import java.io.IOException;

public final class RouteFailure extends RuntimeException {
    public IOException firstException;
    public IOException lastException;

    public RouteFailure(IOException cause) {
        super(cause);
        firstException = cause;
        lastException = cause;
    }
}
