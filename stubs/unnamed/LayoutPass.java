/* Stand-in for Compose's Placeable.PlacementScope: places a child at an offset (the stand-in keeps
   the offset on the child; nothing is laid out). */
package unnamed;

public class LayoutPass {
    public static void applyChild(LayoutPass pass, SizedNode node, int x, int y) {
        node.setOffset((long) x << 32 | (y & 0xFFFFFFFFL));
    }
}
