/* Compose's Color(argb) under another name the files use: see ColorFactory. */
package unnamed;

public final class Colors extends ColorFactory {
}
