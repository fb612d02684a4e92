/*
 * The application's string resources, formatted, for Kotlin code without a Context at hand
 * (appString; getContextString is the same call under the name the open-data client uses).
 */
package unnamed

fun appString(resId: Int, vararg args: Any?): String = AppHolder.string(resId, *args)

fun getContextString(resId: Int, vararg args: Any?): String = AppHolder.string(resId, *args)
