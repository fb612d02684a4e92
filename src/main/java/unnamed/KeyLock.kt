/*
 * The one lock object that guards the data key files (data.key, data.key.tmp,
 * data.key.unreadable). KeyFileStore synchronizes on it around every read, create and rename.
 */
package unnamed

class KeyLock
