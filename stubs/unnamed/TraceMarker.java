/* Stand-in for Compose's composition-tracing marker; the stand-in traces nothing. */
package unnamed;

public final class TraceMarker {
}
