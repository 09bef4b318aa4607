package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one toRole element.
 */
public interface ToRoleDocument extends XmlObject
{
    /**
     * Fetched once by a fixed handle from the shared TypeSystemHolder. The handle has to match
     * that compiled type system, and every factory method here passes this value.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("torolee468doctype");
    
    /**
     * Gets the "ToRole" element
     */
    ToRole getToRole();
    
    /**
     * Sets the "ToRole" element
     */
    void setToRole( ToRole toRole );
    
    /**
     * Appends and returns a new empty "ToRole" element
     */
    ToRole addNewToRole();
    
    /**
     * An XML ToRole.
     *
     * This is a complex type.
     */
    public interface ToRole extends XmlObject
    {
        /**
         * The ToRole complex type has its own handle, drawn from the same TypeSystemHolder as the
         * document type, so getToRole and this Factory agree on one type.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("torolea01belemtype");
        
        /**
         * Gets the "GlobalPartnerRoleClassificationCode" element
         */
        java.lang.String getGlobalPartnerRoleClassificationCode();
        
        /**
         * Gets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        GlobalPartnerRoleClassificationCodeType xgetGlobalPartnerRoleClassificationCode();
        
        /**
         * Sets the "GlobalPartnerRoleClassificationCode" element
         */
        void setGlobalPartnerRoleClassificationCode( java.lang.String globalPartnerRoleClassificationCode );
        
        /**
         * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        void xsetGlobalPartnerRoleClassificationCode( GlobalPartnerRoleClassificationCodeType globalPartnerRoleClassificationCode );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Only empty ToRole instances come from here. A parsed ToRole is obtained through
             * ToRoleDocument.getToRole, since no parse methods exist at this level.
             */
            public static ToRole newInstance()
            {
              // Valid because the loader is asked for ToRole.type. Null options selects defaults.
              return (ToRole) XmlBeans.getContextTypeLoader().newInstance( ToRole.type, null );
            }
            
            public static ToRole newInstance( XmlOptions options )
            {
              return (ToRole) XmlBeans.getContextTypeLoader().newInstance( ToRole.type, options );
            }
            
            /**
             * A holder for static methods, never instantiated.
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
        public static ToRoleDocument newInstance()
        {
          // Type lookup goes through the current thread's context class loader, so the generated
          // classes must be reachable from it.
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().newInstance( ToRoleDocument.type, null );
        }
        
        public static ToRoleDocument newInstance( XmlOptions options )
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().newInstance( ToRoleDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ToRoleDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parsing is tied to the document type, so the root must be the ToRole element. A
          // different root produces XmlException instead of a mistyped result.
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ToRoleDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ToRoleDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ToRoleDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ToRoleDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Like the string form, with IOException added for files that cannot be read.
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( file, ToRoleDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static ToRoleDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( file, ToRoleDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static ToRoleDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( u, ToRoleDocument.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static ToRoleDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( u, ToRoleDocument.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static ToRoleDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( is, ToRoleDocument.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static ToRoleDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( is, ToRoleDocument.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static ToRoleDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( r, ToRoleDocument.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static ToRoleDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( r, ToRoleDocument.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static ToRoleDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( node, ToRoleDocument.type, null );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static ToRoleDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( node, ToRoleDocument.type, options );
        }
        
        public static ToRoleDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // WebLogic stream overloads signal read errors with XMLStreamException rather than
            // IOException.
            return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( xis, ToRoleDocument.type, null );
        }
          
        public static ToRoleDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return (ToRoleDocument) XmlBeans.getContextTypeLoader().parse( xis, ToRoleDocument.type, options );
        }
                  
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            // A stream comes back, not a document, so nothing is cast. The caller still has to
            // read it.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ToRoleDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ToRoleDocument.type, options );
        }
          
        private Factory() { } // No instance of this class allowed
    }
}
