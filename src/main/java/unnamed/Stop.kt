/*
 * The key of one De Lijn stop: its entity number and its stop number. Plan points, departure
 * caches and stop screens use it to refer to a stop; RequestParams is the same key as the
 * open-data client takes it. Two keys are equal when entity and number are, whatever their class.
 */
package unnamed

open class Stop(@JvmField val entity: String, @JvmField val number: String) {
    /** The stop number, under which departure lists are grouped by stop. */
    val id: String get() = number

    operator fun component1() = entity
    operator fun component2() = number

    override fun equals(other: Any?) = other is Stop && entity == other.entity && number == other.number

    override fun hashCode() = entity.hashCode() * 31 + number.hashCode()

    override fun toString() = "Stop(entity=$entity, number=$number)"
}
