/*
 * Stand-in for Compose's Modifier, keeping only what behaviour needs: a click handler (and
 * whether enabled), a content description, a test tag and a semantics block (kept, not run).
 * Sizes, paddings, colours and drawing are dropped. Immutable; then() combines, the later part
 * winning. Declared as UiModifier, ModifierChain, ql1, Modifier, FillModifier or ModifierRoot;
 * nl1 and WeightModifier are subclasses.
 */
package unnamed;

public class UiModifier implements ModifierChain, ql1, Modifier, FillModifier, ModifierRoot {
    public static final UiModifier EMPTY = new UiModifier();
    private Object onClick, semantics;
    private boolean clickEnabled = true;
    private String contentDescription, testTag;

    protected UiModifier() { }

    /** modifier itself when it is a UiModifier, else EMPTY. */
    public static UiModifier of(Object modifier) { return modifier instanceof UiModifier ? (UiModifier) modifier : EMPTY; }

    private UiModifier with(Object click, boolean enabled, String description, String tag, Object block) {
        UiModifier m = new UiModifier();
        m.onClick = click;
        m.clickEnabled = enabled;
        m.contentDescription = description;
        m.testTag = tag;
        m.semantics = block;
        return m;
    }

    @Override
    public UiModifier then(Object other) {
        if (!(other instanceof UiModifier) || other == this) return this;
        UiModifier o = (UiModifier) other;
        return with(o.onClick != null ? o.onClick : onClick, o.onClick != null ? o.clickEnabled : clickEnabled,
                o.contentDescription != null ? o.contentDescription : contentDescription,
                o.testTag != null ? o.testTag : testTag, o.semantics != null ? o.semantics : semantics);
    }

    public UiModifier clickable(boolean enabled, Object handler) { return with(handler, enabled, contentDescription, testTag, semantics); }
    public UiModifier clickable(Object handler) { return clickable(true, handler); }
    public UiModifier contentDescription(String d) { return with(onClick, clickEnabled, d, testTag, semantics); }
    public UiModifier testTag(String tag) { return with(onClick, clickEnabled, contentDescription, tag, semantics); }
    public UiModifier semantics(Object block) { return with(onClick, clickEnabled, contentDescription, testTag, block); }
    public Object onClick() { return clickEnabled ? onClick : null; }
    public String contentDescription() { return contentDescription; }
    public String testTag() { return testTag; }
    public Object semanticsBlock() { return semantics; }
}
