/*
 * Converts DTD text into a SOMSchema object model. buildSchema pulls one bracketed declaration at
 * a time from readNextXMLElement, which reads lines through getNextDTDLine, where parameter-entity
 * references are replaced with their text. Each declaration then goes to the element,
 * attribute-list or entity handler. Element content models are parsed into nested ContentStack
 * objects and then turned into sequence and choice groups. Attribute lists are collected per
 * element and attached only after all element references are resolved, so they must wait until the
 * whole DTD has been read.
 */
package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * This class parses a DTD to a {@link SOMSchema SOMSchema}.<br>
 * Usage:<br>
 * <code>
 *	SOMSchemaFromDTD parser = new SOMSchemaFromDTD(new BufferedReader(new FileReader(args[0])));<br>
 *	SOMSchema schema = parser.getSchema();<br>
 *	System.out.print(schema);
 * </code><br>
 */
public class SOMSchemaFromDTD {
    /**
     * Off by default and switched by debug(boolean); when true, parsing steps and the failing
     * schema are printed to standard output.
     */
    private boolean DEBUG = false;
    private BufferedReader m_dtd;
    /**
     * Built by buildSchema and returned by getSchema; it stays null until parse succeeds.
     */
    private SOMSchema m_schema;
    /**
     * Set only after buildSchema returns normally, so a failed parse leaves this false and the
     * reader still held.
     */
    private boolean m_parsed;
    /**
     * Macro objects for internal parameter entities, in declaration order; getNextDTDLine expands
     * them in this order on every line read after their declaration.
     */
    private java.util.Vector m_entities = new java.util.Vector();

    /**
     * Declaration keywords have no leading '<' because readNextXMLElement strips the outer
     * brackets, so text such as "!ELEMENT a EMPTY" is matched with startsWith.
     */
    private static final String SYSTEM = "SYSTEM";
    private static final String PUBLIC = "PUBLIC";
    private static final String PCDATA = "#PCDATA";
    private static final String ANY = "ANY";
    private static final String EMPTY = "EMPTY";
    private static final String ELEMENT = "!ELEMENT";
    private static final String ENTITYB = "!ENTITY";
    private static final String ATTLIST = "!ATTLIST";
    private static final String SEQUENCE = ",";
    private static final String CHOICE = "|";
    private static final String MARK = "?";
    private static final String AST = "*";
    private static final String PLUS = "+";
    private static final String FIXED = "#FIXED";
    private static final String REQUIRED = "#REQUIRED";
    private static final String CDATA = "CDATA";
    private static final String ID = "ID";
    private static final String IDREF = "IDREF";
    private static final String IDREFS = "IDREFS";
    private static final String ENTITY = "ENTITY";
    private static final String ENTITIES = "ENTITIES";
    private static final String NMTOKEN = "NMTOKEN";
    private static final String NMTOKENS = "NMTOKENS";
    private static final String NOTATION = "NOTATION";

    /**
     * Constructs a new SOMSchemaFromDTD based on a DTD reader.  To start the parsing,
     * call {@link #parse() parse}.  This is the preferred method of constructing a
     * SOMSchemaFromDTD, as it does not require the entire document to be available in
     * memory.
     * @param dtd the BufferedReader from which to read the DTD
     */
    public SOMSchemaFromDTD(BufferedReader dtd) {
        m_dtd = dtd;
    }

    /**
     * Constructs a new SOMSchemaFromDTD based on DTD data.  To start the parsing,
     * call {@link #parse() parse}.
     * @param dtd the DTD data
     */
    public SOMSchemaFromDTD(String dtd) {
        this(new BufferedReader(new java.io.StringReader(dtd)));
    }

    /**
     * Parses the DTD. If this method is called after the parsing has
     * already occured, this method does nothing.
     * @throws IOException if error reading the DTD data
     * @throws SOMDTDException if error parsing the DTD
     */
    public void parse() throws java.io.IOException, SOMDTDException {
        if (!m_parsed) {
            buildSchema();
            m_parsed = true;
	    // Drops the reader reference once parsing is done; the reader itself is not closed here.
	    m_dtd = null;
        }
    }

