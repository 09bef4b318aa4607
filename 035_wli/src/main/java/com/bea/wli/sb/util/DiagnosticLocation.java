/*
 * Records where a diagnostic applies, as an XMLBeans config object plus an arbitrary detail
 * object. Both fields are transient, so writeObject first copies them into serializable staging
 * fields: the XML text, a factory class name derived from the object's first interface, and the
 * detail if it is Serializable. readObject parses the text back, through that factory when it can,
 * and clears the staging fields. ResourceDiagnosticLocation extends this with property paths.
 */
package com.bea.wli.sb.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class DiagnosticLocation implements Serializable, Cloneable {
  static final long serialVersionUID = 1L;

  public DiagnosticLocation() {
  }
  
  public DiagnosticLocation(XmlObject xmlObject) {
    _configObject = xmlObject;
  }

  public XmlObject getConfig() {
    return _configObject;
  }
  public void setConfig(XmlObject configObject) {
    _configObject = configObject;
  }

  public Object getDetail() {
    return _detail;
  }
  public void setDetail(Object detail) {
    _detail = detail;
  }

  /**
   * Example: with a config and detail "x", the result is "DiagnosticLocation:" followed by the XML
   * text, then "\r\n/detail:x"; fields that are null are left out.
   */
  public String toString() {
    StringBuffer loc = new StringBuffer("DiagnosticLocation:");

    if (_configObject != null) {
      loc = loc.append(_configObject.toString());
    }

    if (_detail != null) {
      loc = loc.append("\r\n/detail:");
      loc = loc.append(_detail);
    }

    return loc.toString();
  }

  /**
   * The copy is shallow, so the clone shares the config and detail objects with the original. The
   * catch cannot trigger because the class implements Cloneable.
   */
  public DiagnosticLocation clone() {
    DiagnosticLocation clone = null;
    try {
      clone = (DiagnosticLocation)super.clone();
    } catch (CloneNotSupportedException e) {}
    return clone;
  }

  private transient XmlObject _configObject;
  private String _serializedConfig;
  private String _serializedConfigFactory;
  private transient Object _detail;
  private Serializable _serializedDetail;

  private void writeObject(ObjectOutputStream out) throws IOException {
    // A detail that is not Serializable is dropped, so after a round trip getDetail returns null.
    if (_detail instanceof Serializable) {
      _serializedDetail = (Serializable) _detail;
    } else {
      _serializedDetail = null;
    }
    if (null != _configObject) {
      // Store xml as a string
      _serializedConfig = _configObject.xmlText();

      // pick the first interface as the factory
      Class[] classes = _configObject.getClass().getInterfaces();
      if (null != classes && 0 != classes.length) {
        // The factory name is the binary name of the first interface plus "$Factory". For
        // example, a first interface a.b.FooDocument gives "a.b.FooDocument$Factory".
        _serializedConfigFactory = classes[0].getName() + "$Factory";
      } else {
        _serializedConfigFactory = null;
      }
    } else {
      _serializedConfig = null;
      _serializedConfigFactory = null;
    }
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    try {
      if (null != _serializedDetail) {
        _detail = _serializedDetail;
      }
      if (null != _serializedConfig) {
        if (null != _serializedConfigFactory) {
          try {
            // Calling the factory's static parse(String) restores the object as its specific
            // XMLBeans type. Any failure falls back to a generic parse.
            Class<?> factory = Class.forName(_serializedConfigFactory);
            Method parseMethod = factory.getMethod("parse", String.class);
            _configObject = (XmlObject)parseMethod.invoke(null, _serializedConfig);
          } catch (Exception e) {
            // cannot find the correct class
            _configObject = XmlObject.Factory.parse(_serializedConfig);
          }
        } else {
          _configObject = XmlObject.Factory.parse(_serializedConfig);
        }
      }
    } catch (XmlException e) {
      // Only the message is carried over into the IOException.
      throw new IOException(e.getMessage());
    } finally {
      // Clean up to reduce memory use.
      _serializedConfig = null;
      _serializedConfigFactory = null;
      _serializedDetail = null;
    }
  }

  /**
   * As a non-static inner class, each PathElement holds a reference to its enclosing
   * DiagnosticLocation, and that location is serialized along with it.
   */
  public class PathElement implements Serializable, Cloneable {

    public PathElement(String elementName, int position) {
      _elementName = elementName;
      _position = position;
    }

    public String getElementName() {
      return _elementName;
    }

    public int getPosition() {
      return _position;
    }

    /**
     * The position is shown only when it is positive: ("item", 2) gives "item[2]" and ("item", 0)
     * gives "item". A null name gives "null" at position 0 and "null[3]" at position 3.
     */
    public String toString() {
      String s = _elementName;

      if (_position > 0) {
        s = s + "[" + _position + "]";
      }

      return (s == null) ? "null" : s;
    }

    public PathElement clone() throws CloneNotSupportedException {
      return (PathElement)super.clone();
    }

    private String _elementName;
    private int _position;
  }
  
}
