/*
 * An abstract qe3 base with a no-argument constructor and one that forwards an if3 to super.
 */
package unnamed;

public abstract class BaseTypeEntry extends qe3 {
    public BaseTypeEntry() {}

    public BaseTypeEntry(if3 source) {
      super(source);
    }
}
