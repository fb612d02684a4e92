/* Stand-in for Compose's LayoutNode.LayoutState, the node's measure/layout phase (its constants as the
   first commit's switch map names them). */
package unnamed;

public enum BusModeConfig {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
