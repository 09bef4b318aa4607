// Stand-in for the maker's binary-XML library TokenWriter (com.bea.binxml.v2.writers), which no
// part holds: receives a document as a stream of XML tokens.
package com.bea.binxml.v2.writers;

import java.io.IOException;

public interface TokenWriter {

    void open() throws IOException;

    void close() throws IOException;

    void writeBeginDocument(String baseUri, String encoding) throws IOException;

    void writeEndDocument() throws IOException;

    void writeBeginElement(String uri, String localName, String typeUri, String typeLocalName) throws IOException;

    void writeEndElement(String uri, String localName) throws IOException;

    void writeBeginAttribute(String uri, String localName, String typeUri, String typeLocalName) throws IOException;

    void writeEndAttribute() throws IOException;

    void writeNamespace(String prefix, String uri) throws IOException;

    void writeComment(String text) throws IOException;

    void writeProcessingInstruction(String target, String data) throws IOException;

    void writeText(char[] chars, int offset, int length) throws IOException;

    void writePCDATA(String text) throws IOException;

    void writePCDATA(char[] chars, int offset, int length) throws IOException;

    // Typed values: the value and the name of its schema type (null for the built-in type). A
    // writer of text writes the value's lexical form; a binary writer keeps value and type.

    default void writeString(String value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(value);
    }

    default void writeURI(String value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(value);
    }

    default void writeBoolean(boolean value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(String.valueOf(value));
    }

    default void writeInteger(long value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(String.valueOf(value));
    }

    /** xs:float and xs:double lexical forms: INF, -INF, NaN, else the decimal value. */
    default void writeFloat(float value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(Float.isNaN(value) ? "NaN" : Float.isInfinite(value) ? (value > 0 ? "INF" : "-INF")
                    : String.valueOf(value));
    }

    default void writeDouble(double value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(Double.isNaN(value) ? "NaN" : Double.isInfinite(value) ? (value > 0 ? "INF" : "-INF")
                    : String.valueOf(value));
    }

    default void writeBase64Binary(byte[] value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(java.util.Base64.getEncoder().encodeToString(value));
    }

    default void writeHexBinary(byte[] value, String typeUri, String typeLocalName) throws IOException {
        writePCDATA(java.util.HexFormat.of().withUpperCase().formatHex(value));
    }

    // Forms of the older token writer API (added for 016_com's callers).

    /** Ends an element; the type name is not part of an end token. */
    default void writeEndElement(String uri, String localName, String typeLocalName) throws IOException {
        writeEndElement(uri, localName);
    }

    /** Begins an attribute without a type name. */
    default void writeBeginAttribute(String uri, String localName) throws IOException {
        writeBeginAttribute(uri, localName, null, null);
    }

    default void writeText(String text) throws IOException {
        char[] chars = text.toCharArray();
        writeText(chars, 0, chars.length);
    }

    /** A document type declaration: the token form keeps none, so nothing is written. */
    default void writeDocType(String name, String publicId, String systemId) throws IOException {
    }
}
