/*
 * Maps a service's security settings to and from environment values and builds the authorization
 * resources checked for proxy services. getSecurityEnvValues reads the WS-Policy bindings for
 * every service, then four proxy-only settings or one business-only setting from the core entry's
 * security element. It appends them under fixed type names. setSecurityEnvValues matches those
 * same names and writes each value back, creating the security element or its children on demand
 * and unsetting them when a value is empty. Values pass between the two methods only through these
 * names, so the type-name strings must stay identical in both. The shared instance is obtained
 * through getInstance.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.ServiceSecurityHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;

import java.util.Collection;

import weblogic.security.spi.Resource;

/**
 * A helper for various service security related APIs.
 *
 */
public final class ServiceSecurityHelperImpl implements ServiceSecurityHelper
{
    /**
     * The only instance: the private constructor prevents others, and the class holds no other
     * state.
     */
    private static final ServiceSecurityHelperImpl _singleton =
        new ServiceSecurityHelperImpl();

    private ServiceSecurityHelperImpl()
    {
        // Intentionally private to enforce singleton behavior
    }

    public static ServiceSecurityHelperImpl getInstance()
    {
        return _singleton;
    }

    /**
     * Builds the inbound access-control resource from the parent reference's full name as path,
     * the service's local name, and the fixed action invoke. A null reference raises
     * IllegalArgumentException.
     */
    public Resource getProxyInboundAccessControlResource(Ref serviceRef)
    {
        if (serviceRef == null) {
            throw new IllegalArgumentException("null service reference");
        }

        String path       = serviceRef.getParentRef().getFullName();
        String proxy      = serviceRef.getLocalName();
        String action     = "invoke";

        return new ALSBProxyServiceResource(path, proxy, action);
    }

    /**
     * Like the inbound resource, but with the action wss-invoke and the operation name added as a
     * fourth part.
     */
    public Resource getProxyServiceResource(Ref proxyRef, String operation)
    {
        if(proxyRef == null) {
            throw new IllegalArgumentException("null service reference");
        }

        String path       = proxyRef.getParentRef().getFullName();
        String proxy      = proxyRef.getLocalName();
        String action     = "wss-invoke";

        return new ALSBProxyServiceResource(path, proxy, action, operation);
    }

    /**
     * Appends without removing anything already in envValues. A proxy with no security element
     * gets five new entries: policy bindings, provider, null custom authentication, null access
     * policies and the flag false. A business service gets two: policy bindings and the account
     * reference, which may be null.
     */
    public void getSecurityEnvValues(Ref ref,
                                     ServiceDefinition serviceDef,
                                     Collection<NonQualifiedEnvValue> envValues)
    {
        // Each argument and the core entry must be non-null; otherwise IllegalArgumentException
        // without a message is thrown before anything is added.
        if (ref == null) {
            throw new IllegalArgumentException();
        }
        
        if (serviceDef == null) {
            throw new IllegalArgumentException();
        }

        if (envValues == null) {
            throw new IllegalArgumentException();
        }

        ServiceEntry coreEntry = serviceDef.getCoreEntry();
        if (coreEntry == null) {
            throw new IllegalArgumentException();
        }

        // 1 Web Service Policy Bindings
        WebServicePolicyConfiguration wspolicy =
          ServicePolicyConfigManager.getConverter(serviceDef).convert(serviceDef);
        // Policy bindings are added for proxy and business services alike, in the form returned by
        // the converter chosen for this definition.
        envValues.add(new NonQualifiedEnvValue("Service WS-Policy Bindings", null, wspolicy));
        ServiceSecurity security = coreEntry.getSecurity();
        // The core entry's proxy flag alone decides which branch below supplies the remaining
        // entries.
        boolean isProxy = coreEntry.getIsProxy();
        // 2 Proxy service only env values
        if (isProxy) {
            // 1 Service provider ref
            ServiceProviderRef psp = coreEntry.getServiceProvider();
            envValues.add(new NonQualifiedEnvValue("Proxy Service Provider Reference", null, psp));

            // These defaults are reported when the security element is absent: no custom
            // authentication, no access policies and WSS header processing off.
            CustomAuthenticationTokenConfigurationType messageLevelCustomAuth = null;
            AccessControlPolicyBindingType policies = null;
            boolean processWssHeader = false;
            if (security != null) {
                // 1 MessageLevelCustomAuthentication
                messageLevelCustomAuth = security.getCustomTokenAuthentication();
                // 3 Access Control Policies
                policies = security.getAccessControlPolicies();
                // 4 Web Service Security Intermediary Flag
                ServiceSecurity.InboundWss inboundWss = security.getInboundWss();
                // A missing InboundWss element is reported as false, the same as one whose flag is
                // false.
                if (inboundWss != null) {
                    processWssHeader = inboundWss.getProcessWssHeader();
                }
            }
            envValues.add(new NonQualifiedEnvValue("Message-Level Custom Authentication",
                                                   null, messageLevelCustomAuth));
            envValues.add(new NonQualifiedEnvValue("Access Control Policies", null, policies));
            envValues.add(new NonQualifiedEnvValue("Web Service Security Intermediary Flag",
                                                   null, processWssHeader));
        }
        // 3 Business service only env values
        else {
            // 1 Service Account for Outbound Web Service Security Authentication
            String sa = null;
            // The account entry stays null unless the username-token account is explicitly set.
            if (security != null && security.isSetWssUsernameTokenAccount()) {
                sa = security.getWssUsernameTokenAccount().getRef();
            }
            envValues.add(new NonQualifiedEnvValue("Service Account for Outbound Web Service Security Authentication",
                                                   null, sa));
        }
    }

