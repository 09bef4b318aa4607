/*
 * Routes diagnostic text, assertion checks, unreachable-code checks and TBD markers to
 * per-category PrintWriters chosen by a static configuration. Each public call first resolves a
 * writer. The four built-in categories use their own fields, while named categories go through the
 * writers table and, under ALL_CLIENTS, fall back to defaultWriter; a null writer makes the call
 * do nothing and return false. Text is built by format, which walks the fields template made by
 * setFormat and substitutes {n} arguments into the message. Failed checks construct a
 * ViolationException whose constructor hands the report to the current ViolationHandler, and the
 * default handler ends the process. The static initializer runs reset and setFormat, so this state
 * is in place before the first public call.
 */
package com.evlafen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Hashtable;

/**
 * DIAGNOSTICS is a facility for logging diagnostic messages, assertions,
 * unreachable-code checks and TBD markers. It has a set of boolean check
 * methods to determine whether a corresponding set of methods has any effect.
 * Methods are overloaded to pass up to 5 arguments to a message
 * of the form "...{n}...{m}...", where "n" is the single-digit position
 * of the corresponding argument.
 * See also the description of static method setFormat for details
 * concerning the format string that surrounds each message.
 * <p>
 * Messages are categorized and each category may be sent to standard output,
 * standard error, a log file, or suppressed.
 * The built-in categories assertions, messages, tbds and unreachables
 * have explicitly named set methods, but each category is individually configurable.
 * <p>
 * Set methods take either
 * <br>&nbsp;an integer disposition, one of NONE, OUTPUT, ERROR
 * <br>&nbsp;a string path name, selecting FILE output
 * <p>
 * For FILE output the default is a file named DIAGNOSTICS.log created in the
 * working directory. A file name without a suffix gets the suffix .log.
 */
public final class DIAGNOSTICS {

// FORMATTING ***************************************************************/

    /**
     * Sets the format used for all subsequent messages.
     * Recognized fields are {category}, {message}, {sequence}, {stack}, {thread} and {time}.
     * @param format is the format string
     */
    static public void setFormat(String format) {
        // A null format leaves the current template in place rather than clearing it.
        if (format == null)
            return;
        // Copies into a char array with one extra slot for a '\0' sentinel, so the scan stops on
        // that character instead of checking the index.
        char[] chars = new char[format.length()+1];
        format.getChars(0, format.length(), chars, 0);
        chars[format.length()] = '\0';
        // The template is rebuilt from scratch. Even slots hold the literal text before a field
        // and odd slots hold the Integer field code, ending with a null. For "%{category}:
        // {message} ({sequence})" the result is "%", CATEGORY, ": ", MESSAGE, " (", SEQUENCE, ")",
        // null.
        fields = new Object[16];
        // brace holds the index of the latest '{' not yet closed, or -1; prior marks where the
        // pending literal text begins.
        int brace = -1;
        int field = 0;
        int prior = 0;
        int next = 0;
        while (true) {
            switch (chars[next]) {
            case '\0':
                // The trailing literal, possibly empty, is stored and then followed by the null
                // that format uses to stop its walk.
                fields[field++] = String.valueOf(chars, prior, next - prior);
                fields[field] = null;
                return;
            case '{':
                // A later '{' replaces an earlier one, so in "{a{time}" only "{time}" becomes a
                // field and "{a" stays literal.
                brace = next;
                break;
            case '}':
                if (brace >= 0) {
                    // Field names are matched in any case because the text between the braces is
                    // lowercased first.
                    String text = String.valueOf(chars, brace+1, next - brace - 1);
                    text = text.toLowerCase();
                    // Each recognized name closes the pending literal at the brace and moves prior
                    // past the '}'. An unknown name such as {foo} leaves prior unchanged, so its
                    // braces and name are copied to the output verbatim.
                    if (text.equals("category")) {
                        fields[field++] = String.valueOf(chars, prior, brace - prior);
                        fields[field++] = new Integer(CATEGORY_FIELD);
                        prior = next + 1;
                    } else if (text.equals("message")) {
                        fields[field++] = String.valueOf(chars, prior, brace - prior);
                        fields[field++] = new Integer(MESSAGE_FIELD);
                        prior = next + 1;
                    } else if (text.equals("sequence")) {
                        fields[field++] = String.valueOf(chars, prior, brace - prior);
                        fields[field++] = new Integer(SEQUENCE_FIELD);
                        prior = next + 1;
                    } else if (text.equals("stack")) {
                        fields[field++] = String.valueOf(chars, prior, brace - prior);
                        fields[field++] = new Integer(STACK_FIELD);
                        prior = next + 1;
                    } else if (text.equals("thread")) {
                        fields[field++] = String.valueOf(chars, prior, brace - prior);
                        fields[field++] = new Integer(THREAD_FIELD);
                        prior = next + 1;
                    } else if (text.equals("time")) {
                        fields[field++] = String.valueOf(chars, prior, brace - prior);
                        fields[field++] = new Integer(TIME_FIELD);
                        prior = next + 1;
                    }
                    // Cleared after every '}' that followed a '{', so a later stray '}' is plain
                    // text.
                    brace = -1;
                }
                break;
            }
            next++;
        }
    }

    /**
     * Stays null until the first setFormat call, and while it is null, format yields an empty
     * line.
     */
    static private Object[] fields = null;

