/* Stand-in for one animated item of a scroll: when it was last updated and its spring inputs (applied
   at once: nothing animates). */
package unnamed;

public class ScrollNode {
    public long timestamp = Long.MIN_VALUE;
    public long offset;
    public long size;
    public long springParams;
    public float[] physicsState;

    public void apply(long offset, long size, long target, long springParams, float[] physicsState) {
        this.offset = target;
        this.size = size;
        this.springParams = springParams;
        this.physicsState = physicsState;
    }
}
