/*
 * The key of one De Lijn stop: its entity number and its stop number. Plan points, departure
 * caches and stop screens use it to refer to a stop.
 */
package unnamed

data class Stop(@JvmField val entity: String, @JvmField val number: String)
