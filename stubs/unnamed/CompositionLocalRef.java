/* A CompositionLocal under another name the files use: see CompositionLocal. */
package unnamed;

public class CompositionLocalRef extends CompositionLocal {
    public CompositionLocalRef(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
