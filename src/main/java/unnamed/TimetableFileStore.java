/*
 * Writes the departure cache file through <file>.tmp beside it (SecureFiles.writeAtomically),
 * creating the directory first. Null bytes, what Checks.write gives when there is no data key,
 * write nothing and leave the old file as it was.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class TimetableFileStore {
    private TimetableFileStore() {
    }

    public static void atomicWrite(File file, byte[] bytes) throws IOException {
        if (bytes == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        SecureFiles.writeAtomically(file, new File(parent, file.getName() + ".tmp"), bytes);
    }
}
