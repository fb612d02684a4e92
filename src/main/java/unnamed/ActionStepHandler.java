/*
 * Packs four separate UI callbacks into one function object: the kind byte chosen at construction
 * picks the body, and before invoke is called the three untyped slots must hold the types that
 * body casts them to. Cases 1, 2 and the default take an EventEmitter, wrap the slot values in
 * small holder objects and hand them to the emitter as keyed effects or list items. Case 0 instead
 * takes a TimelineEntry and writes derived values into three mutable states. Every body returns
 * Unit.INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ActionStepHandler implements UnaryFunction {

    /**
     * What each slot holds depends on kind; a value of the wrong type fails with a
     * ClassCastException inside invoke.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    // Selects which of the bundled bodies invoke runs
    public final byte kind;

    public ActionStepHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MutableState2 stateB = (MutableState2) primary;
                MutableState2 stateS = (MutableState2) secondary;
                MutableState2 stateD = (MutableState2) tertiary;
                TimelineEntry entry = (TimelineEntry) p1;
                TimelineEntry next = entry.next();
                // Stores the following entry's timestamp as a long, or 0 when next() returned null
                // because this is the last entry.
                stateB.setValue(BoxedLong.of(next != null ? NumberConverter.toLong(next.timeMillis()) : 0L));
                stateS.setValue(MathUtils.computeSpan(entry));
                // Must run after stateS is set, because it reads stateS back as a Snapshot to take
                // its bounds.
                stateD.setValue(OptionalWrapper.of(((Snapshot) stateS.getValue()).bounds()));
                return Unit.INSTANCE;
            }
            case 1: {
                Set set = (Set) secondary;
                MutableState2 state = (MutableState2) primary;
                Map map = (Map) tertiary;

                EventEmitter emitter = (EventEmitter) p1;
                ActionHolder holder = new ActionHolder((byte) 1);
                holder.state = state;
                // publication barrier
                VarHandle.storeStoreFence();

                // This effect is sent before any list items are emitted, and its holder carries
                // the shared state.
                EventEmitter.sendMessage(emitter, null, new EffectKey(-657060165, true, holder), 3);

                Iterable<Object> iterable = set;
                MapHolder mapHolder = new MapHolder((byte) 2);
                mapHolder.map = map;
                // publication barrier
                VarHandle.storeStoreFence();

                // Each element of the set is mapped through the map-backed holder and collected
                // into a list, and that list's size decides how many items are emitted.
                List list = CollectionUtils.toList(CollectionUtils.mapEach(iterable, mapHolder));

                int listSize = list.size();

                ListItemAccessor accessor = new ListItemAccessor((byte) 22);
                accessor.items = list;
                // publication barrier
                VarHandle.storeStoreFence();
                EntryHolder entryHolder = new EntryHolder((byte) 1);
                entryHolder.items = list;
                entryHolder.state = state;
                entryHolder.map = map;
                // publication barrier
                VarHandle.storeStoreFence();

                // The accessor and the entry holder share one list instance, so item lookup and
                // per-item content see the same elements.
                emitter.emitList(listSize, null, accessor, new EffectKey(802480018, true, entryHolder));

                return Unit.INSTANCE;
            }
            case 2: {
                List list2 = (List) secondary;
                MutableState2 state = (MutableState2) primary;
                LocalDate localDate = (LocalDate) tertiary;

                EventEmitter emitter = (EventEmitter) p1;
                int count = list2.size();
                DateSelectorContent content = new DateSelectorContent();
                content.state = state;
                content.entries = list2;
                content.date = localDate;
                // publication barrier
                VarHandle.storeStoreFence();

                EventEmitter.emitSimple(emitter, count, new EffectKey(571964310, true, content));

                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 runs this body.
            default: {
                ArrayList arrayList = (ArrayList) primary;
                Object obj = secondary;
                UnaryFunction callback = (UnaryFunction) tertiary;

                EventEmitter emitter = (EventEmitter) p1;
                ItemSelector selector = new ItemSelector((byte) 19);
                int count = arrayList.size();
                SizeProvider sizeProvider = new SizeProvider((byte) 2);
                sizeProvider.selector = selector;
                sizeProvider.items = arrayList;
                // publication barrier
                VarHandle.storeStoreFence();

                ListFetcher fetcher = new ListFetcher((byte) 3);
                fetcher.items = arrayList;
                // publication barrier
                VarHandle.storeStoreFence();

                RouteHandler handler = new RouteHandler((byte) 0);
                handler.items = arrayList;
                handler.state = obj;
                handler.effect = callback;
                // publication barrier
                VarHandle.storeStoreFence();

                // The item count is the list size read before emitting, and the same ArrayList
                // backs the size provider, the fetcher and the handler.
                emitter.emitList(count, sizeProvider, fetcher, new EffectKey(802480018, true, handler));

                return Unit.INSTANCE;
            }
        }
    }
}
