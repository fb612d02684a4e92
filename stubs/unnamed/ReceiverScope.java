/* Stand-in for the receivers of Compose content lambdas (row, column, box, lazy-item, tooltip
   scopes); content only null-checks it. RowScopeImpl is a subclass. */
package unnamed;

public class ReceiverScope implements CardScope, SkeletonScope, TooltipBoxScope, SlotScope, PreviewScope,
        LabelScope, TransitionScope, LayoutScope {
    public static final ReceiverScope INSTANCE = new ReceiverScope();
}
