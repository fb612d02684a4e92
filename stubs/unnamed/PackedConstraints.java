/* Stand-in for Compose's Constraints value class: boxes the packed long. */
package unnamed;

public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }

    public static PackedConstraints box(long packed) {
        return new PackedConstraints(packed);
    }
}
