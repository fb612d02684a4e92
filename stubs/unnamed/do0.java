/* Stand-in name (obfuscated) for Navigation-Compose's NavHost: e(navController, startRoute,
   modifier, 6 defaulted arguments, builder, composer, changed) is NavHost.host. (The class's
   other members belong to other roles.) */
package unnamed;

public class do0 {
    public static void e(NavController navController, Object startRoute, Object modifier, Object a3, Object a4,
            Object a5, Object a6, Object a7, Object a8, Object builder, Composer composer, int changed) {
        NavHost.host(navController, startRoute, modifier, builder, composer);
    }

    /** The route pattern of a destination, from its route class's descriptor (see es). */
    public static String I(es descriptor) {
        return descriptor.name;
    }
}
