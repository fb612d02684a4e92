/* Kotlin's Continuation under the name the Kotlin lambda classes use. */
package unnamed

typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>
