/* A static CompositionLocal under the name the files use: see CompositionLocal. */
package unnamed;

public class StaticLocal extends CompositionLocal {
    public StaticLocal(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
