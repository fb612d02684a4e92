/*
 * Resolves saved data by trying the local encrypted cache file first, then a leftover temp file,
 * then the remote repository, whose content it migrates into the cache. run() serialises loads
 * through a mutex, calls loadFile() and publishes the outcome into state flows. awaitReady() and
 * runWhenReady() suspend until doneState turns true, and only run() sets it, so callers wait until
 * a run has been started and has finished. Both write paths put bytes into the temp file first and
 * rename it over the cache file only after the content has been checked.
 */
package unnamed

import com.raldevex.lijnctrl.data.saved.SavedData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Arrays

/**
 * Loads [SavedData] from an encrypted [cacheFile] on disk.
 *
 * A plain or encrypted [tempFile] left over from an interrupted write is moved into place first.
 * When no cache file exists, the data is fetched from [remoteSource] and migrated into an
 * encrypted cache file; once the migration is verified, the remote copy is cleared.
 */
class CacheLoader(
    private val key: String,
    private val scope: CoroutineScope,
    private val encoder: ConverterDispatch,
    private val decoder: ConverterDispatch,
    private val keyProvider: LineStorage,
    private val cacheFile: File,
    private val tempFile: File,
    private val remoteSource: SavedDataRepository,
    private val defaultData: SavedData,
) {
    // Set when the returned data only exists remotely and has not been written to the cache file.
    @Volatile private var cacheHit = false
    /**
     * Serialises run() calls so concurrent runs do not interleave their reads and renames of the
     * temp and cache files; a direct call to loadFile() does not take this lock.
     */
    private val loader = Mutex()

    /**
     * Holds the data from the last load that returned non-null; it keeps its previous value,
     * initially null, when loadFile() returns null.
     */
    private val dataState = MutableStateFlow<Any?>(null)
    private val progressState = MutableStateFlow(0)
    /**
     * Becomes true after every run(), whether it succeeds or fails, and is what awaitReady() waits
     * on.
     */
    private val doneState = MutableStateFlow(false)
    private val statusState = MutableStateFlow("")
    /**
     * True when loading produced no usable data, or when loading threw while a cache file exists.
     */
    private val unavailableState = MutableStateFlow(false)
    private val failureState = MutableStateFlow<String?>(null)

    /** Whether the last run found no usable data (read by the saved-data store). */
    val unavailable: Boolean get() = unavailableState.value

    /**
     * A null result marks the data unavailable without overwriting dataState. If loadFile() throws
     * with no cache file present, for example from remoteSource.loadSavedData(), cacheHit becomes
     * true and unavailable false; with a cache file present the two values are reversed.
     * Cancellation is rethrown, but the finally block still marks the run done.
     */
    suspend fun run() {
        loader.withLock {
            try {
                val loaded = loadFile()
                if (loaded != null) {
                    dataState.value = loaded
                }
                unavailableState.value = loaded == null
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (_: Throwable) {
                val exists = cacheFile.exists()
                cacheHit = !exists
                unavailableState.value = exists
            } finally {
                doneState.value = true
            }
        }
    }

    suspend fun loadFile(): Any? {
        // Finish moving a temp file left over from an interrupted write.
        if (!cacheFile.exists()) {
            val temp = tempFile
            try {
                if (temp.exists()) {
                    val raw = FileUtils.readBytes(temp)
                    // Encrypted temp content is decrypted only with an existing key. With no key
                    // or a failed decrypt, bytes is null, the temp file stays where it is, and the
                    // remote branch below runs.
                    val bytes = if (CacheCrypto.isEncrypted(raw)) {
                        val cryptoKey = keyProvider.getKey(autoCreate = false)
                        if (cryptoKey != null) {
                            try {
                                CacheCrypto.decrypt(cryptoKey, raw)
                            } catch (_: Exception) {
                                null
                            }
                        } else null
                    } else raw

                    if (bytes != null) {
                        // Only move the file once its content decodes.
                        decoder.convert(bytes)
                        // The rename result is not checked; if the rename fails, the cache file is
                        // still absent and the remote branch takes over.
                        temp.renameTo(cacheFile)
                    }
                }
            } catch (_: Exception) {
            }
        }

        if (!cacheFile.exists()) {
            val result = remoteSource.loadSavedData()
            // A key is created here if none exists, so the migrated cache can be encrypted;
            // without a key, or on a failed fetch, the remote data is returned as is with cacheHit
            // set.
            val cryptoKey = keyProvider.getKey(autoCreate = true)
            if (cryptoKey != null && result.isSuccess) {
                cacheHit = false
                // A successful fetch that carries no data yields defaultData and writes nothing.
                if (!result.hasData) {
                    return defaultData
                }

                // Write the remote data into an encrypted cache file, verifying the written copy before moving it in place.
                var migrated = false
                try {
                    val plain = encoder.convert(result.data) as ByteArray
                    // The encode and decode round trip must give back an equal object before
                    // anything is written, so data the converters cannot reproduce is not cached.
                    if (decoder.convert(plain) == result.data) {
                        try {
                            // If a cache file already exists at this point, nothing is written;
                            // migrated stays false and the remote data is returned uncached.
                            if (!cacheFile.exists()) {
                                CacheCrypto.writeFile(tempFile, CacheCrypto.encrypt(cryptoKey, plain))
                                // The temp file is read back and decrypted, and only a
                                // byte-for-byte match with plain is renamed over the cache file; a
                                // mismatch or a failed rename removes the temp file.
                                if (!Arrays.equals(CacheCrypto.decrypt(cryptoKey, FileUtils.readBytes(tempFile)), plain)) {
                                    tempFile.delete()
                                } else if (!tempFile.renameTo(cacheFile)) {
                                    tempFile.delete()
                                } else {
                                    migrated = true
                                }
                            }
                        } catch (_: Throwable) {
                            tempFile.delete()
                        }
                    }
                } catch (_: Throwable) {
                }

                if (!migrated) {
                    cacheHit = true
                    return result.data
                }

                // The remote copy is cleared only after a verified migration; if clearing fails,
                // the data is still returned and the remote copy stays in place.
                try {
                    remoteSource.clearSavedData()
                } catch (throwable: CancellationException) {
                    throw throwable
                } catch (_: Throwable) {
                }
                return result.data
            }
            cacheHit = true
            return result.data
        }

        cacheHit = false

        val raw = try {
            FileUtils.readBytes(cacheFile)
        } catch (_: Exception) {
            return null
        }

        val wasEncrypted = CacheCrypto.isEncrypted(raw)
        // An encrypted cache with no existing key cannot be read, because no new key is created
        // for it, so the method returns null.
        val decrypted = if (wasEncrypted) {
            val cryptoKey = keyProvider.getKey(autoCreate = false)
            if (cryptoKey != null) {
                try {
                    CacheCrypto.decrypt(cryptoKey, raw)
                } catch (_: Exception) {
                    null
                }
            } else null
        } else raw

        if (decrypted == null) {
            return null
        }

        val decoded = try {
            decoder.convert(decrypted)
        } catch (_: Exception) {
            return null
        }

        // A plain cache that decoded is encrypted in place with a key created if needed; failures
        // are ignored and the decoded data is still returned.
        if (!wasEncrypted) try {
            keyProvider.getKey(autoCreate = true)?.let { newKey ->
                CacheCrypto.encryptTo(cacheFile, tempFile, newKey)
            }
        } catch (_: Throwable) {
        }

        // A remote copy that matches the local data is no longer needed.
        try {
            // Failures while fetching or clearing the remote copy are ignored, except
            // cancellation, which propagates out of loadFile().
            val result = remoteSource.loadSavedData()
            if (result.hasData && result.isSuccess && result.data == decoded) {
                remoteSource.clearSavedData()
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (_: Throwable) {
        }

        return decoded
    }

    suspend fun awaitReady() {
        // Returns at once if a run has already finished, since nothing here sets doneState back to
        // false.
        doneState.first { it }
    }

    suspend fun runWhenReady(action: (Any?) -> Unit) {
        awaitReady()
        // The action runs on the IO dispatcher with whatever dataState holds, which is null if no
        // load has produced data.
        withContext(Dispatchers.IO) {
            action(dataState.value)
        }
    }
}
