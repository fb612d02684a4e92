/*
 * The saved data (saved.json: favourite stops and lines, line filters, plan history, home and
 * work, seen disruptions) as the app holds it: a state flow of the record (data), filled once by
 * load through CacheLoader, which also moves a leftover saved.json.tmp into place and migrates the
 * legacy preference keys. Every change (d, update) is written back as JSON encrypted with the data
 * key, through saved.json.tmp. When saved.json exists but cannot be read, the store is unreadable
 * (q): changes then stay in memory only, retry loads again, and startEmpty moves the file aside to
 * saved.json.unreadable and starts from the defaults. o turns true once the first load is done.
 * gk2 is the name its Java callers use, AppClock the container's.
 */
package unnamed

import com.raldevex.lijnctrl.data.saved.SavedData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

open class gk2(
    @JvmField val loader: CacheLoader,
    private val encoder: UnaryFunction,
    private val keyProvider: LineStorage,
    private val file: File,
    private val tempFile: File,
    private val unreadableFile: File,
    private val defaults: SavedData,
    private val scope: CoroutineScope,
) {
    private val writeLock = Mutex()
    private val loadedState = MutableStateFlow(false)
    private val unreadableState = MutableStateFlow(false)

    @JvmField val data = MutableStateFlow(defaults)

    /** True once the first load has finished. */
    @JvmField val o: StateFlow<Boolean> = loadedState

    /** True while saved.json exists but cannot be read. */
    @JvmField val q: StateFlow<Boolean> = unreadableState

    suspend fun load() {
        loader.run()
        var loaded: Any? = null
        loader.runWhenReady { loaded = it }
        val record = loaded
        if (record is SavedData) {
            data.value = record
            unreadableState.value = false
        } else {
            unreadableState.value = withContext(Dispatchers.IO) { file.exists() }
        }
        loadedState.value = true
    }

    suspend fun retry() = load()

    suspend fun startEmpty() {
        writeLock.withLock {
            withContext(Dispatchers.IO) {
                unreadableFile.delete()
                file.renameTo(unreadableFile)
            }
            data.value = defaults
            unreadableState.value = false
            write(defaults)
        }
    }

    /** Changes the record at once and saves it in the background (the Java callers' update). */
    fun d(transform: (SavedData) -> SavedData, continuation: Any?): Any {
        data.update(transform)
        scope.launch { save() }
        return Unit
    }

    suspend fun update(transform: (SavedData) -> SavedData) {
        data.update(transform)
        save()
    }

    private suspend fun save() {
        writeLock.withLock {
            if (loadedState.value && !unreadableState.value) write(data.value)
        }
    }

    private suspend fun write(record: SavedData) {
        withContext(Dispatchers.IO) {
            val plain = encoder.convert(record) as ByteArray
            val key = keyProvider.getKey(autoCreate = true)
            SecureFiles.writeAtomically(file, tempFile, if (key != null) CacheCrypto.encrypt(key, plain) else plain)
        }
    }
}

/** The saved-data store (gk2) under the name the container gives its field. */
class AppClock(
    loader: CacheLoader,
    encoder: UnaryFunction,
    keyProvider: LineStorage,
    file: File,
    tempFile: File,
    unreadableFile: File,
    defaults: SavedData,
    scope: CoroutineScope,
) : gk2(loader, encoder, keyProvider, file, tempFile, unreadableFile, defaults, scope)
