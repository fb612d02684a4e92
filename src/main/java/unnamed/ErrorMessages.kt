/*
 * The text a screen shows for a failed load: the failure's own message (an ApiException carries
 * the server's or the app's readable text), else the name of its kind.
 */
package unnamed

fun errorMessage(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName

fun Throwable.toErrorMessage(): String = errorMessage(this)

/** errorMessage under the name the key check calls. */
object ErrorText {
    @JvmStatic
    fun describe(error: Throwable): String = errorMessage(error)
}

/** A string resource of the running app with its format arguments (AppHolder.string). */
object ResourceText {
    @JvmStatic
    fun get(resId: Int, vararg args: Any?): String = AppHolder.string(resId, *args)
}
