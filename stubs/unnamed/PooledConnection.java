/* Stand-in for OkHttp's RealConnection under the name the files use: its TLS handshake, the no-new-exchanges mark and a codec per exchange (the real engine has the connections). */
package unnamed;

import java.io.IOException;

import okhttp3.Handshake;

public abstract class PooledConnection {
    public Handshake handshake;
    public boolean noNewExchanges;

    public synchronized void markNoNewExchanges() {
        noNewExchanges = true;
    }

    public abstract StreamCodec newCodec(HttpClientConfig client, InterceptorChain chain) throws IOException;
}
