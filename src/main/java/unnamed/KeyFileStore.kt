/*
 * Keeps the app's data key, 32 random bytes (AES-256), in keyFile (data.key). A new key goes to
 * tempFile first and is renamed over keyFile, so a crash never leaves half a key behind. A key
 * file of the wrong size is moved aside to unreadableFile (replacing an older one) and treated as
 * missing; an I/O error while reading returns null without touching the file, so a key that only
 * failed to read is never replaced. Every step runs under lock. The last store built is kept in
 * current for code that has no store at hand (Checks.write).
 */
package unnamed

import java.io.File
import java.io.IOException
import java.security.SecureRandom

class KeyFileStore : LineStorage {
    lateinit var lock: KeyLock
    lateinit var keyFile: File
    lateinit var tempFile: File
    lateinit var unreadableFile: File

    init {
        current = this
    }

    override fun getKey(autoCreate: Boolean): ByteArray? = synchronized(lock) {
        try {
            if (keyFile.exists()) {
                val stored = keyFile.readBytes()
                if (stored.size == KEY_BYTES) return stored
                unreadableFile.delete()
                keyFile.renameTo(unreadableFile)
            }
            if (!autoCreate) return null
            val key = ByteArray(KEY_BYTES)
            random.nextBytes(key)
            CacheCrypto.writeFile(tempFile, key)
            if (!tempFile.renameTo(keyFile)) {
                tempFile.delete()
                return null
            }
            key
        } catch (_: IOException) {
            tempFile.delete()
            null
        }
    }

    companion object {
        const val KEY_BYTES = 32
        private val random = SecureRandom()

        @JvmField
        @Volatile
        var current: KeyFileStore? = null
    }
}
