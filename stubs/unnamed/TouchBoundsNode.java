/* Stand-in for Compose's PointerInputModifierNode touch bounds expansion (packed). */
package unnamed;

public interface TouchBoundsNode {
    long touchBoundsExpansion();
}
