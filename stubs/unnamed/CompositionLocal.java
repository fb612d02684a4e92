/* Stand-in for Compose's CompositionLocal: a key with a default value; provides (obfuscated: a)
   pairs it with a value for Providers; Composer.consume reads the nearest provided value. */
package unnamed;

public class CompositionLocal implements CompositionKey, vt2 {
    public final String name;
    final Object defaultValue;

    public CompositionLocal(String name, Object defaultValue) { this.name = name; this.defaultValue = defaultValue; }
    /** The value read where none is provided (LocalKey computes it on each read). */
    public Object defaultValue() { return defaultValue; }
    public ProvidedValue provides(Object value) { return new ProvidedValue(this, value); }
    public ProvidedValue a(Object value) { return provides(value); }
    @Override
    public String toString() { return "CompositionLocal(" + name + ")"; }
}
