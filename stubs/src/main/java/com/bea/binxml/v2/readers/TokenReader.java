// Stand-in for the maker's binary-XML library TokenReader (com.bea.binxml.v2.readers), which no
// part holds: a pull reader of XML tokens. nextToken gives the kind of the next token (the
// constants below) and the getters give the parts of the current one.
package com.bea.binxml.v2.readers;

import java.io.IOException;

public interface TokenReader {

    int BEGIN_ELEMENT = 1;
    int BEGIN_ATTRIBUTE = 2;
    int BEGIN_DOCUMENT = 3;
    int END_ELEMENT = 4;
    int END_ATTRIBUTE = 5;
    int END_DOCUMENT = 6;
    int COMMENT = 7;
    int NAMESPACE = 8;
    int PROCESSING_INSTRUCTION = 9;
    int TEXT = 10;
    // Typed values (the getters below give the value, getCurrentTypeUri/LocalName its type).
    int QNAME = 11;
    int BASE64 = 12;
    int BOOLEAN = 13;
    int DECIMAL = 14;
    int DOUBLE = 15;
    int FLOAT = 16;
    int HEX_BINARY = 17;
    int INTEGER = 18;
    int UNTYPED_ATOMIC = 19;
    int STRING = 20;
    int URI = 21;
    int END_OF_INPUT = 62;

    int nextToken() throws IOException;

    /** Namespace URI of the current element or attribute name. */
    String getCurrentUri();

    String getCurrentLocalName();

    String getCurrentTypeUri();

    String getCurrentTypeLocalName();

    /** The characters of the current text, comment or processing instruction. */
    char[] getCurrentChars();

    String getDocumentVersion();

    String getDocumentEncoding();

    String getNSUri();

    String getNSPrefix();

    void closeReader();

    // The value of the current typed token. A reader that holds values as text (getCurrentChars)
    // gets them parsed from their lexical form; a binary reader gives them as stored.

    default String getStringValue() throws IOException {
        return new String(getCurrentChars());
    }

    default String getUriValue() throws IOException {
        return getStringValue().trim();
    }

    default boolean getBooleanValue() throws IOException {
        String s = getStringValue().trim();
        if (s.equals("true") || s.equals("1")) {
            return true;
        }
        if (s.equals("false") || s.equals("0")) {
            return false;
        }
        throw new IOException("Not a boolean: " + s);
    }

    default long getIntValue() throws IOException {
        try {
            return Long.parseLong(getStringValue().trim());
        } catch (NumberFormatException e) {
            throw new IOException("Not an integer: " + getStringValue(), e);
        }
    }

    default java.math.BigDecimal getDecimalValue() throws IOException {
        try {
            return new java.math.BigDecimal(getStringValue().trim());
        } catch (NumberFormatException e) {
            throw new IOException("Not a decimal: " + getStringValue(), e);
        }
    }

    default double getDoubleValue() throws IOException {
        String s = getStringValue().trim();
        try {
            return s.equals("INF") ? Double.POSITIVE_INFINITY : s.equals("-INF") ? Double.NEGATIVE_INFINITY
                   : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new IOException("Not a double: " + s, e);
        }
    }

    default float getFloatValue() throws IOException {
        return (float) getDoubleValue();
    }

    /** The bytes of a base64Binary or hexBinary token; a reader of text has none. */
    default byte[] getBytesValue() throws IOException {
        throw new IOException("This reader holds no binary values");
    }

    /** The target of the current processing instruction (held as its local name). */
    default String getProcInstTarget() {
        return getCurrentLocalName();
    }

    /** The lexical form of the current typed value. */
    default String getSimpleStringValue() throws IOException {
        return getStringValue();
    }
}
