/* Stand-in for Compose's LayoutNode as nodes look it up: its density. */
package unnamed;

public class LayoutInfo {
    public DensityInfo density = new DensityInfo(1.0F);
}
