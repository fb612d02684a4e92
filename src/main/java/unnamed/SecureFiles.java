/*
 * Encryption and atomic writes for the departure cache. encrypt gives the CacheCrypto format, or
 * null when the key is unusable. writeAtomically writes the bytes to tempFile, syncs it and
 * renames it over file, so a reader sees the old file or the new one, never half of one; a failed
 * write or rename removes tempFile and throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SecureFiles {
    private SecureFiles() {
    }

    public static byte[] encrypt(byte[] key, byte[] plain) {
        try {
            return CacheCrypto.encrypt(key, plain);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static void writeAtomically(File file, File tempFile, byte[] bytes) throws IOException {
        try {
            CacheCrypto.writeFile(tempFile, bytes);
        } catch (IOException e) {
            tempFile.delete();
            throw e;
        }
        if (!tempFile.renameTo(file)) {
            tempFile.delete();
            throw new IOException("cannot replace " + file);
        }
    }
}
