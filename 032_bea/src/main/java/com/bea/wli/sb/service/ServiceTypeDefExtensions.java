/*
 * Defines five extension type definitions that plug service-specific behaviour into the
 * configuration framework for proxy and business services: transport endpoint configuration,
 * router configuration and service security. Each nested class casts the opaque data to a
 * ServiceDefinition and answers the framework's callbacks for external references,
 * well-formedness, validation, environment values and reference rewriting by delegating to the
 * transport manager, the router and stage managers, or an access-control validator. None of them
 * supports key lookup, since getKeyValue always throws. The transport and security extensions are
 * each built twice, once per service type id, while the router extension is built for proxy
 * services only.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ExtensionTypeDef;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.RouterManager;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.svcacl.AccessControlValidator;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceTypeDefExtensions {

  /**
   * Every constant passes an empty key-name array to the superclass, which agrees with getKeyValue
   * throwing in each nested class.
   */
  public static final ExtensionTypeDef PROXY_TRANSPORT_CONFIG_EXTENSION       = new TransportExtension("ProxyService");
  public static final ExtensionTypeDef BUSINESS_TRANSPORT_CONFIG_EXTENSION    = new TransportExtension("BusinessService");
  public static final ExtensionTypeDef ROUTER_CONFIG_EXTENSION                = new RouterExtension();
  public static final ExtensionTypeDef PROXY_SERVICE_SECURITY_CONFIG_EXTENSION    = new ServiceSecurityExtension("ProxyService");
  public static final ExtensionTypeDef BUSINESS_SERVICE_SECURITY_CONFIG_EXTENSION = new ServiceSecurityExtension("BusinessService");

  /**
   * Every operation goes through the transport manager on the endpoint configuration; a checked
   * TransportException is rethrown as RuntimeException wherever the method signature declares no
   * checked exception.
   */
  private static class TransportExtension extends ExtensionTypeDef {
    public TransportExtension(String serviceTypeId) {
      super(serviceTypeId, new String[0]);
    }
    @Override
    public Object getKeyValue(String keyName, Object data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Ref> computeExternalReferences(Object data) {
      try {
        ServiceDefinition def = (ServiceDefinition) data;
        final Collection<Ref> refs = tm().getExternalReferences(def.getEndpointConfig());
        // The manager returns a Collection, so it is copied into a HashSet to satisfy the Set
        // return type, which also drops duplicate refs.
        return new HashSet<Ref>(refs);
      } catch ( TransportException e ) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {

      ServiceDefinition def = (ServiceDefinition) data;

      EndPointConfiguration ep = def.getEndpointConfig();
      // Without an endpoint configuration the provider id cannot be read, so one diagnostic is
      // added and the provider check is skipped.
      if (ep == null) {
        diags.add(Diagnostic.mkCannotCreate(0, null, "Missing end point configuration", null));
        return;
      }
      
      String providerId = ep.getProviderId();
      try {
        // Only used for its exception: an unregistered provider id makes getProvider throw, which
        // becomes a diagnostic instead of an error.
        tm().getProvider(providerId);
      } catch (TransportException e) {
        diags.add(Diagnostic.mkCannotCreate(0, null, "Transport provider with id '" + providerId + "' is not registered.", null));
      }
    }

    @Override
    public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
    }

    @Override
    public Object changeIdentity(Ref oldref, Ref newref, Object data) {
      return null;
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
      ServiceDefinition def = (ServiceDefinition) data;
      try {
        return tm().getEnvValues(ref, def.getEndpointConfig());
      } catch (TransportException e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * The manager writes the values into the endpoint configuration held by def, and that same def
     * object is returned.
     */
    public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues) {
      ServiceDefinition def = (ServiceDefinition) data;
      try {
        tm().setEnvValues(ref, def.getEndpointConfig(), envValues);
      } catch (TransportException e) {
        throw new RuntimeException(e);
      }
      return def;
    }

    public boolean hasSensitiveInformation(Ref ref, Object data) {
      return false;
    }

    /**
     * Rewrites the endpoint's external references in the given copy through the transport manager;
     * any exception propagates because this method declares throws Exception.
     */
    public Object modifyReferences(Map<Ref, Ref> mapping, Object copyOfDataWithOldReferences)
            throws Exception
    {
        ServiceDefinition def = (ServiceDefinition) copyOfDataWithOldReferences;
        tm().setExternalReferences(mapping, def.getEndpointConfig());
        return def;
    }

    /**
     * Looks up the transport manager on every call instead of caching it, turning a
     * BrokerManagementException into a RuntimeException.
     */
    private ALSBTransportManager tm() {
      try {
      return ALSBTransportManager.getInstance();

      } catch (BrokerManagementException e) {
       throw new RuntimeException(e);
      }
    }

  }

  /**
   * Registered only under the "ProxyService" type id and works on the service's router
   * configuration.
   */
  private static class RouterExtension extends ExtensionTypeDef {
    public RouterExtension() {
      super("ProxyService", new String[0]);
    }
    @Override
    public Object getKeyValue(String keyName, Object data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Ref> computeExternalReferences(Object data) {

      ServiceDefinition def = (ServiceDefinition) data;

      // The stored router is parsed into a typed RouterType through the stage manager before the
      // router manager can walk it; a service with no router reports no references.
      if (def.getRouter() != null) {
        RouterType typedRouter = (RouterType) BrokerManagerFactory.getStageManager().parseConfig(def.getRouter(), RouterType.type, null);
        return RouterManager.getInstance().computeExternalReferences(typedRouter);
      }

      return Collections.emptySet();
    }

    @Override
    public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {

    }

    @Override
    public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
      ServiceDefinition def = (ServiceDefinition) data;
      // Router validation writes its findings straight into the framework's diagnostics.
      RouterManager.getInstance().validateRouter(def, diags);
    }


    @Override
    public Object changeIdentity(Ref oldref, Ref newref, Object data) {
      return null;
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
      return Collections.emptySet();
    }

    public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues) {
      return data;
    }

    public boolean hasSensitiveInformation(Ref ref, Object data) {
      return false;
    }

    public Object modifyReferences(Map<Ref, Ref> mapping, Object dataWithOldReferences)
            throws Exception
    {
        // An empty mapping has nothing to rewrite, so the data is returned as is and the router is
        // not parsed.
        if (mapping.size() == 0) {
            return dataWithOldReferences;
        }
        ServiceDefinition def = (ServiceDefinition)dataWithOldReferences;
        if (def.getRouter() != null) {
          RouterType typedRouter = (RouterType) BrokerManagerFactory.getStageManager().parseConfig(def.getRouter(), RouterType.type, null);
          RouterManager.getInstance().modifyReferences(mapping, typedRouter);
          // The rewritten typed router is stored back on def so the changed references are kept in
          // the returned object.
          def.setRouter(typedRouter);
        }
        return def;
    }


  }

  /**
   * Security checks are made only when the type id is "ProxyService"; for business services every
   * callback is a no-op or returns its input.
   */
  private static class ServiceSecurityExtension extends ExtensionTypeDef {
    private final boolean _isProxy;

    public ServiceSecurityExtension(String typeId) {
      super(typeId, new String[0]);
      _isProxy = "ProxyService".equals(typeId);
    }
    @Override
    public Object getKeyValue(String keyName, Object data) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Set<Ref> computeExternalReferences(Object data) {
      return Collections.emptySet();
    }

    @Override
    public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {

    }

    @Override
    public void validate(Ref           refToProject, Object data, Diagnostics diags, DiagnosticContext context) {
      ServiceDefinition def = (ServiceDefinition)data;
      if(_isProxy)
      {
        // The validator receives the locale from the diagnostic context; when validation fails,
        // each reported error becomes one cannot-commit diagnostic.
        AccessControlValidator validator = new AccessControlValidator(refToProject, def, context.getLocale(), null);
        if(!validator.validate()){
          final List<AccessControlValidator.ValidationError> errors = validator.getErrors();
          for(Iterator<AccessControlValidator.ValidationError> iity = errors.iterator(); iity.hasNext();) {
            AccessControlValidator.ValidationError error = iity.next();
            // Every error is attached to the same location, the service's access-control policies
            // with a fixed message key, so several errors share one place.
            ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(def.getCoreEntry().getSecurity().getAccessControlPolicies(), "diagnostic.svc.security.general");
            diags.add(Diagnostic.mkCannotCommit(0, loc, error._message, error._exception));
          }
        }
      }
    }

    @Override
    public Object changeIdentity(Ref oldref, Ref newref, Object data) {
      return null;
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
      return Collections.emptySet();
    }

    public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues) {
      return data;
    }

    public boolean hasSensitiveInformation(Ref ref, Object data) {
      return false;
    }

    public Object modifyReferences(Map<Ref, Ref> mapping, Object copyOfDataWithOldReferences)
            throws Exception
    {
        // This extension reports no external references, so there is nothing to rewrite and the
        // input is returned unchanged.
        return copyOfDataWithOldReferences;
    }
  }
}
