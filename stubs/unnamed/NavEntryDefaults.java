/* Stand-in for Material 3's default type scale: the font size of each of its fifteen styles. */
package unnamed;

public final class NavEntryDefaults {
    /**
     * Each style here carries only a font size, while Material 3's styles also set line height,
     * weight and letter spacing.
     */
    public static final NavEntryStyle displayLarge = new NavEntryStyle(57f);
    public static final NavEntryStyle displayMedium = new NavEntryStyle(45f);
    public static final NavEntryStyle displaySmall = new NavEntryStyle(36f);
    public static final NavEntryStyle headlineLarge = new NavEntryStyle(32f);
    public static final NavEntryStyle headlineMedium = new NavEntryStyle(28f);
    public static final NavEntryStyle headlineSmall = new NavEntryStyle(24f);
    public static final NavEntryStyle titleLarge = new NavEntryStyle(22f);
    public static final NavEntryStyle titleMedium = new NavEntryStyle(16f);
    public static final NavEntryStyle titleSmall = new NavEntryStyle(14f);
    public static final NavEntryStyle bodyLarge = new NavEntryStyle(16f);
    public static final NavEntryStyle bodyMedium = new NavEntryStyle(14f);
    public static final NavEntryStyle bodySmall = new NavEntryStyle(12f);
    public static final NavEntryStyle labelLarge = new NavEntryStyle(14f);
    public static final NavEntryStyle labelMedium = new NavEntryStyle(12f);
    public static final NavEntryStyle labelSmall = new NavEntryStyle(11f);

    private NavEntryDefaults() {
    }
}
