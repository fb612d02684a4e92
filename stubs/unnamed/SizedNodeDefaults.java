/* Default limits of a placeable: 0 to 0xFFFF on both axes, packed as PackedLimitUtils reads them. */
package unnamed;

public final class SizedNodeDefaults {
    public static final long DEFAULT_LIMITS = 0x0000FFFF0000FFFFL;
}
