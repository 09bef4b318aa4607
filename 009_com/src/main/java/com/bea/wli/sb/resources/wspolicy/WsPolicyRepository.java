/*
 * Stores WS-Policy entries under the "Policy" resource type and finds them by policy ID, with
 * metadata queries backed by PolicyMetadataCache. One instance is created by init, which
 * WsPolicyInitializer calls at startup, and is reached through get(); before init runs, get()
 * returns null. The repository also holds the WsPolicyRegistry of predefined policies and the set
 * of type IDs registered as referencers.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.query.WsPolicyQuery;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.metadata.PolicyMetadataCache;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.util.HashSet;
import java.util.Set;

public final class WsPolicyRepository extends DefaultResourceRepository<WsPolicyEntryDocument> {

    public static final String KEY_POLICY_ID_REFS = "_nonindexable_policyIdRefs";

    /**
     * Duplicate type IDs collapse into one entry. getReferencerIds returns this set itself, not a
     * copy.
     */
    private final Set<String> _referencerTypeIds = new HashSet<String>();

    /**
     * Registry with information about the predefined ws-policies known to the system
     */
    private final WsPolicyRegistry _registry = new WsPolicyRegistry();

    /**
     * Set by init. Each later init call replaces it with a new instance that has a fresh registry
     * and an empty referencer set.
     */
    private static WsPolicyRepository SINGLETON;

    public static void init(ConfigService configService) {
        Constants.LOGGER.debug("Initializing WsPolicyRepository");
        SINGLETON= new WsPolicyRepository(configService);
        Constants.LOGGER.debug("WsPolicyRepository Initialized");
    }

    public static WsPolicyRepository get() {
        return SINGLETON;
    }

    private WsPolicyRepository(ConfigService configService) {
        super("Policy", configService);
    }

    public void registerReferencer(String typeId) {
        _referencerTypeIds.add(typeId);
    }

    public Set<String> getReferencerIds() {
        return _referencerTypeIds;
    }

    public WsPolicyRegistry getWsPolicyRegistry() {
        return _registry;
    }

    /**
     * Reads the "policyId" key value stored for the resource and casts it to String.
     */
    public String getPolicyId(Ref policyRef) throws NotFoundException {
        return (String)getKeyValue(policyRef, "policyId");
    }

    /**
     * Runs a query by policy ID and expects exactly one match. No match and several matches both
     * throw NotFoundException, the second with an internal-error message, so policy IDs must stay
     * unique across policy resources.
     */
    public Ref getPolicyRefForId(String policyId) throws NotFoundException {
        WsPolicyQuery query=new WsPolicyQuery();
        query.setPolicyId(policyId);
        Set<Ref> refs = getRefs(query);
        if(refs.isEmpty()) {
            throw new NotFoundException("there is no ws-policy with id " + policyId);
        } else if(refs.size()>1) {
            throw new NotFoundException("internal error: there should at most one ws-policy with a given policy id " + policyId);
        }
        return refs.iterator().next();
    }

    public PolicyMetadata getWsPolicyMetadata(Ref resourceRef) throws NotFoundException {
        return PolicyMetadataCache.getPolicyMetadata(resourceRef);
    }

    /**
     * This and the two methods below read the cached metadata and pass on its NotFoundException.
     */
    public boolean hasRMAssertions(Ref policyRef) throws NotFoundException {
        PolicyMetadata pm= getWsPolicyMetadata(policyRef);
        return pm.hasRMPolicy();
    }

    public boolean hasWssp12Assertions(Ref policyRef) throws NotFoundException {
        PolicyMetadata pm= getWsPolicyMetadata(policyRef);
        return pm.hasWssp12Assertions();
    }

    public boolean hasBeaSecurityPolicyAssertions(Ref policyRef) throws NotFoundException {
        PolicyMetadata pm= getWsPolicyMetadata(policyRef);
        return pm.hasBeaWsspAssertions();
    }

}
