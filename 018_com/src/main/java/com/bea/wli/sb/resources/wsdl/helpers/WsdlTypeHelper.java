/*
 * Compiles the XML schemas carried by a WSDL and by its stored dependencies into one XMLBeans
 * SchemaTypeSystem, and parses WSDL text with a shared type loader. Both compile entry points
 * first gather WSDL entries and schema entries from the repositories into maps keyed by Ref. They
 * then hand those maps to the private compile, which rewrites import URLs, pulls the inline
 * schemas out of each WSDL's types section, parses each schema entry, and appends bundled base
 * schemas. Shared static state is the base schema list, filled once at class load, and the union
 * type loader, rebuilt whenever an extension loader is registered.
 */
package com.bea.wli.sb.resources.wsdl.helpers;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.schema.SchemaTypeHelper;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TDefinitions;

public class WsdlTypeHelper extends Constants
{
    /**
     * Classpath resources parsed into BASE_SCHEMAS when the class loads; a name that cannot be
     * opened or parsed is left out, so the list can be shorter than this array.
     */
    private static final String[]        BASE_SCHEMA_NAMES   =
                                            { "/schemaorg_apache_xmlbeans/src/soap-encoding-11.xsd" };

    /**
     * Entries are added only by the static block below; getBaseSchemas hands out this same list,
     * and the private compile reads it on every call.
     */
    private static final List<SchemaDocument> BASE_SCHEMAS        =
                                            new ArrayList<SchemaDocument>(BASE_SCHEMA_NAMES.length);
    static
    {
        for (String name : BASE_SCHEMA_NAMES)
        {
            try
            {
                InputStream is = WsdlTypeHelper.class.getResourceAsStream(name);
                SchemaDocument schemaDoc = SchemaDocument.Factory.parse(is);
                BASE_SCHEMAS.add(schemaDoc);
            }
            catch (Exception e1)
            {
                // a base schema that cannot be loaded is skipped
            }
        }
    }

    /**
     * Returns the shared list itself rather than a copy, so a caller that modifies it changes
     * which base schemas every later compile adds.
     */
    public static List<SchemaDocument> getBaseSchemas()
    {
        return BASE_SCHEMAS;
    }

    /*
     * ========================================================================
     * WSDL Loaders
     * ========================================================================
     */
    private static List<SchemaTypeLoader> WSDL_LOADER_EXTENSIONS = new ArrayList<SchemaTypeLoader>();

    /**
     * Joins every registered loader into one union loader and replaces WSDL_LOADER with it; it
     * must run after each change to WSDL_LOADER_EXTENSIONS or parse would not see the new loader.
     */
    private static void buildTypeLoader()
    {
        SchemaTypeLoader[] loaders =
            WSDL_LOADER_EXTENSIONS.toArray(new SchemaTypeLoader[WSDL_LOADER_EXTENSIONS.size()]);
        WSDL_LOADER = XmlBeans.typeLoaderUnion(loaders);
    }

    /**
     * Lets the parse methods resolve types from an extra type system; the union is rebuilt on each
     * call, so registering three loaders rebuilds it three times.
     */
    public static void addWsdlLoaderExtension(SchemaTypeLoader loader)
    {
        WSDL_LOADER_EXTENSIONS.add(loader);
        buildTypeLoader();
    }

    /**
     * Has no initializer on purpose of ordering: static initializers run in text order, and a
     * field initializer here would not overwrite the value the following block assigns through
     * buildTypeLoader.
     */
    private static SchemaTypeLoader WSDL_LOADER;

    /**
     * Seeds the loader with the WSDL definitions and XML Schema type systems, so parse can type a
     * definitions document and its inline xsd:schema elements before any extension is registered.
     */
    static
    {
        WSDL_LOADER_EXTENSIONS.add(DefinitionsDocument.type.getTypeSystem());
        WSDL_LOADER_EXTENSIONS.add(SchemaDocument.type.getTypeSystem());
        buildTypeLoader();
    }

    public static SchemaTypeLoader getWsdlLoader()
    {
        return WSDL_LOADER;
    }

