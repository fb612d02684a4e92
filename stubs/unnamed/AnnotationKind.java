/* Stand-in for Compose's saved annotation type, in the order the restorer switches on. */
package unnamed;

public enum AnnotationKind {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
