/* The text Savers under another name the files use (see Savers). */
package unnamed;

public final class PlatformTextSavers extends Savers {
}
