package com.bea.wli.sb.security.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;

/**
 * setAccessControlPolicy takes no provider identifier; the holder carries it, set when it was
 * created with newAccessControlPolicyHolderInstance(providerID) or left unspecified by the
 * no-argument form. Reads and removals name the provider explicitly.
 */
public interface ServiceSecurityConfigurationMBean {
    /**
     * Passed by the implementation to its superclass as the bean name.
     */
    public static final String NAME = "ServiceSecurityConfiguration";
    /**
     * The fully qualified name of this interface, passed alongside NAME when the implementation is
     * constructed.
     */
    public static final String TYPE = ServiceSecurityConfigurationMBean.class.getName();
    /**
     * Factory method which creates AccessControlPolicyHolder instance with unspecified authorization provider ID (default) 
     */
    AccessControlPolicyHolder newAccessControlPolicyHolderInstance();

    /**
     * Factory method which creates AccessControlPolicyHolder instance with givene authorization provider ID
     * @param providerID
     * @return AccessControlPolicyHolder 
     */
    AccessControlPolicyHolder newAccessControlPolicyHolderInstance(String providerID);

    /**
     * Factory method which creates identifier of to particular ALSB AuthorizationService
     * @return AuthorizationProviderID
     */
    AuthorizationProviderID newAuthorizationProviderIdentifier(String providerID);

    /** 
     * Creates policy scope object for transport which allows configuration of  SBU/SBA authorization  
     */
    AccessControlPolicyScope.TransportPolicyScope newTransportPolicyScope(Ref proxy);

    /** 
     * Creates policy scope object for proxy which allows configuration of  SBU/SBA/policy-store authorization 
     */
    AccessControlPolicyScope.ProxyPolicyScope newProxyPolicyScope(Ref proxy);

    /** 
     * Creates policy scope object for  default message context which allows configuration of  policy-store authorization 
     */
    AccessControlPolicyScope.DefaultMessagePolicyScope newDefaultMessagePolicyScope(Ref proxy);

    /** 
     * Creates policy scope object for specific operation message context which allows configuration of  policy-store authorization 
     */
    AccessControlPolicyScope.OperationMessagePolicyScope newOperationMessagePolicyScope(Ref proxy, String operation);

    /**
     * Get the AccessControlPolicyHolder
     * @param scope AccessControlPolicyScope
     * @param providerID AuthorizationProviderID
     * @return AccessControlPolicyHolder
     */
    AccessControlPolicyHolder getAccessControlPolicy(AccessControlPolicyScope scope, AuthorizationProviderID providerID) throws ValidationException;

    /**
     * Set the AccessControlPolicyHolder
     * @param scope AccessControlPolicyScope
     * @param policy AccessControlPolicyHolder
     */
    void setAccessControlPolicy(AccessControlPolicyScope scope, AccessControlPolicyHolder policy) throws ValidationException, UpdateException;

    /**
     * Remove the AccessControlPolicyHolder
     * @param scope AccessControlPolicyScope
     */
    void removeAccessControlPolicy(AccessControlPolicyScope scope, AuthorizationProviderID providerID) throws ValidationException, DeleteException;
}
