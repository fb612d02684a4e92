/*
 * Wraps a Channel and sends EventEntry objects on it. sendMessage builds an optional text Message
 * plus a Payload and an EffectKey holding the given content, and always sends them with op code 1.
 * emit sends any three parts under an op code the caller chooses.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EventEmitter extends ResultUtils {
    public Channel channel;

    @Override
    public final Channel getChannel() {
        return this.channel;
    }

    public static void sendMessage(final EventEmitter emitter, String text, ComposableContent content, final int flags) {
        Message message = null;
        // Bit 1 of flags suppresses the text, so no Message is built and null is sent in its
        // place.
        if ((flags & 1) != 0) {
            text = null;
        }
        final Channel channel = emitter.channel;
        if (text != null) {
            message = new Message((byte) 11);
            message.text = text;
            VarHandle.storeStoreFence();
        }
        final Payload load = new Payload((byte) 28);
        VarHandle.storeStoreFence();
        final ContentHolder holder = new ContentHolder((byte) 1);
        holder.content = content;
        VarHandle.storeStoreFence();
        final EffectKey key = new EffectKey(-857469575, true, holder);
        channel.send(1, new EventEntry(message, load, key));
    }

    public final void emit(final int opCode, final Effect data, final Effect head, final EffectKey payload) {
        this.channel.send(opCode, new EventEntry(data, head, payload));
    }

    public static void emitSimple(final EventEmitter emitter, final int opCode, final EffectKey payload) {
        emitter.emit(opCode, null, Functions.IDENTITY, payload);
    }
}
