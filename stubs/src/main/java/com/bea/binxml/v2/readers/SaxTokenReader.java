// Stand-in for the maker's binary-XML library SaxTokenReader (com.bea.binxml.v2.readers), which
// no part holds: pulls every token of a TokenReader and hands them on as SAX events.
package com.bea.binxml.v2.readers;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;

public class SaxTokenReader {

    private final TokenReader reader;
    private final ContentHandler contentHandler;
    private final LexicalHandler lexicalHandler;

    /** An element whose start is held back until its attributes are read. */
    private String pendingUri;
    private String pendingLocalName;
    private AttributesImpl pendingAttributes;

    public SaxTokenReader(TokenReader reader, ContentHandler contentHandler, LexicalHandler lexicalHandler) {
        this.reader = reader;
        this.contentHandler = contentHandler;
        this.lexicalHandler = lexicalHandler;
    }

    /**
     * Form of the older API: fragment must be false (the whole document is given, as by the
     * constructor above); with filterProcInst, processing instructions are not handed on.
     */
    public SaxTokenReader(TokenReader reader, ContentHandler contentHandler, LexicalHandler lexicalHandler,
                          boolean fragment, boolean filterProcInst) {
        this(reader, filterProcInst ? withoutProcessingInstructions(contentHandler) : contentHandler,
             lexicalHandler);
        if (fragment) {
            throw new UnsupportedOperationException("Reading a fragment is not supported");
        }
    }

    private static ContentHandler withoutProcessingInstructions(final ContentHandler h) {
        return new org.xml.sax.helpers.XMLFilterImpl() {
            {
                setContentHandler(h);
            }

            public void processingInstruction(String target, String data) {
            }
        };
    }

    /** Reads to the end of the input. */
    public void process() throws IOException, SAXException {
        Deque<String[]> open = new ArrayDeque<String[]>();
        for (;;) {
            int kind = reader.nextToken();
            if (kind != TokenReader.BEGIN_ATTRIBUTE && kind != TokenReader.NAMESPACE) {
                flushStart(open);
            }
            switch (kind) {
            case TokenReader.BEGIN_DOCUMENT:
                contentHandler.startDocument();
                break;
            case TokenReader.END_DOCUMENT:
                contentHandler.endDocument();
                break;
            case TokenReader.BEGIN_ELEMENT:
                pendingUri = nonNull(reader.getCurrentUri());
                pendingLocalName = reader.getCurrentLocalName();
                pendingAttributes = new AttributesImpl();
                break;
            case TokenReader.END_ELEMENT: {
                String[] name = open.pop();
                contentHandler.endElement(name[0], name[1], name[1]);
                break;
            }
            case TokenReader.BEGIN_ATTRIBUTE:
                readAttribute();
                break;
            case TokenReader.NAMESPACE:
                contentHandler.startPrefixMapping(nonNull(reader.getNSPrefix()), nonNull(reader.getNSUri()));
                break;
            case TokenReader.COMMENT:
                if (lexicalHandler != null) {
                    char[] chars = reader.getCurrentChars();
                    lexicalHandler.comment(chars, 0, chars.length);
                }
                break;
            case TokenReader.PROCESSING_INSTRUCTION:
                contentHandler.processingInstruction(reader.getCurrentLocalName(), new String(reader.getCurrentChars()));
                break;
            case TokenReader.TEXT:
            case TokenReader.UNTYPED_ATOMIC: { // PCDATA (TokenWriter.writePCDATA) is character content too
                char[] chars = reader.getCurrentChars();
                contentHandler.characters(chars, 0, chars.length);
                break;
            }
            case TokenReader.END_OF_INPUT:
                return;
            default:
                throw new IOException("Unexpected token kind " + kind);
            }
        }
    }

    private void readAttribute() throws IOException {
        String uri = nonNull(reader.getCurrentUri());
        String localName = reader.getCurrentLocalName();
        StringBuilder value = new StringBuilder();
        for (int kind = reader.nextToken(); kind != TokenReader.END_ATTRIBUTE; kind = reader.nextToken()) {
            if (kind != TokenReader.TEXT && kind != TokenReader.UNTYPED_ATOMIC) {
                throw new IOException("Unexpected token kind " + kind + " in attribute " + localName);
            }
            value.append(reader.getCurrentChars());
        }
        pendingAttributes.addAttribute(uri, localName, localName, "CDATA", value.toString());
    }

    private void flushStart(Deque<String[]> open) throws SAXException {
        if (pendingLocalName == null) {
            return;
        }
        contentHandler.startElement(pendingUri, pendingLocalName, pendingLocalName, pendingAttributes);
        open.push(new String[] { pendingUri, pendingLocalName });
        pendingLocalName = null;
        pendingAttributes = null;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public void close() {
        reader.closeReader();
    }
}
