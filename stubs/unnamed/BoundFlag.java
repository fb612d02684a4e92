/* Set by a frame step when the animated value hit one of its bounds. */
package unnamed;

public class BoundFlag {
    public boolean reached;
}
