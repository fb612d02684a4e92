/*
 * Stand-in for the Compose layout, foundation and material calls: each adds a TreeNode (kind,
 * text or description, handlers) and composes its content inside it; nothing is measured or
 * drawn. These are the descriptive entry points for screen code; the first-commit names
 * (TextComposables.text, IconComposables.icon, ButtonComposables.textButton, ...) hand on to
 * them. Content may be a String (a Text) or a lambda taking (composer, changed) or
 * (scope, composer, changed); callbacks are Kotlin functions.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function0;

public final class Widgets {
    private Widgets() {
    }

    /** Opens a node group (close with close) and resets the reused node's properties. */
    public static TreeNode open(Composer c, String kind, Object modifier) {
        c.startNode();
        if (c.inserting) c.createNode(TreeNode.CONSTRUCTOR);
        else c.useNode();
        TreeNode n = c.currentNode();
        n.kind = kind;
        n.text = n.contentDescription = n.label = null;
        n.onClick = n.onValueChange = null;
        n.enabled = true;
        n.selected = null;
        n.setModifier(modifier);
        return n;
    }

    public static void close(Composer c) { c.end(); }

    /** A String gives a Text node; anything else is composed as content. */
    public static void slot(Object content, Composer c) {
        if (content instanceof CharSequence) text(content.toString(), null, c);
        else Fns.content(content, ReceiverScope.INSTANCE, c);
    }

    public static TreeNode container(String kind, Object modifier, Object content, Composer c) {
        TreeNode n = open(c, kind, modifier);
        slot(content, c);
        close(c);
        return n;
    }

    public static void column(Object modifier, Object content, Composer c) { container("Column", modifier, content, c); }
    public static void row(Object modifier, Object content, Composer c) { container("Row", modifier, content, c); }
    public static void box(Object modifier, Object content, Composer c) { container("Box", modifier, content, c); }
    public static void surface(Object modifier, Object content, Composer c) { container("Surface", modifier, content, c); }
    public static void navigationBar(Object modifier, Object content, Composer c) { container("NavigationBar", modifier, content, c); }
    public static void progress(Object modifier, Composer c) { container("Progress", modifier, null, c); }
    public static void divider(Object modifier, Composer c) { container("Divider", modifier, null, c); }
    public static void spacer(Object modifier, Composer c) { container("Spacer", modifier, null, c); }

    public static void text(String text, Object modifier, Composer c) {
        open(c, "Text", modifier).text = text;
        close(c);
    }

    public static void icon(Object image, String contentDescription, Object modifier, Composer c) {
        open(c, "Icon", modifier).contentDescription = contentDescription;
        close(c);
    }

    /** A clickable node of the given kind (Button, TextButton, IconButton, Card, ...) holding content. */
    public static TreeNode buttonNode(String kind, Object onClick, Object modifier, boolean enabled, Object content, Composer c) {
        TreeNode n = open(c, kind, modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        slot(content, c);
        close(c);
        return n;
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object content, Composer c) {
        buttonNode("Button", onClick, modifier, enabled, content, c);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object content, Composer c) {
        buttonNode("TextButton", onClick, modifier, enabled, content, c);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object content, Composer c) {
        buttonNode("IconButton", onClick, modifier, enabled, content, c);
    }

    /** Card; clickable when onClick is a function. */
    public static void card(Object onClick, Object modifier, Object content, Composer c) {
        buttonNode("Card", onClick instanceof Function0 ? onClick : null, modifier, true, content, c);
    }

    /**
     * Shows value, through visualTransformation when it is one (a password field shows dots); typing
     * calls onValueChange (a Function1 of String). label: String or content.
     */
    public static void textField(String value, Object onValueChange, Object modifier, Object label, Object placeholder,
            boolean enabled, Object visualTransformation, Composer c) {
        TreeNode n = open(c, "TextField", modifier);
        n.text = visualTransformation instanceof VisualTransformation && value != null ? ((VisualTransformation) visualTransformation)
                .filter(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList())).getText().getText() : value;
        n.onValueChange = onValueChange;
        n.enabled = enabled;
        if (label instanceof CharSequence) n.label = label.toString();
        else slot(label, c);
        if (placeholder != null && (value == null || value.isEmpty())) slot(placeholder, c);
        close(c);
    }

    /** LazyColumn: content is a Function1 given a LazyListScope (an EventEmitter); every item is composed. */
    public static void lazyColumn(Object modifier, Object content, Composer c) {
        open(c, "LazyColumn", modifier);
        EventEmitter scope = new EventEmitter();
        scope.channel = new Channel();
        Fns.call(content, scope);
        scope.compose(c);
        close(c);
    }

    /** LazyRow: as lazyColumn, in a row. */
    public static void lazyRow(Object modifier, Object content, Composer c) {
        open(c, "LazyRow", modifier);
        EventEmitter scope = new EventEmitter();
        scope.channel = new Channel();
        Fns.call(content, scope);
        scope.compose(c);
        close(c);
    }

    /**
     * AndroidView: a ViewNode holding the View that factory (a Function1 of the Context) makes on the
     * first pass; update (a Function1 of the view, may be null) runs on every pass.
     */
    public static void androidView(Object factory, Object modifier, Object update, Composer c) {
        c.startNode();
        if (c.inserting) c.createNode((NodeConstructor) ViewNode::new);
        else c.useNode();
        ViewNode n = (ViewNode) c.currentNode();
        n.setModifier(modifier);
        if (n.view == null) {
            n.view = (android.view.View) Fns.call(factory, c.consume(UiLocals.context));
            n.layoutView();
        }
        if (update != null) Fns.call(update, n.view);
        c.end();
    }

    /** Scaffold: top bar, content (given a Padding), floating action button, bottom bar. */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object fab, Object content, Composer c) {
        open(c, "Scaffold", modifier);
        slot(topBar, c);
        Fns.content(content, Padding.ZERO, c);
        slot(fab, c);
        slot(bottomBar, c);
        close(c);
    }

    public static void topAppBar(Object title, Object navigationIcon, Object actions, Composer c) {
        open(c, "TopAppBar", null);
        slot(navigationIcon, c);
        slot(title, c);
        slot(actions, c);
        close(c);
    }

    public static void navigationBarItem(boolean selected, Object onClick, Object icon, Object label, boolean enabled, Composer c) {
        TreeNode n = open(c, "NavigationBarItem", null);
        n.selected = selected;
        n.onClick = onClick;
        n.enabled = enabled;
        slot(icon, c);
        slot(label, c);
        close(c);
    }

    /** AlertDialog, shown where it is called: title, text, then the buttons. */
    public static void alertDialog(Object onDismiss, Object title, Object text, Object confirmButton, Object dismissButton,
            Composer c) {
        open(c, "Dialog", null);
        slot(title, c);
        slot(text, c);
        slot(confirmButton, c);
        slot(dismissButton, c);
        close(c);
    }

    /** Switch, Checkbox, Chip: clicking calls onCheckedChange (a Function1 of Boolean) with !checked. */
    public static void toggle(String kind, boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Composer c) {
        TreeNode n = open(c, kind, modifier);
        n.selected = checked;
        n.enabled = enabled;
        if (onCheckedChange != null) n.onClick = (Function0<Object>) () -> Fns.callback(onCheckedChange, !checked);
        close(c);
    }

    /** Chip with a label; onClick is a Function0. */
    public static void chip(boolean selected, Object onClick, Object label, Object modifier, Composer c) {
        TreeNode n = open(c, "Chip", modifier);
        n.selected = selected;
        n.onClick = onClick;
        slot(label, c);
        close(c);
    }
}
