/*
 * Builds the serializers of the SearchRoute and SettingsRoute objects on first use; the kind byte,
 * fixed at construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.SearchRoute;
import com.raldevex.lijnctrl.ui.nav.SettingsRoute;

import java.lang.annotation.Annotation;

public final class SupplierGroup implements Factory {
    public final byte kind;

    public SupplierGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 1:
                // SearchRoute
                return new ObjectSerializer("com.raldevex.lijnctrl.ui.nav.SearchRoute", SearchRoute.INSTANCE, new Annotation[0]);
            case 7:
                // SettingsRoute
                return new ObjectSerializer("com.raldevex.lijnctrl.ui.nav.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            default:
                return null;
        }
    }
}
