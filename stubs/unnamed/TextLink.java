/* Stand-in for Compose's LinkAnnotation.Url: the url text and its link styles. */
package unnamed;

public class TextLink extends UrlLink {
    public String text;
    public StyleSet styles;
}
