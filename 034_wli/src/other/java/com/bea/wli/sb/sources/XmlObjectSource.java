/*
 * Wraps an XMLBeans XmlObject together with its schema type and class loader, serializing it with
 * XmlOptions derived from the transform options. Static factories parse text, a DOM node or a byte
 * stream into a new instance and wrap any parse failure in TransformException. A shared default
 * XmlOptions saves in utf-8 with the outer element; createXmlOptions copies it whenever an
 * encoding is requested.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

public class XmlObjectSource implements Source {

  /**
   * Shared by every instance; callers that receive it from createXmlOptions must not modify it,
   * since changes would affect all later serializations.
   */
  private static final XmlOptions DEFAULT_XMLOPTIONS;
  
  private final XmlObject    _xml;
  private final SchemaType   _type;
  private final ClassLoader  _cl;
  
  public XmlObjectSource(XmlObject xml)
  {
    _xml = xml;
    // A null object leaves the type and loader null; getInputStream then returns null and writeTo
    // writes nothing.
    if (_xml == null) {
      _type = null;
      _cl = null;
    }
    else {
      _type = _xml.schemaType();
      _cl = _xml.getClass().getClassLoader();
    }
  }

  /**
   * Type and loader are taken as given, with no check against the object.
   */
  public XmlObjectSource(XmlObject xml, SchemaType type, ClassLoader cl)
  {
    _xml = xml;
    _type = type;
    _cl = cl;
  }
  
  public XmlObject getXmlObject()
  {
    return _xml;
  }
  
  public ClassLoader getClassLoader()
  {
    return _cl;
  }
  
  public SchemaType getSchemaType()
  {
    return _type;
  }
  
  public InputStream getInputStream(TransformOptions options)
  {
    if (_xml != null) {
      XmlOptions xmlOptions = createXmlOptions(options);
      return _xml.newInputStream(xmlOptions);
    }
    return null;
  }

  public void writeTo(OutputStream os, TransformOptions options) throws IOException
  {
    if (_xml != null) {
      XmlOptions xmlOptions = createXmlOptions(options);
      _xml.save(os, xmlOptions);
    }
  }
  
  public static XmlOptions createXmlOptions(TransformOptions options)
  {
    if (options != null) {
      // TODO : only support charset encoding for now
      String encoding = options.getCharacterEncoding();
      if (encoding != null) {
        // Copying keeps setSaveOuter and overrides only the encoding, leaving the shared default
        // untouched.
        XmlOptions xmlOptions = new XmlOptions(DEFAULT_XMLOPTIONS);
        xmlOptions.setCharacterEncoding(encoding);
        return xmlOptions;
      }
    }
    // Returned when the options are null or hold no encoding, so saving uses utf-8.
    return DEFAULT_XMLOPTIONS;
  }
  
  public static XmlObjectSource getInstance(String xmlText, TransformOptions options)
    throws TransformException
  {
    XmlOptions xmlOptions = createXmlOptions(options);
    try {
      XmlObject xml = XmlObject.Factory.parse(xmlText, xmlOptions);
      return new XmlObjectSource(xml);
    }
    catch (Exception e) {
      throw new TransformException("Failed to parse XML text", e);
    }
  }
  
  public static XmlObjectSource getInstance(Node node, TransformOptions options)
    throws TransformException
  {
    XmlOptions xmlOptions = createXmlOptions(options);
    try {
      XmlObject xml = XmlObject.Factory.parse(node, xmlOptions);
      return new XmlObjectSource(xml);
    }
    catch (Exception e) {
      throw new TransformException("Failed to parse XML from DOM node", e);
    }
  }

  public static XmlObjectSource getInstance(InputStream in, TransformOptions options)
    throws TransformException
  {
    XmlOptions xmlOptions = createXmlOptions(options);
    try {
      // With a charset set, the bytes are decoded through a reader using it, overriding whatever
      // the document declares; without one the parser works out the encoding from the bytes.
      if (options != null) {
        // Decode through a reader if a character set is specified.
        String charset = options.getCharacterEncoding();
        if (charset != null) {
          Reader reader = new InputStreamReader(in, charset);
          XmlObject xml = XmlObject.Factory.parse(reader, xmlOptions);
          return new XmlObjectSource(xml);
        }
      }
      XmlObject xml = XmlObject.Factory.parse(in, xmlOptions);
      return new XmlObjectSource(xml);
    }
    catch (Exception e) {
      throw new TransformException("Failed to parse XML text", e);
    }
  }

  static {
    DEFAULT_XMLOPTIONS = new XmlOptions();
    DEFAULT_XMLOPTIONS.setCharacterEncoding("utf-8");
    // setSaveOuter makes saving include the object's own outer element rather than only its
    // contents.
    DEFAULT_XMLOPTIONS.setSaveOuter();
  }
}
