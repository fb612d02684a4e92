/* Stand-in for the default indication node: bound to its interaction source, draws nothing. */
package unnamed;

public final class DefaultNode implements NodeHandle {
    public InputSource source;
}
