/*
 * The seal of the line cache (lines.json): the CacheCrypto format under the same data key, so a
 * sealed file is private and any changed byte makes unseal throw. HEADER starts every sealed
 * file. seal gives null when the key is unusable, and the writer then keeps the plain JSON.
 * writeSealed seals a plain cache file in place through the given temp file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SealUtils {
    public static final byte[] HEADER = CacheCrypto.HEADER;

    private SealUtils() {
    }

    public static boolean isSealed(byte[] bytes) {
        return CacheCrypto.isEncrypted(bytes);
    }

    public static byte[] seal(byte[] key, byte[] plain) {
        return SecureFiles.encrypt(key, plain);
    }

    public static byte[] unseal(byte[] key, byte[] sealed) throws GeneralSecurityException {
        return CacheCrypto.decrypt(key, sealed);
    }

    public static boolean writeSealed(File file, File tempFile, byte[] key) throws IOException, GeneralSecurityException {
        return CacheCrypto.encryptTo(file, tempFile, key);
    }
}
