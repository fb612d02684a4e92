/* Stand-in for Compose's Offset value class: of(packed) boxes a packed offset. (The class's other
   members belong to other roles.) */
package unnamed;

public class OptionalWrapper {
    public final long packed;

    public OptionalWrapper(long packed) {
        this.packed = packed;
    }

    public static OptionalWrapper of(long packed) {
        return new OptionalWrapper(packed);
    }
}
