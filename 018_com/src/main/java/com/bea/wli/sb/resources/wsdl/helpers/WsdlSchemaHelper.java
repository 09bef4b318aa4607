/*
 * Works on the XML schemas declared inside a WSDL's types section and on the list of schema
 * references that the WSDL depends on. validateImports reads the inline schemas and builds that
 * list, one entry per import location, location-less import namespace or include location. The
 * list's refs are then filled by mergeDependencies or either resolveDependencies method, and can
 * be emptied again by clearDependencies. validate checks the filled refs against the
 * SchemaRepository. Both public rewriteUrls methods turn each ref into a new URI and write it back
 * into the include, redefine and import locations of the inline schemas.
 */
package com.bea.wli.sb.resources.wsdl.helpers;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.management.query.XmlSchemaQuery;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlDefinitionsType;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.xmlsoap.schemas.wsdl.TDefinitions;

/**
 * Stateless holder of static helpers; it extends Constants to reach its message texts, codes and
 * the nullify, emptyfy and getLocale helpers.
 */
public class WsdlSchemaHelper extends Constants {

    /**
     * Returns the given dependencies unchanged (possibly null) when there are no inline schemas or
     * none of them has an import or include. Otherwise it appends entries to the given object, or
     * to a new one when null is passed, and never removes existing entries.
     */
    public static WsdlDependenciesType validateImports(TDefinitions wsdlobj, WsdlDependenciesType dependencies)
        throws UserException
    {
        XmlObject[] schemas = getSchemas(wsdlobj);

        if (schemas.length == 0) {
            return dependencies;
        }

        Set<String> scopeSet = new HashSet<String>();
        SchemaDependenciesType[] schemaDependencies = new SchemaDependenciesType[schemas.length];

        for (int i = 0; i < schemas.length; i++) {
            SchemaDocument.Schema schema = (SchemaDocument.Schema) schemas[i];
            schemaDependencies[i] = SchemaEntryHelper.validateImports(schema);
            // The target namespaces of the WSDL's own schemas are kept so that location-less
            // imports of those namespaces can be dropped later.
            scopeSet.add(nullify(schema.getTargetNamespace()));
        }

        // check import namespace conflicts
        Map<String, String> importMap = new HashMap<String, String>();
        // Namespaces of imports that have no schemaLocation; these are later written as
        // namespace-only entries.
        Set<String> importByNsSet = new HashSet<String>();

        for (SchemaDependenciesType schemaDeps : schemaDependencies) {
            if (schemaDeps != null) {
                for (ImportType impor : schemaDeps.getImportArray()) {
                    String location = nullify(impor.getSchemaLocation());
                    String ns = nullify(impor.getNamespace());

                    if (location == null){
                      importByNsSet.add(impor.getNamespace());
                    }
                    else {
                      if (importMap.containsKey(location)) {
                          String ns2 = importMap.get(location);

                          // One location imported under two namespaces is rejected, e.g. "a.xsd"
                          // imported once as "urn:x" and once as "urn:y" throws; two imports of
                          // "a.xsd" that both have no namespace pass.
                          if (ns == null ? ns2 != null : !ns.equals(ns2)) {
                              throw new UserException(VALIDATION_SCHEMA_CONFLICT.get(getLocale(), new Object[] { location }));
                          }
                      }
                      else {
                        importMap.put(location, ns);
                      }
                    }
                }
            }
        }

        // An import of a namespace that one of the WSDL's inline schemas defines is met within the
        // WSDL, so it needs no dependency entry.
        for (String tns : scopeSet) {
          importByNsSet.remove(tns);
        }

        // collect includes
        Map<String, String> includeMap = new HashMap<String, String>();

        for (int i = 0; i < schemas.length; i++) {
            SchemaDependenciesType schemaDeps = schemaDependencies[i];

            if (schemaDeps != null) {
                String tns = nullify(((SchemaDocument.Schema) schemas[i]).getTargetNamespace());

                for (IncludeType include : schemaDeps.getIncludeArray()) {
                    String location = nullify(include.getSchemaLocation());
                    // The first include of a location takes the including schema's namespace. A
                    // repeat include of that location from a different namespace leaves it
                    // null, so no namespace is recorded for it.
                    String ns = includeMap.containsKey(location)
                        && (tns == null ? includeMap.get(location) != null : !tns.equals(includeMap.get(location)))
                        ? null : tns;

                    includeMap.put(location, ns);
                }
            }
        }

        // With nothing to record, a null dependencies argument stays null.
        if (importMap.isEmpty() && includeMap.isEmpty() && importByNsSet.isEmpty()) {
            return dependencies;
        }

        if (dependencies == null) {
          dependencies = WsdlDependenciesType.Factory.newInstance();
        }

        // HashMap iteration sets the order of the appended entries, so it is not the order of the
        // source; compare does not depend on order.
        for (String location : importMap.keySet()) {
            String ns = importMap.get(location);
            WsdlSchemaRefType schemaRef = dependencies.addNewSchemaRef();
            schemaRef.setIsInclude(false);
            schemaRef.setSchemaLocation(location);
            if (ns != null) {
              schemaRef.setNamespace(ns);
            }
        }

        for (String ns : importByNsSet) {
            WsdlSchemaRefType schemaRef = dependencies.addNewSchemaRef();
            schemaRef.setIsInclude(false);
            // A location-less import with no namespace is stored with an empty namespace string.
            schemaRef.setNamespace(ns == null ? "" : ns);
        }

        for (String location : includeMap.keySet()) {
            String ns = includeMap.get(location);

            // A location that is both imported and included gets only the import entry. It throws
            // when the import has a namespace that differs from the include's, e.g. "a.xsd"
            // imported as "urn:x" but included from a schema whose target namespace is "urn:y".
            // The include is absorbed when the import has no namespace or the same one.
            if (importMap.containsKey(location)) {
                String ns2 = importMap.get(location);

                if (ns2 != null && !ns2.equals(ns)) {
                    throw new UserException(VALIDATION_SCHEMA_GLOBAL_CONFLICT.get(getLocale(),
                        new Object[] { location }));
                }
            }
            else {
              WsdlSchemaRefType schemaRef = dependencies.addNewSchemaRef();
              schemaRef.setIsInclude(true);
              schemaRef.setSchemaLocation(location);

              if (ns != null) {
                schemaRef.setNamespace(ns);
              }
            }
        }

        return dependencies;
    }

