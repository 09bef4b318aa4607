package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.wspolicy.Constants;

/**
 * Catch-all compiler for WLS 9.2 policy text. Any text is accepted, and only WLS-compiled policies
 * are accepted as IPolicy input.
 */
public class WLS92PolicyMetadataCompiler implements PolicyMetadataCompiler {
    /**
     * Can compile all
     */
    public boolean canCompile(Ref ref, String policy) {
        return true;
    }

    /**
     * compile and return the metadata
     */
    public PolicyMetadata compile(Ref ref, String policy) {

        // Validation diagnostics are collected locally and then dropped. If validation failed the
        // compiled policy is null, and the constructor below throws IllegalArgumentException.
        WLS92PolicyValidator v = new WLS92PolicyValidator();
        Diagnostics diags = new Diagnostics(ref);
        PolicyValidator.ValidationInfo vi = v.validate(policy, diags, Constants.getLocale());
        IPolicy cPolicy = vi.getCompiledPolicy();
        return new WLSPolicyMetadataImpl(cPolicy);
    }

    /**
     * can compile the metadata from the compiled policy from another compiler
     */
    public boolean canCompile(IPolicy expr) {
        return (expr instanceof WLSPolicyMetadataImpl.WLSPolicyImpl);
    }

    /**
     * compile and return the metadata
     */
    public PolicyMetadata compile(IPolicy expr) {
        // Other IPolicy types yield null rather than an exception.
        if (canCompile(expr))
            return new WLSPolicyMetadataImpl(expr);
        else
            return null;
    }
}
