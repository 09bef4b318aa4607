/*
 * A hand-written recursive-descent parser over a single cursor: text holds the whole pattern, and
 * pos indexes its next unread character. Each rule method starts at pos, moves pos past what it
 * accepts and returns a node, or throws. The nodes chain as linked lists: alternatives through
 * RegularExpression.regularExpression, pieces through Branch.branch, and group members through
 * PositiveCharacterGroup.positiveCharacterGroup. Call initializeParser (or the Reader constructor)
 * and then regularExpression(). The cursor and the PatternInfo belong to one pattern, so an
 * instance parses one pattern at a time.
 */
package com.bea.document.internal.pattern;

import com.evlafen.parse.ParseException;

import java.io.IOException;
import java.io.Reader;

/**
 * Parser of the regular expressions of XML Schema pattern facets (XML Schema part 2, appendix F):
 * builds the expression's tree (RegularExpression, Branch, Piece, Atom, ...) and hands it to a
 * PatternInfo, which checks values against it and makes a sample value. A parse error is a
 * ParseException naming the column; the tree built up to the error stays in the PatternInfo.
 *
 * Grammar (one method a rule):
 *   regularExpression ::= branch ( '|' branch )*
 *   branch   ::= piece*
 *   piece    ::= atom quantifier?
 *   quantifier ::= '?' | '*' | '+' | '{' min ( ',' max? )? '}'
 *   atom     ::= normal character | charClass | '(' regularExpression ')'
 *   charClass ::= '.' | escape | '[' charGroup ']'
 *   charGroup ::= ( posCharGroup | '^' posCharGroup ) ( '-' '[' charGroup ']' )?
 *   posCharGroup ::= ( charRange | escape )+
 */
public class PatternParser
{
    /** Characters that are not normal characters of a pattern. */
    private static final String META = ".\\?*+{}()|[]";
    /** Characters that stand for themselves in a pattern but are special to Perl 5 expressions. */
    private static final String PERL_META = "^$";
    /**
     * The characters that may follow a backslash as a single-character escape. Inside a character
     * group, rangeCharacter accepts only these.
     */
    private static final String SINGLE_ESCAPES = "nrt\\|.?*+(){}-[]^";
    /**
     * The letters that make a multi-character escape such as \d or \S. The category escapes \p and
     * \P are handled separately.
     */
    private static final String MULTI_ESCAPES = "sSiIcCdDwW";

    private String text = "";
    /**
     * The index of the next unread character of text. It only moves forward, except for one step
     * back when an invalid escape is reported.
     */
    private int pos;
    private PatternInfo patternInfo = new PatternInfo();
    /**
     * Debug switches: entry prints each rule as it is entered and found prints each accepted
     * token, both to standard output.
     */
    private boolean debugFound;
    private boolean debugEntry;

    /**
     * Leaves text empty, so regularExpression() parses the empty pattern without error unless
     * initializeParser is called first.
     */
    public PatternParser()
    {
    }

    public PatternParser(Reader reader)
    {
        initializeParser(reader);
    }

    /** Reads the pattern to parse next and starts a new PatternInfo. */
    public void initializeParser(Reader reader)
    {
        // Reads the whole reader into memory before parsing starts. The reader is not closed here.
        StringBuffer b = new StringBuffer();
        try
        {
            char[] buf = new char[256];
            int n;
            // read returns -1 at end of input, which ends the loop.
            while ((n = reader.read(buf)) > 0)
                b.append(buf, 0, n);
        }
        catch (IOException e)
        {
            // The IOException is turned into an unchecked exception, so the Reader constructor
            // declares nothing.
            throw new IllegalStateException("Unable to read pattern: " + e.getMessage());
        }
        text = b.toString();
        pos = 0;
        // A new PatternInfo for each pattern, so one returned earlier keeps its own tree.
        patternInfo = new PatternInfo();
    }

    public void setDebugFound(boolean on)
    {
        debugFound = on;
    }

    public void setDebugEntry(boolean on)
    {
        debugEntry = on;
    }

