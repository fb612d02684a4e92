/*
 * A saved-place card of the plan screen: the title (go home / go to work) and the place's name (or
 * "Not set"); tapping the card runs onSelect; the edit, clear and pin buttons run theirs (clear only
 * while a place is set; pin only when the launcher can pin shortcuts).
 */
package unnamed;

import com.raldevex.lijnctrl.R;

public abstract class PointCards {
    public static void card(String title, String address, Object icon, Object modifier, Object onSelect, Object onEdit,
            Object onClear, Object onPin, Composer composer, int changed) {
        TreeNode card = Widgets.open(composer, "Card", modifier);
        card.onClick = onSelect;
        Widgets.icon(icon, title, null, composer);
        Widgets.text(title, null, composer);
        Widgets.text(address != null ? address : StringResources.get(R.string.not_set, composer), null, composer);
        Widgets.open(composer, "Row", null);
        Widgets.textButton(onEdit, null, true, StringResources.get(R.string.edit, composer), composer);
        composer.startReplaceGroup(address != null ? 1 : 0);
        if (address != null) Widgets.textButton(onClear, null, true, StringResources.get(R.string.clear, composer), composer);
        composer.endGroup(false);
        composer.startReplaceGroup(onPin != null ? 1 : 0);
        if (onPin != null) Widgets.textButton(onPin, null, true, StringResources.get(R.string.pin, composer), composer);
        composer.endGroup(false);
        Widgets.close(composer);
        Widgets.close(composer);
    }
}
