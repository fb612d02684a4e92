/* Stand-in for Compose's TextLinkStyles as the restorers cast it (StyleSet is the form they build). */
package unnamed;

public class LinkStyles {
}
