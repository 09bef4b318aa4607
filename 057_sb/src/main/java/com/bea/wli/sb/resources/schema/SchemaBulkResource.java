/*
 * Handles XML Schema files during bulk import. It extracts dependencies from raw .xsd text,
 * resolves them against the other items, lists the URIs they point to, and turns each item into a
 * create or update task. The dependency data travels on the item's _dependencies field, which
 * resolveDependencies and getTask read back as a SchemaDependenciesType.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.url.UriUtils;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

public class SchemaBulkResource extends BulkResource {
    private static final Set<String> DEFAULT_EXTENSIONS = Collections.singleton("xsd");

    protected SchemaBulkResource() {
        super("XMLSchema", true);
    }

    /**
     * Parses the text as an XSD document and returns what validateImports derives from its schema
     * element. Parse errors propagate as the declared Exception.
     */
    public Object getDependencies(String data) throws Exception {
        SchemaDocument schemaDoc = SchemaDocument.Factory.parse(data);
        return SchemaEntryHelper.validateImports(schemaDoc.getSchema());
    }

    public void resolveDependencies(BaseBulkRepository.ItemInfo item, UriUtils.IUriRefResolver resolver) {
        SchemaDependenciesType deps = (SchemaDependenciesType)item._dependencies;
        SchemaEntryHelper.resolveDependencies(item._uri, deps, resolver);
    }

    /**
     * Appends imports first, then includes, adding a type and a URI together so that index i of
     * both lists stays matched. Any location that getURI maps to null is skipped entirely.
     */
    public void getDependencyUris(Object depObj, List<URI> uris, List<String> types) {
        for (ImportType impor : ((SchemaDependenciesType) depObj).getImportArray()) {
            URI uri = getURI(impor.getSchemaLocation());
            if (uri != null) {
                types.add("XMLSchema");
                uris.add(uri);
            }
        }
        for (IncludeType include : ((SchemaDependenciesType) depObj).getIncludeArray()) {
            URI uri = getURI(include.getSchemaLocation());
            if (uri != null) {
                types.add("XMLSchema");
                uris.add(uri);
            }
        }
    }

    /**
     * Builds the stored entry from the item's schema text and dependencies. The update flag alone
     * chooses UpdateResourceTask over CreateResourceTask for the same ref.
     */
    public SessionedTask getTask(ConfigService configService, boolean update, BaseBulkRepository.ItemInfo item, ResourceOptions options) throws Exception {
        SchemaDependenciesType deps = (SchemaDependenciesType)item._dependencies;
        SchemaEntryDocument entry = SchemaEntryHelper.createEntry(item._ref, null, (String) item._data, deps, options);
        return update ? new UpdateResourceTask(item._ref, entry) : new CreateResourceTask(item._ref, entry);
    }

    public Set<String> getDefaultExtensions() {
        return DEFAULT_EXTENSIONS;
    }
}
