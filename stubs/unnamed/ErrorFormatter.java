/* Kotlin's closeFinally (close a stream, keeping a close failure as suppressed) under the name the files use (closeFinally, closeSuppressed); see IoUtils. */
package unnamed;

import java.io.Closeable;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        IoUtils.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        IoUtils.closeFinally(closeable, cause);
    }
}
