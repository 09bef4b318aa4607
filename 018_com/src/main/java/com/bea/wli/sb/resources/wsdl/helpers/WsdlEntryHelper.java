/*
 * Validates, builds and maintains WSDL resource entries and the import dependencies recorded with
 * them. Creating an entry parses and schema-checks the WSDL text and collects its wsdl:import
 * locations, with the schema and policy helpers adding their own parts. A WSDL with nothing
 * imported is then validated as a whole tree, user-chosen references are merged in, and remaining
 * imports are resolved against the WSDL and schema repositories before text, description,
 * dependencies and target namespace are stored. Stored entries are later checked against the
 * repositories for missing, invalid, mismatched, self or cyclic imports before a full tree
 * validation, and their import locations are rewritten to repository URIs when the WSDL is served.
 * A separate path moves operations whose output precedes their input into new callback port types
 * and bindings.
 */
package com.bea.wli.sb.resources.wsdl.helpers;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.management.query.WsdlQuery;
import com.bea.wli.sb.management.query.XmlSchemaQuery;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlDefinitionsType;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemImpl;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.validator.ValidatorUtils;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.wsdl.WsdlResourceHandle;
import com.bea.wli.sb.resources.wsdl.validator.ALSBWsdlValidator;
import com.bea.wli.sb.resources.wsdl.validator.DiagnosticWsdlValidationException;
import com.bea.wli.sb.resources.wspolicy.WsPolicyUriRewriter;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.InputSource;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TBindingOperation;
import org.xmlsoap.schemas.wsdl.TBindingOperationMessage;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TImport;
import org.xmlsoap.schemas.wsdl.TOperation;
import org.xmlsoap.schemas.wsdl.TParam;
import org.xmlsoap.schemas.wsdl.TPort;
import org.xmlsoap.schemas.wsdl.TPortType;
import org.xmlsoap.schemas.wsdl.TService;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.validation.WsdlValidationException;
import weblogic.wsee.wsdl.validation.WsdlValidationRegistry;

public class WsdlEntryHelper extends Constants {

    /**
     * Shared rewriter that turns a resource Ref into the URI the WSDL parser loads in
     * validateTree(Ref, Diagnostics); it wraps a ServiceBusUriRewriter in the NoTypeUriRewriter
     * from WsdlResourceHandle.
     */
    private static UriRewriter REWRITER = new WsdlResourceHandle.NoTypeUriRewriter(new ServiceBusUriRewriter());

    /**
     * Result of validate0: the parsed document, its target namespace and the dependencies gathered
     * from its imports; createEntry reads all three.
     */
    public static class ValidationInfo {
        /**
         * Left null by validateImports until an import is found; the schema and policy helpers may
         * still return null.
         */
        WsdlDependenciesType _dependencies;
        /**
         * Stored by createEntry only when not null or empty.
         */
        String _tns;
        DefinitionsDocument _wsdl;
    }

    /**
     * Order matters: the document must parse and validate before its definitions are read for the
     * namespace and imports; any failure propagates, so no partial ValidationInfo is returned.
     */
    private static ValidationInfo validate0(String wsdl) throws UserException, XmlException {
        ValidationInfo info = new ValidationInfo();

        info._wsdl = validateWsdl(wsdl);
        info._tns =  getTargetNamespace(info._wsdl.getDefinitions());
        info._dependencies = validateImports(info._wsdl.getDefinitions());

        return info;
    }

