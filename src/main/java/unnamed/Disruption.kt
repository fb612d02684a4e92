/*
 * A disruption or detour notice in the app's form (TimetableMapper.toDisruption): title and text in
 * the chosen language, the period it runs (null where unknown), and the lines and line directions it
 * concerns, index by index.
 */
package unnamed

import java.time.Instant

class Disruption {
    @JvmField var title: String = ""
    @JvmField var description: String = ""
    @JvmField var start: Instant? = null
    @JvmField var end: Instant? = null
    @JvmField var lines: List<LineKey> = emptyList()
    @JvmField var directions: List<LineDirection> = emptyList()

    override fun equals(other: Any?) = other is Disruption && title == other.title && description == other.description &&
        start == other.start && end == other.end && lines == other.lines && directions == other.directions

    override fun hashCode() = listOf(title, description, start, end, lines, directions).hashCode()

    override fun toString() =
        "Disruption(title=$title, description=$description, start=$start, end=$end, lines=$lines, directions=$directions)"
}
