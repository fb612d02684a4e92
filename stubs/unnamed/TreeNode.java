/*
 * Stand-in for Compose's layout node, one node of the plain UI tree that ComposeView prints and
 * searches: a kind (Column, Row, Box, Text, Button, Icon, TextField, ...), text, content
 * description, label, click and value-change handlers, children. Nodes made by first-commit code
 * take their kind from the measure policy and click, description and test tag from the modifier.
 * CONSTRUCTOR is the node factory for createNode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public static final NodeConstructor CONSTRUCTOR = TreeNode::new;

    public String kind = "Layout", text, contentDescription, label;
    public Object onClick, onValueChange;
    public boolean enabled = true;
    public Boolean selected;
    public UiModifier modifier = UiModifier.EMPTY;
    public TreeNode parent;
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode() { }
    public TreeNode(int flags) { }

    public void setModifier(Object value) { modifier = UiModifier.of(value); }
    public void setMeasurePolicy(Object p) { if (p instanceof LayoutPolicy) kind = ((LayoutPolicy) p).kind; }
    public void setLocalMap(Object locals) { }
    public void setCompositeKeyHash(int hash) { }

    /** The click handler of the node or of its modifier; null when none or disabled. */
    public Object clickHandler() { return !enabled ? null : onClick != null ? onClick : modifier.onClick(); }
    public String description() { return contentDescription != null ? contentDescription : modifier.contentDescription(); }
    public String testTag() { return modifier.testTag(); }

    /** First node here or below whose text, description, label or tag equals (or contains) s. */
    public TreeNode find(String s, boolean exact) {
        for (String v : new String[]{text, description(), label, testTag()}) {
            if (v != null && (exact ? v.equals(s) : v.contains(s))) return this;
        }
        for (TreeNode c : children) {
            TreeNode hit = c.find(s, exact);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Like find, but only nodes that something clickable holds (a field's own text is passed over). */
    public TreeNode findClickable(String s, boolean exact) {
        for (String v : new String[]{text, description(), label, testTag()}) {
            if (v != null && (exact ? v.equals(s) : v.contains(s)) && clickTarget() != null) return this;
        }
        for (TreeNode c : children) {
            TreeNode hit = c.findClickable(s, exact);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The last node of that kind in the tree (depth first), or null. */
    public TreeNode lastOfKind(String kind) {
        TreeNode last = kind.equals(this.kind) ? this : null;
        for (TreeNode c : children) {
            TreeNode hit = c.lastOfKind(kind);
            if (hit != null) last = hit;
        }
        return last;
    }

    public TreeNode clickTarget() {
        for (TreeNode n = this; n != null; n = n.parent) if (n.clickHandler() != null) return n;
        return null;
    }

    public TreeNode editTarget() {
        for (TreeNode n = this; n != null; n = n.parent) if (n.onValueChange != null) return n;
        return null;
    }

    public TreeNode firstEditable() {
        if (onValueChange != null) return this;
        for (TreeNode c : children) if (c.firstEditable() != null) return c.firstEditable();
        return null;
    }

    public String line() {
        StringBuilder b = new StringBuilder(kind);
        if (text != null) b.append(" \"").append(text).append('"');
        if (label != null) b.append(" label=\"").append(label).append('"');
        if (description() != null) b.append(" desc=\"").append(description()).append('"');
        if (testTag() != null) b.append(" tag=").append(testTag());
        if (selected != null) b.append(selected ? " [selected]" : " [unselected]");
        b.append(!enabled ? " [disabled]" : clickHandler() != null ? " [clickable]" : "");
        return b.toString();
    }

    public void dump(StringBuilder out, int depth) {
        out.append("  ".repeat(depth)).append(line()).append('\n');
        for (TreeNode c : children) c.dump(out, depth + 1);
    }

    @Override
    public String toString() { return line(); }
}
