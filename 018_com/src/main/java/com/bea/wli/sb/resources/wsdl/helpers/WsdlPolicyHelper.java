/*
 * Finds the WS-Policy references in a parsed WSDL, records them as dependency entries, resolves,
 * validates and compares those entries, and rewrites the reference uris in the WSDL. A reference
 * is either implicit, written as the policy prefix followed by a policy id, or external, written
 * as any other uri. collectPolicyReferences builds a WsdlDependenciesType that holds PolicyIdRef
 * entries for implicit references and PolicyRef entries for external ones. The resolve, merge and
 * clear methods set or remove the ref on those entries. The validate methods and rewriteUrls then
 * read the refs, so resolution has to run first for them to find anything.
 */
package com.bea.wli.sb.resources.wsdl.helpers;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlPolicyIdRefType;
import com.bea.wli.sb.resources.config.WsdlPolicyRefType;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.xmlsoap.schemas.wsdl.TDefinitions;

import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * Holds only static members; extending Constants brings LOGGER, the diagnostic texts,
 * POLICY_ATTR_URI and helpers such as isNullOrEmpty, getURI, nullify and getLocale into scope
 * without qualification.
 */
public class WsdlPolicyHelper extends Constants {
    
    /**
     * Prefix of an implicit policy reference; the rest of the uri is the policy id.
     */
    public static final String POLICY_REFERENCE_URI_SCHEME = "policy:";
    
    /**
     * A uri that isNullOrEmpty rejects throws instead of returning false, so callers must pass a
     * real uri.
     */
    public static boolean isImplicitPolicyReference(String uri) {
        if (isNullOrEmpty(uri))
            throw new IllegalArgumentException("empty policy reference");
        
        return uri.startsWith(POLICY_REFERENCE_URI_SCHEME);
    }
    
    public static String getPolicyIdFromImplicitPolicyReference(String uri) {
        if (false == isImplicitPolicyReference(uri))
            throw new IllegalArgumentException("not an implicit policy reference: " + uri);
      
        // Strips the prefix and keeps the rest unchanged: "policy:abc" gives the id "abc".
        return uri.substring(POLICY_REFERENCE_URI_SCHEME.length());
    }

    /**
     * Scans both reference forms in the WSDL, keeps external uris and the implicit ones whose id
     * is not a canned policy, and appends one dependency entry per distinct uri. Entries already
     * in dependencies are kept and are not checked for duplicates.
     */
    public static WsdlDependenciesType collectPolicyReferences(
            TDefinitions wsdl,
            WsdlDependenciesType dependencies) 
    {
        LOGGER.debug("+collectPolicyReferences");
        
        // The set removes duplicates, so a uri referenced in several places yields one entry;
        // being a HashSet, it appends entries in no fixed order.
        Set<String> uris = new HashSet<String>();
                
        // wsp:PolicyReference/@URI
        for (XmlObject xo : getPolicyReferences(wsdl)) {      
            XmlCursor cur = xo.newCursor();
            try {
                String attributeUri = cur.getAttributeText(POLICY_ATTR_URI);
                
                // A PolicyReference with no URI attribute passes null here, and handleUri calls
                // startsWith on it at once.
                handleUri(attributeUri, uris);
            }
            finally {
                cur.dispose();
            }
        }
        
        // @wsp:PolicyURIs
        for (XmlObject xo : getPolicyUris(wsdl)) {      
            XmlCursor cur = xo.newCursor();
            try {
                String policyUris = cur.getTextValue();
                
                handleUris(policyUris, uris);
            }
            finally {
                cur.dispose();
            }
        }
        
        //
        // now - add the collected non-canned policy references to the dependencies
        //
        
        if (false == uris.isEmpty())
        {
            // A new block is created only when something is to be added, so a null argument and a
            // WSDL with no qualifying references give a null result.
            if (dependencies == null) {
                dependencies = WsdlDependenciesType.Factory.newInstance();
            }
            
            for (String uri : uris) {
                // For example, PolicyURIs "policy:A #p ext.xml" with A not canned gives a
                // PolicyIdRef with id "A" and a PolicyRef with uri "ext.xml", while "#p" was
                // already dropped in handleUri.
                if (isImplicitPolicyReference(uri)) {
                    WsdlPolicyIdRefType dep = dependencies.addNewPolicyIdRef();
                    String policyId = getPolicyIdFromImplicitPolicyReference(uri);
                    dep.setPolicyId(policyId);
                    if (LOGGER.enabled()) {
                        LOGGER.debug("adding WsdlPolicyIdRefType (IMPLICIT reference), policyId = " + policyId);
                    }
                }
                else {
                    WsdlPolicyRefType dep = dependencies.addNewPolicyRef();
                    dep.setUri(uri);
                    if (LOGGER.enabled()) {
                        LOGGER.debug("adding WsdlPolicyRefType (EXTERNAL reference), uri = " + uri);
                    }
                }
            }
        }
        
        LOGGER.debug("-collectPolicyReferences");
        return dependencies;
    }
    
