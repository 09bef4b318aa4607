/*
 * Exposes the key "hasWssp12Assertions", taken from metadata compiled from the entry's policy
 * text; a policy that fails to compile throws IllegalStateException.
 */
package com.bea.wli.sb.resources.wspolicy.key;

import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

public class Wssp12AssertionsKeyValueResolver 
    extends PolicyMetadataKeyValueResolver
{
    public static final String NAME = "hasWssp12Assertions";

    @Override
    public String getName(){
        return NAME;
    }

    @Override
    public Object resolve(WsPolicyEntryDocument data)
    {
        PolicyMetadata pm = getPolicyMetadata(data);
        return pm.hasWssp12Assertions();
    }
}
