/* The dark-or-light check of a system bar style (kind 17: from the resources' night mode). */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyleLambda implements UnaryFunction {
    public final byte kind;

    public BarStyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
