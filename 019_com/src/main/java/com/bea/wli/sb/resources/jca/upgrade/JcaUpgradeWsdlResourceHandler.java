/*
 * Serves WSDLs for one upgrade from a caller-supplied map of Ref to canonical data. The location
 * and name form a WSDL Ref, the entry's WSDL text is parsed, its dependency URLs are rewritten
 * through the given rewriter, and the document is returned as a new stream. With a
 * JcaUpgradeUriRewriter, imported documents are therefore fetched again through jcaupgrade: URLs.
 * The AQ header flag is carried for callers; getResource never reads it.
 */
package com.bea.wli.sb.resources.jca.upgrade;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;
import java.util.Map;

import org.xmlsoap.schemas.wsdl.DefinitionsDocument;

/**
 * Serves the WSDLs of a configuration being upgraded (its parsed resources, not the running
 * configuration) to jcaupgrade: URLs, their imports rewritten to jcaupgrade: URIs.
 */
public class JcaUpgradeWsdlResourceHandler implements ResourceHandle {
    private final Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> _canonicalInfos;
    /**
     * False until setAQHeaderWsdlResource changes it; one handler carries one flag for all the
     * WSDLs it serves.
     */
    private boolean _aqHeaderWsdlResource;

    private JcaUpgradeWsdlResourceHandler(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        _canonicalInfos = canonicalInfos;
    }

    /**
     * Creates a new handler on every call, each with its own flag, so no handler is shared between
     * callers.
     */
    public static JcaUpgradeWsdlResourceHandler getInstance(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        return new JcaUpgradeWsdlResourceHandler(canonicalInfos);
    }

    /** Marks that the WSDL now upgraded belongs to an AQ adapter service with a payload header. */
    public void setAQHeaderWsdlResource(boolean aqHeaderWsdlResource) {
        _aqHeaderWsdlResource = aqHeaderWsdlResource;
    }

    public boolean isAQHeaderWsdlResource() {
        return _aqHeaderWsdlResource;
    }

    public String getType() {
        return "WSDL";
    }

    public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter)
            throws NotFoundException, IllegalStateException {
        Ref ref = Refs.makeWsdlRef(location, name);
        ConfigJar.CanonicalForm.ResourceInfo info = _canonicalInfos.get(ref);
        // Unknown refs raise NotFoundException, which JcaUpgradeUrlConnection turns into an
        // IOException.
        if (info == null) {
            throw new NotFoundException(ref);
        }
        WsdlEntryDocument.WsdlEntry entry = ((WsdlEntryDocument) info.getCanonicalData()).getWsdlEntry();
        try {
            DefinitionsDocument wsdlDoc = WsdlTypeHelper.parse(entry.getWsdl());
            if (entry.getDependencies() != null) {
                WsdlEntryHelper.rewriteUrls(wsdlDoc.getDefinitions(), entry.getDependencies(), rewriter);
            }
            return wsdlDoc.newInputStream();
        } catch (Exception e) {
            // Parse and rewrite failures become unchecked, with the ref and the cause's message
            // added.
            throw new IllegalStateException("Cannot read the WSDL " + ref + ": " + e.getMessage(), e);
        }
    }
}
