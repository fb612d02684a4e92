/*
 * Runs one address-and-stop autocomplete lookup as a coroutine body. e checks the scope type, q
 * makes a fresh instance bound to the given completion, and s does all the work in one pass
 * without suspending. s builds a GET request to the Transitous geocode endpoint, rejects failed
 * statuses, reads TMatch values from the body and drops matches by coordinates and country. It
 * then maps each remaining match to a PlaceSuggestion chosen by its transport type, and returns
 * whatever CollectionsKt.take gives for that list and maxResults. The only state is the three final fields,
 * which q copies into each new instance.
 */
package com.raldevex.lijnctrl.data.plan;

import com.raldevex.lijnctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.internal.Util;

import unnamed.ApiException;
import unnamed.PlaceKind;
import unnamed.PlaceSuggestion;
import unnamed.cb2;
import unnamed.e20;
import unnamed.er0;
import unnamed.g2;
import unnamed.hd2;
import unnamed.hi0;
import unnamed.iv1;
import unnamed.lx0;
import unnamed.mx0;
import unnamed.nv0;
import unnamed.o80;
import unnamed.qa3;
import unnamed.s21;
import unnamed.tg3;
import unnamed.xa2;
import unnamed.y00;
import unnamed.yw2;
import unnamed.zh;
import unnamed.zr0;
import unnamed.zt2;

/**
 * Searches Transitous /api/v1/geocode for address/stop autocomplete.
 * Sends the query to the endpoint and parses the JSON array response.
 * Drops results without coordinates or outside Belgium (country "BE") and returns at most maxResults in order.
 */
public final class GeocodeSearch extends yw2 implements zr0
{
    /// Search query.
    public final String query;

    /// Maximum results to return.
    public final byte maxResults;

    /// HTTP client wrapper.
    public final TransitousApi api;

    /**
     * maxResults is narrowed to a byte, so only values from -128 to 127 are kept unchanged; 130,
     * for instance, is stored as -126.
     */
    public GeocodeSearch(String query, int maxResults, TransitousApi api, y00 completion)
    {
        super(2, completion);
        this.query = query;
        this.maxResults = (byte)maxResults;
        this.api = api;
    }

    /**
     * @param p1 the coroutine scope, must be an e20
     * @param p2 the continuation
     */
    @Override
    public final Object e(Object p1, Object p2)
    {
        e20 scope = (e20)p1;
        // A scope that is not an e20 throws ClassCastException before any request is made. Each
        // call runs s on a new instance from q, with qa3.a as the resume value.
        return ((GeocodeSearch)q((y00)p2, scope)).s(qa3.a);
    }

    /**
     * Creates a new instance of this coroutine for the given continuation.
     */
    @Override
    public final y00 q(y00 completion, Object ignored)
    {
        // maxResults is widened to int here and narrowed back in the constructor, so the copy holds
        // the same value; the second argument of q is never read.
        return new GeocodeSearch(query, maxResults, api, completion);
    }

