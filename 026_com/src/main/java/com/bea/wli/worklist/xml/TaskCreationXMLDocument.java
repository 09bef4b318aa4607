/*
 * Defines a typed XMLBeans view of a document whose root element holds a TaskCreationXMLType, with
 * accessors to read, replace or add that root element. The static type handle is looked up once,
 * when the interface is initialised, from the schema type system reachable through this
 * interface's class loader. Every Factory method hands that same handle to the thread's context
 * type loader, which builds or parses the XML and returns an object that is cast to this
 * interface. Overloads come in pairs, and the one without XmlOptions passes null so the loader
 * falls back to its default options.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML document. This is a document type whose document
 * element is of type TaskCreationXMLType.
 *
 * This is a complex type.
 */
public interface TaskCreationXMLDocument extends XmlObject {
    /**
     * The schema type of this document, resolved from the compiled type system
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(com.bea.wli.worklist.xml.TaskCreationXMLDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskcreationxml6bf3doctype");

    /**
     * Gets the "taskCreationXML" element
     */
    com.bea.wli.worklist.xml.TaskCreationXMLType getTaskCreationXML();

    /**
     * Sets the "taskCreationXML" element
     */
    void setTaskCreationXML(com.bea.wli.worklist.xml.TaskCreationXMLType taskCreationXML);

    /**
     * Appends and returns a new empty "taskCreationXML" element
     */
    com.bea.wli.worklist.xml.TaskCreationXMLType addNewTaskCreationXML();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an empty document of this type; its root element is absent until
         * setTaskCreationXML or addNewTaskCreationXML supplies one.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument newInstance() {
          // The loader is given this interface's type handle, so the object it creates is of the
          // requested document type and the cast to TaskCreationXMLDocument holds.
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        /**
         * Same as the no-argument form, except that the given options are forwarded to the loader
         * when it creates the document.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
          /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The expected type travels with the text, so the loader returns an instance of this
          // document type; text that is not well-formed XML is reported as XmlException.
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        /**
         * Options reach the loader unchanged; passing null here makes the call identical to the
         * one-argument overload above.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
          /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail in two ways: an unreadable file surfaces as IOException,
          // while malformed content surfaces as XmlException.
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * The loader opens and reads the URL itself, so failures while fetching the content arrive
         * as IOException from this call.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * Byte input lets the XML parser take the character encoding from the document's own
         * declaration, unlike the Reader overloads, which receive characters already decoded.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        /**
         * Same byte-stream parse, with the given options forwarded; null behaves like the
         * one-argument form.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * The Reader already supplies decoded characters, so any encoding named in the XML
         * declaration does not change how the text is decoded.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * Takes events from a StAX reader instead of raw input; only XmlException is declared, so
         * callers need no IOException handling here.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * Starts from an existing DOM node rather than text or a stream, so the only declared
         * failure is XmlException.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream API; errors from that stream are reported as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * Returns a wrapping stream instead of a document: its events are checked against this
         * document type as the caller reads them, so validation errors appear during reading
         * rather than at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, null);
        }
        
        /**
         * Same validating wrapper, with the given options forwarded to the loader; null gives the
         * one-argument behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.worklist.xml.TaskCreationXMLDocument.type, options);
        }
        
        /**
         * Together with the class being final, the private constructor also rules out subclassing,
         * leaving Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