    /**
     * Filters one uri into uriset; a uri that is kept is always added in its full form, prefix
     * included, so collectPolicyReferences can sort it again.
     */
    private static void handleUri(String uri, Set<String> uriset) {
        LOGGER.debug("WsdlPolicyHelper.handleUri, uri = " + uri);
        
        // A fragment uri points at a policy inside the same WSDL, so it is not a dependency on
        // another resource.
        if (uri.startsWith("#")) {
            // local reference doesn't want to be handled this way
            return;
        }
        
        if (!isImplicitPolicyReference(uri)) {
            // an external from dependencies' point of view policy reference
            uriset.add(uri);
        } else {
            String policyId = getPolicyIdFromImplicitPolicyReference(uri);
            // Canned policies come from the policy registry itself and need no dependency entry.
            if (!WsPolicyRepository.get().getWsPolicyRegistry().isCannedPolicy(policyId)) {               
                uriset.add(uri);
            }
        }        
    }   
    
    private static void handleUris(String uris, Set<String> uriset) {
        if (LOGGER.enabled()) {
            LOGGER.debug("WsdlPolicyHelper.handlerUris, policyURIs = " + uris);
        }
        
        // Splitting on a single space turns runs of spaces into empty tokens, and the check below
        // skips those tokens.
        String[] uriarr = uris.split(" ");
        for (String uri : uriarr) {
            if (isNullOrEmpty(uri)) {
                continue;
            }
            handleUri(uri, uriset);
        }
    }

    /**
     * Validate certain "implicit policy references" in dependencies block.
     */
    public static void validateImplicitPolicyReferences(Ref ref, WsdlDependenciesType dependencies, Diagnostics diagnostics) {
        // Each id entry ends up in one of four states: no id, a ref that cannot be parsed, a ref
        // that has not been resolved, or a resolved ref whose policy carries a different id. Each
        // state except the last, fully consistent case adds one cannot-commit diagnostic.
        if (LOGGER.enabled()) {
            LOGGER.debug("+validateImplicitPolicyReferences; " + ref);
        }
        
        for (WsdlPolicyIdRefType policyidref : dependencies.getPolicyIdRefArray()) {
            String policyId = policyidref.getPolicyId();
            if (policyId == null) {
                addDiagnostic(diagnostics, VALIDATION_DEP_POLICY_ID_MISSING);
            }
            else {
                Ref policyRef;
                try {
                    // An unparseable ref is reported with its raw text, and continue skips the id
                    // checks that need a Ref.
                    policyRef = XmlRefHelper.toRef(policyidref);
                }
                catch (IllegalArgumentException e) {
                    addDiagnostic(diagnostics, VALIDATION_DEP_BAD_REFERENCE, policyidref.getRef());
                    continue;
                }
                
                if (LOGGER.enabled()) {
                    if (policyRef == null) {
                        LOGGER.debug("policyId: " + policyId + " has not been resolved");
                    }
                    else {
                        LOGGER.debug("policyId: " + policyId + " resolved to " + policyRef);
                    }
                }

                // A null result means the entry has no ref set yet, for example because
                // resolveImplicitPolicyReference found no policy.
                if (policyRef == null) {                    
                    addDiagnostic(diagnostics, VALIDATION_DEP_POLICY_ID, policyId);
                }
                // check that the resolved policy has the same id as the one it is referenced by.
                else                
                    try {
                        // When the referenced policy no longer exists, NotFoundException is
                        // swallowed, so this check adds no diagnostic for that case.
                        String policyId2 = WsPolicyRepository.get().getPolicyId(policyRef);
                        if (!policyId.equals(policyId2)) {
                            addDiagnostic(diagnostics, VALIDATION_DEP_POLICY_ID_INCONSISTENT_IDS, policyRef.getFullName(), policyId2, policyId);
                        }
                    } catch (NotFoundException ignore) {}
            }   
        }
        
        LOGGER.debug("-validateImplicitPolicyReferences");
    }
    
