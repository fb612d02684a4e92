/*
 * Static checks shared by the app's classes, merged into one class. The departure cache's file
 * members: check tells an encrypted file (CacheCrypto format) from anything else, combine
 * decrypts it with the data key, and write encrypts new content with the key of the app's key
 * store (KeyFileStore.current, since the cache names no key when it writes). write gives null when
 * no key exists yet, and TimetableFileStore.atomicWrite then writes nothing.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class Checks {
    protected Checks() {
    }

    public static boolean check(byte[] bytes) {
        return CacheCrypto.isEncrypted(bytes);
    }

    public static byte[] combine(byte[] key, byte[] bytes) throws GeneralSecurityException {
        return CacheCrypto.decrypt(key, bytes);
    }

    public static byte[] write(byte[] plain) {
        KeyFileStore store = KeyFileStore.current;
        byte[] key = store == null ? null : store.getKey(false);
        return key == null ? null : SecureFiles.encrypt(key, plain);
    }

    /** A failed check (Kotlin's error(message)): the message as an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A when over an enum's ordinal found no branch (Kotlin's NoWhenBranchMatchedException). */
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's IndexOutOfBoundsException with a message. */
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's require(...) failure: the message as an IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The end-index check of a substring range: message, end index, separator, length. */
    public static void checkEndIndex(int endIndex, int length, String separator, String message) {
        throw new IllegalArgumentException(message + endIndex + separator + length);
    }
}
