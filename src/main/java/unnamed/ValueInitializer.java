/*
 * Builds the serializer of the ApiKeyRoute object on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.ApiKeyRoute;

import java.lang.annotation.Annotation;

public final class ValueInitializer implements Factory {
    public final byte kind;

    public ValueInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 18:
                // ApiKeyRoute
                return new ObjectSerializer("com.raldevex.lijnctrl.ui.nav.ApiKeyRoute", ApiKeyRoute.INSTANCE, new Annotation[0]);
            default:
                return null;
        }
    }
}
