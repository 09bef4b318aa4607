/*
 * Reads a content's XML through a StAX reader so callers can step through events and gather
 * namespace declarations from the start tags they pass. The current element can then be parsed
 * into an XmlObject whose references are resolved against the given repositories. The stream and
 * reader open in the constructor and stay open until close, and each reading method throws
 * IllegalStateException after close. Namespaces collected by collectNsDecl feed getXmlObject, so
 * an element parsed on its own still resolves prefixes declared on its ancestors.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.TransformException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

class UnpackedHeaderState {
    private Content _content;
    private XMLStreamReader _reader;
    private InputStream _contentIs;
    private SourceRepository _srcRepository;
    private ObjectRepository _objRepository;

    private static final XMLInputFactory STAX_FACTORY =
        XMLInputFactory.newInstance();
    private Map<String, String> _namespaceMap;

    UnpackedHeaderState(Content content, SourceRepository srcRepository,
        ObjectRepository objRepository) throws TransformException,
        IOException, XMLStreamException {
         _content = content;
         // Opening here means a failing source throws from the constructor, so no half-built state
         // object exists to close.
         _contentIs = _content.getSource().getInputStream(_content.getParseOptions());
         _reader = STAX_FACTORY.createXMLStreamReader(_contentIs);
         _srcRepository = srcRepository;
         _objRepository = objRepository;
    }

    boolean isSoap12() {
        return _content.getBindingInfo().isSoap12();
    }

    int next() throws XMLStreamException {
         if(_reader != null) {
            return _reader.next();
         } else {
            throw new IllegalStateException();
         }
    }

    QName toNextStartTag() throws XMLStreamException {
        if(_reader != null) {
            // This does not advance when already on a start tag, so repeated calls without next
            // return the same name.
            while (!_reader.isStartElement() && _reader.hasNext()) {
                _reader.next();
            }
            return _reader.getName();
        } else {
            throw new IllegalStateException();
        }
    }

    void collectNsDecl() throws XMLStreamException {
        if(_reader != null) {
            if(_reader.isStartElement()) {
                int count = _reader.getNamespaceCount();
                if(count > 0) {
                    if(_namespaceMap == null) {
                        _namespaceMap = new HashMap<String, String>();
                    }
                    // A later declaration of a prefix overwrites an earlier one. Entries with a
                    // null prefix or URI are skipped, and a null prefix is how StAX reports a
                    // default namespace.
                    for(int i=0; i<count; i++) {
                        String prefix = _reader.getNamespacePrefix(i);
                        String uri = _reader.getNamespaceURI(i);
                        if(prefix != null && uri != null) {
                            _namespaceMap.put(prefix, uri);
                        }
                    }
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }

    XmlObject getXmlObject() throws Exception {
        if(_reader != null) {
            XmlOptions xmlOptions = new XmlOptions()
                .setUnsynchronized();
            if(_namespaceMap != null) {
                xmlOptions.setLoadAdditionalNamespaces(_namespaceMap);
            }
            XmlObject xml = XmlObject.Factory.parse(_reader, xmlOptions);
            _content.deref(xml, _srcRepository, _objRepository);
            return xml;
        } else {
            throw new IllegalStateException();
        }
    }

    void close() throws Exception {
        if(_reader != null) {
            _reader.close();
        }
        // Nulling the fields makes a repeated close do nothing and makes the other methods throw
        // IllegalStateException.
        _reader = null;
        if(_contentIs != null) {
            _contentIs.close();
        }
        _contentIs = null;
    }
}
