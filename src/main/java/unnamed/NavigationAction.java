/*
 * Performs one of twelve no-argument actions, chosen by the kind byte, using the first and second
 * fields as captured inputs. Most kinds ask the Settings navigator to open a line, stop,
 * departure, town or place. Kind 0 drives a frame reader to its end and closes the connection, and
 * kinds 7 and 10 update selection state. Any other kind applies a function held in first to
 * second.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiSearchLineDirection;
import com.raldevex.lijnctrl.data.api.ApiStop;
import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.ui.nav.OtherStopRoute;
import com.raldevex.lijnctrl.ui.nav.PlaceRoute;
import com.raldevex.lijnctrl.ui.nav.TownRoute;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class NavigationAction implements Factory {
   /**
    * Which field holds the navigator differs by kind: kind 4 keeps it in second and the request in
    * first.
    */
   public Object first;
   public Object second;
   public final byte kind;

   public NavigationAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      String expandedValue = null;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         ConnectionHandle connection = (ConnectionHandle)second;
         FrameReader reader = (FrameReader)first;
         // Reads the connection preface, then frames until the reader reports the end
         try {
            // The first read is flagged as the preface; if it returns false, an IOException is
            // thrown and handled below, and the loop then reads until readFrame returns false.
            if (!reader.readFrame(true, this)) {
               throw new IOException("Required SETTINGS preface not received");
            }

            while(reader.readFrame(false, this)) {
            }
         } catch (IOException e) {
            // Each outcome closes the connection with its own pair of codes. An IOException passes
            // the exception and returns normally, any other throwable is rethrown after closing,
            // and a normal end closes after the loop. The reader is closed quietly on all three
            // paths.
            connection.close(2, 2, e);
            Closeables.closeQuietly(reader);
            return unit;
         } catch (Throwable th) {
            connection.close(3, 3, null);
            Closeables.closeQuietly(reader);
            throw th;
         }

         connection.close(1, 9, null);
         Closeables.closeQuietly(reader);
         return unit;
      }
      case 1: {
         Settings navigator = (Settings)first;
         LineKey lineKey = (LineKey)second;
         navigator.openLine(lineKey.entityNumber, lineKey.lineNumber, null);
         return unit;
      }
      case 2: {
         Settings navigator = (Settings)first;
         ApiStop stop = (ApiStop)second;
         navigator.openStop(stop.entity, stop.stopNumber, stop.name);
         return unit;
      }
      case 3:
         ((Settings)first).openDeparture((Departure)second);
         return unit;
      case 4: {
         Settings navigator = (Settings)second;
         PlaceSuggestion request = (PlaceSuggestion)first;
         Stop stopRef = request.stop;
         String title = request.name;
         String otherStopId = request.otherStopId;
         // A stop reference wins over an other-stop id, which wins over coordinates; only the
         // place branch uses latitude, longitude and subtitle, and a null title throws in both
         // route branches.
         if (stopRef != null) {
            navigator.openStop(stopRef.entity, stopRef.number, title);
         } else if (otherStopId != null) {
            title.getClass();
            OtherStopRoute route = new OtherStopRoute();
            route.stopId = otherStopId;
            route.name = title;
            navigator.navigate(route);
         } else {
            double lat = request.latitude;
            double lon = request.longitude;
            String subtitle = request.detail;
            navigator.getClass();
            title.getClass();
            PlaceRoute route = new PlaceRoute();
            route.latitude = lat;
            route.longitude = lon;
            route.name = title;
            route.detail = subtitle;
            navigator.navigate(route);
         }

         return unit;
      }
      case 5: {
         Settings navigator = (Settings)first;
         Town town = (Town)second;
         String id = town.number;
         String name = town.name;
         navigator.getClass();
         id.getClass();
         TownRoute route = new TownRoute();
         route.number = id;
         route.name = name;
         navigator.navigate(route);
         return unit;
      }
      case 6: {
         Settings navigator = (Settings)first;
         List variants = (List)second;
         // Only the first direction's entity and line number decide which line opens.
         navigator.openLine(((ApiSearchLineDirection)CollectionUtils.first(variants)).entityNumber, ((ApiSearchLineDirection)CollectionUtils.first(variants)).lineNumber, null);
         return unit;
      }
      case 7: {
         MutableState2 selectedLineState = (MutableState2)second;
         Set selected = (Set)selectedLineState.getValue();
         String line = (String)first;
         // Toggles membership: a line already in the set is removed, any other line is added.
         selectedLineState.setValue(selected.contains(line) ? ComposeHelpers.minus((Set)selectedLineState.getValue(), line) : ComposeHelpers.plus((Set)selectedLineState.getValue(), line));
         return unit;
      }
      case 8: {
         Settings navigator = (Settings)first;
         SavedLine savedLine = (SavedLine)second;
         navigator.openLine(savedLine.entity, savedLine.line, null);
         return unit;
      }
      case 9: {
         Settings navigator = (Settings)first;
         SavedStop savedStop = (SavedStop)second;
         navigator.openStop(savedStop.entity, savedStop.number, savedStop.displayName());
         return unit;
      }
      case 10: {
         MutableState2 expandedLine = (MutableState2)second;
         String current = (String)expandedLine.getValue();
         LineKey lineKey = (LineKey)first;
         // Tapping the expanded line collapses it, any other line expands
         if (!Checks.areEqual(current, lineKey.toString())) {
            expandedValue = lineKey.toString();
         }

         // For example, when the state already holds this key's string, expandedValue stays null
         // and the state is cleared.
         expandedLine.setValue(expandedValue);
         return unit;
      }
      default:
         ((UnaryFunction)first).apply(second);
         return unit;
      }
   }
}
