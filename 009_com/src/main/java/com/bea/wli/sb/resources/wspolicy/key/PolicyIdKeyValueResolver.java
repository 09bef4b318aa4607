/*
 * Exposes the key "policyId", read straight from the entry's id field without validating or
 * compiling the policy text.
 */
package com.bea.wli.sb.resources.wspolicy.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;

public class PolicyIdKeyValueResolver
    implements KeyValueResolver<WsPolicyEntryDocument>
{
    public static final String NAME = "policyId";

    @Override
    public String getName(){
        return NAME;
    }

    @Override
    public Object resolve(WsPolicyEntryDocument data)
    {
        return data.getWsPolicyEntry().getPolicyId();
    }
}
