/*
 * The saved data (saved.json: favourite stops and lines, line filters, plan history, home and
 * work, seen disruptions) as the app holds it: a state flow of the record (data), filled once by
 * load through CacheLoader, which also moves a leftover saved.json.tmp into place and migrates the
 * legacy preference keys. Every change (d, update) is written back as JSON encrypted with the data
 * key, through saved.json.tmp. When saved.json exists but cannot be read, the store is unreadable
 * (busy, read as q): changes then stay in memory only, retry loads again, and startEmpty moves the
 * file aside to saved.json.unreadable and starts from the defaults. loaded (o) turns true once the
 * first load is done. LijnCtrlApp fills the fields; gk2 is the name its Java callers use, AppClock
 * the container's.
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

open class gk2 {
    lateinit var keyStore: KeyFileStore
    lateinit var dataSource: PrefsDataSource
    lateinit var defaults: SavedData
    lateinit var encoder: Transformer
    lateinit var decoder: Transformer
    lateinit var scope: CoroutineScope
    lateinit var file: File
    lateinit var tempFile: File
    lateinit var unreadableName: String
    lateinit var writeLock: WriteLock

    /** The record; mutableData and data are the same flow. */
    lateinit var mutableData: MutableValueFlow
    lateinit var data: MutableValueFlow

    /** True once the first load has finished (loaded and loadedState are the same flow). */
    lateinit var loaded: MutableValueFlow
    lateinit var loadedState: MutableValueFlow

    /**
     * True while saved.json exists but cannot be read, so the app waits for the user to retry or
     * start empty (busy and busyState are the same flow).
     */
    lateinit var busy: MutableValueFlow
    lateinit var busyState: MutableValueFlow

    /** loaded and busy under the names the screens read them by. */
    @JvmField val o: StateFlow<Any?> = FieldFlow { loaded }
    @JvmField val q: StateFlow<Any?> = FieldFlow { busy }

    private val loader: CacheLoader by lazy {
        CacheLoader("saved.json", scope, encoder.dispatch, decoder.dispatch, keyStore, file, tempFile,
            dataSource.toRepository(), defaults)
    }

    private val unreadableFile: File get() = File(file.parentFile, unreadableName)

    suspend fun load() {
        loader.run()
        var loaded: Any? = null
        loader.runWhenReady { loaded = it }
        val record = loaded
        if (record is SavedData && !loader.unavailable) {
            data.value = record
            busyState.value = false
        } else {
            busyState.value = withContext(Dispatchers.IO) { file.exists() }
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
            busyState.value = false
            write(defaults)
        }
    }

    /** Changes the record at once and saves it in the background (the Java callers' update). */
    @Suppress("UNCHECKED_CAST")
    fun d(transform: (SavedData) -> SavedData, continuation: Any?): Any {
        (data as MutableStateFlow<SavedData>).update(transform)
        scope.launch { save() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun update(transform: (SavedData) -> SavedData) {
        (data as MutableStateFlow<SavedData>).update(transform)
        save()
    }

    private suspend fun save() {
        writeLock.withLock {
            if (loadedState.value == true && busyState.value != true) write(data.value as SavedData)
        }
    }

    private suspend fun write(record: SavedData) {
        withContext(Dispatchers.IO) {
            val plain = encoder.convert(record) as ByteArray
            val key = keyStore.getKey(autoCreate = true)
            SecureFiles.writeAtomically(file, tempFile, if (key != null) CacheCrypto.encrypt(key, plain) else plain)
        }
    }
}

/** The saved-data store (gk2) under the name the container gives its field. */
class AppClock : gk2()

/** A state flow that reads through to a flow held in a field filled later. */
private class FieldFlow(private val flow: () -> StateFlow<Any?>) : StateFlow<Any?> {
    override val value: Any? get() = flow().value
    override val replayCache: List<Any?> get() = flow().replayCache
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing = flow().collect(collector)
}
