// Stand-in for the maker's binary-XML library TokenByteWriter (com.bea.binxml.v2.writers), which no
// part holds: writes a document's tokens to a stream in a binary token form. Each token is its kind
// (a byte, the kinds of com.bea.binxml.v2.readers.TokenReader) and its parts: strings as a flag
// byte (0 for null) and UTF-8 with an int length, typed values in their binary form with the
// name of their type. close() ends the stream with END_OF_INPUT.
package com.bea.binxml.v2.writers;

import com.bea.binxml.v2.readers.TokenReader;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TokenByteWriter implements TokenWriter {

    private final DataOutputStream out;

    public TokenByteWriter(DataOutputStream out) {
        this.out = out;
    }

    public void open() throws IOException {
    }

    public void close() throws IOException {
        out.writeByte(TokenReader.END_OF_INPUT);
        out.flush();
    }

    public void writeBeginDocument(String baseUri, String encoding) throws IOException {
        out.writeByte(TokenReader.BEGIN_DOCUMENT);
        string(baseUri);
        string(encoding);
    }

    public void writeEndDocument() throws IOException {
        out.writeByte(TokenReader.END_DOCUMENT);
    }

    public void writeBeginElement(String uri, String localName) throws IOException {
        writeBeginElement(uri, localName, null, null);
    }

    public void writeBeginElement(String uri, String localName, String typeUri, String typeLocalName) throws IOException {
        out.writeByte(TokenReader.BEGIN_ELEMENT);
        names(uri, localName, typeUri, typeLocalName);
    }

    public void writeEndElement(String uri, String localName) throws IOException {
        out.writeByte(TokenReader.END_ELEMENT);
    }

    public void writeBeginAttribute(String uri, String localName) throws IOException {
        writeBeginAttribute(uri, localName, null, null);
    }

    public void writeBeginAttribute(String uri, String localName, String typeUri, String typeLocalName) throws IOException {
        out.writeByte(TokenReader.BEGIN_ATTRIBUTE);
        names(uri, localName, typeUri, typeLocalName);
    }

    public void writeEndAttribute() throws IOException {
        out.writeByte(TokenReader.END_ATTRIBUTE);
    }

    public void writeNamespace(String prefix, String uri) throws IOException {
        out.writeByte(TokenReader.NAMESPACE);
        string(prefix);
        string(uri);
    }

    public void writeComment(String text) throws IOException {
        out.writeByte(TokenReader.COMMENT);
        string(text);
    }

    public void writeProcessingInstruction(String target, String data) throws IOException {
        out.writeByte(TokenReader.PROCESSING_INSTRUCTION);
        string(target);
        string(data);
    }

    public void writeText(char[] chars, int offset, int length) throws IOException {
        out.writeByte(TokenReader.TEXT);
        string(new String(chars, offset, length));
    }

    public void writePCDATA(String text) throws IOException {
        out.writeByte(TokenReader.UNTYPED_ATOMIC);
        string(text);
    }

    public void writePCDATA(char[] chars, int offset, int length) throws IOException {
        writePCDATA(new String(chars, offset, length));
    }

    public void writeString(String value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.STRING, typeUri, typeLocalName);
        string(value);
    }

    public void writeURI(String value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.URI, typeUri, typeLocalName);
        string(value);
    }

    public void writeBoolean(boolean value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.BOOLEAN, typeUri, typeLocalName);
        out.writeBoolean(value);
    }

    public void writeInteger(long value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.INTEGER, typeUri, typeLocalName);
        out.writeLong(value);
    }

    public void writeFloat(float value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.FLOAT, typeUri, typeLocalName);
        out.writeFloat(value);
    }

    public void writeDouble(double value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.DOUBLE, typeUri, typeLocalName);
        out.writeDouble(value);
    }

    public void writeBase64Binary(byte[] value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.BASE64, typeUri, typeLocalName);
        bytes(value);
    }

    public void writeHexBinary(byte[] value, String typeUri, String typeLocalName) throws IOException {
        typed(TokenReader.HEX_BINARY, typeUri, typeLocalName);
        bytes(value);
    }

    private void typed(int kind, String typeUri, String typeLocalName) throws IOException {
        out.writeByte(kind);
        string(typeUri);
        string(typeLocalName);
    }

    private void names(String uri, String localName, String typeUri, String typeLocalName) throws IOException {
        string(uri);
        string(localName);
        string(typeUri);
        string(typeLocalName);
    }

    private void string(String s) throws IOException {
        if (s == null) {
            out.writeByte(0);
        } else {
            out.writeByte(1);
            bytes(s.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void bytes(byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }
}
