/*
 * Stand-in for AndroidX's ComponentActivity, over android.app.Activity: the fields MainActivity's
 * constructor fills (lifecycle registry, saved state, result registry, listener lists, lazy
 * factories) and the real AndroidX owner interfaces the view tree and Compose read. The Activity
 * callbacks move the lifecycle registry through its states; back goes to the Compose content
 * first (its navigation), then finishes.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.List;

public abstract class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public BackDispatcher lifecycleRegistry;
    public ContextAwareHelper contextAwareHelper;
    public ViewModelStoreHolder viewModelStoreHolder;
    public SavedStateController savedStateController;
    public FullyDrawnState reportState;
    public LazyFactory defaultFactory;
    public ResultRegistryImpl resultRegistry;
    public List configListeners;
    public List trimListeners;
    public List newIntentListeners;
    public List newConfigListeners;
    public List pendingIntentListeners;
    public List permissionListeners;
    public List menuProviders;
    public LazyFactory defaultViewModelFactory;
    public LazyFactory lifecycleFactory;
    public LazyFactory savedStateFactory;

    /**
     * Unlike ComponentActivity, which keeps its ViewModelStore across configuration changes and
     * throws if asked before attach, each instance here starts with a new store, so view models do
     * not survive rotation.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final SavedStateRegistryController savedStateRegistryController = SavedStateRegistryController.create(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistryController.getSavedStateRegistry();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.performRestore(savedInstanceState);
        contextAwareHelper.context = this;
        for (Object listener : contextAwareHelper.listeners) ((ContextListener) listener).attach(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistryController.performSave(outState);
    }

    /** Permission answers go to the launcher that asked (ni1). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ni1.deliver(requestCode, permissions);
    }

    /** Results of activities started for one go to the result registry's callbacks. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // ComponentActivity hands back presses to its OnBackPressedDispatcher; here a ComposeView
        // first child that handles the press stops it, otherwise Activity's default runs.
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ComposeView && ((ComposeView) content).pressBack()) return;
        super.onBackPressed();
    }
}
