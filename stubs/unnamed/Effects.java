/*
 * Stand-in for Compose's effects. launched: a suspend block (Function2 of CoroutineScope and
 * Continuation) runs as a coroutine on the main looper while its keys stay equal. disposable: a
 * block given DisposeScope.INSTANCE runs on entering; its result (onDispose(...) or a Function0)
 * runs on leaving or a key change. sideEffect runs after each applied pass. backHandler: while
 * enabled, ComposeView.pressBack calls onBack (innermost first). rememberCoroutineScope gives a
 * ContextScope.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class Effects {
    public static void sideEffect(Object effect, Composer c) { c.recordSideEffect(effect); }
    public static void launchedEffect(Object key, Object block, Composer c) { launched(new Object[]{key}, block, c); }
    public static void disposableEffect(Object key, Object effect, Composer c) { disposable(new Object[]{key}, effect, c); }

    /** LaunchedEffect with any number of keys. */
    public static void launched(Object[] keys, Object block, Composer c) {
        if (keysChanged(keys, c)) c.updateRememberedValue(new Holder(c.composition, 0, block));
    }

    /** DisposableEffect with any number of keys. */
    public static void disposable(Object[] keys, Object effect, Composer c) {
        if (keysChanged(keys, c)) c.updateRememberedValue(new Holder(c.composition, 1, effect));
    }

    /** A new scope on the composition's effect context, child of its job (not remembered). */
    public static CoroutineScope newScope(Composer c) {
        kotlin.coroutines.CoroutineContext context = c.composition.effectScope.getCoroutineContext();
        return new ContextScope(context.plus(kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(context))));
    }

    /** rememberCoroutineScope: a scope cancelled when the call leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer c) {
        Object kept = c.rememberedValue();
        if (kept == ComposerSlots.EMPTY) c.updateRememberedValue(kept = new Holder(c.composition, 2, null));
        return ((Holder) kept).scope;
    }

    /** remember(keys) { init() }: init (a Function0) runs on first use and when a key changes. */
    public static Object remember(Object[] keys, Object init, Composer c) {
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object kept = c.rememberedValue();
        if (changed || kept == ComposerSlots.EMPTY) c.updateRememberedValue(kept = Fns.call(init));
        return kept;
    }

    public static void backHandler(boolean enabled, Object onBack, Composer c) {
        Object kept = c.rememberedValue();
        if (kept == ComposerSlots.EMPTY) c.updateRememberedValue(kept = new Holder(c.composition, 3, null));
        ((Holder) kept).enabled = enabled;
        ((Holder) kept).block = onBack;
    }

    private static boolean keysChanged(Object[] keys, Composer c) {
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        return c.rememberedValue() == ComposerSlots.EMPTY || changed;
    }

    /** Remembered effect of one kind: 0 launched, 1 disposable, 2 coroutine scope, 3 back handler. */
    static final class Holder implements RememberObserver {
        final Composition composition;
        final int kind;
        Object block, result;
        boolean enabled;
        Job job;
        CoroutineScope scope;

        Holder(Composition composition, int kind, Object block) {
            this.composition = composition;
            this.kind = kind;
            this.block = block;
            if (kind == 2) scope = new ContextScope(composition.effectScope.getCoroutineContext()
                    .plus(JobKt.Job(JobKt.getJob(composition.effectScope.getCoroutineContext()))));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            if (kind == 0 && block instanceof Function2) {
                job = BuildersKt.launch(composition.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block);
            } else if (kind == 1) {
                result = Fns.callback(block, DisposeScope.INSTANCE);
            } else if (kind == 3) {
                composition.backHandlers.add(this);
            }
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
            if (kind == 3) composition.backHandlers.remove(this);
            Object r = result;
            result = null;
            Fns.call(r instanceof DisposeScope.Result ? ((DisposeScope.Result) r).onDispose : r);
        }

        @Override
        public void onAbandoned() {
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** Receiver of a DisposableEffect block: onDispose(callback) makes the block's result. */
    public static final class DisposeScope {
        public static final DisposeScope INSTANCE = new DisposeScope();

        public Result onDispose(Object callback) { return new Result(callback); }

        public static final class Result {
            final Object onDispose;

            Result(Object onDispose) { this.onDispose = onDispose; }

            public void dispose() { Fns.call(onDispose); }
        }
    }
}
