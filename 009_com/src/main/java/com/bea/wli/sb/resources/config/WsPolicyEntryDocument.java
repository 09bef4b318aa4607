/*
 * Describes an XML document whose root holds one WsPolicyEntry element with a policy id, an
 * optional description and the policy text. WsPolicyConfiguration reads and writes WS-Policy
 * resources in this form. The outer interface manages the root element and the nested
 * WsPolicyEntry exposes its fields. Each has a Factory that creates instances through the XMLBeans
 * context type loader with the matching type constant. Only the document Factory parses existing
 * XML; the entry Factory only creates empty entries.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface WsPolicyEntryDocument extends XmlObject
{
  /**
   * Resolved at interface initialization from the same compiled type system as SecurityPolicyRef.
   * This handle names the document type, while the one inside WsPolicyEntry names the element
   * type.
   */
  final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(WsPolicyEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12892C37C0AAA022E9EB17AF52408C9E").resolveHandle("wspolicyentry057fdoctype");

  /**
   * Returns the root entry element, or null while the document does not contain one.
   */
  WsPolicyEntry getWsPolicyEntry();

  void setWsPolicyEntry( WsPolicyEntry wsPolicyEntry );

  /**
   * Creates an empty entry element inside this document and returns it for filling, the usual
   * first step when building a document from scratch.
   */
  WsPolicyEntry addNewWsPolicyEntry();

  /**
   * The entry element itself. Only description has isSet and unset methods; policyId and policy
   * have neither, so only description is treated as optional.
   */
  public static interface WsPolicyEntry extends XmlObject
  {
    final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(WsPolicyEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12892C37C0AAA022E9EB17AF52408C9E").resolveHandle("wspolicyentry0b2felemtype");

    /**
     * The plain getter returns the text value, while the xget form returns the XmlString node for
     * schema-level access.
     */
    String getPolicyId();
 
    XmlString xgetPolicyId();
 
    void setPolicyId( String policyId );

    void xsetPolicyId( XmlString policyId );

    String getDescription();

    XmlString xgetDescription();

    /**
     * Tells whether the optional description element is present. When it is absent, getDescription
     * returns null.
     */
    boolean isSetDescription();

    void setDescription( String description );

    void xsetDescription( XmlString description );

    /**
     * Removes the description element entirely, which is not the same as setting it to an empty
     * string.
     */
    void unsetDescription();

    /**
     * The policy text is held as a plain string, and the same get, xget, set and xset pattern
     * applies as for the other fields.
     */
    String getPolicy();
    
    XmlString xgetPolicy();

    void setPolicy( String policy );

    void xsetPolicy( XmlString policy );

    /**
     * Offers only creation of empty entries, since parsing happens at the document level through
     * the outer Factory.
     */
    public static final class Factory
    {
      public static WsPolicyEntry newInstance() { return (WsPolicyEntry)XmlBeans.getContextTypeLoader().newInstance( WsPolicyEntry.type, null ); }
      
      public static WsPolicyEntry newInstance( XmlOptions options )
      { return (WsPolicyEntry)XmlBeans.getContextTypeLoader().newInstance( WsPolicyEntry.type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }
  }
  
  /**
   * Same factory shape as SecurityPolicyRef.Factory, bound to WsPolicyEntryDocument.type.
   * Overloads without options pass null.
   */
  public static final class Factory
  {
    public static WsPolicyEntryDocument newInstance() { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().newInstance( WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument newInstance( XmlOptions options )
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().newInstance( WsPolicyEntryDocument.type, options ); }
    
    /**
     * Parses a complete document whose root is the entry element. XmlException is thrown when the
     * text is not well-formed XML.
     */
    public static WsPolicyEntryDocument parse( String xmlAsString ) throws XmlException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, WsPolicyEntryDocument.type, null ); }
    
    
    public static WsPolicyEntryDocument parse( String xmlAsString, XmlOptions options )
      throws XmlException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, WsPolicyEntryDocument.type, options ); }
    
    
    /**
     * The File, URL, InputStream and Reader variants also declare IOException for read failures.
     */
    public static WsPolicyEntryDocument parse( File file ) throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( file, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( File file, XmlOptions options )
      throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( file, WsPolicyEntryDocument.type, options ); }
    
    public static WsPolicyEntryDocument parse( URL u ) throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( u, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( URL u, XmlOptions options )
      throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( u, WsPolicyEntryDocument.type, options ); }
    
    public static WsPolicyEntryDocument parse( InputStream is ) throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( is, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( InputStream is, XmlOptions options )
      throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( is, WsPolicyEntryDocument.type, options ); }
    
    public static WsPolicyEntryDocument parse( Reader r ) throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( r, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( Reader r, XmlOptions options )
      throws XmlException, IOException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( r, WsPolicyEntryDocument.type, options ); }
    
    /**
     * The StAX and DOM variants read from a pull parser or a tree already in memory, so only
     * XmlException is declared.
     */
    public static WsPolicyEntryDocument parse( XMLStreamReader sr ) throws XmlException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( sr, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( XMLStreamReader sr, XmlOptions options )
      throws XmlException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( sr, WsPolicyEntryDocument.type, options ); }
    
    public static WsPolicyEntryDocument parse( Node node ) throws XmlException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( node, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( Node node, XmlOptions options )
      throws XmlException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( node, WsPolicyEntryDocument.type, options ); }
    
    /**
     * Uses the XMLBeans XMLInputStream API, so its XMLStreamException can also be thrown.
     */
    public static WsPolicyEntryDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( xis, WsPolicyEntryDocument.type, null ); }
    
    public static WsPolicyEntryDocument parse( XMLInputStream xis, XmlOptions options )
      throws XmlException, XMLStreamException
    { return (WsPolicyEntryDocument)XmlBeans.getContextTypeLoader().parse( xis, WsPolicyEntryDocument.type, options ); }
    
    /**
     * Returns a stream that validates events against the document type as they are read, without
     * building a document object.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
      throws XmlException, XMLStreamException
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WsPolicyEntryDocument.type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
      throws XmlException, XMLStreamException
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WsPolicyEntryDocument.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
