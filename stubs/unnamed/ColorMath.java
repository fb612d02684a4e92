/* Stand-in for Compose's Color helpers as the vehicle markers use them: toArgb of a packed colour,
   fromArgb (Color(argb)) and luminance (relative luminance, 0 black to 1 white, of the linearised sRGB
   channels). */
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static int toArgb(long color) {
        return ColorConvert.toArgb(color);
    }

    public static long fromArgb(int argb) {
        return ColorFactory.fromArgb(argb & 0xFFFFFFFFL);
    }

    public static float luminance(long color) {
        int argb = toArgb(color);
        double r = linear((argb >> 16 & 0xFF) / 255.0), g = linear((argb >> 8 & 0xFF) / 255.0), b = linear((argb & 0xFF) / 255.0);
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
