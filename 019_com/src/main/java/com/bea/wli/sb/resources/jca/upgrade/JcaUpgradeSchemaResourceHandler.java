/*
 * Serves schemas for one upgrade from a Ref-keyed map of canonical data that the caller supplies.
 * The location and name become an XMLSchema Ref, that entry's schema text is parsed, its
 * dependency URLs are rewritten with the rewriter passed in, and the document is returned as a new
 * stream. Nothing is cached, so every read parses again.
 */
package com.bea.wli.sb.resources.jca.upgrade;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;
import java.util.Map;

import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Serves the XML schemas of a configuration being upgraded to jcaupgrade: URLs, their includes
 * and imports rewritten to jcaupgrade: URIs.
 */
public class JcaUpgradeSchemaResourceHandler implements ResourceHandle {
    /**
     * Kept by reference, so entries the caller later adds to or replaces in the map are visible to
     * later reads.
     */
    private final Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> _canonicalInfos;

    private JcaUpgradeSchemaResourceHandler(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        _canonicalInfos = canonicalInfos;
    }

    public static JcaUpgradeSchemaResourceHandler getInstance(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        return new JcaUpgradeSchemaResourceHandler(canonicalInfos);
    }

    public String getType() {
        return "XMLSchema";
    }

    public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter)
            throws NotFoundException, IllegalStateException {
        Ref ref = Refs.makeXmlSchemaRef(location, name);
        ConfigJar.CanonicalForm.ResourceInfo info = _canonicalInfos.get(ref);
        if (info == null) {
            throw new NotFoundException(ref);
        }
        // The canonical data for an XMLSchema ref is cast to SchemaEntryDocument before the try,
        // so a different type fails with a ClassCastException that is not wrapped.
        SchemaEntryDocument.SchemaEntry entry = ((SchemaEntryDocument) info.getCanonicalData()).getSchemaEntry();
        try {
            SchemaDocument schemaDoc = SchemaDocument.Factory.parse(entry.getSchema());
            // Without dependencies, the schema is returned as parsed and only reserialized.
            if (entry.getDependencies() != null) {
                SchemaEntryHelper.rewriteUrls(schemaDoc.getSchema(), entry.getDependencies(), rewriter);
            }
            return schemaDoc.newInputStream();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the schema " + ref + ": " + e.getMessage(), e);
        }
    }
}
