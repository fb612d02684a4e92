/* Icon of the plan screen's work place: get() is Filled.Work (a placeholder, see VectorIcon). */
package unnamed;

public abstract class WorkIcon {
    public static VectorIcon get() {
        return VectorIcon.named("Filled.Work");
    }
}
