/* Stand-in name (obfuscated) for Compose's MeasurePolicy (see LayoutPolicy). */
package unnamed;

public interface sj1 {
}
