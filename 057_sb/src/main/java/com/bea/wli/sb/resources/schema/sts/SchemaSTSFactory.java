/*
 * Builds the type system for one stored schema using one of three strategies: compile it alone,
 * compile it together with every entry the repository returns for it, or compile it against the
 * cached type systems of its direct includes and imports. create0 inspects the schema and its
 * dependencies to pick the strategy. Dependency type systems are always fetched from
 * SchemaTypeSystemCache rather than built here. parseSchema runs before every compile to rewrite
 * dependency URLs and set the source name. Each result is wrapped in SchemaSTSImpl with the
 * substitution-group heads its schemas declare.
 */
package com.bea.wli.sb.resources.schema.sts;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.schema.SchemaTypeHelper;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;

public final class SchemaSTSFactory
{
  private SchemaRepository _repository;
  /**
   * Used by parseSchema both to rewrite dependency URLs and to derive each document's source name
   * from its Ref.
   */
  private UriRewriter _urirewriter;


  public SchemaSTSFactory(SchemaRepository repository)
  {
    _repository = repository;
    _urirewriter = new ServiceBusUriRewriter();
  }


  public SchemaTypeSystem create(Ref ref)
    throws Exception
  {
    return create0(ref);
  }


  public SchemaDocument getSchema(Ref ref)
    throws Exception
  {
    SchemaEntryDocument entryDoc = _repository.getEntry(ref);
    return parseSchema(ref, entryDoc);
  }


  /**
   * Falls back to createFull in several cases: redefines; an include without a target namespace
   * inside a schema that has one; an import without a namespace; a substitution-group head not
   * declared in this schema; two dependencies giving different types for one head; or a failed
   * incremental compile.
   */
  private SchemaTypeSystem create0(Ref ref)
    throws Exception
  {
    SchemaEntryDocument entryDoc = _repository.getEntry(ref);
    SchemaDependenciesType dependencies = entryDoc.getSchemaEntry().getDependencies();
    SchemaDocument schemaDoc = parseSchema(ref, entryDoc);
    
    // Without recorded dependencies, the schema is compiled on its own.
    if(dependencies == null) {
      return createLeaf(ref, schemaDoc);
    }

    // isInCycle is given an empty set to fill, and createCycle uses whatever it holds.
    Set<Ref> cycle = new HashSet<Ref>();
    if(_repository.isInCycle(ref, cycle)) {
      return createCycle(ref, cycle);
    }

    if(schemaDoc.getSchema().sizeOfRedefineArray() > 0) {
      return createFull(ref);
    }

    if(dependencies.sizeOfIncludeArray() > 0) {
      // Blank and missing target namespaces are treated alike, so "  " and null both count as no
      // namespace.
      String tns = nullify(schemaDoc.getSchema().getTargetNamespace());
      for(IncludeType include : dependencies.getIncludeArray()) {
        Ref depref = XmlRefHelper.toRef(include);
        String deptns = nullify(_repository.getTargetNamespace(depref));
        if(tns != null && deptns == null) {
          // We don't handle this condition
          return createFull(ref);
        }
      }
    }

    if(dependencies.sizeOfImportArray() > 0) {
      for(ImportType impor : dependencies.getImportArray()) {
        String deptns = nullify(impor.getNamespace());
        if(deptns == null) {
          // We don't handle this condition
          return createFull(ref);
        }
      }
    }

    // A null result means no top-level element declares a substitutionGroup. Otherwise, every head
    // must be an element declared in this schema itself.
    Set<QName> substitutionGroups = getSubstitutionGroups(schemaDoc, null);
    if(substitutionGroups != null) {
      Set<QName> elements = getElements(schemaDoc);
      if(!elements.containsAll(substitutionGroups)) {
        // We don't handle this condition
        return createFull(ref);
      }
    }

    //DEPENDENCIES

    if(dependencies.sizeOfIncludeArray() + dependencies.sizeOfImportArray() > 1) {
      // With two or more dependencies, the same head may appear in several of them. If two
      // dependencies resolve a head to different SchemaType objects (compared by identity), the
      // full compile is used.
      Set<QName> allSubstitutionGroups = new HashSet<QName>();
      List<SchemaTypeSystem> depSTSs = new ArrayList<SchemaTypeSystem>();
      for(IncludeType include : dependencies.getIncludeArray()) {
        Ref depref = XmlRefHelper.toRef(include);
        SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
        depSTSs.add(depsts);
        allSubstitutionGroups.addAll(depsts.getSubstitutionGroups());
      }
      for(ImportType impor : dependencies.getImportArray()) {
        Ref depref = XmlRefHelper.toRef(impor);
        SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
        depSTSs.add(depsts);
        allSubstitutionGroups.addAll(depsts.getSubstitutionGroups());
      }

      for(QName name : allSubstitutionGroups) {
        SchemaType st = null;
        for(SchemaTypeSystem sts : depSTSs) {
          SchemaType st2 = sts.findElement(name, true);
          if(st2 != null) {
            if(st == null) {
              st = st2;
            }
            else if(st != st2) {
              // We don't handle this condition
              return createFull(ref);
            }
          }
        }
      }
    }

    // Any exception from the incremental compile is caught, and the schema is built again with
    // createFull.
    try {
      return createHierarchical(ref, schemaDoc, dependencies);
    }
    catch(Exception e) {
      return createFull(ref);
    }
  }


