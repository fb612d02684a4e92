/* Stand-in for Compose's FontStyle value class (Normal 0, Italic 1). */
package unnamed;

public class StyleValue extends FontStyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }

    public static StyleValue of(int value) {
        return new StyleValue(value);
    }
}
