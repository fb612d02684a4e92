/* Stand-in for Compose's semantics Role. */
package unnamed;

public final class RoleValue {
    public static final RoleValue DEFAULT = new RoleValue(0);
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
