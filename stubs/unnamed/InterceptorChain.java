/*
 * Stand-in for OkHttp's RealInterceptorChain under the name the files use, over a real chain: the
 * call, request, exchange and timeouts as fields, proceed hands the request on, copy makes a chain
 * with another exchange or request (the mask bits 2 and 4, set, keep the current ones).
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;

public final class InterceptorChain {
    public final Interceptor.Chain real;
    public HttpCall call;
    public HttpRequest request;
    public CallExchange exchange;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public InterceptorChain(Interceptor.Chain real) {
        this.real = real;
        call = new HttpCall(real.call());
        request = HttpRequest.of(real.request());
        connectTimeout = real.connectTimeoutMillis();
        readTimeout = real.readTimeoutMillis();
        writeTimeout = real.writeTimeoutMillis();
    }

    public static InterceptorChain copy(InterceptorChain chain, int index, CallExchange exchange, HttpRequest request, int mask) {
        InterceptorChain copy = new InterceptorChain(chain.real);
        copy.call = chain.call;
        copy.exchange = (mask & 2) == 0 ? exchange : chain.exchange;
        copy.request = (mask & 4) == 0 ? request : chain.request;
        copy.connectTimeout = chain.connectTimeout;
        copy.readTimeout = chain.readTimeout;
        copy.writeTimeout = chain.writeTimeout;
        return copy;
    }

    public HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(real.proceed(request.toOkHttp()));
        } catch (IOException e) {
            throw HttpUtil.rethrow(e);
        }
    }
}
