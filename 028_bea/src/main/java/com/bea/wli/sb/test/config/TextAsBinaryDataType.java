/*
 * Declares the typed XML view of a schema type that holds a byte payload, stored as base64 binary,
 * alongside an encoding string. Both values have plain accessors that work with Java values and
 * x-prefixed accessors that work with schema-typed objects. The static type handle is resolved
 * once, when the interface is first initialised. Every Factory method passes that handle to the
 * context type loader, so new or parsed documents come back cast to this interface. A caller gets
 * an instance from Factory.newInstance or a parse overload, then reads or writes Bytes and
 * Encoding on it.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TextAsBinaryDataType extends XmlObject
{
  /**
   * Looked up once through this interface's own class loader, then shared by every Factory method
   * as the target type, so all instances made here report this schema type.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TextAsBinaryDataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("textasbinarydatatype1a2etype");
  
  /**
   * Returns the payload already decoded from its base64 form into raw bytes; xgetBytes returns the
   * schema-typed value instead, for example when it needs validating.
   */
  public byte[] getBytes();
  
  public XmlBase64Binary xgetBytes();
  
  /**
   * Takes raw bytes, which the schema value keeps in base64 form; xsetBytes is the variant for an
   * XmlBase64Binary that has already been built.
   */
  public void setBytes(byte[] paramArrayOfByte);
  
  public void xsetBytes(XmlBase64Binary paramXmlBase64Binary);
  
  /**
   * Encoding is an ordinary schema string kept beside the bytes; the x-variants expose it as an
   * XmlString rather than a Java String.
   */
  public String getEncoding();
  
  public XmlString xgetEncoding();
  
  public void setEncoding(String paramString);
  
  public void xsetEncoding(XmlString paramXmlString);
  
  /**
   * Every method here goes through XmlBeans.getContextTypeLoader(), which works from the current
   * thread's context class loader. That loader must therefore also see this type system, not only
   * the loader used to resolve the type field.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance of this type; null options means the loader applies its defaults.
     */
    public static TextAsBinaryDataType newInstance()
    {
      return (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().newInstance(TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType newInstance(XmlOptions options) {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().newInstance(TextAsBinaryDataType.type, options);
    }

    /**
     * Each parse overload reads a whole document from its source and casts the result to this
     * interface, so the input must describe this schema type. The overloads differ only in the
     * source they read: string, file, URL, stream, reader, StAX reader, DOM node or
     * XMLInputStream. Each source comes in one form with options and one without.
     */
    public static TextAsBinaryDataType parse(String xmlAsString) throws XmlException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(String xmlAsString, XmlOptions options) throws XmlException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TextAsBinaryDataType.type, options);
    }

    public static TextAsBinaryDataType parse(File file) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(file, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(File file, XmlOptions options) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(file, TextAsBinaryDataType.type, options);
    }

    public static TextAsBinaryDataType parse(URL u) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(u, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(URL u, XmlOptions options) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(u, TextAsBinaryDataType.type, options);
    }

    public static TextAsBinaryDataType parse(InputStream is) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(is, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(InputStream is, XmlOptions options) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(is, TextAsBinaryDataType.type, options);
    }

    public static TextAsBinaryDataType parse(Reader r) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(r, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(Reader r, XmlOptions options) throws XmlException, IOException {

      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(r, TextAsBinaryDataType.type, options);
    }

    public static TextAsBinaryDataType parse(XMLStreamReader sr) throws XmlException {
      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(sr, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return
        (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(sr, TextAsBinaryDataType.type, options);
    }

    /**
     * Builds the instance from an existing DOM node instead of from serialized text.
     */
    public static TextAsBinaryDataType parse(Node node)
      throws XmlException
    {
      return (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(node, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(node, TextAsBinaryDataType.type, options);
    }

    
    
    public static TextAsBinaryDataType parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(xis, TextAsBinaryDataType.type, null);
    }

    public static TextAsBinaryDataType parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (TextAsBinaryDataType)XmlBeans.getContextTypeLoader().parse(xis, TextAsBinaryDataType.type, options);
    }

    
    /**
     * Wraps the given stream so that its events are checked against this type as they are read; it
     * does not build an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TextAsBinaryDataType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TextAsBinaryDataType.type, options);
    }

    /**
     * Private, so Factory is never instantiated and serves only as a holder of static methods.
     */
    private Factory() {  }
  }
}