    /**
     * Builds one output line by walking fields up to its null terminator; string slots are copied
     * and Integer slots are replaced by the value they name.
     */
    static private StringBuffer format(String category, String message, Object[] arguments, boolean stackTrace) {
        StringBuffer output = new StringBuffer();
        if (fields == null)
            return output;
        int field = 0;
        while (fields[field] != null) {
            if (fields[field] instanceof String) {
                output.append((String) fields[field]);
            } else if ((Integer) fields[field] == CATEGORY_FIELD) {
                output.append(category);
            } else if ((Integer) fields[field] == MESSAGE_FIELD) {
                // Identity comparison with the shared empty array. A message passed without
                // arguments is appended verbatim, so a literal "{0}" in it is never substituted.
                if (arguments == NO_ARGUMENTS)
                    output.append(message);
                else
                    format(output, message, arguments);
            } else if ((Integer) fields[field] == SEQUENCE_FIELD) {
                // Shows the current count. The private println methods increment it just before
                // calling here, so the first printed line shows 1, while violation reports leave
                // it unchanged.
                output.append(sequence);
            } else if ((Integer) fields[field] == STACK_FIELD) {
                // {stack} writes nothing at its own position; it only turns on the trace that is
                // appended after all template text.
                stackTrace = true;
            } else if ((Integer) fields[field] == THREAD_FIELD) {
                output.append(Thread.currentThread().getName());
            } else if ((Integer) fields[field] == TIME_FIELD) {
                // Epoch milliseconds as a plain number.
                output.append(System.currentTimeMillis());
            }
            field++;
        }
        if (stackTrace) {
            StringWriter trace = new StringWriter();
            // The StackTrace is created here, so its frames start inside this class; StackWriter
            // drops those lines, leaving the caller's frames.
            new StackTrace().printStackTrace(new StackWriter(trace));
            output.append(trace.getBuffer());
        }
        return output;
    }

    /**
     * Substitutes {n} references, where n is a single decimal digit indexing arguments. For "x={0}
     * y={1}" with arguments 5 and 7, the output is "x=5 y=7".
     */
    static private void format(StringBuffer output, String format, Object[] arguments) {
        int length = format.length();
        char[] chars = new char[length+1];
        format.getChars(0, length, chars, 0);
        chars[length] = '\0';
        int prior = 0;
        int next = 0;
        while (true) {
            // next moves past each character as it is read, so after a '{' chars[next] is the
            // character that follows it.
            int c = chars[next++];
            if (c == '\0')
                break;
            else if (c == '{') {          // see if {n} substitution
                int n = Character.digit(chars[next], 10);
                // A '{' not followed by a digit is ordinary text: prior is not moved, so it is
                // copied with the surrounding run.
                if (n < 0)
                    continue;
                // Flushes the literal text up to, but not including, the '{'.
                output.append(chars, prior, next - prior - 1);
                // An index beyond the supplied arguments renders as "null" instead of failing.
                format(output, (n < arguments.length) ? arguments[n] : null);
                // Skips to the closing brace, so only the first digit selects the argument. "{12}"
                // uses argument 1, and any other characters inside the braces are ignored.
                for (++next; chars[next] != '\0'; ++next)
                    if (chars[next] == '}')
                        break;
                // With no closing '}', the output ends with '?' and the rest of the message is
                // dropped.
                if (chars[next] == '\0') {
                    output.append('?');
                    return;
                }
                // Literal text resumes just after the '}'.
                prior = (++next);
            }
        }
        // next now points one past the '\0', so next - prior - 1 copies the final literal run
        // without the sentinel.
        output.append(chars, prior, next - prior - 1);
    }

