/*
 * Runs one step of adding a bus alert: it clears the loading flag, then, if posting notifications
 * is already granted, passes the stored timestamp, line, stop and state fields straight to
 * ComposeHelpers.addBusAlert. Otherwise it saves the request code into requestCodeState and
 * launches the notification permission request instead. All fields must be set before run is
 * called.
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.time.Instant;

import kotlin.Unit;

public final class NotificationPermissionTask implements Factory {

	public Context context;
	public int requestCode;
	public LocationSource permissionRequester;
	public MutableState loadingState;
	public Instant timestamp;
	public TooOldState config;
	public String lineName;
	public String lineCode;
	public String lineNumber;
	public LineInfo lineInfo;
	public String stopName;
	public String stopCode;
	public String stopNumber;
	public MutableState firstState;
	public MutableState secondState;
	public MutableState requestCodeState;

	@Override
	public final Object run() {
		Context ctx = this.context;
		int requestCode = this.requestCode;
		// The loading flag is cleared on both paths, before the permission check.
		loadingState.setValue(Boolean.FALSE);
		ctx.getClass();
		if (PermissionChecks.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0) {
			ComposeHelpers.addBusAlert(timestamp, ctx, config, lineName, lineCode, lineNumber, lineInfo, stopName, stopCode, stopNumber, firstState, secondState, requestCode);
		} else {
			requestCodeState.setValue(requestCode);
			PromptHost host = PermissionRequests.host;
			PermissionRequests.begin();
			permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
		}
		return Unit.INSTANCE;
	}
}