    public PatternInfo getPatternInfo()
    {
        return patternInfo;
    }

    /** Parses the whole pattern. */
    public void regularExpression() throws ParseException
    {
        RegularExpression exp = new RegularExpression();
        // Attached before parsing starts, because the nodes are filled in place as parsing goes.
        patternInfo.setRegularExpression(exp);
        regularExpression(exp);
        // Text can remain only after a ')' that closes no group. For "a)b" this reports
        // "unexpected ')'" at column 2.
        if (pos < text.length())
            throw error("unexpected '" + text.charAt(pos) + "'");
    }

    private void regularExpression(RegularExpression exp) throws ParseException
    {
        entry("regularExpression");
        exp.branch = branch();
        // Alternatives recurse to the right, so "a|b|c" becomes branch a, then an expression
        // holding b and then c.
        if (peek() == '|')
        {
            found("|");
            pos++;
            exp.regularExpression = new RegularExpression();
            regularExpression(exp.regularExpression);
        }
    }

    private Branch branch() throws ParseException
    {
        entry("branch");
        Branch first = new Branch();
        Branch b = first;
        // Stops at '|' or ')' and leaves that character to the caller. An empty branch, as in "a|"
        // or "()", keeps a null piece.
        while (pos < text.length() && peek() != '|' && peek() != ')')
        {
            // The first piece fills the first node; each later piece gets a new node linked to the
            // previous one.
            if (null != b.piece)
            {
                b.branch = new Branch();
                b = b.branch;
            }
            b.piece = piece();
        }
        return first;
    }

    private Piece piece() throws ParseException
    {
        entry("piece");
        Piece p = new Piece();
        p.atom = atom();
        p.quantifier = quantifier();
        return p;
    }

    private Quantifier quantifier() throws ParseException
    {
        char c = peek();
        Quantifier q = new Quantifier();
        if (c == '?' || c == '*' || c == '+')
        {
            found(String.valueOf(c));
            pos++;
            // '?' gives min 0 and max 1, '*' gives 0 and -1, and '+' gives 1 and -1. Here -1 means
            // there is no upper bound.
            q.min = (c == '+') ? 1 : 0;
            q.max = (c == '?') ? 1 : -1;
            return q;
        }
        // No quantifier follows, so the piece's quantifier is null.
        if (c != '{')
            return null;
        entry("quantifier");
        pos++;
        // A minimum is required, so "{,3}" fails with "number expected". In "{2,}" the maximum is
        // left as the new Quantifier holds it.
        q.min = number();
        if (peek() == ',')
        {
            pos++;
            if (peek() != '}')
            {
                q.max = number();
                // "{2,5}" gives min 2 and max 5, while "{5,2}" is rejected.
                if (q.max < q.min)
                    throw error("quantifier maximum below its minimum");
            }
        }
        else
        {
            // "{3}" is exact: min and max are both 3.
            q.isExact = true;
            q.max = q.min;
        }
        expect('}');
        found(q.toString());
        return q;
    }

    private int number() throws ParseException
    {
        int start = pos;
        while (pos < text.length() && Character.isDigit(text.charAt(pos)))
            pos++;
        if (start == pos)
            throw error("number expected");
        // The digits are already known to be present. A run too long for an int throws
        // NumberFormatException, not ParseException.
        return Integer.parseInt(text.substring(start, pos));
    }

    private Atom atom() throws ParseException
    {
        entry("atom");
        Atom a = new Atom();
        char c = peek();
        if (c == '(')
        {
            found("(");
            pos++;
            // A group parses a full expression with alternatives; the closing ')' is then
            // required, so "(a" fails with "')' expected".
            a.regularExpression = new RegularExpression();
            regularExpression(a.regularExpression);
            expect(')');
        }
        else if (c == '.' || c == '\\' || c == '[')
        {
            // A '.', a backslash or a '[' starts a character class; characterClass decides which
            // kind.
            a.characterClass = characterClass();
        }
        else if (META.indexOf(c) >= 0)
        {
            // Any other character in META cannot start an atom. In "a**" the second '*' lands here
            // and is reported.
            throw error("unexpected '" + c + "'");
        }
        else
        {
            NormalCharacter n = new NormalCharacter();
            n.value = String.valueOf(c);
            // '^' and '$' stay ordinary characters, but the node records that they are special to
            // Perl 5 expressions.
            n.isMetaCharacter = PERL_META.indexOf(c) >= 0;
            pos++;
            found(n.value);
            a.normalCharacter = n;
        }
        return a;
    }

