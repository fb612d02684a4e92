/* Stand-in for the node that draws a blur, as its effect code reads it: radius and noise (NaN / out of range
   when unset), its style and the default style, input scale, controller and source state. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BlurNode {
    public float blurRadius = Float.NaN;
    public float noiseFactor = -1.0F;
    public InputScale inputScale = InputScale.NONE;
    public BlurController controller;
    public Object sourceState = new Object();
    public Style style = new Style();
    public Style defaultStyle = new Style();

    /** A blur style: radius, noise and tints. */
    public static class Style {
        public float blurRadius = Float.NaN;
        public float noiseFactor = -1.0F;
        public List tints = new ArrayList<TintEntry>();
    }
}
