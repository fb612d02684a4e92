/*
 * Turns saved user data and route preferences into a backup JSON string, and turns such a string
 * back into a checked SettingsExport. encodeBackup flattens the route state into an
 * ExportedSettings, wraps it with the saved stops, lines, filters and points in a SettingsExport,
 * and encodes that with the shared json instance. parseBackup decodes with the same instance, then
 * enforces the app tag, the format number, and limits on ids, text lengths and list sizes. Every
 * rejection is an InvalidBackupException whose flag is true only when the format is above 1.
 */
package com.raldevex.lijnctrl.data.backup;

import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.plan.SavedPoint;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import unnamed.ComposeHelpers;
import unnamed.InvalidBackupException;
import unnamed.JsonConfigInit;
import unnamed.JsonFactory;
import unnamed.JsonFormat;
import unnamed.RegexPattern;
import unnamed.RouteState;
import unnamed.TextHelpers;

public abstract class BackupCodec {
    /**
     * One shared JSON configuration serves both encodeBackup and parseBackup, so backups are read
     * with the same settings they were written with.
     */
    public static final JsonFormat json = JsonFactory.create(new JsonConfigInit((byte) 3));
    // Ids in a backup are 1 to 12 digits.
    public static final RegexPattern digitsPattern = new RegexPattern("\\d{1,12}");

    /**
     * Takes the collections and points from savedData as they are and turns each route-state mode
     * into its enum name(). created comes from the caller and is stored unchanged.
     */
    public static String encodeBackup(SavedData savedData, RouteState routeState, String created) {
        savedData.getClass();
        routeState.getClass();
        KSerializer serializer = (KSerializer) SettingsExport.Companion.serializer();
        List list = savedData.stops;
        List list2 = savedData.lines;
        Map map = savedData.filters;
        SavedPoint savedPoint = savedData.home;
        SavedPoint savedPoint2 = savedData.work;
        String name = routeState.themeMode.name();
        String name2 = routeState.timeStyleMode.name();
        String name3 = routeState.languageMode.name();
        // When useLanguage is false the language becomes null, which the serializer then leaves
        // out of the output.
        if (!routeState.useLanguage) {
            name3 = null;
        }
        String name4 = routeState.radiusMode.name();
        Boolean bool = routeState.useTransitous;
        Boolean bool2 = routeState.planHistory;
        ExportedSettings exportedSettings = new ExportedSettings(name, name2, name3, name4, bool, bool2);
        SettingsExport settingsExport = new SettingsExport();
        // app and format are set to the serializer's own defaults, so they are left out of the
        // JSON unless defaults are encoded. appVersion is a fixed string and is always written.
        settingsExport.app = "LijnCtrl";
        settingsExport.format = 1;
        settingsExport.created = created;
        settingsExport.appVersion = "0.30.0";
        settingsExport.stops = list;
        settingsExport.lines = list2;
        settingsExport.filters = map;
        settingsExport.home = savedPoint;
        settingsExport.work = savedPoint2;
        settingsExport.settings = exportedSettings;
        // The fence orders the field stores above before the object is handed to the encoder.
        VarHandle.storeStoreFence();
        return json.encodeToString(serializer, settingsExport);
    }

    /**
     * Accepts a point only if isMyLocation is false, the name is not blank, and the coordinates
     * lie within inclusive bounds. For example, latitude 90.0 passes and 90.5 fails; longitude
     * -180.0 passes.
     */
    public static boolean isValidPoint(SavedPoint savedPoint) {
        if (!savedPoint.isMyLocation && !TextHelpers.isBlank(savedPoint.name)) {
            double latitude = savedPoint.latitude;
            if (latitude >= -90.0d && latitude <= 90.0d) {
                double longitude = savedPoint.longitude;
                if (longitude >= -180.0d && longitude <= 180.0d) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Throws InvalidBackupException(false) on a decode failure, a wrong app tag, a bad stop or
     * line, or more than 500 stops or lines. A format above 1 throws it with true.
     */
    public static SettingsExport parseBackup(String str) {
        try {
            str.getClass();
            SettingsExport settingsExport;
            try {
                settingsExport = (SettingsExport) json.decodeFromString(str, (KSerializer) SettingsExport.Companion.serializer());
            } catch (Exception e) {
                throw new InvalidBackupException(false);
            }
            String str2 = settingsExport.app;
            List list = settingsExport.lines;
            List list2 = settingsExport.stops;
            if (!ComposeHelpers.equalsNullSafe(str2, "LijnCtrl")) {
                throw new InvalidBackupException(false);
            }
            // Format 1 and anything lower, including 0 and negatives, go on to validation.
            if (settingsExport.format <= 1) {
                RegexPattern pattern = digitsPattern;
                boolean stopsValid = true;
                // An empty list skips the loop and counts as valid.
                if (list2 == null || !list2.isEmpty()) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        SavedStop savedStop = (SavedStop) it.next();
                        // Worked example: a stop whose entity contains a letter, or whose name has
                        // 201 characters, marks the whole list invalid and ends the scan.
                        if (!pattern.matches(savedStop.entity) || !pattern.matches(savedStop.number) || savedStop.name.length() > 200) {
                            stopsValid = false;
                            break;
                        }
                    }
                }
                boolean linesValid = true;
                if (list == null || !list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        SavedLine savedLine = (SavedLine) it2.next();
                        if (!pattern.matches(savedLine.entity) || !pattern.matches(savedLine.line) || savedLine.publicNumber.length() > 20) {
                            linesValid = false;
                            break;
                        }
                    }
                }
                // Size limits are checked after the content checks, so 501 stops are rejected even
                // when each one is valid.
                if (!stopsValid || !linesValid || list2.size() > 500 || list.size() > 500) {
                    throw new InvalidBackupException(false);
                }
                return settingsExport;
            }
            throw new InvalidBackupException(true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves with its own type.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