    /**
     * Applies each recognised entry in collection order, so for the types written directly here a
     * repeated entry leaves the later value. Unrecognised types are skipped. Unlike the getter,
     * this method accepts a null collection and changes nothing, but the reference, definition and
     * core entry are still required.
     */
    public void setSecurityEnvValues(Ref ref,
                                     ServiceDefinition serviceDef,
                                     Collection<NonQualifiedEnvValue> envValues)
    {
        if (ref == null) {
            throw new IllegalArgumentException();
        }
        if (serviceDef == null) {
            throw new IllegalArgumentException();
        }
        
        ServiceEntry coreEntry = serviceDef.getCoreEntry();
        if (coreEntry == null) {
            throw new IllegalArgumentException();
        }
        
        if (envValues == null) {
            return;
        }

        boolean isProxy = coreEntry.getIsProxy();
        for (NonQualifiedEnvValue envValue : envValues) {
            String valueType = envValue.getEnvValueType();
            // Policy bindings are written back through the converter for both proxy and business
            // services, with the value cast to WebServicePolicyConfiguration.
            if ("Service WS-Policy Bindings".equals(valueType)) {
                WebServicePolicyConfiguration wspolicy =
                  (WebServicePolicyConfiguration) envValue.getValue();
                ServicePolicyConfigManager.Converter converter=
                  ServicePolicyConfigManager.getConverter(serviceDef);
                converter.update(serviceDef, wspolicy);                
            }
            else if ("Proxy Service Provider Reference".equals(valueType)) {
                // This entry is applied whatever the proxy flag says; a null value removes any
                // existing provider reference.
                ServiceProviderRef psp =
                    (ServiceProviderRef) envValue.getValue();
                if (psp != null) {
                    coreEntry.setServiceProvider(psp);
                }
                else if (coreEntry.isSetServiceProvider()) {
                    coreEntry.unsetServiceProvider();
                }
            }
            else if ("Message-Level Custom Authentication".equals(valueType)) {
                // Proxy-only types are ignored for business services, and the business-only
                // account is ignored for proxies, so one collection can be passed for either kind.
                if (isProxy) {
                    CustomAuthenticationTokenConfigurationType mlca =
                        (CustomAuthenticationTokenConfigurationType) envValue.getValue();

                    ServiceSecurity security = coreEntry.getSecurity();
                    
                    if (mlca != null) {
                        // The security element is created only when a value has to be stored in
                        // it; clearing a value never creates it.
                        if (security == null) {
                            security = coreEntry.addNewSecurity();
                        }
                        security.setCustomTokenAuthentication(mlca);
                    }
                    else {
                        if (security != null && security.isSetCustomTokenAuthentication()) {
                            security.unsetCustomTokenAuthentication();
                        }
                    }
                }
            }
            else if ("Access Control Policies".equals(valueType)) {
                if (isProxy) {
                    AccessControlPolicyBindingType policies =
                      (AccessControlPolicyBindingType) envValue.getValue();
                    ServiceSecurity security = coreEntry.getSecurity();
                    // A null policy binding removes the stored one and moves to the next entry
                    // without creating a security element.
                    if (policies == null) {
                        if (security != null && security.isSetAccessControlPolicies()) {
                            security.unsetAccessControlPolicies();
                        }
                        continue;
                    }
                    if (security == null) {
                        security = coreEntry.addNewSecurity();
                    }
                    security.setAccessControlPolicies(policies);
                }
            }
            else if ("Web Service Security Intermediary Flag".equals(valueType)) {
                if (isProxy) {
                    ServiceSecurity security = coreEntry.getSecurity();
                    // The value must be a non-null Boolean, because it is cast and unboxed.
                    boolean processWssHeader = (Boolean) envValue.getValue();
                    // False is stored by removing the whole InboundWss element, which the getter
                    // reads back as false.
                    if (!processWssHeader) {
                        if (security != null && security.isSetInboundWss()) {
                            security.unsetInboundWss();
                        }
                        continue;
                    }
                    if (security == null) {
                        security = coreEntry.addNewSecurity();
                    }
                    ServiceSecurity.InboundWss inboundWss = security.getInboundWss();
                    if (inboundWss == null) {
                        inboundWss = security.addNewInboundWss();
                    }
                    inboundWss.setProcessWssHeader(processWssHeader);
                }
            }
            else if ("Service Account for Outbound Web Service Security Authentication".equals(valueType)) {
                if (!isProxy) {
                    ServiceSecurity security = coreEntry.getSecurity();
                    String sa = (String) envValue.getValue();
                    // A null account name removes the stored username-token account.
                    if (sa == null) {
                        if (security != null && security.isSetWssUsernameTokenAccount()) {
                            security.unsetWssUsernameTokenAccount();
                        }
                        continue;
                    }
                    if (security == null) {
                        security = coreEntry.addNewSecurity();
                    }
                    // An existing account element is reused, and only its reference string is
                    // replaced.
                    ServiceAccountRef account = security.getWssUsernameTokenAccount();
                    if (account == null) {
                        account = security.addNewWssUsernameTokenAccount();
                    }                    
                    account.setRef(sa);
                }
            }
        }
    }
}
