/*
 * kotlin.Result helpers under an obfuscated name: O is throwOnFailure (for a kotlin.Result failure
 * and for kd2 alike), m wraps a caught exception as a failure (kd2). F is Compose's mutableStateOf,
 * merged into the same obfuscated class.
 */
package unnamed;

import kotlin.ResultKt;

public final class er0 {
    private er0() {
    }

    public static void O(Object result) {
        if (result instanceof kd2) {
            throw HttpUtil.rethrow(((kd2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    public static Object m(Throwable exception) {
        return new kd2(exception);
    }

    /** mutableStateOf (see ResultUtils). */
    public static MutableState2 F(Object value) {
        return ResultUtils.mutableStateOf(value);
    }
}
