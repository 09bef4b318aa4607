/*
 * Builds a SchemaTypeSystem for a stored WSDL from the XML schemas embedded in its types section.
 * create0 picks one of three strategies. A leaf build compiles against the built-in loader when
 * the entry lists no imports or schema refs. A hierarchical build compiles only the WSDL's own
 * schemas against the cached type systems of its direct dependencies. A full build compiles the
 * schemas of the WSDL and all its dependency refs together, and it is the fallback whenever a
 * redefine, include, namespace-less import or unresolvable substitution group is found, or when
 * the hierarchical build throws. All strategies share the static BUILTIN_LOADER, and every WSDL
 * parse goes through parseWsdl so dependency URLs are rewritten first.
 */
package com.bea.wli.sb.resources.wsdl.sts;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.schema.SchemaTypeHelper;
import com.bea.wli.sb.resources.schema.sts.SchemaSTSImpl;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TDefinitions;

/** 
 * Utility for creating STS for a WSDL. This will attempt to create an
 * STS that only represents the types defined in the WSDL alone, but
 * if that fails to get to full resolution, it may result in a full
 * STS for the WSDL and its dependencies.
 */
public final class WsdlSTSFactory {
    private WsdlRepository _wsdlRepository;
    private SchemaRepository _schemaRepository;
    /**
     * Used by parseWsdl to rewrite URLs inside parsed definitions according to the entry's
     * recorded dependencies.
     */
    private UriRewriter _urirewriter;
    
    /**
     * Built once when the class is initialized. A failure while loading or compiling the base
     * schemas is thrown during that initialization, so the factory cannot be used at all.
     */
    private static final SchemaTypeLoader BUILTIN_LOADER = createBuiltinTypeLoader();

    public WsdlSTSFactory(WsdlRepository wsdlRepository, SchemaRepository schemaRepository) {
        _wsdlRepository = wsdlRepository;
        _schemaRepository = schemaRepository;
        _urirewriter = new ServiceBusUriRewriter();
    }
    
    public SchemaTypeSystem create(Ref ref) throws Exception {
        return create0(ref);        
    }

    /**
     * Utility method to get a list of the schemas referenced in a WSDL.
     */
    public List<SchemaDocument.Schema> getSchemas(Ref ref, List<SchemaDocument.Schema> result) throws Exception {
        // Parsed schemas are appended to result when it is non-null. A WSDL with no schemas
        // returns result exactly as passed, which may be null.
        WsdlEntryDocument entryDoc = _wsdlRepository.getEntry(ref);
        DefinitionsDocument wsdlDoc = parseWsdl(entryDoc);
        return getSchemas(wsdlDoc.getDefinitions(), result);
    }
    
