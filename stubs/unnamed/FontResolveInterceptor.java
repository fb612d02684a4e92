/* Stand-in for Compose's PlatformResolveInterceptor: may change a font weight before it is
   resolved. */
package unnamed;

public interface FontResolveInterceptor {
    FontWeight intercept(FontWeight fontWeight);
}
