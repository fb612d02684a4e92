/* Stand-in for Compose's CompositionLocalConsumerModifierNode as the blur effect code receives it. */
package unnamed;

public interface LocalConsumer {
}
