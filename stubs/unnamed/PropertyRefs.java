/* The property references of the semantics delegates the files name (only their count matters). */
package unnamed;

public final class PropertyRefs {
    public static final PropertyRef[] ALL = {new PropertyRef() { }, new PropertyRef() { }};
}
