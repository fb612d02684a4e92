/*
 * Holds the HTTP client that the stop-times and geocode coroutines read directly, plus static
 * helpers they call while mapping responses. parseLineNumber takes a line number from stop ids,
 * toTransportType maps mode strings, and parseInstant reads timestamps. Each returns null or OTHER
 * for text it cannot use.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import unnamed.TransitousApiCompanion;
import unnamed.TransportMode;
import unnamed.er0;
import unnamed.hj1;
import unnamed.iv1;
import unnamed.kd2;
import unnamed.rp0;
import unnamed.ux2;
import unnamed.zt2;

/**
 * Holds the HTTP client for the Transitous API and shared parsing helpers.
 */
public final class TransitousApi
{
    public static final TransitousApiCompanion Companion = new TransitousApiCompanion();

    /**
     * These are the language codes StopTimesFetcher may send; any other device language is
     * replaced by en.
     */
    public static final Set<String> supportedLanguages = SetsKt.setOf(new String[]{"en", "nl", "fr", "de"});

    /// Injectable HTTP client.
    public iv1 httpClient;

    /**
     * Extracts the trailing 6-digit number from a Transitous id.
     *
     * @param stopId raw Transitous stop identifier
     */
    public static zt2 parseLineNumber(String stopId)
    {
        zt2 stop = null;
        if (stopId != null) {
            // The pattern is compiled on every call. The $ anchor means only the last six digits
            // count, so an id ending in 1234567 captures 234567, while an id ending in a letter
            // gives null.
            Pattern pattern = Pattern.compile("(\\d{6})$");
            Matcher matcher = pattern.matcher(stopId);

            // first match, searching from index 0
            ux2 match = rp0.s(
                matcher,
                0,
                stopId
            );
            String digits;
            if (match != null) {
                // the group values are created on first use
                hj1 groups = (hj1) match.g;
                if (groups == null) {
                    groups = new hj1((byte)0);
                    groups.e = match;
                    VarHandle.storeStoreFence();
                    match.g = groups;
                }
                digits = (String) groups.get(1);
            } else {
                digits = null;
            }

            if (digits != null) {
                // The zt2 gets the result of StringsKt.take(digits, 1) together with the digits
                // themselves; a null id or no match returns null.
                String entity = StringsKt.take(
                    digits,
                    1
                );
                stop = new zt2(entity, digits);
            }
        }

        return stop;
    }

    /**
     * Maps a Transitous transport-mode string to an internal transport type.
     *
     * @param mode Transitous mode value
     */
    public static TransportMode toTransportType(String mode)
    {
        // Locale.ROOT keeps the match independent of the device locale and any casing works:
        // highspeed_rail maps to TRAIN, and an unlisted value such as FERRY falls through to
        // OTHER.
        switch (mode.toUpperCase(Locale.ROOT)) {
          case "METRO":
          case "SUBWAY":
            return TransportMode.METRO;
          case "TRAM":
            return TransportMode.TRAM;
          case "BUS":
          case "COACH":
            return TransportMode.BUS;
          case "RAIL":
          case "HIGHSPEED_RAIL":
          case "LONG_DISTANCE":
          case "NIGHT_RAIL":
          case "REGIONAL_FAST_RAIL":
          case "REGIONAL_RAIL":
          case "SUBURBAN":
            return TransportMode.TRAIN;
          case "WALK":
            return TransportMode.WALK;
        }
        return TransportMode.OTHER;
    }

    public static Instant parseInstant(String timestamp)
    {
        if (timestamp == null)
            return null;

        Object parsed;
        try {
            parsed = Instant.parse(timestamp);
        } catch (Throwable e) {
            // Text that Instant.parse rejects is caught and handed to er0.m; a kd2 result is then
            // returned as null, so callers treat unparseable and missing timestamps the same way.
            parsed = er0.m(e);
        }
        // a failed parse gives null
        if (parsed instanceof kd2)
            return null;
        return (Instant) parsed;
    }
}
