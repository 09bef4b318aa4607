/*
 * Turns XML Schema text into a stored schema entry and serves that entry back later. When an entry
 * is created, the schema is parsed and checked, and a dependency list is built from its import,
 * include and redefine statements. User-supplied references are then merged into that list, and
 * any still unset are resolved against the schema repository. Later calls check a stored entry's
 * dependencies and build its type system, collect top-level element and type names across included
 * schemas, and rewrite schemaLocation attributes from dependency references. Every member is
 * static and they share no state; each call works only on the documents passed in.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.alsb.common.i18n.Text;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.management.query.XmlSchemaQuery;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDefinitionsType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.XmlSchemaRef;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;

/**
 * Message texts, getLocale, nullify, isNullOrEmpty and getURI are used unqualified here, so they
 * come from Constants.
 */
public class SchemaEntryHelper extends Constants {
  
  /**
   * Diagnostic codes: CODE_SCHEMA marks type-system build failures, and CODE_DEPENDENCY marks
   * problems with a single import or include.
   */
  public static final int CODE_SCHEMA = 0;
  public static final int CODE_DEPENDENCY = 1;
  /**
   * Loading line numbers lets XmlBeans validation errors point at a position in the schema text;
   * the InputStream overload below does not record them.
   */
  public static SchemaDocument parse(String schema) throws XmlException {
    XmlOptions options = new XmlOptions();
    options.setLoadLineNumbers();
    return SchemaDocument.Factory.parse(schema, options);
  }
  
  public static SchemaDocument parse(InputStream is) throws XmlException, IOException {
    // The assert only runs when assertions are enabled; otherwise a null stream reaches the
    // factory.
    assert (is != null);
    return SchemaDocument.Factory.parse(is);
  }
  
  /**
   * Result of validate0. _dependencies stays null when the schema has no import, include or
   * redefine that yields a dependency.
   */
  static class ValidationInfo {
    SchemaDocument.Schema _schema;
    SchemaDependenciesType _dependencies;
    String _tns;
  }
  
  /**
   * The steps run in this order because each one throws on failure, so the namespace and import
   * checks always see a schema that parsed and passed schema validation.
   */
  private static ValidationInfo validate0(String schema, ResourceOptions options) throws UserException, XmlException {
    ValidationInfo info = new ValidationInfo();
    info._schema = validateSchema(schema);
    info._tns = getTargetNamespace(info._schema);
    info._dependencies = validateImports(info._schema);
    return info;
  }

