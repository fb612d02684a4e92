/* Stand-in name (obfuscated) for Compose's magnifier modifier element: a source centre, b size-change
   callback, c zoom, d useTextDefault, e size (packed), f corner radius, g elevation, h clipping
   enabled, i platform factory. The stand-in draws no magnifier, so it is an empty modifier that only
   keeps them. */
package unnamed;

public final class fi1 extends UiModifier {
    public Object a;
    public Object b;
    public float c;
    public boolean d;
    public long e;
    public float f;
    public float g;
    public boolean h;
    public w42 i;
}
