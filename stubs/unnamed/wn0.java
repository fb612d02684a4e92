/* Stand-in name (obfuscated) for a material icon holder: getNearMeIcon() is Outlined.NearMe (a
   placeholder, see VectorIcon). (The class's other members belong to other roles.) */
package unnamed;

public class wn0 {
    public static VectorIcon getNearMeIcon() {
        return VectorIcon.named("Outlined.NearMe");
    }
}
