/*
 * Provides five request interceptors, chosen by the variant byte. Variant 0 checks the call's
 * state, finds a connection, builds an exchange, publishes it on the call and passes a chain copy
 * carrying it. Variants 1 and the default add request headers and proceed. Variant 2 answers from
 * a cache plan or the network and merges headers on a 304. Variant 3 does the wire I/O on the
 * exchange and ends the chain with a response. Every throwable leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.ProtocolException;
import java.util.ArrayList;

public final class ChainInterceptor implements RequestInterceptor {
    /**
     * Fixed at construction; 0 to 3 pick the matching case, and any other value adds the default
     * headers.
     */
    public final byte variant;

    public ChainInterceptor(byte b) {
        variant = b;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain next) {
        try {
            byte b = variant;

            switch (b) {
                case 0: {
                    // Opens an exchange for the call before handing the request on.
                    HttpCall call = next.call;

                    // Under the call's lock, fails if the call no longer expects exchanges or if a
                    // request or response body is still marked open.
                    synchronized (call) {
                        if (!call.expectMoreExchanges) {
                            throw new IllegalStateException("released");
                        }
                        if (call.requestBodyOpen) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (call.responseBodyOpen) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }

                    ExchangeLocator finder = call.exchangeFinder;
                    // getClass only null-checks finder and client before they are used.
                    finder.getClass();
                    HttpClientConfig client = call.client;
                    client.getClass();

                    StreamCodec codec;
                    try {
                        // Lets the checked catch below compile.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Timeouts come from the chain and the ping interval from the client. The
                        // last flag is true for every method but GET, so a POST passes true. The
                        // codec comes from the connection that was found.
                        codec = finder.findConnection(next.connectTimeout, next.readTimeout, next.writeTimeout, client.pingInterval,
                                !ComposeHelpers.equalsNullSafe((String) next.request.method, "GET")).newCodec(client, next);
                    } catch (RouteFailure failure) {
                        finder.trackFailure(failure.lastException);
                        throw failure;
                    } catch (IOException e) {
                        finder.trackFailure(e);
                        RouteFailure failure = new RouteFailure(e);
                        failure.firstException = e;
                        failure.lastException = e;
                        throw failure;
                    }

                    // The exchange bundles the call, finder, codec and the codec's connection. The
                    // fence orders these writes before the exchange is stored on the call.
                    CallExchange exchange = new CallExchange();
                    exchange.call = call;
                    exchange.finder = finder;
                    exchange.codec = codec;
                    exchange.connection = codec.connection();
                    VarHandle.storeStoreFence();

                    call.interceptorScopedExchange = exchange;
                    call.exchange = exchange;
                    // Both body flags are set under the lock. Until they are cleared, another pass
                    // through this case on the same call fails the checks above.
                    synchronized (call) {
                        call.responseBodyOpen = true;
                        call.requestBodyOpen = true;
                    }

                    HttpResponse response;
                    // A canceled call raises an I/O error instead of proceeding. Otherwise a copy
                    // of the chain carrying this exchange proceeds with the unchanged request.
                    if (!call.canceled) {
                        response = InterceptorChain.copy(next, 0, exchange, null, 61).proceed(next.request);
                    } else {
                        Errors.raiseIo("Canceled");
                        response = null;
                    }
                    return response;
                }
                case 1: {
                    // Rebuilds the request with a fixed User-Agent header before handing it on.
                    RequestBuilder builder = next.request.newBuilder();
                    builder.header("User-Agent", "LijnCtrl/0.30.0 (Android)");
                    return next.proceed(builder.build());
                }
                case 2: {
                    // Answers from the cache where the request allows it.
                    System.currentTimeMillis();
                    HttpRequest request = next.request;
                    CachePlan plan = new CachePlan(request, null, (byte) 1);
                    CacheDirectives directives = (CacheDirectives) request.cacheControl;
                    if (directives == null) {
                        int unset = CacheDirectives.UNSET;
                        directives = CacheDirectiveParser.parse((HeaderList) request.headers);
                        request.cacheControl = directives;
                    }
                    // only-if-cached swaps in a plan with neither a network request nor a cached
                    // response, which leads to the 504 below.
                    if (directives.onlyIfCached) {
                        plan = new CachePlan(null, null, (byte) 1);
                    }

                    HttpRequest networkRequest = (HttpRequest) plan.networkRequest;
                    HttpResponse cacheResponse = (HttpResponse) plan.cacheResponse;
                    HttpResponse response;
                    // With no network request: if there is also no cached response, a synthetic
                    // 504 is built with an empty body and sentRequestAtMillis of -1. Otherwise the
                    // cached response is returned with a body-stripped copy of itself attached.
                    if (networkRequest == null) {
                        if (cacheResponse == null) {
                            ResponseBuilder builder = new ResponseBuilder();
                            builder.request = request;
                            builder.protocol = WireProtocol.HTTP_1_1;
                            builder.code = 504;
                            builder.message = "Unsatisfiable Request (only-if-cached)";
                            builder.body = HttpUtil.EMPTY_BODY;
                            builder.sentRequestAtMillis = -1L;
                            builder.receivedResponseAtMillis = System.currentTimeMillis();
                            response = builder.build();
                        } else {
                            ResponseBuilder builder = cacheResponse.newBuilder();
                            HttpResponse strippedCache = ErrorFormatter.stripBody(cacheResponse);
                            ResponseBuilder.checkSupportResponse(strippedCache, "cacheResponse");
                            builder.cacheResponse = strippedCache;
                            response = builder.build();
                        }
                    } else {
                        // With a network request, the rest of the chain runs before any cache
                        // merge.
                        HttpResponse networkResponse = next.proceed(networkRequest);
                        if (cacheResponse != null) {
                            if (networkResponse.code == 304) {
                                ResponseBuilder builder = cacheResponse.newBuilder();
                                HeaderList cachedHeaders = cacheResponse.headers;
                                HeaderList networkHeaders = networkResponse.headers;
                                // The 304 merge keeps cached headers, except Warning values
                                // starting with "1". It also drops end-to-end headers other than
                                // Content-Length, -Encoding and -Type that the network also sent.
                                // It then appends the network's end-to-end headers except those
                                // three. So an end-to-end header sent by both keeps only the
                                // network value, while a cached "110" Warning is dropped. Names
                                // and trimmed values go in as alternating pairs.
                                ArrayList<String> list = new ArrayList<>(20);
                                int size = cachedHeaders.size();
                                for (int i = 0; i < size; i++) {
                                    String name = cachedHeaders.name(i);
                                    String value = cachedHeaders.value(i);
                                    if ((!"Warning".equalsIgnoreCase(name) || !TextMatch.startsWith(value, "1")) && ("Content-Length"
                                            .equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name)
                                            || "Content-Type".equalsIgnoreCase(name) || !ErrorFormatter.isEndToEnd(name)
                                            || networkHeaders.get(name) == null)) {
                                        name.getClass();
                                        value.getClass();
                                        list.add(name);
                                        list.add(TextTrim.trim(value).toString());
                                    }
                                }
                                int networkSize = networkHeaders.size();
                                for (int i = 0; i < networkSize; i++) {
                                    String name = networkHeaders.name(i);
                                    if (!"Content-Length".equalsIgnoreCase(name)
                                            && !"Content-Encoding".equalsIgnoreCase(name)
                                            && !"Content-Type".equalsIgnoreCase(name) && ErrorFormatter.isEndToEnd(name)) {
                                        String value = networkHeaders.value(i);
                                        name.getClass();
                                        value.getClass();
                                        list.add(name);
                                        list.add(TextTrim.trim(value).toString());
                                    }
                                }
                                String[] namesAndValues = list.toArray(new String[0]);
                                HeaderBuilder headers = new HeaderBuilder((byte) 0);
                                CollectionHelpers.addAll(headers.namesAndValues, namesAndValues);
                                builder.headers = headers;
                                // The merged response takes its timing from the network response,
                                // not from the cache.
                                builder.sentRequestAtMillis = networkResponse.sentRequestAtMillis;
                                builder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis;
                                HttpResponse strippedCache = ErrorFormatter.stripBody(cacheResponse);
                                ResponseBuilder.checkSupportResponse(strippedCache, "cacheResponse");
                                builder.cacheResponse = strippedCache;
                                HttpResponse strippedNetwork = ErrorFormatter.stripBody(networkResponse);
                                ResponseBuilder.checkSupportResponse(strippedNetwork, "networkResponse");
                                builder.networkResponse = strippedNetwork;
                                builder.build();
                                ResponsePayload body = networkResponse.body;
                                body.getClass();
                                body.close();
                                throw null;
                            }
                            // Past the 304 branch the network response wins, so the cached body is
                            // closed quietly when there is one.
                            ResponsePayload cachedBody = cacheResponse.body;
                            if (cachedBody != null) {
                                HttpUtil.closeQuietly(cachedBody);
                            }
                        }
                        // The network response is returned with body-stripped copies of both
                        // responses attached; stripBody also gets cacheResponse when it is null.
                        ResponseBuilder builder = networkResponse.newBuilder();
                        HttpResponse strippedCache = ErrorFormatter.stripBody(cacheResponse);
                        ResponseBuilder.checkSupportResponse(strippedCache, "cacheResponse");
                        builder.cacheResponse = strippedCache;
                        HttpResponse strippedNetwork = ErrorFormatter.stripBody(networkResponse);
                        ResponseBuilder.checkSupportResponse(strippedNetwork, "networkResponse");
                        builder.networkResponse = strippedNetwork;
                        response = builder.build();
                    }
                    return response;
                }
                case 3: {
                    // Writes the request and reads the response over the open exchange.
                    CallExchange exchange = next.exchange;
                    exchange.getClass();
                    StreamCodec codec = (StreamCodec) exchange.codec;
                    PooledConnection connection = (PooledConnection) exchange.connection;
                    HttpRequest request = next.request;
                    // sentAt is taken before the headers are written and stamps every response
                    // built below.
                    long sentAt = System.currentTimeMillis();
                    IOException sendFailure;
                    sent: {
                        IOException failure;
                        failed: {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A header-write failure is recorded on the exchange and then held
                                // in failure by leaving the failed block.
                                codec.writeRequestHeaders(request);
                            } catch (IOException e) {
                                try {
                                    exchange.trackFailure(e);
                                    throw e;
                                } catch (IOException rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                HttpMethods.permitsRequestBody((String) request.method);
                                ((HttpCall) exchange.call).messageDone(exchange, true, false, null);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    codec.finishRequest();
                                    sendFailure = null;
                                    break sent;
                                } catch (IOException e) {
                                    exchange.trackFailure(e);
                                    throw e;
                                }
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        // A ShutdownSignal, or a failure the exchange has not flagged, is thrown
                        // at once. Otherwise the send failure is held and the response is still
                        // read.
                        if (failure instanceof ShutdownSignal) {
                            throw failure;
                        }
                        if (!exchange.hasFailure) {
                            throw failure;
                        }
                        sendFailure = failure;
                    }

                    try {
                        ResponseBuilder builder = exchange.readResponseHeaders(false);
                        builder.getClass();
                        builder.request = request;
                        builder.handshake = connection.handshake;
                        builder.sentRequestAtMillis = sentAt;
                        builder.receivedResponseAtMillis = System.currentTimeMillis();
                        HttpResponse response = builder.build();
                        int code = response.code;
                        // Codes 100 and 102 to 199 trigger exactly one more header read, and 101
                        // does not. So a 100 followed by a 200 yields the 200.
                        if (code == 100 || 102 <= code && code < 200) {
                            ResponseBuilder builder1 = exchange.readResponseHeaders(false);
                            builder1.getClass();
                            builder1.request = request;
                            builder1.handshake = connection.handshake;
                            builder1.sentRequestAtMillis = sentAt;
                            builder1.receivedResponseAtMillis = System.currentTimeMillis();
                            response = builder1.build();
                            code = response.code;
                        }
                        ResponseBuilder bodyBuilder = response.newBuilder();
                        bodyBuilder.body = exchange.openResponseBody(response);
                        HttpResponse result = bodyBuilder.build();
                        HttpRequest resultRequest = result.request;
                        resultRequest.getClass();
                        // "Connection: close" on either the request or the response stops the
                        // connection from taking new exchanges.
                        if ("close".equalsIgnoreCase(((HeaderList) resultRequest.headers).get("Connection"))
                                || "close".equalsIgnoreCase(HttpResponse.header(result, "Connection"))) {
                            codec.connection().markNoNewExchanges();
                        }
                        // A 204 or 205 must not carry a body. A positive length, such as 5 on a
                        // 204, throws "HTTP 204 had non-zero Content-Length: 5", while -1 for no
                        // body or an unknown length passes.
                        if (code == 204 || code == 205) {
                            ResponsePayload body = result.body;
                            if ((body != null ? body.contentLength() : -1L) > 0L) {
                                ResponsePayload lengthBody;
                                throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                                        .append(" had non-zero Content-Length: ")
                                        .append((lengthBody = result.body) != null ? Long.valueOf(lengthBody.contentLength()) : null)
                                        .toString());
                            }
                        }
                        return result;
                    } catch (IOException e) {
                        // If the send had already failed, the read failure is added as suppressed
                        // to that earlier exception, and the earlier one is thrown.
                        if (sendFailure != null) {
                            ComparatorChain.addSuppressed(sendFailure, e);
                            throw sendFailure;
                        }
                        throw e;
                    }
                }
                default: {
                    // Adds a User-Agent header and asks for JSON before passing the request on.
                    RequestBuilder builder = next.request.newBuilder();
                    builder.header("User-Agent", "LijnCtrl/0.30.0 (+https://project.example)");
                    builder.header("Accept", "application/json");
                    return next.proceed(builder.build());
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shared instance that runs the exchange-opening case.
     */
    public static final ChainInterceptor INSTANCE = new ChainInterceptor((byte) 0);

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and no return
        // value is ever produced.
        throw (T) thrown;
    }
}
