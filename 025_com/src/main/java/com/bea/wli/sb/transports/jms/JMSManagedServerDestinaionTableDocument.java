/*
 * Declares the typed view of an XML document whose root is a JMSManagedServerDestinaionTable
 * element, along with the Factory that creates and parses such documents. The static type field
 * resolves the schema type once, and every Factory method passes that type to the context type
 * loader. The no-options overloads pass null for the options, so each pair of overloads behaves
 * the same apart from any options the caller supplies. Callers get a document from the Factory and
 * then reach the table through the getter, the setter or addNew.
 */
package com.bea.wli.sb.transports.jms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface JMSManagedServerDestinaionTableDocument extends XmlObject
{
    /**
     * Interface fields are implicitly static and final, so this runs once when the interface is
     * initialized, using this interface's class loader to find the schema type system. If the
     * lookup fails, the interface fails to initialize.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader( JMSManagedServerDestinaionTableDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD" ).resolveHandle( "jmsmanagedserverdestinaiontable5714doctype" );
    
    JMSManagedServerDestinaionTableType getJMSManagedServerDestinaionTable();
    void setJMSManagedServerDestinaionTable(JMSManagedServerDestinaionTableType jmsManagedServerDestinaionTable);
    JMSManagedServerDestinaionTableType addNewJMSManagedServerDestinaionTable();
    
    /**
     * All members are static and the constructor is private, so the Factory is used only through
     * its static methods.
     */
    public static final class Factory
    {
        public static JMSManagedServerDestinaionTableDocument newInstance()
        {
            // newInstance creates an empty document of this type, and the cast narrows the
            // XmlObject it returns to this interface.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().newInstance( JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument newInstance(XmlOptions options)
        {
            // Passes the caller's options to the type loader that creates the document.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().newInstance( JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static JMSManagedServerDestinaionTableDocument parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses XML held in a string; XmlException reports text that cannot be parsed.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static JMSManagedServerDestinaionTableDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads the XML from a file; I/O problems surface as IOException, separately from
            // parse errors.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( file, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( file, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Loads the XML from the resource the URL points to, so reading can fail with
            // IOException as well as XmlException.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( u, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( u, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Parses from a byte stream, leaving the detection of the character encoding to the
            // parser.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( is, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( is, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Parses from a Reader, which supplies characters that are already decoded rather than
            // raw bytes.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( r, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( r, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(javax.xml.stream.XMLStreamReader xsr) throws XmlException
        {
            // Builds the document from a StAX reader, taking its events from the reader's current
            // position.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( xsr, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(javax.xml.stream.XMLStreamReader xsr, XmlOptions options) throws XmlException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( xsr, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(org.w3c.dom.Node node) throws XmlException
        {
            // Builds the document from an existing DOM node instead of from text.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( node, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( node, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the library's own XMLInputStream type, so this overload also declares that
            // type's XMLStreamException.
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( xis, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static JMSManagedServerDestinaionTableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (JMSManagedServerDestinaionTableDocument)XmlBeans.getContextTypeLoader().parse( xis, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapped stream rather than a document; the events that pass through it are
            // checked against this document type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JMSManagedServerDestinaionTableDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as the overload above, but it passes the caller's options to the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JMSManagedServerDestinaionTableDocument.type, options );
        }
        
        /**
         * The private constructor prevents code outside this interface from creating Factory
         * instances.
         */
        private Factory()
        {
        }
    }
}
