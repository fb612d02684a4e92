/*
 * Prints with a nesting depth, writing a newline and then the configured indent text once per
 * level, so at depth 2 the text is written twice. indent raises the depth and sets a one-shot flag
 * that makes the next maybeNewline write nothing. unindent only lowers the depth; at depth zero or
 * below, the loop writes no indent at all.
 */
package unnamed;

public final class IndentingPrinter extends PrettyPrinter {
    public JsonFormat options;

    public int indentLevel;

    @Override
    public final void indent() {
        pendingNewline = true;
        indentLevel = indentLevel + 1;
    }

    @Override
    public final void newline() {
        pendingNewline = false;
        TextOutput chars = (TextOutput)writer;
        chars.write("\n");

        int count = 0;
        for (int i = indentLevel; count < i; count += 1) {
            chars.write(options.configuration.indentText);
        }
    }

    @Override
    public final void maybeNewline() {
        if (pendingNewline) {
            pendingNewline = false;
            return;
        }

        newline();
    }

    @Override
    public final void space() {
        emit(' ');
    }

    @Override
    public final void unindent() {
        indentLevel = indentLevel - 1;
    }
}
