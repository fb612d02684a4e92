/* Stand-in for Compose's TextRange value class: start in the high 32 bits, end in the low 32. */
package unnamed;

public class TextRange {
    public long packedRange;

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) packed;
    }
}
