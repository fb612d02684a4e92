/* Stand-in name (obfuscated) for Compose's Saver: save (a function of the scope and the value) and
   restore (a function of the saved value). */
package unnamed;

public final class a01 {
    public final Object save;
    public final Object restore;

    public a01(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
