/*
 * Implements PolicyMetadataCompiler by declining every policy: both canCompile overloads answer
 * false and both compile overloads return null without reading their arguments.
 */
package com.bea.wli.sb.security.wss.wsm.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;

/**
 * Dummy compiler
 */
public class OWSMPolicyMetadataCompiler implements PolicyMetadataCompiler {

    /* (non-JavaDoc)
     * @see com.bea.wli.sb.wspolicy.PolicyMetadataCompiler#canCompile(com.bea.wli.config.Ref, java.lang.String)
     */
    public boolean canCompile(Ref resource, String policy) {
        // Answers false for any resource and policy string, including null ones.
        return false;
    }

    /* (non-JavaDoc)
     * @see com.bea.wli.sb.wspolicy.PolicyMetadataCompiler#compile(com.bea.wli.config.Ref, java.lang.String)
     */
    public PolicyMetadata compile(Ref resource, String policy) {
        return null;
    }

    /* (non-JavaDoc)
     * @see com.bea.wli.sb.wspolicy.PolicyMetadataCompiler#canCompile(com.bea.wli.sb.wspolicy.IPolicy)
     */
    public boolean canCompile(IPolicy policy) {
        return false;
    }

    /* (non-JavaDoc)
     * @see com.bea.wli.sb.wspolicy.PolicyMetadataCompiler#compile(com.bea.wli.sb.wspolicy.IPolicy)
     */
    public PolicyMetadata compile(IPolicy policy) {
        // Returns null for any IPolicy, so a caller gets no metadata from this compiler.
        return null;
    }
}
