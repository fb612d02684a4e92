/* Stand-in for a blur's input scale: NONE (full size); AutoInputScale is the automatic one. */
package unnamed;

public class InputScale {
    public static final InputScale NONE = new InputScale();
}