    /**
     * Compiles an in-memory WSDL that may not be stored yet. With dependencies, the referenced
     * WSDL entries and all reachable schema entries are loaded; with null dependencies only the
     * inline schemas of wsdlObj and the base schemas are compiled. URI and lookup failures are
     * reported as a UserException carrying the localized unexpected-validation message.
     */
    static SchemaTypeSystem compile(TDefinitions wsdlObj, WsdlDependenciesType dependencies) throws UserException, XmlException
    {
        try
        {
            Map<Ref,WsdlEntryDocument> wsdlentryMap;
            Map<Ref,SchemaEntryDocument> schemaentryMap;
            if (dependencies != null)
            {
                wsdlentryMap = new HashMap<Ref,WsdlEntryDocument>();
                // The empty map is passed in to be filled with the WSDL entries for these
                // dependencies, and is then read by getSchemaEntries and compile.
                WsdlRepository.get().getEntries(dependencies, wsdlentryMap);
                schemaentryMap = getSchemaEntries(dependencies, wsdlentryMap);
            }
            else
            {
                // Immutable empty maps are enough because the private compile only iterates them.
                wsdlentryMap = Collections.emptyMap();
                schemaentryMap = Collections.emptyMap();
            }
            return compile(wsdlObj, dependencies, wsdlentryMap, schemaentryMap);
        }
        catch(URISyntaxException e)
        {
            String msg = VALIDATION_TREE_UNEXPECTED.get(getLocale(), new Object[] { e.getMessage() });
            throw new UserException(msg);
        }
        catch(NotFoundException e2)
        {
            String msg = VALIDATION_TREE_UNEXPECTED.get(getLocale(), new Object[] { e2.getMessage() });
            throw new UserException(msg);
        }
    }

    /**
     * Compiles a stored WSDL by reference, refusing refs the repository reports as not valid
     * before anything is loaded. No in-memory WSDL is passed, so every inline schema comes from
     * the entries returned by getEntries(ref).
     */
    public static SchemaTypeSystem compile(Ref ref) throws NotFoundException, UserException, XmlException, URISyntaxException
    {
        if (! WsdlRepository.get().isValid(ref))
        {
            String msg = RUNTIME_NOT_VALID_STATE.get(Constants.getLocale());
            throw new UserException(msg);
        }
        Map<Ref,WsdlEntryDocument> wsdlentryMap = WsdlRepository.get().getEntries(ref);
        // Null top-level dependencies because each entry's own dependencies are read inside
        // getSchemaEntries.
        Map<Ref,SchemaEntryDocument> schemaentryMap = getSchemaEntries(null, wsdlentryMap);
        return compile(null, null, wsdlentryMap, schemaentryMap);
    }

    /**
     * Merges schema entries reachable from the given dependencies and from the dependencies of
     * every WSDL entry in the map into one map; the dependencies parameter is reused as the loop
     * variable.
     */
    private static Map<Ref,SchemaEntryDocument> getSchemaEntries(WsdlDependenciesType dependencies, Map<Ref, WsdlEntryDocument> wsdlentryMap) throws NotFoundException, IllegalArgumentException
    {
        Map<Ref,SchemaEntryDocument> schemaentries = new HashMap<Ref,SchemaEntryDocument>();
        if (dependencies != null)
        {
            addSchemaEntries(dependencies, schemaentries);
        }
        for(WsdlEntryDocument wsdlentry : wsdlentryMap.values())
        {
            dependencies = wsdlentry.getWsdlEntry().getDependencies();
            if (dependencies != null)
            {
                addSchemaEntries(dependencies, schemaentries);
            }
        }
        return schemaentries;
    }

    /**
     * Adds schemas named by schema imports and by schema refs; imports that only name a WSDL are
     * skipped. The containsKey check fetches each Ref once even when several WSDLs import it, and
     * a newly added schema's own dependencies are loaded into the same map.
     */
    private static void addSchemaEntries(WsdlDependenciesType dependencies, Map<Ref,SchemaEntryDocument> entries) throws NotFoundException, IllegalArgumentException
    {
        for(WsdlImportType impor : dependencies.getImportArray())
        {
            if (impor.isSetSchema())
            {
                Ref ref = XmlRefHelper.toRef(impor.getSchema());
                if (! entries.containsKey(ref))
                {
                    SchemaEntryDocument entry = SchemaRepository.get().getEntry(ref, false);
                    entries.put(ref, entry);
                    SchemaDependenciesType schemadeps = entry.getSchemaEntry().getDependencies();
                    if (schemadeps != null)
                    {
                        SchemaRepository.get().getEntries(schemadeps, entries);
                    }
                }
            }
        }
        // Same handling as the import loop above, for direct schema references.
        for(WsdlSchemaRefType schemaRef : dependencies.getSchemaRefArray())
        {
            if (schemaRef.isSetRef())
            {
                Ref ref = XmlRefHelper.toRef(schemaRef);
                if (! entries.containsKey(ref))
                {
                    SchemaEntryDocument entry = SchemaRepository.get().getEntry(ref, false);
                    entries.put(ref, entry);
                    SchemaDependenciesType schemadeps = entry.getSchemaEntry().getDependencies();
                    if (schemadeps != null)
                    {
                        SchemaRepository.get().getEntries(schemadeps, entries);
                    }
                }
            }
        }
    }

