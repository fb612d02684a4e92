/*
 * What the encrypted caches ask of the key store: the app's data key, or null when there is none.
 * getKey(autoCreate = true) makes and stores a key when none exists; false only reads. key, load
 * and loadKey are the same call under the names the departure cache, the line cache and the
 * timetable writer use.
 */
package unnamed

interface LineStorage {
    fun getKey(autoCreate: Boolean): ByteArray?

    fun key(autoCreate: Boolean): ByteArray? = getKey(autoCreate)

    fun load(autoCreate: Boolean): ByteArray? = getKey(autoCreate)

    fun loadKey(autoCreate: Boolean): ByteArray? = getKey(autoCreate)
}
