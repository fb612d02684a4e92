/*
 * Static helpers shared across the program: string concatenation shortcuts, hash combiners, a
 * table of codes 1 to 14 with its zero-based mapping, and thin wrappers that run a fixed order of
 * calls on a Composer, DrawContext or StringBuilder. Most helpers hold no state; the only shared
 * data is DEFAULT_CODES, which copyPrefix reads. The Composer wrappers pair a begin call with its
 * end call, so a caller gets a balanced group in one step.
 */
package unnamed;

import android.os.Bundle;

public abstract class Util {

    /**
     * NameValidator.validate runs first, so an input it rejects never yields a builder; the string
     * itself is not passed to the builder.
     */
    public static ValueBuilder newNamedBuilder(String s) {
		
        NameValidator.validate(s);
        return new ValueBuilder();
    }

	/**
	 * Returns a new array with the first l entries of DEFAULT_CODES, e.g. copyPrefix(3) gives {1,
	 * 2, 3}; an l above 14 fails in arraycopy and a negative l fails at allocation.
	 */
	public static int[] copyPrefix(int l) {
		int[] defaults = Util.DEFAULT_CODES;
        int[] copy = new int[l];
        System.arraycopy(defaults, 0, copy, 0, l);
		return copy;
	}

	/**
	 * The getClass call only forces a NullPointerException for a null argument; the returned
	 * exception carries no message and is not thrown here.
	 */
	public static ClassCastException classCastFor(Object o) {
		o.getClass();
        return new ClassCastException();
	}

