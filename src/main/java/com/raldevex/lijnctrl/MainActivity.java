/*
 * Single activity that hosts the Compose UI. The constructor builds the base-class machinery
 * (lifecycle registry, context helper, view-model store, saved-state registry, result registry and
 * listener lists) and registers its observers before any lifecycle event is dispatched. onCreate
 * applies the system bar styling, routes the launch intent on a fresh start only, starts a
 * LaunchTask in the application scope and sets the Compose content. onNewIntent routes later
 * intents the same way. onPause and onStop raise the finishing state once the activity is actually
 * finishing.
 */
package com.raldevex.lijnctrl;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityAnnotator;
import unnamed.ActivityCallback;
import unnamed.ActivityOwner;
import unnamed.ActivityStartup;
import unnamed.AppContainer;
import unnamed.BackDispatcher;
import unnamed.BarStyleLambda;
import unnamed.BaseActivity;
import unnamed.ComposeView;
import unnamed.ConfigListener;
import unnamed.ContentLayout;
import unnamed.ContextAwareHelper;
import unnamed.ContextListener;
import unnamed.CoroutineUtils;
import unnamed.EffectKey;
import unnamed.FullyDrawnState;
import unnamed.FunctionObject;
import unnamed.IntentRouter;
import unnamed.LaunchTask;
import unnamed.LazyFactory;
import unnamed.LifecycleOwnerLookup;
import unnamed.MutableState;
import unnamed.ResultRegistryImpl;
import unnamed.ResultStateProvider;
import unnamed.ResultUtils;
import unnamed.ResumeListener;
import unnamed.SavedStateController;
import unnamed.SavedStateImpl;
import unnamed.SavedStateOwnerLookup;
import unnamed.SavedStateStore;
import unnamed.SurfaceColors;
import unnamed.SystemBarsHelper;
import unnamed.ViewModelOwnerLookup;
import unnamed.ViewModelStoreHolder;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Starts false and only ever becomes true, in onPause or onStop.
     */
    public final MutableState finishing;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainActivity() {
        // The lifecycle registry is created first because every observer registered later in this
        // constructor attaches to it.
        BackDispatcher backDispatcher = new BackDispatcher(this, true);
        lifecycleRegistry = backDispatcher;
        ContextAwareHelper contextHelper = new ContextAwareHelper();
        CopyOnWriteArraySet contextListeners = contextHelper.listeners = new CopyOnWriteArraySet<>();
        VarHandle.storeStoreFence();
        contextAwareHelper = contextHelper;
        ViewModelStoreHolder storeHolder = new ViewModelStoreHolder((byte) 28, false);
        storeHolder.items = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        viewModelStoreHolder = storeHolder;
        ActivityOwner owner = new ActivityOwner((byte) 16);
        owner.activity = this;
        VarHandle.storeStoreFence();
        SavedStateImpl savedState = new SavedStateImpl();
        savedState.owner = this;
        savedState.onAttach = owner;
        savedState.keyProvider = new FunctionObject((byte) 21);
        savedState.providers = new LinkedHashMap<>();
        savedState.restoreAllowed = true;
        VarHandle.storeStoreFence();
        SavedStateController controller = new SavedStateController((byte) 9);
        controller.core = savedState;
        SavedStateStore stateStore = new SavedStateStore();
        stateStore.impl = savedState;
        VarHandle.storeStoreFence();
        controller.store = stateStore;
        VarHandle.storeStoreFence();
        savedStateController = controller;
        // Deadline for reporting the activity as fully drawn
        FullyDrawnState drawState = new FullyDrawnState();
        drawState.activity = this;
        // The deadline is ten seconds of uptime after construction. For example, an activity built
        // at uptime 50000 ms gets a deadline of 60000 ms.
        drawState.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        reportState = drawState;
        ActivityCallback defaultCallback = new ActivityCallback((byte) 0);
        defaultCallback.activity = this;
        VarHandle.storeStoreFence();
        defaultFactory = new LazyFactory(defaultCallback);
        ResultRegistryImpl results = new ResultRegistryImpl();
        results.activity = this;
        // The result registry keeps request codes and keys in both directions, plus callbacks,
        // launched keys, parsed results and results still waiting, so that results arriving before
        // a callback is registered are not lost.
        results.codesByKey = new LinkedHashMap<>();
        results.keysByCode = new LinkedHashMap<>();
        results.callbacksByKey = new LinkedHashMap<>();
        results.launchedKeys = new ArrayList<>();
        results.parsedResults = new LinkedHashMap<>();
        results.pendingResults = new LinkedHashMap<>();
        results.pendingBundle = new Bundle();
        VarHandle.storeStoreFence();
        resultRegistry = results;
        configListeners = new CopyOnWriteArrayList<>();
        trimListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        newConfigListeners = new CopyOnWriteArrayList<>();
        this.pendingIntentListeners = new CopyOnWriteArrayList<>();
        permissionListeners = new CopyOnWriteArrayList<>();
        menuProviders = new CopyOnWriteArrayList<>();
        ActivityCallback viewModelCallback = new ActivityCallback((byte) 2);
        viewModelCallback.activity = this;
        VarHandle.storeStoreFence();
        defaultViewModelFactory = new LazyFactory(viewModelCallback);
        ResumeListener firstObserver = new ResumeListener((byte) 0);
        firstObserver.activity = this;
        VarHandle.storeStoreFence();
        backDispatcher.register(firstObserver);
        ResumeListener secondObserver = new ResumeListener((byte) 1);
        secondObserver.activity = this;
        VarHandle.storeStoreFence();
        backDispatcher.register(secondObserver);
        ConfigListener configObserver = new ConfigListener((byte) 1);
        configObserver.activity = this;
        VarHandle.storeStoreFence();
        backDispatcher.register(configObserver);
        // The saved-state registry is attached before any provider is registered on its store.
        savedState.attach();
        ActivityStartup.install(this);
        ResultStateProvider resultProvider = new ResultStateProvider((byte) 0);
        resultProvider.activity = this;
        VarHandle.storeStoreFence();
        // This is the standard AndroidX key for activity-result state, so results pending across
        // recreation are saved and restored under it.
        stateStore.registerProvider("android:support:activity-result", resultProvider);
        ContextListener contextListener = new ContextListener();
        contextListener.activity = this;
        VarHandle.storeStoreFence();
        BaseActivity availableContext = contextHelper.context;
        // If a context is already available, the listener runs at once. It is still added to the
        // set so that it also runs for any context made available later.
        if (availableContext != null) {
            contextListener.attach(availableContext);
        }
        contextListeners.add(contextListener);
        ActivityCallback lifecycleCallback = new ActivityCallback((byte) 3);
        lifecycleCallback.activity = this;
        VarHandle.storeStoreFence();
        lifecycleFactory = new LazyFactory(lifecycleCallback);
        ActivityCallback savedStateCallback = new ActivityCallback((byte) 4);
        savedStateCallback.activity = this;
        VarHandle.storeStoreFence();
        savedStateFactory = new LazyFactory(savedStateCallback);
        this.finishing = ResultUtils.stateOf(Boolean.FALSE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BarStyleLambda lightStyle = new BarStyleLambda((byte) 17);
        SurfaceColors statusBarColors = new SurfaceColors(0, 0, 0, lightStyle);
        BarStyleLambda darkStyle = new BarStyleLambda((byte) 17);
        // The two SurfaceColors configure the bar styles passed to the edge-to-edge helper. Both
        // use a style lambda built with the same tag.
        SystemBarsHelper.applyEdgeToEdge(this, statusBarColors, new SurfaceColors(-419430401, -2145707237, 0, darkStyle));
        // Stops the system from taking a screenshot of this activity for the recents screen, so
        // app content does not appear there.
        setRecentsScreenshotEnabled(false);
        // A non-null bundle means the activity is being recreated. The intent was already routed
        // the first time, so routing it again would repeat its effect.
        if (bundle == null) {
            IntentRouter.route(this, getIntent());
        }
        AppContainer container = SystemBarsHelper.containerOf(this);
        // LaunchTask runs in the app-wide lineStore scope, so it is not tied to this activity
        // instance.
        CoroutineUtils.launch(container.lineStore, null, null, new LaunchTask(this, null, (byte) 2), 3);
        ActivityAnnotator content = new ActivityAnnotator((byte) 18);
        content.container = container;
        content.activity = this;
        VarHandle.storeStoreFence();
        EffectKey composable = new EffectKey(-2041321282, true, content);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        // If the content view already holds a ComposeView, only its content is replaced, and the
        // owner tagging and setContentView below are skipped.
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        ComposeView newView = new ComposeView(this);
        newView.contentState = ResultUtils.stateOf(null);
        VarHandle.storeStoreFence();
        newView.setParentCompositionContext(null);
        newView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when no owner is found for the decor view, which leaves any
        // existing owner in place. All three are set before setContentView attaches the
        // ComposeView, so the view finds them when it attaches.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newView, ContentLayout.DEFAULT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // launched the activity.
        setIntent(intent);
        IntentRouter.route(this, intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isFinishing separates a real finish from a pause for a configuration change or for going
        // to the background.
        if (isFinishing()) {
            this.finishing.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onStop() {
        // Checked again here and set before super.onStop, so the state is already true when the
        // base class dispatches the stop. Setting it to true a second time has no further effect.
        if (isFinishing()) {
            this.finishing.setValue(Boolean.TRUE);
        }
        super.onStop();
    }
}
