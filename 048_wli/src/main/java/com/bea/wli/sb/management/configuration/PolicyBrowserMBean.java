package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.query.WsPolicyQuery;
import com.bea.wli.sb.security.wss.PolicyFilter;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.wspolicy.PolicyContent;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyPropertySet;

import java.io.Writer;
import java.util.Collection;
import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.xml.namespace.QName;

/**
 * Browses the WS-Policies known to a security provider. NAME is the plain MBean name. TYPE
 * resolves to this interface's fully qualified class name,
 * com.bea.wli.sb.management.configuration.PolicyBrowserMBean. Every method first takes a
 * WSSProvider.Type that selects which provider's policies are consulted, and every method can fail
 * with PolicyManagementException. The final modifier on parameters in these declarations has no
 * effect and does not bind implementing classes. Policies can be looked up by plain id or by
 * configuration Ref, and the two getPolicyContent overloads differ only in returning the content
 * or writing it to the given Writer.
 */
public interface PolicyBrowserMBean {

    /** MBean name */
    public static final String NAME = "PolicyBrowserMBean";

    /** Type of the MBean */
    public static final String TYPE = PolicyBrowserMBean.class.getName();

    /**
     * Checks if this provider supports security providers of particular type.
     * @param type The provider type.
     * @return true if provider supports the type of security providers.
     * @throws PolicyManagementException
     */
    public boolean isWSSProviderSupported(WSSProvider.Type type) throws PolicyManagementException;

    /**
     * Checks if the security provider type is supported at design time.
     * @param type The provider type.
     * @return true if the type is supported at design time.
     * @throws PolicyManagementException
     */
    public boolean isWSSProviderSupportedAtDesignTime(WSSProvider.Type type) throws PolicyManagementException;

    /**
     * Checks if the security provider type is supported at run time.
     * @param type The provider type.
     * @return true if the type is supported at run time.
     * @throws PolicyManagementException
     */
    public boolean isWSSProviderSupportedAtRunTime(WSSProvider.Type type) throws PolicyManagementException;

    /**
     * Gets all policies supported by the WssProvider.
     * 
     * @return a collection of {@link PolicyInfo} objects for the supported policies.
     * 
     */
    public Collection<PolicyInfo> getPolicies(WSSProvider.Type type)
        throws PolicyManagementException;

    /**
     * Gets the policies supported by the WssProvider and matching the policy filter.
     * 
     * @param filter use to filter the policies.
     * 
     * @return a collection of {@link PolicyInfo} objects for the supported policies.
     * 
     */
    public Collection<PolicyInfo> getPolicies(WSSProvider.Type type, final PolicyFilter filter)
        throws PolicyManagementException;

    /**
     * Gets the supported policies by ids.
     * 
     * @param ids of policies
     * 
     * @return a collection of {@link PolicyInfo} objects for the supported policies.
     * 
     */
    public Collection<PolicyInfo> getPoliciesByIds(WSSProvider.Type type, List<String> ids)
        throws PolicyManagementException;


    /**
     * Gets the supported policies by refs.
     * 
     * @param refs of policies
     * 
     * @return a collection of {@link PolicyInfo} objects for the supported policies.
     * 
     */
    public Collection<PolicyInfo> getPoliciesByRefs(WSSProvider.Type type, List<Ref> refs)
        throws PolicyManagementException;

    /**
     * Gets policy information for the policy with specified id.
     * 
     * 
     * @param id of the policy.
     * @return info of the policy.
     * @throws PolicyManagementException
     */
    public PolicyInfo getPolicyByID(WSSProvider.Type type, String id)
        throws PolicyManagementException;

    /**
     * Gets policy information for the policy with specified ref.
     * 
     * 
     * @param ref of the policy.
     * @return info of the policy.
     * @throws PolicyManagementException
     */
    public PolicyInfo getPolicyByRef(WSSProvider.Type type, Ref ref)
        throws PolicyManagementException;

    /**
     * Gets a PolicyContent as represented by its id.
     * 
     * The PolicyContent contains the PolicyInfo and a String reprresntation of the policy content.
     * 
     * @param id is the policy id.
     * 
     * @return PolicyContent for the policy with specified id.
     * @throws PolicyManagementException
     */
    public PolicyContent getPolicyContent(WSSProvider.Type type, String id)
        throws PolicyManagementException;

