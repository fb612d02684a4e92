/*
 * App strings for code without a Context at hand: getContextString formats a string resource with
 * the running application (AppHolder).
 */
package unnamed

fun getContextString(resId: Int, vararg args: Any?): String = AppHolder.string(resId, *args)