    private CharacterClass characterClass() throws ParseException
    {
        entry("characterClass");
        CharacterClass cc = new CharacterClass();
        // '[' starts a bracketed group; otherwise the class is '.' or an escape.
        if (peek() == '[')
            cc.characterClassExpression = characterClassExpression();
        else
            cc.characterClassEscape = characterClassEscape();
        return cc;
    }

    private CharacterClassExpression characterClassExpression() throws ParseException
    {
        entry("characterClassExpression");
        CharacterClassExpression e = new CharacterClassExpression();
        expect('[');
        e.characterGroup = characterGroup();
        expect(']');
        return e;
    }

    private CharacterGroup characterGroup() throws ParseException
    {
        entry("characterGroup");
        CharacterGroup g = new CharacterGroup();
        PositiveCharacterGroup positive = null;
        NegativeCharacterGroup negative = null;
        // A leading '^' negates the whole group that follows.
        if (peek() == '^')
        {
            pos++;
            negative = new NegativeCharacterGroup();
            negative.positiveCharacterGroup = positiveCharacterGroup();
        }
        else
        {
            positive = positiveCharacterGroup();
        }
        // In "[a-z-[aeiou]]" the positive group a-z stops before "-[", the '-' is skipped, and
        // "[aeiou]" is parsed as the class to subtract. The outer ']' is left for
        // characterClassExpression.
        if (peek() == '-' && peek(1) == '[')
        {
            pos++;
            CharacterClassSubtraction s = new CharacterClassSubtraction();
            s.positiveCharacterGroup = positive;
            s.negativeCharacterGroup = negative;
            s.characterClassExpression = characterClassExpression();
            g.characterClassSubtraction = s;
        }
        else
        {
            g.positiveCharacterGroup = positive;
            g.negativeCharacterGroup = negative;
        }
        return g;
    }

    private PositiveCharacterGroup positiveCharacterGroup() throws ParseException
    {
        entry("positiveCharacterGroup");
        PositiveCharacterGroup first = null;
        PositiveCharacterGroup g = null;
        // Stops at ']', at "-[" (a subtraction) or at the end of the text. Reaching the end makes
        // the caller's expect(']') fail.
        while (pos < text.length() && peek() != ']' && !(peek() == '-' && peek(1) == '['))
        {
            PositiveCharacterGroup next = new PositiveCharacterGroup();
            char c = peek();
            // Multi-character and category escapes become class escapes. Anything else, including
            // '.' and single escapes, is taken as a range character.
            if (c == '\\' && MULTI_ESCAPES.indexOf(peek(1)) >= 0
                || c == '\\' && (peek(1) == 'p' || peek(1) == 'P'))
            {
                next.characterClassEscape = characterClassEscape();
            }
            else
            {
                next.characterRange = characterRange();
            }
            if (null == first)
                first = next;
            else
                g.positiveCharacterGroup = next;
            g = next;
        }
        // "[]" and "[^]" are rejected here.
        if (null == first)
            throw error("empty character group");
        return first;
    }

    private CharacterRange characterRange() throws ParseException
    {
        entry("characterRange");
        CharacterRange r = new CharacterRange();
        r.startCharacter = rangeCharacter();
        // A '-' makes a range only when a real character follows that is not ']' or '['. So
        // "[a-z]" is one range a-z, while in "[a-]" the '-' is parsed next as a character of its
        // own.
        if (peek() == '-' && peek(1) != ']' && peek(1) != '[' && pos + 1 < text.length())
        {
            pos++;
            r.endCharacter = rangeCharacter();
        }
        found(r.toString());
        return r;
    }

