/*
 * Keeps a shared GestureState in step with one UI node. It registers the state with the holder
 * store while attached and records the node's window position, size and window id from layout. It
 * also draws the node's content through a render layer kept in the state. Attach registers the
 * state, launches a coroutine if a HostActivity is found and starts read observation. Detach and
 * reset restore the unspecified position and size, and detach also releases the layer and
 * unregisters the state. Every draw attempt ends by clearing the drawing flag and launching a
 * refresh.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class GestureObserverView extends ModifierNodeBase implements LocalConsumerNode, TraversableNode, ReadObserverNode, NavigationListener, PositionAwareNode, PlacementAwareNode {
    /**
     * Also held in the store's observer list; this node writes its offset, size, layer, drawing
     * flag and window id.
     */
    public GestureState gestureState;

    public ComposerHolderStore holderStore;

    public TaskHandle job;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        ComposerHolderStore store = this.holderStore;
        GestureState gestureState = this.gestureState;
        store.getClass();
        gestureState.getClass();
        ((StateList) store.observers).add(gestureState);
        Context context = (Context) LocalAccess.currentValueOf(this, PlatformLocals.context);
        HostActivity activity;
        // Unwrap the context until the hosting activity is found
        while (true) {
            if (context instanceof HostActivity) {
                activity = (HostActivity) context;
                break;
            }
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }
        if (activity != null) {
            CommonBlocks.launch(coroutineScope(), null, null, new SuspendBlock(activity, this, null, (byte) 24), 3);
        }
        // Read observation starts at once on attach rather than waiting for a change notification.
        onObservedReadsChanged();
    }

    @Override
    public final void onObservedReadsChanged() {
        // Runs on attach and again whenever observed reads change, each time with a fresh callback
        // bound to this node.
        NodeCallback callback = new NodeCallback((byte) 20);
        callback.first = this;
        VarHandle.storeStoreFence();
        ObserverNodes.observeReads(this, callback);
    }

    @Override
    public final void onDetach() {
        GestureState gestureState = this.gestureState;
        // 9205357640488583168L is the packed NaN pair marking an unspecified offset or size
        gestureState.offsetState.setValue(OffsetValue.box(9205357640488583168L));
        gestureState.sizeState.setValue(SizeValue.box(9205357640488583168L));
        gestureState.drawing = false;
        RenderLayer layer = gestureState.layer();
        // The layer is released through the same factory local that draw uses to create it, before
        // the state's reference is cleared.
        if (layer != null) {
            ((LayerFactory) LocalAccess.currentValueOf(this, NodeLocals.layerFactory)).releaseLayer(layer);
        }
        gestureState.layerState.setValue(null);
        ComposerHolderStore store = this.holderStore;
        store.getClass();
        ((StateList) store.observers).remove(gestureState);
    }

    @Override
    public final void draw(DrawContentScope event) {
        DrawContext drawContext = event.drawContext;
        GestureState gestureState = this.gestureState;
        try {
            gestureState.drawing = true;
            // A detached node draws nothing, yet the finally block still launches a refresh.
            if (isAttached) {
                // A layer is used only when the smaller side rounds to at least one pixel; e.g. a
                // 0.4 by 200 size rounds to 0 and draws the content directly.
                if (MathUtil.roundToInt(SizeValue.minDimension(drawContext.size())) >= 1) {
                    LayerFactory layerFactory = (LayerFactory) LocalAccess.currentValueOf(this, NodeLocals.layerFactory);
                    RenderLayer layer = gestureState.layer();
                    if (layer != null) {
                        // A released layer cannot be reused, so it is treated as absent and a
                        // fresh layer is created and stored in the state.
                        if (layer.isReleased) {
                            layer = null;
                        }
                        if (layer == null) {
                            layer = layerFactory.createLayer();
                            gestureState.layerState.setValue(layer);
                        }
                    } else {
                        layer = layerFactory.createLayer();
                        gestureState.layerState.setValue(layer);
                    }
                    DrawBlock drawBlock = new DrawBlock((byte) 1);
                    drawBlock.first = event;
                    VarHandle.storeStoreFence();
                    // The content is recorded into the layer at the integer size, and then the
                    // layer itself is drawn into this scope.
                    event.record(layer, SizeConversions.toIntSize(drawContext.size()), drawBlock);
                    MiscUtils.drawLayer(event, layer);
                } else {
                    ComposeUtils.drawContent(event);
                }
            }
        } finally {
            gestureState.drawing = false;
            // This runs even if drawing threw, so every draw attempt is followed by a refresh.
            launchRefresh();
        }
    }

    @Override
    public final void onReset() {
        GestureState gestureState = this.gestureState;
        gestureState.offsetState.setValue(OffsetValue.box(9205357640488583168L));
        gestureState.sizeState.setValue(SizeValue.box(9205357640488583168L));
        gestureState.drawing = false;
    }

    public final TaskHandle launchRefresh() {
        return CommonBlocks.launch(coroutineScope(), null, null, new SuspendTask(this, null, (byte) 6), 3);
    }

    @Override
    public final void onGloballyPositioned(PositionedCoordinates coordinates) {
        GestureState gestureState = this.gestureState;
        coordinates.getClass();
        // The current read observer is saved before switching to a non-observable snapshot, so the
        // state writes below are not tracked as reads; the finally block restores both.
        StateSnapshot snapshot = Snapshots.currentThreadSnapshot();
        UnaryFunction observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        StateSnapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
        try {
            // Position and size are filled in only while the stored size still equals the
            // unspecified marker under the mask, which is the case after attach or reset.
            if ((gestureState.size() & 0x7fffffff7fffffffL) == 9205357640488583168L && isAttached) {
                long position = coordinates.localToWindow(0L);
                gestureState.offsetState.setValue(OffsetValue.box(position));
                long size = SizeConversions.toSize(coordinates.size());
                gestureState.sizeState.setValue(SizeValue.box(size));
                gestureState.windowId = ((View) LocalAccess.currentValueOf(this, PlatformLocals.view)).getWindowId();
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer);
        }
    }

    @Override
    public final Object traverseKey() {
        return TraversalKey.Source;
    }

    /**
     * Unlike onGloballyPositioned, this overwrites position, size and window id on every placement
     * while attached.
     */
    @Override
    public final void onPlaced(Coordinates location) {
        GestureState gestureState = this.gestureState;
        if (!isAttached) {
            return;
        }
        long position = location.localToWindow(0L);
        gestureState.offsetState.setValue(OffsetValue.box(position));
        long size = SizeConversions.toSize(location.size());
        gestureState.sizeState.setValue(SizeValue.box(size));
        gestureState.windowId = ((View) LocalAccess.currentValueOf(this, PlatformLocals.view)).getWindowId();
    }
}
