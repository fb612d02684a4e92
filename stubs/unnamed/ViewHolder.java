/* Stand-in for the accessibility delegate's view holder: the view events are sent for, and what it does
   with a node-info payload (kept). */
package unnamed;

import android.view.View;

public class ViewHolder {
    public View itemView;
    public EventPayload lastPayload;

    public void handleEvent(EventPayload payload) {
        lastPayload = payload;
    }
}
