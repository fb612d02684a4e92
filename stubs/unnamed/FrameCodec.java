/* Stand-in for the TwoWayConverter handed to a frame step (unused: no frames). */
package unnamed;

public interface FrameCodec {
}
