/* Stand-in for Compose's UrlAnnotation. */
package unnamed;

public class UrlAnnotationItem {
    public String url;
}
