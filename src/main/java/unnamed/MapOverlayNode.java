/*
 * Modifier node that forwards pointer events and cancellation to its delegate and records the
 * focus state in visible. Its touch bounds are widened by 10, 40, 10 and 40, each converted to
 * pixels with the density of the layout node it is attached to.
 */
package unnamed;

public final class MapOverlayNode extends ModifierNodeBase implements PointerInputNode, FocusEventNode, TouchBoundsNode {
   public Factory routeLayer;
   public boolean visible;
   public PointerHandler delegate;

   @Override
   public final void onPointerEvent(PointerEventData event, PointerPass coordinates, long position) {
      delegate.onPointerEvent(event, coordinates, position);
   }

   @Override
   public final void onFocusEvent(FocusInfo focusState) {
      visible = focusState.isFocused();
   }

   @Override
   public final void onCancelPointerInput() {
      delegate.onCancelPointerInput();
   }

   @Override
   public final long touchBoundsExpansion() {
      BoundsSpec firstHit = TouchBounds.DEFAULT;
      DensityInfo density = NodeLocator.requireLayoutNode(this).density;
      firstHit.getClass();
      int flags = BoundsFlags.FLAGS;
      return UiValues.expansion(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
   }
}
