/*
 * kotlin.Result as the Java lambda bodies hand it back: box and wrap keep the outcome as the value
 * itself or a failure (ResultUtils.createFailure), which is how a Result is held unboxed;
 * exceptionOf gives the failure's exception, or null for a value. An instance is a Result boxed
 * as an object (as a Deferred delivers one): value is the outcome or its failure.
 */
package unnamed;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public static Object box(Object outcome) {
        return outcome;
    }

    public static Object wrap(Object outcome) {
        return outcome;
    }

    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }
}
