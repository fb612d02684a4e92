/* Stand-in for Compose's FontSynthesis value class. */
package unnamed;

public class SynthesisValue extends FontSynthesisValue {
    public final int value;

    public SynthesisValue(int value) {
        this.value = value;
    }

    public static SynthesisValue of(int value) {
        return new SynthesisValue(value);
    }
}
