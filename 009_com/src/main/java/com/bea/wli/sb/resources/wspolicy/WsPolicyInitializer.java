/*
 * Startup hook that registers the Policy resource descriptor and the derived policy-metadata type,
 * then creates the WsPolicyRepository singleton that get() returns afterward.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.resources.wspolicy.metadata.PolicyMetadataTypeDef;

public class WsPolicyInitializer extends ALSBLifecycleAdapter {

    @Override
    public String getName() {
        return "WS-Policy Resource";
    }

    @Override
    public void init() throws Exception {
        resManager().registerResource(new WsPolicyResourceDescriptor());
        derivedResManager().registerSoftDerivedType(new PolicyMetadataTypeDef(), null);
        WsPolicyRepository.init(configService());
    }

}
