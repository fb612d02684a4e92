/* Shared Compose helpers under the name the files use: stringResource and packInts (two ints in one long). */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
