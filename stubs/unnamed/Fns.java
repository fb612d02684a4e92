/* Helper of the stand-in Compose runtime: calls Kotlin FunctionN objects (every composable lambda,
   callback and effect block here is one) and composes content lambdas whatever their arity. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Fns {
    private Fns() {
    }

    /** fn(a...) when fn is a Kotlin function of that arity, else null. */
    public static Object call(Object fn, Object... a) {
        switch (a.length) {
            case 0: return fn instanceof Function0 ? ((Function0) fn).invoke() : null;
            case 1: return fn instanceof Function1 ? ((Function1) fn).invoke(a[0]) : null;
            case 2: return fn instanceof Function2 ? ((Function2) fn).invoke(a[0], a[1]) : null;
            case 3: return fn instanceof Function3 ? ((Function3) fn).invoke(a[0], a[1], a[2]) : null;
            case 4: return fn instanceof Function4 ? ((Function4) fn).invoke(a[0], a[1], a[2], a[3]) : null;
            default: throw new IllegalArgumentException("arity " + a.length);
        }
    }

    /** Parameter count of fn (of the wrapped block for an EffectKey); -1 if not a function. */
    public static int arity(Object fn) {
        if (fn instanceof EffectKey) return arity(((EffectKey) fn).block);
        return fn instanceof Function4 ? 4 : fn instanceof Function3 ? 3 : fn instanceof Function2 ? 2
                : fn instanceof Function1 ? 1 : fn instanceof Function0 ? 0 : -1;
    }

    /** Composes content: (scope, composer, 0), (composer, 0) or (scope, 0, composer, 0). */
    public static void content(Object fn, Object scope, Composer c) {
        int n = arity(fn);
        if (n == 4) call(fn, scope, 0, c, 0);
        else if (n == 3) call(fn, scope, c, 0);
        else if (n == 2) call(fn, c, 0);
    }

    /** Runs a callback taking no argument or the one given. */
    public static Object callback(Object fn, Object arg) {
        return arity(fn) == 1 ? call(fn, arg) : call(fn);
    }
}
