/*
 * Annotation identified only by its url: equality, hash and text form all use that string. url
 * must be non-null before equals or hashCode is called.
 */
package unnamed;

public final class UrlAnnotation implements Annotation {
    public String url;

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof UrlAnnotation) && url.equals(((UrlAnnotation) other).url));
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return Util.concatThree("UrlAnnotation(url=", url, ")");
    }
}
