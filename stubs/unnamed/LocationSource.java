/*
 * Stand-in name for AndroidX activity's result launcher (androidx.activity.result
 * ActivityResultLauncher): launch(input) starts the request, e.g. a permission prompt. HostHandle is
 * another name.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

public abstract class LocationSource extends ActivityResultLauncher<Object> implements HostHandle {
}
