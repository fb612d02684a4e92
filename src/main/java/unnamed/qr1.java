/* The navigator's CompositionLocal under the name the tab shell provides it by (see LocalSettings). */
package unnamed;

public abstract class qr1 {
    public static final CompositionLocal a = LocalSettings.provider;
}
