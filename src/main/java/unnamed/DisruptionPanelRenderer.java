/*
 * Builds a stop's departure panel by emitting content blocks to an EventEmitter in a fixed order.
 * The order is the header, an optional summary, mapped disruptions, notices, a spacer and an
 * optional line-category block. It ends with exactly one of a placeholder, an error block, an
 * empty-result block, or a departure header, list and legend. The captured fields are copied into
 * locals and bundled into parameter objects, each filled before its block is created. The
 * departure list is filtered by the selected lines before that final choice, so the outcome
 * depends on the filtered list rather than the raw one.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiDisruption;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class DisruptionPanelRenderer implements UnaryFunction {

    /**
     * Line identifiers whose departures stay visible; an empty set turns off filtering and
     * suppresses the category block.
     */
    public Set selectedLines;

    public String title;

    public String subtitle;

    public String stopKey;

    public MutableValueHolder headerState;

    public MutableValueHolder summaryItems;

    public Map lineMap;

    public Settings settings;

    /**
     * Holds raw API disruptions, which are converted again on every invocation.
     */
    public MutableValueHolder disruptions;

    public MutableValueHolder routeState;

    public MutableValueHolder notices;

    public MutableValueHolder departures;

    public TaskScope scope;

    public AppContainer appContainer;

    public RequestParams requestParams;

    public MutableValueHolder errorMessage;

    public MutableValueHolder refreshState;

    public MutableValueHolder detailState;

    public String footerText;

    /**
     * Given both to the first-departure header and to every list row, so both work from the same
     * holder.
     */
    public MutableValueHolder selectedDeparture;

    @Override
    public final Object invoke(Object obj) {
        Set selectedLines = this.selectedLines;
        String title = this.title;
        String subtitle = this.subtitle;
        String stopKey = this.stopKey;
        MutableValueHolder headerState = this.headerState;
        MutableValueHolder summaryItems = this.summaryItems;
        Map lineMap = this.lineMap;
        Settings settings = this.settings;
        ValueHolder disruptions = this.disruptions;
        MutableValueHolder routeState = this.routeState;
        ValueHolder notices = this.notices;
        ValueHolder departures = this.departures;
        TaskScope scope = this.scope;
        AppContainer appContainer = this.appContainer;
        RequestParams requestParams = this.requestParams;
        MutableValueHolder errorMessage = this.errorMessage;
        MutableValueHolder refreshState = this.refreshState;
        MutableValueHolder detailState = this.detailState;
        String footerText = this.footerText;
        MutableValueHolder selectedDeparture = this.selectedDeparture;
        EventEmitter eventEmitter = (EventEmitter) obj;
        eventEmitter.getClass();
        HeaderParams labelParams = new HeaderParams((byte) 3);
        labelParams.first = title;
        labelParams.second = subtitle;
        labelParams.third = stopKey;
        labelParams.fourth = headerState;
        // The fence orders the field stores above before the stores that publish the parameter
        // object; the same pattern precedes every block below.
        VarHandle.storeStoreFence();
        EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(1329619120, true, labelParams), 3);
        // The summary block appears only when at least one summary item exists.
        if (!((List) summaryItems.getValue()).isEmpty()) {
            SummaryParams summaryParams = new SummaryParams((byte) 0);
            summaryParams.first = lineMap;
            summaryParams.second = summaryItems;
            summaryParams.third = settings;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(324834699, true, summaryParams), 3);
        }
        Iterable iterable = (List) disruptions.getValue();
        ArrayList arrayList = new ArrayList(CollectionSizing.sizeHint(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each disruption is mapped using the locale from the current route state's config,
            // which is read for every element.
            arrayList.add(TimetableMapper.toDisruption((ApiDisruption) it.next(), ((RouteState) routeState.getValue()).config.locale));
        }
        // An empty result skips the list block entirely; the size is passed so rows are produced
        // per index through the fetcher.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            ListFetcher listFetcher = new ListFetcher((byte) 2);
            listFetcher.first = arrayList;
            VarHandle.storeStoreFence();
            ListItemParams listItemParams = new ListItemParams((byte) 1);
            listItemParams.first = arrayList;
            listItemParams.second = lineMap;
            VarHandle.storeStoreFence();
            eventEmitter.emitList(size, null, listFetcher, new ComposableBlock(802480018, true, listItemParams));
        }
        if (!((List) notices.getValue()).isEmpty()) {
            List list = (List) notices.getValue();
            // The count and the items passed to the list block both come from this single list.
            int size2 = list.size();
            ListItemAccessor disruptionParams = new ListItemAccessor((byte) 18);
            disruptionParams.items = list;
            VarHandle.storeStoreFence();
            ListItemParams dividerParams = new ListItemParams((byte) 2);
            dividerParams.first = list;
            dividerParams.second = routeState;
            VarHandle.storeStoreFence();
            eventEmitter.emitList(size2, null, disruptionParams, new ComposableBlock(802480018, true, dividerParams));
        }
        // The spacer is always emitted, separating the fixed sections from the departure area.
        EventEmitter.sendMessage(eventEmitter, null, CommonBlocks.headerSpacer, 3);
        List shownDepartures = (List) departures.getValue();
        // A null list stays null and is resolved below into the placeholder or the error block,
        // depending on errorMessage.
        if (shownDepartures != null) {
            // Keep only departures whose line is among the selected ones
            if (!selectedLines.isEmpty()) {
                ArrayList matching = new ArrayList();
                Iterator iterator = shownDepartures.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Departure candidate = (Departure) next;
                    LineKey line = candidate.line;
                    if (ListUtils.contains((Iterable) selectedLines, line != null ? line.toString() : null)) {
                        matching.add(next);
                    }
                }
                shownDepartures = matching;
            }
        } else {
            shownDepartures = null;
        }
        // The category block is emitted only while some line is selected, handing it the scope,
        // container and request parameters.
        if (!((Collection) selectedLines).isEmpty()) {
            CategoryParams categoryParams = new CategoryParams((byte) 2);
            categoryParams.third = selectedLines;
            categoryParams.first = scope;
            categoryParams.second = appContainer;
            categoryParams.fifth = requestParams;
            categoryParams.fourth = lineMap;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(288766084, true, categoryParams), 3);
        }
        // There are four outcomes here. A null list with no error gets the placeholder. A null
        // list with an error gets the error block, which also receives the departure, refresh and
        // detail holders. An empty filtered list gets the empty-result block. Anything else gets
        // the full list.
        if (shownDepartures == null) {
            if (((String) errorMessage.getValue()) == null) {
                EventEmitter.sendMessage(eventEmitter, null, CommonBlocks.emptyPlaceholder, 3);
            } else {
                ErrorParams errorParams = new ErrorParams((byte) 1);
                errorParams.first = scope;
                errorParams.second = appContainer;
                errorParams.fourth = requestParams;
                errorParams.third = errorMessage;
                errorParams.fifth = departures;
                errorParams.sixth = refreshState;
                errorParams.seventh = detailState;
                VarHandle.storeStoreFence();
                EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(2053949073, true, errorParams), 3);
            }
        } else if (shownDepartures.isEmpty()) {
            HeaderParams headerParams = new HeaderParams((byte) 2);
            headerParams.first = settings;
            headerParams.second = footerText;
            headerParams.third = stopKey;
            headerParams.fourth = title;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(1711065264, true, headerParams), 3);
        } else {
            // The list is non-empty on this branch, so a first departure always exists for the
            // header.
            Departure departure = (Departure) ListUtils.firstOf(shownDepartures);
            ErrorParams departureHeaderParams = new ErrorParams((byte) 2);
            departureHeaderParams.fourth = departure;
            departureHeaderParams.fifth = settings;
            departureHeaderParams.sixth = stopKey;
            departureHeaderParams.seventh = lineMap;
            MutableValueHolder selected = departureHeaderParams.third = selectedDeparture;
            departureHeaderParams.first = routeState;
            departureHeaderParams.second = detailState;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(148650545, true, departureHeaderParams), 3);
            EventEmitter.sendMessage(eventEmitter, null, CommonBlocks.sectionDivider, 3);
            List list3 = ListUtils.copyOf(shownDepartures);
            // The count passed to emitList and the list given to the row accessor come from the
            // same list3.
            int size3 = list3.size();
            ListItemAccessor listItemParams2 = new ListItemAccessor((byte) 17);
            listItemParams2.items = list3;
            VarHandle.storeStoreFence();
            ListItemsParams listItemsParams = new ListItemsParams((byte) 1);
            listItemsParams.first = list3;
            listItemsParams.second = settings;
            listItemsParams.seventh = stopKey;
            listItemsParams.third = lineMap;
            listItemsParams.fourth = selected;
            listItemsParams.fifth = routeState;
            listItemsParams.sixth = detailState;
            VarHandle.storeStoreFence();
            eventEmitter.emitList(size3, null, listItemParams2, new ComposableBlock(802480018, true, listItemsParams));
            // The legend follows the list and receives the refresh and error holders along with
            // the footer text.
            LegendComposable statusLegendParams = new LegendComposable((byte) 2);
            statusLegendParams.fifth = settings;
            statusLegendParams.sixth = footerText;
            statusLegendParams.first = stopKey;
            statusLegendParams.second = title;
            statusLegendParams.third = refreshState;
            statusLegendParams.fourth = errorMessage;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(eventEmitter, null, new ComposableBlock(1837701993, true, statusLegendParams), 3);
        }
        return Unit.INSTANCE;
    }
}
