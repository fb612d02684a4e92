/*
 * A vr0 callback whose h() does one of three things by $state, sharing a wa0 projection and an lo1
 * holder that the caller sets. State 1 builds an fi1 element whose b is a new state 2 MapTask with
 * the same projection and holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MapTask implements vr0 {
   public wa0 projection;
   public lo1 stateValue;
   public final byte $state;

   public MapTask(byte state) {
      this.$state = state;
   }

   @Override
   public final Object h(Object value) {
      qa3 unit = qa3.a;
      switch (this.$state) {
         case 0: {
            wa0 projection = this.projection;
            // Only the low 32 bits of the n11 value are read as an int before B0 converts them.
            this.stateValue.setValue(ee0.a(projection.B0((int)(((n11)value).a & 0xffffffffL))));
            return unit;
         }
         case 1: {
            wa0 projection = this.projection;
            lo1 stateValue = this.stateValue;
            kr0 source = (kr0)value;
            w42 factory = w42.e;
            xe0 center = new xe0((byte)4);
            center.e = source;
            // Each fence orders the field writes before the object is stored into the next one.
            VarHandle.storeStoreFence();
            MapTask onSizeChanged = new MapTask((byte)2);
            onSizeChanged.projection = projection;
            onSizeChanged.stateValue = stateValue;
            VarHandle.storeStoreFence();
            om2 key = ii1.a;
            fi1 element = new fi1();
            element.a = center;
            element.b = onSizeChanged;
            element.c = Float.NaN;
            element.d = true;
            // packed pair of NaN floats (unspecified size)
            element.e = 9205357640488583168L;
            element.f = Float.NaN;
            element.g = Float.NaN;
            element.h = true;
            element.i = factory;
            VarHandle.storeStoreFence();
            return element;
         }
         default: {
            wa0 projection = this.projection;
            lo1 stateValue = this.stateValue;
            he0 pxOffset = (he0)value;
            // b's result goes in the high 32 bits and a's in the low; the mask stops a negative
            // low value such as -1 from setting every high bit.
            stateValue.setValue(n11.a((long)projection.S(he0.b(pxOffset.a)) << 32 | projection.S(he0.a(pxOffset.a)) & 0xffffffffL));
            return unit;
         }
      }
   }
}
