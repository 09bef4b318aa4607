/*
 * Serves a stored schema as a stream, found by a location ref and a name. The schema's import and
 * include URLs are first rewritten through the supplied rewriter.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;

import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

public class SchemaResourceHandle implements ResourceHandle {

    public String getType() {
        return "XMLSchema";
    }

    public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter)
            throws NotFoundException, IllegalStateException {

        Ref ref = Refs.makeXmlSchemaRef(location, name);
        SchemaEntryDocument entryDoc = SchemaRepository.get().getEntry(ref, false);
        SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();

        // The entry is looked up before this check, so an unknown schema raises NotFoundException
        // first. An entry that is not valid is refused with a localized message naming the ref.
        if (!SchemaRepository.get().isValid(ref)) {
            String msg = Constants.RUNTIME_NOT_VALID_STATE.get(Constants.getLocale(), new Object[]{ref});
            throw new IllegalStateException(msg);
        }

        SchemaDependenciesType dependencies = entry.getDependencies();
        String schema = entry.getSchema();
        // Any failure while parsing or rewriting is wrapped in an IllegalStateException that keeps
        // the original cause. Schemas without dependencies are streamed exactly as parsed.
        try {
            SchemaDocument schemaDoc = SchemaDocument.Factory.parse(schema);
            if (dependencies != null) {
                SchemaEntryHelper.rewriteUrls(schemaDoc.getSchema(), dependencies, rewriter);
            }
            return schemaDoc.newInputStream();
        } catch (Exception e) {
            String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(), new Object[]{ref});
            throw new IllegalStateException(msg, e);
        }
    }
}
