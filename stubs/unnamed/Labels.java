/* A text label from a string, as DataDefaults calls it (its one caller keeps no value). */
package unnamed;

public final class Labels {
    public static String of(String text) {
        return text;
    }
}
