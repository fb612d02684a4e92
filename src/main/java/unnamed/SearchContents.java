/* The search field's clear icon. */
package unnamed;

public abstract class SearchContents {
    public static final TextContent clearIcon = TextContent.icon(VectorIcon.named("Filled.Clear"), "Clear search");
}
