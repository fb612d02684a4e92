/*
 * Builds the serializer of the GtfsKeyRoute object on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.GtfsKeyRoute;

import java.lang.annotation.Annotation;

public final class ValueProvider implements Factory {
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 28:
                // GtfsKeyRoute
                return new ObjectSerializer("com.raldevex.lijnctrl.ui.nav.GtfsKeyRoute", GtfsKeyRoute.INSTANCE, new Annotation[0]);
            default:
                return null;
        }
    }
}
