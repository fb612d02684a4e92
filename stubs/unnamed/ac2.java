/* Stand-in name (obfuscated) for serializer(routeClass).descriptor (a(class), see es). */
package unnamed;

public abstract class ac2 {
    public static es a(Class<?> routeClass) {
        return new es(routeClass.getName());
    }
}
