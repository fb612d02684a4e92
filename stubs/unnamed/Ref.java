/* Stand-in for Kotlin's Ref.ObjectRef (a captured var's box; the real class is final). */
package unnamed;

public class Ref {
    public Object element;
}
