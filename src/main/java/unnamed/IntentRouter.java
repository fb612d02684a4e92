/*
 * Routes what the app is started or reopened with: a pinned "go home" / "go to work" shortcut
 * (extra plan_to HOME or WORK) opens the plan screen from the current location to that saved
 * place and plans at once. Other intents open the app as it is.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.raldevex.lijnctrl.data.plan.SavedPoint;
import com.raldevex.lijnctrl.data.saved.SavedData;
import com.raldevex.lijnctrl.ui.nav.PlanRoute;

public final class IntentRouter {
    private IntentRouter() {
    }

    public static void route(Activity activity, Intent intent) {
        String target = intent == null ? null : intent.getStringExtra("plan_to");
        if (target == null) return;
        SavedData data = (SavedData) SystemBarsHelper.containerOf(activity).clock.data.getValue();
        SavedPoint place = "HOME".equals(target) ? data.home : "WORK".equals(target) ? data.work : null;
        if (place == null) return;
        SavedPoint here = new SavedPoint();
        here.name = "";
        here.isMyLocation = true;
        PlanFlows plan = PlanFlows.INSTANCE;
        plan.from.setValue(here);
        plan.to.setValue(place);
        plan.requestPlan();
        ((h71) g71.a.getValue()).post(PlanRoute.INSTANCE);
    }
}
