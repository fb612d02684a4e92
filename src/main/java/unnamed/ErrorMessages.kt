/*
 * The text a screen shows for a failed load: the failure's own message (an ApiException carries
 * the server's or the app's readable text), else the name of its kind.
 */
package unnamed

fun errorMessage(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName

fun Throwable.toErrorMessage(): String = errorMessage(this)
