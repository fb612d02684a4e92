/*
 * Splits a CharSequence into lines lazily, one per next(). state 0 means the next line is not
 * located yet, 1 means hasNext found it, and 2 means the text is exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, b61 {

    public CharSequence text;
    public byte state;
    public int position;
    public int lineEnd;
    public int nextStart;

    /**
     * Finds the end of the next line. A line ends at CR, LF or CR+LF;
     * the line value excludes the line break.
     */
    @Override
    public final boolean hasNext() {
        CharSequence text = this.text;
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }

        int nextStart = this.nextStart;
        // Starts at 2 for CR+LF, drops to 1 for a lone CR or LF, and becomes -1 when no break
        // remains, marking the last line.
        int delimiterLength = 2;
        if (nextStart < 0) {
            this.state = 2;
            return false;
        }

        int end = text.length();
        int index = this.position;
        int length = text.length();
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }

            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }

            int following;
            if (ch != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                delimiterLength = 1;
            }

            end = index;
            break;
        }

        this.state = 1;
        // nextStart stores the delimiter length, not an index; next() adds it to lineEnd, and a
        // negative value stops iteration.
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 0;
            int lineEnd = this.lineEnd;
            int start = this.position;
            // Example: "a\n" yields "a" with position 2, then an empty final line, after which
            // nextStart is -1 and hasNext returns false.
            this.position = this.nextStart + lineEnd;
            return this.text.subSequence(start, lineEnd).toString();
        }

        c.v();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
