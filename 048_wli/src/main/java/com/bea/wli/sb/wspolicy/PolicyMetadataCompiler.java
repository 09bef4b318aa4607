package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;

/**
 * PolicyMetadataCompilers are responsible for inspecting WS-Policy and 
 * turning the policy into usable, categorized, policy metadata.
 * 
 */
public interface PolicyMetadataCompiler
{
    /**
     * This is intended as a lightweight test.  An implementation performs some lightweight analysis
     * to determine whether it can compile this metadata.  This is the test to use before
     * trying to use to compile some metadata.
     * @param baseRef
     * @param policyString
     */
    public boolean canCompile(Ref baseRef, String policyString);

    /**
     * Create an {@link PolicyMetadata} instance from the specified policy
     * @param baseRef
     * @param policyString
     */
    public PolicyMetadata compile(Ref baseRef, String policyString);


    /**
     * This is intended as a lightweight test.  An implementation performs some lightweight analysis
     * to determine whether it can compile this metadata.  This is the test to use before
     * trying to use to compile some metadata.
     * @param policy
     */
    public boolean canCompile(IPolicy policy);


    /**
     * Counterpart of compile(Ref, String) that takes an IPolicy. Call canCompile(IPolicy) first,
     * as its comment asks.
     */
    public PolicyMetadata compile(IPolicy policy);
}
