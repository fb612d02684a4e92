/*
 * File helpers of the caches: readBytes reads a whole file, as Kotlin's File.readBytes does.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return FilesKt.readBytes(file);
    }
}
