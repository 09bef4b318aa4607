// Stand-in for the application server's string helpers (weblogic.utils.StringUtils): the members
// this project calls.
package weblogic.utils;

import java.util.StringTokenizer;

public final class StringUtils {
    private StringUtils() {
    }

    /** s with every occurrence of from replaced by to. */
    public static String replaceGlobal(String s, String from, String to) {
        return s.replace(from, to);
    }

    /** s cut at the first c: the part before and the part after (empty when c is absent). */
    public static String[] split(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? new String[] {s, ""} : new String[] {s.substring(0, i), s.substring(i + 1)};
    }

    /** The white-space separated words of s. */
    public static String[] splitCompletely(String s) {
        StringTokenizer st = new StringTokenizer(s);
        String[] words = new String[st.countTokens()];
        for (int i = 0; i < words.length; i++) words[i] = st.nextToken();
        return words;
    }
}
