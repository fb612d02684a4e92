/* The automatic blur input scale (see InputScale). */
package unnamed;

public final class AutoInputScale extends InputScale {
    public static final AutoInputScale INSTANCE = new AutoInputScale();
}
