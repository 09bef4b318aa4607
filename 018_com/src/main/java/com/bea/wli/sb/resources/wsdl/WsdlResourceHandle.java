/*
 * Serves a stored WSDL resource as a stream. It builds a WSDL ref from the location and name,
 * looks the entry up in the WsdlRepository singleton, and parses the stored text. It then rewrites
 * the text's dependency URLs through the caller's UriRewriter. With the NOTYPES query it first
 * strips the types section and the schema imports, and wraps the rewriter so that linked WSDLs are
 * requested with NOTYPES as well. WsdlRepository.init must have run first, since get() returns the
 * singleton it sets.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TImport;
import org.xmlsoap.schemas.wsdl.TTypes;

/** URL Handle for accessing WSDL */
public class WsdlResourceHandle implements ResourceHandle
{
    public static final String QUERY_NOTYPES = "NOTYPES";

	@Override
	public String getType() { return "WSDL"; }

    /** {@inheritDoc} */
    public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter)
    throws NotFoundException, IllegalStateException {
        Ref ref = Refs.makeWsdlRef(location, name);
        WsdlEntryDocument entryDoc = WsdlRepository.get().getEntry(ref);
        WsdlEntryDocument.WsdlEntry entry = entryDoc.getWsdlEntry();
		
		// Only throw an error for non-valid WSDLs if we're not in a session.
    	if (CallContext.getCurrentThreadSession() == null && !WsdlRepository.get().isValid(ref)) {
			String msg = Constants.RUNTIME_NOT_VALID_STATE.get(Constants.getLocale(), new Object[]{ref});
            throw new IllegalStateException(msg);
		}
		
		WsdlDependenciesType dependencies = entry.getDependencies();
        String wsdl = entry.getWsdl();

        try {
            DefinitionsDocument wsdlDoc = WsdlTypeHelper.parse(wsdl);
            // The query must equal NOTYPES exactly, so a value such as "notypes" or "NOTYPES&x"
            // gets the full WSDL. The wrapped rewriter is the one handed to rewriteUrls below, so
            // the removal spreads to every referenced WSDL.
            if ((query != null) && QUERY_NOTYPES.equals(query)) {
                removeTypes(wsdlDoc, dependencies);
                rewriter = new NoTypeUriRewriter(rewriter);
            }
            if (dependencies != null) {
                WsdlEntryHelper.rewriteUrls(wsdlDoc.getDefinitions(), dependencies, rewriter);
            }
            return wsdlDoc.newInputStream();
        }
        catch (Exception e) {
			String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(), new Object[]{ref});
            throw new IllegalStateException(msg, e);
        }
    }

    private void removeTypes(DefinitionsDocument wsdlDoc, WsdlDependenciesType dependencies) {
        TDefinitions defs = wsdlDoc.getDefinitions();
        if (defs.sizeOfTypesArray() > 0) {
            // Replacing the array with an empty one drops every inline types element at once.
            defs.setTypesArray(new TTypes[0]);
        }
        if (dependencies == null || dependencies.sizeOfImportArray() == 0) {
            return;
        }
        // The set holds the locations of schema dependencies only. It is created lazily, so when
        // there are no schema imports the method returns before it touches the wsdl:import list.
        Set<String> schemaLocations = null;
        for (WsdlImportType impor : dependencies.getImportArray()) {
            if (impor.isSetSchema()) {
                if (schemaLocations == null) {
                    schemaLocations = new HashSet<String>();
                }
                schemaLocations.add(impor.getLocation());
            }
        }
        if (schemaLocations == null) {
            return;
        }
        List<TImport> imports = new ArrayList<TImport>();
        for (TImport impor : defs.getImportArray()) {
            // An import is dropped when its location matches a schema dependency's location. All
            // other imports, such as WSDL imports, are kept in their original order.
            if (!schemaLocations.contains(impor.getLocation())) {
                imports.add(impor);
            }
        }
        defs.setImportArray(imports.toArray(new TImport[imports.size()]));
    }

    public static class NoTypeUriRewriter implements UriRewriter {
        private UriRewriter _delegate;
        public NoTypeUriRewriter(UriRewriter delegate) {
            _delegate = delegate;
        }
        /** {@inheritDoc} */
        public String getUri(Ref ref) throws URISyntaxException {
            String uri = _delegate.getUri(ref);
            // Only WSDL refs get the suffix. For example, if the delegate returns ".../a.wsdl",
            // the result is ".../a.wsdl?NOTYPES", while schema refs pass through unchanged.
            if ("WSDL".equals(ref.getTypeId())) {
                uri = uri + "?NOTYPES";
            }
            return uri;
        }
        /** {@inheritDoc} */
        public Ref getReference(String uri) throws URISyntaxException {
            // Reverse lookups go to the delegate untouched, so the query suffix is not stripped
            // here.
            return _delegate.getReference(uri);
        }
    }
}
