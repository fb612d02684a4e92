/*
 * The one encrypted-file format of the app's data at rest (saved.json, the departure cache, the
 * sealed line cache): HEADER "LCE" 0x01, a random 12-byte IV, then AES-GCM ciphertext with its
 * 16-byte tag, the header bound in as associated data. isEncrypted tells it from plain JSON by the
 * header. decrypt throws on a wrong key, a cut file or any changed byte. writeFile writes and
 * syncs one file; encryptTo turns a plain file into an encrypted one through a temp file, which
 * replaces the file only after it decrypts back to the same bytes.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CacheCrypto {
    public static final byte[] HEADER = {'L', 'C', 'E', 1};
    static final int IV_BYTES = 12;
    static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CacheCrypto() {
    }

    public static boolean isEncrypted(byte[] bytes) {
        if (bytes == null || bytes.length < HEADER.length + IV_BYTES + TAG_BITS / 8) {
            return false;
        }
        for (int i = 0; i < HEADER.length; i++) {
            if (bytes[i] != HEADER[i]) {
                return false;
            }
        }
        return true;
    }

    public static byte[] encrypt(byte[] key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_BYTES];
        RANDOM.nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        byte[] out = Arrays.copyOf(HEADER, HEADER.length + IV_BYTES + cipher.getOutputSize(plain.length));
        System.arraycopy(iv, 0, out, HEADER.length, IV_BYTES);
        int written = cipher.doFinal(plain, 0, plain.length, out, HEADER.length + IV_BYTES);
        return Arrays.copyOf(out, HEADER.length + IV_BYTES + written);
    }

    public static byte[] decrypt(byte[] key, byte[] bytes) throws GeneralSecurityException {
        if (!isEncrypted(bytes)) {
            throw new GeneralSecurityException("not an encrypted file");
        }
        byte[] iv = Arrays.copyOfRange(bytes, HEADER.length, HEADER.length + IV_BYTES);
        int start = HEADER.length + IV_BYTES;
        return cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(bytes, start, bytes.length - start);
    }

    public static void writeFile(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.getFD().sync();
        }
    }

    /** Encrypts a plain file in place; false when it already was encrypted or the check failed. */
    public static boolean encryptTo(File file, File tempFile, byte[] key) throws IOException, GeneralSecurityException {
        byte[] plain = FileUtils.readBytes(file);
        if (isEncrypted(plain)) {
            return false;
        }
        try {
            writeFile(tempFile, encrypt(key, plain));
            if (Arrays.equals(decrypt(key, FileUtils.readBytes(tempFile)), plain) && tempFile.renameTo(file)) {
                return true;
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            tempFile.delete();
            throw e;
        }
        tempFile.delete();
        return false;
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        cipher.updateAAD(HEADER);
        return cipher;
    }
}
