/*
 * Serializes an XMLInputStream event stream into the token writer inherited from
 * TokenByteSerializer, one event per writeNext call, with process driving that loop between
 * opening and closing the writer. Prefix-mapping events are not written at once but collected in
 * _nsMap, then flushed by reportNameSpaces right after the next begin-element or begin-document
 * token. On the first start element, if nothing has been flushed yet, prefixes used in xsi:type
 * values are declared as well. Whitespace, processing instructions and comments can be dropped
 * through load options.
 */
package com.bea.wli.variables.util;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.CharacterData;
import org.apache.xmlbeans.xml.stream.Comment;
import org.apache.xmlbeans.xml.stream.EndElement;
import org.apache.xmlbeans.xml.stream.ProcessingInstruction;
import org.apache.xmlbeans.xml.stream.Space;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.StartPrefixMapping;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

class XMLInputStreamSerializer extends TokenByteSerializer {
    private XMLInputStream _xin;

    /**
     * Pending namespace declarations, keyed by URI with the prefix as value; a second mapping for
     * the same URI replaces the earlier prefix, and the map is emptied after every flush.
     */
    private Map _nsMap = new HashMap();

    private boolean _stripWhitespace = false;

    private boolean _stripProcInst = false;

    private boolean _stripComments = false;

    /**
     * Cleared at the first start element, so the xsi:type prefix scan runs at most once per
     * serializer.
     */
    private boolean _checkFirstElement = true;

    /**
     * Stays true until reportNameSpaces writes at least one declaration; once false, the xsi:type
     * scan is skipped.
     */
    private boolean _namespaceUnReported = true;

    XMLInputStreamSerializer(XMLInputStream xin, OutputStream out) {
        this(xin, out, null);
    }

    /**
     * The strip flags are set only here; with null options all three stay false and every
     * whitespace, processing-instruction and comment event is written.
     */
    XMLInputStreamSerializer(XMLInputStream xin, OutputStream out, XmlOptions options) {
        super(out, options);
        _xin = xin;
        if (options != null) {
            _stripWhitespace = options.hasOption("LOAD_STRIP_WHITESPACE");
            _stripProcInst = options.hasOption("LOAD_STRIP_PROCINSTS");
            _stripComments = options.hasOption("LOAD_STRIP_COMMENTS");
        }
    }

    public void process() throws IOException, XmlException {
        _writer.open();

        // The finally block closes the writer even when an event throws.
        try {
            while (writeNext())
                ;
        }
        finally {
            _writer.close();
        }
    }

    /**
     * Returns false when the stream yields null or an event of type 128, which ends the loop in
     * process; every other handled event returns true. An XMLStreamException is rethrown as
     * XmlException carrying an XmlError built from its message.
     */
    public boolean writeNext() throws IOException, XmlException {
        try {
            XMLEvent e = _xin.next();
            if (e == null)
                return false;

            switch (e.getType()) {
                case 2: { // start element
                    StartElement startElement = (StartElement) e;
                    XMLName name = startElement.getName();
                    // try to extract namespaces from the first element(s)
                    if (_checkFirstElement) {
                        _checkFirstElement = false;
                        // Declarations found by the scan are written before the element's begin
                        // token, while mappings pending from prefix-mapping events follow that
                        // token via reportNameSpaces.
                        if (_namespaceUnReported)
                            reportUnReportedNamespaces(startElement);
                    }

                    _writer.writeBeginElement(name.getNamespaceUri(), name.getLocalName(), null, null);
                    reportNameSpaces();

                    AttributeIterator attributes = startElement.getAttributes();
                    while (attributes.hasNext()) {
                        Attribute attribute = attributes.next();
                        XMLName attrName = attribute.getName();

                        _writer.writeBeginAttribute(attrName.getNamespaceUri(), attrName.getLocalName());
                        _writer.writePCDATA(attribute.getValue());
                        _writer.writeEndAttribute();
                    }

                    break;
                }
                case 4: { // end element
                    EndElement end = (EndElement) e;
                    XMLName name = end.getName();
                    _writer.writeEndElement(name.getNamespaceUri(), name.getLocalName(), null);
                    break;
                }
                case 16: { // character data
                    _writer.writeText(((CharacterData) e).getContent());
                    break;
                }
                case 64: { // whitespace
                    if (!_stripWhitespace)
                        _writer.writeText(((Space) e).getContent());
                    break;
                }
                case 128: {
                    // stop reading without closing the document
                    return false;
                }
                case 256: {
                    _writer.writeBeginDocument("", "");
                    // Mappings pending before this token are flushed onto it, which also clears
                    // _namespaceUnReported and so disables the later xsi:type scan.
                    reportNameSpaces();
                    break;
                }
                case 512: {
                    _writer.writeEndDocument();
                    break;
                }
                case 8: { // processing instruction
                    if (!_stripProcInst) {
                        ProcessingInstruction p = (ProcessingInstruction) e;
                        _writer.writeProcessingInstruction(p.getTarget(), p.getData());
                    }
                    break;
                }
                case 1024: { // prefix mapping, reported with the next element
                    StartPrefixMapping startP = (StartPrefixMapping) e;
                    _nsMap.put(startP.getNamespaceUri(), startP.getPrefix());
                    break;
                }
                case 2048:
                case 4096:
                case 8192:
                    break; // ignore
                case 32: { // comment
                    if (!_stripComments)
                        _writer.writeComment(((Comment) e).getContent());
                    break;
                }
                default: {
                    throw new IOException("Unexpected XMLEvent type: " + e);
                }
            }

            return true;
        }
        catch (XMLStreamException e) {
            XmlError err = XmlError.forMessage(e.getMessage());
            throw new XmlException(err.toString(), e, err);
        }
    }