    /**
     * The meat 'n potatoes, coroutine process execution.
     */
    @Override
    public final Object s(Object state)
    {
        try {
            er0.O(state); // throws on exception
            lx0 httpUrlBuilder = new lx0();
            // origin/baseurl
            httpUrlBuilder.d(null,"https://api.transitous.org/api/v1/geocode");

            // copy, add, done
            lx0 builderWithParams = httpUrlBuilder.b().f();
            // adds query param
            builderWithParams.a("text", StringsKt.trim(this.query).toString());
            // Asks for four more results than maxResults, leaving room for matches the filters
            // below drop; maxResults 5 sends numResults=9.
            int numberOfResults = this.maxResults + 4;
            builderWithParams.a("numResults", String.valueOf(numberOfResults));
            mx0 url = builderWithParams.b();

            iv1 client = this.api.httpClient;
            // Both tags and the header list are created empty and nothing is added, so the hi0.d
            // branch below is the one taken and the request carries no extra headers.
            Map tags = new LinkedHashMap<>();
            List<String> baseHeader = new ArrayList<>(20);
            nv0 headersFinal = new nv0((String[])baseHeader.toArray(new String[0]));

            byte[] byteArray = Util.EMPTY_BYTE_ARRAY;
            Map tagsFinal;

            if (tags.isEmpty()) {
                tagsFinal = hi0.d;
            } else {
                tagsFinal = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                tagsFinal.getClass();
            }

            // The request gets the URL, the GET method, the empty header set and the tag map, and
            // the fence after these writes keeps them ordered before the request is handed to xa2.
            zh request = new zh((byte)4);
            request.b = url;
            // request method
            request.c_2 = "GET";
            request.d = headersFinal;
            request.e = tagsFinal;
            VarHandle.storeStoreFence();
            client.getClass();
            xa2 call = new xa2(client, request);

            hd2 response = call.c();
            // The status in g is read before the body so that both error branches below can report
            // it.
            int code = response.g;

            String resp;
            // Body reading and the status checks share one try: anything thrown here, including
            // the two ApiExceptions, passes through g2.u(response, e1) in the finally before it
            // propagates, while the success path reaches response.close() further down instead.
            try {
                cb2 body = response.j;
                resp = "";
                if (body != null) {
                    resp = g2.M(body);
                }
                // A missing body leaves resp as the empty string, so the parse step always
                // receives a non-null String.
                if (resp == null) { // no body
                    resp = "";
                }

                if (code == 429) { // rate limited
                    // 429 is tested before the general success check, so rate limiting gets its
                    // own transitous_busy message instead of the generic one; statusCode lets
                    // callers tell the two cases apart.
                    ApiException busy = new ApiException(s21.l0(R.string.transitous_busy));
                    busy.statusCode = 429;
                    VarHandle.storeStoreFence();
                    throw busy;
                } else if (!response.c()) { // fail outside the success range
                    // Any other status that response.c() rejects becomes an ApiException with the
                    // code formatted into transitous_error_x; a 503, for example, carries 503 both
                    // in the message and in statusCode.
                    ApiException error = new ApiException(s21.l0(R.string.transitous_error_x, code));
                    error.statusCode = code;
                    VarHandle.storeStoreFence();
                    throw error;
                }
            } catch (Throwable e1) {
                // close the response, then rethrow
                try {
                    throw e1;
                } finally {
                    g2.u(response, e1);
                }
            }

            response.close();
            // The body text and a serializer from tg3.i over the TMatch serializer go to
            // o80.c_2.a; the result is cast to Iterable, and each element to TMatch in the loop.
            Iterable matches = (Iterable) o80.c_2.a(resp, tg3.i(TMatch.Companion.serializer()));
            ArrayList<TMatch> filtered = new ArrayList<TMatch>();
            for (Object obj : matches) {
                // A match is kept only when both coordinates are nonzero and the country is null
                // or equals BE ignoring case. be and BE pass, NL is dropped, and a match with no
                // country is kept. A latitude or longitude of exactly 0.0 drops the match even if
                // the other coordinate is set.
                TMatch match = (TMatch)obj;
                // skip results without coordinates
                if ((match.latitude == 0.0d || match.longitude == 0.0d) ||
                // only accept Belgium
                    (match.country != null) && !match.country.equalsIgnoreCase("BE")) {
                    // skipped
                } else {
                    filtered.add(match);
                }
            }

            ArrayList suggestions = new ArrayList();
            for (TMatch m : filtered) {
                String id = m.id;
                String name = m.name;
                String streetNumber = m.houseNumber;
                String zip = m.zip;

                // prefer the default area
                // The area name comes from the first area with isDefault set; if there is none, or
                // its name is null, the fallback below picks another area.
                TArea defaultArea = null;
                Iterator areaIt = m.areas.iterator();
                while (areaIt.hasNext()) {
                    TArea area = (TArea)areaIt.next();
                    if (area.isDefault) {
                        defaultArea = area;
                        break;
                    }
                }

                String areaName = null;
                if (defaultArea != null) {
                    areaName = defaultArea.name;
                }

                // otherwise the area with the highest admin level
                if (areaName == null) {
                    Iterator levelIt = m.areas.iterator();
                    TArea highestArea = null;
                    if (levelIt.hasNext()) {
                        highestArea = (TArea)levelIt.next();
                        // Only a strictly greater adminLevel replaces the current pick, so ties
                        // keep the earliest area: levels 4, 8, 8 choose the second area. With no
                        // areas at all, areaName stays null.
                        double highestLevel = highestArea.adminLevel;
                        while (levelIt.hasNext()) {
                            TArea area = (TArea)levelIt.next();
                            double level = area.adminLevel;
                            if (Double.compare(highestLevel, level) < 0) {
                                highestLevel = level;
                                highestArea = area;
                            }
                        }
                    }
                    if (highestArea != null) {
                        areaName = highestArea.name;
                    }
                }

                // street and house number
                List streetParts = CollectionsKt.listOfNotNull(new String[] { m.street, streetNumber });
                // The street line is built from m.street and the house number, with a single space
                // passed to CollectionsKt.joinToString. When StringsKt.isBlank holds for the result it becomes null, so the
                // branches below only test for null.
                String streetLine = CollectionsKt.joinToString(streetParts, " ", "", "", -1, "...", null);
                if (StringsKt.isBlank(streetLine)) {
                    streetLine = null;
                }

                // Locale.ROOT keeps the uppercasing independent of the device locale, and any
                // casing such as stop or Stop reaches the STOP label.
                String type = m.transportType.toUpperCase(Locale.ROOT);
                PlaceSuggestion suggestion = null;
                switch (type) {
                    case "STOP": {
                        List areaParts = CollectionsKt.listOfNotNull(new String[] { zip, areaName });
                        String areaLine = CollectionsKt.joinToString(areaParts, " ", "", "", -1, "...", null);
                        if (StringsKt.isBlank(areaLine)) {
                            areaLine = null;
                        }

                        // A STOP match without an id produces no suggestion.
                        if (id == null) {
                            // no id, no suggestion
                        } else {
                            // When StringsKt.startsWith accepts the id, the suggestion carries the zt2 from
                            // parseLineNumber and no id, and it is skipped if the id does not end
                            // in six digits. Other ids are passed on as they are, unless StringsKt.isBlank
                            // holds for them.
                            boolean deLijnId = StringsKt.startsWith(id, "delijn", true);
                            if (deLijnId) {
                                zt2 stop = TransitousApi.parseLineNumber(id);
                                if (stop != null) {
                                    suggestion = new PlaceSuggestion(
                                        m.name,
                                        areaLine,
                                        m.latitude,
                                        m.longitude,
                                        PlaceKind.STOP,
                                        stop,
                                        null,
                                        64
                                    );
                                }
                            } else {
                                if (!StringsKt.isBlank(id)) {
                                    suggestion = new PlaceSuggestion(
                                        m.name,
                                        areaLine,
                                        m.latitude,
                                        m.longitude,
                                        PlaceKind.STOP,
                                        null,
                                        id,
                                        32
                                    );
                                }
                            }
                        }
                        break;
                    }
                    // Addresses show the street line when there is one and otherwise the match
                    // name, with zip and area as the detail line.
                    case "ADDRESS": {
                        String title = (streetLine != null) ? streetLine : name;
                        List areaParts = CollectionsKt.listOfNotNull(new String[] {zip, areaName});
                        String areaLine = CollectionsKt.joinToString(areaParts, " ", "", "", -1, "...", null);
                        String detail = StringsKt.isBlank(areaLine) ? null : areaLine;

                        // A null house number, or one for which StringsKt.isBlank holds, marks the result as
                        // STREET, and any other as ADDRESS: a street with number 12 is an ADDRESS,
                        // and the same street without a number is a STREET.
                        PlaceKind kind = (streetNumber == null || StringsKt.isBlank(streetNumber))
                            ? PlaceKind.STREET
                            : PlaceKind.ADDRESS;
                        suggestion = new PlaceSuggestion(
                            title,
                            detail,
                            m.latitude,
                            m.longitude,
                            kind,
                            null,
                            null,
                            96
                        );
                        break;
                    }
                    // Every other transport type becomes a PLACE, named by the match name or, when
                    // StringsKt.isBlank holds for that name, by the street line; if that leaves null, no
                    // suggestion is made.
                    default: {
                        // any other result becomes a place
                        String placeName;
                        if (StringsKt.isBlank(name)) {
                            placeName = streetLine;
                        } else {
                            placeName = name;
                        }
                        if (placeName != null) {
                            String detailStreet = streetLine;
                            // The street line goes into the detail only when it differs from the
                            // name, and is joined to the area with a comma and space, so a place
                            // named like its street shows just the area.
                            if (detailStreet == null || detailStreet.equals(placeName)) {
                                detailStreet = null;
                            }
                            List detailParts = CollectionsKt.listOfNotNull(new String[] { detailStreet, areaName });
                            String detail = CollectionsKt.joinToString(detailParts, ", ", "", "", -1, "...", null);
                            String detailFinal = StringsKt.isBlank(detail) ? null : detail;
                            suggestion = new PlaceSuggestion(
                                placeName,
                                detailFinal,
                                m.latitude,
                                m.longitude,
                                PlaceKind.PLACE,
                                null,
                                null,
                                96
                            );
                        }
                        break;
                    }
                }
                // Matches whose branch built nothing are left out, so the list can be shorter than
                // the filtered input.
                if (suggestion != null){
                    suggestions.add(suggestion);
                }

            }
            return CollectionsKt.take(suggestions, maxResults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Lets s rethrow any Throwable, checked or not, without wrapping it: the cast to T is erased
     * at run time. The RuntimeException return type only allows callers to write throw rethrow(e),
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
