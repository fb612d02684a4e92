/* Stand-in for Compose's PointerType toString: Unknown 0, Touch 1, Mouse 2, Stylus 3, Eraser 4. */
package unnamed;

public final class PointerTypes {
    public static String format(int type) {
        switch (type) {
            case 1: return "Touch";
            case 2: return "Mouse";
            case 3: return "Stylus";
            case 4: return "Eraser";
            default: return "Unknown";
        }
    }
}
