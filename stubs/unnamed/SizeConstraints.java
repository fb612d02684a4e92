/* Stand-in for Compose's Constraints value class, boxed (sizes are dropped). */
package unnamed;

public final class SizeConstraints {
    public long packed;

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeConstraints && ((SizeConstraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
