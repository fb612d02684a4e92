/* Stand-in for the receivers of Compose content lambdas (row, column, box, lazy-item, tooltip
   scopes); content only null-checks it. It is a LayoutScope (the placement scope under the name
   the lambdas cast their receiver to). RowScopeImpl is a subclass. */
package unnamed;

public class ReceiverScope extends LayoutScope implements CardScope, SkeletonScope, TooltipBoxScope, SlotScope,
        PreviewScope, LabelScope, TransitionScope {
    public static final ReceiverScope INSTANCE = new ReceiverScope();
}
