/*
 * Stand-in for OkHttp's RealCall under the name the files use (xa2 in the Transitous requests).
 * execute runs the request once, synchronously, as a real call on the client. The remaining fields
 * and messageDone are the call state that OkHttp's exchange code reads and sets; the real engine
 * keeps its own, so for the app's calls they stay at their start values.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

public class HttpCall {
    public final HttpClient client;
    public final HttpRequest originalRequest;
    public boolean expectMoreExchanges = true;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public volatile boolean canceled;
    public ExchangeLocator exchangeFinder;
    public CallExchange interceptorScopedExchange;
    public CallExchange exchange;
    private Call real;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.originalRequest = request;
    }

    /** A view of a call the real engine runs, as an interceptor chain sees it. */
    public HttpCall(Call real) {
        this(real instanceof RealCall && ((RealCall) real).getClient() instanceof HttpClient
                ? (HttpClient) ((RealCall) real).getClient() : null, HttpRequest.of(real.request()));
        this.real = real;
    }

    public HttpResponse execute() {
        return new HttpResponse(run());
    }

    protected final okhttp3.Response run() {
        Call call;
        synchronized (this) {
            if (real != null) {
                throw new IllegalStateException("Already Executed");
            }
            call = real = client.newCall(originalRequest.toOkHttp());
        }
        if (canceled) {
            call.cancel();
        }
        try {
            return call.execute();
        } catch (IOException e) {
            throw HttpUtil.rethrow(e);
        }
    }

    public void cancel() {
        canceled = true;
        Call call = real;
        if (call != null) {
            call.cancel();
        }
    }

    /** Records that the exchange finished its request and/or response body; returns e. */
    public synchronized IOException messageDone(CallExchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange == this.exchange) {
            if (requestDone) {
                requestBodyOpen = false;
            }
            if (responseDone) {
                responseBodyOpen = false;
            }
            if (!requestBodyOpen && !responseBodyOpen) {
                this.exchange = null;
            }
        }
        return e;
    }
}
