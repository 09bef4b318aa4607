package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one standardVersion element.
 */
public interface StandardVersionDocument extends XmlObject
{
    /**
     * Looked up once from the shared TypeSystemHolder by a fixed handle. The handle must match the
     * entry compiled into that type system; the factories below all depend on it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("standardversioncce0doctype");
    
    /**
     * Gets the "StandardVersion" element
     */
    StandardVersion getStandardVersion();
    
    /**
     * Sets the "StandardVersion" element
     */
    void setStandardVersion( StandardVersion standardVersion );
    
    /**
     * Appends and returns a new empty "StandardVersion" element
     */
    StandardVersion addNewStandardVersion();
    
    /**
     * An XML StandardVersion.
     *
     * This is a complex type.
     */
    public interface StandardVersion extends XmlObject
    {
        /**
         * A separate handle for the element's complex type, taken from the same TypeSystemHolder
         * as the document type. Keeping both in one type system lets getStandardVersion and this
         * Factory yield the same type.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("standardversion8527elemtype");
        
        /**
         * Gets the "VersionIdentifier" element
         */
        java.lang.String getVersionIdentifier();
        
        /**
         * Gets (as xml) the "VersionIdentifier" element
         */
        XmlString xgetVersionIdentifier();
        
        /**
         * Sets the "VersionIdentifier" element
         */
        void setVersionIdentifier( java.lang.String versionIdentifier );
        
        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        void xsetVersionIdentifier( XmlString versionIdentifier );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element only. Parsed content is read through
             * StandardVersionDocument.getStandardVersion, since this Factory has no parse methods.
             */
            public static StandardVersion newInstance()
            {
              // Asking for StandardVersion.type is what makes the cast valid. Null options gives
              // the default behaviour.
              return (StandardVersion) XmlBeans.getContextTypeLoader().newInstance( StandardVersion.type, null );
            }
            
            public static StandardVersion newInstance( XmlOptions options )
            {
              return (StandardVersion) XmlBeans.getContextTypeLoader().newInstance( StandardVersion.type, options );
            }
            
            /**
             * Static methods only; no instances.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static StandardVersionDocument newInstance()
        {
          // The loader comes from the current thread's context class loader, which must be able to
          // see the generated schema classes.
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().newInstance( StandardVersionDocument.type, null );
        }
        
        public static StandardVersionDocument newInstance( XmlOptions options )
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().newInstance( StandardVersionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static StandardVersionDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The input is checked against the document type. A root element other than the one that
          // type expects gives XmlException.
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, StandardVersionDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static StandardVersionDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, StandardVersionDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static StandardVersionDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Same checks as the string form, plus IOException if the file cannot be read.
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( file, StandardVersionDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static StandardVersionDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( file, StandardVersionDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static StandardVersionDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( u, StandardVersionDocument.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static StandardVersionDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( u, StandardVersionDocument.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static StandardVersionDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( is, StandardVersionDocument.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static StandardVersionDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( is, StandardVersionDocument.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static StandardVersionDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( r, StandardVersionDocument.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static StandardVersionDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( r, StandardVersionDocument.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static StandardVersionDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( node, StandardVersionDocument.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static StandardVersionDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( node, StandardVersionDocument.type, options );
        }
        
        public static StandardVersionDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // Read failures in the WebLogic stream come out as XMLStreamException, not
            // IOException.
            return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( xis, StandardVersionDocument.type, null );
        }
          
        public static StandardVersionDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (StandardVersionDocument) XmlBeans.getContextTypeLoader().parse( xis, StandardVersionDocument.type, options );
        }
                  
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // The result is a stream, not a document, so there is no cast. Nothing is parsed until
            // the caller reads from it.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, StandardVersionDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, StandardVersionDocument.type, options );
        }
          
        private Factory() { } // No instance of this class allowed
    }
}
