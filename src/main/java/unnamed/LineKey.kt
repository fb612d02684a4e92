/*
 * The key of one De Lijn line: its entity number and its line number. Its text form
 * "entity_line" is the key of the line caches and of the line filters. TransitLine is the same key
 * under the name departures and plans use; two keys are equal when both numbers are.
 */
package unnamed

open class LineKey(@JvmField val entityNumber: String, @JvmField val lineNumber: String) {
    /** The two numbers under the names departures and their cache give them. */
    val number: String get() = entityNumber
    val direction: String get() = lineNumber

    operator fun component1() = entityNumber
    operator fun component2() = lineNumber

    override fun equals(other: Any?) =
        other is LineKey && entityNumber == other.entityNumber && lineNumber == other.lineNumber

    override fun hashCode() = entityNumber.hashCode() * 31 + lineNumber.hashCode()

    override fun toString() = entityNumber + "_" + lineNumber
}
