package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Locale;

import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * Each method reports the problems it finds through its Diagnostics argument.
 */
public interface PolicyValidator 
{
    /**
     * The result of validate(). Pass it to validateAssertions so the parsed policy's assertions
     * get checked.
     */
    public static interface ValidationInfo 
    {
        public String getPolicy();
        public String getPolicyId();
        public IPolicy getCompiledPolicy();   
    }
    
    /**
     * This method is called to verify security policy bound to WSDL operation
     * @param wsdlDefinitions
     * @param diagnostics
     */
    public void validatePolicyBinding(WsdlDefinitions wsdlDefinitions, Diagnostics diagnostics);
    
    
    /**
     * This is basically used to create a stand-alone quick policy parser.
     * It will attempt to parse any kind of policy, whether 
     * WSM, WS-SP 1.0, 1.2, proprietary or bea policy, and will take the
     * diagnostics object and fill with whatever errors it finds.
     * @param policy
     * @param diagnostics
     * @param locale
     */
    public ValidationInfo validate(String policy, Diagnostics diagnostics, Locale locale);
    
    /**
     * diagnostic validator type that tests for security assertion bindings
     * that reference non-existent endpoints.
     * @param base
     */
    public void validateAssertions(Ref base, ValidationInfo policy,  Diagnostics diag, Locale locale);
}
