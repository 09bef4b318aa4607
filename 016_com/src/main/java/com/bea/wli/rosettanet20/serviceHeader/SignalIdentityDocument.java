package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one signalIdentity element.
 */
public interface SignalIdentityDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the shared TypeSystemHolder. The
     * handle string is a key into that compiled type system and is not built from the element
     * name, so it must stay in step with it. Every factory method below passes this value, so a
     * wrong handle affects all of them at once.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("signalidentitye63ddoctype");
    
    /**
     * Gets the "signalIdentity" element
     */
    SignalIdentity getSignalIdentity();
    
    /**
     * Sets the "signalIdentity" element
     */
    void setSignalIdentity( SignalIdentity signalIdentity );
    
    /**
     * Appends and returns a new empty "signalIdentity" element
     */
    SignalIdentity addNewSignalIdentity();
    
    /**
     * An XML SignalIdentity.
     *
     * This is a complex type.
     */
    public interface SignalIdentity extends XmlObject
    {
        /**
         * The element's own complex type has a separate handle from the document type above. Both
         * come from the same TypeSystemHolder, which keeps the SignalIdentity returned by the
         * document's getter the same type as one made by this Factory.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("signalidentity30bbelemtype");
        
        /**
         * Gets the "GlobalBusinessSignalCode" element
         */
        java.lang.String getGlobalBusinessSignalCode();
        
        /**
         * Gets (as xml) the "GlobalBusinessSignalCode" element
         */
        XmlString xgetGlobalBusinessSignalCode();
        
        /**
         * Sets the "GlobalBusinessSignalCode" element
         */
        void setGlobalBusinessSignalCode( java.lang.String globalBusinessSignalCode );
        
        /**
         * Sets (as xml) the "GlobalBusinessSignalCode" element
         */
        void xsetGlobalBusinessSignalCode( XmlString globalBusinessSignalCode );
        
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
             * Only empty instances can be made here. There is no parse for the bare element, so
             * parsed content is reached through SignalIdentityDocument.getSignalIdentity.
             */
            public static SignalIdentity newInstance()
            {
              // The cast holds because the loader is asked for SignalIdentity.type itself. Null
              // options means the loader's defaults.
              return (SignalIdentity) XmlBeans.getContextTypeLoader().newInstance( SignalIdentity.type, null );
            }
            
            public static SignalIdentity newInstance( XmlOptions options )
            {
              return (SignalIdentity) XmlBeans.getContextTypeLoader().newInstance( SignalIdentity.type, options );
            }
            
            /**
             * Private, so the class is only a holder of static methods.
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
        public static SignalIdentityDocument newInstance()
        {
          // The context type loader follows the current thread's context class loader, so the
          // schema classes must be visible from that loader when this runs.
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( SignalIdentityDocument.type, null );
        }
        
        public static SignalIdentityDocument newInstance( XmlOptions options )
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( SignalIdentityDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SignalIdentityDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parsing is checked against the document type, so the root must be the signalIdentity
          // element. Any other root ends in XmlException, never in an object of the wrong shape.
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SignalIdentityDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SignalIdentityDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SignalIdentityDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SignalIdentityDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Behaves like the string form. The file, URL, stream and reader overloads also throw
          // IOException when reading fails.
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, SignalIdentityDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static SignalIdentityDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, SignalIdentityDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static SignalIdentityDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, SignalIdentityDocument.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static SignalIdentityDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, SignalIdentityDocument.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static SignalIdentityDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, SignalIdentityDocument.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static SignalIdentityDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, SignalIdentityDocument.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static SignalIdentityDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, SignalIdentityDocument.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static SignalIdentityDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, SignalIdentityDocument.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static SignalIdentityDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, SignalIdentityDocument.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static SignalIdentityDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, SignalIdentityDocument.type, options );
        }
        
        public static SignalIdentityDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // The WebLogic stream overloads report read failures as XMLStreamException instead of
            // IOException.
            return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, SignalIdentityDocument.type, null );
        }
          
        public static SignalIdentityDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, SignalIdentityDocument.type, options );
        }
                  
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // Returns a wrapped stream rather than a document, so nothing is cast. The caller
            // still has to read that stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SignalIdentityDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SignalIdentityDocument.type, options );
        }
          
        private Factory() { } // No instance of this class allowed
    }
}
