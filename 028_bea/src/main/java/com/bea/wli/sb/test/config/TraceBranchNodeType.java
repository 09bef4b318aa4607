/*
 * Declares the typed XML view of a schema type derived from TraceNodeType. It adds an optional
 * boolean Operation value with accessors to get, set, test for and remove it. The type handle is
 * resolved once through this interface's class loader. Every Factory method passes that handle to
 * the thread's context type loader, then casts what it returns to this interface. Callers obtain
 * an instance from the Factory and should check isSetOperation before relying on getOperation.
 */
package com.bea.wli.sb.test.config;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TraceBranchNodeType extends TraceNodeType
{
  /**
   * Resolved once at interface initialisation through this interface's own class loader. Every
   * Factory method uses it as the target type.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TraceBranchNodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("tracebranchnodetypea6bbtype");
  
  /**
   * Returns a primitive, so an absent Operation cannot be told apart from false through this call
   * alone. Use isSetOperation first whenever absence matters.
   */
  public boolean getOperation();
  
  /**
   * Returns the schema-typed form of the value, suitable for validation or for copying into
   * another document.
   */
  public XmlBoolean xgetOperation();
  
  /**
   * The isSet and unset pair marks Operation as optional. This method reports whether the value is
   * present at all, whatever its truth value.
   */
  public boolean isSetOperation();
  
  /**
   * After this call Operation counts as present, even when the value stored is false.
   */
  public void setOperation(boolean paramBoolean);
  
  public void xsetOperation(XmlBoolean paramXmlBoolean);
  
  /**
   * Removes Operation entirely. This differs from setting it to false, because isSetOperation then
   * reports it as absent.
   */
  public void unsetOperation();
  
  /**
   * Every method delegates to XmlBeans.getContextTypeLoader(), so the current thread's context
   * class loader must be able to see this type system.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance, using the context loader's default options.
     */
    public static TraceBranchNodeType newInstance()
    {
      return (TraceBranchNodeType)XmlBeans.getContextTypeLoader().newInstance(TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType newInstance(XmlOptions options) {
      return (TraceBranchNodeType)XmlBeans.getContextTypeLoader().newInstance(TraceBranchNodeType.type, options);
    }

    /**
     * Each parse overload reads a whole document and casts the result to this interface, so the
     * input must describe this schema type. String, file, URL, stream and reader sources differ
     * only in where the text comes from.
     */
    public static TraceBranchNodeType parse(String xmlAsString) throws XmlException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(String xmlAsString, XmlOptions options) throws XmlException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TraceBranchNodeType.type, options);
    }

    public static TraceBranchNodeType parse(File file) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(file, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(File file, XmlOptions options) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(file, TraceBranchNodeType.type, options);
    }

    public static TraceBranchNodeType parse(URL u) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(u, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(URL u, XmlOptions options) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(u, TraceBranchNodeType.type, options);
    }

    public static TraceBranchNodeType parse(InputStream is) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(is, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(is, TraceBranchNodeType.type, options);
    }

    public static TraceBranchNodeType parse(Reader r) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(r, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(Reader r, XmlOptions options) throws XmlException, IOException {

      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(r, TraceBranchNodeType.type, options);
    }

    /**
     * The StAX overloads read from a reader that the caller has already opened, so the document is
     * not parsed from raw text here.
     */
    public static TraceBranchNodeType parse(XMLStreamReader sr) throws XmlException {
      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(sr, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return
        (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(sr, TraceBranchNodeType.type, options);
    }

    /**
     * Builds the instance from an existing DOM node instead of from serialized text.
     */
    public static TraceBranchNodeType parse(Node node)
      throws XmlException
    {
      return (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(node, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(node, TraceBranchNodeType.type, options);
    }

    /**
     * Accepts the older XMLInputStream API, which is why XMLStreamException is declared as well.
     */
    public static TraceBranchNodeType parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(xis, TraceBranchNodeType.type, null);
    }

    public static TraceBranchNodeType parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (TraceBranchNodeType)XmlBeans.getContextTypeLoader().parse(xis, TraceBranchNodeType.type, options);
    }

    /**
     * Returns a stream that validates events against this type while they are read; no instance is
     * produced.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceBranchNodeType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TraceBranchNodeType.type, options);
    }

    /**
     * Private, so Factory is never instantiated and only offers its static methods.
     */
    private Factory() {  }
  }
}