  /**
   * The result of getSubstitutionGroups may be null here; SchemaSTSImpl turns null into an empty
   * set.
   */
  private SchemaTypeSystem createLeaf(Ref ref, SchemaDocument schemaDoc)
    throws Exception
  {
    org.apache.xmlbeans.SchemaTypeSystem sts = SchemaTypeHelper.compile(new XmlObject[] {schemaDoc});
    Set<QName> substitutionGroups = getSubstitutionGroups(schemaDoc, null);
    return new SchemaSTSImpl(ref, sts, substitutionGroups);
  }


  /**
   * The cycle members plus ref are sorted, and only the smallest Ref compiles everything. For
   * example, with cycle {B, C} and ref A, the sorted list is [A, B, C]: A calls createFull, while
   * B and C fetch A's cached value.
   */
  private SchemaTypeSystem createCycle(Ref ref, Set<Ref> cycle)
    throws Exception
  {
    List<Ref> sortedCycle = new ArrayList<Ref>(cycle);
    sortedCycle.add(ref);
    Collections.sort(sortedCycle);
    if(ref.equals(sortedCycle.get(0))) {
      return createFull(ref);
    }
    else {
      return SchemaTypeSystemCache.getSchemaTypeSystem(sortedCycle.get(0));
    }
  }


  /**
   * Each entry from getEntries is parsed under its own key and all of them are compiled in one
   * pass. Substitution groups accumulate across documents starting from null, so the result stays
   * null if none declare any.
   */
  private SchemaTypeSystem createFull(Ref ref)
    throws Exception
  {
    Map<Ref, SchemaEntryDocument> entries = _repository.getEntries(ref);
    List<SchemaDocument> schemas = new ArrayList<SchemaDocument>();
    for(Map.Entry<Ref, SchemaEntryDocument> entry : entries.entrySet()) {
      SchemaEntryDocument entryDoc = entry.getValue();
      SchemaDocument schemaDoc = parseSchema(entry.getKey(), entryDoc);
      schemas.add(schemaDoc);
    }
    org.apache.xmlbeans.SchemaTypeSystem sts = SchemaTypeHelper.compile(schemas.toArray(new XmlObject[schemas.size()]));
    Set<QName> substitutionGroups = null;
    for (SchemaDocument schemaDoc : schemas) {
      substitutionGroups = getSubstitutionGroups(schemaDoc, substitutionGroups);
    }
    return new SchemaSTSImpl(ref, sts, substitutionGroups);
  }


