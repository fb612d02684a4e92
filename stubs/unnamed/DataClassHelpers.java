/*
 * The helpers Kotlin data classes share for hashCode and toString, under the names the files call:
 * each hash step adds a field's hash to the running result and multiplies by the factor
 * ((result + hash) * factor, a null counting 0), and the string helpers join the pieces of a
 * "Type(field=value, ...)" text.
 */
package unnamed;

/**
 * Each hash helper, whichever argument order it takes, works out to (result + hash) * factor, with
 * a null hashing to 0. For example, from result 0 with factor 31, fields hashing 2 then 5 give (0
 * + 2) * 31 = 62, then (62 + 5) * 31 = 2077. The text helpers append every part in order through
 * StringBuilder.append.
 */
public class DataClassHelpers {
    protected DataClassHelpers() {
    }

    private static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    // Value first: (value, result, factor)

    public static int hashStep(Object value, int result, int factor) {
        return (hash(value) + result) * factor;
    }

    public static int hashStep(long value, int result, int factor) {
        return (Long.hashCode(value) + result) * factor;
    }

    public static int hashStep(boolean value, int result, int factor) {
        return (Boolean.hashCode(value) + result) * factor;
    }

    public static int mixDouble(double value, int result, int factor) {
        return (Double.hashCode(value) + result) * factor;
    }

    public static int combineDouble(double value, int result, int factor) {
        return mixDouble(value, result, factor);
    }

    public static int addLongHash(long value, int result, int factor) {
        return hashStep(value, result, factor);
    }

    public static int hashInt(int value, int result, int factor) {
        return (value + result) * factor;
    }

    public static int addObjectHash(Object value, int result, int factor) {
        return hashStep(value, result, factor);
    }

    public static int hashObject(Object value, int result, int factor) {
        return hashStep(value, result, factor);
    }

    public static int combineHash(Object value, int result, int factor) {
        return hashStep(value, result, factor);
    }

    public static int hashWith(Object value, int result, int factor) {
        return hashStep(value, result, factor);
    }

    // Result first: (result, factor, value)

    public static int combine(int result, int factor, Object value) {
        return (result + hash(value)) * factor;
    }

    public static int mixString(int result, int factor, String value) {
        return combine(result, factor, value);
    }

    public static int combineString(int result, int factor, String value) {
        return combine(result, factor, value);
    }

    public static int combineStringHash(int result, int factor, String value) {
        return combine(result, factor, value);
    }

    public static int hashStepString(int result, int factor, String value) {
        return combine(result, factor, value);
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int addBooleanHash(int result, int factor, boolean value) {
        return mixBoolean(result, factor, value);
    }

    public static int hashStepBoolean(int result, int factor, boolean value) {
        return mixBoolean(result, factor, value);
    }

    // toString pieces

    public static String concat(Object... parts) {
        return newBuilder(parts).toString();
    }

    public static StringBuilder newBuilder(Object... parts) {
        return appendFields(new StringBuilder(), parts);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        if (a == null) return b == null;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean isBlank(CharSequence text) {
        // Only Character.isWhitespace is tested here, so a no-break space makes text non-blank in
        // this stub, unlike Kotlin's isBlank, whose whitespace test also accepts
        // Character.isSpaceChar.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    // steps under the names JourneyLeg calls (HashSteps, TextSteps, LangUtils)

    public static int addString(int result, int factor, String value) {
        return mixString(result, factor, value);
    }

    public static int addBoolean(int result, int factor, boolean value) {
        return mixBoolean(result, factor, value);
    }

    public static int addInt(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    /** Appends a value, a label, a value and a label. */
    public static void appendTwo(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
