/* Stand-in for a blur's controller: whether blurring is on (a state). */
package unnamed;

public class BlurController {
    public Object enabledState = new MutableState2(Boolean.TRUE);
}
