// Stand-in for the IDE framework's SourceWriter (com.bea.ide.common.util), the maker's other
// product: writes text through a PrintWriter with an indentation level.
package com.bea.ide.common.util;

import java.io.PrintWriter;

public class SourceWriter {

    private static final String INDENT = "    ";

    private final PrintWriter out;
    private int level;

    public SourceWriter(PrintWriter out) {
        this.out = out;
    }

    public void indent() {
        level++;
    }

    public void outdent() {
        if (level > 0) {
            level--;
        }
    }

    /** Writes the white space of the current indentation level. */
    public void printIndent() {
        for (int i = 0; i < level; i++) {
            out.print(INDENT);
        }
        out.flush();
    }

    public void print(String text) {
        out.print(text);
        out.flush();
    }

    public void println() {
        out.println();
        out.flush();
    }

    public void println(String text) {
        out.println(text);
        out.flush();
    }

    public void close() {
        out.close();
    }
}
