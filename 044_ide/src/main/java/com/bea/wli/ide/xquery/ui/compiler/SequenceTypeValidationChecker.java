/*
 * Validates a sequence type snippet in two passes. The nested Parser walks the text by recursive
 * descent with one cursor. It accepts or rejects the whole text and records every QName it meets
 * together with its offset. If the text is rejected, checkText reports one error over the trimmed
 * text. If it is accepted, each recorded prefix goes through the inherited checkPrefix, and only
 * the first unbound prefix is reported. The recorded offsets are offsets into the text, which
 * equal document offsets because check hands over the whole document text.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.ICompilerResult;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks the text of a sequence type snippet editor against the XQuery SequenceType grammar:
 * empty-sequence(), or an item type (item(), a kind test such as element(...), attribute(...),
 * document-node(...), schema-element(QName), processing-instruction(...), comment(), text(), node(),
 * or an atomic type QName) with an optional occurrence indicator ?, * or +. Every QName in it must
 * have a bound prefix.
 */
public class SequenceTypeValidationChecker extends QNameValidationChecker {

    static final String INVALID_SEQUENCE_TYPE = "\"{0}\" is not a valid sequence type";

    public SequenceTypeValidationChecker(Object contextObject) {
        super(contextObject);
    }

    protected void checkText(ICompilerResult result, String text) {
        Parser parser = new Parser(text);
        // For example, "  xs:string+ " parses: no keyword there is followed by '(', so parseQName
        // records "xs:string" at offset 2. The '+' is then consumed and the trailing blank
        // skipped, which leaves the cursor at the end.
        if (!parser.parseSequenceType()) {
            int start = 0;
            while (start < text.length() && Character.isWhitespace(text.charAt(start)))
                start++;
            addDiagnostic(result, ERROR, start, text.trim().length(),
                MessageFormat.format(INVALID_SEQUENCE_TYPE, new Object[] { text.trim() }));
            return;
        }
        // Prefixes are checked in the order the parser met them. checkPrefix returns false after
        // it reports, which ends the loop, so at most one diagnostic is added.
        for (int i = 0; i < parser.qnames.size(); i++) {
            if (!checkPrefix(result, parser.qnames.get(i), parser.qnameOffsets.get(i).intValue()))
                return;
        }
    }

    /**
     * Recursive descent over the SequenceType grammar; collects the QNames with their offsets.
     */
    static class Parser {
        private final String text;
        /**
         * All parse methods share this cursor. Each one consumes characters by advancing it and
         * none moves it back, so a failed branch leaves it where it stopped and the caller just
         * returns false.
         */
        private int pos;
        /**
         * The QName at index i starts at qnameOffsets at index i, an offset into text.
         */
        final List<String> qnames = new ArrayList<String>();
        final List<Integer> qnameOffsets = new ArrayList<Integer>();

        Parser(String text) {
            this.text = text;
        }

        boolean parseSequenceType() {
            skipSpace();
            // "empty" followed by '(' is accepted as a synonym of empty-sequence. Neither form
            // takes an occurrence indicator.
            if (keywordTest("empty-sequence") || keywordTest("empty")) {
                if (!emptyParens())
                    return false;
            } else {
                if (!parseItemType())
                    return false;
                skipSpace();
                // At most one of ?, * or + is taken. A second indicator leaves the cursor short of
                // the end, so the final test fails.
                if (pos < text.length() && "?*+".indexOf(text.charAt(pos)) != -1)
                    pos++;
            }
            skipSpace();
            // The whole text must be consumed; anything left after the type makes it invalid.
            return pos == text.length();
        }

