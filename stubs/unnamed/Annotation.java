/* Stand-in for Compose's AnnotatedString.Annotation, the marker UrlAnnotation implements. */
package unnamed;

public interface Annotation {
}
