/*
 * Describes an EJB-backed service as a typed view over XML: a client jar reference, an optional
 * home class, an object class and a target namespace. Each child has get, set and addNew, where
 * addNew attaches a fresh empty child and returns it for filling in. Only the home class also has
 * isSet and unset. The client jar is an ArchiveRef from the reference package, and the home and
 * object entries are EjbClassType values. The nested Factory creates and parses standalone
 * instances through the XMLBeans context type loader bound to the schema type in the type field.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.reference.ArchiveRef;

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

public abstract interface EjbServiceType
  extends XmlObject
{
  /**
   * Takes this interface's schema type from the type system shared with the method and parameter
   * types; the Factory depends on this lookup.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EjbServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("ejbservicetype8675type");
  
  /**
   * Returns null when no client jar is present, since this child has no isSet method to ask first.
   */
  public abstract ArchiveRef getClientJar();
  
  public abstract void setClientJar(ArchiveRef clientJar);
  
  /**
   * Creates an empty ArchiveRef as the client jar and returns it; the caller fills in the archive
   * details on the returned object.
   */
  public abstract ArchiveRef addNewClientJar();
  
  /**
   * Returns null when isSetEjbHome is false.
   */
  public abstract EjbClassType getEjbHome();
  
  public abstract boolean isSetEjbHome();
  
  public abstract void setEjbHome(EjbClassType ejbHome);
  
  public abstract EjbClassType addNewEjbHome();
  
  /**
   * Removes the home class entry so that isSetEjbHome returns false; the object entry has no such
   * method.
   */
  public abstract void unsetEjbHome();
  
  /**
   * Unlike the home entry, this one has no isSet or unset, so it can be replaced but not removed
   * through this interface.
   */
  public abstract EjbClassType getEjbObject();
  
  public abstract void setEjbObject(EjbClassType ejbObject);
  
  public abstract EjbClassType addNewEjbObject();
  
  /**
   * Returns the target namespace as text; xgetTargetNamespace gives the same value as an XmlString
   * for schema-typed access.
   */
  public abstract String getTargetNamespace();
  
  public abstract XmlString xgetTargetNamespace();
  
  public abstract void setTargetNamespace(String targetNamespace);
  
  public abstract void xsetTargetNamespace(XmlString targetNamespace);
  
  /**
   * Each method forwards to XmlBeans.getContextTypeLoader() with type; overloads without
   * XmlOptions pass null for default options.
   */
  public static final class Factory
  {
    public static EjbServiceType newInstance() { return (EjbServiceType)XmlBeans.getContextTypeLoader().newInstance(type, null); }
    public static EjbServiceType newInstance(XmlOptions options) { return (EjbServiceType)XmlBeans.getContextTypeLoader().newInstance(type, options); }
    
    /**
     * Throws XmlException when the text is not well-formed XML or does not fit this type.
     */
    public static EjbServiceType parse(String xmlAsString) throws XmlException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
    public static EjbServiceType parse(String xmlAsString, XmlOptions options) throws XmlException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
    
    /**
     * File, URL, InputStream and Reader overloads also throw IOException when the source cannot be
     * read.
     */
    public static EjbServiceType parse(File file) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(file, type, null); }
    public static EjbServiceType parse(File file, XmlOptions options) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(file, type, options); }
    
    public static EjbServiceType parse(URL u) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(u, type, null); }
    public static EjbServiceType parse(URL u, XmlOptions options) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(u, type, options); }
    
    public static EjbServiceType parse(InputStream is) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(is, type, null); }
    public static EjbServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(is, type, options); }
    
    public static EjbServiceType parse(Reader r) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(r, type, null); }
    public static EjbServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(r, type, options); }
    
    public static EjbServiceType parse(XMLStreamReader sr) throws XmlException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(sr, type, null); }
    public static EjbServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(sr, type, options); }
    
    public static EjbServiceType parse(Node node) throws XmlException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(node, type, null); }
    public static EjbServiceType parse(Node node, XmlOptions options) throws XmlException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(node, type, options); }
    
    public static EjbServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(xis, type, null); }
    public static EjbServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (EjbServiceType)XmlBeans.getContextTypeLoader().parse(xis, type, options); }
    

    /**
     * Checks the events of the given stream against this type while they are read, instead of
     * building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
    

    /**
     * Keeps Factory from being instantiated.
     */
    private Factory() {}
  }
}