    /**
     * Validate external policy references in dependencies block: each must be resolved
     * and point to an existing policy.
     */
    public static void validateExternalPolicyDependencies(Ref ref, WsdlDependenciesType dependencies, Diagnostics diagnostics) {
        if (LOGGER.enabled()) {
            LOGGER.debug("+validateExternalPolicyDependencies; " + ref);
        }
        
        // Unlike the id check, this check requires each external entry to carry a ref and the
        // referenced policy to be present in the repository.
        for (WsdlPolicyRefType policyref : dependencies.getPolicyRefArray()) {
            if (!policyref.isSetRef()) {
                LOGGER.debug("external policy reference has not been resolved, uri: " + policyref.getUri());
                
                addDiagnostic(diagnostics, VALIDATION_DEP_NOT_SET, policyref);
            }
            else {
                Ref depref;
                try {
                    // The inner catch reports a malformed ref as BAD_REFERENCE and continues the
                    // loop, so the outer catch sees only failures from the repository lookup.
                    try {
                        depref = XmlRefHelper.toRef(policyref);
                    }
                    catch (IllegalArgumentException e) {
                        addDiagnostic(diagnostics, VALIDATION_DEP_BAD_REFERENCE, policyref.getRef());
                        continue;
                    }
                
                    // The entry returned is not used; the call only serves to throw when the
                    // policy cannot be found.
                    WsPolicyRepository.get().getEntry(depref, false);
                
                    if (LOGGER.enabled()) {
                        LOGGER.debug("external policy reference successfully resolved, uri: " + policyref.getUri() + "; ref: " + depref.getFullName());
                    }
                }
                // broken reference
                catch (Exception e) {
                    if (LOGGER.enabled()) {
                        LOGGER.debug("external policy reference has been broken, uri: " + policyref.getUri(), e);
                    }
                
                    // Any failure in the lookup, whatever its type, is reported as a missing
                    // policy against this entry's uri.
                    addDiagnostic(diagnostics, VALIDATION_DEP_NOT_EXIST, policyref);
                }
            }
        }
        
        LOGGER.debug("-validateExternalPolicyDependencies");
    }
    
     /**
      * Hands the WSDL to the policy validator of each registered WSS provider; each validator adds
      * its own findings to d.
      */
     public static void semanticPolicyValidation(WsdlDefinitions wsdlDefinitions, Diagnostics d) {
        //iterate over all the wss layer providers for validation
        Collection<WSSProvider> wssProviders = WSSProviderFactory.getAllProviders();
        // When no provider collection is available, no semantic validation runs and d is left
        // untouched.
        if (wssProviders != null) {
          for (WSSProvider wssProvider : wssProviders)
          {
              PolicyValidator policyValidator = wssProvider.getPolicyValidator();
              policyValidator.validatePolicyBinding(wsdlDefinitions, d);  
          }
        }
    }
    
    /**
     * Compares both versions of dependencies sets.
     * @return true if sets are equal (have the same elements).
     */
    public static boolean compare(WsdlDependenciesType from, WsdlDependenciesType to) {
        // Entries are compared by uri and by policy id only; refs are ignored. Differing counts
        // give false at once, and after that order does not matter, so from [a, b] and to [b, a]
        // give true.
        if (from.sizeOfPolicyRefArray() != to.sizeOfPolicyRefArray() ||
            from.sizeOfPolicyIdRefArray() != to.sizeOfPolicyIdRefArray())
            return false;
        
        // Each check only asks whether every value in to also appears in from; the size check
        // above is what keeps extra values in from from being accepted.
        Set<String> uris = new HashSet<String>();
        
        for (WsdlPolicyRefType policy : from.getPolicyRefArray()) {
            uris.add(policy.getUri());
        }        
        
        for (WsdlPolicyRefType policy : to.getPolicyRefArray()) {
            if (!uris.contains(policy.getUri()))
                return false;
        }
        
        Set<String> ids = new HashSet<String>();
        
        for (WsdlPolicyIdRefType policy : from.getPolicyIdRefArray()) {
            ids.add(policy.getPolicyId());
        }        
        
        for (WsdlPolicyIdRefType policy : to.getPolicyIdRefArray()) {
            if (!ids.contains(policy.getPolicyId()))
                return false;
        }
        
        return true;
    }
    
