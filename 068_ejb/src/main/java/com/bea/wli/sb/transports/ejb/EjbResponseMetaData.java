/*
 * Binds an XML schema type for EJB transport response metadata to a Java interface and supplies
 * static factories that create or parse instances of it. The static type field is resolved once,
 * when the interface is initialized, by loading the class through EjbResponseMetaDataClassHolder
 * and asking XMLBeans for the type system reachable from that class's loader. Every Factory method
 * passes that resolved type to the context type loader, so nothing in Factory works unless that
 * resolution succeeded. The interface declares no accessors of its own beyond what
 * ResponseMetaDataXML provides.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Extends ResponseMetaDataXML, so an instance can be passed wherever that response metadata
 * interface is expected.
 */
public interface EjbResponseMetaData extends ResponseMetaDataXML
{
  /**
   * Resolved in three steps: the holder's cached Class is reused if already set, otherwise
   * classForName loads it by name and stores it in the holder, turning a ClassNotFoundException
   * into NoClassDefFoundError; that class's loader then locates the named type system;
   * resolveHandle picks this type out of it. Because the assignment sits inside the ternary, later
   * reads of the holder skip the lookup by name.
   */
  public static final SchemaType type = (SchemaType) 
    XmlBeans.typeSystemForClassLoader(
      ((null == EjbResponseMetaDataClassHolder.ejbResponseMetaDataClass) ?
        (EjbResponseMetaDataClassHolder.ejbResponseMetaDataClass = 
          EjbResponseMetaDataClassHolder.classForName(
            "com.bea.wli.sb.transports.ejb.EjbResponseMetaData")) :
        EjbResponseMetaDataClassHolder.ejbResponseMetaDataClass).getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB")
    .resolveHandle("ejbresponsemetadatad132type");
    
  /**
   * Holds only static entry points. Each pair of overloads differs only by an XmlOptions argument,
   * and the short form passes null so the loader uses its default options.
   */
  public static final class Factory
  {
    /**
     * Uses XmlBeans.getContextTypeLoader, which searches through the current thread's context
     * class loader, whereas type itself was found through the holder class's loader.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData newInstance() 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().newInstance( 
      com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); }
      
    /**
     * Same as the no-argument form, but forwards the caller's options unchanged to newInstance.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData newInstance( 
      org.apache.xmlbeans.XmlOptions options) 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) 
      XmlBeans.getContextTypeLoader().newInstance( 
        com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.lang.String xmlAsString)
      throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) 
      XmlBeans.getContextTypeLoader().parse( 
        xmlAsString, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    /**
     * Parses the text as an instance of type; XmlException is thrown when the text is not
     * well-formed XML or cannot be read as this type.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse( 
      java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) 
      XmlBeans.getContextTypeLoader().parse( 
        xmlAsString, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.io.File file) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        file, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    /**
     * Reads the document from the file; IOException covers failures opening or reading it,
     * separate from XmlException for bad content.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.io.File file, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        file, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Fetches the document from the URL, so both network or file I/O errors and XML errors can
     * surface here.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.net.URL u) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        u, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.net.URL u, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        u, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Takes raw bytes, so the parser decodes characters itself, using the encoding from the XML
     * declaration.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.io.InputStream is) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        is, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.io.InputStream is, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        is, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Takes already decoded characters, so any encoding named in the XML declaration plays no part
     * in decoding.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.io.Reader r) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        r, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(java.io.Reader r, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, java.io.IOException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        r, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Parses from the StAX reader's current position; only XmlException is declared because the
     * reader does its own I/O.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse( 
      javax.xml.stream.XMLStreamReader sr) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        sr, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse( 
      javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        sr, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Builds the instance from an existing DOM node instead of from serialized text.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(org.w3c.dom.Node node) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        node, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse(org.w3c.dom.Node node, 
      org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        node, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Uses the XMLBeans stream API, which adds XMLStreamException to the exceptions a caller must
     * handle.
     */
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        xis, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static com.bea.wli.sb.transports.ejb.EjbResponseMetaData parse( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return (com.bea.wli.sb.transports.ejb.EjbResponseMetaData) XmlBeans.getContextTypeLoader().parse( 
        xis, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * Returns a wrapping stream whose events are checked against type as they are read, instead of
     * building an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
        xis, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, null ); 
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( 
      org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) 
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( 
        xis, com.bea.wli.sb.transports.ejb.EjbResponseMetaData.type, options ); 
    }
    
    /**
     * The private constructor keeps Factory from being instantiated, since it exists only for its
     * static methods.
     */
    private Factory() {}
  }
}
