/*
 * Binds an application record with caseNumber and name as strings, an age held as a BigInteger,
 * and an adress element of type InternalAddressType. Age is the only element here with isSetAge
 * and unsetAge, so it alone can be present or absent while the getters and setters work on the
 * rest. For adress, setAdress installs a given address object and addNewAdress creates an empty
 * one to fill through its own setters. Factory creates or parses records against the type field
 * through the thread's context type loader. The same record type is the content of
 * InternalApplicationDocument's root element.
 */
package org.priravio.temp.exampleApp.application;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: org.priravio.temp.exampleApp.application.InternalApplicationType
 *
 * Automatically generated - do not modify.
 */
public interface InternalApplicationType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a standalone record that is not inside any document. To place a record under an
         * internal-application root, pass it to InternalApplicationDocument's
         * setInternalApplication, or start from addNewInternalApplication instead.
         */
        public static org.priravio.temp.exampleApp.application.InternalApplicationType newInstance() {
          // Example: setAge(BigInteger.valueOf(42)) on the new record makes isSetAge true. A later
          // unsetAge removes the element again, so isSetAge returns false.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        /**
         * Like the no-argument version, but hands the caller's XmlOptions to the loader unchanged.
         */
        public static org.priravio.temp.exampleApp.application.InternalApplicationType newInstance( XmlOptions options ) {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( String xmlAsString ) throws XmlException
        {
          // Parses the string into a record typed by InternalApplicationType.type. A nested value
          // is then reached in steps, for example result.getAdress().getStreetName(). Because age
          // may be absent, isSetAge tells whether getAge has an element to read.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
          // The options variant of the string parse; otherwise identical.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( File file ) throws XmlException, IOException
        {
          // Reading from a file can fail with IOException before parsing starts, and with
          // XmlException once the content is read.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }

        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( URL u ) throws XmlException, IOException
        {
          // The URL is opened by the loader, so I/O failures of the connection surface as
          // IOException.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( InputStream is ) throws XmlException, IOException
        {
          // The encoding comes from the bytes and the XML declaration, because only raw bytes are
          // given.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( Reader r ) throws XmlException, IOException
        {
          // The caller's Reader has already decoded the characters, so no encoding detection
          // applies here.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( XMLStreamReader sr ) throws XmlException
        {
          // A StAX source declares only XmlException, with no IOException, because reading is the
          // reader's own task.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( Node node ) throws XmlException
        {
          // Types an existing DOM node as this record. This avoids re-serialising a tree that is
          // already in memory.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( Node node, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Uses the XmlBeans XMLInputStream, which reports read errors as its own
          // XMLStreamException.
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationType) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        /**
         * Wraps xis so that its events are checked against the record type as the caller reads
         * them. No record object is returned.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.InternalApplicationType.type, null );
        }
        
        /**
         * Same wrapper, but the caller's options replace the null used above.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.InternalApplicationType.type, options );
        }
        
        /**
         * Every member above is static, so the class is used only as
         * InternalApplicationType.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
    
	/**
	 * Gets the "caseNumber" element
	 */
	java.lang.String getCaseNumber();
	
    /**
     * Gets (as xml) the "caseNumber" element
     */
    org.apache.xmlbeans.XmlString xgetCaseNumber();
	
	/**
	 * Sets the "caseNumber" element
	 */
	void setCaseNumber(java.lang.String caseNumber);
	
    /**
     * Sets (as xml) the "caseNumber" element
     */
    void xsetCaseNumber(org.apache.xmlbeans.XmlString caseNumber);
	
	/**
	 * Gets the "name" element
	 */
	java.lang.String getName();
	
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
	
	/**
	 * Sets the "name" element
	 */
	void setName(java.lang.String name);
	
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
	
	/**
	 * Gets the "age" element
	 */
	java.math.BigInteger getAge();
	
    /**
     * Gets (as xml) the "age" element
     */
    org.apache.xmlbeans.XmlInteger xgetAge();
	
	/**
	 * True if has "age" element
	 */
	boolean isSetAge();
	
	/**
	 * Sets the "age" element
	 */
	void setAge(java.math.BigInteger age);
	
    /**
     * Sets (as xml) the "age" element
     */
    void xsetAge(org.apache.xmlbeans.XmlInteger age);
	
	/**
	 * Unsets the "age" element
	 */
	void unsetAge();
	
	/**
	 * Gets the "adress" element
	 */
	org.priravio.temp.exampleApp.application.InternalAddressType getAdress();
	
	/**
	 * Sets the "adress" element
	 */
	void setAdress(org.priravio.temp.exampleApp.application.InternalAddressType adress);
	
	/**
	 * Appends and returns a new empty "adress" element
	 */
	org.priravio.temp.exampleApp.application.InternalAddressType addNewAdress();
	
	
    /**
     * Looked up once, on first use of the interface, through this interface's class loader and the
     * shared type system name. The handle string selects this record's type within that system.
     * Each Factory call passes this value to the loader, so it decides the schema type of every
     * record created or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader( org.priravio.temp.exampleApp.application.InternalApplicationType.class
                                              .getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem" ).resolveHandle( "internalapplicationtyped04etype" );
}
