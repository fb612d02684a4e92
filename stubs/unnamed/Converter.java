/* Stand-in for a one-way value conversion (a Kotlin Function1 as a saver's restore or a vector
   converter's half); every UnaryFunction is one. toVector is the conversion an animation uses. */
package unnamed;

public interface Converter {
    Object convert(Object value);

    default Object toVector(Object value) {
        return convert(value);
    }
}
