/* kotlin.LazyThreadSafetyMode under the name the files use; LazyFactory accepts its values. */
package unnamed;

public class LazyMode {
    public static final LazyMode SYNCHRONIZED = new LazyMode();
    public static final LazyMode PUBLICATION = new LazyMode();
    public static final LazyMode NONE = new LazyMode();

    protected LazyMode() {
    }
}
