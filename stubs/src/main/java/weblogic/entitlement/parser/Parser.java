// Stand-in for the application server's entitlement expression parser
// (weblogic.entitlement.parser.Parser): only escape, which makes text safe inside a policy
// expression by putting a backslash before each character that is not a letter, digit, '_' or
// white space (the expression syntax uses such characters as operators and delimiters).
package weblogic.entitlement.parser;

public final class Parser {
    private Parser() {
    }

    public static String escape(String text) {
        StringBuffer sb = new StringBuffer(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && !Character.isWhitespace(c)) sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }
}
