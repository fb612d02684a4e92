/*
 * The file lambda handed to the preferences data store when AppDataStoreHolder builds it. Only
 * kind 3 is built: it gives datastore/settings.preferences_pb in the app's files directory, the
 * place an Android preferences data store keeps its file.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StoreFileProvider implements Function0<File> {
    public final byte kind;
    public Context context;
    /** The singleton holder that owns the store; the file does not depend on it. */
    public Object holder;

    public StoreFileProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public File invoke() {
        if (kind != 3) {
            throw new IllegalStateException("no store file for kind " + kind);
        }
        return new File(context.getApplicationContext().getFilesDir(), "datastore/settings.preferences_pb");
    }
}
