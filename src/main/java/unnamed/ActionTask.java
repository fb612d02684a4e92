/*
 * Runs one of eight actions from a() as a kr0 callback. The final $state byte, fixed at
 * construction, picks the action, and six untyped slots, arg1 to arg6, hold its inputs, which each
 * case casts to its own types without checks. The slot order therefore differs per case and must
 * match what the caller stored. Actions include a device-lock-guarded reset, loading a plan from a
 * history entry, updating a qg2 target, and asking for location permission or following on the
 * map. Others hand repository and live-line jobs to na2.H with a scope, and the last shares a
 * departure as text through the system chooser; every case returns qa3.a.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.osmdroid.views.MapView;

public final class ActionTask implements kr0 {
   /**
    * Final, so an instance always runs the same branch; values 0 to 6 have their own cases and any
    * other value falls to the share branch.
    */
   public final byte $state;
   public Object arg1;
   public Object arg2;
   public Object arg3;
   public Object arg4;
   public Object arg5;
   public Object arg6;

   /**
    * Always builds state 3, with slots in the order case 3 reads them: launcher, granted flag,
    * map, follow token, last location, follow flag.
    */
   public ActionTask(ni1 permissionLauncher, lo1 granted, MapView mapView, lo1 followToken, lo1 lastLocation, lo1 followLocation) {
      this.$state = (byte)3;
      this.arg1 = permissionLauncher;
      this.arg2 = granted;
      this.arg3 = mapView;
      this.arg4 = followToken;
      this.arg5 = lastLocation;
      this.arg6 = followLocation;
   }

   @Override
   public final Object a() {
      qa3 unit = qa3.a;
      switch (this.$state) {
         case 0: {
            Activity activity = (Activity)this.arg1;
            Context context = (Context)this.arg3;
            e20 scope = (e20)this.arg5;
            lo1 isResetting = (lo1)this.arg2;
            AppContainer container = (AppContainer)this.arg6;
            lo1 onFinished = (lo1)this.arg4;
            // The reset flag is cleared first, so it ends false whether the reset runs directly, a
            // prompt is shown, or nothing happens because the activity is gone.
            isResetting.setValue(Boolean.FALSE);
            f02 lockState = BiometricLock.state;
            Object isSecure;
            try {
               KeyguardManager km = context.getSystemService(KeyguardManager.class);
               // A null KeyguardManager counts as not secure, while a thrown exception leaves the
               // value er0.m builds from it in isSecure.
               isSecure = km != null && km.isDeviceSecure();
            } catch (Throwable error) {
               isSecure = er0.m(error);
            }

            // a failed keyguard lookup counts as a secure device
            Boolean fallback = Boolean.TRUE;
            if (!(Boolean)(isSecure instanceof kd2 ? fallback : isSecure)) {
               // Only a device without a lock skips the prompt and hands a ContainerJob for the
               // container straight to na2.H with the scope.
               na2.H(scope, null, null, new ContainerJob(container, null, (byte)1), 3);
            } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
               f02 promptLockState = BiometricLock.state;
               PromptAction onCancel = new PromptAction((byte)11);
               // The holder carries scope, container and onFinished to the prompt result; the
               // fence orders these field writes before later stores that hand the holder to the
               // callback.
               ResultHandler callbackHolder = new ResultHandler((byte)3);
               callbackHolder.scope = scope;
               callbackHolder.container = container;
               callbackHolder.onFinished = onFinished;
               VarHandle.storeStoreFence();
               // The activity state is checked a second time just before the prompt is built.
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                  // createSignal returns a pair: d is the CancellationSignal passed to
                  // authenticate, and e is a kr0 whose a() yields a Boolean.
                  rz1 cancellation = BiometricLock.createSignal();
                  CancellationSignal signal = (CancellationSignal)cancellation.d;
                  kr0 isAvailable = (kr0)cancellation.e;
                  try {
                     BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                           .setTitle(activity.getString(R.string.lock_reset_prompt_title))
                           .setSubtitle(activity.getString(R.string.lock_reset_prompt_subtitle))
                           .setAllowedAuthenticators(32768 | 15)
                           .build();
                     prompt.authenticate(signal, activity.getMainExecutor(), new AuthCallback(isAvailable, callbackHolder, onCancel));
                  } catch (Exception error) {
                     // A failure while building or starting the prompt is reported through
                     // callbackHolder.h with the failure message only while isAvailable returns
                     // true; otherwise it is dropped silently.
                     if ((Boolean)isAvailable.a()) {
                        callbackHolder.h(activity.getString(R.string.lock_reset_prompt_failed));
                     }
                  }
               }
            }

            return unit;
         }
         case 1: {
            PlanDraft draft = PlanDraft.INSTANCE;
            PlanHistoryEntry item = (PlanHistoryEntry)this.arg1;
            Context context = (Context)this.arg3;
            ni1 launcher = (ni1)this.arg4;
            e20 scope = (e20)this.arg5;
            AppContainer repositories = (AppContainer)this.arg6;
            lo1 isPreparingPlanLoad = (lo1)this.arg2;
            // The shared PlanDraft gets the entry's from and to labels and a null time before
            // PlanLoading.loadPlan is called with the context, launcher, scope, repositories and
            // preparing flag.
            PlanDraft.setFrom(item.from);
            PlanDraft.setTo(item.to);
            PlanDraft.setTime(null);
            PlanLoading.loadPlan(context, launcher, scope, repositories, isPreparingPlanLoad);
            return unit;
         }
         case 2: {
            qg2 target = (qg2)this.arg1;
            qh2 newValue = (qh2)this.arg3;
            ug2 newState = (ug2)this.arg5;
            String newGesture = (String)this.arg2;
            Object newGestureState = this.arg4;
            Object[] newOptions = (Object[])this.arg6;
            boolean areRequirementsChanged = false;
            // target.e is compared by reference and target.f through s21.D; only these two can
            // mark the requirements as changed.
            if (target.e != newState) {
               target.e = newState;
               areRequirementsChanged = true;
            }

            if (!s21.D(target.f, newGesture)) {
               target.f = newGesture;
               areRequirementsChanged = true;
            }

            // d, g and h are overwritten on every call, changed or not.
            target.d = newValue;
            target.g = newGestureState;
            target.h = newOptions;
            tg2 entry = target.i;
            // The existing entry is released through gh3.h, cleared and rebuilt via target.b()
            // only when e or f changed; otherwise it is kept even though d, g and h were replaced.
            if (entry != null && areRequirementsChanged) {
               ((gh3)entry).h();
               target.i = null;
               target.b();
            }

            return unit;
         }
         case 3: {
            ni1 permissionLauncher = (ni1)this.arg1;
            it2 granted = (lo1)this.arg2;
            MapView mapView = (MapView)this.arg3;
            lo1 followToken = (lo1)this.arg4;
            lo1 lastLocation = (lo1)this.arg5;
            lo1 followLocation = (lo1)this.arg6;
            // With permission granted the map follows at once; otherwise followLocation is set
            // true and allowExternalActivity is called before P requests coarse and fine location.
            if ((Boolean)granted.getValue()) {
               LiveVehicleMapKt.updateFollowLocation(mapView, followToken, lastLocation);
            } else {
               followLocation.setValue(Boolean.TRUE);
               f02 lockState = BiometricLock.state;
               BiometricLock.allowExternalActivity();
               permissionLauncher.P(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
            }

            return unit;
         }
         case 4: {
            e20 scope = (e20)this.arg5;
            AppContainer container = (AppContainer)this.arg6;
            String query = (String)this.arg1;
            String lineId = (String)this.arg3;
            String keyword = (String)this.arg2;
            String vehicleNumber = (String)this.arg4;
            // Slots map as arg1 query, arg3 lineId, arg2 keyword and arg4 vehicle number; the job,
            // kind 10, is handed to na2.H and nothing is awaited here.
            na2.H(scope, null, null, new RepositoryJob(container, query, lineId, keyword, vehicleNumber, null, (byte)10), 3);
            return unit;
         }
         case 5: {
            e20 scope = (e20)this.arg5;
            lo1 isRefreshing = (lo1)this.arg2;
            it2 liveLines = (lo1)this.arg4;
            it2 selectedLiveLines = (lo1)this.arg1;
            AppContainer repositories = (AppContainer)this.arg6;
            RequestParams hasMatchedDefaults = (RequestParams)this.arg3;
            // The refreshing flag is cleared before the live lines are turned into a set of their
            // toString names.
            isRefreshing.setValue(Boolean.FALSE);
            Iterable lines = (List)liveLines.getValue();
            ArrayList lineNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (LiveLine line : (Iterable<LiveLine>)lines) {
               lineNames.add(line.toString());
            }

            Set available = CollectionsKt.toSet(lineNames);
            // A non-empty selection that lacks some available name is kept; an empty one, or one
            // containing every name, becomes Collections.emptySet(). Example: available {1, 2}: selection {1} is
            // kept, selection {1, 2, 3} becomes Collections.emptySet().
            Set selected = !((Set)selectedLiveLines.getValue()).isEmpty() && !((Set)selectedLiveLines.getValue()).containsAll((Collection)available)
                  ? (Set)selectedLiveLines.getValue() : Collections.emptySet();
            na2.H(scope, null, null, new LiveLinesUpdate(repositories, hasMatchedDefaults, selected, null, (byte)1), 3);
            return unit;
         }
         case 6: {
            e20 scope = (e20)this.arg5;
            AppContainer repositories = (AppContainer)this.arg6;
            String query = (String)this.arg1;
            String lineId = (String)this.arg3;
            String keyword = (String)this.arg4;
            lo1 isSearching = (lo1)this.arg2;
            // Same shape as case 4 but kind 13, with keyword read from arg4 and the isSearching
            // flag from arg2 passed where case 4 passes a vehicle number.
            na2.H(scope, null, null, new RepositoryJob(repositories, query, lineId, keyword, isSearching, null, (byte)13), 3);
            return unit;
         }
         default: {
            LineInfo lineInfo = (LineInfo)this.arg1;
            String lineName = (String)this.arg5;
            Departure departure = (Departure)this.arg2;
            Iterable departures = (List)this.arg4;
            Context context = (Context)this.arg3;
            String fallbackDestination = (String)this.arg6;
            // A non-null line number from lineInfo replaces the lineName taken from arg5.
            if (lineInfo != null) {
               String lineNumber = lineInfo.publicNumber;
               if (lineNumber != null) {
                  lineName = lineNumber;
               }
            }

            // without a chosen departure, take the first one that has a time
            if (departure == null) {
               // Walks departures in order and stops at the first whose expected time, or
               // scheduled time when expected is null, is non-null; if none has a time, departure
               // stays null, so departures itself must be non-null.
               Iterator iterator = departures.iterator();
               while (true) {
                  Object element;
                  if (iterator.hasNext()) {
                     element = iterator.next();
                     Departure candidate = (Departure)element;
                     Instant time = candidate.expected;
                     if (time == null) {
                        time = candidate.scheduled;
                     }

                     if (time == null) {
                        continue;
                     }
                  } else {
                     element = null;
                  }

                  departure = (Departure)element;
                  break;
               }
            }

            String destination = null;
            // A non-null fallback is used unless StringsKt.isBlank is true for it; in that case, and when it
            // is null, unknown_destination is used.
            if (fallbackDestination != null) {
               if (!StringsKt.isBlank(fallbackDestination)) {
                  destination = fallbackDestination;
               }

               if (destination == null) {
                  destination = context.getString(R.string.unknown_destination);
               }
            } else {
               destination = context.getString(R.string.unknown_destination);
            }

            // This line-and-destination text is the whole message unless a departure with a time
            // was found.
            String shareText = context.getString(R.string.share_line_to, lineName, destination);
            if (departure != null) {
               Instant expectedTime = departure.expected;
               Instant scheduledTime;
               if (expectedTime == null) {
                  // scheduledTime holds the expected time when known and the scheduled time
                  // otherwise.
                  scheduledTime = departure.scheduled;
               } else {
                  scheduledTime = expectedTime;
               }

               if (scheduledTime != null) {
                  ZoneId zone = TimetableMapper.ZONE;
                  LocalDate departureDate = scheduledTime.atZone(zone).toLocalDate();
                  String dateTime;
                  // Dates are compared in TimetableMapper.ZONE: a departure today shows only the
                  // time, while one on any other day wraps a medium localized date and the time in
                  // share_on_day.
                  if (s21.D(departureDate, LocalDate.now(zone))) {
                     dateTime = TransitUi.formatTime(scheduledTime);
                  } else {
                     dateTime = context.getString(R.string.share_on_day,
                           DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(departureDate), TransitUi.formatTime(scheduledTime));
                  }

                  String status;
                  // Cancellation wins: a cancelled departure with an expected time still reads
                  // share_cancelled; live means an expected time exists, timetable means only the
                  // scheduled one.
                  if (departure.cancelled) {
                     status = context.getString(R.string.share_cancelled);
                  } else if (expectedTime != null) {
                     status = context.getString(R.string.share_live);
                  } else {
                     status = context.getString(R.string.share_timetable);
                  }

                  shareText = context.getString(R.string.share_departure_text, shareText, departure.name, dateTime, status);
               }
            }

            String chooserTitle = context.getString(R.string.share_departure);
            Intent shareIntent = new Intent("android.intent.action.SEND").setType("text/plain")
                  .putExtra("android.intent.extra.TEXT", shareText);
            f02 lockState = BiometricLock.state;
            // allowExternalActivity is called right before the chooser starts.
            BiometricLock.allowExternalActivity();
            try {
               // 268435456 = FLAG_ACTIVITY_NEW_TASK
               context.startActivity(Intent.createChooser(shareIntent, chooserTitle).addFlags(268435456));
            } catch (Throwable error) {
               // Any Throwable from starting the chooser is passed to er0.m and its result
               // discarded, so sharing never throws to the caller.
               er0.m(error);
            }

            return unit;
         }
      }
   }

   /**
    * All slots start null; the caller must fill the ones the chosen case casts before a() runs.
    */
   public ActionTask(byte state) {
      this.$state = state;
   }
}