    /**
     * Utility method to create a full STS for the WSDL based on the 
     * pre-parsed schemas as returned from {@link #getSchemas(Ref, List)}
     */
    public SchemaTypeSystem create(Ref ref, List<SchemaDocument.Schema> schemas) throws Exception {
        // Compiles all the given schemas as one unit against the built-in loader, skipping the
        // cycle check and strategy choice made in create0.
        return createFull(ref, schemas);        
    }
    
    
    private static SchemaTypeLoader createBuiltinTypeLoader() {
        // Each name is a classpath resource that is parsed and compiled together with the others.
        // The compiled loader is placed ahead of the XmlBeans built-in type system in the union.
        final String[] BASE_SCHEMA_NAMES = { 
                "/schemaorg_apache_xmlbeans/src/soap-encoding-11.xsd",
        };
        
        try {
            List<SchemaDocument> schemas = new ArrayList<SchemaDocument>(BASE_SCHEMA_NAMES.length);
            for(String name : BASE_SCHEMA_NAMES) {
                InputStream is = WsdlSTSFactory.class.getResourceAsStream(name);
                SchemaDocument schemaDoc = SchemaEntryHelper.parse(is);
                schemas.add(schemaDoc);                
            }
            SchemaTypeLoader baseLoader = SchemaTypeHelper.compile(schemas.toArray(new XmlObject[schemas.size()]));
            return XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {baseLoader, XmlBeans.getBuiltinTypeSystem() });
        }
        catch(Exception e) {
            throw new RuntimeException("Error Initializing WSDL STS Factory", e);
        }        
    }
    
    private SchemaTypeSystem create0(Ref ref) throws Exception {
        // A WSDL the repository reports as part of a dependency cycle is rejected with a localized
        // user error before any parsing happens.
        if (_wsdlRepository.isInCycle(ref)) 
            throw new UserException(Constants.VALIDATION_DEP_CYCLE.get(com.bea.wli.sb.resources.wsdl.Constants.getLocale()));

        WsdlEntryDocument entryDoc = _wsdlRepository.getEntry(ref);
        WsdlDependenciesType dependencies = entryDoc.getWsdlEntry().getDependencies();
        DefinitionsDocument wsdlDoc = parseWsdl(entryDoc);
        // schemas is null, not empty, when the definitions hold no types/schema elements.
        List<SchemaDocument.Schema> schemas = getSchemas(wsdlDoc.getDefinitions(), null);        
        
        // Past this point dependencies is non-null and lists at least one import or schema ref,
        // because hasDependencies checks both.
        if (!hasDependencies(dependencies))
            return createLeaf(ref, schemas);
        
        /**
         * If there is a redefine, then we will resolve the entire world
         */
        if (schemas != null && !schemas.isEmpty())
            for (SchemaDocument.Schema schema : schemas) 
                if (schema.sizeOfRedefineArray() > 0) return createFull(ref);

        /**
         * If there is an include, then we will resolve the entire world
         */        
        if (schemas != null && !schemas.isEmpty()) 
            for (SchemaDocument.Schema schema : schemas) 
                if (schema.sizeOfIncludeArray() > 0) return createFull(ref);
        
        /**
         * If there is a one arg import, then resolve the entire world
         */        
        if (schemas != null && !schemas.isEmpty())
            for (SchemaDocument.Schema schema : schemas) 
                for (ImportDocument.Import importDecl : schema.getImportArray()) 
                    if (nullify(importDecl.getNamespace()) == null) return createFull(ref);

        /**
         * Check the substitution groups in this WSDL and make sure that they
         * can be resolved within the WSDL itself.
         */
        
        Set<QName> substitutionGroups = getSubstitutionGroups(schemas, null);
        // A null set means no local element declares a substitution group. Otherwise every head
        // must be a top-level element of the WSDL's own schemas. For example, a head {urn:a}Head
        // declared only in an imported schema is absent from elements and forces the full build.
        if (substitutionGroups != null) {
          Set<QName> elements = getElements(schemas);
          if (!elements.containsAll(substitutionGroups)) return createFull(ref);          
        }
        
        /**
         * Now, check to see if any of the substitution groups in the imported documents
         * refer to the same element ... if so, then we will need to be fully resolved as well.
         */
        Set<QName> depSubstitutionGroups = new HashSet<QName>();        
        // Dependency type systems come from SchemaTypeSystemCache and are cast to SchemaSTSImpl.
        // Import entries with neither a schema nor a WSDL set are skipped, as are schema refs that
        // convert to a null Ref.
        List<SchemaTypeSystem> depSTSs = new ArrayList<SchemaTypeSystem>();
        for (WsdlImportType wsdlImport : dependencies.getImportArray()) {
            if (wsdlImport.isSetSchema()) {
                Ref depref = XmlRefHelper.toRef(wsdlImport.getSchema());
                SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
                depSTSs.add(depsts);
                depSubstitutionGroups.addAll(depsts.getSubstitutionGroups());
            }
            else if (wsdlImport.isSetWsdl()) {
                Ref depref = XmlRefHelper.toRef(wsdlImport.getWsdl());
                SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
                depSTSs.add(depsts);
                depSubstitutionGroups.addAll(depsts.getSubstitutionGroups());
            }
        }
        
        for (WsdlSchemaRefType schemaImport : dependencies.getSchemaRefArray()) {
          Ref depref = XmlRefHelper.toRef(schemaImport);
          if (depref == null) continue;
          SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);            
          depSTSs.add(depsts);
          depSubstitutionGroups.addAll(depsts.getSubstitutionGroups());
        }
        
        // Each substitution group head used by a dependency is looked up in every dependency type
        // system. If two of them return different SchemaType objects, for instance two schemas
        // that each declare {urn:x}Head, the full build is used; lookups that return null are
        // ignored.
        for (QName name : depSubstitutionGroups) {
          SchemaType st = null;
          for (SchemaTypeSystem sts : depSTSs) {
            SchemaType st2 = sts.findElement(name, true);
            if (st2 == null) continue;
            if (st == null) st = st2;
            else if (st != st2) return createFull(ref);
          }
        }
        
        // Any exception from the hierarchical build, including a compile error, falls back to the
        // full build instead of propagating.
        try {
            return createHierarchical(ref, schemas, dependencies);
        }
        catch(Exception e) {
            return createFull(ref);
        }
    }
    
    /**
     * Creates an STS for a WSDL that is self-contained. Meaning that it only contains
     * references to built in schemas. 
     */
    private SchemaTypeSystem createLeaf(Ref ref, List<SchemaDocument.Schema> schemas) throws Exception 
    {
        // With no local schemas the type system has no compiled parts and resolves names through
        // BUILTIN_LOADER alone; substitution groups and dependencies are both null.
        if (schemas == null || schemas.isEmpty()) return new SchemaSTSImpl(ref, Collections.<org.apache.xmlbeans.SchemaTypeSystem> emptyList(), BUILTIN_LOADER, null, null);
        
        org.apache.xmlbeans.SchemaTypeSystem sts = SchemaTypeHelper.compile(schemas.toArray(new XmlObject[schemas.size()]), BUILTIN_LOADER);
        // The freshly compiled schemas come first in the union, ahead of the built-in loader.
        SchemaTypeLoader loader = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] { sts, BUILTIN_LOADER });
        Set<QName> substitutionGroups = getSubstitutionGroups(schemas, null);
        return new SchemaSTSImpl(ref, Collections.singletonList(sts), loader, substitutionGroups, null);
    }

    /**
     * Creates a fully resolved STS that just takes the entire world into consideration
     * @param ref the id of the WSDL of interest
     * @return the STSImpl for this WSDL
     */
    private SchemaTypeSystem createFull(Ref ref) throws Exception {
        // The WSDL's own ref is added to the repository's dependency set so that its schemas are
        // compiled together with the others.
        Set<Ref> dependencies = _wsdlRepository.getDependencyRefs(ref);
        dependencies.add(ref);
        List<SchemaDocument.Schema> schemas = new ArrayList<SchemaDocument.Schema>();
        
        for (Ref curref : dependencies) {
            // Refs whose type id is neither WSDL nor XMLSchema contribute no schemas.
            if ("WSDL".equals(curref.getTypeId())) {
                WsdlEntryDocument entryDoc = _wsdlRepository.getEntry(curref, false);
                DefinitionsDocument wsdl = parseWsdl(entryDoc);
                // getSchemas appends into this same list and returns it, since the list passed in
                // is never null here.
                schemas = getSchemas(wsdl.getDefinitions(), schemas);
            } else if("XMLSchema".equals(curref.getTypeId())) {
                SchemaDocument schemaDoc = _schemaRepository.getSTSFactory().getSchema(curref);
                schemas.add(schemaDoc.getSchema());
            }
        }
        
        return createFull(ref, schemas);
    }
    
    private SchemaTypeSystem createFull(Ref ref, List<SchemaDocument.Schema> schemas) throws Exception {       
        org.apache.xmlbeans.SchemaTypeSystem sts = SchemaTypeHelper.compile(schemas.toArray(new XmlObject[schemas.size()]), BUILTIN_LOADER);
        SchemaTypeLoader loader = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] { sts, BUILTIN_LOADER });
        Set<QName> substitutionGroups = getSubstitutionGroups(schemas, null);
        return new SchemaSTSImpl(ref, Collections.singletonList(sts), loader, substitutionGroups, null);
    }
    
    private SchemaTypeSystem createHierarchical(Ref ref, List<SchemaDocument.Schema> schemas, WsdlDependenciesType dependencies) throws Exception {
        // Include declarations are cleared from the parsed schemas before compiling, so
        // compilation does not follow them. The schema objects are changed in place, and the
        // caller holds the same objects.
        if (schemas != null) for (SchemaDocument.Schema schema : schemas) schema.setIncludeArray(new IncludeDocument.Include[0]);
        
        Set<QName> substitutionGroups = new HashSet<QName>();
        List<SchemaTypeSystem> stsDeps = new ArrayList<SchemaTypeSystem>();
        // Loader search path: the built-in loader first, then each dependency's loader, with
        // imports in their listed order followed by schema refs.
        List<SchemaTypeLoader> pathList = new ArrayList<SchemaTypeLoader>();
        pathList.add(BUILTIN_LOADER);
        
        for (WsdlImportType wsdlImport : dependencies.getImportArray()) {
            if (wsdlImport.isSetSchema()) {
                Ref depref = XmlRefHelper.toRef(wsdlImport.getSchema());
                SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
                pathList.add(depsts.getLoader());
                substitutionGroups.addAll(depsts.getSubstitutionGroups());
                stsDeps.add(depsts);
            }
            else if (wsdlImport.isSetWsdl()) {
                Ref depref = XmlRefHelper.toRef(wsdlImport.getWsdl());
                SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);
                pathList.add(depsts.getLoader());
                substitutionGroups.addAll(depsts.getSubstitutionGroups());
                stsDeps.add(depsts);
            }
        }
        
        for (WsdlSchemaRefType schemaImport : dependencies.getSchemaRefArray()) {
          Ref depref = XmlRefHelper.toRef(schemaImport);
          if (depref == null) continue;
          SchemaSTSImpl depsts = (SchemaSTSImpl) SchemaTypeSystemCache.getSchemaTypeSystem(depref);            
          pathList.add(depsts.getLoader());
          substitutionGroups.addAll(depsts.getSubstitutionGroups());
          stsDeps.add(depsts);
        }
        
        // The WSDL's own substitution group heads are added to those gathered from the
        // dependencies, so the stored set covers both.
        substitutionGroups = getSubstitutionGroups(schemas, substitutionGroups);
        SchemaTypeLoader pathLoader = XmlBeans.typeLoaderUnion(pathList.toArray(new SchemaTypeLoader[pathList.size()]));

        // If the WSDL has no local schemas nothing is compiled, and the dependency path loader
        // alone serves as the loader.
        org.apache.xmlbeans.SchemaTypeSystem sts = (schemas == null || schemas.isEmpty()) ? null : 
            SchemaTypeHelper.compile(schemas.toArray(new XmlObject[schemas.size()]), pathLoader);
        SchemaTypeLoader loader = (sts == null) ? pathLoader : XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] { sts, pathLoader });
        return new SchemaSTSImpl(ref, (sts == null) ? Collections.<org.apache.xmlbeans.SchemaTypeSystem> emptyList() : Collections.singletonList(sts), loader, substitutionGroups, stsDeps);
    }
    
    private DefinitionsDocument parseWsdl(WsdlEntryDocument entryDoc) throws Exception 
    {
        WsdlEntryDocument.WsdlEntry entry = entryDoc.getWsdlEntry();
        // URL rewriting runs only when the entry records dependencies; otherwise the definitions
        // are returned as parsed.
        DefinitionsDocument wsdlDoc = WsdlTypeHelper.parse(entry.getWsdl());
        if(entry.isSetDependencies())
            WsdlEntryHelper.rewriteUrls(wsdlDoc.getDefinitions(), entry.getDependencies(), _urirewriter);
        return wsdlDoc;
    }
    
    private List<SchemaDocument.Schema> getSchemas(TDefinitions wsdlobj, List<SchemaDocument.Schema> result) {
        // The path selects only schema elements directly under wsdl:types of the definitions
        // element, with both namespace prefixes declared inline.
        XmlObject[] schemaObjs = wsdlobj.selectPath(
              "declare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\n" +
              "declare namespace xsd = 'http://www.w3.org/2001/XMLSchema';\n" +
              "./wsdl:types/xsd:schema");
        if (schemaObjs.length == 0) return result;
        // The list is created lazily, so a WSDL without schemas hands back the caller's list
        // unchanged, possibly null, and callers must allow for a null list.
        if (result == null) result = new ArrayList<SchemaDocument.Schema>();
        for (XmlObject xo : schemaObjs) result.add((SchemaDocument.Schema) xo);
        return result;
    }
    
    private boolean hasDependencies(WsdlDependenciesType dependencies) {
        // Only import and schema ref counts matter. For example, an entry whose dependencies hold
        // only policy refs is treated as a leaf.
        return (dependencies != null) && ((dependencies.sizeOfImportArray() + dependencies.sizeOfSchemaRefArray()) > 0);
    }
    
    /**
     * Collects the QName heads named by substitutionGroup attributes of top-level elements, adding
     * to result when it is given. A null result stays null when no element carries the attribute,
     * and create0 reads that as nothing to check.
     */
    private Set<QName> getSubstitutionGroups(List<SchemaDocument.Schema> schemas, Set<QName> result) {
        if (schemas == null) return result;
        for (SchemaDocument.Schema schema : schemas) {
            for (TopLevelElement element : schema.getElementArray()) {
                if (!element.isSetSubstitutionGroup()) continue;
                QName name = element.getSubstitutionGroup();
                if (result == null) result = new HashSet<QName>();
                result.add(name);
            }
        }
        
        return result;
    }
    
    private Set<QName> getElements(List<SchemaDocument.Schema> schemas) {
        if (schemas == null) return Collections.emptySet();
        Set<QName> result = new HashSet<QName>();
        for (SchemaDocument.Schema schema : schemas) {
            // A blank target namespace becomes null, which QName stores as the empty namespace.
            // This lets elements of a no-namespace schema match heads that have no namespace.
            String tns = nullify(schema.getTargetNamespace());
            for (TopLevelElement element : schema.getElementArray()) {
                result.add(new QName(tns, element.getName()));
            }
        }
        
        return result;
    }
    
    /**
     * Treats null, empty and whitespace-only strings alike: nullify("  ") returns null, while
     * nullify("urn:a") returns the string unchanged. create0 uses it to detect an import with no
     * namespace.
     */
    public static String nullify(String str) {
      return str == null || str.trim().length() == 0 ? null : str;
    }
}
