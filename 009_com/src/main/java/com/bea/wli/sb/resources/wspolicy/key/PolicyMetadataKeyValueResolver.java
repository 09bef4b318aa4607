/*
 * Base for resolvers whose key values come from compiled policy metadata, so each subclass only
 * picks one flag from the result.
 */
package com.bea.wli.sb.resources.wspolicy.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.WsPolicyEntryHelper;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.PolicyValidator;

public abstract class PolicyMetadataKeyValueResolver
    implements KeyValueResolver<WsPolicyEntryDocument>
{
    /**
     * Validates the policy text, takes the compiled policy from the result, and compiles that to
     * metadata with the WLS92 provider's compiler; nothing is cached, so each call redoes the
     * work.
     */
    protected PolicyMetadata getPolicyMetadata(WsPolicyEntryDocument entryDoc){
        try{
            String policy = entryDoc.getWsPolicyEntry().getPolicy();
            PolicyValidator.ValidationInfo info = WsPolicyEntryHelper.validatePolicy(policy);
            IPolicy compiledPolicy = info.getCompiledPolicy();
            WSSProvider wssProvider = WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
            PolicyMetadataCompiler pmc = wssProvider.getPolicyMetadataCompiler();
            return pmc.compile(compiledPolicy);
        }catch(Exception e){
            throw new IllegalStateException("Invalid policy", e);
        }
    }
}