  /**
   * Compiles only this schema against a union of the dependencies' type systems, then stacks the
   * new type system on top of the dependencies' loaders.
   */
  private SchemaTypeSystem createHierarchical(Ref ref, SchemaDocument schemaDoc, SchemaDependenciesType dependencies)
    throws Exception
  {
    // Includes are cleared so their components resolve through pathLoader instead of being
    // compiled again here.
    schemaDoc.getSchema().setIncludeArray(new IncludeDocument.Include[0]);
    List<SchemaTypeLoader> pathList = new ArrayList<SchemaTypeLoader>();
    for(IncludeType include : dependencies.getIncludeArray()) {
      Ref depref = XmlRefHelper.toRef(include);
      SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
      pathList.addAll(depsts.getTypeSystems());
    }
    for(ImportType impor : dependencies.getImportArray()) {
      Ref depref = XmlRefHelper.toRef(impor);
      SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
      pathList.addAll(depsts.getTypeSystems());
    }

    SchemaTypeLoader pathLoader = XmlBeans.typeLoaderUnion(pathList.toArray(new SchemaTypeLoader[pathList.size()]));
    org.apache.xmlbeans.SchemaTypeSystem sts = SchemaTypeHelper.compile(new XmlObject[] {schemaDoc}, pathLoader);
    List<org.apache.xmlbeans.SchemaTypeSystem> stsList = new ArrayList<org.apache.xmlbeans.SchemaTypeSystem>();
    Set<QName> substitutionGroups = new HashSet<QName>();
    List<SchemaTypeSystem> stsDeps = new ArrayList<SchemaTypeSystem>();

    // Included type systems join stsList, so their globals appear in this result's type and
    // element sets. Imports contribute only their loaders and substitution groups.
    List<SchemaTypeLoader> loaderList = new ArrayList<SchemaTypeLoader>();
    for(IncludeType include : dependencies.getIncludeArray()) {
      Ref depref = XmlRefHelper.toRef(include);
      SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
      stsList.addAll(depsts.getTypeSystems());
      loaderList.add(depsts.getLoader());
      substitutionGroups.addAll(depsts.getSubstitutionGroups());
      stsDeps.add(depsts);
    }
    for(ImportType impor : dependencies.getImportArray()) {
      Ref depref = XmlRefHelper.toRef(impor);
      SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
      loaderList.add(depsts.getLoader());
      substitutionGroups.addAll(depsts.getSubstitutionGroups());
      stsDeps.add(depsts);
    }

    // The newly compiled type system goes last in both the owned list and the loader union.
    stsList.add(sts);
    loaderList.add(sts);
    SchemaTypeLoader loader = XmlBeans.typeLoaderUnion(loaderList.toArray(new SchemaTypeLoader[loaderList.size()]));

    // The return value is not needed, because the set passed in is non-null and this schema's
    // heads are added to it in place.
    getSubstitutionGroups(schemaDoc, substitutionGroups);
    return new SchemaSTSImpl(ref, stsList, loader, substitutionGroups, stsDeps);
  }


  /**
   * Dependency URLs are rewritten only when the entry records dependencies. The source name is
   * always set from the Ref.
   */
  private SchemaDocument parseSchema(Ref ref, SchemaEntryDocument entryDoc)
    throws Exception
  {
    SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();
    SchemaDocument schemaDoc = SchemaEntryHelper.parse(entry.getSchema());
    SchemaDocument.Schema schema = schemaDoc.getSchema();
    
    if(entry.isSetDependencies()) {
      SchemaEntryHelper.rewriteUrls(schema, entry.getDependencies(), _urirewriter);
    }
    
    String srcname = _urirewriter.getUri(ref);
    schemaDoc.documentProperties().setSourceName(srcname);
    return schemaDoc;
  }


  /**
   * Adds each top-level element's substitutionGroup head to result, creating the set only when the
   * first head is found. A null result passed in comes back null when the schema declares none.
   */
  private Set<QName> getSubstitutionGroups(SchemaDocument schemaDoc, Set<QName> result) {
    for(TopLevelElement element : schemaDoc.getSchema().getElementArray()) {
      if(element.isSetSubstitutionGroup()) {
        QName name = element.getSubstitutionGroup();
        if(result == null) {
          result = new HashSet<QName>();
        }
        result.add(name);
      }
    }
    return result;
  }


  private Set<QName> getElements(SchemaDocument schemaDoc) {
    if(schemaDoc.getSchema().sizeOfElementArray() == 0) {
      return Collections.emptySet();
    }

    // A blank namespace becomes null, which the QName constructor stores as the empty namespace
    // URI.
    String tns = nullify(schemaDoc.getSchema().getTargetNamespace());
    Set<QName> result = new HashSet<QName>();
    for(TopLevelElement element : schemaDoc.getSchema().getElementArray()) {
      result.add(new QName(tns, element.getName()));
    }
    return result;
  }


  /**
   * Returns null for null, empty or whitespace-only input; any other string is returned untrimmed.
   * For example, " " gives null and " urn:a" stays " urn:a".
   */
  public static String nullify(String str) {
    return (str == null || str.trim().length() == 0) ? null : str;
  }
}
