/* Stand-in for Compose calls under this name: selectableChip(changed, label, onClick, composer,
   modifier, selected) adds a Chip node; outlinedColors(composer) gives button colours. */
package unnamed;

public abstract class Controls {
    public static void selectableChip(int changed, Object label, Object onClick, Composer composer, Object modifier,
            boolean selected) {
        Widgets.chip(selected, onClick, label, modifier, composer);
    }

    public static ButtonColorSet outlinedColors(Composer composer) {
        return ButtonColorSet.DEFAULT;
    }
}