        private boolean parseItemType() {
            // These kind tests take no argument: "node()" passes, while "node(x)" fails at the
            // missing ')'.
            if (keywordTest("item") || keywordTest("node") || keywordTest("text") || keywordTest("comment"))
                return emptyParens();
            if (keywordTest("document-node")) {
                if (!expect('('))
                    return false;
                // The argument of document-node is optional. With neither element(...) nor
                // schema-element(...), only ')' is required, so "document-node()" passes.
                if (keywordTest("element")) {
                    if (!parseElementOrAttributeTest(true))
                        return false;
                } else if (keywordTest("schema-element")) {
                    if (!parseSchemaTest())
                        return false;
                }
                return expect(')');
            }
            if (keywordTest("element"))
                return parseElementOrAttributeTest(true);
            if (keywordTest("attribute"))
                return parseElementOrAttributeTest(false);
            if (keywordTest("schema-element") || keywordTest("schema-attribute"))
                return parseSchemaTest();
            if (keywordTest("processing-instruction")) {
                if (!expect('('))
                    return false;
                skipSpace();
                // A quoted target is skipped up to the next matching quote without checking what
                // it contains; an unclosed quote fails.
                if (pos < text.length() && (text.charAt(pos) == '"' || text.charAt(pos) == '\'')) {
                    int end = text.indexOf(text.charAt(pos), pos + 1);
                    if (end == -1)
                        return false;
                    pos = end + 1;
                } else if (pos < text.length() && text.charAt(pos) != ')') {
                    String name = readName();
                    // An unquoted target must be a name without a colon. It is not recorded,
                    // because it has no prefix to check.
                    if (name == null || name.indexOf(':') != -1)
                        return false;
                }
                return expect(')');
            }
            // atomic type
            return parseQName();
        }

        /** element( (QName|*) (, TypeName ?)? )? and attribute( (QName|*) (, TypeName)? )? */
        private boolean parseElementOrAttributeTest(boolean element) {
            if (!expect('('))
                return false;
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == ')') {
                pos++;
                return true;
            }
            // A '*' wildcard matches any name and records nothing.
            if (pos < text.length() && text.charAt(pos) == '*')
                pos++;
            else if (!parseQName())
                return false;
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == ',') {
                pos++;
                if (!parseQName())
                    return false;
                skipSpace();
                // Only element tests accept the '?' after the type name; "attribute(a, t?)" fails
                // where ')' is expected.
                if (element && pos < text.length() && text.charAt(pos) == '?')
                    pos++;
            }
            return expect(')');
        }

        private boolean parseSchemaTest() {
            // For example, "schema-element(o:order)" records "o:order", whose prefix is checked
            // later like any other.
            return expect('(') && parseQName() && expect(')');
        }

        private boolean parseQName() {
            skipSpace();
            int start = pos;
            String name = readName();
            // readName accepts more than a QName, including a leading digit, so isQName decides
            // validity: "1a" is read but refused.
            if (name == null || !isQName(name))
                return false;
            qnames.add(name);
            qnameOffsets.add(Integer.valueOf(start));
            return true;
        }

        private String readName() {
            int start = pos;
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ':' || c == '\u00B7')
                    pos++;
                else
                    break;
            }
            // Returns null when the cursor is not on a name character, and every caller treats
            // that as a parse failure.
            return pos > start ? text.substring(start, pos) : null;
        }

        /**
         * Consumes the keyword when it is followed by '(' (after optional blanks).
         */
        private boolean keywordTest(String keyword) {
            // Because '(' must follow the keyword, "items(" does not match "item": the character
            // after "item" is 's'. A type like that falls through to parseQName.
            if (!text.startsWith(keyword, pos))
                return false;
            int after = pos + keyword.length();
            while (after < text.length() && Character.isWhitespace(text.charAt(after)))
                after++;
            // Blanks are allowed between the keyword and '(', as in "element (a)". The cursor
            // moves only past the keyword, and expect then skips the blanks.
            if (after < text.length() && text.charAt(after) == '(') {
                pos += keyword.length();
                return true;
            }
            return false;
        }

        private boolean emptyParens() {
            return expect('(') && expect(')');
        }

        /**
         * Optional whitespace is skipped before every expected character, so blanks are allowed
         * around parentheses and commas.
         */
        private boolean expect(char c) {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
                pos++;
        }
    }
}
