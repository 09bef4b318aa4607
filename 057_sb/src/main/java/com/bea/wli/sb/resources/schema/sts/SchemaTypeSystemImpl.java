/*
 * Wraps one compiled XMLBeans type system for a Ref. It precomputes read-only sets of its global
 * type and element names and answers lookups through a loader. Unlike SchemaSTSImpl, it keeps no
 * substitution groups or dependency list.
 */
package com.bea.wli.sb.resources.schema.sts;

import com.bea.wli.config.Ref;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;

public class SchemaTypeSystemImpl implements SchemaTypeSystem
{
  private Ref _ref;
  private SchemaTypeLoader _loader;
  private Set<QName> _types;
  private Set<QName> _elements;


  public SchemaTypeSystemImpl(Ref ref, org.apache.xmlbeans.SchemaTypeSystem sts) {
    _ref = ref;
    _loader = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {sts, XmlBeans.getBuiltinTypeSystem()});
    _types = buildSet(sts.globalTypes());
    _elements = buildSet(sts.globalElements());
  }


  /**
   * Calls the first constructor to build the name sets, then replaces its loader. Lookups then
   * fall back to the given dependencies rather than the built-in type system, and dependency names
   * never enter the sets.
   */
  public SchemaTypeSystemImpl(Ref ref, org.apache.xmlbeans.SchemaTypeSystem sts, SchemaTypeLoader dependencies) {
    this(ref, sts);
    _loader = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {sts, dependencies});
  }


  private Set<QName> buildSet(SchemaType[] types) {
    Set<QName> set = new HashSet<QName>();
    for(SchemaType type : types) {
      set.add(type.getName());
    }
    return Collections.unmodifiableSet(set);
  }


  private Set<QName> buildSet(SchemaGlobalElement[] elements) {
    Set<QName> set = new HashSet<QName>();
    for(SchemaGlobalElement element : elements) {
      set.add(element.getName());
    }
    return Collections.unmodifiableSet(set);
  }


  public Ref getRef() {
    return _ref;
  }
  public Set<QName> getTypes() {
    return _types;
  }
  public SchemaType findType(QName name) {
    return _loader.findType(name);
  }
  public Set<QName> getElements() {
    return _elements;
  }
  /**
   * With document true, returns the document type. Otherwise returns the global element's type, or
   * null when the loader finds no such element.
   */
  public SchemaType findElement(QName name, boolean document) {
    if(document) {
      return _loader.findDocumentType(name);
    }
    else {
      SchemaGlobalElement elt = _loader.findElement(name);
      return (elt == null) ? null : elt.getType();
    }
  }
  public SchemaTypeLoader getLoader() {
    return _loader;
  }
}
