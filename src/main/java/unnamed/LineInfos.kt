/*
 * Builds the line cache's entry (data.lines.LineInfo) from named values, as the line repository
 * does; what it leaves out is null, and fetchedAt 0 (not fetched from the line list).
 */
package unnamed

import com.raldevex.lijnctrl.data.lines.LineInfo

fun LineInfo(
    entity: String,
    line: String,
    publicNumber: String,
    description: String? = null,
    transportType: String? = null,
    foreground: String? = null,
    background: String? = null,
    backgroundBorder: String? = null,
    fetchedAt: Long = 0L,
): LineInfo = LineInfo(entity, line, publicNumber, description, transportType, foreground, background, backgroundBorder, fetchedAt)
