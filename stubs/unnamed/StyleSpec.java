/* Stand-in for Compose's SpanStyle as the restorers cast it (SpanAttributes is the form they build). */
package unnamed;

public class StyleSpec {
}