    /**
     * Identity of one schema reference for compare: location, namespace and include flag, with an
     * unset flag counted as false.
     */
    private static class Key {
        String _location;
        String _namespace;
        boolean _isInclude;

        Key(String location, String namespace, boolean isInclude) {
            _location = location;
            _namespace = namespace;
            _isInclude = isInclude;
        }

        @Override
        public int hashCode() {
            // The include flag is left out of the hash, so an import and an include with the same
            // location and namespace share a hash but still differ in equals.
            return (_location == null ? 0 : _location.hashCode()) + (_namespace == null ? 0 : _namespace.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            Key key = (Key) other;
            return (_location == null ? key._location == null : _location.equals(key._location))
                    && (_namespace == null ? key._namespace == null : _namespace.equals(key._namespace))
                    && _isInclude == key._isInclude;
        }
    }

    /**
     * Order-insensitive check. The sizes must match and every entry of to must have an equal Key
     * among the entries of from; refs are not compared.
     */
    public static boolean compare(WsdlDependenciesType from, WsdlDependenciesType to) {
        if (from.sizeOfSchemaRefArray() != to.sizeOfSchemaRefArray()) {
            return false;
        }

        Set<Key> set = new HashSet<Key>();

        for (WsdlSchemaRefType schema : from.getSchemaRefArray()) {
            Key key = new Key(schema.getSchemaLocation(),
                    schema.getNamespace(),
                    schema.isSetIsInclude() ? schema.getIsInclude() : false);
            set.add(key);
        }

        for (WsdlSchemaRefType schema : to.getSchemaRefArray()) {
            Key key = new Key(schema.getSchemaLocation(),
                    schema.getNamespace(),
                    schema.isSetIsInclude() ? schema.getIsInclude() : false);

            if (!set.contains(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Adds a diagnostic for each schema reference that is unresolved, missing, invalid or
     * namespace-mismatched; it never throws for these cases.
     */
    public static void validate(Ref ref,
                                WsdlDependenciesType dependencies,
                                Diagnostics diagnostics)
    {
        for (WsdlSchemaRefType schemaref : dependencies.getSchemaRefArray()) {
            if (!schemaref.isSetRef()) {
                // An unresolved entry without a location, such as a namespace-only import, is
                // allowed; only unresolved located entries are reported.
                if (nullify(schemaref.getSchemaLocation()) != null) {
                    addDiagnostic(diagnostics, VALIDATION_DEP_NOT_SET, schemaref);
                }
            }
            else {
                SchemaEntryDocument.SchemaEntry depentry;

                try {
                    Ref depref = XmlRefHelper.toRef(schemaref);
                    SchemaEntryDocument entrydoc = SchemaRepository.get().getEntry(depref);
                    depentry = entrydoc.getSchemaEntry();

                    if (!SchemaRepository.get().isValid(depref)) {
                        addDiagnostic(diagnostics, VALIDATION_DEP_INVALID, schemaref);
                        continue;
                    }
                }
                catch (Exception e) {
                    addDiagnostic(diagnostics, VALIDATION_DEP_NOT_EXIST, schemaref);
                    continue;
                }

                // Both namespaces go through emptyfy before the string comparisons below.
                String deptns = emptyfy(depentry.getTargetNamespace());
                String ns = emptyfy(schemaref.getNamespace());

                if (schemaref.isSetIsInclude() && schemaref.getIsInclude()) {
                    // An include accepts a schema with an empty target namespace whatever the
                    // entry's namespace, e.g. entry "urn:a" against a schema with tns "" passes,
                    // and against tns "urn:b" is reported.
                    if (deptns.length() > 0 && !ns.equals(deptns)) {
                        addDiagnostic(diagnostics, VALIDATION_DEP_SCHEMA_INCLUDE, schemaref);
                    }
                }
                else if (!ns.equals(deptns)) {
                    addDiagnostic(diagnostics, VALIDATION_DEP_SCHEMA_IMPORT, schemaref);
                }
            }
        }
    }

    /**
     * Wraps the localized text in a cannot-commit diagnostic with CODE_SCHEMA_DEPENDENCY, keyed by
     * the entry's schema location.
     */
    private static void addDiagnostic(Diagnostics diagnostics,
                                      BaseText text,
                                      WsdlSchemaRefType schemaref)
    {
        String msg = text.get(getLocale());
        Diagnostic diag = Diagnostic.mkCannotCommit(CODE_SCHEMA_DEPENDENCY,
            schemaref.getSchemaLocation(), msg, null);
        diagnostics.add(diag);
    }

    /**
     * Unsets every ref, so the first resolveDependencies method, which only fills unset refs, will
     * resolve all entries again.
     */
    public static void clearDependencies(WsdlDependenciesType dependencies) {
        for (WsdlSchemaRefType schema : dependencies.getSchemaRefArray()) {
            if (schema.isSetRef()) {
                schema.unsetRef();
            }
        }
    }

    /**
     * Copies refs from fromDep onto toDep entries that have the same location, or, for entries
     * without a location, the same namespace. A matched source entry whose ref is null leaves the
     * target's ref as it was.
     */
    public static void mergeDependencies(WsdlDependenciesType fromDep, WsdlDependenciesType toDep) {
        // get locationMap and nsmap
        Map<String, String> locationMap = new HashMap<String, String>();
        Map<String, String> namespaceMap = new HashMap<String, String>();

        for (WsdlSchemaRefType schema : fromDep.getSchemaRefArray()) {
            String location = nullify(schema.getSchemaLocation());
            String ref = nullify(schema.getRef());

            if (location == null) {
                String ns = nullify(schema.getNamespace());
                // Location-less entries are indexed by namespace. Of several source entries with
                // the same key, the last one wins.
                namespaceMap.put(ns, ref);
            }
            else {
                locationMap.put(location, ref);
            }
        }

        // replace target refs
        for (WsdlSchemaRefType schema : toDep.getSchemaRefArray()) {
            String ref;
            String location = schema.getSchemaLocation();

            // Target locations and namespaces are used as read, without nullify, when looking up
            // the maps built above.
            if (location == null) {
                String ns = schema.getNamespace();
                ref = namespaceMap.get(ns);
            }
            else {
                ref = locationMap.get(location);
            }

            if (ref != null) {
                schema.setRef(ref);
            }
        }
    }

    //
    // Resolves unset schema refs by matching the repository schemas of the
    // target namespace against the schema location (see UriUtils).
    //

    public static void resolveDependencies(Ref srcRef, URI srcUri, UriRewriter rewriter,
                                           WsdlDependenciesType dependencies)
    {
        // Entries that already have a ref are skipped, so this fills gaps only.
        for (WsdlSchemaRefType schema : dependencies.getSchemaRefArray()) {
            if (!schema.isSetRef()) {
                String tns = nullify(schema.getNamespace());

                // Find all refs with the given target namespace
                XmlSchemaQuery query = new XmlSchemaQuery();
                query.setTargetNamespace(tns);
                Set<Ref> refs = SchemaRepository.get().getRefs(query);

                // If it is an include then add those refs with a no-namespace
                // (if tns != null)

                if ((schema.isSetIsInclude() && schema.getIsInclude()) && (tns != null)) {
                    query = new XmlSchemaQuery();
                    query.setTargetNamespace("");
                    refs.addAll(SchemaRepository.get().getRefs(query));
                }

                // Get the URI part
                URI uri = getURI(schema.getSchemaLocation());

                // UriUtils.getSolution chooses among the candidates using the source URI, the
                // rewriter and the entry's location. When it returns null the entry stays
                // unresolved.
                Ref candidate = UriUtils.getSolution(srcUri, rewriter, uri, refs);

                if (candidate != null) {
                    schema.setRef(candidate.getFullName());
                }
            }
        }
    }

    /**
     * Unlike the other resolveDependencies method, this one also overwrites refs that are already
     * set, whenever the resolver finds a match.
     */
    public static void resolveDependencies(URI srcUri, WsdlDependenciesType dependencies,
                                           UriUtils.IUriRefResolver resolver)
    {
        for (WsdlSchemaRefType schema : dependencies.getSchemaRefArray()) {
            try {
                URI uri = getURI(schema.getSchemaLocation());

                if (uri != null) {
                    if (!uri.isAbsolute()) {
                        uri = srcUri.resolve(uri);
                    }

                    Ref depRef = resolver.resolve(uri);

                    // Only a resolved resource whose type id is "XMLSchema" is accepted; any other
                    // type leaves the entry unchanged.
                    if (depRef != null && "XMLSchema".equals(depRef.getTypeId())) {
                        schema.setRef(depRef.getFullName());
                    }
                }
            }
            catch (Exception e) {
                // unresolvable locations are skipped
            }
        }
    }

    /**
     * Appends the qualified names of each inline schema's top-level elements to the element list,
     * and of its top-level complex and simple types, both together, to the type list, using the
     * schema's target namespace.
     */
    public static void getDefinitions(TDefinitions wsdlobj, WsdlDefinitionsType wsdldefs) {
        XmlObject[] schemas = getSchemas(wsdlobj);

        for (XmlObject xo : schemas) {
            SchemaDocument.Schema schemaobj = (SchemaDocument.Schema) xo;
            String tns = nullify(schemaobj.getTargetNamespace());

            for (TopLevelElement elt : schemaobj.getElementArray()) {
                QName qname = new QName(tns, elt.getName());
                wsdldefs.addNewElement().setQNameValue(qname);
            }

            for (TopLevelComplexType type : schemaobj.getComplexTypeArray()) {
                QName qname = new QName(tns, type.getName());
                wsdldefs.addNewType().setQNameValue(qname);
            }

            for (TopLevelSimpleType type : schemaobj.getSimpleTypeArray()) {
                QName qname = new QName(tns, type.getName());
                wsdldefs.addNewType().setQNameValue(qname);
            }
        }
    }

    /**
     * Rewrites the url of the wsdl schema dependencies. See also
     * rewriteUrls(map) method.
     */

    public static void rewriteUrls(TDefinitions wsdlobj,
                                   WsdlDependenciesType dependencies,
                                   UriRewriter rewriter, ResourceOptions options)
        throws IllegalArgumentException
    {
        // In safe mode, a missing ref or a URI error does not throw. The entry is skipped, or its
        // mapping is stored with a null new location.
        boolean safeRewrite = (options != null && options.isSafeUrlRewritting());

        // With no entries, the schemas are left untouched, including their import locations.
        if (dependencies.sizeOfSchemaRefArray() == 0) {
            return;
        }

        Map<String, String> schLocMap = new HashMap<String, String>();
        Map<String, String> noSchLocMap = new HashMap<String, String>();
        Map<String, String> sbLocMap = new HashMap<String, String>();
        ServiceBusUriRewriter serviceBusUriRewriter = null;

        // When the main rewriter is not a ServiceBusUriRewriter, each ref's service bus URI is
        // also mapped to the new location. Includes and imports already written in that form are
        // then rewritten too. Otherwise sbLocMap stays empty.
        if (!(rewriter instanceof ServiceBusUriRewriter)) {
          serviceBusUriRewriter = new ServiceBusUriRewriter();
        }

        for (WsdlSchemaRefType schema : dependencies.getSchemaRefArray()) {
            String newLocation = null;

            if (schema.isSetRef()) {
                Ref ref = XmlRefHelper.toRef(schema, true);

                if (ref == null) {
                    if (!safeRewrite) {
                        throw new IllegalArgumentException("missing reference");
                    }
                }
                else {
                    try {
                        newLocation = rewriter.getUri(ref);
                    }
                    catch (URISyntaxException e) {
                        if (!safeRewrite) {
                            throw new IllegalArgumentException(e.getMessage(), e);
                        }
                    }

                    // Entries without a location are keyed by namespace in noSchLocMap. This
                    // matches the location-less imports handled in the private rewriteUrls.
                    String location = schema.getSchemaLocation();

                    if (location == null) {
                      location = schema.getNamespace();
                      noSchLocMap.put(location, newLocation);
                    }
                    else {
                      schLocMap.put(location, newLocation);
                    }

                    if (serviceBusUriRewriter != null) {
                        try {
                            location = serviceBusUriRewriter.getUri(ref);
                            sbLocMap.put(location, newLocation);
                        }
                        catch (URISyntaxException e) {
                            if (!safeRewrite) {
                                throw new IllegalArgumentException(e.getMessage(), e);
                            }
                        }
                    }
                }
            }
        }

        // The maps are all built before any schema is changed, and every inline schema is then
        // rewritten from them.
        XmlObject[] schemas = getSchemas(wsdlobj);

        for (XmlObject schema : schemas) {
          rewriteUrls((SchemaDocument.Schema) schema, schLocMap, noSchLocMap, sbLocMap);
        }
    }

    /**
     * Looks up each include and redefine location in schLocMap first, then in sbLocMap. A null or
     * blank result leaves the include or redefine as it was.
     */
    private static void rewriteUrls(SchemaDocument.Schema schemaobj,
                                    Map<String, String> schLocMap,
                                    Map<String, String> noSchLocMap,
                                    Map<String, String> sbLocMap)
    {
        for (IncludeDocument.Include include : schemaobj.getIncludeArray()) {
            String location = include.getSchemaLocation();
            String newLocation = schLocMap.get(location);

            if (newLocation == null) {
                newLocation = sbLocMap.get(location);
            }

            if (newLocation != null && !newLocation.trim().equals("")) {
                include.setSchemaLocation(newLocation);
            }
        }

        for (RedefineDocument.Redefine redefine : schemaobj.getRedefineArray()) {
            String location = redefine.getSchemaLocation();
            String newLocation = schLocMap.get(location);

            if (newLocation == null) {
                newLocation = sbLocMap.get(location);
            }

            if (newLocation != null && !newLocation.trim().equals("")) {
                redefine.setSchemaLocation(newLocation);
            }
        }

        // Replace Imports links

        for (ImportDocument.Import impor : schemaobj.getImportArray()) {
            // Imports are handled differently: when no usable new location is found,
            // schemaLocation is removed. For example, an import of "a.xsd" whose ref failed in
            // safe mode ends up with only its namespace.
            String location = nullify(impor.getSchemaLocation());
            String newLocation;

            if (location == null) {
                String ns = nullify(impor.getNamespace());
                // A location-less import takes the location mapped for its namespace, found
                // through the nullified namespace.
                newLocation = noSchLocMap.get(ns);

                if (newLocation != null && !newLocation.trim().equals("")) {
                  impor.setSchemaLocation(newLocation);
                }
                else {
                  if(impor.isSetSchemaLocation()){
                    impor.unsetSchemaLocation();
                  }
                }
            }
            else {
              newLocation = schLocMap.get(location);

              if (newLocation == null) {
                  newLocation = sbLocMap.get(location);
              }

              if (newLocation != null && !newLocation.trim().equals("")) {
                impor.setSchemaLocation(newLocation);
              }
              else {
                if(impor.isSetSchemaLocation()){
                  impor.unsetSchemaLocation();
                }
              }
            }
        }
    }

    /**
     * Rewrites the url of the wsdl schema dependencies by using a map of the
     * dependency refs indexed by the original schema's location.
     */

    public static void rewriteUrls(TDefinitions wsdlobj,
                                   Map<String, Ref> dependencyRefs, UriRewriter rewriter)
        throws IllegalArgumentException
    {
        // A null map means there is nothing to rewrite and no schema is changed. There is no safe
        // mode here, so any URI error throws.
        if (dependencyRefs == null) {
            return;
        }

        Map<String, String> schLocMap = new HashMap<String, String>();
        // This map is never filled here. Imports without a location, or with one not in
        // dependencyRefs, therefore have their schemaLocation removed by the private rewriteUrls.
        Map<String, String> noSchLocMap = new HashMap<String, String>();
        Map<String, String> sbLocMap = new HashMap<String, String>();
        ServiceBusUriRewriter serviceBusUriRewriter = null;

        if (!(rewriter instanceof ServiceBusUriRewriter)) {
            serviceBusUriRewriter = new ServiceBusUriRewriter();
        }

        for (String location : dependencyRefs.keySet()) {
            Ref ref = dependencyRefs.get(location);
            String newLocation;

            try {
                newLocation = rewriter.getUri(ref);
            }
            catch (URISyntaxException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }

            schLocMap.put(location, newLocation);

            if (serviceBusUriRewriter != null) {
                try {
                    // The loop variable is reused, now holding the ref's service bus URI, as the
                    // key of sbLocMap.
                    location = serviceBusUriRewriter.getUri(ref);
                    sbLocMap.put(location, newLocation);
                }
                catch (URISyntaxException e) {
                    throw new IllegalArgumentException(e.getMessage(), e);
                }
            }
        }

        XmlObject[] schemas = getSchemas(wsdlobj);

        for (XmlObject schema : schemas) {
            rewriteUrls((SchemaDocument.Schema) schema, schLocMap, noSchLocMap, sbLocMap);
        }
    }

    /**
     * Selects the xsd:schema children of wsdl:types under the definitions element, giving an empty
     * array when there are none. Callers cast each result to SchemaDocument.Schema.
     */
    public static XmlObject[] getSchemas(TDefinitions wsdlobj) {
        return wsdlobj
                .selectPath("declare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\n" +
                        "declare namespace xsd = 'http://www.w3.org/2001/XMLSchema';\n" +
                        "./wsdl:types/xsd:schema");
    }
}
