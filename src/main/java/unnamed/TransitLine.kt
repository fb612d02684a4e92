/*
 * A line as departures name it: its number and a second part (the direction, or the label shown
 * for the line).
 */
package unnamed

data class TransitLine(@JvmField val number: String, @JvmField val direction: String)
