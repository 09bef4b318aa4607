/*
 * Exposes as typed accessors an XML element that holds two archive references, three EjbClassType
 * entries, a target namespace, and style and encoding choices. The static type field is resolved
 * once through EjbServiceTypeClassHolder, whose cached class supplies the loader that locates the
 * type system. Every Factory method then creates or parses instances against that type through the
 * context type loader. Callers read values with get, test some with isSet, supply them with set or
 * addNew and remove them with unset. The x-prefixed methods work on the schema-typed value instead
 * of the plain Java value.
 */
package com.bea.wli.sb.transports.ejb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Extends XmlObject directly, so instances also carry the XMLBeans cursor, validate and save
 * operations alongside the accessors below.
 */
public interface EjbServiceType extends XmlObject
{
  /**
   * Resolved the same way as EjbResponseMetaData.type but through a separate holder field. The
   * type-system name passed here is identical and only the handle differs, so both types come from
   * one type system.
   */
  public static final SchemaType type = (SchemaType) 
    XmlBeans.typeSystemForClassLoader(
      ((null == EjbServiceTypeClassHolder.ejbServiceTypeClass) ?
        (EjbServiceTypeClassHolder.ejbServiceTypeClass = 
          EjbServiceTypeClassHolder.classForName("com.bea.wli.sb.transports.ejb.EjbServiceType")) :
        EjbServiceTypeClassHolder.ejbServiceTypeClass).getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB")
    .resolveHandle("ejbservicetyped95btype");
    
  /**
   * ClientJar has only get, set and addNew, with no isSet or unset like the next four elements
   * have, so callers cannot test for or remove it through this interface.
   */
  public com.bea.wli.sb.reference.ArchiveRef getClientJar();
  public void setClientJar(com.bea.wli.sb.reference.ArchiveRef clientJar);
  /**
   * addNew creates an empty ArchiveRef child and returns it for the caller to fill in, instead of
   * building one separately and passing it to set.
   */
  public com.bea.wli.sb.reference.ArchiveRef addNewClientJar();
  
  public com.bea.wli.sb.reference.ArchiveRef getConverterJar();
  /**
   * isSet reports whether the converter jar element is present, so callers can tell an absent
   * element apart before reading it.
   */
  public boolean isSetConverterJar();
  public void setConverterJar(com.bea.wli.sb.reference.ArchiveRef converterJar);
  public com.bea.wli.sb.reference.ArchiveRef addNewConverterJar();
  /**
   * After unset, isSetConverterJar reports false until set or addNew is called again.
   */
  public void unsetConverterJar();
  
  /**
   * The home, object and business-service entries all use EjbClassType and the same five-method
   * pattern of get, isSet, set, addNew and unset.
   */
  public EjbClassType getEjbHome();
  public boolean isSetEjbHome();
  public void setEjbHome(EjbClassType ejbHome);
  public EjbClassType addNewEjbHome();
  public void unsetEjbHome();
  
  public EjbClassType getEjbObject();
  public boolean isSetEjbObject();
  public void setEjbObject(EjbClassType ejbObject);
  public EjbClassType addNewEjbObject();
  public void unsetEjbObject();
  
  public EjbClassType getEjbBizService();
  public boolean isSetEjbBizService();
  public void setEjbBizService(EjbClassType ejbBizService);
  public EjbClassType addNewEjbBizService();
  public void unsetEjbBizService();
  
  /**
   * The target namespace has no isSet or unset. getTargetNamespace returns a plain String, while
   * xgetTargetNamespace returns the XmlString node, which keeps its schema type.
   */
  public java.lang.String getTargetNamespace();
  public org.apache.xmlbeans.XmlString xgetTargetNamespace();
  public void setTargetNamespace(java.lang.String targetNamespace);
  /**
   * Takes an XmlString, so a value already held as a schema-typed node can be assigned without
   * first converting it to String.
   */
  public void xsetTargetNamespace(org.apache.xmlbeans.XmlString targetNamespace);
  
  /**
   * getStyle returns a ServiceStyleChoice.Enum constant suited to comparison, while xgetStyle
   * returns the ServiceStyleChoice simple-type value itself.
   */
  public com.bea.wli.sb.transports.ejb.ServiceStyleChoice.Enum getStyle();
  public com.bea.wli.sb.transports.ejb.ServiceStyleChoice xgetStyle();
  public void setStyle(com.bea.wli.sb.transports.ejb.ServiceStyleChoice.Enum style);
  /**
   * Assigns a schema-typed ServiceStyleChoice, the counterpart of setStyle, which takes an Enum
   * constant.
   */
  public void xsetStyle(com.bea.wli.sb.transports.ejb.ServiceStyleChoice style);
  
  /**
   * Encoding follows the same four-method pattern as style, using ServiceEncodingChoice and its
   * Enum.
   */
  public com.bea.wli.sb.transports.ejb.ServiceEncodingChoice.Enum getEncoding();
  public com.bea.wli.sb.transports.ejb.ServiceEncodingChoice xgetEncoding();
  public void setEncoding(com.bea.wli.sb.transports.ejb.ServiceEncodingChoice.Enum encoding);
  public void xsetEncoding(com.bea.wli.sb.transports.ejb.ServiceEncodingChoice encoding);
  
  /**
   * Mirrors the EjbResponseMetaData factory, with every method bound to EjbServiceType.type; each
   * overload without options passes null.
   */
  public static final class Factory
  {
    /**
     * The instance comes from the thread's context type loader, not from the loader that resolved
     * type.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType newInstance() 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().newInstance( 
      com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); }
      
    public static com.bea.wli.sb.transports.ejb.EjbServiceType newInstance( 
      org.apache.xmlbeans.XmlOptions options) 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) 
      XmlBeans.getContextTypeLoader().newInstance( 
        com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.lang.String xmlAsString)
      throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) 
      XmlBeans.getContextTypeLoader().parse( 
        xmlAsString, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    /**
     * Parses the text as an EjbServiceType; XmlException signals text that is not well-formed or
     * cannot be read as this type.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse( 
      java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) 
      XmlBeans.getContextTypeLoader().parse( 
        xmlAsString, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.io.File file) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        file, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    /**
     * Reads from the file with the caller's options; IOException is kept separate from
     * XmlException for bad content.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.io.File file, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        file, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * Fetches the document from the URL, so both I/O failures and XML errors can surface here.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.net.URL u) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        u, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.net.URL u, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        u, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * Takes raw bytes, so the parser takes the character encoding from the XML declaration.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.io.InputStream is) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        is, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.io.InputStream is, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        is, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * Takes decoded characters, so any encoding named in the XML declaration plays no part in
     * decoding.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.io.Reader r) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        r, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(java.io.Reader r, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        r, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * Parses from the StAX reader's current position; only XmlException is declared.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse( 
      javax.xml.stream.XMLStreamReader sr) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        sr, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse( 
      javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        sr, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * Builds the instance from an existing DOM node rather than from serialized text.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(org.w3c.dom.Node node) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        node, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse(org.w3c.dom.Node node, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        node, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * The XMLBeans stream overloads add XMLStreamException to the exceptions a caller must handle.
     */
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        xis, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbServiceType parse( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return (com.bea.wli.sb.transports.ejb.EjbServiceType) XmlBeans.getContextTypeLoader().parse( 
        xis, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * Returns a wrapping stream whose events are validated against EjbServiceType.type as they are
     * read, without building an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
        xis, com.bea.wli.sb.transports.ejb.EjbServiceType.type, null ); 
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
        xis, com.bea.wli.sb.transports.ejb.EjbServiceType.type, options ); 
    }
    
    /**
     * The private constructor keeps Factory from being instantiated, since it exists only for its
     * static methods.
     */
    private Factory() {}
  }
}
