/*
 * Diagnostic location that adds parallel lists of property names and indexes to the config object.
 * The single-property constructors create both lists with one entry each, with the index
 * defaulting to 0. The constructor taking only properties leaves indexes empty. The lists are
 * stored and returned as given, and a clone shares them with its original.
 */
package com.bea.wli.sb.util;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;

public class ResourceDiagnosticLocation extends DiagnosticLocation implements Serializable, Cloneable {
  public ResourceDiagnosticLocation(
      XmlObject xml,
      LinkedList<String> properties,
      LinkedList<Integer> indexes)
  {
    super(xml);
    _properties = properties;
    _indexes = indexes;
  }
  
  public ResourceDiagnosticLocation(XmlObject xml, LinkedList<String> properties) {
    this(xml, properties, new LinkedList<Integer>());
  }

  public ResourceDiagnosticLocation(XmlObject xml, String property) {
    this(xml, property, 0);
  }

  public ResourceDiagnosticLocation(XmlObject xml, String property, int index) {
    this(xml, new LinkedList<String>());
    _properties.add(property);
    _indexes.add(Integer.valueOf(index));
  }

  public List<String> getProperties() {
    return _properties;
  }
  public List<Integer> getIndexes() {
    return _indexes;
  }
  
  public String toString() {
    return "ResourceDiagnosticLocation[" + _properties + "]:" + super.toString();
  }

  public ResourceDiagnosticLocation clone() {
    return (ResourceDiagnosticLocation)super.clone();
  }
    
  private LinkedList<String> _properties;
  private LinkedList<Integer> _indexes;
}