    /**
     * Declares prefixes used in xsi:type values on the element (2001 or 1999 schema-instance
     * namespace, local name matched ignoring case). For xsi:type="tns:Order" the prefix is "tns",
     * taken up to the first colon, and its URI is whatever startElement resolves "tns" to; values
     * without a colon and blank prefixes are skipped.
     */
    private void reportUnReportedNamespaces(StartElement startElement) throws IOException {
        if (startElement != null) {
            // The pending map is swapped out so reportNameSpaces writes only the newly found
            // prefixes, then restored so earlier mappings still reach the element itself.
            Map _nsMapBak = _nsMap;
            _nsMap = new HashMap();

            String prefx = null;
            Attribute attribute = null;
            XMLName attrName = null;
            String val = null;

            AttributeIterator attributes = startElement.getAttributes();
            while (attributes.hasNext()) {
                attribute = attributes.next();
                attrName = attribute.getName();
                if (("http://www.w3.org/2001/XMLSchema-instance".equals(attrName.getNamespaceUri()) || "http://www.w3.org/1999/XMLSchema-instance".equals(attrName.getNamespaceUri()))
                    && "type".equalsIgnoreCase(attrName.getLocalName())) {
                    val = attribute.getValue();
                    if (val != null && val.indexOf(":") != -1) {
                        prefx = val.substring(0, val.indexOf(":"));
                        // Checking both maps stops a prefix from being declared twice, whether it
                        // is already pending or came from an earlier xsi:type attribute on this
                        // element.
                        if (prefx != null && !"".equals(prefx.trim()) && !_nsMapBak.containsValue(prefx) && !_nsMap.containsValue(prefx)) {
                            _nsMap.put(startElement.getNamespaceUri(prefx), prefx);
                        }
                    }
                }
            }

            reportNameSpaces();

            _nsMap = _nsMapBak;

            prefx = null;
            attribute = null;
            attrName = null;
            val = null;
            attributes = null;
            _nsMapBak = null;
        }

    }

    /**
     * Writes each pending mapping as a namespace token in HashMap iteration order, so declaration
     * order is not fixed; an empty map writes nothing and leaves _namespaceUnReported unchanged.
     */
    private void reportNameSpaces() throws IOException {
        for (Iterator it = _nsMap.keySet().iterator(); it.hasNext();) {
            if (_namespaceUnReported)
                _namespaceUnReported = false;
            String uri = (String) it.next();
            String prefix = (String) _nsMap.get(uri);
            _writer.writeNamespace(prefix, uri);
        }

        _nsMap.clear();
    }
}
