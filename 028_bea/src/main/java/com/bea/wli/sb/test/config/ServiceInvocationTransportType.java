/*
 * Gives typed access to an XML element that holds transport settings for a service invocation. It
 * has any number of header entries, any number of metadata entries, each a name and value pair of
 * strings, and an optional security child. The outer type and the nested Header and Metadata types
 * each resolve their own schema type through a separate cached Class field in the helper class.
 * All three use the same named type system. The list accessors share one index-based pattern: read
 * all or one, count, replace all or one, insert, append and remove. The outer Factory can also
 * parse documents, while the nested factories can only create empty instances.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceInvocationTransportType extends XmlObject
{
  /**
   * Resolved the same way as the nested types: the helper's cached Class is loaded by name if
   * still null, its class loader finds the shared type system, and the handle selects this type. A
   * missing class turns into a NoClassDefFoundError that wraps the lookup failure.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(((ServiceInvocationTransportTypeClasses._startClass == null ? (ServiceInvocationTransportTypeClasses._startClass = ServiceInvocationTransportTypeClasses._loadClass("com.bea.wli.sb.test.config.ServiceInvocationTransportType")) : ServiceInvocationTransportTypeClasses._startClass)).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("serviceinvocationtransporttypeef08type");

  /**
   * Returns every header element in document order. The result is empty, not null, when there are
   * none.
   */
  Header[] getHeaderArray();

  /**
   * Index runs from 0 to sizeOfHeaderArray() minus 1, and an index outside that range raises
   * IndexOutOfBoundsException.
   */
  Header getHeaderArray(int index);

  /**
   * Use this count to bound loops over the indexed accessors, since the list changes after each
   * insert or remove.
   */
  int sizeOfHeaderArray();

  /**
   * Replaces the whole header list with the given entries. For example, passing two headers when
   * four exist leaves exactly two.
   */
  void setHeaderArray(Header[] headers);

  /**
   * Overwrites the entry at an existing position, and the list length stays the same.
   */
  void setHeaderArray(int index, Header header);

  /**
   * Inserts an empty header before the given position and returns it. With three headers,
   * insertNewHeader(1) makes the new one index 1, and the former indices 1 and 2 become 2 and 3.
   */
  Header insertNewHeader(int index);

  /**
   * Appends an empty header after the last one, so with n headers it lands at index n.
   */
  Header addNewHeader();

  /**
   * Later entries move down by one. With three headers, removeHeader(0) leaves two, and the former
   * index 1 is now 0. A loop that removes while counting upward will therefore skip entries.
   */
  void removeHeader(int index);

  /**
   * Metadata entries have the same array accessors as headers. They are a separate list, so
   * indices in one have no relation to the other.
   */
  Metadata[] getMetadataArray();

  Metadata getMetadataArray(int index);

  int sizeOfMetadataArray();

  void setMetadataArray(Metadata[] metadataArray);

  void setMetadataArray(int index, Metadata metadata);

  Metadata insertNewMetadata(int index);

  Metadata addNewMetadata();

  void removeMetadata(int index);

  /**
   * Returns null when no security element is present, so test isSetSecurity before use.
   * addNewSecurity creates one, and unsetSecurity removes it.
   */
  SecurityType getSecurity();

  boolean isSetSecurity();

  void setSecurity(SecurityType security);

  SecurityType addNewSecurity();

  void unsetSecurity();

  /**
   * Every overload hands this type's schema type to the context type loader. A null options
   * argument means defaults, and the casts assume the loader returns an instance bound to that
   * type.
   */
  public static final class Factory
  {
    public static ServiceInvocationTransportType newInstance()
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType newInstance(XmlOptions options)
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(String xmlAsString)
      throws XmlException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(File file)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(file, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(file, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(URL url)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(url, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(url, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(stream, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(stream, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(Reader reader)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(reader, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(reader, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(streamReader, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(streamReader, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(Node node)
      throws XmlException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(node, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(node, ServiceInvocationTransportType.type, options);
    }

    public static ServiceInvocationTransportType parse(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ServiceInvocationTransportType.type, null);
    }

    public static ServiceInvocationTransportType parse(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (ServiceInvocationTransportType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ServiceInvocationTransportType.type, options);
    }

    /**
     * Wraps the stream so events are checked against this schema type while they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ServiceInvocationTransportType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ServiceInvocationTransportType.type, options);
    }

    private Factory()
    {
    }
  }

  /**
   * One name and value entry in the metadata list. Its factory offers only newInstance, so entries
   * that belong to a document are reached through the outer type's accessors or created with
   * insertNewMetadata and addNewMetadata.
   */
  public static abstract interface Metadata extends XmlObject
  {
    /**
     * Uses its own cached Class field in the helper, so resolving this type does not depend on
     * whether the outer type has been resolved yet.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(((ServiceInvocationTransportTypeClasses._metadataClass == null ? (ServiceInvocationTransportTypeClasses._metadataClass = ServiceInvocationTransportTypeClasses._loadClass("com.bea.wli.sb.test.config.ServiceInvocationTransportType$Metadata")) : ServiceInvocationTransportTypeClasses._metadataClass)).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("metadata90ddelemtype");

    /**
     * The plain getter returns the value as a Java String, while xgetName returns it as an
     * XmlString that remains tied to the XML element.
     */
    public abstract String getName();

    public abstract XmlString xgetName();

    public abstract void setName(String name);

    /**
     * Sets the name from a schema-typed string value rather than a Java String.
     */
    public abstract void xsetName(XmlString name);

    public abstract String getValue();

    public abstract XmlString xgetValue();

    public abstract void setValue(String value);

    public abstract void xsetValue(XmlString value);

    /**
     * Has no parse overloads, so a standalone instance can only start out empty.
     */
    public static final class Factory
    {
      public static ServiceInvocationTransportType.Metadata newInstance()
      {
        return (ServiceInvocationTransportType.Metadata)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationTransportType.Metadata.type, null);
      }

      public static ServiceInvocationTransportType.Metadata newInstance(XmlOptions options)
      {
        return (ServiceInvocationTransportType.Metadata)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationTransportType.Metadata.type, options);
      }

      private Factory()
      {
      }
    }
  }

  /**
   * Same shape as Metadata: a string name and a string value, each with plain and XmlString
   * accessors. Instances sit in the header list, not the metadata list.
   */
  public static abstract interface Header extends XmlObject
  {
    /**
     * Resolved through its own cached Class field in the helper, separate from the outer and
     * Metadata fields.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(((ServiceInvocationTransportTypeClasses._headerClass == null ? (ServiceInvocationTransportTypeClasses._headerClass = ServiceInvocationTransportTypeClasses._loadClass("com.bea.wli.sb.test.config.ServiceInvocationTransportType$Header")) : ServiceInvocationTransportTypeClasses._headerClass)).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("headeradbfelemtype");

    public abstract String getName();

    public abstract XmlString xgetName();

    public abstract void setName(String name);

    public abstract void xsetName(XmlString name);

    public abstract String getValue();

    public abstract XmlString xgetValue();

    public abstract void setValue(String value);

    public abstract void xsetValue(XmlString value);

    public static final class Factory
    {
      public static ServiceInvocationTransportType.Header newInstance()
      {
        return (ServiceInvocationTransportType.Header)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationTransportType.Header.type, null);
      }

      public static ServiceInvocationTransportType.Header newInstance(XmlOptions options)
      {
        return (ServiceInvocationTransportType.Header)XmlBeans.getContextTypeLoader().newInstance(ServiceInvocationTransportType.Header.type, options);
      }

      /**
       * Private, so the nested factory cannot be instantiated and serves only as a holder for
       * static methods.
       */
      private Factory()
      {
      }
    }
  }
}
