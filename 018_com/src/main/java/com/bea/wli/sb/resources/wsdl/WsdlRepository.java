package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.resources.wsdl.sts.WsdlSTSFactory;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaTypeLoader;

/**
 * Repository of all WSDL-specific information in Service Bus.
 * 
 */
public class WsdlRepository extends DefaultResourceRepository<WsdlEntryDocument> {
	
	/**
	 * Set only by init(); get() returns null until init() has run, and a second init() replaces
	 * the instance.
	 */
	private static WsdlRepository SINGLETON;
	
	public static void init(ConfigService configService, SchemaRepository schemaRepository)
	throws Exception {
		SINGLETON = new WsdlRepository(configService, schemaRepository);
	}
	
	public static WsdlRepository get() { return SINGLETON; }

	/**
	 * Resource types that getDependencyRefs() follows, covering both WSDL and XMLSchema
	 * dependencies.
	 */
	private static final Set<String> DEPS_TYPES = new HashSet<String>();
	static {
		DEPS_TYPES.add("WSDL");
		DEPS_TYPES.add("XMLSchema");
	}
	
	private WsdlRepository(ConfigService configService, SchemaRepository schemaRepository)
	throws Exception
	{
		super("WSDL", configService);
		_stsFactory = new WsdlSTSFactory(this, schemaRepository);
	}
	
	/** @return Factory for Synthetic TypeSystems for WSDL resources */
	public WsdlSTSFactory getSTSFactory() { return _stsFactory; }
	private WsdlSTSFactory _stsFactory;

	public void addWsdlLoaderExtension(SchemaTypeLoader loader)
	{
		// A null loader is ignored.
		if (loader != null) {
			WsdlTypeHelper.addWsdlLoaderExtension(loader);
		}
	}

    //--------------------------------------------------------------------------
    // Getting WsdlEntries and look up dependencies and referenced WSDLs.
    //--------------------------------------------------------------------------

    /**
     * Get a WSDL entry for a ref and all its referenced/dependency WSDL entries.
     * The map returned will be keyed off the WSDL refs for each entry.
     */
    public Map<Ref,WsdlEntryDocument> getEntries(Ref ref)
    throws NotFoundException, IllegalArgumentException
    {
		Map<Ref,WsdlEntryDocument> entries = new HashMap<Ref,WsdlEntryDocument>();
		getEntries(ref, entries);
		return entries;
    }

    /**
     * Get a WSDL entry for a ref and all its referenced/dependency WSDL entries.
     * Adds them to the given map, keyed off ref.
     * @return A map of Refs to WSDL entries
     * @throws NotFoundException If the ref can't be found
     */
    public Map<Ref,WsdlEntryDocument> getEntries(Ref ref, Map<Ref,WsdlEntryDocument> entries)
    throws NotFoundException, IllegalArgumentException
    {
		WsdlEntryDocument entryDoc = getEntry(ref, false);
		// The root is stored before its dependencies are walked, so a cycle leading back to ref
		// stops at the containsKey check.
		entries.put(ref, entryDoc);
		
	    WsdlDependenciesType dependencies = entryDoc.getWsdlEntry().getDependencies();
		if (dependencies != null) {
			getEntries(dependencies, entries);
		}
		
		return entries;
    }

	/**
	 * Adds all WSDL entries reachable from <code>dependencies</code> to
	 * <code>entries</code>, keyed off their own Refs.
	 */
    public void getEntries(WsdlDependenciesType dependencies, Map<Ref,WsdlEntryDocument> entries)
    throws NotFoundException, IllegalArgumentException
    {
		// Iterative walk with an explicit list used as a stack, so deep import chains do not grow
		// the call stack.
		List<Ref> refs = new ArrayList<Ref>();
	    getWsdlDependencies(refs, dependencies);
		
		for (;(refs.size() > 0);) {
			// Taking from the end makes this LIFO. If imports A and B are pushed, B and everything
			// it imports are handled before A.
			Ref ref = refs.remove(refs.size() - 1);  // try depth-first
			// A ref can be pushed more than once. Refs already in the map are skipped, so cycles
			// and shared imports are fetched only once.
			if (entries.containsKey(ref)) continue;  // avoid recursive loops
			WsdlEntryDocument childEntry = getEntry(ref, false);
			entries.put(ref, childEntry);

			dependencies = childEntry.getWsdlEntry().getDependencies();
			if (dependencies != null) {
				getWsdlDependencies(refs, dependencies);
			}
		}
    }
	
    private void getWsdlDependencies(List<Ref> refs, WsdlDependenciesType dependencies)
    throws IllegalArgumentException
    {
		// Only imports that name a WSDL are followed; schema-only imports are not added.
		for (WsdlImportType impor : dependencies.getImportArray()) {
			if (impor.isSetWsdl()) {
				Ref ref = XmlRefHelper.toRef(impor.getWsdl());
				refs.add(ref);
			}
		}
	}
	
    public Set<Ref> getDependencyRefs(Ref ref)
	throws NotFoundException {
		return findDependencies(ref, DEPS_TYPES);
    }
	
}
