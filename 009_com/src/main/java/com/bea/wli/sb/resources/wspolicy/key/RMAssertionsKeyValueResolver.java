/*
 * Exposes the key "hasRMAssertions", the metadata's RM policy flag after compiling the entry's
 * policy; invalid policy text surfaces as IllegalStateException.
 */
package com.bea.wli.sb.resources.wspolicy.key;

import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

public class RMAssertionsKeyValueResolver 
    extends PolicyMetadataKeyValueResolver
{
    public static final String NAME = "hasRMAssertions";

    @Override
    public String getName(){
        return NAME;
    }

    @Override
    public Object resolve(WsPolicyEntryDocument data)
    {
        PolicyMetadata pm = getPolicyMetadata(data);
        return pm.hasRMPolicy();
    }
}
