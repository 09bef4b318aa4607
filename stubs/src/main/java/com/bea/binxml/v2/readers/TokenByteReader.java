// Stand-in for the maker's binary-XML library TokenByteReader (com.bea.binxml.v2.readers), which
// no part holds: reads back the binary token form that TokenByteWriter writes (each token its kind
// byte and its parts; strings as a flag byte and UTF-8 with an int length).
package com.bea.binxml.v2.readers;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TokenByteReader implements TokenReader {
    private final DataInputStream in;
    private String uri, localName, typeUri, typeLocalName, text, version, encoding, nsUri, nsPrefix;
    private boolean booleanValue;
    private long intValue;
    private double doubleValue;
    private byte[] bytesValue;
    private int kind;

    private TokenByteReader(InputStream in) {
        this.in = in instanceof DataInputStream ? (DataInputStream) in : new DataInputStream(in);
    }

    public static TokenByteReader create(InputStream in) {
        return new TokenByteReader(in);
    }

    public int nextToken() throws IOException {
        if (kind == END_OF_INPUT)
            return kind;
        kind = in.readByte();
        uri = localName = typeUri = typeLocalName = text = null;
        bytesValue = null;
        switch (kind) {
        case BEGIN_DOCUMENT:
            version = string();
            encoding = string();
            break;
        case BEGIN_ELEMENT:
        case BEGIN_ATTRIBUTE:
            uri = string();
            localName = string();
            typeUri = string();
            typeLocalName = string();
            break;
        case NAMESPACE:
            nsPrefix = string();
            nsUri = string();
            break;
        case COMMENT:
        case TEXT:
        case UNTYPED_ATOMIC:
            text = string();
            break;
        case PROCESSING_INSTRUCTION:
            localName = string();
            text = string();
            break;
        case STRING:
        case URI:
            typed();
            text = string();
            break;
        case BOOLEAN:
            typed();
            booleanValue = in.readBoolean();
            text = String.valueOf(booleanValue);
            break;
        case INTEGER:
            typed();
            intValue = in.readLong();
            text = String.valueOf(intValue);
            break;
        case FLOAT:
            typed();
            doubleValue = in.readFloat();
            text = String.valueOf((float) doubleValue);
            break;
        case DOUBLE:
            typed();
            doubleValue = in.readDouble();
            text = String.valueOf(doubleValue);
            break;
        case BASE64:
        case HEX_BINARY:
            typed();
            bytesValue = bytes();
            break;
        default:
            break;
        }
        return kind;
    }

    private void typed() throws IOException {
        typeUri = string();
        typeLocalName = string();
    }

    private String string() throws IOException {
        if (in.readByte() == 0)
            return null;
        return new String(bytes(), StandardCharsets.UTF_8);
    }

    private byte[] bytes() throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    public String getCurrentUri() {
        return uri;
    }

    public String getCurrentLocalName() {
        return localName;
    }

    public String getCurrentTypeUri() {
        return typeUri;
    }

    public String getCurrentTypeLocalName() {
        return typeLocalName;
    }

    public char[] getCurrentChars() {
        return text == null ? new char[0] : text.toCharArray();
    }

    public String getDocumentVersion() {
        return version;
    }

    public String getDocumentEncoding() {
        return encoding;
    }

    public String getNSUri() {
        return nsUri;
    }

    public String getNSPrefix() {
        return nsPrefix;
    }

    public void closeReader() {
        try {
            in.close();
        } catch (IOException e) {
            // the token stream was read to its end or is abandoned
        }
    }

    public boolean getBooleanValue() throws IOException {
        return kind == BOOLEAN ? booleanValue : TokenReader.super.getBooleanValue();
    }

    public long getIntValue() throws IOException {
        return kind == INTEGER ? intValue : TokenReader.super.getIntValue();
    }

    public double getDoubleValue() throws IOException {
        return kind == DOUBLE || kind == FLOAT ? doubleValue : TokenReader.super.getDoubleValue();
    }

    public float getFloatValue() throws IOException {
        return (float) getDoubleValue();
    }

    public byte[] getBytesValue() throws IOException {
        return bytesValue != null ? bytesValue : TokenReader.super.getBytesValue();
    }
}
