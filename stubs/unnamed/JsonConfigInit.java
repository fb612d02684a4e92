/* The settings block of a Json { ... } under the name the backup codec builds it by (see JsonCodecConfig). */
package unnamed;

public class JsonConfigInit extends JsonCodecConfig {
    public JsonConfigInit(byte kind) {
        super(kind);
    }
}
