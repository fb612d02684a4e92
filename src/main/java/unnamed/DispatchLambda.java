/*
 * Composable lambda that renders one of two captured bodies: type 0 forwards its fields to
 * ContentRenderer.render, and any other type passes them to ActionButtons.render. The four Object
 * slots, timestamp and flags are filled after construction and cast only when invoked, so each
 * slot must hold the type that its branch casts it to.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda implements SuspendFunction2 {
   public final byte type;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public long timestamp;
   public int flags;

   public DispatchLambda(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      // type selects which captured composable body runs
      switch(type) {
         case 0: {
            ContentRenderer renderer = (ContentRenderer)this.first;
            Long value = (Long)this.second;
            int flags = this.flags;
            RenderOptions options = (RenderOptions)this.third;
            UiModifier modifier = (UiModifier)this.fourth;
            long timestamp = this.timestamp;
            Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // The changed argument is unboxed but not used; this branch always passes the fixed
            // value 199681 through updateChangedFlags.
            renderer.render(value, flags, options, modifier, timestamp, currentComposer, RecomposeFlags.updateChangedFlags(199681));
            return unit;
         }
         default: {
            Factory action = (Factory)this.first;
            long timestamp = this.timestamp;
            ItemStyle style = (ItemStyle)this.second;
            ScrollTarget target = (ScrollTarget)this.third;
            EffectKey key = (EffectKey)this.fourth;
            int flags = this.flags;
            Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // This branch uses the captured flags with bit 0 forced on before updateChangedFlags;
            // for example, flags 6 becomes 7.
            ActionButtons.render(action, timestamp, style, target, key, currentComposer, RecomposeFlags.updateChangedFlags(flags | 1));
            return unit;
         }
      }
   }
}
