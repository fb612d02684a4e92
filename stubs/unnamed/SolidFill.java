/* Plain stand-in for Compose's SolidColor brush (a packed colour), kept with a path, never drawn. */
package unnamed;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