    /**
     * Removes only the resolved refs; the uris and policy ids stay, so the entries can be resolved
     * again later.
     */
    public static void clearDependencies(WsdlDependenciesType dependencies) {
        for (WsdlPolicyRefType policy : dependencies.getPolicyRefArray()) {
            if (policy.isSetRef()) {
                policy.unsetRef();
            }
        }        
        
        for (WsdlPolicyIdRefType policy : dependencies.getPolicyIdRefArray()) {
            if (policy.isSetRef()) {
                policy.unsetRef();
            }
        }
    }

    /**
     * Copies the refs of fromDep onto the matching (by uri or policy id) entries of toDep.
     */
    public static void mergeDependencies(WsdlDependenciesType fromDep, WsdlDependenciesType toDep) {
        if (LOGGER.enabled()) {
            StringBuffer buf = new StringBuffer();
            buf.append("ENTERING WsdlPolicyHelper.mergeDependencies\n\n");
            buf.append("    fromDep:\n\n");
            buf.append(fromDep);
            buf.append("\n\n");
            buf.append("    toDep:\n\n");
            buf.append(toDep);
            buf.append("\n\n");
            LOGGER.debug(buf.toString());
        }
        
        // Keys are uris or policy ids from fromDep, and values are their refs after nullify. When
        // fromDep has a duplicate key, the later entry wins.
        HashMap<String, String>             uriMap = new HashMap<String, String>();
        HashMap<String, String>             idMap = new HashMap<String, String>();
        
        for (WsdlPolicyRefType policy : fromDep.getPolicyRefArray()) {
            uriMap.put(policy.getUri(), nullify(policy.getRef()));       
        }        
        
        for (WsdlPolicyIdRefType policy : fromDep.getPolicyIdRefArray()) {
            idMap.put(policy.getPolicyId(), nullify(policy.getRef()));       
        }
        
        for (WsdlPolicyRefType policy : toDep.getPolicyRefArray()) {
            String uri = policy.getUri();
            
            // The variable now holds the ref found for this uri, not the uri. A toDep entry with
            // no match, or with a null mapped ref, keeps whatever ref it already had.
            uri = uriMap.get(uri);
            if (uri != null) {
                policy.setRef(uri);
            }
        }
        
        for (WsdlPolicyIdRefType policy : toDep.getPolicyIdRefArray()) {
            String policyId = policy.getPolicyId();
            
            policyId = idMap.get(policyId);
            if (null != policyId) {
                policy.setRef(policyId);
            }
        }
        
        if (LOGGER.enabled()) {
            StringBuffer buf = new StringBuffer();
            buf.append("LEAVING WsdlPolicyHelper.mergeDependencies\n\n");
            buf.append("    fromDep:\n\n");
            buf.append(fromDep);
            buf.append("\n\n");
            buf.append("    toDep:\n\n");
            buf.append(toDep);
            buf.append("\n\n");
            LOGGER.debug(buf.toString());
        }
    }
    
    /**
     * Implicitly resolve policy references by using WsPolicyRepository.
     */
    public static void resolveImplicitPolicyReference(WsdlDependenciesType dependencies) {
        // Looks up each policy id in the repository and stores the full name of the policy found
        // as the entry's ref. Any exception, including a lookup that finds nothing, is logged and
        // skipped, so that entry keeps its previous ref.
        for (WsdlPolicyIdRefType policyRef : dependencies.getPolicyIdRefArray()) {
            String policyId = policyRef.getPolicyId();
            try {
                Ref ref = WsPolicyRepository.get().getPolicyRefForId(policyId);
                
                policyRef.setRef(ref.getFullName());
                
                if (LOGGER.enabled()) {
                    LOGGER.debug("implicitly resolved policy reference, policyId: " + policyId + "; ref: " + ref.getFullName());
                }
            }
            catch (Exception e) {
                if (LOGGER.enabled()) {
                    LOGGER.debug("failed to implicitly resolve policy reference, policyId: " + policyId, e);
                }
            }
        }
    }
    
