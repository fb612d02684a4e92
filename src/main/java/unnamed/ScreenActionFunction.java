/*
 * A no-argument action with two modes, chosen by which constructor built it. Mode 0 hands a
 * context, a location source, a scope, the container and a state to
 * CompletableFactory.planChecked. Mode 1 pages in results: it reads a page from one state, raises
 * a loading flag held in another, and launches RouteLoadingTask in the scope. The two generic
 * Object fields hold different types in each mode, so invoke casts them according to kind.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ScreenActionFunction extends FunctionRef implements Factory {
   public final byte kind;
   public final Object contextOrState;
   public final Object stateOrContext;
   public final CoroutineScope scope;
   public final AppContainer container;
   public final MutableState2 state;

   /**
    * Mode 0: contextOrState holds the Context and stateOrContext holds the LocationSource.
    */
   public ScreenActionFunction(Context context, LocationSource locationSource, CoroutineScope scope, AppContainer container, MutableState2 state) {
      super(0, ScreenOwner.class, "planChecked", "PlanScreen$planChecked(Lcom/raldevex/lijnctrl/ui/plan/PlanState;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Lkotlinx/coroutines/CoroutineScope;Lcom/raldevex/lijnctrl/AppContainer;Landroidx/compose/runtime/State;)V", 0);
      this.kind = 0;
      PlanScreenDefaults defaults = PlanScreenDefaults.INSTANCE;
      this.contextOrState = context;
      this.stateOrContext = locationSource;
      this.scope = scope;
      this.container = container;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit result;
      switch (kind) {
         case 0:
            PlanScreenDefaults defaults = PlanScreenDefaults.INSTANCE;
            CompletableFactory.planChecked((Context)this.contextOrState, (LocationSource)this.stateOrContext, this.scope, this.container, this.state);
            result = Unit.INSTANCE;
            return result;
         default:
            // In mode 1, contextOrState is the Boolean loading flag, stateOrContext is the results
            // state, and state holds the current page.
            MutableState2 contextOrState = (MutableState2)this.contextOrState;
            MutableState2 stateOrContext = (MutableState2)this.stateOrContext;
            MutableState2 state = this.state;
            PageValue page = (PageValue)state.getValue();
            // Does nothing when there is no page or a load is already flagged. Setting the flag
            // before the launch stops repeated calls from starting a second task. A null flag
            // value would fail when unboxed.
            if (page != null && !(Boolean)contextOrState.getValue()) {
               contextOrState.setValue(Boolean.TRUE);
               CoroutineUtils.launch(this.scope, null, null, new RouteLoadingTask(this.container, page, stateOrContext, state, contextOrState, null), 3);
            }

            result = Unit.INSTANCE;
            return result;
      }
   }

   /**
    * Mode 1: note the crossed storage, with pageState in state, loadingState in contextOrState and
    * resultsState in stateOrContext.
    */
   public ScreenActionFunction(CoroutineScope scope, MutableState2 pageState, MutableState2 loadingState, AppContainer container, MutableState2 resultsState) {
      super(0, ScreenOwner.class, "loadMore", "SearchScreen$loadMore(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/raldevex/lijnctrl/AppContainer;Landroidx/compose/runtime/MutableState;)V", 0);
      this.kind = 1;
      this.scope = scope;
      this.state = pageState;
      this.contextOrState = loadingState;
      this.container = container;
      this.stateOrContext = resultsState;
   }
}
