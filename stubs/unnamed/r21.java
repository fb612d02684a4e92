/* Stand-in name (obfuscated) for a holder of screen content: f is the "Use my location" button label
   of the place search (see TextContent). (The class's other members belong to other roles.) */
package unnamed;

public class r21 {
    public static final TextContent f = TextContent.literal("Use my location");
}