    /**
     * Returns the SOMSchema
     * @return the SOMSchema
     * @throws IOException if error reading the DTD data
     * @throws SOMDTDException if error parsing the DTD
     */
    public SOMSchema getSchema() throws java.io.IOException, SOMDTDException {
        // Parsing is lazy: the first call does the work and later calls return the same schema.
        parse();
        return m_schema;
    }

    private void buildSchema() throws java.io.IOException, SOMDTDException {
        m_schema = new SOMSchema();
        boolean foundFirst = false;

        java.util.Vector attributeGroups = new java.util.Vector();
        String decl = readNextXMLElement();
        // Holds the text of consecutive comments until the next declaration consumes it; entity
        // declarations and unhandled declarations leave it pending.
        SOMDocumentation note = null;
        while (decl != null) {
            if (decl.startsWith(ELEMENT)) {
                // Comments before the first element document the schema itself, so the first
                // element is then parsed with no note.
                if (!foundFirst) {
                    if (note != null)
                        m_schema.addAnnotation().addDocumentation(note);
                    foundFirst = true;
                    note = null;
                }
                parseElementDecl(decl, note);
                note = null;
            } else if (decl.startsWith(ATTLIST)) {
                parseAttlistDecl(attributeGroups, decl);
                note = null;
            } else if (decl.startsWith(ENTITYB)) {
                parseEntityDecl(decl);
            } else if (decl.startsWith("!--")) { //comment
		// For "<!-- text -->" the declaration is "!-- text --", so skipping 3 characters and
		// dropping the last 2 leaves " text ", which is then trimmed.
		int start = 3;
                int end = decl.length() - 2;
                if (note == null) {
                    note = new SOMDocumentation(decl.substring(start, end).trim());
                } else {
                    // Several comments in a row are joined with newlines into a single
                    // documentation entry.
                    note.appendContent("\n");
                    note.appendContent(decl.substring(start, end).trim());
                }
            } else {
		if (DEBUG) {
		    debug("Declaration is not handled\n\t" + decl);
		}
            }

            decl = readNextXMLElement();
        }

        try {
            // Resolving element references must come before the attribute groups, because
            // resolveAttrGroups looks up elements and reads their final types.
            m_schema.resolveReferences();
            resolveAttrGroups(attributeGroups);
        } catch (java.lang.IllegalArgumentException iae) {
            if (DEBUG) {
                debug(m_schema.toXML());
            }
            // The exception is rethrown unchanged; the DEBUG dump only shows the partly built
            // schema first.
            throw iae;
        }
    }

    private void resolveAttrGroups(java.util.Vector attrGrps) {
        java.util.Iterator i = attrGrps.iterator();
        while (i.hasNext()) {
            Entry entry = (Entry) i.next();
            SOMElement element = m_schema.lookupElement(entry.name);
            SOMType elemType = element.getType();
            // A type reporting user-defined is cast to SOMComplexType and takes the attributes
            // directly; an elemental type is wrapped in a new complex type whose simple content
            // extends it; any other type gets none of the attributes.
            if (elemType.isUserDefinedType()) {
                java.util.Iterator j = entry.group.iterator();
                while (j.hasNext())
                    ((SOMComplexType) elemType).addAttribute((SOMAttribute) j.next());
            } else if (elemType.isElementalType()) {
                SOMSimpleContent ext = element.addComplexType()
                                              .addSimpleContent(new SOMExtension(elemType));
                java.util.Iterator j = entry.group.iterator();
                while (j.hasNext()) {
                    ext.addAttribute((SOMAttribute) j.next());
                }
            }
        }
    }

