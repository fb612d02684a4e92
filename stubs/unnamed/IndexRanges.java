/* Stand-in for Compose's TextRange constructor: start and end packed into a long. */
package unnamed;

public final class IndexRanges {
    public static long between(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
