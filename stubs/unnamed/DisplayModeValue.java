/* Stand-in for Material's DisplayMode value class: 0 picker, 1 input. */
package unnamed;

public class DisplayModeValue {
    public final int value;

    public DisplayModeValue(int value) {
        this.value = value;
    }

    public static DisplayModeValue box(int value) {
        return new DisplayModeValue(value);
    }
}
