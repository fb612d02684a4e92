/*
 * The application's string resources, formatted, for Kotlin code without a Context at hand.
 */
package unnamed

fun appString(resId: Int, vararg args: Any?): String = AppHolder.string(resId, *args)
