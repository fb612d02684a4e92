/*
 * Stand-in for Compose's ComposeView: an Android View that composes its content (setContent with
 * a composable lambda taking composer and changed) with LocalContext (and, in an activity,
 * LocalLifecycleOwner) provided and keeps it up to
 * date (state changes re-run on the main looper, or at once through recomposeNow). Nothing is
 * drawn: dump() prints the node tree as indented text; click, typeText and pressBack act on
 * nodes found by text, content description, label or test tag. Detaching disposes it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ComposeView extends View {
    /** Holds the content; replacing its value recomposes with the new content. */
    public MutableState contentState;
    private Composition composition;

    public ComposeView(Context context) { super(context); }
    public ComposeView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setParentCompositionContext(Object parent) { }

    public void setContent(Object content) {
        if (contentState == null) contentState = new MutableState2(null);
        contentState.setValue(content);
        ensureComposition();
        recomposeNow();
    }

    private void ensureComposition() {
        if (composition != null || contentState == null) return;
        composition = new Composition();
        composition.onApplied = this::invalidate;
        LocalMap locals = LocalMap.EMPTY.plus(UiLocals.context.provides(getContext()));
        if (getContext() instanceof androidx.lifecycle.LifecycleOwner) {
            locals = locals.plus(UiLocals.lifecycleOwner.provides(new zc1((androidx.lifecycle.LifecycleOwner) getContext())));
        }
        composition.setContent(contentState, locals);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
        composition = null;
    }

    public Composition getComposition() { return composition; }

    /** Applies pending state changes now instead of waiting for the main looper. */
    public void recomposeNow() { if (composition != null) composition.recomposeNow(); }

    /** The current node tree under a Root node (pending changes applied first). */
    public TreeNode root() {
        recomposeNow();
        if (composition != null) return composition.snapshot();
        TreeNode empty = new TreeNode();
        empty.kind = "Root";
        return empty;
    }

    /** The node tree as indented text, one node a line. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        root().dump(out, 0);
        return out.toString();
    }

    /** First node whose text, description, label or tag equals s, else the first containing s. */
    public TreeNode findByText(String s) {
        TreeNode top = root(), hit = top.find(s, true);
        return hit != null ? hit : top.find(s, false);
    }

    /**
     * Clicks the nearest clickable node at or above the first clickable match of s, looking in
     * the open dialog first (it is modal); false if none.
     */
    public boolean click(String s) {
        TreeNode top = root().lastOfKind("Dialog");
        if (top == null || top.findClickable(s, false) == null) top = root();
        TreeNode n = top.findClickable(s, true);
        if (n == null) n = top.findClickable(s, false);
        TreeNode target = n == null ? null : n.clickTarget();
        if (target == null) return false;
        Fns.callback(target.clickHandler(), null);
        recomposeNow();
        return true;
    }

    /** Types text into the text field found by s (label, text or tag), or into the first one if s is null. */
    public boolean typeText(String s, String text) {
        TreeNode n = s == null ? root().firstEditable() : findByText(s);
        TreeNode field = n == null ? null : n.editTarget();
        if (field == null || !field.enabled) return false;
        Fns.callback(field.onValueChange, text);
        recomposeNow();
        return true;
    }

    /** Runs the innermost enabled back handler (a NavHost pops its stack); false if none took it. */
    public boolean pressBack() {
        recomposeNow();
        for (int i = composition == null ? -1 : composition.backHandlers.size() - 1; i >= 0; i--) {
            Effects.Holder e = composition.backHandlers.get(i);
            if (e.enabled) {
                Fns.callback(e.block, null);
                recomposeNow();
                return true;
            }
        }
        return false;
    }
}
