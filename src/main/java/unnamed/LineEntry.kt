/*
 * A pair of values (Kotlin's Pair under the name the files use): start and end as Java reads
 * them, first and second as Kotlin reads them. Used as a map key (stop and date), a time range, a
 * trip id with its start date, a last marker position.
 */
package unnamed

data class LineEntry<out A, out B>(@JvmField val start: A, @JvmField val end: B) {
    val first: A get() = start
    val second: B get() = end
}
