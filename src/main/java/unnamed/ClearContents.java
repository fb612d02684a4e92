/* Clear contents: the clear icon of a text field and the label of a clearing action. */
package unnamed;

public abstract class ClearContents {
    public static final TextContent clearIcon = TextContent.icon(VectorIcon.named("Filled.Clear"), "Clear");
    public static final TextContent actionLabel = TextContent.literal("Clear");
}
