package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one toService element.
 */
public interface ToServiceDocument extends XmlObject
{
    /**
     * Resolved once from the shared TypeSystemHolder by a fixed handle. That handle must match the
     * compiled type system, and all the factories below use this one value.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("toservicec8bfdoctype");
    
    /**
     * Gets the "ToService" element
     */
    ToService getToService();
    
    /**
     * Sets the "ToService" element
     */
    void setToService( ToService toService );
    
    /**
     * Appends and returns a new empty "ToService" element
     */
    ToService addNewToService();
    
    /**
     * An XML ToService.
     *
     * This is a complex type.
     */
    public interface ToService extends XmlObject
    {
        /**
         * The element's complex type has its own handle from the same TypeSystemHolder. This keeps
         * the ToService from getToService the same type as one built by this Factory.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("toservice2c65elemtype");
        
        /**
         * Gets the "GlobalBusinessServiceCode" element
         */
        java.lang.String getGlobalBusinessServiceCode();
        
        /**
         * Gets (as xml) the "GlobalBusinessServiceCode" element
         */
        GlobalBusinessServiceCodeType xgetGlobalBusinessServiceCode();
        
        /**
         * Sets the "GlobalBusinessServiceCode" element
         */
        void setGlobalBusinessServiceCode( java.lang.String globalBusinessServiceCode );
        
        /**
         * Sets (as xml) the "GlobalBusinessServiceCode" element
         */
        void xsetGlobalBusinessServiceCode( GlobalBusinessServiceCodeType globalBusinessServiceCode );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element only. Parsed content comes from
             * ToServiceDocument.getToService, as this Factory has no parse methods.
             */
            public static ToService newInstance()
            {
              // The cast holds because the loader is given ToService.type. Null options means
              // defaults.
              return (ToService) XmlBeans.getContextTypeLoader().newInstance( ToService.type, null );
            }
            
            public static ToService newInstance( XmlOptions options )
            {
              return (ToService) XmlBeans.getContextTypeLoader().newInstance( ToService.type, options );
            }
            
            /**
             * Private, since the class only carries static methods.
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
        public static ToServiceDocument newInstance()
        {
          // The context type loader uses the current thread's context class loader, which must see
          // the generated schema classes.
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().newInstance( ToServiceDocument.type, null );
        }
        
        public static ToServiceDocument newInstance( XmlOptions options )
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().newInstance( ToServiceDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ToServiceDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The input is checked against the document type, so the root must be the ToService
          // element. Any other root gives XmlException.
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ToServiceDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ToServiceDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ToServiceDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ToServiceDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Same as the string form, plus IOException on read failure.
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( file, ToServiceDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static ToServiceDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( file, ToServiceDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static ToServiceDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( u, ToServiceDocument.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static ToServiceDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( u, ToServiceDocument.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static ToServiceDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( is, ToServiceDocument.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static ToServiceDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( is, ToServiceDocument.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static ToServiceDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( r, ToServiceDocument.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static ToServiceDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( r, ToServiceDocument.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static ToServiceDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( node, ToServiceDocument.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static ToServiceDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( node, ToServiceDocument.type, options );
        }
        
        public static ToServiceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // Read errors from the WebLogic stream surface as XMLStreamException, not IOException.
            return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, ToServiceDocument.type, null );
        }
          
        public static ToServiceDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (ToServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, ToServiceDocument.type, options );
        }
                  
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // Returns a stream instead of a document, so no cast applies. The caller reads the
            // stream itself.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ToServiceDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ToServiceDocument.type, options );
        }
          
        private Factory() { } // No instance of this class allowed
    }
}
