/*
 * Places a node within a layout scope according to a kind fixed at construction. Most kinds pass
 * the node to applyLeft, applyRight or applyCenter with zero offsets. Kind 5 places the node
 * itself, mirrors x for right-to-left layouts, and animates toward the target, adjusted by the
 * node's halfDelta.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutActionHandler implements UnaryFunction {
   public final byte kind;
   /**
    * Must be set before invoke; it is passed on to the scope helpers as is.
    */
   public SizedNode node;

   public LayoutActionHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      SizedNode node = this.node;
      LayoutScope it = (LayoutScope)scope;
      // Kinds 0, 1, 2, 6, 8, 11, 12 and 14 go left. Kinds 3, 4, 7, 10 and 13 go right, as does
      // every other value through the default. Only kind 9 is centered.
      switch (kind) {
         case 0:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 1:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 2:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 3:
            LayoutScope.applyRight(it, node, 0, 0);
            return result;
         case 4:
            LayoutScope.applyRight(it, node, 0, 0);
            return result;
         case 5:
            // A width of 0 gives no room to mirror, so it is treated like left-to-right, with x 0.
            if (it.getLayoutDirection() == LayoutDirection.Ltr || it.getWidth() == 0) {
               it.placeNode(node);
               node.animateTo(BoxedLong.add(0L, node.halfDelta), 0.0F, (UnaryFunction)null);
               return result;
            }

            // Mirror the horizontal position for right-to-left layouts.
            long offset = (long)(it.getWidth() - node.clampedX) << 32;
            it.placeNode(node);
            // Example: width 400 with clampedX 100 puts x = 300 in the high half and y = 0, before
            // halfDelta is combined in through BoxedLong.add.
            node.animateTo(BoxedLong.add(offset, node.halfDelta), 0.0F, (UnaryFunction)null);
            return result;
         case 6:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 7:
            LayoutScope.applyRight(it, node, 0, 0);
            return result;
         case 8:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 9:
            LayoutScope.applyCenter(it, node, 0, 0);
            return result;
         case 10:
            LayoutScope.applyRight(it, node, 0, 0);
            return result;
         case 11:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 12:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         case 13:
            LayoutScope.applyRight(it, node, 0, 0);
            return result;
         case 14:
            LayoutScope.applyLeft(it, node, 0, 0);
            return result;
         default:
            LayoutScope.applyRight(it, node, 0, 0);
            return result;
      }
   }
}
