/* The builder Util hands out once a name or tag is validated; no caller uses it further. */
package unnamed;

public final class ValueBuilder {
}
