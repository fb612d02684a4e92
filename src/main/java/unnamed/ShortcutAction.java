/* Pin action of a saved-place card (kind 0): asks the launcher to pin a shortcut that plans the way
   to home or work (slotF) from the context (slotE); the shortcut opens the app with the place's
   kind in its intent. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.raldevex.lijnctrl.R;

import kotlin.Unit;

public final class ShortcutAction implements Factory {
    public final byte kind;
    public Context slotE;
    public PointKind slotF;

    public ShortcutAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ShortcutManager manager = slotE.getSystemService(ShortcutManager.class);
        if (manager == null || !manager.isRequestPinShortcutSupported()) return Unit.INSTANCE;
        Intent intent = slotE.getPackageManager().getLaunchIntentForPackage(slotE.getPackageName());
        if (intent == null) intent = new Intent(Intent.ACTION_MAIN).setPackage(slotE.getPackageName());
        intent.setAction(Intent.ACTION_VIEW).putExtra("plan_to", slotF.name());
        String label = slotE.getString(slotF == PointKind.HOME ? R.string.go_home : R.string.go_to_work);
        ShortcutInfo info = new ShortcutInfo.Builder(slotE, "plan_" + slotF.name().toLowerCase(java.util.Locale.ROOT))
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(slotE, android.R.drawable.ic_dialog_map))
                .setIntent(intent)
                .build();
        manager.requestPinShortcut(info, null);
        return Unit.INSTANCE;
    }
}