    /**
     * Codes 1 through 14; toZeroBasedByte maps each one to its index in this array.
     */
    public static final int[] DEFAULT_CODES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};


    /**
     * Output order is s, l, s2, l2, e.g. (3, 7, "a", "b") gives "a3b7".
     */
    public static String concatIntStrings(int l, int l2, String s, String s2) {
		StringBuilder sb = new
				StringBuilder(s).append(l).append(s2).append(l2);
        return sb.toString();
	}


	/**
	 * Maps 1..14 to 0..13, so code 5 becomes byte 4; any other code throws NullPointerException
	 * through throw null.
	 */
	public static byte toZeroBasedByte(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            default:
                throw null;
        }
	}

    /**
     * Example: f = 0.0f has hash 0, so with i = 3 and i2 = 31 the result is 93; overflow wraps
     * silently.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int combineIntHash(int f, int i, int i2, int result) {
        return IntHashes.hashOf(f) + i + i2 + result;
    }

    /**
     * Long.hashCode folds the high and low halves with XOR; for j = 5, i = 1, i2 = 31 the result
     * is (5 + 1) * 31 = 186.
     */
    public static int combineLongHash(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static PointBuilder createPoint(float x, float y) {
        PointBuilder point = new PointBuilder((byte) 1);
        point.setPoint(x, y);
        return point;
    }


    public static String concatIntString(int l, String s) {
		StringBuilder sb = new
				StringBuilder(s).append(l);
        return sb.toString();
	}

	public static ValueBuilder newTaggedBuilder(String s) {
		TagValidator.validate(s);
		return new ValueBuilder();
	}


    public static String concatIntStringString(int l, String s, String s2) {
		StringBuilder sb = new
				StringBuilder(s).append(l).append(s2);
        return sb.toString();
	}

    /**
     * The resource string is looked up between startGroup and endGroup, so the lookup happens
     * inside the group keyed by l.
     */
    public static String writeStringField(Composer p, int l, int i, Composer c, boolean z) {
        p.startGroup(l);
        String result = CommonUtils.stringResource(i, c);
        p.endGroup(z);
        return result;
    }

    public static String concatMixed(String a, int l, String b, int l2, String c) {
        StringBuilder sb = new StringBuilder(a).append(l).append(b).append(l2).append(c);
        return sb.toString();
    }

    public static String concatThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a).append(b).append(c);
        return sb.toString();
    }

    /**
     * Zero throws NullPointerException; every other value, negatives included, shifts down by one,
     * e.g. 1 gives 0 and -1 gives -2.
     */
    public static int toZeroBased(int x) {
        if (x == 0) throw null;
        return x - 1;
    }

    /**
     * Appends to the caller's builder and returns its whole content, not just the two added
     * strings.
     */
    public static String appendPair(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /** appendPair under the name the departure mapping calls it. */
    public static String appendAndBuild(StringBuilder sb, String s1, String s2) {
        return appendPair(sb, s1, s2);
    }

    public static StringBuilder buildFloatPair(String prefix, float x, String mid, float y, String suffix) {
        return new StringBuilder(prefix).append(x).append(mid).append(y).append(suffix);
    }

    public static StringBuilder buildIntPair(String prefix, int a, String connector, int b, String suffix) {
        return new StringBuilder(prefix).append(a).append(connector).append(b).append(suffix);
    }

    public static StringBuilder buildStringChain(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }


    public static void validateIndices(int a, int b, int c, int d, int e) {
        IndexValidator.validate(a);
        IndexValidator.validate(b);
        IndexValidator.validate(c);
        IndexValidator.validate(d);
        IndexValidator.validate(e);
    }

    public static void writeEntry(int rule, EffectKey key, Composer composer, boolean finalValue) {
        key.invoke(composer, rule);
        composer.endGroup(finalValue);
    }

    public static void writeWithType(int rule, Composer composer, int value, KeyInfo keyInfo) {
        composer.pushKey(rule);
        composer.record(keyInfo, value);
    }

    public static void bindRequest(int rule, Composer composer, KeyInfo keyInfo, Composer composer2) {
        ComposeOps.apply(keyInfo, composer, rule);
        ComposeOps.finish(composer2);
    }

    /**
     * Codes 1 to 6 map to fixed names; anything else yields the four-letter string "null", not a
     * null reference.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    public static void appendTimestamp(long timestamp, StringBuilder sb, String rest) {
        // The cast to Object selects the append(Object) overload for the describe result.
        sb.append((Object) ColorValue.describe(timestamp));
        sb.append(rest);
    }

    /**
     * Restores the canvas saved by the caller, then sets the size back to the value read before
     * drawing; ConverterDispatch kind 3 calls this from a finally block after its save.
     */
    public static void finishTiming(DrawContext timer, long startTime) {
        timer.getCanvas().restore();
        timer.setSize(startTime);
    }

    /**
     * bundle and key only get a null check through getClass; the presence lookup uses arg.
     */
    public static boolean bundleHasKey(Bundle bundle, String key, String arg) {
		bundle.getClass();
        key.getClass();
        boolean contains = bundle.containsKey(arg);
		return contains;
	}

    /**
     * The argument is only tested for null; Cleaners.release receives nothing from it.
     */
    public static void releaseIfNonNull(Object findLastActivity) {
		if (findLastActivity != null) {
            Cleaners.release();
        }
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Starts a data-class toString text: the first five pieces in order, in a builder the caller
     * goes on appending to.
     */
    /** builderOf under the name the town value's toString calls it. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendPair(StringBuilder sb, String a, String b, String c, String d) {
        appendAll(sb, a, b, c, d);
    }
    /**
     * A string resource looked up inside a replace group keyed by key, closed with endGroup(z).
     */
    public static String stringInGroup(Composer p, int key, int id, Composer c, boolean z) {
        p.startReplaceGroup(key);
        String result = StringResources.get(id, c);
        p.endGroup(z);
        return result;
    }

    /**
     * Writes a node's compound key hash through setter, then ends the key write.
     */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer composer2) {
        ComposeOps.apply(setter, composer, hash);
        ComposeOps.finish(composer2);
    }

    /**
     * A vector path builder whose first command moves to (x, y).
     */
    public static VectorPathBuilder startPath(float x, float y) {
        VectorPathBuilder path = new VectorPathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }
}
