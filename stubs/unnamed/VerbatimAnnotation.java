/* Stand-in for Compose's VerbatimTtsAnnotation. */
package unnamed;

public class VerbatimAnnotation {
    public String verbatim;
}
