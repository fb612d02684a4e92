/*
 * Stand-in for OkHttp's ExchangeFinder under the name the files use: finds a healthy connection
 * for a call and hears of failures. Finding connections is the real engine's work (it runs the
 * app's calls), so this is the role only.
 */
package unnamed;

import java.io.IOException;

public interface ExchangeLocator {
    PooledConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout, int pingInterval,
            boolean extensiveHealthChecks) throws IOException;

    void trackFailure(IOException e);
}
