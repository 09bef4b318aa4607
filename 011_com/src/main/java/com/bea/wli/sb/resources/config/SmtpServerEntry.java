/*
 * Defines the XML-bound view of one SMTP server entry: six optional elements (server URL,
 * description, port number, username, password and a default flag), each reachable through a
 * plain-typed getter and setter, an XmlObject-typed xget/xset pair, an isSet test and an unset.
 * The type field ties the interface to its schema type. Every Factory method passes that type to
 * the context type loader, so new or parsed documents come back as SmtpServerEntry instances.
 * SmtpServerEntryImpl holds the values.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SmtpServerEntry extends XmlObject
{
    /**
     * Looked up once, when the interface is initialised, in the type system found through this
     * interface's class loader; every Factory method depends on it resolving.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SmtpServerEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s087596BCF61987DE4AFA60FD5DE2716D").resolveHandle("smtpserverentry453atype");
    
    /**
     * Returns the element's text; SmtpServerEntryImpl returns null when the element is absent, so
     * use isSetServerURL to tell absent from present.
     */
    public String getServerURL();
    
    /**
     * Returns the element itself as an XmlString rather than its text, so callers see it as a
     * typed XML value; null when absent.
     */
    public XmlString xgetServerURL();
    
    /**
     * True when at least one serverURL element is present.
     */
    public boolean isSetServerURL();
    
    /**
     * Sets the text of the first serverURL element, creating that element if there is none.
     */
    public void setServerURL(String serverURL);
    
    public void xsetServerURL(XmlString serverURL);
    
    /**
     * Removes the first serverURL element, which leaves isSetServerURL false when it was the only
     * one.
     */
    public void unsetServerURL();
    
    public String getDescription();
    
    public XmlString xgetDescription();
    
    public boolean isSetDescription();
    
    public void setDescription(String description);
    
    public void xsetDescription(XmlString description);
    
    public void unsetDescription();
    
    /**
     * A primitive long cannot be null, so SmtpServerEntryImpl returns 0 when the element is
     * absent; a stored port of 0 looks the same, and only isSetPortNumber tells them apart.
     */
    public long getPortNumber();
    
    public XmlLong xgetPortNumber();
    
    public boolean isSetPortNumber();
    
    public void setPortNumber(long portNumber);
    
    public void xsetPortNumber(XmlLong portNumber);
    
    public void unsetPortNumber();
    
    public String getUsername();
    
    public XmlString xgetUsername();
    
    public boolean isSetUsername();
    
    public void setUsername(String username);
    
    public void xsetUsername(XmlString username);
    
    public void unsetUsername();
    
    public String getPassword();
    
    public XmlString xgetPassword();
    
    public boolean isSetPassword();
    
    public void setPassword(String password);
    
    public void xsetPassword(XmlString password);
    
    public void unsetPassword();
    
    /**
     * Absent reads as false, so an entry with no isDefault element looks the same as one set to
     * false unless isSetIsDefault is checked.
     */
    public boolean getIsDefault();
    
    public XmlBoolean xgetIsDefault();
    
    public boolean isSetIsDefault();
    
    public void setIsDefault(boolean isDefault);
    
    public void xsetIsDefault(XmlBoolean isDefault);
    
    public void unsetIsDefault();
    
    /**
     * Static entry points for creating and parsing entries; each overload without options passes
     * null options to the loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty entry with none of the six elements set.
         */
        public static SmtpServerEntry newInstance() {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().newInstance( SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry newInstance( XmlOptions options ) {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().newInstance( SmtpServerEntry.type, options );
        }
        
        /**
         * Parses the string as XML bound to SmtpServerEntry.type; malformed input is reported as
         * XmlException.
         */
        public static SmtpServerEntry parse( String xmlAsString ) throws XmlException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( xmlAsString, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( xmlAsString, SmtpServerEntry.type, options );
        }
        
        /**
         * The File, URL, InputStream and Reader variants also throw IOException, since they read
         * from an outside source before parsing.
         */
        public static SmtpServerEntry parse( File file ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( file, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( file, SmtpServerEntry.type, options );
        }
        
        public static SmtpServerEntry parse( URL u ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( u, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( u, SmtpServerEntry.type, options );
        }
        
        public static SmtpServerEntry parse( InputStream is ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( is, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( is, SmtpServerEntry.type, options );
        }
        
        public static SmtpServerEntry parse( Reader r ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( r, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( r, SmtpServerEntry.type, options );
        }
        
        /**
         * The stream-reader and DOM Node variants read from an already open source or tree, so
         * they declare only XmlException.
         */
        public static SmtpServerEntry parse( XMLStreamReader sr ) throws XmlException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( sr, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( sr, SmtpServerEntry.type, options );
        }
        
        public static SmtpServerEntry parse( Node node ) throws XmlException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( node, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( Node node, XmlOptions options ) throws XmlException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( node, SmtpServerEntry.type, options );
        }
        
        /**
         * The XMLInputStream variants can also fail with XMLStreamException from the stream
         * itself.
         */
        public static SmtpServerEntry parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( xis, SmtpServerEntry.type, null );
        }
        
        public static SmtpServerEntry parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (SmtpServerEntry) XmlBeans.getContextTypeLoader().parse( xis, SmtpServerEntry.type, options );
        }
        
        /**
         * Wraps the given stream in one that validates against SmtpServerEntry.type as it is read,
         * rather than parsing it into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SmtpServerEntry.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SmtpServerEntry.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
