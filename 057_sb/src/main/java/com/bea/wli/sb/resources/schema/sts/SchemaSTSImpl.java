/*
 * Holds one schema's compiled result. That covers the XMLBeans type systems it owns, the loader
 * used for name lookups, precomputed sets of their global type and element names, and the
 * substitution-group heads. The incremental form also keeps the dependency type systems it was
 * built on. Lookups through findType and findElement may reach anything the loader covers, while
 * getTypes and getElements list only names from the owned type systems.
 */
package com.bea.wli.sb.resources.schema.sts;

import com.bea.wli.config.Ref;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;

public final class SchemaSTSImpl implements SchemaTypeSystem
{
  private Ref _ref;
  private List<org.apache.xmlbeans.SchemaTypeSystem> _typeSystems;
  private SchemaTypeLoader _loader;
  private Set<QName> _types;
  private Set<QName> _elements;
  private Set<QName> _substitutionGroups;
  /**
   * Stays null when the single-type-system constructor is used.
   */
  private List<SchemaTypeSystem> _dependencies;


  // FULL
  public SchemaSTSImpl(Ref ref, org.apache.xmlbeans.SchemaTypeSystem sts, Set<QName> substitutionGroups) {
    _ref = ref;
    _typeSystems = Collections.singletonList(sts);
    // Adding the built-in type system lets lookups of XSD built-in types such as xs:string
    // succeed.
    _loader = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {sts, XmlBeans.getBuiltinTypeSystem()});
    _types = getTypes(sts);
    _elements = getElements(sts);
    // A null set becomes an empty set; a non-null set is wrapped read-only.
    _substitutionGroups = (substitutionGroups != null) ? Collections.unmodifiableSet(substitutionGroups) : Collections.<QName>emptySet();
  }


  // INCREMENTAL
  public SchemaSTSImpl(Ref ref, List<org.apache.xmlbeans.SchemaTypeSystem> typeSystems, SchemaTypeLoader loader,
                   Set<QName> substitutionGroups, List<SchemaTypeSystem> dependencies) {
    _ref = ref;
    // The loader is used exactly as given, so the caller decides what it covers. The name sets are
    // computed from typeSystems alone.
    _typeSystems = Collections.unmodifiableList(typeSystems);
    _loader = loader;
    _types = getTypes(typeSystems);
    _elements = getElements(typeSystems);
    _substitutionGroups = (substitutionGroups != null) ? Collections.unmodifiableSet(substitutionGroups) : Collections.<QName>emptySet();
    // Stored as passed, without a read-only wrapper.
    _dependencies = dependencies;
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
   * With document true, returns the document type of a global element. Otherwise returns the
   * element's declared type, or null when the loader has no such element.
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
  public List<org.apache.xmlbeans.SchemaTypeSystem> getTypeSystems() {
    return _typeSystems;
  }
  public Set<QName> getSubstitutionGroups() {
    return _substitutionGroups;
  }
  public List<SchemaTypeSystem> getSTSDependencies() {
    return _dependencies;
  }


  private Set<QName> getTypes(org.apache.xmlbeans.SchemaTypeSystem sts) {
    Set<QName> set = new HashSet<QName>();
    getTypes(set, sts);
    return Collections.unmodifiableSet(set);
  }


  private Set<QName> getElements(org.apache.xmlbeans.SchemaTypeSystem sts) {
    Set<QName> set = new HashSet<QName>();
    getElements(set, sts);
    return Collections.unmodifiableSet(set);
  }


  private Set<QName> getTypes(List<org.apache.xmlbeans.SchemaTypeSystem> stsList) {
    Set<QName> set = new HashSet<QName>();
    for(org.apache.xmlbeans.SchemaTypeSystem sts : stsList) {
      getTypes(set, sts);
    }
    return Collections.unmodifiableSet(set);
  }


  private Set<QName> getElements(List<org.apache.xmlbeans.SchemaTypeSystem> stsList) {
    Set<QName> set = new HashSet<QName>();
    for(org.apache.xmlbeans.SchemaTypeSystem sts : stsList) {
      getElements(set, sts);
    }
    return Collections.unmodifiableSet(set);
  }


  /**
   * Several type systems feed one set, so a name defined in more than one of them appears once.
   */
  private void getTypes(Set<QName> set, org.apache.xmlbeans.SchemaTypeSystem sts) {
    for(SchemaType type : sts.globalTypes()) {
      set.add(type.getName());
    }
  }


  private void getElements(Set<QName> set, org.apache.xmlbeans.SchemaTypeSystem sts) {
    for(SchemaGlobalElement element : sts.globalElements()) {
      set.add(element.getName());
    }
  }
}
