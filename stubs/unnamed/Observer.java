/* AndroidX's DefaultLifecycleObserver under the name the files use (every callback does nothing by default). */
package unnamed;

public interface Observer extends androidx.lifecycle.DefaultLifecycleObserver {
}
