/*
 * Defines the derived type "WsPolicyMetadata" over "Policy" resources. A derived ref maps back to
 * its policy ref and is valid only while the repository holds that policy. Its value is metadata
 * compiled from the stored policy text, and PolicyMetadataCache reads these values by TYPE_ID.
 */
package com.bea.wli.sb.resources.wspolicy.metadata;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;

public class PolicyMetadataTypeDef extends DefaultDerivedTypeDef<PolicyMetadata> {
    
    public static final String TYPE_ID = "WsPolicyMetadata";
  
    public PolicyMetadataTypeDef() {
        super(TYPE_ID, "Policy");
    }

    public boolean isValidRef(Ref ref) {
        Ref policyref = fromDerivedRef(ref);
        return WsPolicyRepository.get().exists(policyref);
    }

    @Override
    public PolicyMetadata computeData(Ref ref) throws NotFoundException {
        try {
            ref = fromDerivedRef(ref);

            WsPolicyEntryDocument doc = WsPolicyRepository.get().getEntry(ref, false);
            WsPolicyEntryDocument.WsPolicyEntry entry = doc.getWsPolicyEntry();
            String policy = entry.getPolicy();

            WSSProvider provider = WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
            PolicyMetadataCompiler pmc = provider.getPolicyMetadataCompiler();
            // Unlike the key resolvers, this compiles straight from the raw text together with the
            // ref, not from a pre-validated policy.
            return pmc.compile(ref, policy);
        } catch (Exception e) {
            // Any failure, from repository lookup to compilation, is reported as NotFoundException
            // with the cause kept.
            throw new NotFoundException(e.getMessage(), e);
        }
    }    
}
