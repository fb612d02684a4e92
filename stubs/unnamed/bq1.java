/* Stand-in name (obfuscated) for Navigation's NavHostController (see NavController). */
package unnamed;

import android.content.Context;

public class bq1 extends NavController {
    public bq1() {
    }

    public bq1(Context context) {
        super(context);
    }
}
