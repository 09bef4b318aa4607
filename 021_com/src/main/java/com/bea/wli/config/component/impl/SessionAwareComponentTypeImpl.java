/*
 * Gives a component type that looks up the real implementation on every call rather than holding
 * one, so each operation runs against the configuration context chosen at call time. Every method
 * except getTypeId calls delegate() first. delegate() picks a context from the config service,
 * asks that context for the component type with this typeId, and forwards the call with its
 * arguments unchanged. The only state kept is the service and the type id, so one instance can be
 * shared while each call follows the caller's session.
 */
package com.bea.wli.config.component.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;

import java.util.Map;
import java.util.Set;

/**
 * The purpose of this class is to defer acquisition of the ComponentType object
 * until the method call. Each call resolves the configuration context of the
 * current session and delegates to the component type found there.
 */
public class SessionAwareComponentTypeImpl implements ComponentType
{
  /**
   * Source of configuration contexts; it is asked again on each call, never cached.
   */
  private final ConfigService configService;
  /**
   * Id used to ask the resolved context for its component type; it is fixed for the life of the
   * object.
   */
  private final String typeId;

  /**
   * Resolves the target on every call, so two calls on one instance can reach different component
   * types if the current thread's session changes in between.
   */
  private ComponentType delegate() {
    // The thread's session is read only when the service reports admin mode; otherwise null is
    // passed as the session name to getConfigContextImpl.
    String sessionName = configService.isAdmin() ? CallContext.getCurrentThreadSession() : null;
    ConfigContextImpl session =
      configService.getConfigContextImpl(sessionName);
    // No context for the chosen name ends the call with an IllegalStateException naming the
    // session, before any delegation happens.
    if (session == null) {
      throw new IllegalStateException("Configuration context for session '" + sessionName + "' does not exist");
    }

    return session.getComponentTypeHere(getTypeId());
  }

  public SessionAwareComponentTypeImpl(ConfigService configService, String typeId) {
    this.configService = configService;
    this.typeId = typeId;
  }

  public String getTypeId() {
    return typeId;
  }

  public Set<Ref> getInstanceIds() {
    return delegate().getInstanceIds();
  }

  public Set<Ref> getInstanceIds(ResourceQuery query) {
    return delegate().getInstanceIds(query);
  }

  public Set<Ref> searchInstanceIds(String attributeName, Object attributeValue) {
    return delegate().searchInstanceIds(attributeName, attributeValue);
  }

  public Object getValue(Ref ref, boolean throwInvalid) throws NotFoundException {
    return delegate().getValue(ref, throwInvalid);
  }

  public Metadata getMetadata(Ref ref) throws NotFoundException {
    return delegate().getMetadata(ref);
  }

  public void create(Ref ref, Object value) throws ValidationException, CreateException {
    delegate().create(ref, value);
  }

  public void delete(Ref ref) throws DeleteException, NotFoundException {
    delegate().delete(ref);
  }

  public void update(Ref ref, Object value) throws ValidationException, UpdateException {
    delegate().update(ref, value);
  }

  public void clone(Ref oldRef, Ref newRef, Map<Ref, Ref> oldToNewRefs) throws ValidationException, CreateException {
    delegate().clone(oldRef, newRef, oldToNewRefs);
  }

  public void rename(Ref oldRef, Ref newRef) throws ValidationException, UpdateException {
    delegate().rename(oldRef, newRef);
  }

  public boolean exists(Ref ref) {
    return delegate().exists(ref);
  }
}
