/* Stand-in name for Compose's materializeModifier (materialize; see ModifierMaterializer), with the
   info icon content (iconContent) the legend button shows. */
package unnamed;

public abstract class ComposeTools extends ModifierMaterializer {
    public static final TextContent iconContent = TextContent.icon(VectorIcon.named("Outlined.Info"), "Legend");
}
