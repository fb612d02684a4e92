/*
 * Passes each Long frame time to AnimationFrames.onFrame with the captured scale, sink, codec and
 * next function, reading the FrameState from target at call time; a null element makes getClass
 * throw.
 */
package unnamed;
import kotlin.Unit;

public final class TimestampWriter implements UnaryFunction {
   public Ref target;
   public float scale;
   public FrameSink sink;
   public FrameCodec codec;
   public UnaryFunction next;

   @Override
   public final Object apply(Object p1) {
      Ref target = this.target;
      float scale = this.scale;
      FrameSink sink = this.sink;
      FrameCodec codec = this.codec;
      UnaryFunction next = this.next;
      long metadata = (Long)p1;
      Object state = target.element;
      state.getClass();
      AnimationFrames.onFrame((FrameState)state, metadata, scale, sink, codec, next);
      return Unit.INSTANCE;
   }
}
