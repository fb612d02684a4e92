/* One direction of a line in a disruption notice: the line and its direction (HEEN or TERUG). */
package unnamed

class LineDirection {
    @JvmField var lineKey: LineKey? = null
    @JvmField var direction: String? = null

    override fun equals(other: Any?) = other is LineDirection && lineKey == other.lineKey && direction == other.direction

    override fun hashCode() = (lineKey?.hashCode() ?: 0) * 31 + (direction?.hashCode() ?: 0)

    override fun toString() = "LineDirection(lineKey=$lineKey, direction=$direction)"
}
