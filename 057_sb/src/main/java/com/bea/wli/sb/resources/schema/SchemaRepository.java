/*
 * Repository of stored XML Schema entries, held as a process-wide singleton. init creates the
 * singleton and get reads it; get returns null before init runs. The repository also owns a
 * type-system factory bound to itself. It can gather a schema together with every schema it
 * imports or includes, transitively.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.schema.sts.SchemaSTSFactory;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemaRepository
        extends DefaultResourceRepository<SchemaEntryDocument> {
    private static SchemaRepository SINGLETON;

    private SchemaSTSFactory _stsFactory;

    public static void init(ConfigService configService) throws Exception {
        SINGLETON = new SchemaRepository(configService);
    }

    public static SchemaRepository get() {
        return SINGLETON;
    }

    private SchemaRepository(ConfigService configService) throws Exception {
        super("XMLSchema", configService);
        _stsFactory = new SchemaSTSFactory(this);
    }
    
    public SchemaSTSFactory getSTSFactory() {
    	return _stsFactory;
    }

    /**
     * Maps the root ref to its entry, then adds every transitively referenced entry. An unknown
     * ref raises NotFoundException from getEntry.
     */
    public Map<Ref, SchemaEntryDocument> getEntries(Ref ref)
            throws NotFoundException, IllegalArgumentException {
        Map<Ref, SchemaEntryDocument> entries = new HashMap<Ref, SchemaEntryDocument>();

        SchemaEntryDocument entryDoc = getEntry(ref, false);
        entries.put(ref, entryDoc);

        SchemaDependenciesType dependencies =
            entryDoc.getSchemaEntry().getDependencies();
        if (dependencies != null) {
            getEntries(dependencies, entries);
        }
        return entries;
    }

    /**
     * Walks the dependencies with an explicit stack, skipping refs already in the map, which
     * removes duplicates and stops cycles. Example: A imports B and B includes A, with A already
     * in the map. B is popped and added, which pushes A; A is then popped and skipped, leaving two
     * entries. Entries that the caller put in the map beforehand are not reloaded.
     */
    public void getEntries(SchemaDependenciesType dependencies, Map<Ref, SchemaEntryDocument> entries)
            throws NotFoundException, IllegalArgumentException {
        List<Ref> refs = new ArrayList<Ref>();
        // dependencies for the entry document
        getSchemaDependencies(refs, dependencies);

        while (refs.size() > 0) {
            Ref ref = refs.remove(refs.size() - 1);

            if (entries.containsKey(ref)) {
                continue;
            }

            SchemaEntryDocument childEntry = getEntry(ref, false);
            entries.put(ref, childEntry);

            if (childEntry.getSchemaEntry().isSetDependencies()) {
                getSchemaDependencies(refs, childEntry.getSchemaEntry().getDependencies());
            }
        }
    }

    /**
     * Converts each import and each include to a Ref and pushes it onto the list, imports first.
     */
    private void getSchemaDependencies(
            List<Ref> refs, SchemaDependenciesType dependencies)
                    throws IllegalArgumentException {
        for (ImportType impor : dependencies.getImportArray()) {
            Ref ref = XmlRefHelper.toRef(impor);
            refs.add(ref);
        }
        for (IncludeType include : dependencies.getIncludeArray()) {
            Ref ref = XmlRefHelper.toRef(include);
            refs.add(ref);
        }
    }

	/**
	 * Reads the targetNamespace value that the repository keeps as a key value for the ref, cast
	 * to String.
	 */
	public String getTargetNamespace(Ref ref) throws NotFoundException {
		return (String) getKeyValue(ref, "targetNamespace");
	}

}
