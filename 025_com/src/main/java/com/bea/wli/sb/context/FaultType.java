package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML faultType.
 *
 * This is a complex type.
 */
public interface FaultType extends XmlObject
{
    /**
     * Resolved from the same type system as the endpoint and fault documents. Only errorCode lacks
     * isSet and unset accessors; reason, details, location and java-exception can each be tested
     * for presence and removed. Details is typed as plain XmlObject, so its content is not bound
     * to a specific type by these accessors.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FaultType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("faulttypeb944type");
    
    /**
     * Gets the value of the "errorCode" element
     */
    java.lang.String getErrorCode();
    
    /**
     * Gets (as xml) the "errorCode" element
     */
    org.apache.xmlbeans.XmlString xgetErrorCode();
    
    /**
     * Sets the "errorCode" element
     */
    void setErrorCode(java.lang.String errorCode);
    
    /**
     * Sets (as xml) the "errorCode" element
     */
    void xsetErrorCode(org.apache.xmlbeans.XmlString errorCode);
    
    /**
     * Gets the value of the "reason" element
     */
    java.lang.String getReason();
    
    /**
     * Gets (as xml) the "reason" element
     */
    org.apache.xmlbeans.XmlString xgetReason();
    
    /**
     * True if has "reason" element
     */
    boolean isSetReason();
    
    /**
     * Sets the "reason" element
     */
    void setReason(java.lang.String reason);
    
    /**
     * Sets (as xml) the "reason" element
     */
    void xsetReason(org.apache.xmlbeans.XmlString reason);
    
    /**
     * Unsets the "reason" element
     */
    void unsetReason();
    
    /**
     * Gets the "details" element
     */
    XmlObject getDetails();
    
    /**
     * True if has "details" element
     */
    boolean isSetDetails();
    
    /**
     * Sets the "details" element
     */
    void setDetails(XmlObject details);
    
    /**
     * Appends and returns a new empty "details" element
     */
    XmlObject addNewDetails();
    
    /**
     * Unsets the "details" element
     */
    void unsetDetails();
    
    /**
     * Gets the "location" element
     */
    com.bea.wli.sb.context.LocationType getLocation();
    
    /**
     * True if has "location" element
     */
    boolean isSetLocation();
    
    /**
     * Sets the "location" element
     */
    void setLocation(com.bea.wli.sb.context.LocationType location);
    
    /**
     * Appends and returns a new empty "location" element
     */
    com.bea.wli.sb.context.LocationType addNewLocation();
    
    /**
     * Unsets the "location" element
     */
    void unsetLocation();
    
    /**
     * Gets the "java-exception" element
     */
    com.bea.wli.sb.context.FaultType.JavaException getJavaException();
    
    /**
     * True if has "java-exception" element
     */
    boolean isSetJavaException();
    
    /**
     * Sets the "java-exception" element
     */
    void setJavaException(com.bea.wli.sb.context.FaultType.JavaException javaException);
    
    /**
     * Appends and returns a new empty "java-exception" element
     */
    com.bea.wli.sb.context.FaultType.JavaException addNewJavaException();
    
    /**
     * Unsets the "java-exception" element
     */
    void unsetJavaException();
    
    /**
     * The "java-exception" element.
     *
     * This is a complex type.
     */
    public interface JavaException extends XmlObject
    {
        /**
         * Nested element type, resolved from the same type system under its own handle. It holds a
         * single java-content element, with no presence test or unset accessor.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JavaException.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("javaexceptionb244elemtype");
        
        /**
         * Gets the "java-content" element
         */
        com.bea.wli.sb.context.JavaContentType getJavaContent();
        
        /**
         * Sets the "java-content" element
         */
        void setJavaContent(com.bea.wli.sb.context.JavaContentType javaContent);
        
        /**
         * Appends and returns a new empty "java-content" element
         */
        com.bea.wli.sb.context.JavaContentType addNewJavaContent();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
          /**
           * Only creation methods are offered for this nested type; there are no parse methods. An
           * instance is reached through a parsed FaultType or FaultDocument, or built here and
           * attached with setJavaException.
           */
          public static com.bea.wli.sb.context.FaultType.JavaException newInstance()
          {
            return (com.bea.wli.sb.context.FaultType.JavaException) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.FaultType.JavaException.type, null );
          }
          
          /**
           * Null options give the same defaults as the no-argument form.
           */
          public static com.bea.wli.sb.context.FaultType.JavaException newInstance(XmlOptions options)
          {
            return (com.bea.wli.sb.context.FaultType.JavaException) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.FaultType.JavaException.type, options );
          }
          
          private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a bare faultType value, not wrapped in a fault element. Use FaultDocument when
         * the enclosing fault element is needed.
         */
        public static com.bea.wli.sb.context.FaultType newInstance()
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.FaultType.type, null );
        }
        
        /**
         * Null options give the same result as the no-argument form.
         */
        public static com.bea.wli.sb.context.FaultType newInstance( XmlOptions options )
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.FaultType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.context.FaultType parse( String xmlAsString )
            throws XmlException
        {
          // Parses the content as a faultType rather than as a fault document. The result is not
          // validated against the schema; call validate() when that matters.
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.context.FaultType parse( File file )
            throws XmlException, IOException
        {
          // Besides XmlException, reading from a file, URL, stream or reader can throw
          // IOException.
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( URL u )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( InputStream is )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( Reader r )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( XMLStreamReader sr )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( Node node )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        /**
         * XMLStreamException here is the XmlBeans class imported above, not the javax.xml.stream
         * exception.
         */
        public static com.bea.wli.sb.context.FaultType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (com.bea.wli.sb.context.FaultType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        /**
         * Returns a stream that checks events against the faultType schema type as they are read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.context.FaultType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.context.FaultType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
