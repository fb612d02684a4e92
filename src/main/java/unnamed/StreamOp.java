/*
 * Applies one of four slot-table changes, selected by the kind byte, reading its arguments from
 * the frame. Kind 0 creates a node and inserts it top-down. Kind 1 moves up and inserts an
 * already-created node bottom-up. The other two store a slot value and dispose of whatever it
 * replaced. anchorOf exposes the anchor only for the two node kinds.
 */
package unnamed;

public final class StreamOp extends ChangeOperation {
   /**
    * In each constant the first count matches the int arguments its branch reads and the second
    * the object arguments; CONTROL_FORWARD, for example, reads one int and two objects.
    */
   public static final StreamOp CONTROL_FORWARD = new StreamOp(1, 2, (byte)0);
   public static final StreamOp CONTROL_BACK = new StreamOp(1, 1, (byte)1);
   public static final StreamOp CONTROL_STEP = new StreamOp(1, 2, (byte)2);
   public static final StreamOp CONTROL_SKIP = new StreamOp(1, 1, (byte)3);
   public final byte kind;

   public StreamOp(int argSize, int valueSize, byte kind) {
      super(argSize, valueSize);
      this.kind = kind;
   }

   @Override
   public final void execute(Frame frame, Writer writer, Pool pool, Hooks hooks, Sink sink) {
      switch (this.kind) {
         case 0: {
            Object node = ((Factory)frame.objectAt(0)).invoke();
            SlotAnchor anchor = (SlotAnchor)frame.objectAt(1);
            int insertIndex = frame.intAt(0);
            anchor.getClass();
            // The node is stored at the anchor's group before insertion so kind 1 can later find
            // it by the same anchor; the writer then descends into it.
            pool.setNode(pool.anchorIndex(anchor), node);
            writer.insertTopDown(insertIndex, node);
            writer.down(node);
            return;
         }
         case 1: {
            SlotAnchor anchor = (SlotAnchor)frame.objectAt(0);
            int insertIndex = frame.intAt(0);
            writer.up();
            anchor.getClass();
            writer.insertBottomUp(insertIndex, pool.nodeAt(pool.anchorIndex(anchor)));
            return;
         }
         case 2: {
            Object value = frame.objectAt(0);
            SlotAnchor anchor = (SlotAnchor)frame.objectAt(1);
            int slot = frame.intAt(0);
            // A remembered hook being written moves from the remembering set to the abandoning
            // one, and a replaced hook is forgotten while other releasable values are released.
            // Kind 2 targets the anchor's group; the default targets the pool's current group.
            if (value instanceof RememberedHook) {
               RememberedHook hook = (RememberedHook)value;
               hooks.remembering.remove(hook);
               hooks.abandoning.add(hook);
            }

            Object previous = pool.setSlot(pool.anchorIndex(anchor), slot, value);
            if (previous instanceof RememberedHook) {
               hooks.forget((RememberedHook)previous);
            } else if (previous instanceof Releasable) {
               ((Releasable)previous).release();
            }

            return;
         }
         default: {
            Object value = frame.objectAt(0);
            int slot = frame.intAt(0);
            if (value instanceof RememberedHook) {
               RememberedHook hook = (RememberedHook)value;
               hooks.remembering.remove(hook);
               hooks.abandoning.add(hook);
            }

            Object previous = pool.setSlot(pool.currentGroup, slot, value);
            if (previous instanceof RememberedHook) {
               hooks.forget((RememberedHook)previous);
            } else if (previous instanceof Releasable) {
               ((Releasable)previous).release();
            }

            return;
         }
      }
   }

   @Override
   public final SlotAnchor anchorOf(Frame frame) {
      switch (kind) {
         case 0:
            return (SlotAnchor)frame.objectAt(1);
         case 1:
            return (SlotAnchor)frame.objectAt(0);
         default:
            return super.anchorOf(frame);
      }
   }
}
