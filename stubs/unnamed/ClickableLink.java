/* Stand-in for Compose's LinkAnnotation.Clickable: a tag and its link styles. */
package unnamed;

public class ClickableLink {
    public String tag;
    public LinkStyles styles;
}