    /**
     * Returns the text between a '<' and its matching '>' without the brackets, or null at end of
     * input. A partly read declaration at end of input also yields null. Each call starts from a
     * fresh line, so text after the closing '>' on the same line is discarded.
     */
    private String readNextXMLElement() throws java.io.IOException {
        StringBuffer declBuf = new StringBuffer(256);

        // read one <...> declaration, where ... can have more <...> inside it.
        int start = 0;
        int c = 0;
        StringBuffer line = getNextDTDLine();
        int idx = 0;
        while (line != null) {
            while (line != null && (idx >= line.length())) {
                line = getNextDTDLine();
                idx = 0;
            }
            if (line == null)
                break;
            else
                c = line.charAt(idx++);
            // Nested '<' and '>' only change the depth and are not copied, so "<!-- a <b> -->"
            // becomes "!-- a b --". Characters outside any bracket are skipped.
            if (c == '<') {
                start++;
            } else if (start > 0) {
                if (c != '>') {
                    declBuf.append((char) c);
                } else if (--start == 0)
                    break;
            }
        }

        if (line == null) // EOF
            return null;
        else
            return declBuf.toString();
    }

    /**
     * Returns the next line with '\n' appended, so that tokens on adjacent lines stay separated.
     * It returns null at end of input, and also when readLine throws IOException.
     */
    private StringBuffer getNextDTDLine() {
        StringBuffer rtn = null;
        String tmp = null;

        try {
            tmp = m_dtd.readLine();
        } catch (java.io.IOException io) {
            ;
        }

        if (tmp != null) {
            rtn = new StringBuffer(tmp);
            rtn.append('\n');

            // expand parameter entity references
            java.util.Iterator i = m_entities.iterator();
            while (i.hasNext()) {
                Macro macro = (Macro) i.next();
                int found = indexOf(macro, rtn);
                // The search restarts from the beginning after each replacement, so expanded text
                // is searched again for the same reference. A reference split across two lines is
                // not found.
                while (found != -1) {
                    rtn.replace(found, found + macro.length, macro.content);
                    found = indexOf(macro, rtn);
                }
            }
        }
        return rtn;
    }

    private void parseElementDecl(String elementDecl,
                                  SOMDocumentation note) throws SOMDTDException {
        StringTokenizer tokens = new StringTokenizer(elementDecl);
        tokens.nextToken();
        // Tokens are separated by whitespace: the first is "!ELEMENT" and the second is the
        // element name.
        SOMElement element = m_schema.addElement(tokens.nextToken());
        if (note != null) {
            element.addAnnotation().addDocumentation(note);
        }
        // nextToken("") with an empty delimiter set returns the rest of the declaration, which is
        // the whole content model.
        String content = tokens.nextToken("").trim();
        if (DEBUG) {
            debug("element '" + element.getName() + "' content=" + content);
        }

        if (content.charAt(0) == '(') { //group of elements
            ContentStack stack = new ContentStack(this);
			// Only the opening parenthesis is removed; parseElementGroup stops at the matching
			// ')'. For "(a, b)*" the tokenizer sees a, ",", " b", ")", "*".
			String removedOutsideParens = content.substring(1, content.length());
            StringTokenizer tokenizer = new StringTokenizer(removedOutsideParens, "(),|?*+", true);
            parseElementGroup(tokenizer, stack);
            // A quantifier after the outer group bounds the whole group.
            if (tokenizer.hasMoreTokens()) {
                String quantifier = tokenizer.nextToken();
                // Only the token directly after the closing parenthesis is read. "*" gives 0..-1,
                // "?" gives 0..1 and "+" gives 1..-1, where -1 is the unbounded marker that
                // SOMSequence.createDefault treats as having no upper limit.
                stack.minOccurs = quantifier.equals(MARK) || quantifier.equals(AST) ? 0 : 1;
                stack.maxOccurs = quantifier.equals(AST) || quantifier.equals(PLUS) ? -1 : 1;
            }
            // #PCDATA is the element's text, not a child: it makes the content mixed.
            boolean mixed = false;
            for (Iterator items = stack.iterator(); items.hasNext();) {
                Object item = items.next();
                // Only top-level items are checked, so for "(#PCDATA | b)*" the #PCDATA entry is
                // removed, mixed is set, and the choice keeps b.
                if (item instanceof SOMElement && PCDATA.equals(((SOMElement) item).getName())) {
                    items.remove();
                    mixed = true;
                }
            }
            // A model of text alone, (#PCDATA), leaves the element without a complex type.
            if (!stack.isEmpty()) {
                if (DEBUG) {
                    debug("Starting complexType, stack=" + stack);
                }
                SOMComplexType complex = element.addComplexType();
                complex.setMixed(mixed);
                // stack.getGroup() runs before buildGroup, and for a single nested group it
                // flattens the stack in place; buildGroup must then iterate the flattened
                // children.
                buildGroup(complex.setGroup(stack.getGroup()), stack);
            }
        } else if (content.equals(ANY)) {
            // ANY becomes a plain SOMType, and EMPTY becomes a complex type with no content.
            element.setType(new SOMType());
        } else if (content.equals(EMPTY)) {
            element.addComplexType();
        } else
            throw new SOMDTDException("ERROR -- Illegal DTD " + ELEMENT
                                      + " declaration: " + elementDecl);

    }

