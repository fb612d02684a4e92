/* The CompositionLocal that provides the app's navigator (Settings) to every screen; qr1.a is the same local. */
package unnamed;

public abstract class LocalSettings {
    public static final CompositionLocal provider = new CompositionLocal("LocalNavigator", null);
}
