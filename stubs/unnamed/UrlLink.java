/* Stand-in for Compose's LinkAnnotation.Url as the restorers cast it (TextLink is the form they build). */
package unnamed;

public class UrlLink {
}
