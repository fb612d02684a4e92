/* The key of one De Lijn line: its entity number and its line number. */
package unnamed

data class LineKey(@JvmField val entityNumber: String, @JvmField val lineNumber: String)
