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
}
