/*
 * Gives typed access to an XML element that records how one service invocation turned out: a
 * request message, plus optional response, error, response metadata and trace children. The static
 * type field resolves the schema type once, through the class loader of this interface, and each
 * Factory method hands that type to the XMLBeans context type loader. The loader then builds or
 * parses an object bound to the schema, and the cast yields this interface. Request has no isSet
 * or unset pair, while each of the other four children can be tested for presence and removed.
 */
package com.bea.wli.sb.test.config;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceInvocationResultType extends InvocationResultType
{
  /**
   * Resolved once, when the interface is initialised. If the helper's cached Class is null, it is
   * loaded by name and stored. That class's loader finds the named schema type system, and the
   * handle then picks this type within it. A ClassNotFoundException comes out as a
   * NoClassDefFoundError with the original as its cause. That error would make every Factory
   * method unusable.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(((ServiceInvocationResultTypeClasses._startClass == null ? (ServiceInvocationResultTypeClasses._startClass = ServiceInvocationResultTypeClasses._loadClass("com.bea.wli.sb.test.config.ServiceInvocationResultType")) : ServiceInvocationResultTypeClasses._startClass)).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceinvocationresulttype8834type");

  /**
   * Unlike the optional children below, this element has no presence test or unset method, so code
   * reading a result can call this without first checking for it.
   */
  ServiceInvMsgType getRequest();

  void setRequest(ServiceInvMsgType request);

  /**
   * Creates an empty request child and returns it, so its contents can be filled in through the
   * returned object rather than by building one separately and passing it to setRequest.
   */
  ServiceInvMsgType addNewRequest();

  /**
   * Returns null when no response element is present, so callers should check isSetResponse first.
   */
  ServiceInvMsgType getResponse();

  boolean isSetResponse();

  void setResponse(ServiceInvMsgType response);

  ServiceInvMsgType addNewResponse();

  /**
   * Removes the response element, after which isSetResponse returns false and getResponse returns
   * null.
   */
  void unsetResponse();

  /**
   * Error follows the same optional pattern as response: test with isSetError, create with
   * addNewError, and remove with unsetError.
   */
  ServiceInvocationErrorType getError();

  boolean isSetError();

  void setError(ServiceInvocationErrorType error);

  ServiceInvocationErrorType addNewError();

  void unsetError();

  /**
   * The metadata child is typed by the transports package's response metadata binding, not by a
   * type from this package.
   */
  ResponseMetaDataXML getMetadata();

  boolean isSetMetadata();

  void setMetadata(ResponseMetaDataXML metadata);

  ResponseMetaDataXML addNewMetadata();

  void unsetMetadata();

  TraceType getTrace();

  boolean isSetTrace();

  void setTrace(TraceType trace);

  TraceType addNewTrace();

  void unsetTrace();

  /**
   * Each method passes the same schema type to the context type loader. Results from the overloads
   * therefore differ only in the input source and in whether options are supplied, where a null
   * options argument means defaults.
   */
  public static final class Factory
  {
    /**
     * Builds a new, empty instance that is not read from any input.
     */
    public static ServiceInvocationResultType newInstance()
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType newInstance(XmlOptions options)
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationResultType.type, options);
    }

    /**
     * Throws XmlException when the text is not well-formed XML or cannot be bound to this schema
     * type.
     */
    public static ServiceInvocationResultType parse(String xmlAsString)
      throws XmlException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceInvocationResultType.type, options);
    }

    /**
     * The File, URL, InputStream and Reader overloads add IOException for failures while reading
     * the source.
     */
    public static ServiceInvocationResultType parse(File file)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(file, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(file, ServiceInvocationResultType.type, options);
    }

    public static ServiceInvocationResultType parse(URL url)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(url, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(url, ServiceInvocationResultType.type, options);
    }

    public static ServiceInvocationResultType parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(stream, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(stream, ServiceInvocationResultType.type, options);
    }

    public static ServiceInvocationResultType parse(Reader reader)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(reader, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(reader, ServiceInvocationResultType.type, options);
    }

    /**
     * The StAX reader overloads throw only XmlException, since reading errors surface through the
     * parse itself.
     */
    public static ServiceInvocationResultType parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(streamReader, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(streamReader, ServiceInvocationResultType.type, options);
    }

    public static ServiceInvocationResultType parse(Node node)
      throws XmlException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(node, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(node, ServiceInvocationResultType.type, options);
    }

    /**
     * The XMLInputStream overloads use the XMLBeans stream interfaces and may also throw that
     * package's XMLStreamException.
     */
    public static ServiceInvocationResultType parse(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ServiceInvocationResultType.type, null);
    }

    public static ServiceInvocationResultType parse(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (ServiceInvocationResultType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ServiceInvocationResultType.type, options);
    }

    /**
     * Returns a wrapper stream that checks events against this schema type as they are read,
     * rather than producing a bound object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ServiceInvocationResultType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ServiceInvocationResultType.type, options);
    }

    /**
     * Private, so Factory serves only as a holder for static methods and cannot be instantiated.
     */
    private Factory()
    {
    }
  }
}