    /**
     * Writes content of the policy as represented by its id, to the specified Writer.
     * 
     * @param id of the policy
     * @param writer the Writer.
     */
    public void getPolicyContent(WSSProvider.Type type, String id, Writer writer)
        throws PolicyManagementException;

    /**
     * Gets the properties of the policy.
     * 
     * @param info of the policy
     * @return the {@link PolicyPropertySet} or null if not found.
     * @throws PolicyManagementException
     */
    PolicyPropertySet getPolicyProperties(WSSProvider.Type type, PolicyInfo info)
        throws PolicyManagementException;

    /**
     * Determines if the given policy ID string represents an OOTB policy.
     * 
     * @param type the security provider type.
     * @param policyId the string ID to be verified.
     * 
     * @return true if the given ID is an OOTB policy.
     * 
     * @throws PolicyManagementException
     */
    public boolean isCannedPolicy(WSSProvider.Type type, String policyId) throws PolicyManagementException;

    /**
     * Determines if the given policy ID string represents a supported policy.
     * 
     * @param type the security provider type.
     * @param policyId the string ID to be verified.
     * 
     * @return true if the given ID is a supported policy.
     * 
     * @throws PolicyManagementException
     */
    public boolean isSupportedPolicy(WSSProvider.Type type, String policyId) throws PolicyManagementException;

    /**
     * Determines if the given policy ID represents a policy already in the system.
     * 
     * @param type the security provider type.
     * @param policyId ID of the policy to be checked
     * @throws PolicyManagementException
     * @return true if the given policy ID represents a policy already in the system.
     */
    public boolean policyExists(WSSProvider.Type type, String policyId) throws PolicyManagementException;

    /**
     * Gets the policies by ref pattern matching the policy filter and query
     * This method also returns only the Active policies.
     * 
     * @param filter use to filter the policies.
     * @param query  QueryInfo for describing filtering criteria
     * 
     * @return a collection of {@link PolicyInfo} objects for the supported policies.
     * 
     */
    public Collection<PolicyInfo> getPoliciesByRefPattern(WSSProvider.Type type, final PolicyFilter filter, final WsPolicyQuery query)
        throws PolicyManagementException;

    /**
     * Gets the policies by id pattern matching the policy filter and query
     * This method also returns only the Active policies.
     * 
     * @param filter use to filter the policies.
     * @param queryIdPattern QuerInfo for describing filtering criteria
     * 
     * @return a collection of {@link PolicyInfo} objects for the supported policies.
     * 
     */
    public Collection<PolicyInfo> getPoliciesByIdPattern(WSSProvider.Type type, final PolicyFilter filter, final String queryIdPattern)
        throws PolicyManagementException;

    /**
     * Client policies for the service named by serviceRef, narrowed by filter.
     */
    public Collection<PolicyInfo> getClientPolicies(WSSProvider.Type type, Ref serviceRef,  final PolicyFilter filter)
        throws PolicyManagementException;

    /**
     * Takes the same inputs as getClientPolicies, but returns only the client policies compatible
     * with that service.
     */
    public Collection<PolicyInfo> getCompatibleClientPolicies(WSSProvider.Type type, Ref serviceRef,  final PolicyFilter filter)
        throws PolicyManagementException;

    /**
     * Overload that locates the endpoint through a parsed WSDL Definition, the service QName and a
     * port name, instead of a configuration Ref. All three must identify the same port for the
     * result to be meaningful.
     */
    public Collection<PolicyInfo> getCompatibleClientPolicies(WSSProvider.Type type, Definition wsdl, QName serviceQName, final String portName, final PolicyFilter filter)
        throws PolicyManagementException;

    /**
     * Overload that starts directly from a WSDL Binding, with no service or port lookup.
     */
    public Collection<PolicyInfo> getCompatibleClientPolicies(WSSProvider.Type type, Definition wsdl, Binding binding,  final PolicyFilter filter)
        throws PolicyManagementException;

}
