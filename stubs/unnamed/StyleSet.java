/* Stand-in for Compose's TextLinkStyles: the span styles for normal, focused, hovered and pressed. */
package unnamed;

public class StyleSet extends LinkStyles {
    public StyleSpec first;
    public StyleSpec second;
    public StyleSpec third;
    public StyleSpec fourth;
}