    /**
     * Returns the parsed definitions only after XmlBeans schema validation; warnings alone do not
     * reject the document.
     */
    private static DefinitionsDocument validateWsdl(String wsdl) throws UserException, XmlException {
        // Null or empty text is rejected before parsing, with a localized message.
        if (isNullOrEmpty(wsdl)) {
            String msg = VALIDATION_NO_WSDL.get(getLocale());
            throw new UserException(msg);
        }

        DefinitionsDocument wsdlDoc = WsdlTypeHelper.parse(wsdl);
        List<XmlError> errors = new ArrayList<XmlError>();
        XmlOptions options = new XmlOptions();
        // Collects every validation problem so the thrown XmlException carries the full list, not
        // just the one named in its message.
        options.setErrorListener(errors);
        if (!wsdlDoc.validate(options)) {
            for (XmlError error : errors) {
                // Only the first error-severity entry's message goes into the text; if validate
                // fails with warnings only, the loop finds nothing and the document is returned.
                if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
                    String msg = VALIDATION_INVALID_WSDL.get(getLocale(), new Object[]{error.getMessage()});
                    throw new XmlException(msg, null, errors);
                }
            }
        }
        return wsdlDoc;
    }
    /**
     * Builds a dependency record with one import entry per distinct wsdl:import location, then
     * lets the schema and policy helpers add their parts. Duplicate locations with the same
     * namespace collapse into one entry; the same location with another namespace raises a
     * UserException naming that location.
     */
    public static WsdlDependenciesType validateImports(TDefinitions wsdlobj) throws UserException {
        WsdlDependenciesType dependencies = null;

        if (wsdlobj.sizeOfImportArray() > 0) {
            // Maps each location seen so far to its namespace; e.g. two imports of a.wsdl with
            // urn:x give one entry, while a.wsdl with urn:x and then urn:y throws.
            Map<String, String> locationMap = new HashMap<String, String>();
            for (TImport impor : wsdlobj.getImportArray()) {
                String namespace = impor.getNamespace();
                String location = impor.getLocation();
                if (locationMap.containsKey(location)) {
                    String ns = locationMap.get(location);
                    if (!namespace.equals(ns)) {
                        throw new UserException(VALIDATION_IMPORT_CONFLICT.get(getLocale(), new Object[]{location}));
                    }
                } else {
                    locationMap.put(location, namespace);

                    // Created lazily, so a WSDL without wsdl:import passes null on to the helpers.
                    if (dependencies == null) {
                        dependencies = WsdlDependenciesType.Factory.newInstance();
                    }

                    WsdlImportType wsdlImport = dependencies.addNewImport();
                    wsdlImport.setLocation(location);
                    wsdlImport.setNamespace(namespace);
                }
            }
        }

        // The helpers receive and return the record, so each may create it when it is still null.
        dependencies = WsdlSchemaHelper.validateImports(wsdlobj, dependencies);
        dependencies = WsdlPolicyHelper.collectPolicyReferences(wsdlobj, dependencies);

        return dependencies;
    }

    /**
     * Tells whether two dependency records list the same imports, judged by location and namespace
     * only, then defers to the schema and policy helpers. Both null counts as equal, exactly one
     * null as different.
     */
    public static boolean compare(WsdlDependenciesType from, WsdlDependenciesType to) {
        if (from == null && to == null) {
            return true;
        }

        if (from == null || to == null) {
            return false;
        }

        // Equal counts plus every import of to being found in from's set stand in for set
        // equality.
        if (from.sizeOfImportArray() != to.sizeOfImportArray()) {
            return false;
        }

        // Set of (location, namespace) pairs from the first record; Pair supplies the value
        // equality HashSet needs.
        Set<Pair> imports = new HashSet<Pair>();

        for (WsdlImportType impor : from.getImportArray()) {
            imports.add(new Pair(impor.getLocation(), impor.getNamespace()));
        }

        for (WsdlImportType impor : to.getImportArray()) {
            if (!imports.contains(new Pair(impor.getLocation(), impor.getNamespace()))) {
                return false;
            }
        }

        if (!WsdlSchemaHelper.compare(from, to) || !WsdlPolicyHelper.compare(from, to)) {
            return false;
        }

        return true;
    }

    /**
     * Two-string key for a HashSet; either field may be null, and both are compared by content.
     */
    static class Pair {
        String _obj1;
        String _obj2;

        Pair(String obj1, String obj2) {
            _obj1 = obj1;
            _obj2 = obj2;
        }

        /**
         * Sum of the two hashes with null counting as zero, e.g. (null, "urn:a") hashes to
         * "urn:a".hashCode(); consistent with equals, which compares field by field.
         */
        public int hashCode() {
            return ((_obj1 == null) ? 0 : _obj1.hashCode()) + ((_obj2 == null) ? 0 : _obj2.hashCode());
        }

        /**
         * Expects a Pair argument; a null field matches only a null in the same position.
         */
        public boolean equals(Object object) {
            Pair obj = (Pair)object;

            return ((_obj1 == null) ? (obj._obj1 == null) : _obj1.equals(obj._obj1)) &&
                             ((_obj2 == null) ? (obj._obj2 == null) : _obj2.equals(obj._obj2));
        }
    }

    /**
     * Validates a WSDL held in memory as a whole: compiles its embedded schemas into a type system
     * for ref, reparses the text with the WsdlFactory parser and runs the registered validators
     * with one built by ALSBWsdlValidator on that type system. With d set, XML and diagnostic
     * failures become entries in d; without it they are thrown as UserException. Other WSDL parse
     * or validation failures are always thrown.
     */
    private static void validateTree(Ref ref, DefinitionsDocument wsdlObj, Diagnostics d) throws UserException {
        try {
            SchemaTypeSystem sts = new SchemaTypeSystemImpl(ref,
                    WsdlTypeHelper.compile(wsdlObj.getDefinitions(), null));

            Reader reader = wsdlObj.newReader();
            InputSource source = new InputSource(reader);
            // Empty system id, since the text comes from memory rather than from a location.
            source.setSystemId("");
            WsdlDefinitions wsdlDefinitions = WsdlFactory.getInstance().parse(source);
            WsdlValidationRegistry registry = WsdlValidationRegistry.getInstance();
            registry.validate(wsdlDefinitions, ALSBWsdlValidator.newValidator(sts));

            // Policy semantics are checked only when there is a Diagnostics to report into.
            if (d != null) {
                WsdlPolicyHelper.semanticPolicyValidation(wsdlDefinitions, d);
            }
        } catch (XmlException e) {
            if (d == null)
                throw new UserException(e);
            else
                ValidatorUtils.createDiagsFromXmlException(e, d);
        } catch (DiagnosticWsdlValidationException ex) {
            Diagnostic diagnostic = ex.getDiagnostic();
            // A failure that carries its own Diagnostic is recorded and validation ends without
            // throwing; otherwise it becomes a UserException like the other cases.
            if ( diagnostic != null && d != null) {
                d.add(diagnostic);
            } else {
                String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
                throw new UserException(msg, ex);    
            }
        } catch (WsdlValidationException ex) {
            String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
            throw new UserException(msg, ex);
        } catch (WsdlException ex) {
            String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
            throw new UserException(msg, ex);
        }
    }

    /**
     * Runs the same parse, schema validation and import collection as createEntry on raw WSDL text
     * and returns only the collected dependencies.
     */
    public static WsdlDependenciesType validate(String wsdl) throws UserException, XmlException {
        ValidationInfo info = validate0(wsdl);
        return info._dependencies;
    }

    /**
     * Validates a stored entry into diagnostics: dependency references first, then schema and
     * implicit or external policy references, and only if all of that leaves the severity valid, a
     * tree validation of the WSDL loaded through its repository URI. Tree failures thrown as
     * UserException become one cannot-commit diagnostic with code CODE_WSDL.
     */
    public static void validate(Ref ref, WsdlEntryDocument entrydoc, Diagnostics diagnostics) {
        WsdlEntryDocument.WsdlEntry entry = entrydoc.getWsdlEntry();
        WsdlDependenciesType dependencies = entry.getDependencies();
        if (dependencies != null) {
            validate(ref, dependencies, diagnostics);
            WsdlSchemaHelper.validate(ref, dependencies, diagnostics);
            WsdlPolicyHelper.validateImplicitPolicyReferences(ref, dependencies, diagnostics);
            WsdlPolicyHelper.validateExternalPolicyDependencies(ref, dependencies, diagnostics);

            // Stops here when the dependency checks found a problem, so tree validation only runs
            // on entries whose references passed.
            if (!diagnostics.getSeverity().isValidSeverity())
                return;
        }

        try {
            validateTree(ref, diagnostics);
        } catch(UserException e) {
            Diagnostic diag = Diagnostic.mkCannotCommit(CODE_WSDL, null,
                e.getMessage(), null);
            diagnostics.add(diag);
        }
    }

    /**
     * Checks each wsdl:import of the record against the repositories, in order: a reference is
     * set, the target exists and is valid, its target namespace matches the import's, and for WSDL
     * targets it is not ref itself and does not lead back to ref. The first failing test logs one
     * cannot-commit diagnostic at the import's location and moves on, so each import yields at
     * most one diagnostic here.
     */
    private static void validate(Ref ref, WsdlDependenciesType dependencies, Diagnostics diagnostics) {
        for (WsdlImportType impor : dependencies.getImportArray()) {
            boolean isschema = false;
            WsdlEntryDocument.WsdlEntry wsdlDep = null;

            Reference xref;

            // Schema is checked before wsdl, so an import carrying both is treated as a schema
            // import.
            if (impor.isSetSchema()) {
                isschema = true;
                xref = impor.getSchema();
            } else if (impor.isSetWsdl()) {
                isschema = false;
                xref = impor.getWsdl();
            } else {
                xref = null;
            }

            // No reference, or an empty ref name, means the import was never bound.
            if (xref == null || nullify(xref.getRef()) == null) {
                logDiagnostic(diagnostics, VALIDATION_DEP_NOT_SET, impor);
                continue;
            }

            Ref depref;
            String deptns;

            try {
                depref = XmlRefHelper.toRef(xref);
                boolean isvalid;
                if (isschema) {
                    SchemaEntryDocument entrydoc = (SchemaEntryDocument)SchemaRepository.get().getEntry(depref, false);
                    SchemaEntryDocument.SchemaEntry schemaDep = entrydoc.getSchemaEntry();
                    isvalid = SchemaRepository.get().isValid(depref);
                    deptns = nullify(schemaDep.getTargetNamespace());
                } else {
                    WsdlEntryDocument entrydoc = (WsdlEntryDocument)WsdlRepository.get().getEntry(depref, false);
                    wsdlDep = entrydoc.getWsdlEntry();
                    isvalid = WsdlRepository.get().isValid(depref);
                    deptns = nullify(wsdlDep.getTargetNamespace());
                }
                if (!isvalid) {
                    logDiagnostic(diagnostics, VALIDATION_DEP_INVALID, impor);
                    continue;
                }
            } catch (Exception e) {
                logDiagnostic(diagnostics, VALIDATION_DEP_NOT_EXIST, impor);
                continue;
            }

            String ns = nullify(impor.getNamespace());
            // Null and non-null namespaces differ; e.g. namespace urn:a importing a WSDL whose
            // target namespace is null fails, while two nulls pass.
            if ((ns == null && deptns != null) || (ns != null && !ns.equals(deptns))) {
                logDiagnostic(diagnostics, VALIDATION_DEP_IMPORT, impor);
                continue;
            }

            // Only WSDL imports are searched for self references and cycles; isReferenced likewise
            // ignores schema imports.
            if (!isschema) {
                if (ref.equals(depref)) {
                    logDiagnostic(diagnostics, VALIDATION_DEP_SELF_REF, impor);
                    continue;
                }

                try {
                    // A fresh visited set per import; a cycle is any path from the dependency's
                    // imports back to ref, e.g. A imports B and B imports A makes validating A
                    // fail here.
                    if (isReferenced(ref, wsdlDep.getDependencies(), new HashSet<Ref>())) {
                        logDiagnostic(diagnostics, VALIDATION_DEP_CYCLE, impor);
                        continue;
                    }
                } catch (Exception e) {
                    logDiagnostic(diagnostics, VALIDATION_DEP_UNEXPECTED, impor);
                    continue;
                }
            }
        }
    }

    /**
     * Builds a cannot-commit diagnostic with the dependency code, using the import's location as
     * the position and the localized text without arguments.
     */
    private static void logDiagnostic(Diagnostics diagnostics, BaseText text, WsdlImportType impor) {
        String msg = text.get(getLocale());

        Diagnostic diag = Diagnostic.mkCannotCommit(CODE_WSDL_DEPENDENCY, impor.getLocation(),
            msg, null);

        diagnostics.add(diag);
    }

    /**
     * Depth-first search of the WSDL imports reachable from dependencies, true when any equals
     * ref. Schema imports are not followed. visited stops re-entry into shared or cyclic subgraphs
     * that do not reach ref; lookup failures propagate to the caller.
     */
    private static boolean isReferenced(Ref ref, WsdlDependenciesType dependencies, Set<Ref> visited) throws NotFoundException, IllegalArgumentException {
        if (dependencies == null) {
            return false;
        }

        // Refs of this level are converted up front, so a bad reference fails before any
        // repository lookup at this level.
        List<Ref> deps = new ArrayList<Ref>();
        for (WsdlImportType dep : dependencies.getImportArray()) {
            if (!dep.isSetSchema()) {
                Ref depref = XmlRefHelper.toRef(dep.getWsdl());
                deps.add(depref);
            }
        }

        for (Ref depref : deps) {
            // ref is tested before the visited check, so it is found even through a dependency
            // already seen.
            if (ref.equals(depref)) {
                return true;
            }

            // Set.add returns false for a ref already explored, which skips it; ref itself is
            // never added, only intermediate dependencies.
            if (!visited.add(depref)) {
                continue;
            }

            WsdlEntryDocument entrydoc = (WsdlEntryDocument)WsdlRepository.get().getEntry(depref, false);
            if (isReferenced(ref, entrydoc.getWsdlEntry().getDependencies(), visited)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Validates a stored WSDL by loading it from its repository URI, using the cached schema type
     * system for ref. Diagnostics from the validator go into d when d is given; every other
     * failure, including a missing resource or a bad URI, is rethrown as a UserException with the
     * localized tree-validation message.
     */
    private static void validateTree(Ref ref, Diagnostics d) throws UserException {
        try {
            SchemaTypeSystem sts = SchemaTypeSystemCache.getSchemaTypeSystem(ref);
            String uri = REWRITER.getUri(ref);
            WsdlDefinitions wsdlDefinitions = WsdlFactory.getInstance().parse(uri);
            WsdlValidationRegistry registry = WsdlValidationRegistry.getInstance();
            registry.validate(wsdlDefinitions, ALSBWsdlValidator.newValidator(sts));
            WsdlPolicyHelper.semanticPolicyValidation(wsdlDefinitions, d);
        } catch (DiagnosticWsdlValidationException ex) {
            Diagnostic diagnostic = ex.getDiagnostic();
            if ( diagnostic != null && d != null) {
                d.add(diagnostic);
            } else {
                String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
                throw new UserException(msg, ex);
            }
        } catch (WsdlValidationException ex) {
            String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
            throw new UserException(msg, ex);
        } catch (WsdlException ex) {
            String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
            throw new UserException(msg, ex);
        } catch (NotFoundException ex) {
            String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
            throw new UserException(msg, ex);
        } catch (URISyntaxException ex) {
            String msg = VALIDATION_TREE.get(getLocale(), new Object[]{ex.getMessage()});
            throw new UserException(msg, ex);
        }
    }

    /**
     * Overload with no options, so validation and dependency resolution both run.
     */
    public static WsdlEntryDocument createEntry(Ref ref, String description, String wsdl,
                                                WsdlDependenciesType userDependencies) throws UserException {
        return createEntry(ref, description, wsdl, userDependencies, null);
    }

    /**
     * Builds a new entry from WSDL text: validate and collect imports, validate the tree when
     * nothing is imported, apply user-chosen references, resolve implicit policy references,
     * resolve remaining imports against the repositories, then assemble the document. Any parse or
     * validation failure surfaces as a UserException.
     */
    public static WsdlEntryDocument createEntry(Ref ref, String description, String wsdl,
                                                WsdlDependenciesType userDependencies, ResourceOptions options)  throws UserException {

        ValidationInfo info;
        try {
            info = validate0(wsdl);
        } catch (XmlException e) {
            throw new UserException(e);
        }

        boolean skipValidation = options != null && options.isSkipValidation();
        // Tree validation from the in-memory text runs only when nothing is imported: the record
        // is null or its policy ref, policy id ref, schema ref and import arrays are all empty. A
        // WSDL with one wsdl:import skips this step.
        if (!skipValidation && ( info._dependencies == null || ( info._dependencies.sizeOfPolicyRefArray() +
            info._dependencies.sizeOfPolicyIdRefArray() + info._dependencies.sizeOfSchemaRefArray() +
            info._dependencies.sizeOfImportArray() == 0 ))) {
            Diagnostics d = new Diagnostics(ref);
            validateTree(ref, info._wsdl, d);
            // Any severity other than Valid rejects the entry with the diagnostics' text.
            if (d.getSeverity() != Diagnostic.Severity.Valid) throw new UserException(d.toString());
        }

        // User references override what was found; when the WSDL has no dependencies the user's
        // record is dropped.
        if (info._dependencies != null && userDependencies != null) {
            mergeDependencies(userDependencies, info._dependencies);
        }

        if ( info._dependencies != null ) {
            resolveImplicitDependencies( info._dependencies );
        }

        // Runs after the merge, so imports the user already bound are skipped by
        // resolveDependencies.
        boolean skipResolution = options != null && options.isSkipResolution();
        if (!skipResolution && info._dependencies != null) {
            resolveDependencies(ref, info._dependencies);
        }

        return createEntry(wsdl, description, info._dependencies, info._tns);
    }

    /**
     * Assembles the entry; an empty description or namespace is left unset rather than stored as
     * an empty value.
     */
    private static WsdlEntryDocument createEntry(String wsdl, String description, WsdlDependenciesType dependencies, String tns) {
        WsdlEntryDocument entryDoc = WsdlEntryDocument.Factory.newInstance();
        WsdlEntryDocument.WsdlEntry entry = entryDoc.addNewWsdlEntry();
        entry.setWsdl(wsdl);
        if (!isNullOrEmpty(description)) entry.setDescription(description);
        if (dependencies != null) entry.setDependencies(dependencies);
        if (!isNullOrEmpty(tns)) entry.setTargetNamespace(tns);
        
        return entryDoc;
    }

    /**
     * Returns a copy of dependencies with all resolved references removed and the user's
     * references then applied; clearing works on the XmlBeans copy, so the argument keeps its
     * bindings.
     */
    public static WsdlDependenciesType createDependencies(WsdlDependenciesType dependencies,
                                                          WsdlDependenciesType userDependencies) {

        dependencies = (WsdlDependenciesType) dependencies.copy();

        clearDependencies(dependencies);

        mergeDependencies(userDependencies, dependencies);

        return dependencies;
    }

    /**
     * Drops schema and wsdl bindings while keeping each import's location and namespace, so
     * resolution or merging can bind them again.
     */
    private static void clearDependencies(WsdlDependenciesType dependencies) {
        for (WsdlImportType wsdlImport : dependencies.getImportArray()) {
            if (wsdlImport.isSetSchema()) {
                wsdlImport.unsetSchema();
            }
            if (wsdlImport.isSetWsdl()) {
                wsdlImport.unsetWsdl();
            }
        }

        WsdlSchemaHelper.clearDependencies(dependencies);
        WsdlPolicyHelper.clearDependencies(dependencies);
    }

    /**
     * Only policy references go through implicit resolution here.
     */
    public static void resolveImplicitDependencies(WsdlDependenciesType dependencies) {
        WsdlPolicyHelper.resolveImplicitPolicyReference(dependencies);
    }

    /**
     * Binds each unbound import by target namespace: candidates from the WSDL and schema
     * repositories with that namespace are narrowed by UriUtils.getSolution relative to ref's own
     * URI. An import is bound only when exactly one of the two repositories yields a candidate; if
     * both or neither do, it stays unbound. If ref has no URI, the method returns without
     * resolving anything, schema and policy parts included.
     */
    private static void resolveDependencies(Ref ref, WsdlDependenciesType dependencies) {
        UriRewriter rewriter = new ServiceBusUriRewriter();

        URI srcUri;
        try {
            srcUri = URI.create(rewriter.getUri(ref));
        } catch (Exception e) {
            return;
        }

        for (WsdlImportType impor : dependencies.getImportArray()) {

            // if either schema or wsdl is defined it is safe to skip
            if (impor.isSetSchema() || impor.isSetWsdl()) {
                continue;
            }

            String ns = nullify(impor.getNamespace());
            URI uri = getURI(impor.getLocation());

            WsdlQuery wsdlQuery = new WsdlQuery();
            wsdlQuery.setTargetNamespace(ns);
            Set<Ref> refs = WsdlRepository.get().getRefs(wsdlQuery);
            Ref wsdlCandidate = UriUtils.getSolution(srcUri, rewriter, uri, refs);

            XmlSchemaQuery schemaQuery = new XmlSchemaQuery();    
            schemaQuery.setTargetNamespace(ns);

            refs = SchemaRepository.get().getRefs(schemaQuery);
            Ref schemaCandidate = UriUtils.getSolution(srcUri, rewriter, uri, refs);
            if (wsdlCandidate != null && schemaCandidate == null) {
                impor.addNewWsdl().setRef(wsdlCandidate.getFullName());
            } else if (wsdlCandidate == null && schemaCandidate != null) {
                impor.addNewSchema().setRef(schemaCandidate.getFullName());
            }
        }

        WsdlSchemaHelper.resolveDependencies(ref, srcUri, rewriter, dependencies);
        WsdlPolicyHelper.resolveDependencies(ref, srcUri, rewriter, dependencies);
    }

    public static void resolveDependencies(URI srcUri, WsdlDependenciesType dependencies, UriUtils.IUriRefResolver resolver) {

        for (WsdlImportType impor : dependencies.getImportArray()) {

            try {
                URI uri = getURI(impor.getLocation());
                if (uri == null) {
                    continue;
                }

                if (!uri.isAbsolute()) {
                    uri = srcUri.resolve(uri);
                }

                Ref depRef = resolver.resolve(uri);

                if (depRef != null) {
                    if ("WSDL".equals(depRef.getTypeId())) {
                        impor.addNewWsdl().setRef(depRef.getFullName());
                    } else if ("XMLSchema".equals(depRef.getTypeId())) {
                        impor.addNewSchema().setRef(depRef.getFullName());
                    }
                }
            } catch (Exception e) {}
        }

        WsdlSchemaHelper.resolveDependencies(srcUri, dependencies, resolver);
        WsdlPolicyHelper.resolveDependencies(srcUri, dependencies, resolver);
    }

    /**
     * Lists names declared in the stored WSDL: port types, bindings, and the ports of every
     * service added side by side, followed by what the schema helper adds. The text is reparsed on
     * each call.
     */
    public static WsdlDefinitionsType getDefinitions(WsdlEntryDocument entryDoc) throws XmlException {
        DefinitionsDocument wsdldoc = WsdlTypeHelper.parse(entryDoc.getWsdlEntry().getWsdl());

        TDefinitions wsdlobj = wsdldoc.getDefinitions();

        WsdlDefinitionsType wsdldefs = WsdlDefinitionsType.Factory.newInstance();

        for (TPortType portType : wsdlobj.getPortTypeArray()) {
            wsdldefs.addPortType(portType.getName());
        }

        for (TBinding binding : wsdlobj.getBindingArray()) {
            wsdldefs.addBinding(binding.getName());
        }

        for (TService service : wsdlobj.getServiceArray()) {
            for (TPort port : service.getPortArray()) {
                wsdldefs.addPort(port.getName());
            }
        }

        WsdlSchemaHelper.getDefinitions(wsdlobj, wsdldefs);
        return wsdldefs;
    }

    /**
     * Copies resolved references from fromDep onto imports in toDep that share the same location.
     * Imports in fromDep without a non-empty ref are ignored, so they never clear a binding in
     * toDep, and imports present in only one record are left as they are. A schema binding
     * replaces a wsdl binding and vice versa, so each target keeps one kind.
     */
    public static void mergeDependencies(WsdlDependenciesType fromDep, WsdlDependenciesType toDep) {

        Map<String, WsdlImportType> map = new HashMap<String, WsdlImportType>();
        for (WsdlImportType impor : fromDep.getImportArray()) {
            String ref = impor.isSetSchema() ? impor.getSchema().getRef() : impor.isSetWsdl() ? impor.getWsdl().getRef() : null;
            ref = nullify(ref);
            if (ref == null) continue;
            // Keyed by location; a later fromDep import with the same location replaces an earlier
            // one.
            map.put(impor.getLocation(), impor);
        }

        for (WsdlImportType impor : toDep.getImportArray()) {
            WsdlImportType fromImport = map.get(impor.getLocation());
            if (fromImport == null) {
                continue;
            }

            // Schema is taken first when the source import carries both kinds.
            if (fromImport.isSetSchema()) {
                if (impor.isSetWsdl()) {
                    impor.unsetWsdl();
                }
                impor.setSchema(fromImport.getSchema());
            } else if (fromImport.isSetWsdl()) {
                if (impor.isSetSchema()) {
                    impor.unsetSchema();
                }
                impor.setWsdl(fromImport.getWsdl());
            }
        }

        WsdlSchemaHelper.mergeDependencies(fromDep, toDep);
        WsdlPolicyHelper.mergeDependencies(fromDep, toDep);
    }

    /**
     * Callers test the result against null, e.g. getSeparationInfo when matching binding
     * namespaces.
     */
    private static String getTargetNamespace(TDefinitions wsdl) {
        return nullify(wsdl.getTargetNamespace());
    }

    /**
     * Overload without options, so any import lacking a reference or a URI raises
     * IllegalArgumentException.
     */
    public static void rewriteUrls(TDefinitions wsdlObj, WsdlDependenciesType dependencies, UriRewriter rewriter)
        throws IllegalArgumentException {
        rewriteUrls(wsdlObj, dependencies, rewriter, null);
    }

    /**
     * Rewrites each wsdl:import location in wsdlObj to the URI the rewriter gives for the import's
     * bound resource, then lets the schema and policy helpers rewrite theirs, policy with its own
     * WsPolicyUriRewriter. When options.isSafeUrlRewritting() is true, imports lacking a reference
     * are skipped and URI failures are ignored instead of thrown.
     */
    public static void rewriteUrls(TDefinitions wsdlObj, WsdlDependenciesType dependencies, UriRewriter rewriter, 
        ResourceOptions options) throws IllegalArgumentException {

        boolean safeRewrite = options != null && options.isSafeUrlRewritting();
        
        Map<String, String> locationMap = new HashMap<String, String>();

        // When rewriter is not a ServiceBusUriRewriter, the ServiceBusUriRewriter URI of each ref
        // is also mapped, so import locations already in that form are rewritten too.
        ServiceBusUriRewriter serviceBusUriRewriter = null;
        if (!(rewriter instanceof ServiceBusUriRewriter)) {
            serviceBusUriRewriter = new ServiceBusUriRewriter();
        }

        for (WsdlImportType impor : dependencies.getImportArray()) {
            Ref ref = null;

            if (impor.isSetSchema()) {
                ref = XmlRefHelper.toRef(impor.getSchema(), true);
            } else if (impor.isSetWsdl()) {
                ref = XmlRefHelper.toRef(impor.getWsdl(), true);
            }

            if (ref == null) {
                if (!safeRewrite)
                    throw new IllegalArgumentException("missing reference");
                continue;
            }

            String newLocation = null;
            try {
                newLocation = rewriter.getUri(ref);
            } catch (URISyntaxException e) {
                if (!safeRewrite)
                    throw new IllegalArgumentException(e.getMessage(), e);
            }
            // With isSafeUrlRewritting set, newLocation can be null here; the null lookup result
            // below then leaves that import's location unchanged.
            locationMap.put(impor.getLocation(), newLocation);

            if (serviceBusUriRewriter != null) {
                try {
                    String location = serviceBusUriRewriter.getUri(ref);
                    locationMap.put(location, newLocation);    
                } catch (URISyntaxException e) {
                    if (!safeRewrite)
                        throw new IllegalArgumentException(e.getMessage(), e);
                }
            }
        }

        // Imports whose location is not a key keep their location; e.g. a.wsdl bound to a ref maps
        // to the rewriter's URI for that ref.
        if (!locationMap.isEmpty()) {
            for (TImport impor : wsdlObj.getImportArray()) {

                String location = impor.getLocation();
                location = locationMap.get(location);
                if (location != null) {
                    impor.setLocation(location);
                }
            }
        }

        WsdlSchemaHelper.rewriteUrls(wsdlObj, dependencies, rewriter, options);
        WsdlPolicyHelper.rewriteUrls(wsdlObj, dependencies, new WsPolicyUriRewriter(), options);
    }

    /**
     * Variant driven by an explicit map from original location to Ref rather than a dependency
     * record. Null entries are skipped, URI failures always throw IllegalArgumentException, and
     * only the schema helper is called afterwards, so policy locations are not rewritten. A null
     * map changes nothing.
     */
    public static void rewriteUrls(TDefinitions wsdlObj,Map<String, Ref> dependencyRefs, UriRewriter rewriter)
        throws IllegalArgumentException {

        if (dependencyRefs == null) {
            return;
        }

        Map<String, String> locationMap = new HashMap<String, String>();

        ServiceBusUriRewriter serviceBusUriRewriter = null;
        if (!(rewriter instanceof ServiceBusUriRewriter)) {
            serviceBusUriRewriter = new ServiceBusUriRewriter();
        }

        for (String location: dependencyRefs.keySet()) {
            Ref ref = dependencyRefs.get(location);
            if (ref == null) {
                continue;
            }
            String newLocation;
            try {
                newLocation = rewriter.getUri(ref);
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
            locationMap.put(location, newLocation);

            if (serviceBusUriRewriter != null) {
                try {
                    String sblocation = serviceBusUriRewriter.getUri(ref);
                    locationMap.put(sblocation, newLocation);
                } catch (URISyntaxException e) {
                    throw new IllegalArgumentException(e.getMessage(), e);
                }
            }
        }

        if (!locationMap.isEmpty()) {
            for (TImport impor : wsdlObj.getImportArray()) {
                String location = impor.getLocation();
                location = locationMap.get(location);
                if (location != null) {
                    impor.setLocation(location);
                }
            }
        }

        WsdlSchemaHelper.rewriteUrls(wsdlObj, dependencyRefs, rewriter);
    }

    /**
     * Returns the stored WSDL text, unchanged when the entry has no dependencies; otherwise it is
     * reparsed, its import locations rewritten with rewriter and options, and reserialized, while
     * the stored entry itself is not altered.
     */
    public static String getWsdl(WsdlEntryDocument entryDoc, UriRewriter rewriter, ResourceOptions options) throws XmlException {
        WsdlEntryDocument.WsdlEntry entry = entryDoc.getWsdlEntry();

        String wsdl = entry.getWsdl();
        if (entry.isSetDependencies()) {
            DefinitionsDocument definitions = WsdlTypeHelper.parse(wsdl);
            rewriteUrls(definitions.getDefinitions(), entry.getDependencies(), rewriter, options);

            wsdl = definitions.xmlText();
        }

        return wsdl;
    }

    /**
     * Per-document bookkeeping for callback separation: all port type and binding names, used by
     * findName to avoid clashes and extended as new ones are added, plus the port types with at
     * least one callback operation, keyed by name.
     */
    private static class SeparationInfo {
        private Set<String> _portTypeNames = new HashSet<String>();
        private Set<String> _bindingNames = new HashSet<String>();
        private Map<String, SeparationPortTypeInfo> _portTypes = new HashMap<String, SeparationPortTypeInfo>();
    }

    /**
     * One port type to split: the original element, the names of its callback operations, and the
     * bindings in the target namespace whose type names it.
     */
    private static class SeparationPortTypeInfo {
        private TPortType _portType;
        private Set<String> _opNames = new HashSet<String>();
        private List<TBinding> _bindings = new ArrayList<TBinding>();
    }

    /**
     * True when the entry's WSDL has at least one operation with no input, or with its output
     * before its input. Entries with wsdl:import dependencies give false. Parse failures and
     * malformed names, such as a missing or duplicate port type, binding or operation name, raise
     * IllegalStateException.
     */
    public static boolean hasCallbacks(WsdlEntryDocument entrydoc) throws IllegalStateException {
        WsdlEntryDocument.WsdlEntry entry = entrydoc.getWsdlEntry();

        WsdlDependenciesType dependencies = entry.getDependencies();
        if (dependencies != null && dependencies.sizeOfImportArray() > 0)
            return false;

        DefinitionsDocument wsdldoc;

        try {
            wsdldoc = WsdlTypeHelper.parse(entry.getWsdl());
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }

        SeparationInfo info = getSeparationInfo(wsdldoc.getDefinitions());
        return !info._portTypes.isEmpty();
    }

    /**
     * Rewrites WSDL text so each port type with callback operations is split: those operations
     * move, with input and output swapped, into a new port type named after the original plus
     * Callback, and bindings of that port type are split the same way. Text without callbacks is
     * returned as the same string without reformatting; otherwise the modified document is
     * pretty-printed.
     */
    public static String separate(String wsdlstr) throws IllegalStateException {
        DefinitionsDocument wsdldoc;
        try {
            wsdldoc = WsdlTypeHelper.parse(wsdlstr);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }

        TDefinitions wsdl = wsdldoc.getDefinitions();
        SeparationInfo info = getSeparationInfo(wsdl);
        if (info._portTypes.isEmpty())  {
            return wsdlstr;
        }

        // Each call adds names to the shared SeparationInfo, so later port types see names chosen
        // earlier; iteration follows HashMap order.
        for (SeparationPortTypeInfo pinfo : info._portTypes.values()) {
            separate(wsdl, info, pinfo);
        }

        wsdlstr = prettyPrint(wsdldoc);
        return wsdlstr;
    }

    /**
     * Single pass over port types and then bindings that enforces non-empty, unique names and
     * records callback operations. A binding is attached only when its type QName is in the
     * document's target namespace (both absent also counts) and names a recorded port type, e.g. a
     * binding typed tns:Order joins port type Order only if Order has a callback.
     */
    private static SeparationInfo getSeparationInfo(TDefinitions wsdl) throws IllegalStateException {
        SeparationInfo info = new SeparationInfo();
        String tns = getTargetNamespace(wsdl);

        for (TPortType portType : wsdl.getPortTypeArray()) {
            SeparationPortTypeInfo pinfo = new SeparationPortTypeInfo();
            pinfo._portType = portType;

            // perform unique name check for the portType
            if (isNullOrEmpty(portType.getName()))
                throw new IllegalStateException();

            if (!info._portTypeNames.add(portType.getName()))
                throw new IllegalStateException();

            // perform unique name check for the operation
            Set<String> opnames = new HashSet<String>();
            // Operation names must be unique only within their port type; hasCallback also throws
            // for an operation with neither input nor output.
            for (TOperation op : portType.getOperationArray()) {
                if (isNullOrEmpty(op.getName()) || !opnames.add(op.getName()))
                    throw new IllegalStateException();

                if (hasCallback(op)) {
                    pinfo._opNames.add(op.getName());
                }
            }

            if (!pinfo._opNames.isEmpty()) {
                info._portTypes.put(portType.getName(), pinfo);
            }
        }

        for (TBinding binding : wsdl.getBindingArray()) {
            if (isNullOrEmpty(binding.getName()))
                throw new IllegalStateException();

            if (!info._bindingNames.add(binding.getName()))
                throw new IllegalStateException();

            QName qname = binding.getType();
            if (qname == null)
                throw new IllegalStateException();

            if ((tns == null && isNullOrEmpty(qname.getNamespaceURI())) ||
                (tns != null && tns.equals(qname.getNamespaceURI()))) {
                SeparationPortTypeInfo pinfo = info._portTypes.get(qname.getLocalPart());
                if (pinfo != null) {
                    pinfo._bindings.add(binding);
                }
            }
        }

        return info;
    }

    /**
     * Classifies an operation by which message comes first in the document: output only, or output
     * before input, counts as a callback; input only is one-way and not a callback. An operation
     * with neither message is rejected.
     */
    private static boolean hasCallback(TOperation op) throws IllegalStateException {
        if (!op.isSetInput() && !op.isSetOutput()) {
            throw new IllegalStateException();
        }

        if (!op.isSetOutput()) {
            return false;
        }

        if (!op.isSetInput()) {
            return true;
        }

        XmlObject input = op.getInput();
        XmlObject output = op.getOutput();

        XmlCursor incur = input.newCursor();
        XmlCursor outcur = output.newCursor();

        try {
            // A negative value means the output cursor sits before the input cursor; e.g. output
            // then input gives a callback, input then output does not.
            return outcur.comparePosition(incur) < 0;
        } finally {
            // Cursors are disposed in all cases, including when comparePosition throws.
            incur.dispose();
            outcur.dispose();
        }
    }

    /**
     * Splits one port type and its bindings in place. The original keeps only non-callback
     * operations; a copy gets a unique Callback name, keeps only callback operations and swaps
     * their input and output, so a former output-first operation reads as input-first. Each
     * binding is copied the same way, renamed, retyped to the new port type and stripped likewise.
     */
    private static void separate(TDefinitions wsdl, SeparationInfo info,
                                 SeparationPortTypeInfo pinfo) throws IllegalStateException {

        TPortType portType = wsdl.addNewPortType();
        // set replaces the new element's content with a copy of the original and returns the
        // element to keep working on.
        portType = (TPortType) portType.set(pinfo._portType.copy());

        String name = pinfo._portType.getName();
        name = findName(name + "Callback", info._portTypeNames);

        portType.setName(name);
        info._portTypeNames.add(name);

        // Removal runs from the end, so removing index i leaves the indices still to be visited
        // unchanged.
        for (int i = pinfo._portType.sizeOfOperationArray() - 1; i >= 0; i--) {
            name = pinfo._portType.getOperationArray(i).getName();
            if (pinfo._opNames.contains(name)) {
                pinfo._portType.removeOperation(i);
            }
        }

        for (int i = portType.sizeOfOperationArray() - 1; i >= 0; i--) {
            name = portType.getOperationArray(i).getName();
            if (!pinfo._opNames.contains(name)) {
                portType.removeOperation(i);
            } else {
                TOperation op = portType.getOperationArray(i);
                // Copies are taken before unsetting, since the unset elements leave the document
                // before the messages are set back in swapped order.
                TParam output = (TParam)op.getOutput().copy();
                TParam input = op.isSetInput() ? (TParam)op.getInput().copy() : null;

                op.unsetOutput();
                if (op.isSetInput()) {
                    op.unsetInput();
                }

                // An output-only operation ends as input-only, as no former input exists to become
                // the output.
                op.setInput(output);
                if (input != null) {
                    op.setOutput(input);
                }
            }
        }

        for (TBinding binding : pinfo._bindings) {
            TBinding newbinding = wsdl.addNewBinding();
            newbinding.set(binding.copy());

            name = binding.getName();
            name = findName(name + "Callback", info._bindingNames);

            newbinding.setName(name);
            info._bindingNames.add(name);

            QName qname = binding.getType();
            // Keeps the original binding type's namespace but points the new binding at the
            // renamed callback port type.
            qname = new QName(qname.getNamespaceURI(), portType.getName());
            newbinding.setType(qname);

            for (int i = binding.sizeOfOperationArray() - 1; i >= 0; i--) {
                name = binding.getOperationArray(i).getName();
                if (pinfo._opNames.contains(name)) {
                    binding.removeOperation(i);
                }
            }

            for (int i = newbinding.sizeOfOperationArray() - 1; i >= 0; i--) {
                name = newbinding.getOperationArray(i).getName();
                if (!pinfo._opNames.contains(name)) {
                    newbinding.removeOperation(i);
                } else {
                    TBindingOperation op = newbinding.getOperationArray(i);
                    TBindingOperationMessage output = (TBindingOperationMessage)op.getOutput().copy();
                    TBindingOperationMessage input = op.isSetInput() ? (TBindingOperationMessage)op.getInput().copy() : null;

                    op.unsetOutput();
                    if (op.isSetInput()){
                        op.unsetInput();
                    }

                    op.setInput(output);
                    if (input != null) {
                        op.setOutput(input);
                    }
                }
            }
        }
    }

    /**
     * Returns base when unused, otherwise base followed by the smallest non-negative number not in
     * names; e.g. with OrderCallback and OrderCallback0 taken, the result is OrderCallback1. The
     * caller adds the returned name to names.
     */
    private static String findName(String base, Set<String> names) {
        if (names.contains(base)) {
            int i = 0;
            for (; names.contains(base+i); i++) {};
            base += i;
        }
        return base;
    }

}
