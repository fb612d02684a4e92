/* Stand-in for kotlin.Result's failure value (Result.Failure, internal to the stdlib): the exception
   a caught block ended with (see Results). */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