    /**
     * Renders one argument. Arrays are shown as the component type name followed by their elements
     * in braces, so an int[] of 1 and 2 becomes "int[]{1, 2}". Object arrays recurse, which
     * expands nested elements the same way.
     */
    static private StringBuffer format(StringBuffer output, Object arg) {
        try {
            if (arg == null)
                output.append("null");
            else if (arg.getClass().isArray()) {
                output.append(arg.getClass().getComponentType().getName());
                output.append("[]{");
                if (arg instanceof Object[]) {
                    Object[] list = (Object[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        format(output, list[i]);
                    }
                } else if (arg instanceof int[]) {
                    int[] list = (int[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                } else if (arg instanceof char[]) {
                    char[] list = (char[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                } else if (arg instanceof boolean[]) {
                    boolean[] list = (boolean[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                } else if (arg instanceof short[]) {
                    short[] list = (short[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                } else if (arg instanceof long[]) {
                    long[] list = (long[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                } else if (arg instanceof float[]) {
                    float[] list = (float[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                } else if (arg instanceof double[]) {
                    double[] list = (double[]) arg;
                    for (int i = 0; i < list.length; i++) {
                        if (i > 0)
                            output.append(", ");
                        output.append(list[i]);
                    }
                }
                // Array types that match no branch above, such as byte[], get no elements,
                // printing as "byte[]{}".
                output.append('}');
            } else
                output.append(arg);
        } catch (Throwable t) {
            // Any failure, including one thrown by an element's toString, appends "?" after
            // whatever was already written for this argument; the rest of the message is still
            // formatted.
            output.append("?");
        }
        return output;
    }

    /**
     * Counts the line first so that {sequence} matches it, then writes the formatted line and a
     * line separator. Every writer stored by setCategory is opened with auto-flush.
     */
    static private void println(String category, PrintWriter stream, String message, Object[] arguments) {
        sequence++;
        stream.println(format(category, message, arguments, false).toString());
    }

    /**
     * Same as the four-argument form, except that stackTrace forces a trace after the line
     * whatever the template says.
     */
    static private void println(String category, PrintWriter stream, String message, Object[] arguments, boolean stackTrace) {
        sequence++;
        stream.println(format(category, message, arguments, stackTrace).toString());
    }

    /**
     * Used when the format system property is unset or empty. The leading '%' is literal text, so
     * a message in the messages category prints as "%messages: text (3)".
     */
    static private final String DEFAULT_FORMAT = "%{category}: {message} ({sequence})";

    /**
     * A PrintWriter that silently discards any text containing "DIAGNOSTICS". This removes this
     * class's own frames, and header lines naming its nested Throwable classes, from printed
     * traces. Each call is judged only on its own text, so a call whose text contains the name
     * anywhere is dropped in full.
     */
    private static class StackWriter extends PrintWriter {
        /**
         * With auto-flush on, each println reaches the wrapped writer at once.
         */
        public StackWriter(Writer writer)
            { super(writer, true); }
        public void println(String string) {
            // drop stack lines from within DIAGNOSTICS
            if (string.indexOf("DIAGNOSTICS") >= 0)
                return;
            super.println(string);
        }
        public void println(char[] string) {
            // drop stack lines from within DIAGNOSTICS
            char[] diagnostics = { 'D', 'I', 'A', 'G', 'N', 'O', 'S', 'T', 'I', 'C', 'S' };
            // xRUS counts how many consecutive characters so far match the name. Reaching its full
            // length means the name occurs, and the line is dropped.
            int xRUS = 0;
            for (int bytes = 0; bytes < string.length; bytes++) {
                if (string[bytes] == diagnostics[xRUS]) {
                    if (++xRUS >= diagnostics.length)
                        return;
                } else
                    xRUS = 0;
            }
            super.println(string);
        }
        public void write(char[] cbuf, int off, int len) {
            // drop stack lines from within DIAGNOSTICS
            char[] diagnostics = { 'D', 'I', 'A', 'G', 'N', 'O', 'S', 'T', 'I', 'C', 'S' };
            // The same consecutive-match scan, limited to the len characters starting at off.
            int xRUS = 0;
            for (int bytes = off; bytes < off + len; bytes++) {
                if (cbuf[bytes] == diagnostics[xRUS]) {
                    if (++xRUS >= diagnostics.length)
                        return;
                } else
                    xRUS = 0;
            }
            super.write(cbuf, off, len);
        }
        /**
         * Tests the whole string rather than the off..len slice, so a slice is dropped whenever
         * str contains the name anywhere.
         */
        public void write(String str, int off, int len) {
            // drop stack lines from within DIAGNOSTICS
            if (str.indexOf("DIAGNOSTICS") >= 0)
                return;
            super.write(str, off, len);
        }
    }

    /**
     * Carries the formatted report text. It is constructed but not thrown: the constructor
     * performs the report by calling the handler, so creating one is the entire action.
     */
    static private class ViolationException extends Throwable {
        private String text;
        public ViolationException(String category, String format, Object[] arguments, PrintWriter stream) {
            // Formatted through the same template as messages, with the category filling
            // {category}; the sequence count is not advanced for violations.
            text = format(category, format, arguments, false).toString();
            // Created lazily on the first violation when no handler was installed, or when null
            // was installed.
            if (violationHandler == null)
                violationHandler = new DefaultViolationHandler();
            // The kind of violation is recovered from the prefix that the calling method put on
            // format, so those prefixes must match the strings here. Anything else is treated as
            // an assertion.
            if (format.startsWith("Unreachable Violated"))
                violationHandler.unreachableViolated(category, this, stream);
            else if (format.startsWith("TBD Encountered"))
                violationHandler.tbdEncountered(this, stream);
            else
                violationHandler.assertionViolated(category, this, stream);
        }
        /**
         * Returned so that handlers print the formatted report instead of a default Throwable
         * message.
         */
        public String getMessage()
            { return text; }
    }

    /**
     * Exists only to capture the current stack for {stack} and printStackTrace output.
     */
    static private class StackTrace extends Throwable {
        public StackTrace()
            { }
    }

// VIOLATION HANDLING *********************************************************/

    static private class DefaultViolationHandler implements ViolationHandler {
        /**
         * Always false, so every report through this handler ends the process.
         */
        boolean askToContinue(Throwable t) {
            return false;
        }
        /**
         * Prints the report and the filtered trace to the category's writer. When that writer is
         * not errorWriter, it repeats both on errorWriter, then exits with status -1. errorWriter
         * exists by then because reset, run during class initialization, always routes built-in
         * categories to ERROR.
         */
        public void assertionViolated(String category, Throwable t, PrintWriter stream) {
            stream.print(t.getMessage());
            t.printStackTrace(new StackWriter(stream));
            if (!askToContinue(t)) {
                if (stream != errorWriter) {
                    errorWriter.print(t.getMessage());
                    t.printStackTrace(new StackWriter(errorWriter));
                }
                System.exit(-1);
            }
        }
        /**
         * Same sequence as assertionViolated, for TBD markers; no category is passed because TBDs
         * always use the tbds writer.
         */
        public void tbdEncountered(Throwable t, PrintWriter stream) {
            stream.print(t.getMessage());
            t.printStackTrace(new StackWriter(stream));
            if (!askToContinue(t)) {
                if (stream != errorWriter) {
                    errorWriter.print(t.getMessage());
                    t.printStackTrace(new StackWriter(errorWriter));
                }
                System.exit(-1);
            }
        }
        /**
         * Same sequence as assertionViolated, for unreachable checks.
         */
        public void unreachableViolated(String category, Throwable t, PrintWriter stream) {
            stream.print(t.getMessage());
            t.printStackTrace(new StackWriter(stream));
            if (!askToContinue(t)) {
                if (stream != errorWriter) {
                    errorWriter.print(t.getMessage());
                    t.printStackTrace(new StackWriter(errorWriter));
                }
                System.exit(-1);
            }
        }
    }
    /**
     * A custom handler receives the Throwable whose getMessage is the formatted report, plus the
     * writer the category resolved to. If the handler returns normally, the calling check returns
     * too and the program continues.
     */
    static public interface ViolationHandler {
        public void assertionViolated(String category, Throwable t, PrintWriter stream);
        public void tbdEncountered(Throwable t, PrintWriter stream);
        public void unreachableViolated(String category, Throwable t, PrintWriter stream);
    }

    /**
     * Disposition codes for the set methods. Any other value is reported on standard error and
     * turns the category off.
     */
    static public final int NONE = 0;
    static public final int OUTPUT = 1;
    static public final int ERROR = 2;
    static public final int FILE = 3;

    /**
     * Category keys: "*" addresses every category at once, and "default" the four built-in ones
     * together.
     */
    static private final String STAR = "*";
    static private final String ASSERTIONS = "assertions";
    static private final String DEFAULT = "default";
    static private final String MESSAGES = "messages";
    static private final String TBDS = "tbds";
    static private final String UNREACHABLES = "unreachables";
    /**
     * Values of state. NO_CLIENTS means no named category is on. SOME_CLIENTS means only those in
     * writers are on. ALL_CLIENTS means every named category is on, and unregistered ones use
     * defaultWriter.
     */
    static private final int NO_CLIENTS = 0;
    static private final int SOME_CLIENTS = 1;
    static private final int ALL_CLIENTS = 2;
    /**
     * Shared sentinel that format compares by identity to mean the message has no arguments.
     */
    static private final Object[] NO_ARGUMENTS = new Object[0];
    static private int state = NO_CLIENTS;
    /**
     * Set only through the "*" key; the "default" key does not touch it.
     */
    static private PrintWriter defaultWriter = null;
    /**
     * Created on first use and shared by every category routed to standard output or standard
     * error.
     */
    static private PrintWriter outputWriter = null;
    static private PrintWriter errorWriter = null;
    static private PrintWriter assertionWriter = null;
    static private PrintWriter messageWriter = null;
    static private PrintWriter tbdWriter = null;
    static private PrintWriter unreachableWriter = null;
    /**
     * Maps named categories to their writers. Keys are stored as given, so lookups are
     * case-sensitive.
     */
    static private Hashtable writers = new Hashtable();
    /**
     * Maps each resolved File to its open writer, so categories naming the same file share one
     * stream. The file is opened, and truncated, only once.
     */
    static private Hashtable files = new Hashtable();
    /**
     * Stays null until a handler is set or the first violation installs the default one.
     */
    static private ViolationHandler violationHandler = null;
    /**
     * Codes stored in the odd slots of fields, one per recognized {name}.
     */
    static private final int CATEGORY_FIELD = 0;
    static private final int MESSAGE_FIELD = 1;
    static private final int SEQUENCE_FIELD = 2;
    static private final int STACK_FIELD = 3;
    static private final int THREAD_FIELD = 4;
    static private final int TIME_FIELD = 5;

    /**
     * Not instantiable; all state is static.
     */
    private DIAGNOSTICS() { }

// LOG **********************************************************************/

    static public boolean assert_(boolean b) {
        // Returns false when assertions are off and true otherwise, whether or not b holds. The
        // result tells whether the check ran, not whether it passed.
        if (assertionWriter == null)
            return false;
        // With the default handler, a false b ends the process inside this call.
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated", NO_ARGUMENTS, assertionWriter);
        return true;
    }
    static public boolean assert__2(boolean b, String format) {
        if (assertionWriter == null)
            return false;
        // With no arguments, the format text is appended verbatim, so braces in it are not
        // substituted.
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated: " + format, NO_ARGUMENTS, assertionWriter);
        return true;
    }
    /**
     * The argument is wrapped in an array so that format can substitute {0} in the message.
     */
    static public boolean assert__3(boolean b, String format, Object arg0) {
        if (assertionWriter == null)
            return false;
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated: " + format, new Object[] { arg0 }, assertionWriter);
        return true;
    }
    static public boolean assert__4(boolean b, String format, Object arg0, Object arg1) {
        if (assertionWriter == null)
            return false;
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated: " + format, new Object[] { arg0, arg1 }, assertionWriter);
        return true;
    }
    static public boolean assert__5(boolean b, String format, Object arg0, Object arg1, Object arg2) {
        if (assertionWriter == null)
            return false;
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated: " + format, new Object[] { arg0, arg1, arg2 }, assertionWriter);
        return true;
    }
    /**
     * Like the shorter forms, this only boxes more arguments into the array; the "Assertion
     * Violated: " prefix is what routes the report to assertionViolated.
     */
    static public boolean assert__6(boolean b, String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        if (assertionWriter == null)
            return false;
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated: " + format, new Object[] { arg0, arg1, arg2, arg3 }, assertionWriter);
        return true;
    }
    static public boolean assert__7(boolean b, String format, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (assertionWriter == null)
            return false;
        if (!b)
            new ViolationException(ASSERTIONS, "Assertion Violated: " + format, new Object[] { arg0, arg1, arg2, arg3, arg4 }, assertionWriter);
        return true;
    }

    /**
     * Category-scoped assertion. Under SOME_CLIENTS an unregistered category is off and returns
     * false; under ALL_CLIENTS it is on and reports to defaultWriter.
     */
    static public boolean assert__8(String category, boolean b) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        // The writer is resolved before b is examined, so the return value again reports only
        // whether the category is on.
        if (!b) {
            // A null stream can reach here only under ALL_CLIENTS, for an unregistered category.
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated", NO_ARGUMENTS, stream);
        }
        return true;
    }
    static public boolean assert__9(String category, boolean b, String format) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        if (!b) {
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated: " + format, NO_ARGUMENTS, stream);
        }
        return true;
    }
    /**
     * The remaining category-scoped overloads repeat this lookup and differ only in how many
     * arguments they box.
     */
    static public boolean assert__10(String category, boolean b, String format, Object arg0) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        if (!b) {
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated: " + format, new Object[] { arg0 }, stream);
        }
        return true;
    }
    static public boolean assert__11(String category, boolean b, String format, Object arg0, Object arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        if (!b) {
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated: " + format, new Object[] { arg0, arg1 }, stream);
        }
        return true;
    }
    static public boolean assert__12(String category, boolean b, String format, Object arg0, Object arg1, Object arg2) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        if (!b) {
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated: " + format, new Object[] { arg0, arg1, arg2 }, stream);
        }
        return true;
    }
    static public boolean assert__13(String category, boolean b, String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        if (!b) {
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated: " + format, new Object[] { arg0, arg1, arg2, arg3 }, stream);
        }
        return true;
    }
    static public boolean assert__14(String category, boolean b, String format, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            break;
        }
        if (!b) {
            if (stream == null)
                stream = defaultWriter;
            new ViolationException(category, "Assertion Violated: " + format, new Object[] { arg0, arg1, arg2, arg3, arg4 }, stream);
        }
        return true;
    }

    /**
     * Parses entries of the form name, name=disposition or name:disposition, separated by
     * whitespace or a comma, plus optional double-quoted template strings passed to setFormat.
     * NONE, OUTPUT or ERROR in any case select that target, and any other word is taken as a file
     * path. For 'messages=OUTPUT net:trace "{message}"', messages go to standard output, net goes
     * to trace.log in the working directory, and the template becomes "{message}".
     */
    static public void configure(String spec) {
        if (spec == null)
            return;
        char[] chars = new char[spec.length()+1];
        spec.getChars(0, spec.length(), chars, 0);
        chars[spec.length()] = '\0';
        // disposition and outputFile carry over between entries. An entry without '=' or ':'
        // reuses the previous one, so "net=OUTPUT io" sends both to standard output, and a bare
        // first entry uses ERROR.
        int disposition = ERROR;
        String outputFile = "DIAGNOSTICS.log";
        int next = 0;
        char c = chars[next];
        StringBuffer buffer = new StringBuffer();
        while (c != '\0') {
            // Each inner loop stops at the '\0' sentinel, which is neither whitespace nor a
            // delimiter.
            while (Character.isWhitespace(c))
                c = chars[++next];
            // An unterminated quote takes the rest of the spec as the template.
            if (c == '"') { // double-quoted format string
                c = chars[++next];
                while (c != '\0' && c != '"') {
                    buffer.append(c);
                    c = chars[++next];
                }
                if (c == '"')
                    c = chars[++next];
                setFormat(buffer.toString());
                buffer.setLength(0);
                continue;
            }
            // Digits at the start of an entry are skipped one per pass, so "2net" is read as
            // "net".
            if (Character.isDigit(c)) {
                c = chars[++next];
                continue;
            }
            // The name ends at whitespace, ':', '=' or ','.
            while (c != '\0' && !Character.isWhitespace(c) && ":=,".indexOf(c) < 0) {
                buffer.append(c);
                c = chars[++next];
            }
            String setField = buffer.toString();
            buffer.setLength(0);
            while (Character.isWhitespace(c))
                c = chars[++next];
            String dispositionField = null;
            if (c == '=' || c == ':') {
                c = chars[++next];
                while (Character.isWhitespace(c))
                    c = chars[++next];
                // The value ends only at whitespace or ','. A ':' or '=' inside it is kept, so a
                // path such as C:\logs\x stays whole.
                while (c != '\0' && c != ',' && !Character.isWhitespace(c)) {
                    buffer.append(c);
                    c = chars[++next];
                }
                dispositionField = buffer.toString();
                buffer.setLength(0);
            }
            while (Character.isWhitespace(c))
                c = chars[++next];
            if (c == ',')
                c = chars[++next];
            // Built-in names are matched in any case and mapped to their canonical keys. Any other
            // name is lowercased, so code that looks such a category up must use lowercase.
            String category = null;
            if (setField.equalsIgnoreCase(ASSERTIONS))
                category = ASSERTIONS;
            else if (setField.equalsIgnoreCase(MESSAGES))
                category = MESSAGES;
            else if (setField.equalsIgnoreCase(UNREACHABLES))
                category = UNREACHABLES;
            else if (setField.equalsIgnoreCase(TBDS))
                category = TBDS;
            else if (setField.equalsIgnoreCase(DEFAULT))
                category = DEFAULT;
            else if (setField.equalsIgnoreCase(STAR))
                category = STAR;
            else
                category = setField.toLowerCase();
            if (dispositionField != null) {
                if (dispositionField.equalsIgnoreCase("NONE"))
                    disposition = NONE;
                else if (dispositionField.equalsIgnoreCase("OUTPUT"))
                    disposition = OUTPUT;
                else if (dispositionField.equalsIgnoreCase("ERROR"))
                    disposition = ERROR;
                else {
                    disposition = FILE;
                    outputFile = dispositionField;
                }
            }
            // Applied at once, so later entries override earlier ones; a "*" entry after named
            // ones clears them.
            setCategory(category, disposition, outputFile);
        }
    }

    /**
     * Writes raw text to the messages writer, with no template, line break or sequence count.
     */
    static public boolean print(Object arg) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        stream.print(arg);
        return true;
    }
    static public boolean print(int arg) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        stream.print(arg);
        return true;
    }
    /**
     * Same as print(category, arg) with the arguments in the other order.
     */
    static public void print(Object arg, String category) {
        print(category, arg);
    }
    /**
     * Raw print to a named category. Under ALL_CLIENTS an unregistered category writes to
     * defaultWriter.
     */
    static public boolean print(String category, Object arg) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        stream.print(arg);
        return true;
    }
    static public boolean print(String category, int arg) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        stream.print(arg);
        return true;
    }

    /**
     * Writes one templated line to the messages category; returns false when messages are off.
     */
    static public boolean println(String format) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, NO_ARGUMENTS);
        return true;
    }
    /**
     * The int is boxed so that format can substitute it.
     */
    static public boolean println(String format, int arg0) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, new Object[] { new Integer(arg0) });
        return true;
    }
    static public boolean println(String format, Object arg0) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, new Object[] { arg0 });
        return true;
    }
    static public boolean println(String format, Object arg0, Object arg1) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, new Object[] { arg0, arg1 });
        return true;
    }
    static public boolean println(String format, Object arg0, Object arg1, Object arg2) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, new Object[] { arg0, arg1, arg2 });
        return true;
    }
    static public boolean println(String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, new Object[] { arg0, arg1, arg2, arg3 });
        return true;
    }
    static public boolean println(String format, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, new Object[] { arg0, arg1, arg2, arg3, arg4 });
        return true;
    }

    // either argument may name the category; the other one is the message
    static public boolean println(String first, String second) {
        // Each argument is tried in turn as a category key. For println("cache miss", "net") with
        // net registered, the category is net and the message is "cache miss". Under ALL_CLIENTS
        // with neither registered, first is used as the category and the line goes to
        // defaultWriter.
        PrintWriter stream = null;
        String category = null;
        String format = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(first);
            if (stream == null) {
                stream = (PrintWriter) writers.get(second);
                if (stream == null)
                    return false;
                category = second;
                format = first;
            } else {
                category = first;
                format = second;
            }
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(first);
            if (stream == null) {
                stream = (PrintWriter) writers.get(second);
                if (stream == null) {
                    stream = defaultWriter;
                    category = first;
                    format = second;
                } else {
                    category = second;
                    format = first;
                }
            } else {
                category = first;
                format = second;
            }
            break;
        }
        println(category, stream, format, NO_ARGUMENTS);
        return true;
    }

    /**
     * This and the typed overloads below share the same lookup and box their int and boolean
     * arguments before formatting.
     */
    static public boolean println(String category, String format, Object arg0) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0 });
        return true;
    }
    static public boolean println(String category, String format, int arg0) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Integer(arg0) });
        return true;
    }
    static public boolean println(String category, String format, boolean arg0) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Boolean(arg0) });
        return true;
    }
    static public boolean println(String category, String format, Object arg0, Object arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0, arg1 });
        return true;
    }
    /**
     * Mixed primitive and object arguments keep their positions, so {0} is the int and {1} the
     * object.
     */
    static public boolean println(String category, String format, int arg0, Object arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Integer(arg0), arg1 });
        return true;
    }
    static public boolean println(String category, String format, Object arg0, int arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0, new Integer(arg1) });
        return true;
    }
    static public boolean println(String category, String format, int arg0, int arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Integer(arg0), new Integer(arg1) });
        return true;
    }
    static public boolean println(String category, String format, boolean arg0, Object arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Boolean(arg0), arg1 });
        return true;
    }
    static public boolean println(String category, String format, Object arg0, boolean arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0, new Boolean(arg1) });
        return true;
    }
    static public boolean println(String category, String format, int arg0, boolean arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Integer(arg0), new Boolean(arg1) });
        return true;
    }
    static public boolean println(String category, String format, boolean arg0, int arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Boolean(arg0), new Integer(arg1) });
        return true;
    }
    static public boolean println(String category, String format, boolean arg0, boolean arg1) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { new Boolean(arg0), new Boolean(arg1) });
        return true;
    }

    /**
     * Three to five object arguments follow the same pattern; only {0} through {4} can be reached
     * through these overloads.
     */
    static public boolean println(String category, String format, Object arg0, Object arg1, Object arg2) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0, arg1, arg2 });
        return true;
    }
    static public boolean println(String category, String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0, arg1, arg2, arg3 });
        return true;
    }
    static public boolean println(String category, String format, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, new Object[] { arg0, arg1, arg2, arg3, arg4 });
        return true;
    }

    /**
     * Writes the message and then a stack trace of the caller, with this class's frames removed,
     * to the messages writer.
     */
    static public boolean printStackTrace(String format) {
        PrintWriter stream = messageWriter;
        if (stream == null)
            return false;
        println(MESSAGES, stream, format, NO_ARGUMENTS, true);
        return true;
    }
    /**
     * Category-scoped form; it resolves the writer exactly as println(category, format, arg0)
     * does.
     */
    static public boolean printStackTrace(String category, String format) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                return false;
            break;
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            break;
        }
        println(category, stream, format, NO_ARGUMENTS, true);
        return true;
    }

    /**
     * Turns everything off first, which clears named categories and defaultWriter. It then sends
     * the built-in categories to standard error, and only then applies spec, so spec entries
     * override those defaults. defaultWriter stays null, so named categories stay off unless spec
     * enables them or uses "*".
     */
    static public void reset(String spec) {
        setAll(NONE);
        setDefault(ERROR);
        setTBD(ERROR);
        configure(spec);
    }

    /**
     * The "*" key sets every built-in writer and defaultWriter and empties writers. Any value
     * other than NONE therefore turns on every named category through defaultWriter.
     */
    static public void setAll(int disposition) {
        setCategory(STAR, disposition, null);
    }
    /**
     * File form of setAll; the path is completed as setCategory describes.
     */
    static public void setAll(String outputFile) {
        setCategory(STAR, FILE, outputFile);
    }
    static public void setAssertions(int disposition) {
        setCategory(ASSERTIONS, disposition, null);
    }
    static public void setAssertions(String outputFile) {
        setCategory(ASSERTIONS, FILE, outputFile);
    }
    /**
     * category is stored as given unless it is a built-in name. Unlike configure, this call does
     * not lowercase it.
     */
    static public void setCategory(String category, int disposition) {
        setCategory(category, disposition, null);
    }
    static public void setCategory(String category, String outputFile) {
        setCategory(category, FILE, outputFile);
    }
    /**
     * Sets the four built-in writers only; named categories and defaultWriter are unaffected.
     */
    static public void setDefault(int disposition) {
        setCategory(DEFAULT, disposition, null);
    }
    static public void setDefault(String outputFile) {
        setCategory(DEFAULT, FILE, outputFile);
    }
    static public void setMessages(int disposition) {
        setCategory(MESSAGES, disposition, null);
    }
    static public void setMessages(String outputFile) {
        setCategory(MESSAGES, FILE, outputFile);
    }
    static public void setTBD(int disposition) {
        setCategory(TBDS, disposition, null);
    }
    static public void setTBD(String outputFile) {
        setCategory(TBDS, FILE, outputFile);
    }
    static public void setUnreachables(int disposition) {
        setCategory(UNREACHABLES, disposition, null);
    }
    static public void setUnreachables(String outputFile) {
        setCategory(UNREACHABLES, FILE, outputFile);
    }

    /**
     * When the handler system property is "default" in any case, the default handler is pinned and
     * this call is ignored; if reading the property is denied, the check is skipped. A current
     * handler whose toString returns the debugger string also cannot be replaced. Otherwise any
     * handler, including null, is installed, and null brings back the default on the next
     * violation.
     */
    static public void setViolationHandler(ViolationHandler handler) {
        try {
            if ("default".equalsIgnoreCase(System.getProperty("evlafen.diagnostics.handler")))
                return;
        } catch (SecurityException exception) {
        }
        if (violationHandler != null && violationHandler.toString().equals("Evlafen Debugger Violation Handler")) {
            System.err.println("DIAGNOSTICS: user violation handler overridden by debugger violation handler");
            return;
        }
        violationHandler = handler;
    }

    /**
     * TBD markers return nothing. When tbds are on, the report goes to the handler, and the
     * default handler exits.
     */
    static public void TBD() {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered", NO_ARGUMENTS, tbdWriter);
    }
    static public void TBD(String format) {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered: " + format, NO_ARGUMENTS, tbdWriter);
    }
    static public void TBD(String format, Object arg0) {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered: " + format, new Object[] { arg0 }, tbdWriter);
    }
    /**
     * The "TBD Encountered: " prefix routes the report to tbdEncountered.
     */
    static public void TBD(String format, Object arg0, Object arg1) {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered: " + format, new Object[] { arg0, arg1 }, tbdWriter);
    }
    static public void TBD(String format, Object arg0, Object arg1, Object arg2) {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered: " + format, new Object[] { arg0, arg1, arg2 }, tbdWriter);
    }
    static public void TBD(String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered: " + format, new Object[] { arg0, arg1, arg2, arg3 }, tbdWriter);
    }
    static public void TBD(String format, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (tbdWriter == null)
            return;
        new ViolationException(TBDS, "TBD Encountered: " + format, new Object[] { arg0, arg1, arg2, arg3, arg4 }, tbdWriter);
    }

    /**
     * Reports unconditionally when unreachables are on, since reaching this call is itself the
     * violation; returns false only when they are off.
     */
    static public boolean unreachable() {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated", NO_ARGUMENTS, unreachableWriter);
        return true;
    }
    static public boolean unreachable(String format) {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated: " + format, NO_ARGUMENTS, unreachableWriter);
        return true;
    }
    static public boolean unreachable(String format, Object arg0) {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated: " + format, new Object[] { arg0 }, unreachableWriter);
        return true;
    }
    /**
     * The "Unreachable Violated: " prefix routes the report to unreachableViolated.
     */
    static public boolean unreachable(String format, Object arg0, Object arg1) {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated: " + format, new Object[] { arg0, arg1 }, unreachableWriter);
        return true;
    }
    static public boolean unreachable(String format, Object arg0, Object arg1, Object arg2) {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated: " + format, new Object[] { arg0, arg1, arg2 }, unreachableWriter);
        return true;
    }
    static public boolean unreachable(String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated: " + format, new Object[] { arg0, arg1, arg2, arg3 }, unreachableWriter);
        return true;
    }
    static public boolean unreachable(String format, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (unreachableWriter == null)
            return false;
        new ViolationException(UNREACHABLES, "Unreachable Violated: " + format, new Object[] { arg0, arg1, arg2, arg3, arg4 }, unreachableWriter);
        return true;
    }

    /**
     * These queries let callers skip building costly arguments when the output would be dropped.
     */
    static public boolean assertions() {
        return (assertionWriter != null);
    }
    /**
     * The category-scoped queries ignore the kind of output. All three ask whether category
     * resolves to a writer, and under ALL_CLIENTS every name does.
     */
    static public boolean assertions(String category) {
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            return (writers.get(category) != null);
        case ALL_CLIENTS:
            return true;
        }
        return false;
    }
    /**
     * Returns null when messages are off.
     */
    static public PrintWriter getWriter() {
        return messageWriter;
    }
    /**
     * Under SOME_CLIENTS, returns null for an unregistered category; under ALL_CLIENTS, falls back
     * to defaultWriter.
     */
    static public PrintWriter getWriter(String category) {
        PrintWriter stream = null;
        switch (state) {
        case NO_CLIENTS:
            return null;
        case SOME_CLIENTS:
            return (PrintWriter) writers.get(category);
        case ALL_CLIENTS:
            stream = (PrintWriter) writers.get(category);
            if (stream == null)
                stream = defaultWriter;
            return stream;
        }
        return null;
    }
    static public boolean messages() {
        return (messageWriter != null);
    }
    static public boolean messages(String category) {
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            return (writers.get(category) != null);
        case ALL_CLIENTS:
            return true;
        }
        return false;
    }
    /**
     * tbds has no category-scoped form; TBD output always goes through tbdWriter.
     */
    static public boolean tbds() {
        return (tbdWriter != null);
    }
    static public boolean unreachables() {
        return (unreachableWriter != null);
    }
    static public boolean unreachables(String category) {
        switch (state) {
        case NO_CLIENTS:
            return false;
        case SOME_CLIENTS:
            return (writers.get(category) != null);
        case ALL_CLIENTS:
            return true;
        }
        return false;
    }

    /**
     * Same as messages(category).
     */
    static public boolean isCategorySet(String category) {
        return messages(category);
    }

    /**
     * Counts templated lines written by the private println methods.
     */
    static private int sequence = 0;

