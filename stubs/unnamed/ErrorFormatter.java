/* Stand-in for Kotlin's Closeable.use ending (kotlin.io closeFinally) under the name the files use. */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    /** Closes after a failure, adding a close failure to cause as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