    /** A character of a range: itself, or a single-character escape in its escaped form. */
    private String rangeCharacter() throws ParseException
    {
        char c = peek();
        // peek returns '\0' past the end, so the end of the text is checked by position.
        if (pos >= text.length())
            throw error("character expected");
        if (c == '\\')
        {
            // Only single escapes are allowed inside a range. In "[a-\d]", the \d after '-' is
            // rejected here.
            if (SINGLE_ESCAPES.indexOf(peek(1)) < 0 || pos + 1 >= text.length())
                throw error("invalid escape in character group");
            pos += 2;
            // Returns the escape in its escaped form, so "\-" is returned as the two characters
            // backslash and '-'.
            return text.substring(pos - 2, pos);
        }
        // An unescaped '[' inside a group is valid only as the start of a subtraction, which the
        // callers have already ruled out.
        if (c == '[')
            throw error("unexpected '['");
        pos++;
        return String.valueOf(c);
    }

    private CharacterClassEscape characterClassEscape() throws ParseException
    {
        entry("characterClassEscape");
        CharacterClassEscape e = new CharacterClassEscape();
        // '.' is stored as a multi-character escape whose value is ".".
        if (peek() == '.')
        {
            pos++;
            e.multiCharacterEscape = new MultiCharacterEscape();
            e.multiCharacterEscape.value = ".";
            found(".");
            return e;
        }
        expect('\\');
        if (pos >= text.length())
            throw error("escape expected");
        char c = text.charAt(pos++);
        // "\p{L}" gives category "L", and "\P" marks the category as negated. An unterminated
        // "\p{L" runs to the end of the text and then fails at expect('}').
        if (c == 'p' || c == 'P')
        {
            CategoryEscape cat = new CategoryEscape();
            cat.isNegative = (c == 'P');
            expect('{');
            int start = pos;
            while (pos < text.length() && text.charAt(pos) != '}')
                pos++;
            // "\p{}" names no category.
            if (start == pos)
                throw error("category name expected");
            cat.value = text.substring(start, pos);
            expect('}');
            e.categoryEscape = cat;
            found(cat.toString());
        }
        else if (MULTI_ESCAPES.indexOf(c) >= 0)
        {
            e.multiCharacterEscape = new MultiCharacterEscape();
            e.multiCharacterEscape.value = "\\" + c;
            found(e.multiCharacterEscape.value);
        }
        else if (SINGLE_ESCAPES.indexOf(c) >= 0)
        {
            e.singleCharacterEscape = new SingleCharacterEscape();
            e.singleCharacterEscape.value = "\\" + c;
            found(e.singleCharacterEscape.value);
        }
        else
        {
            // Steps back so that the column names the letter after the backslash. For "\q" at the
            // start, the error reports column 2.
            pos--;
            throw error("invalid escape \\" + c);
        }
        return e;
    }

    private char peek()
    {
        return peek(0);
    }

    private char peek(int ahead)
    {
        // '\0' stands for "past the end"; callers that must tell it apart from a real character
        // compare pos with the text length.
        return (pos + ahead < text.length()) ? text.charAt(pos + ahead) : '\0';
    }

    private void expect(char c) throws ParseException
    {
        // Consumes the character only when it matches. On a mismatch pos stays, so the error
        // column points at the offending character.
        if (peek() != c || pos >= text.length())
            throw error("'" + c + "' expected");
        pos++;
    }

    private ParseException error(String what)
    {
        // Columns are 1-based: pos 0 is reported as column 1.
        return new ParseException("Pattern error at column " + (pos + 1) + ": " + what);
    }

    private void entry(String rule)
    {
        if (debugEntry)
            System.out.println("Entering " + rule + " at column " + (pos + 1));
    }

    private void found(String token)
    {
        if (debugFound)
            System.out.println("Found " + token + " at column " + pos);
    }
}
