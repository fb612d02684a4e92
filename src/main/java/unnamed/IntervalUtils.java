/*
 * Sorts the present moment, relative to a planned arrival, into one of four state objects, and
 * turns spans between instants into rounded minutes. resolveState tests the force flag first, then
 * lateness, then whether the boarding window has nearly opened. Before that point it returns a
 * snapped start. Otherwise it returns the minutes left, from minutesBetween.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public abstract class IntervalUtils {
   /**
    * Ordered longest first, because resolveState keeps the first candidate that qualifies.
    */
   public final static List presetDurations = ArrayUtils.asList(new Duration[]{Duration.ofMinutes(15L), Duration.ofMinutes(5L), Duration.ofMinutes(1L)});
   public final static Duration shortDelay;
   public final static Duration oneMinuteDelay;
   public final static Duration focusDuration;
   public final static Duration tickDuration;

   // Whole minutes between the two instants, rounded to the nearest minute; 0 if not positive.
   public static int minutesBetween(Instant from, Instant to) {
      from.getClass();
      to.getClass();
      long seconds = Duration.between(from, to).getSeconds();
      if (seconds <= 0L) {
         return 0;
      } else {
         // Adding 30 seconds before the integer division rounds half up: 89 s gives 119/60 = 1,
         // and 90 s gives 120/60 = 2.
         long minutes = (seconds + 30L) / 60L;
         return (int)minutes;
      }
   }

   public static TimeWindowState resolveState(Instant now, int maxBoardingMinutes, Instant arrivalTime, boolean forceSnapStart) {
      arrivalTime.getClass();
      if (forceSnapStart) {
         return ForceRefreshState.INSTANCE;
      } else if (now.isAfter(arrivalTime.plus(oneMinuteDelay))) {
         return TooOldState.INSTANCE;
      } else {
         // Example: arrival 12:30 with 10 boarding minutes opens the window at 12:20, so snapping
         // applies until 12:19:30.
         Instant windowStart = arrivalTime.minusSeconds((long)maxBoardingMinutes * 60L);
         windowStart.getClass();
         Instant targetStart = windowStart.minus(shortDelay);
         if (now.isBefore(targetStart)) {
            Iterable durations = presetDurations;
            ArrayList potentialStarts = new ArrayList(ListUtils.collectionSizeOrDefault(durations, 10));
            // The candidates are the window start minus each preset: 12:05, 12:15 and 12:19 in the
            // example.
            for (Object duration : durations) {
               potentialStarts.add(windowStart.minus((Duration)duration));
            }

            // First candidate start that lies more than the short delay after now.
            Object match = null;
            int size = potentialStarts.size();
            for (int index = 0; index < size; index++) {
               Object candidate = potentialStarts.get(index);
               // Strictly after now plus 30 s. At 12:14:45 the first candidate after 12:15:15 is
               // 12:19. At 12:19:00 none qualifies, and the window start 12:20 is used.
               if (((Instant)candidate).isAfter(now.plus(shortDelay))) {
                  match = candidate;
                  break;
               }
            }

            Instant firstMatch = (Instant)match;
            Instant adjustedStart = firstMatch != null ? firstMatch : windowStart;
            SnapStartState snapState = new SnapStartState();
            snapState.start = adjustedStart;
            // Keeps the write of start ordered before the object reaches the caller.
            VarHandle.storeStoreFence();
            return snapState;
         } else {
            int minutes = minutesBetween(now, arrivalTime);
            ElapsedMinutesState elapsedState = new ElapsedMinutesState();
            elapsedState.minutes = minutes;
            VarHandle.storeStoreFence();
            return elapsedState;
         }
      }
   }

   static {
      Duration duration = Duration.ofSeconds(30L);
      duration.getClass();
      shortDelay = duration;
      duration = Duration.ofSeconds(60L);
      duration.getClass();
      oneMinuteDelay = duration;
      duration = Duration.ofMinutes(25L);
      duration.getClass();
      focusDuration = duration;
      duration = Duration.ofMinutes(1L);
      duration.getClass();
      tickDuration = duration;
   }
}
