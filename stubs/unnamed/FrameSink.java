/* Stand-in for the animation frame callback target of an infinite/decay run (unused: no frames). */
package unnamed;

public interface FrameSink {
}
