/*
 * Stand-in for OkHttp's Interceptor under the name the files use: intercept takes and gives the
 * stand-in chain and response. It is a real okhttp3.Interceptor too, so it can be added to any
 * client: the real intercept hands the real chain over as an InterceptorChain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface RequestInterceptor extends Interceptor {
    HttpResponse intercept(InterceptorChain next);

    @Override
    default Response intercept(Chain chain) throws IOException {
        return intercept(new InterceptorChain(chain)).toOkHttp();
    }
}
