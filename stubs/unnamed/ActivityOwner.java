/* The saved-state registry's attach callback for an activity (kind 16). */
package unnamed;

public final class ActivityOwner {
    public final byte kind;
    public BaseActivity activity;

    public ActivityOwner(byte kind) {
        this.kind = kind;
    }
}
