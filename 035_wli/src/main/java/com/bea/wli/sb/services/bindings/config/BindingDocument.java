/*
 * Models an XML document whose root is a single binding element, using the XMLBeans data-binding
 * library. The static type field resolves the schema type once, when the interface is first
 * initialized, from a compiled type system found through this interface's class loader. Callers
 * get instances through the nested Factory. Each Factory method hands that type to the context
 * type loader and casts the XmlObject it returns to this interface. The binding element is then
 * read or replaced through the getter and setter, or created in place with addNewBinding.
 */
package com.bea.wli.sb.services.bindings.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one binding element.
 *
 * This is a complex type.
 */
public interface BindingDocument extends XmlObject {
    /**
     * Every Factory method passes this value to the loader, so the type-system name and handle
     * here must match a type system on this class loader's path. Both strings are used exactly as
     * they stand.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(BindingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("binding02e4doctype");
    
    /**
     * Gets the "binding" element
     */
    BindingType getBinding();
    
    /**
     * Sets the "binding" element
     */
    void setBinding(BindingType binding);
    
    /**
     * Appends and returns a new empty "binding" element
     */
    BindingType addNewBinding();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        public static BindingDocument newInstance() {
            // Null options mean the library defaults are used. The cast holds because the loader
            // is asked to build an instance of BindingDocument.type.
            return (BindingDocument) XmlBeans.getContextTypeLoader().newInstance(BindingDocument.type, null);
        }
        
        public static BindingDocument newInstance(XmlOptions options) {
            // Works like the no-argument form, except that the caller's options go to the loader.
            return (BindingDocument) XmlBeans.getContextTypeLoader().newInstance(BindingDocument.type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static BindingDocument parse(java.lang.String xmlAsString) throws XmlException {
            // The string is read as one whole XML document against the binding document type, and
            // malformed XML is reported as XmlException.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, BindingDocument.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static BindingDocument parse(File file) throws XmlException, IOException {
            // The loader opens and reads the file itself, so read failures come back as
            // IOException and XML errors as XmlException.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(file, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(file, BindingDocument.type, options);
        }
        
        public static BindingDocument parse(java.net.URL u) throws XmlException, IOException {
            // The loader fetches the content behind the URL, so network or access failures surface
            // as IOException.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(u, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(u, BindingDocument.type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static BindingDocument parse(InputStream is) throws XmlException, IOException {
            // Raw bytes are handed to the XML parser, which works out the character encoding from
            // the document itself.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(is, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(is, BindingDocument.type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static BindingDocument parse(Reader r) throws XmlException, IOException {
            // The characters are already decoded, so an encoding declared inside the document does
            // not change how the text is read.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(r, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(r, BindingDocument.type, options);
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static BindingDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from the events delivered by the caller's pull reader.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(sr, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(sr, BindingDocument.type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static BindingDocument parse(Node node) throws XmlException {
            // Builds the document from a DOM node that is already in memory rather than from text.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(node, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(Node node, XmlOptions options) throws XmlException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(node, BindingDocument.type, options);
        }
        
        public static BindingDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the older XMLBeans stream API, which adds its own XMLStreamException to the
            // failures a caller must handle.
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(xis, BindingDocument.type, null);
        }
        
        public static BindingDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (BindingDocument) XmlBeans.getContextTypeLoader().parse(xis, BindingDocument.type, options);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream rather than a document: the caller's stream is wrapped so that its
            // events are checked against the binding document type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BindingDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BindingDocument.type, options);
        }
        
        /**
         * The private constructor, together with the final class, keeps Factory a holder of static
         * methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
