/* Stand-in name (obfuscated) for Compose's Density (see DensityScale): B0(px) is toDp. */
package unnamed;

public interface wa0 {
    float B0(int px);
}