    /**
     * Fills one ContentStack from the tokens up to its closing ')' and recurses for each '('. The
     * nested stack is pushed before it is filled, so a quantifier that follows its ')' applies to
     * it through peek.
     */
    private void parseElementGroup(StringTokenizer tokens,
                                   ContentStack objects) throws SOMDTDException {
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            if (token.equals("(")) {
                if (DEBUG) {
                    debug("element content - starting new group");
                }
                ContentStack nested = new ContentStack(this);
                objects.push(nested);
                parseElementGroup(tokens, nested);
            } else if (token.equals(")")) { //broke on a close paren
                if (DEBUG) {
                    debug("element content - group terminated");
                }
                break;
            } else if (token.equals(SEQUENCE)) {
                // Both separators go through setSeperator, which rejects mixing ',' and '|' in the
                // same group.
                objects.setSeperator(token);
            } else if (token.equals(CHOICE)) {
                objects.setSeperator(token);
            } else if (token.equals(MARK)) {
                // A quantifier changes the most recently pushed item, either an element or a
                // nested group; peek on an empty stack throws EmptyStackException.
                objects.setMinOccurs(0);
            } else if (token.equals(AST)) {
                objects.setMinOccurs(0);
                objects.setMaxOccurs(-1);
            } else if (token.equals(PLUS)) {
                objects.setMaxOccurs(-1);
            } else {
                // Tokens can carry spaces, as " b" in "(a, b)"; a token made only of whitespace is
                // dropped.
                token = token.trim();
                if (token.length() > 0) {
                    if (DEBUG) {
                        debug("element content - adding token to group '" + token + "'");
                    }
                    objects.push(new SOMElement(token));
                }
            }
        }
    }

    /**
     * Walks the stack in order and adds each item to parent, recursing into nested stacks. The
     * casts pick the add overload matching the concrete group class that getGroup built.
     */
    private void buildGroup(SOMGroupType parent,
                            ContentStack stack) throws SOMDTDException {
        Iterator iter = stack.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof ContentStack) {
                ContentStack cs = (ContentStack) obj;
                // getGroup is called before the recursion for the same reason as at the top level:
                // it may flatten cs in place.
                SOMGroupType child = cs.getGroup();
                if (child instanceof SOMSequence)
                    parent.add((SOMSequence) child);
                else
                    parent.add((SOMChoice) child);
                buildGroup(child, (ContentStack) obj);
            } else {
                SOMElement elem = (SOMElement) obj;
                parent.add(elem);
                // Each child element is a reference by name; m_schema.resolveReferences in
                // buildSchema later binds it to the global declaration.
                elem.setRef(new SOMUnresolvedReference(elem, elem.getName()));
            }
        }
    }

    /**
     * Reads whitespace-separated triples of name, type and default declaration. The list is stored
     * only if the whole declaration tokenizes; if tokens run out partway, none of this ATTLIST's
     * attributes are kept.
     */
    private void parseAttlistDecl(java.util.Vector attributeGroups,
                                  String attlistDecl) {
        StringTokenizer tokens = new StringTokenizer(attlistDecl);
        tokens.nextToken();
        String elementName = tokens.nextToken();
        java.util.Vector attribs = new java.util.Vector();
        try {
            while (tokens.hasMoreTokens()) {
                String attrName = tokens.nextToken();
                SOMAttribute attr = new SOMAttribute(attrName);
                String attrType = tokens.nextToken();
                // right now there is no cross checking if the types really
                // match!!
                if (attrType.equals(CDATA)) {
                    // CDATA sets no type on the attribute; only the default declaration is read.
                    getAttrDefaultDecl(tokens, attr);
                } else if (attrType.equals(ID) || attrType.equals(IDREF)
                           || attrType.equals(IDREFS) || attrType.equals(ENTITY)
                           || attrType.equals(ENTITIES) || attrType.equals(NMTOKEN)
                           || attrType.equals(NMTOKENS)) {
                    attr.setType(SOMType.getType(attrType));
                    getAttrDefaultDecl(tokens, attr);
                } else if (attrType.equals(NOTATION)) {
                    String notations = tokens.nextToken();
                    // Notation names are gathered up to ')' only to consume their tokens; they are
                    // not stored.
                    while (notations.indexOf(')') < 0) {
                        notations += tokens.nextToken();
                    }
                    getAttrDefaultDecl(tokens, attr);
                } else if (attrType.startsWith("(")) {
                    // An enumerated type: the names up to the closing parenthesis restrict NMTOKEN.
                    while (attrType.indexOf(')') < 0) {
                        // "(yes | no)" arrives as "(yes", "|", "no)"; joining the tokens gives
                        // "(yes|no)", and splitting on "(|)" yields yes and no.
                        attrType += tokens.nextToken();
                    }
                    SOMRestriction names = attr.addSimpleType().addRestriction(SOMType.getType(NMTOKEN));
                    StringTokenizer values = new StringTokenizer(attrType, "(|)");
                    while (values.hasMoreTokens()) {
                        names.setEnumeration(values.nextToken());
                    }
                    getAttrDefaultDecl(tokens, attr);
                }
                attribs.add(attr);
            }
            attributeGroups.add(new Entry(elementName, attribs));
        } catch (java.util.NoSuchElementException end) {
            if (DEBUG) {
                debug("WARNING - caught NoSuchElementException");
            }
        }
    }

    private void getAttrDefaultDecl(StringTokenizer decl, SOMAttribute attrib) {
        // #REQUIRED sets the use code and #FIXED sets the fixed value. Any other token, such as
        // #IMPLIED or a literal default, is consumed and ignored.
        String defaultDecl = decl.nextToken();
        if (defaultDecl.equals(REQUIRED)) {
            attrib.setUse((short) 2);
        } else if (defaultDecl.equals(FIXED)) {
            String value = decl.nextToken();
            // The first and last characters are treated as quotes: "\"1.0\"" is stored as 1.0.
            attrib.setFixed(value.substring(1, value.length() - 1));
        }
    }

    private void parseEntityDecl(String entityDecl) throws SOMDTDException {
        StringTokenizer tokens = new StringTokenizer(entityDecl);
        tokens.nextToken();

        // A parameter entity needs "%" as its own token, as in "!ENTITY % name ..."; general
        // entities are ignored.
        String name = tokens.nextToken();
        // only parameter entities are handled
        if (name.equals("%")) { // parameter entity
            name = tokens.nextToken();

            String content = tokens.nextToken("").trim();
            if (DEBUG) {
                debug("entity '" + name + "' content=" + content);
            }

            // External SYSTEM and PUBLIC entities are skipped, so references to them stay
            // unexpanded.
            if (!(content.startsWith(SYSTEM) || content.startsWith(PUBLIC))) {
                String quote = (content.startsWith("\"")) ? "\"" : "'";
                // The value runs from after the first quote to the last occurrence of the same
                // quote. For "!ENTITY % inl \"a|b\"" this stores Macro("%inl;", "a|b").
                content = content.substring(1, content.lastIndexOf(quote));
                m_entities.add(new Macro("%" + name + ";", content));
            }
        }
    }


    /**
     * One parenthesised level of a content model. Its items are SOMElement or nested ContentStack,
     * with the level's separator and the occurrence bounds of the level as a whole; the bounds
     * default to 1..1.
     */
    private static class ContentStack extends Stack {
        private String seperator;
        private int maxOccurs;
        private int minOccurs;
        private final SOMSchemaFromDTD parser;

        private ContentStack(SOMSchemaFromDTD parser) {
            this.parser = parser;
            seperator = null;
            maxOccurs = 1;
            minOccurs = 1;
        }

        public void setMinOccurs(int i) {
            Object top = peek();
            if (top instanceof SOMElement) {
                ((SOMElement) top).setMinOccurs(i);
            } else if (top instanceof ContentStack) {
                ((ContentStack) top).minOccurs = i;
            }
        }

        public void setMaxOccurs(int i) {
            Object top = peek();
            if (top instanceof SOMElement) {
                ((SOMElement) top).setMaxOccurs(i);
            } else if (top instanceof ContentStack) {
                ((ContentStack) top).maxOccurs = i;
            }
        }

        /**
         * The first separator seen fixes the group kind. "(a, b | c)" throws because both kinds
         * appear at one level.
         */
        public void setSeperator(String sep) throws SOMDTDException {
            if (seperator == null || seperator.equals(sep)) {
                seperator = sep;
            } else {
                throw new SOMDTDException("Grouping construct can only be ',' or '|' but not both at the same level.");
            }
        }

        private boolean isSequence() {
            if (seperator != null)
                return seperator.equals(SEQUENCE);
            else
                return false;
        }

        private boolean isChoice() {
            if (seperator != null)
                return seperator.equals(CHOICE);
            else
                return false;
        }

        /**
         * ',' builds a sequence and '|' a choice. Without a separator, a lone element, as in
         * "(title)", is treated as a sequence. A lone nested group is hoisted: its children and
         * bounds are copied into this stack and its own group is returned. In every other case the
         * result is null.
         */
        public SOMGroupType getGroup() throws SOMDTDException {
            SOMGroupType group = null;

            if (isSequence()) {
                group = new SOMSequence();
            } else if (isChoice()) {
                group = new SOMChoice();
            } else { // not a sequence or choice
                if (size() == 1 && get(0) instanceof SOMElement) { // one child, as (title)
                    group = new SOMSequence();
                } else if (size() == 1 && get(0) instanceof ContentStack) {
                    ContentStack top = (ContentStack) get(0);
                    removeAllElements();
                    addAll((java.util.Collection) top); // copy child list to
                    // this
                    minOccurs = top.minOccurs;
                    maxOccurs = top.maxOccurs;

                    // For "((a|b))" the outer stack becomes [a, b] with the inner bounds, and the
                    // inner choice is returned.
                    group = top.getGroup(); // get actual group of top
                }
            }

            if (group != null) {
                group.setMaxOccurs(maxOccurs);
                group.setMinOccurs(minOccurs);
            }
            return group;
        }

        public String toString() {
            StringBuffer rtn = new StringBuffer("ContentStack:  ");
            rtn.append("stack= [ ");
            for (int i = 0; i < size(); i++) {
                rtn.append('\n');
                rtn.append(get(i).toString());
            }
            rtn.append("\n]  separator=");
            rtn.append(seperator);
            return rtn.toString();
        }
    } // end ContentStack


    /**
     * Pairs an element name with the attributes read from its ATTLIST, for resolveAttrGroups to
     * apply later.
     */
    private class Entry {
        public String name;
        public java.util.Vector group;

        public Entry(String name, java.util.Vector group) {
            this.name = name;
            this.group = group;
        }
    }

    /**
     * A parameter-entity reference such as "%inl;" together with its replacement text. It also
     * stores precomputed shift data used by indexOf.
     */
    public static class Macro {
        private String name;
        public String content;

        public long cache;
        public int md2;
        public int length;

        public Macro(String name, String content) {
            this.name = name;
            this.content = content;

            // now set cache and md2
            length = name.length();
            int lenMinusOne = length - 1;

            cache = 0;
            for (int i = 0; i < lenMinusOne; i++) {
                // Sets one bit in a 64-bit mask for each character before the last, keyed by the
                // low 6 bits of the character code. Characters that share those bits share one
                // bit.
                cache = cache | (1L << (name.charAt(i) & 63));
            }

            char last = name.charAt(lenMinusOne);

            // md2 is the distance from the rightmost earlier copy of the last character to the
            // end, or the full length when there is none. For "%a%" length is 3, the earlier '%'
            // is at 0, so md2 = 3.
            md2 = length;
            for (int i = 0; i < lenMinusOne; i++) {
                if (last == name.charAt(i)) {
                    md2 = length - i;

                }
            }
        }

        public char charAt(int i) {
            return name.charAt(i);
        }
    }

    /**
     * Boyer-Moore pattern matching algorithm
     */
    public static int indexOf(Macro pattern, StringBuffer source) {
        char last_pattern = pattern.charAt(pattern.length - 1);

        search:
        for (int i = pattern.length - 1; i < source.length(); ) {
            if (last_pattern != source.charAt(i)) {
                // A character whose bit is absent is not among the pattern's first length-1
                // characters, so the shorter alignments are skipped. A shared bit only gives the
                // smaller shift of 1.
                if (((pattern.cache
                      & (1L << (source.charAt(i) & 63))) == 0L)) {
                    i += pattern.length - 1;
                } else {
                    i++;
                }
            } else {
                // Once the last character matches, the rest is compared from left to right; on a
                // mismatch the window moves by the larger of md2 and the skip taken from the mask.
                for (int j = 0; j < pattern.length - 1; j++) {
                    if (pattern.charAt(j)
                        != source.charAt(i - pattern.length + 1 + j)) {
                        int altskip;
                        if (((pattern.cache
                              & (1L << (source.charAt(i) & 63)))
                             == 0L)) {
                            altskip = j + 1;
                        } else {
                            altskip = 1;
                        }

                        i += Math.max(pattern.md2, altskip);
                        continue search;
                    }
                }
                return i - pattern.length + 1;
            }
        }
        return -1;
    }

    /**
     * Reads the DTD file named by the first argument and prints the schema and the parse time in
     * milliseconds.
     */
    public static void main(String args[]) throws IOException, SOMDTDException {
        if (args.length < 1) {
            usage();
        } else {
            SOMSchemaFromDTD parser = new SOMSchemaFromDTD(new BufferedReader(new java.io.FileReader(args[0])));

            long begin = System.currentTimeMillis();
            SOMSchema schema = parser.getSchema();
            long end = System.currentTimeMillis();

            System.out.print(schema);
            System.out.println("Elapsed time (ms): " + (end - begin));
        }
    }

    private static void usage() {
        System.err.println("java SOMSchemaFromDTD {dtd-filename}");
    }

    private void debug(String msg) {
        System.out.println(msg);
    }

    public void debug(boolean val) {
        DEBUG = val;
    }

}
