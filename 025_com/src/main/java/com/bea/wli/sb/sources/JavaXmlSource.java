/*
 * Pairs an XML source with a map of named Java objects. Stream output comes only from the XML
 * source, while the map travels along when the object is Java-serialized.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

public class JavaXmlSource
  implements Source, Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Must be non-null, because both stream methods and writeObject dereference it.
   */
  private XmlObjectSource xmlSource;
  private Map<String, Object> pojoMap;

  public JavaXmlSource(XmlObjectSource xmlSource, Map<String, Object> pojoMap)
  {
    this.xmlSource = xmlSource;
    this.pojoMap = pojoMap;
  }

  public InputStream getInputStream(TransformOptions options)
    throws IOException, TransformException
  {
    return this.xmlSource.getInputStream(options);
  }

  public void writeTo(OutputStream os, TransformOptions options)
    throws IOException, TransformException
  {
    this.xmlSource.writeTo(os, options);
  }

  public XmlObjectSource getXmlSource()
  {
    return this.xmlSource;
  }

  public Map<String, Object> getPojoMap()
  {
    return this.pojoMap;
  }

  /**
   * Writes the XmlObject rather than its wrapper, then the map. readObject must read them back in
   * that same order.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(this.xmlSource.getXmlObject());
    out.writeObject(this.pojoMap);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Rebuilds the wrapper around the deserialized XmlObject.
    this.xmlSource = new XmlObjectSource((XmlObject)in.readObject());
    this.pojoMap = ((Map)in.readObject());
  }
}
