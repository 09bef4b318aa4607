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

    private InputSource source;
    private boolean stripWhiteSpace;
    private boolean stripPI;
    private boolean stripComments;

    /**
     * Form of the older API: parses an input source (bytes or characters), leaving out
     * whitespace-only text, processing instructions and comments when asked. The last flag
     * (line numbers off) asks for nothing: tokens carry no line numbers.
     */
    public SaxTokenizer(TokenWriter writer, InputSource source, boolean stripWhiteSpace, boolean stripPI,
                        boolean stripComments, boolean noLineNumbers) {
        this(writer, (InputStream) null);
        this.source = source;
        this.stripWhiteSpace = stripWhiteSpace;
        this.stripPI = stripPI;
        this.stripComments = stripComments;
    }

    /** Parses the whole input; the writer is opened first and closed at the end. */
    public void process() throws IOException, SAXException, ParserConfigurationException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        if (source != null) {
            SaxHandler handler = new SaxHandler(writer, stripWhiteSpace, stripPI, stripComments);
            org.xml.sax.XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(handler);
            reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
            writer.open();
            try {
                reader.parse(source);
            } finally {
                writer.close();
            }
            return;
        }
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

    /**
     * SAX handler that writes the events it gets (a document saved or parsed elsewhere) to a
     * TokenWriter as tokens, leaving out whitespace-only text, processing instructions and comments
     * when asked. It neither opens nor closes the writer.
     */
    public static class SaxHandler extends DefaultHandler implements org.xml.sax.ext.LexicalHandler {
        private final TokenWriter writer;
        private final boolean stripWhiteSpace;
        private final boolean stripPI;
        private final boolean stripComments;

        public SaxHandler(TokenWriter writer, boolean stripWhiteSpace, boolean stripPI, boolean stripComments) {
            this.writer = writer;
            this.stripWhiteSpace = stripWhiteSpace;
            this.stripPI = stripPI;
            this.stripComments = stripComments;
        }

        /**
         * Form of the older API; coalesceWhitespace asks for adjacent text in one token: the text
         * is written as the parser gives it, and adjacent text tokens read back as one text.
         */
        public SaxHandler(TokenWriter writer, boolean stripWhiteSpace, boolean stripPI, boolean stripComments,
                          boolean coalesceWhitespace) {
            this(writer, stripWhiteSpace, stripPI, stripComments);
        }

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

        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            try {
                writer.writeBeginElement(uri, localName, null, null);
                for (int i = 0; i < atts.getLength(); i++) {
                    if (atts.getQName(i) != null && (atts.getQName(i).equals("xmlns") || atts.getQName(i).startsWith("xmlns:"))) {
                        continue;
                    }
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
            if (stripWhiteSpace && new String(ch, start, length).trim().length() == 0) {
                return;
            }
            try {
                writer.writeText(ch, start, length);
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }

        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            if (!stripWhiteSpace) {
                characters(ch, start, length);
            }
        }

        public void processingInstruction(String target, String data) throws SAXException {
            if (stripPI) {
                return;
            }
            try {
                writer.writeProcessingInstruction(target, data);
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }

        public void comment(char[] ch, int start, int length) throws SAXException {
            if (stripComments) {
                return;
            }
            try {
                writer.writeComment(new String(ch, start, length));
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }

        public void startDTD(String name, String publicId, String systemId) {
        }

        public void endDTD() {
        }

        public void startEntity(String name) {
        }

        public void endEntity(String name) {
        }

        public void startCDATA() {
        }

        public void endCDATA() {
        }
    }
}