  private static SchemaDocument.Schema validateSchema(String schema) throws UserException, XmlException {
    // A null or empty text is rejected before parsing, with a UserException rather than an
    // XmlException.
    if (isNullOrEmpty(schema)) {
      String msg = VALIDATION_NO_SCHEMA.get(getLocale());
      throw new UserException(msg);
    }
    SchemaDocument schemaDoc = parse(schema);
    ArrayList<XmlError> errors = new ArrayList<XmlError>();
    XmlOptions options = new XmlOptions();
    options.setErrorListener(errors);
    // Checks the document against the XML Schema grammar; only entries of error severity cause a
    // throw, so warnings alone let the schema pass.
    if (!schemaDoc.validate(options)) {
      for (XmlError error : errors) {
        if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
          String msg = VALIDATION_INVALID_SCHEMA.get(getLocale(), new Object[] {error.getMessage()});
          // The message quotes the first error-severity entry, but the exception carries the whole
          // list, warnings included.
          throw new XmlException(msg, null, errors);
        }
      }
    }
    return schemaDoc.getSchema();    
  }

  /**
   * Derives the dependency list from the schema's own statements and rejects contradictory ones;
   * returns null when none are found. Imports with a location come first in document order.
   * Location-less imports and includes follow, in HashSet iteration order rather than document
   * order.
   */
  public static SchemaDependenciesType validateImports(SchemaDocument.Schema schema) throws UserException {
    String tns = getTargetNamespace(schema);
    SchemaDependenciesType dependencies = null;
    HashSet<String> noSchLocSet = new HashSet<String>();
    HashMap<String, String> schLocToNsMap = new HashMap<String, String>();
    HashSet<String> includeSet = new HashSet<String>();
    for (ImportDocument.Import impor : schema.getImportArray()) {
      String location = nullify(impor.getSchemaLocation());
      String ns = nullify(impor.getNamespace());
      // An import may not name the schema's own namespace, and a no-namespace schema may not
      // import with no namespace. For example, tns "urn:a" importing "urn:a" fails.
      if ((tns == null && ns == null) || (tns != null && tns.equals(ns))) {
        String msg = VALIDATION_IMPORT_LOCAL_NS.get(getLocale());
        throw new UserException(msg);
      }
      if (location == null) {
        // Location-less imports are held back so that one already covered by a located import of
        // the same namespace is not listed twice.
        noSchLocSet.add(ns);
      }
      else {
        // The same location imported again with the same namespace is silently collapsed; with a
        // different namespace it is a conflict.
        if (schLocToNsMap.containsKey(location)) {
          String ns2 = schLocToNsMap.get(location);
          if ((ns == null && ns2 != null) || (ns != null && !ns.equals(ns2))) {
            String msg = VALIDATION_IMPORT_CONFLICT.get(getLocale(), new Object[] {location});
            throw new UserException(msg);
          }
        }
        else {
          schLocToNsMap.put(location, ns);
          dependencies = createDependency(dependencies, location, ns, true);
        }
      }
    }
    for (String ns : noSchLocSet) {
      // Example: an import of "urn:b" at "b.xsd" plus a bare import of "urn:b" yield a single
      // dependency, the located one.
      if (schLocToNsMap.containsValue(ns))
        continue;
      dependencies = createDependency(dependencies, null, ns, true);
    }
    // Includes and redefines share one set, so a redefine and an include of the same location
    // become one include dependency.
    for (IncludeDocument.Include include : schema.getIncludeArray()) {
      includeSet.add(include.getSchemaLocation());
    }
    for (RedefineDocument.Redefine redefine : schema.getRedefineArray()) {
      includeSet.add(redefine.getSchemaLocation());
    }
    for (String location : includeSet) {
      // A location that is also imported with a namespace cannot be included. A location imported
      // with no namespace is still allowed here.
      if (schLocToNsMap.containsKey(location)) {
        String ns = schLocToNsMap.get(location);
        if (ns != null) {
          String msg = VALIDATION_INCLUDE_CONFLICT.get(getLocale(), new Object[] {location});
          throw new UserException(msg);
        }
      }
      dependencies = createDependency(dependencies, location, null, false);
    }
    return dependencies;
  }
  
  /**
   * Creates the container on first use so callers can start from null. Import attributes that are
   * null are left unset rather than written empty.
   */
  private static SchemaDependenciesType createDependency(SchemaDependenciesType dependencies,
    String location, String ns, boolean isimport) {
    if (dependencies == null)
      dependencies = SchemaDependenciesType.Factory.newInstance();
    if (isimport) {
      ImportType impor = dependencies.addNewImport();
      if (ns != null)
        impor.setNamespace(ns);
      if (location != null)
        impor.setSchemaLocation(location);
    }
    else {
      IncludeType include = dependencies.addNewInclude();
      include.setSchemaLocation(location);
    }
    return dependencies;
  }

  /**
   * Order-insensitive comparison: sizes must match, then every import (location, namespace) pair
   * and every include location in `to` must appear somewhere in `from`.
   */
  static boolean compare(SchemaDependenciesType from, SchemaDependenciesType to) {
    if (from == null && to == null)
      return true;
    if ((from == null && to != null) || (from != null && to == null))
      return false;
    if (from.sizeOfImportArray() != to.sizeOfImportArray() ||
      from.sizeOfIncludeArray() != to.sizeOfIncludeArray())
      return false;
    Set<Pair> imports = new HashSet<Pair>();
    for (ImportType impor : from.getImportArray())
      imports.add(new Pair(impor.getSchemaLocation(), impor.getNamespace()));
    for (ImportType impor : to.getImportArray())
      if (!imports.contains(new Pair(impor.getSchemaLocation(), impor.getNamespace())))
        return false;
    Set<String> includes = new HashSet<String>();
    for (IncludeType include : from.getIncludeArray())
      includes.add(include.getSchemaLocation());
    for (IncludeType include : to.getIncludeArray())
      if (!includes.contains(include.getSchemaLocation()))
        return false;
    return true;
  }
  
  /**
   * Null-safe pair of strings used as a HashSet key in compare; two nulls in the same position
   * count as equal.
   */
  private static class Pair {
    
    Pair(String obj1, String obj2) {
      _obj1 = obj1;
      _obj2 = obj2;
    }
    
    public int hashCode() {
      // The hash is a plain sum, so (x, y) and (y, x) collide; equals still tells them apart
      // because it compares position by position.
      return (_obj1 == null ? 0 : _obj1.hashCode()) + (_obj2 == null ? 0 : _obj2.hashCode());
    }
    
    public boolean equals(Object object) {
      Pair obj = (Pair)object;
      return (_obj1 == null ? obj._obj1 == null : _obj1.equals(obj._obj1)) &&
        (_obj2 == null ? obj._obj2 == null : _obj2.equals(obj._obj2));
    }
    
    String _obj1;
    
    String _obj2;
    
  }

  /**
   * Parses, validates and extracts dependencies without compiling or resolving anything; returns
   * null when the schema has no dependencies.
   */
  static SchemaDependenciesType validate(String schema) throws UserException, XmlException {
    ValidationInfo info = validate0(schema, new ResourceOptions().setSkipValidation());
    return info._dependencies;
  }
  
  /**
   * Validates a stored entry in two stages: first its declared dependencies, then building its
   * type system through SchemaTypeSystemCache.
   */
  static void validate(Ref ref, SchemaEntryDocument entrydoc, Diagnostics diagnostics) {
    SchemaEntryDocument.SchemaEntry entry = entrydoc.getSchemaEntry();
    SchemaDependenciesType dependencies = entry.getDependencies();
    String tns = getTargetNamespace(entry);
    if (dependencies != null) {
      validate(ref, dependencies, diagnostics, tns);
      // Once dependency diagnostics have made the severity invalid, the type-system build is
      // skipped.
      if (!diagnostics.getSeverity().isValidSeverity())
        return;
    }
    try {
      SchemaTypeSystemCache.getSchemaTypeSystem(ref);
    } catch (Exception e) {
      // Any build failure becomes one cannot-commit diagnostic carrying the exception's message
      // and the exception itself.
      String msg = e.getMessage();
      Diagnostic diag = Diagnostic.mkCannotCommit(CODE_SCHEMA, null, msg, e);
      diagnostics.add(diag);
    }
  }

  /**
   * Each import and include is checked on its own, so one call can report several bad
   * dependencies.
   */
  private static void validate(Ref ref, SchemaDependenciesType dependencies, Diagnostics diagnostics, String tns) {
    for (ImportType impor : dependencies.getImportArray())
      validate(ref, tns, impor, diagnostics, true);
    for (IncludeType include : dependencies.getIncludeArray())
      validate(ref, tns, include, diagnostics, false);
  }

  /**
   * Runs checks in a fixed order, and the first failure logs one diagnostic and stops: the
   * reference must be set, the entry must exist, the entry must be valid, the namespace must
   * match, and the reference must not point to itself.
   */
  private static void validate(Ref ref, String tns, XmlSchemaRef xref, Diagnostics diagnostics, boolean isimport) {
    if (!xref.isSetRef()) {
      logDiagnostic(diagnostics, VALIDATION_DEP_NOT_SET, xref);
      return;
    }
    Ref depref;
    SchemaEntryDocument.SchemaEntry depentry;
    try {
      depref = XmlRefHelper.toRef(xref);
      SchemaEntryDocument entrydoc = SchemaRepository.get().getEntry(depref);
      depentry = entrydoc.getSchemaEntry();
      // When findCycle reports true for this schema, an invalid dependency is tolerated rather
      // than reported.
      boolean isreferenced = ALSBConfigService.get().getConfigService().getConfigContext().getReferenceMap().findCycle(ref, null, null);
      boolean isdepvalid = SchemaRepository.get().isValid(depref);
      if (!isdepvalid && !isreferenced) {
        logDiagnostic(diagnostics, VALIDATION_DEP_INVALID, xref);
        return;
      }
    } catch (Exception e) {
      logDiagnostic(diagnostics, VALIDATION_DEP_NOT_EXIST, xref);
      return;
    }
    String depTns = getTargetNamespace(depentry);
    if (isimport) {
      String importNs = nullify(((ImportType)xref).getNamespace());
      // Both namespaces absent counts as a match. An import with no namespace pointing at a schema
      // whose tns is "urn:x" fails.
      if (importNs == null ? depTns != null : !importNs.equals(depTns)) {
        logDiagnostic(diagnostics, VALIDATION_DEP_IMPORT, xref);
        return;
      }
    }
    else if (depTns != null && !depTns.equals(tns)) {
      logDiagnostic(diagnostics, VALIDATION_DEP_INCLUDE, xref);
      return;
    }
    if (ref.equals(depref)) {
      logDiagnostic(diagnostics, VALIDATION_DEP_SELF_REF, xref);
      return;
    }
  }

  /**
   * The XmlSchemaRef is both the message argument and the subject attached to the diagnostic.
   */
  private static void logDiagnostic(Diagnostics diagnostics, Text text, XmlSchemaRef href) {
    String msg = text.get(getLocale(), new Object[] {href});
    Diagnostic diag = Diagnostic.mkCannotCommit(CODE_DEPENDENCY, href, msg, null);
    diagnostics.add(diag);
  }

  /**
   * Full creation path: validate0, then an optional compile, a merge of user references,
   * resolution, and finally building the document. User references are merged before resolution,
   * and resolution skips entries whose reference is already set, so user choices win.
   */
  public static SchemaEntryDocument createEntry(Ref ref, String description, String schema,
  SchemaDependenciesType userDependencies, ResourceOptions options) throws UserException, XmlException {
    ValidationInfo info = validate0(schema, options);
    boolean skipValidation = (options != null && options.isSkipValidation());
    // Only schemas with no dependencies are compiled here; a schema with dependencies is not
    // compiled on this path.
    if (!skipValidation && info._dependencies == null) {
      /* Compile the schema to ensure its validity */
      SchemaTypeHelper.compile(ref, info._schema, null);
    }
    // User dependencies only supply references for entries the schema itself declares; they never
    // add new entries.
    if (info._dependencies != null && userDependencies != null) {
      mergeDependencies(userDependencies, info._dependencies);      
    }
    boolean skipResolution = (options != null && options.isSkipResolution());
    if (!skipResolution && info._dependencies != null) {
      resolveDependencies(ref, info._dependencies, info._tns);
    }
    return createEntry(schema, description, info._dependencies, info._tns);
  }
  
  /**
   * With null options, both the compile and the resolution steps run.
   */
  public static SchemaEntryDocument createEntry(Ref ref, String description, String schema,
    SchemaDependenciesType userDependencies) throws UserException, XmlException {
    return createEntry(ref, description, schema, userDependencies, null);
  }

  /**
   * Stores the schema text exactly as given; description, dependencies and namespace are omitted
   * when empty or null.
   */
  private static SchemaEntryDocument createEntry(String schema, String description, 
  SchemaDependenciesType dependencies, String tns) {
    SchemaEntryDocument entryDoc = SchemaEntryDocument.Factory.newInstance();
    SchemaEntryDocument.SchemaEntry entry = entryDoc.addNewSchemaEntry();
    entry.setSchema(schema);
    if (!isNullOrEmpty(description))
      entry.setDescription(description);
    if (dependencies != null)
      entry.setDependencies(dependencies);
    if (!isNullOrEmpty(tns))
      entry.setTargetNamespace(tns);
    return entryDoc;
  }
  
  /**
   * Works on a copy, so the caller's list is untouched. Every existing reference is cleared first,
   * so entries the user list does not match end up with no reference. `dependencies` must not be
   * null.
   */
  public static SchemaDependenciesType createDependencies(SchemaDependenciesType dependencies, 
    SchemaDependenciesType userDependencies) {
    SchemaDependenciesType newDependencies = (SchemaDependenciesType)dependencies.copy();
    for (ImportType impor : newDependencies.getImportArray())
      if (impor.isSetRef())
        impor.unsetRef();
    for (IncludeType include : newDependencies.getIncludeArray())
      if (include.isSetRef())
        include.unsetRef();
    mergeDependencies(userDependencies, newDependencies);
    return newDependencies;
  }

  /**
   * Fills only references that are still unset. The source URI is this schema's own Service Bus
   * URI; if that cannot be built, nothing is resolved.
   */
  private static void resolveDependencies(Ref ref, SchemaDependenciesType dependencies, String tns) {
    UriRewriter rewriter = new ServiceBusUriRewriter();
    URI srcUri;
    try {
      srcUri = URI.create(rewriter.getUri(ref));
    } catch (Exception e) {
      // Without a source URI, relative locations cannot be matched, so every reference stays
      // unset.
      return;
    }
    for (ImportType impor : dependencies.getImportArray()) {
      try {
        if (impor.isSetRef())
          continue;
        String ns = impor.getNamespace();
        XmlSchemaQuery query = new XmlSchemaQuery();
        // Candidates for an import are all repository schemas whose target namespace equals the
        // import's namespace; UriUtils.getSolution picks one using the source URI and the
        // location.
        query.setTargetNamespace(ns);
        Set<Ref> refs = SchemaRepository.get().getRefs(query);
        URI uri = getURI(impor.getSchemaLocation());
        Ref candidate = UriUtils.getSolution(srcUri, rewriter, uri, refs);
        if (candidate != null)
          impor.setRef(candidate.getFullName());
      } catch (Exception e) {
      }
    }
    for (IncludeType include : dependencies.getIncludeArray()) {
      try {
        if (include.isSetRef())
          continue;
        XmlSchemaQuery query = new XmlSchemaQuery();
        // Includes may target no-namespace schemas, so those are always candidates; schemas
        // sharing this schema's namespace are added when it has one.
        query.setTargetNamespace("");
        Set<Ref> refs = SchemaRepository.get().getRefs(query);
        if (tns != null && tns.trim().length() != 0) {
          query = new XmlSchemaQuery();
          query.setTargetNamespace(tns);
          refs.addAll(SchemaRepository.get().getRefs(query));
        }
        URI uri = getURI(include.getSchemaLocation());
        Ref candidate = UriUtils.getSolution(srcUri, rewriter, uri, refs);
        if (candidate != null)
          include.setRef(candidate.getFullName());
      } catch (Exception e) {
      }
    }
  }

  public static void resolveDependencies(URI srcUri, SchemaDependenciesType dependencies, UriUtils.IUriRefResolver resolver) {
    for (ImportType impor : dependencies.getImportArray()) {
      try {
        URI uri = getURI(impor.getSchemaLocation());
        // Entries for which getURI yields null are skipped and keep their current reference.
        if (uri != null) {
          if (!uri.isAbsolute()) {
            uri = srcUri.resolve(uri);
          }
          Ref depRef = resolver.resolve(uri);
          // An import only accepts a resolved Ref whose type id is "XMLSchema"; the include loop
          // below accepts any type.
          if (depRef != null && "XMLSchema".equals(depRef.getTypeId()))
            impor.setRef(depRef.getFullName());
        }
      } catch (Exception e) {
      }
    }
    for (IncludeType include : dependencies.getIncludeArray()) {
      try {
        URI uri = getURI(include.getSchemaLocation());
        if (uri != null) {
          if (!uri.isAbsolute()) {
            uri = srcUri.resolve(uri);
          }
          Ref depRef = resolver.resolve(uri);
          if (depRef != null)
            include.setRef(depRef.getFullName());
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Parses the stored schema text and gathers the local names of its top-level elements and types,
   * following include dependencies.
   */
  public static SchemaDefinitionsType getDefinitions(Ref ref, SchemaEntryDocument entryDoc) throws XmlException {
    SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();
    SchemaDocument schemaDoc = parse(entry.getSchema());
    SchemaDependenciesType dependencies = entry.getDependencies();
    return getDefinitions(ref, schemaDoc.getSchema(), dependencies);
  }

  private static SchemaDefinitionsType getDefinitions(Ref ref, SchemaDocument.Schema schema,
  SchemaDependenciesType dependencies) throws XmlException {
    Set<String> elements = new HashSet<String>();
    Set<String> types = new HashSet<String>();
    Set<Ref> visited = new HashSet<Ref>();
    // Seeding the visited set with this schema stops an include chain that loops back to it.
    visited.add(ref);
    getDefinitions(schema, dependencies, elements, types, visited);
    // Returns null rather than an empty definition set when nothing was found.
    if (elements.isEmpty() && types.isEmpty())
      return null;
    SchemaDefinitionsType defs = SchemaDefinitionsType.Factory.newInstance();
    for (String elt : elements)
      defs.addElement(elt);
    for (String type : types)
      defs.addType(type);
    // Only the root schema's namespace is recorded; names found in included schemas are merged
    // under it.
    String ns = getTargetNamespace(schema);
    if (ns != null)
      defs.setTargetNamespace(ns);
    return defs;
  }

  /**
   * Only includes are followed, never imports; names from imported schemas are not collected.
   */
  private static void getDefinitions(SchemaDocument.Schema schema, SchemaDependenciesType dependencies,
  Set<String> elements, Set<String> types, Set<Ref> visited) throws XmlException {
    for (TopLevelElement elt : schema.getElementArray())
      elements.add(elt.getName());
    for (TopLevelComplexType type : schema.getComplexTypeArray())
      types.add(type.getName());
    for (TopLevelSimpleType type : schema.getSimpleTypeArray())
      types.add(type.getName());
    if (dependencies == null)
      return;
    for (IncludeType include : dependencies.getIncludeArray()) {
      SchemaEntryDocument entryDoc;
      try {
        Ref ref = XmlRefHelper.toRef(include);
        // A Ref already seen is skipped, which ends include cycles and avoids repeat work when two
        // includes share a target.
        if (!visited.add(ref))
          continue;
        entryDoc = SchemaRepository.get().getEntry(ref);
      } catch (Exception e) {
        // Unresolvable or missing included entries are skipped silently. Parse errors in an entry
        // that was found still propagate from the recursive call.
        continue;
      }
      getDefinitions(entryDoc, elements, types, visited);
    }
  }

  private static void getDefinitions(SchemaEntryDocument entryDoc, Set<String> elements,
  Set<String> types, Set<Ref> visited) throws XmlException {
    SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();
    SchemaDocument schemaDoc = parse(entry.getSchema());
    SchemaDependenciesType dependencies = entry.getDependencies();
    getDefinitions(schemaDoc.getSchema(), dependencies, elements, types, visited);
  }

  /**
   * Copies references from fromDep onto matching entries in toDep. Located entries match by
   * schemaLocation; location-less imports match by namespace. Example: fromDep import at "b.xsd"
   * with ref "P/b" gives toDep's "b.xsd" import the ref "P/b".
   */
  static void mergeDependencies(SchemaDependenciesType fromDep, SchemaDependenciesType toDep) {
    HashMap<String, String> schLocToRefMap = new HashMap<String, String>();
    HashMap<String, String> noSchLocToRefMap = new HashMap<String, String>();
    for (ImportType impor : fromDep.getImportArray()) {
      String location = nullify(impor.getSchemaLocation());
      String ref = nullify(impor.getRef());
      if (location == null) {
        location = nullify(impor.getNamespace());
        noSchLocToRefMap.put(location, ref);
      }
      else {
        // Imports and includes share this location map, so an include can supply the reference for
        // an import at the same location; a later entry with the same key overwrites an earlier
        // one.
        schLocToRefMap.put(location, ref);
      }
    }
    for (IncludeType include : fromDep.getIncludeArray()) {
      schLocToRefMap.put(include.getSchemaLocation(), nullify(include.getRef()));
    }
    for (ImportType impor : toDep.getImportArray()) {
      String location = nullify(impor.getSchemaLocation());
      if (location == null) {
        location = nullify(impor.getNamespace());
        location = noSchLocToRefMap.get(location);
      }
      else {
        location = schLocToRefMap.get(location);
      }
      // `location` now holds a reference. When no match is found, or the matched reference is
      // null, toDep keeps whatever reference it already had.
      if (location != null)
        impor.setRef(location);
    }
    for (IncludeType include : toDep.getIncludeArray()) {
      String location = include.getSchemaLocation();
      location = schLocToRefMap.get(location);
      if (location != null)
        include.setRef(location);
    }
  }

  private static String getTargetNamespace(SchemaEntryDocument.SchemaEntry entry) {
    return nullify(entry.getTargetNamespace());
  }
  
  private static String getTargetNamespace(SchemaDocument.Schema schema) {
    return nullify(schema.getTargetNamespace());
  }

  /**
   * Null options mean strict mode: a missing reference or a rewriter failure throws
   * IllegalArgumentException.
   */
  public static void rewriteUrls(SchemaDocument.Schema schemaObj, SchemaDependenciesType dependencies, UriRewriter rewriter) throws IllegalArgumentException {
    rewriteUrls(schemaObj, dependencies, rewriter, null);
  }

  /**
   * First builds maps from old location to new URI using each dependency's reference, then edits
   * the schemaLocation attributes of the schema object in place. In safe mode, entries that cannot
   * be mapped are skipped instead of throwing.
   */
  public static void rewriteUrls(SchemaDocument.Schema schemaObj, SchemaDependenciesType dependencies, UriRewriter rewriter, ResourceOptions options) throws IllegalArgumentException {
    boolean safeRewrite = options != null && options.isSafeUrlRewritting();
    Map<String,String> includesMap = new HashMap<String,String>();
    Map<String,String> locationMap = new HashMap<String,String>();
    Map<String,String> namespaceMap = new HashMap<String,String>();
    // also map locations produced by the default Service Bus rewriter
    ServiceBusUriRewriter serviceBusUriRewriter = null;
    // When another rewriter is used, the location the Service Bus rewriter would produce is mapped
    // as well, so schema text already in that form is still matched.
    if ( !(rewriter instanceof ServiceBusUriRewriter) ) {
      serviceBusUriRewriter = new ServiceBusUriRewriter();
    }

    IncludeType[] includes = dependencies.getIncludeArray();
    for (IncludeType includeType : includes) {
      Ref ref = XmlRefHelper.toRef(includeType, true);
      if (ref==null) {
        if (!safeRewrite) {
          throw new IllegalArgumentException("missing reference");
        }
      } else {
        String newLocation = null;
        try {
          newLocation = rewriter.getUri(ref);
        } catch (URISyntaxException e) {
          if (!safeRewrite) {
            throw new IllegalArgumentException(e.getMessage(), e);            
          }
        }
        // In safe mode a failed rewrite stores null here, and the matching include is then left
        // unchanged.
        includesMap.put(includeType.getSchemaLocation(), newLocation);
        if (serviceBusUriRewriter != null) {
          try {
            String location = serviceBusUriRewriter.getUri(ref);
            includesMap.put(location, newLocation);
          } catch (URISyntaxException e) {
            if (!safeRewrite) {
              throw new IllegalArgumentException(e.getMessage(), e);              
            }
          }      
        }
      }
    }
    
    // Includes and redefines are looked up in the same map, since both were gathered from include
    // dependencies.
    for (IncludeDocument.Include include : schemaObj.getIncludeArray()) {
      String location = include.getSchemaLocation();
      location = includesMap.get(location);
      if (location != null) {
        include.setSchemaLocation(location);
      }
    }

    for (RedefineDocument.Redefine redefine : schemaObj.getRedefineArray()) {
      String location = redefine.getSchemaLocation();
      location = includesMap.get(location);
      if (location != null) {
        redefine.setSchemaLocation(location);
      }
    }

    ImportType[] imports = dependencies.getImportArray();
    for (ImportType impor : imports) {
      Ref ref = XmlRefHelper.toRef(impor, true);
      if (ref == null) {
        if (!safeRewrite) {
          throw new IllegalArgumentException("missing reference");          
        }
      } else {
        String newLocation = null;
        try {
          newLocation = rewriter.getUri(ref);
        } catch (URISyntaxException e) {
          if (!safeRewrite) {
            throw new IllegalArgumentException(e.getMessage(), e);
          }
        }
        String location = impor.getSchemaLocation();
        if (location != null) {
          locationMap.put(location, newLocation);
          if (serviceBusUriRewriter != null) {
            try {
              location = serviceBusUriRewriter.getUri(ref);
              locationMap.put(location, newLocation);
            } catch (URISyntaxException e) {
              if (!safeRewrite) {
                throw new IllegalArgumentException(e.getMessage(), e);
              }
            } 
          }
        } else {
          // A location-less import is keyed by namespace, so the matching schema import gains a
          // schemaLocation attribute it did not have.
          location = impor.getNamespace();
          namespaceMap.put(location, newLocation);
        }
      }
    }
    for (ImportDocument.Import impor : schemaObj.getImportArray()) {
      // Schema imports are matched the same way they were keyed: by location when they have one,
      // otherwise by namespace.
      String location = nullify(impor.getSchemaLocation());
      if (location != null) {
        location = locationMap.get(location);
      }
      else {
        location = nullify(impor.getNamespace());
        location = namespaceMap.get(location);
      }
      if (location != null)
        impor.setSchemaLocation(location);
    }
  }

  /**
   * Returns the stored text unchanged when the entry has no dependencies. Otherwise it returns the
   * rewritten XmlBeans serialization, whose formatting may differ from the stored text.
   */
  public static String getSchema(SchemaEntryDocument entryDoc, UriRewriter rewriter, ResourceOptions options) throws XmlException {
    SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();
    String xsd = entry.getSchema();
    if (entry.isSetDependencies()) {
      SchemaDocument xsdObj = SchemaEntryHelper.parse(xsd);
      rewriteUrls(xsdObj.getSchema(), entry.getDependencies(), rewriter, options);
      xsd = xsdObj.xmlText();
    }
    return xsd;
  }

}
