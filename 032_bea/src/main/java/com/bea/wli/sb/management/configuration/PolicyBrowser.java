/*
 * Provides read-only queries over WS-Security policies for a session. Each query method enters the
 * session, asks WSSProviderFactory whether the provider type is supported, fetches that provider's
 * PolicyManager, forwards the call, and leaves the session in a finally block. When the type is
 * unsupported, the result depends on the method. Some collection queries return an empty list,
 * while single lookups, property lookups and the client-policy queries return null. The three
 * boolean policy checks throw, and the Writer variant writes nothing. No PolicyManager is cached
 * between calls.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.query.WsPolicyQuery;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.security.wss.PolicyFilter;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.wspolicy.PolicyContent;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyPropertySet;

import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.xml.namespace.QName;

public class PolicyBrowser extends ResourceMBean implements PolicyBrowserMBean 
{
    public PolicyBrowser(String session)
    {
        // The session name given here is what enterSession and leaveSession later bind each query
        // to.
        super("PolicyBrowserMBean", TYPE, session);
    }

    public boolean isWSSProviderSupported(WSSProvider.Type type)
    {
        // The three support checks consult WSSProviderFactory only and never enter the session, so
        // they can be called without any session work.
        return WSSProviderFactory.isModeSupported(type);
    }

    public boolean isWSSProviderSupportedAtDesignTime(WSSProvider.Type type)
    {
        return WSSProviderFactory.isModeSupportedAtDesignTime(type);
    }

    public boolean isWSSProviderSupportedAtRunTime(WSSProvider.Type type)
    {
        return WSSProviderFactory.isModeSupportedAtRunTime(type);
    }

    public Collection<PolicyInfo> getPolicies(WSSProvider.Type type)
            throws PolicyManagementException
    {
        // Paired with leaveSession in the finally block, so a failure in provider lookup or in the
        // query itself still leaves the session.
        enterSession();
        try
        {
            // The same support test gates every query, so getProvider is only reached for a type
            // the factory reports as supported.
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.getPolicies();
            }
            // An unsupported type yields the shared immutable empty list instead of null; a caller
            // that adds to the result must copy it first.
            return Collections.emptyList();
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getPolicies(WSSProvider.Type type, PolicyFilter filter)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // Same lookup as the overload above, but the caller's filter is handed to the
                // PolicyManager unchanged.
                return pm.getPolicies(filter);
            }
            return Collections.emptyList();
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getPoliciesByIds(WSSProvider.Type type, List<String> ids)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // The id list goes to the PolicyManager overload that takes policy id strings.
                return pm.getPolicies(ids);
            }
            return Collections.emptyList();
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getPoliciesByRefs(WSSProvider.Type type, List<Ref> refs)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // Resolves policies from configuration references instead of from policy ids.
                return pm.getPoliciesByRefs(refs);
            }
            return Collections.emptyList();
        }
        finally
        {
            leaveSession();
        }
    }

    public PolicyInfo getPolicyByID(WSSProvider.Type type, String id)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.getPolicyByID(id);
            }
            // For an unsupported type the result is null, so a caller seeing null cannot assume
            // the id was ever looked up.
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    public PolicyInfo getPolicyByRef(WSSProvider.Type type, Ref ref)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.getPolicyByRef(ref);
            }
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    public PolicyContent getPolicyContent(WSSProvider.Type type, String id)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // Returns the parsed content object; the overload below streams the content to a
                // Writer instead.
                return pm.getPolicyContent(id);
            }
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * For an unsupported type, nothing is written and the method returns normally; the writer is
     * neither flushed nor closed here.
     */
    public void getPolicyContent(WSSProvider.Type type, String id, Writer writer)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                pm.getPolicyContent(id, writer);
            }
        }
        finally
        {
            leaveSession();
        }
    }

    public boolean isCannedPolicy(WSSProvider.Type type, String policyId)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.isCannedPolicy(policyId);
            }
            // Unlike the lookups above, an unsupported type raises an exception that names the
            // policy id. For example, id "p1" gives "Policy with id 'p1' not found." even though
            // no lookup took place.
            throw new PolicyManagementException("Policy with id '" + policyId + "' not found.");
        }
        finally
        {
            leaveSession();
        }
    }

    public boolean isSupportedPolicy(WSSProvider.Type type, String policyId)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.isSupportedPolicy(policyId);
            }
            // Follows the same rule as isCannedPolicy: an unsupported type raises the not-found
            // exception instead of returning false.
            throw new PolicyManagementException("Policy with id '" + policyId + "' not found.");
        }
        finally
        {
            leaveSession();
        }
    }

    public boolean policyExists(WSSProvider.Type type, String policyId)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.policyExists(policyId);
            }
            // policyExists therefore answers false only through the PolicyManager; an unsupported
            // type is reported as an exception, not as a missing policy.
            throw new PolicyManagementException("Policy with id '" + policyId + "' not found.");
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getPoliciesByRefPattern(WSSProvider.Type type, PolicyFilter filter, WsPolicyQuery query)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // Pattern queries also need the config service, which is fetched here while the
                // session is entered.
                return pm.getPoliciesByRefPattern(getConfigService(), filter, query);
            }
            return Collections.emptyList();
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getPoliciesByIdPattern(WSSProvider.Type type, PolicyFilter filter, String pattern)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // The id pattern string is passed to the PolicyManager as given, together with the
                // session's config service.
                return pm.getPoliciesByIdPattern(getConfigService(), filter, pattern);
            }
            return Collections.emptyList();
        }
        finally
        {
            leaveSession();
        }
    }

    public PolicyPropertySet getPolicyProperties(WSSProvider.Type type, PolicyInfo info)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.getPolicyProperties(info);
            }
            // Returns null instead of an empty property set when the type is unsupported.
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getClientPolicies(WSSProvider.Type type, Ref svcref, PolicyFilter filter) throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.getClientPolicies(svcref, filter);
            }
            // Unlike getPolicies, this collection query returns null rather than an empty list for
            // an unsupported type, so callers must check for null.
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * This is the first of three overloads that find client policies compatible with a service.
     * This one identifies the service by its configuration Ref, the second by WSDL service QName
     * and port name, and the third by a WSDL binding. Each returns null for an unsupported type.
     */
    public Collection<PolicyInfo> getCompatibleClientPolicies(WSSProvider.Type type, Ref service, PolicyFilter filter)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                return pm.getCompatibleClientPolicies(service, filter);
            }
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getCompatibleClientPolicies(WSSProvider.Type type, Definition wsdl, QName serviceQName,
                                                              String portName, PolicyFilter filter)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // The WSDL definition, service QName and port name are forwarded together to
                // locate the port whose policies are matched.
                return pm.getCompatibleClientPolicies(wsdl, serviceQName, portName, filter);
            }
            return null;
        }
        finally
        {
            leaveSession();
        }
    }

    public Collection<PolicyInfo> getCompatibleClientPolicies(WSSProvider.Type type, Definition wsdl, Binding binding,
                                                              PolicyFilter filter)
            throws PolicyManagementException
    {
        enterSession();
        try
        {
            if(WSSProviderFactory.isModeSupported(type))
            {
                WSSProvider wpf = WSSProviderFactory.getProvider(type);
                PolicyManager pm = wpf.getPolicyManager();
                // Matches against a binding directly, with no service or port lookup.
                return pm.getCompatibleClientPolicies(wsdl, binding, filter);
            }
            return null;
        }
        finally
        {
            leaveSession();
        }
    }
}
