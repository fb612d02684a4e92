/*
 * Fixed content of a button or label: a text (a literal, or a string resource, app or android.R)
 * or an icon with a content description. The shared instances live in KeyDialogLabels,
 * ConfirmLabels, DismissLabels, ClearContents and SearchContents.
 */
package unnamed;

import kotlin.Unit;

public final class TextContent implements SuspendFunction2, ComposableContent {
    final String text;
    final int res;
    final Object icon;

    private TextContent(String text, int res, Object icon) {
        this.text = text;
        this.res = res;
        this.icon = icon;
    }

    public static TextContent literal(String text) {
        return new TextContent(text, 0, null);
    }

    public static TextContent res(int id) {
        return new TextContent(null, id, null);
    }

    public static TextContent icon(Object icon, String description) {
        return new TextContent(description, 0, icon);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String s = res != 0 ? StringResources.get(res, c) : text;
        if (icon != null) Widgets.icon(icon, s, null, c);
        else Widgets.text(s, null, c);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
