/* Stand-in holder of Compose's composition-tracing marker (marker). */
package unnamed;

public abstract class RuntimeMarkers {
    public static final TraceMarker marker = new TraceMarker();
}
