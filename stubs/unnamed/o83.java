/* Stand-in name (obfuscated) for the payload base TimedPayload extends. */
package unnamed;

public class o83 {
}
