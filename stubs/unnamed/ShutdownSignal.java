/* Stand-in for OkHttp's ConnectionShutdownException (final there): the connection is shutting down. */
package unnamed;

import java.io.IOException;

public final class ShutdownSignal extends IOException {
}
