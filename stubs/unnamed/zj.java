/* Stand-in name (obfuscated) for Compose's Alignment (see VerticalAlign). */
package unnamed;

public interface zj {
}