    /**
     * Builds the schema list in a fixed order: the given WSDL's inline schemas, then each stored
     * WSDL's inline schemas, then standalone schema entries, then base schemas. tnsSet gathers
     * every target namespace seen, so a base schema is added only if nothing else already declares
     * its namespace.
     */
    private static SchemaTypeSystem compile(TDefinitions wsdlobj, WsdlDependenciesType dependencies, Map<Ref,WsdlEntryDocument> wsdlEntryMap, Map<Ref,SchemaEntryDocument> schemaEntryMap) throws XmlException, URISyntaxException
    {
        UriRewriter urirewriter = new ServiceBusUriRewriter();
        List<XmlObject> schemaList = new ArrayList<XmlObject>();
        Set<String> tnsSet = new HashSet<String>();
        if (wsdlobj != null)
        {
            if (dependencies != null)
            {
                // URLs are rewritten before the schemas are selected, because the selected schema
                // elements live inside wsdlobj and carry the rewritten locations into the compile.
                WsdlEntryHelper.rewriteUrls(wsdlobj, dependencies, urirewriter);
            }
            XmlObject[] schemas = getSchemas(wsdlobj, tnsSet);
            Collections.addAll(schemaList, schemas);
        }
        for(WsdlEntryDocument entrydoc : wsdlEntryMap.values())
        {
            WsdlEntryDocument.WsdlEntry entry = entrydoc.getWsdlEntry();
            DefinitionsDocument wsdldoc = parse(entry.getWsdl());
            // wsdlobj and dependencies are reused as loop variables; the caller's values were
            // consumed in the block above.
            wsdlobj = wsdldoc.getDefinitions();
            dependencies = entry.getDependencies();
            if (dependencies != null)
            {
                WsdlEntryHelper.rewriteUrls(wsdlobj, dependencies, urirewriter);
            }
            XmlObject[] schemas = getSchemas(wsdlobj, tnsSet);
            Collections.addAll(schemaList, schemas);
        }
        for(Ref ref : schemaEntryMap.keySet())
        {
            SchemaEntryDocument entrydoc = schemaEntryMap.get(ref);
            SchemaEntryDocument.SchemaEntry entry = entrydoc.getSchemaEntry();
            XmlOptions options = new XmlOptions();
            options.setLoadLineNumbers();
            SchemaDocument schemadoc = SchemaDocument.Factory.parse(entry.getSchema());
            SchemaDependenciesType schemadeps = entry.getDependencies();
            if (schemadeps != null)
            {
                SchemaEntryHelper.rewriteUrls(schemadoc.getSchema(), schemadeps, urirewriter);
            }
            // The source name is the rewriter's URI for the schema's Ref, so compiler messages for
            // this document name that URI.
            schemadoc.documentProperties().setSourceName(urirewriter.getUri(ref));
            schemaList.add(schemadoc);
            // A schema without a target namespace adds null, which HashSet accepts.
            tnsSet.add(schemadoc.getSchema().getTargetNamespace());
        }
        for(SchemaDocument schemadoc : BASE_SCHEMAS)
        {
            // Example: if a stored schema declares the same target namespace as the bundled SOAP
            // encoding schema, the bundled copy is not added and the two are never compiled
            // together.
            if (! tnsSet.contains(schemadoc.getSchema().getTargetNamespace()))
               schemaList.add(schemadoc);
        }
        XmlObject[] schemas = schemaList.toArray(new XmlObject[schemaList.size()]);
        // Compiled against the built-in type system so references to xsd built-in types resolve.
        return SchemaTypeHelper.compile(schemas, XmlBeans.getBuiltinTypeSystem());
    }

    /**
     * Selects only the xsd:schema elements directly under wsdl:types of this definitions element,
     * and records each one's target namespace in tnsSet as a side effect. The cast relies on the
     * nodes being typed as schemas, as they are when the WSDL was parsed with getWsdlLoader.
     */
    public static XmlObject[] getSchemas(TDefinitions wsdlobj, Set<String> tnsSet)
    {
        XmlObject[] schemas = wsdlobj.selectPath(
                "declare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\n"
                + "declare namespace xsd = 'http://www.w3.org/2001/XMLSchema';\n"
                + "./wsdl:types/xsd:schema" );
        for(XmlObject schema : schemas)
        {
            tnsSet.add(((SchemaDocument.Schema)schema).getTargetNamespace());
        }
        return schemas;
    }

    /**
     * Parses WSDL text with the union loader, recording line numbers for later error reporting,
     * and casts the result to a definitions document.
     */
    public static DefinitionsDocument parse(String wsdl)
        throws XmlException
    {
        SchemaTypeLoader loader = getWsdlLoader();
        XmlOptions options = new XmlOptions();
        options.setLoadLineNumbers();
        return (DefinitionsDocument) loader.parse(wsdl, DefinitionsDocument.type, options);
    }

    /**
     * Same as the string variant but reads from a stream; closing the stream is left to the
     * caller.
     */
    public static DefinitionsDocument parse(InputStream is)
        throws XmlException, IOException
    {
        SchemaTypeLoader loader = getWsdlLoader();
        XmlOptions options = new XmlOptions();
        options.setLoadLineNumbers();
        return (DefinitionsDocument) loader.parse(is, DefinitionsDocument.type, options);
    }

}
