/* Stand-in for Compose's TextDecoration: a mask of underline (1) and line-through (2). */
package unnamed;

public class DecorationValue extends TextDecorationValue {
    public final int value;

    public DecorationValue(int value) {
        this.value = value;
    }

    public static DecorationValue of(int value) {
        return new DecorationValue(value);
    }
}
