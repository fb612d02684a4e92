/*
 * Traversal callbacks that record matching nodes in a shared holder. The id chooses the match
 * rule, and the return value tells the traversal whether to go on.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class StateFilterVisitor implements Effect {
    // Selects which of the bundled visitor bodies this instance runs.
    public final byte id;
    /**
     * Result slot that the caller reads after the walk; the type of its content depends on id.
     */
    public MutableStateFlowHolder holder;

    public StateFilterVisitor(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returning false stops the traversal once a match has been stored.
        boolean proceed = true;
        MutableStateFlowHolder holder = this.holder;
        byte b = this.id;
        if (b == 0) {
            // Overwrites on every visit, so the last target seen wins.
            holder.value = (FocusTarget) obj;
            return Boolean.TRUE;
        } else if (b == 1) {
            KeyedNode keyedNode = (KeyedNode) obj;
            if (LangUtils.areEqual(keyedNode.traverseKey(), "waiting")) {
                holder.value = keyedNode;
                proceed = false;
            }
            return Boolean.valueOf(proceed);
        } else if (b != 2) {
            if (b != 3) {
                if (b == 4) {
                    // Keeps the first node whose underlying node is attached.
                    TraversableNode node = (TraversableNode) obj;
                    if (((BaseNode) node).node.isAttached) {
                        holder.value = node;
                        proceed = false;
                    }
                    return Boolean.valueOf(proceed);
                }
                // Ids 5 and above append each layout, creating the list on the first hit. They
                // skip the node's subtree, so descendants are not collected.
                TraversableNode node = (TraversableNode) obj;
                LayoutInfo layout = ((LayoutNodeHolder) node).layout;
                List list = (List) holder.value;
                if (list != null) {
                    list.add(layout);
                } else {
                    list = ListUtils.newMutableList(new LayoutInfo[]{layout});
                }
                holder.value = list;
                return TraverseAction.SkipSubtreeAndContinueTraversal;
            }
            // Here obj is a key string. The walk stops when the saved Bundle already holds that
            // key, and the holder itself is left unchanged.
            String key = (String) obj;
            Object saved = holder.value;
            if (saved != null && ((Bundle) saved).containsKey(key)) {
                proceed = false;
            }
            return Boolean.valueOf(proceed);
        } else {
            CandidateNode candidate = (CandidateNode) obj;
            // Keeps the first active candidate but always continues.
            if (holder.value == null) {
                if (candidate.active) {
                    holder.value = candidate;
                }
            }
            return Boolean.TRUE;
        }
    }
}
