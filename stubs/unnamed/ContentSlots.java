/* Stand-in for an empty Material content slot (renderEmpty(changed, composer)): adds nothing. */
package unnamed;

public abstract class ContentSlots {
    public static void renderEmpty(int changed, Composer composer) {
    }
}
