/* Stand-in name (obfuscated) for a route class's serial descriptor: the stand-in keeps its name
   (the class name), which is what the route pattern is made from. */
package unnamed;

public final class es {
    public final String name;

    public es(String name) {
        this.name = name;
    }
}
