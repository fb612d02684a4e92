/* Icons of the plan screen's saved places: homeIcon() is Filled.Home (a placeholder, see VectorIcon). */
package unnamed;

public abstract class UiValues {
    public static VectorIcon homeIcon() {
        return VectorIcon.named("Filled.Home");
    }
}
