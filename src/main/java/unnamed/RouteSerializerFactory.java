/*
 * Builds the serializer of the StopsRoute object on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.StopsRoute;

import java.lang.annotation.Annotation;

public final class RouteSerializerFactory implements Factory {
    public final byte kind;

    public RouteSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 14:
                // StopsRoute
                return new ObjectSerializer("com.raldevex.lijnctrl.ui.nav.StopsRoute", StopsRoute.INSTANCE, new Annotation[0]);
            default:
                return null;
        }
    }
}
