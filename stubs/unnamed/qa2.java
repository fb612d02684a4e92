/* Stand-in name (obfuscated) for a flow wrapper (of the current back-stack entry) that the tab shell
   collects as state (uq0.r). */
package unnamed;

public final class qa2 {
    final bp2 source;

    public qa2(bp2 source) {
        this.source = source;
    }
}
