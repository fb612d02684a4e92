/* Kotlin's closeFinally (close a stream, keeping a close failure as suppressed) under the name the line cache writer uses; see IoUtils. */
package unnamed;

import java.io.Closeable;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        IoUtils.closeFinally(closeable, cause);
    }
}
