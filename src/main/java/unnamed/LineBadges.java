/* A line's badge: its public number (from the LineInfo, else the given number) as a text. */
package unnamed;

import com.raldevex.lijnctrl.data.lines.LineInfo;

public abstract class LineBadges {
    public static void badge(LineInfo line, String number, Object modifier, float size, boolean outlined, Composer composer,
            int changed, int defaults) {
        Widgets.text(line != null && line.publicNumber != null ? line.publicNumber : number, modifier, composer);
    }
}
