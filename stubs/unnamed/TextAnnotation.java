/* Stand-in for Compose's AnnotatedString.Range as the restorers cast it (AnnotationRange is the
   form they build). */
package unnamed;

public class TextAnnotation {
}
