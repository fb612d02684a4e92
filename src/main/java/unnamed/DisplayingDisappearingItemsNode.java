/*
 * Navigation node wrapping an animator: it resets the animator on reset and compares and hashes by
 * the animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends BaseNode implements NavigationListener {

    public Animator animator;

    @Override
    public final void onDetach() {
        this.animator.getClass();
    }

    @Override
    public final void onReset() {
        // The target is cleared after the reset so the animator keeps no reference to it.
        Animator animator = this.animator;
        animator.reset();
        animator.target = null;
    }

    @Override
    public final void onEvent(Event event) {
        ArrayList items = (ArrayList)this.animator.items;
        if (items.size() > 0) {
            Object first = items.get(0);
            Util.releaseIfNonNull(first);
            throw ((RuntimeException)null);
        } else {
            // Events reach handle only while the animator has no items.
            event.handle();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode)other;
        // Equality goes by the animator alone, matching hashCode, so nodes with equal animators
        // are interchangeable as map keys.
        return StringsHolder.equalsNullSafe(this.animator, node.animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
