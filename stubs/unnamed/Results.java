/* Stand-in for kotlin.Result's createFailure under this name: failure(t) is a ResultFailure. */
package unnamed;

public abstract class Results {
    public static ResultFailure failure(Throwable exception) {
        return new ResultFailure(exception);
    }
}