    /**
     * Fills in the ref only on external entries that still lack one, trying the candidate refs
     * that UriUtils derives from the entry uri relative to srcUri and rewriter. Entries whose
     * candidates all miss stay unresolved.
     */
    public static void resolveDependencies(
            Ref srcRef, 
            URI srcUri, 
            UriRewriter rewriter,
            WsdlDependenciesType dependencies) 
    {
        if (LOGGER.enabled())
            LOGGER.debug("WsdlPolicyHelper.resolveDependencies; " + srcRef);
        
        for (WsdlPolicyRefType policy : dependencies.getPolicyRefArray()) {
            if (!policy.isSetRef()) {
                URI uri = getURI(policy.getUri());
                // Candidates are tried in list order, so when several exist in the repository, the
                // earliest one in the list wins.
                List<Ref> candidates = UriUtils.getCandidates(srcUri, rewriter, uri);
                
                // first existing candidate wins
                for (Ref candidate : candidates) {
                    if (WsPolicyRepository.get().exists(candidate)) {
                        policy.setRef(candidate.getFullName());
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Unlike the overload above, this one revisits every external entry, even those already
     * resolved, and overwrites the ref whenever the resolver yields a policy.
     */
    public static void resolveDependencies(
            URI                 srcUri,
            WsdlDependenciesType     dependencies,
            UriUtils.IUriRefResolver resolver) 
    {    
        for (WsdlPolicyRefType policy : dependencies.getPolicyRefArray()) {
            try {
                URI uri = getURI(policy.getUri());
                
                if (uri != null) {
                    // A relative uri is made absolute against the source location, as
                    // java.net.URI.resolve does: "p/a.xml" against "base/wsdl/x.wsdl" gives
                    // "base/wsdl/p/a.xml".
                    if (!uri.isAbsolute()) {
                        uri = srcUri.resolve(uri);
                    }
                    
                    Ref depRef = resolver.resolve(uri);
                    
                    // A resolved resource of any other type id is ignored, so the entry keeps its
                    // old ref. Exceptions from parsing or resolving are dropped silently for each
                    // entry.
                    if (depRef != null && "Policy".equals(depRef.getTypeId())) {
                        policy.setRef(depRef.getFullName());
                    }
                }
            }
            catch (Exception e) {
            }
        } 
    }

    /**
     * Builds an old-uri to new-uri map from the refs of the external entries only, then applies it
     * to the WSDL. Implicit references never enter the map, so replacePolicyUri leaves them
     * unchanged.
     */
    public static void rewriteUrls(
            TDefinitions wsdlobj, 
            WsdlDependenciesType dependencies, 
            UriRewriter rewriter, 
            ResourceOptions options) 
        throws IllegalArgumentException
    {
        // short-circuit: no dependencies means there is nothing to do
        if (dependencies.sizeOfPolicyRefArray() == 0) {
            return;
        }
        
        // With null options, safe rewriting is off, so any problem with an entry throws.
        boolean safeRewrite = (options != null ? options.isSafeUrlRewritting() : false);
        
        // mapping of old uri -> new uri
        Map<String, String>    map = new HashMap<String, String>();     
        
        for (WsdlPolicyRefType policyref : dependencies.getPolicyRefArray()) {
            // Safe mode skips an entry that has no ref and leaves its uri in the WSDL as it was;
            // otherwise the whole rewrite stops before the WSDL is touched.
            Ref ref = XmlRefHelper.toRef(policyref, true);

            if (ref == null) {
                if (!safeRewrite) {
                    throw new IllegalArgumentException("missing reference");
                }
            }
            else {
                try {
                    String newUri = rewriter.getUri(ref);
                    // Two entries with the same old uri map to whichever new uri was computed
                    // last.
                    map.put(policyref.getUri(), newUri);
                } 
                catch (URISyntaxException e) {
                    if (!safeRewrite) {
                        throw new IllegalArgumentException(e.getMessage(), e);
                    }
                }
            }
        }
        
        // Runs only after every entry has been mapped, so in strict mode an exception leaves the
        // WSDL unmodified.
        replacePolicyUri(wsdlobj, map);
    }
    
    /**
     * Rewrites both the PolicyReference URI attributes and the PolicyURIs lists in place through
     * cursors. Any uri that has no key in the map, such as a fragment reference, is written back
     * unchanged.
     */
    public static void replacePolicyUri(TDefinitions wsdlobj, Map<String, String> map) {
        for (XmlObject xo : getPolicyReferences(wsdlobj)) {      
            XmlCursor cur = xo.newCursor();
            try {
                String attributeUri = cur.getAttributeText(POLICY_ATTR_URI);
                attributeUri = rewriteUri(attributeUri, map);                
                cur.setAttributeText(POLICY_ATTR_URI, attributeUri);
            }
            finally {
                cur.dispose();
            }
        }
        
        for (XmlObject xo : getPolicyUris(wsdlobj)) {      
            XmlCursor cur = xo.newCursor();
            try {
                String policyUris = cur.getTextValue();
                
                policyUris = rewriteUris(policyUris, map);                
                cur.setTextValue(policyUris);
            }
            finally {
                cur.dispose();
            }
        }        
    }
    
    private static String rewriteUri(String uri, Map<String, String> map) {
        String str = map.get(uri);
        
        return (str == null ? uri : str);
    }
    
    private static String rewriteUris(String uris, Map<String, String> map) {
        // Spaces are kept as separators, so the rewritten list keeps the same layout. A value made
        // only of spaces splits into zero tokens and becomes "".
        String[] uriset = uris.split(" ");
        
        switch (uriset.length) {
        case 0:
            return "";
            
        case 1:
            // A single token is looked up as the whole string, so "ext.xml" maps directly to
            // map.get("ext.xml") when that key is present.
            return rewriteUri(uris, map);
            
        default:
            {
                // multiple space-separated uris
                StringBuilder strbuf = new StringBuilder(uris.length());
                // Empty tokens from doubled spaces are looked up, find no key and are kept as
                // empty, which preserves the original spacing between uris.
                for (int i=0;i<uriset.length;i++) {
                    if (i > 0) {
                        strbuf.append(' ');
                    }
                    strbuf.append(rewriteUri(uriset[i], map));
                }
                return strbuf.toString();
            }
        }
    }
   
    /**
     * Selects every PolicyReference element in the WS-Policy namespace that sits beneath any
     * element in the WSDL namespace within this definitions object.
     */
    private static XmlObject[] getPolicyReferences(TDefinitions wsdlobj) {
        if (LOGGER.enabled()) {
            LOGGER.debug("executing XPATH expression to collect all policy references. XPATH:\n\ndeclare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\ndeclare namespace wsp = 'http://schemas.xmlsoap.org/ws/2004/09/policy';\n.//wsdl:*//wsp:PolicyReference");
        }
        
        return wsdlobj.selectPath("declare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\ndeclare namespace wsp = 'http://schemas.xmlsoap.org/ws/2004/09/policy';\n.//wsdl:*//wsp:PolicyReference");        
    }
    
    /**
     * Selects every PolicyURIs attribute in the WS-Policy namespace found under WSDL-namespace
     * elements; each attribute's text may list several space-separated uris.
     */
    private static XmlObject[] getPolicyUris(TDefinitions wsdlobj) {
        if (LOGGER.enabled()) {
            LOGGER.debug("executing XPATH expression to collect all policy references. XPATH:\n\ndeclare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\ndeclare namespace wsp = 'http://schemas.xmlsoap.org/ws/2004/09/policy';\n.//wsdl:*//@wsp:PolicyURIs");
        }
        
        return wsdlobj.selectPath("declare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\ndeclare namespace wsp = 'http://schemas.xmlsoap.org/ws/2004/09/policy';\n.//wsdl:*//@wsp:PolicyURIs");
    }
    
    /**
     * Reports a problem with an external entry: the message is localized without parameters, and
     * the entry's uri is passed to mkCannotCommit together with the policy dependency code.
     */
    private static void addDiagnostic(Diagnostics diagnostics, BaseText text, WsdlPolicyRefType policyref) { 
        String msg = text.get(getLocale());
        
        final Diagnostic diag = Diagnostic.mkCannotCommit(CODE_POLICY_DEPENDENCY, policyref.getUri(), msg, null);
        
        diagnostics.add(diag);
    }
    
    /**
     * Handles the string-argument and no-argument calls: the params are formatted into the
     * localized message, and no uri is attached to the diagnostic.
     */
    private static void addDiagnostic(Diagnostics diagnostics, BaseText text, String... params) { 
        String msg = text.get(getLocale(), params);
        
        final Diagnostic diag = Diagnostic.mkCannotCommit(CODE_POLICY_DEPENDENCY, null, msg, null);
        
        diagnostics.add(diag);
    }
}
