/*
 * Stand-in for Compose's LazyListScope: item(key, content) and items(count, key, contentType,
 * itemContent) add intervals to its Channel, then every item is composed (no laziness) in a group
 * keyed by its key or position. item content takes (scope, composer, changed), items content
 * (scope, index, composer, changed). emitList is items under another name. ResultUtils (the base of
 * the first commit's EventEmitter, which keeps its own Channel) is a subclass; Widgets.lazyColumn
 * hands an EventEmitter to the content.
 */
package unnamed;

import java.util.Objects;

public class LazyListScope {
    private Channel channel;

    /** The intervals added so far (EventEmitter keeps its own). */
    public Channel getChannel() {
        if (channel == null) channel = new Channel();
        return channel;
    }

    public void item(Object key, Object contentType, Object content) {
        Message k = new Message((byte) 11);
        k.text = key;
        Payload t = new Payload((byte) 28);
        t.type = contentType;
        ContentHolder c = new ContentHolder((byte) 1);
        c.content = content;
        getChannel().send(1, new EventEntry(key == null ? null : k, t, c));
    }
    public void item(Object key, Object content) { item(key, null, content); }
    public void items(int count, Object key, Object contentType, Object itemContent) {
        getChannel().send(count, new EventEntry(key, contentType, itemContent));
    }
    public void emitList(int count, Object key, Object contentType, Object itemContent) { items(count, key, contentType, itemContent); }

    void compose(Composer c) {
        for (Object[] interval : getChannel().intervals) {
            EventEntry e = (EventEntry) interval[1];
            for (int i = 0; i < (Integer) interval[0]; i++) {
                Object key = e.key == null ? null : Fns.call(e.key, i);
                c.startGroup(301 ^ Objects.hashCode(key));
                Fns.call(e.item, ReceiverScope.INSTANCE, i, c, 0);
                c.end();
            }
        }
    }
}
