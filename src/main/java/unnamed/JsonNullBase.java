/*
 * Renders a JSON null as the literal text null, both when appended to output and in toString,
 * through one overridable asText method.
 */
package unnamed;

@JsonSerializeWith(with = NullSerializer.class)
public abstract class JsonNullBase extends JsonElement {

    public static final JsonNullCompanion Companion = new JsonNullCompanion();

    @Override
    public void appendTo(StringBuilder out) {
        out.append(asText());
    }

    public String asText() {
        return "null";
    }

    @Override
    public String toString() {
        return asText();
    }
}
