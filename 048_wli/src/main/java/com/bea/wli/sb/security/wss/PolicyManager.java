package com.bea.wli.sb.security.wss;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.query.WsPolicyQuery;
import com.bea.wli.sb.wspolicy.PolicyContent;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyPropertySet;

import java.io.Writer;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.xml.namespace.QName;

/**
 * Lookups by id or Ref return null for a missing policy, while other failures are reported as
 * PolicyManagementException, whose getMessage appends the root cause text. Parameters documented
 * as optional accept null. A null field in a PolicyFilter leaves that attribute unconstrained.
 */
public interface PolicyManager {
    
    /**
     * Gets info about all "supported" policies.
     * @param policyIds a collection of policy URIs or identifiers
     * @see #isSupportedPolicy(String) 
     */
    Collection<PolicyInfo> getPolicies(List<String> policyIds) throws PolicyManagementException;
    
    /**
     * @param id policy URI or identifier (non-<code>null</code>)
     * @return the policy info for <code>id</code> or <code>null</code> if the policy doesn't exist.
     */
    PolicyInfo getPolicyByID(String id) throws PolicyManagementException;

    /** 
     * @return the policy info for <code>value</code> or <code>null</code> if the policy doesn't exist.  
     */
    PolicyInfo getPolicyByRef(Ref value) throws PolicyManagementException;

    /**
     * Gets all policies available in the repository.
     */
    Collection<PolicyInfo> getPolicies() throws PolicyManagementException;

    /** 
     * @param filter the policy filter
     */
    Collection<PolicyInfo> getPolicies(PolicyFilter filter) throws PolicyManagementException;

    /**
     * @param refs a list of policy refs
     */
    Collection<PolicyInfo> getPoliciesByRefs(List<Ref> refs) throws PolicyManagementException;

    /** 
     * @param cs the ConfigService to use
     * @param filter (optional)
     * @param q the pattern query to run against policy refs
     */
    Collection<PolicyInfo> getPoliciesByRefPattern(ConfigService cs, PolicyFilter filter, WsPolicyQuery q)
            throws PolicyManagementException;

    /** 
     * @param cs the ConfigService to use
     * @param filter (optional)
     * @param pattern the pattern to run against the policy ids.
     * @return a list of PolicyInfo matching <code>pattern</code> and <code>filter</code> (if specified).
     */
    Collection<PolicyInfo> getPoliciesByIdPattern(ConfigService cs, PolicyFilter filter, String pattern)
            throws PolicyManagementException;

    
    /** 
     * @param cs the ConfigService to use
     * @param context (optional)
     * @param filter (optional)
     * @param pattern the pattern to run against the policy ids.
     * @return a list of PolicyInfo matching <code>pattern</code> and <code>filter</code> (if specified).
     */
    Collection<PolicyInfo> getClientPoliciesByIdPattern(ConfigService cs, Ref context, PolicyFilter filter, String pattern)
            throws PolicyManagementException;
    
    /**
     * @param context (optional)
     * @param filter the policy filter
     */
    Collection<PolicyInfo> getClientPolicies(Ref context, PolicyFilter filter)
            throws PolicyManagementException;

    /**
     * @param serviceContext (optional)
     * @param filter notice, a filter with category=Service will never return anything (optional)
     * @see #getClientPolicies(Ref, PolicyFilter)
     */
    Collection<PolicyInfo> getCompatibleClientPolicies(Ref serviceContext, PolicyFilter filter)
            throws PolicyManagementException;

    /**
     * 
     * @param serviceDef wsdl from a proxy
     * @param selectedService the targeted service
     * @param portName the port name
     * @param filter the policy filter
     * @return A collection of the client policies that match the selected WSDL
     * @throws PolicyManagementException
     */
    Collection<PolicyInfo> getCompatibleClientPolicies(final Definition serviceDef, final QName selectedService, final String portName
    	    , final PolicyFilter filter) throws PolicyManagementException;
    
    /** 
     * @param serviceDef wsdl from a proxy
     * @param selectedService the targeted service binding
     * @param filter (optional)
     * @return A collection of all plausible client policies given the proxy config and
     *         optional filter criteria.
     */
    Collection<PolicyInfo> getCompatibleClientPolicies(final Definition serviceDef, final Binding selectedService, final PolicyFilter filter)
            throws PolicyManagementException;

    /** 
     * @param id policy URI or identifier (non-<code>null</code>)
     * @return <code>true</code> if <code>id</code> is an identifier for a canned sample policy; <code>false</code> otherwise.
     * @see #getPolicyProperties(PolicyInfo)
     */
    boolean isCannedPolicy(String id);
    
    /**
     * @param id policy URI or identifier (non-<code>null</code>)
     * @return <code>false</code> if there are explicit criteria associated with this policy which make
     * it problematic to use; e.g. if technology support is missing (e.g. JMS transport).
     */
    boolean isSupportedPolicy(String id);
    
    /**
     * @param id policy URI or identifier (non-<code>null</code>)
     * @return <code>true</code> if a policy with <code>id</code> exists in the policy store.
     */
    boolean policyExists(String id);
    
    /**
     * Gets a policy document by URI or ID.
     * 
     * @param id policy URI or identifier (non-<code>null</code>)
     * @return a processed policy document; <code>null</code> if the
     *         policy cannot be loaded (because it does not exist).
     */
    PolicyContent getPolicyContent(String id) throws PolicyManagementException;

    /** 
     * Similar to {@link #getPolicyContent(String)}, writing the content to <code>writer</code>.
     * @param writer the destination of the policy content
     */
    void getPolicyContent(String id, Writer writer) throws PolicyManagementException;

    /**
     * Gets the policy properties of a policy document.
     * 
     * @param pi policy info (non-<code>null</code>)
     * @return policy properties (non-<code>null</code>) or empty if properties can't be found in the
     *         policy document.
     */
    PolicyPropertySet getPolicyProperties(PolicyInfo pi) throws PolicyManagementException;

    /**
     * This value can be returned by {@link #validatePolicyAttachment(PolicyFilter,Ref,Set)}.
     */
    class ValidationError {
        /**
         * Both values are set once in the constructor and have no setters, so a ValidationError
         * does not change after creation.
         */
        private String _errCode;
        private String _errMsg;

        /**
         * Arguments are stored as given; either may be null, and the matching getter then returns
         * null.
         */
        public ValidationError(String errCode, String errMessage) {
            this._errCode = errCode;
            this._errMsg = errMessage;
        }

        public String getErrorCode() {
            return _errCode;
        }

        public String getErrorMessage() {
            return _errMsg;
        }
    }

    /**
     * Validates a policy is usable in a proxy Web service. Possible conditions which cause a
     * policy to be invalid:
     * 
     * <ul>
     * <li>the policy doesn't exist</li>
     * <li>the policy is invalid (can't be loaded or no good assertions)</li>
     * <li>conflicting policies are selected</li>
     * <li>a required policy is missing (e.g. a client policy if service policy requires encryption)</li>
     * <li>the proxy web service's implementation can't cope with a policy for some reason.</li>
     * </ul>
     * 
     * @param filter (optional)
     * @param target the business service, proxy service, etc upon which the policies may be attached
     * @param ids policy IDs that we want to validate
     * @return validation errors if there are any
     */
    List<ValidationError> validatePolicyAttachment(PolicyFilter filter, Ref target, Set<String> ids)
            throws PolicyManagementException;
}
