package com.bea.wli.sb.resources.wspolicy.metadata;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

/**
 * Looks up the cached policy metadata derived from a policy resource
 */
public class PolicyMetadataCache {
    
    /**
     * The value comes from the derived type registered under PolicyMetadataTypeDef.TYPE_ID. The
     * cast relies on that type producing PolicyMetadata.
     */
    public static PolicyMetadata getPolicyMetadata(Ref ref) throws NotFoundException {
        return (PolicyMetadata) DefaultDerivedTypeDef.
                getDerivedValue(PolicyMetadataTypeDef.TYPE_ID, ref);
    }
}
