/* Stand-in for a blur's state as its draw step reads it: background colour (16 when unset), its style
   and the default style, its window position and the areas it draws. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HazeStyleState {
    public long backgroundColor = 16L;
    public Style style = new Style();
    public Style defaultStyle = new Style();
    public long positionOnScreen;
    public List areas = new ArrayList<HazeArea>();

    /** A blur style: its tint colour (16 when unset). */
    public static class Style {
        public long color = 16L;
    }
}
