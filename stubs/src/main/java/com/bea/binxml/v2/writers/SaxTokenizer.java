// Stand-in for the maker's binary-XML library SaxTokenizer (com.bea.binxml.v2.writers), which no
// part holds: parses an XML stream with SAX and writes its content to a TokenWriter as tokens.
package com.bea.binxml.v2.writers;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxTokenizer {

    private final TokenWriter writer;
    private final InputStream input;

    public SaxTokenizer(TokenWriter writer, InputStream input) {
        this.writer = writer;
        this.input = input;
    }

    /** Parses the whole input; the writer is opened first and closed at the end. */
    public void process() throws IOException, SAXException, ParserConfigurationException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        writer.open();
        try {
            factory.newSAXParser().parse(new InputSource(input), new DefaultHandler() {
                public void startDocument() throws SAXException {
                    try {
                        writer.writeBeginDocument(null, null);
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }

                public void endDocument() throws SAXException {
                    try {
                        writer.writeEndDocument();
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }

                public void startPrefixMapping(String prefix, String uri) throws SAXException {
                    try {
                        writer.writeNamespace(prefix, uri);
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }

                public void startElement(String uri, String localName, String qName, Attributes atts)
                    throws SAXException {
                    try {
                        writer.writeBeginElement(uri, localName, null, null);
                        for (int i = 0; i < atts.getLength(); i++) {
                            writer.writeBeginAttribute(atts.getURI(i), atts.getLocalName(i), null, null);
                            writer.writePCDATA(atts.getValue(i));
                            writer.writeEndAttribute();
                        }
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }

                public void endElement(String uri, String localName, String qName) throws SAXException {
                    try {
                        writer.writeEndElement(uri, localName);
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }

                public void characters(char[] ch, int start, int length) throws SAXException {
                    try {
                        writer.writeText(ch, start, length);
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }

                public void processingInstruction(String target, String data) throws SAXException {
                    try {
                        writer.writeProcessingInstruction(target, data);
                    } catch (IOException e) {
                        throw new SAXException(e);
                    }
                }
            });
        } finally {
            writer.close();
        }
    }
}
