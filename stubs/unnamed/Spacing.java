/* Stand-in for Compose's Arrangement values (spacedBy etc.); nothing is laid out, so only the
   space is kept. */
package unnamed;

public final class Spacing {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }

    public Spacing(int flags) {
        this.space = 0f;
    }
}