// initialization **************************************************************/
    static {
        try {
            // A missing property gives reset(null), which leaves only the built-in categories on,
            // sent to standard error.
            String configuration = System.getProperty("evlafen.diagnostics");
            reset(configuration);
            // Runs after reset, so this template replaces any quoted one the configuration string
            // contained.
            String format = System.getProperty("evlafen.diagnostics.format");
            if (format == null || format.length() == 0)
                format = DEFAULT_FORMAT;
            setFormat(format);
        } catch (SecurityException exception) {
            // Reading system properties can be denied; the defaults are then applied without any
            // configuration.
            reset(null);
            setFormat(DEFAULT_FORMAT);
        } catch (ExceptionInInitializerError error) {
            error.printStackTrace();
            error.getException().printStackTrace();
        }
    }

    /**
     * Resolves a disposition to a writer, stores it under category, then recomputes state from
     * defaultWriter and writers.
     */
    static private void setCategory(String category, int disposition, String outputFile) {
        PrintWriter stream = null;
        switch (disposition) {
        case NONE:
            stream = null;
            break;
        case OUTPUT:
            // Created once and reused, so every OUTPUT category shares one auto-flushing writer
            // over System.out.
            if (outputWriter == null)
                outputWriter = new PrintWriter(System.out, true);
            stream = outputWriter;
            break;
        case ERROR:
            if (errorWriter == null)
                errorWriter = new PrintWriter(System.err, true);
            stream = errorWriter;
            break;
        case FILE:
            File file = null;
            try {
                String directory;
                String name;
                // Splits the path so that a missing directory or a missing name can be defaulted
                // separately.
                if (outputFile != null) {
                    file = new File(outputFile);
                    directory = file.getParent();
                    name = file.getName();
                } else {
                    directory = "";
                    name = "";
                }
                // A bare name goes to the working directory: "trace" becomes trace.log under
                // user.dir, and "logs/run" becomes logs/run.log.
                if (directory == null || directory.length() == 0)
                    directory = System.getProperty("user.dir");
                if (name == null || name.length() == 0)
                    name = "DIAGNOSTICS.log";
                // Only names without any dot get ".log"; "run.txt" and ".hidden" are kept as
                // given.
                if (name.indexOf('.') < 0)
                    name = name + ".log";
                file = new File(directory, name);
                // Reusing the stored writer keeps one stream per file.
                stream = (PrintWriter) files.get(file);
                if (stream == null) {
                    stream = new PrintWriter(new FileOutputStream(file), true);
                    files.put(file, stream);
                }
            } catch (IOException exception) {
                // Opening can fail, for example when the directory does not exist. The category
                // then falls back to standard error through a recursive ERROR call, which does not
                // enter this branch again.
                System.err.println(
                    "DIAGNOSTICS: cannot open " + file
                    + " for category " + category + ": " + exception.getMessage());
                System.err.println("...using standard error instead");
                setCategory(category, ERROR, null);
                return;
            } catch (SecurityException exception) {
                System.err.println(
                    "DIAGNOSTICS: cannot create file for category " + category
                    + ": " + exception.getMessage());
                System.err.println("...using standard error instead");
                setCategory(category, ERROR, null);
                return;
            } catch (ExceptionInInitializerError exception) {
                System.err.println(
                    "DIAGNOSTICS: cannot create file for category " + category
                    + ": " + exception.getMessage());
                System.err.println("...using standard error instead");
                setCategory(category, ERROR, null);
                return;
            }
            break;
        default:
            System.err.println(
                "DIAGNOSTICS: invalid disposition for category " + category);
            stream = null;
            break;
        }
        // "*" resets every field and named category, "default" sets the four built-ins, and each
        // other built-in name sets its own field. Any other name is added to writers, or removed
        // from it when the writer is null.
        if (category.equalsIgnoreCase(STAR)) {
            assertionWriter = stream;
            messageWriter = stream;
            unreachableWriter = stream;
            tbdWriter = stream;
            defaultWriter = stream;
            writers.clear();
        } else if (category.equalsIgnoreCase(ASSERTIONS))
            assertionWriter = stream;
        else if (category.equalsIgnoreCase(MESSAGES))
            messageWriter = stream;
        else if (category.equalsIgnoreCase(UNREACHABLES))
            unreachableWriter = stream;
        else if (category.equalsIgnoreCase(TBDS))
            tbdWriter = stream;
        else if (category.equalsIgnoreCase(DEFAULT))
            assertionWriter = messageWriter = tbdWriter = unreachableWriter = stream;
        else if (stream != null)
            writers.put(category, stream);
        else
            writers.remove(category);
        // "*" stays on, and the state ALL_CLIENTS, until a "*" call without a stream clears
        // defaultWriter; otherwise the state follows whether writers has entries. While the state
        // is ALL_CLIENTS, defaultWriter is therefore non-null.
        if (defaultWriter != null)
            state = ALL_CLIENTS;
        else
            state = writers.isEmpty() ? NO_CLIENTS : SOME_CLIENTS;
    }
}
