/*
 * Keeps a proxy service provider's key pair credentials bound in the PKI credential mapper as its
 * configuration is added, deleted, updated or renamed, and hands those credentials out by purpose.
 * Each do* method takes the current ChangeRecord and turns the provider ref into a mapper resource
 * built from the parent's full name and the ref's local name. It then binds or unbinds keys under
 * the anonymous user through the runtime manager's adapter. getKeyPairCredential looks keys up
 * through the same manager and caches them per purpose in soft references, guarded by a lock on
 * the cache.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.ProxyServiceProviderResourceV2;
import com.bea.wli.sb.security.credentials.pki.ChangeRecord;
import com.bea.wli.sb.security.credentials.pki.KeyPairCredentialInfo;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapter;

import java.lang.ref.SoftReference;
import java.util.EnumMap;

import weblogic.security.KeyPairCredential;
import weblogic.security.WLSPrincipals;
import weblogic.security.spi.Resource;

final class ProxyServiceProviderRuntime extends ServiceProviderRuntime {
  private final ProxyServiceProviderConfig _config;
  private final ProxyServiceProviderResourceV2 _resource;
  /**
   * One soft reference per purpose, so the garbage collector may clear a cached credential under
   * memory pressure. Every read and write happens inside synchronized (_cache).
   */
  private final EnumMap<ProxyServiceProvider.CredentialPurpose, SoftReference<KeyPairCredential>>
    _cache = new EnumMap<ProxyServiceProvider.CredentialPurpose, SoftReference<KeyPairCredential>>(ProxyServiceProvider.CredentialPurpose.class);

  ProxyServiceProviderRuntime(ProxyServiceProviderConfig config) {
    if (config == null) {
      throw new IllegalArgumentException();
    }
    // Validation runs before anything is stored, so an invalid config never yields a runtime.
    config.assertValid();
    _config = config;
    Utils.validateServiceProviderRef(_config.getRef());
    // Computed once and used only when serving credentials; the do* methods rebuild the resource
    // from getRef() on each call.
    _resource = toResource(_config.getRef());
  }

  Ref getRef() {
    return _config.getRef();
  }

  private EnumMap<ProxyServiceProvider.CredentialPurpose, KeyPairCredentialInfo> keys() {
    return _config.getKeys();
  }

  private static ProxyServiceProviderResourceV2 toResource(Ref ref) {
    // convert service provider reference into a certificate mapper resource
    if (ref == null) {
      throw new IllegalArgumentException();
    }
    // Both the ref and its parent are required. For example, a parent with full name X and a local
    // name Y become the resource (X, Y).
    final Ref parent = ref.getParentRef();
    if (parent == null) {
      throw new IllegalArgumentException();
    }
    return new ProxyServiceProviderResourceV2(parent.getFullName(), ref.getLocalName());
  }

  void doAdd(ChangeRecord r) {
    final PKICredentialMapperAdapter cmh = mgr().getAdapter();
    // convert service provider ref to a resource
    final Resource res = toResource(getRef());
    // loop through all key credentials
    for (KeyPairCredentialInfo kp : keys().values()) {
      // Keys in the 2.1-compatible form are skipped here because lookups read them from their own
      // getResource21() resource, not from this provider's resource.
      if (!kp.is21CompatKey()) {
        cmh.bindKeyPairCredential(res, WLSPrincipals.getAnonymousUsername(), kp, r);
      }
    }
  }

  void doDelete(ChangeRecord r) {
    final PKICredentialMapperAdapter cmh = mgr().getAdapter();
    // convert service provider ref to a resource
    final Resource res = toResource(getRef());
    // loop through all key credentials
    for (KeyPairCredentialInfo kp : keys().values()) {
      if (!kp.is21CompatKey()) {
        cmh.unbindKeyPairCredential(res, WLSPrincipals.getAnonymousUsername(), kp, r);
      }
    }
  }


  /**
   * Rebinds keys when content changes but the name stays the same; a different ref must go through
   * doIdentityChange or doUpdateAndIdentityChange instead.
   */
  void doUpdate(ChangeRecord r, ServiceProviderRuntime oldValue) {
    if (oldValue == null) {
      throw new IllegalArgumentException();
    }
    if (!getRef().equals(oldValue.getRef())) {
      throw new IllegalStateException();
    }
    final PKICredentialMapperAdapter cmh = mgr().getAdapter();
    // convert service provider ref to a resource
    final Resource res = toResource(getRef());

    // The type check comes after the adapter and resource are fetched, but before any binding is
    // touched.
    if (!(oldValue instanceof ProxyServiceProviderRuntime)) {
      throw new IllegalStateException();
    }
    ProxyServiceProviderRuntime oldPSP = (ProxyServiceProviderRuntime) oldValue;

    // loop through all credential purposes
    for (ProxyServiceProvider.CredentialPurpose p : ProxyServiceProvider.CredentialPurpose.values()) {
      KeyPairCredentialInfo oldKP = oldPSP.keys().get(p);
      KeyPairCredentialInfo newKP = keys().get(p);
      cmh.updateKeyPairBinding(res, WLSPrincipals.getAnonymousUsername(), oldKP, newKP, r);
    }
  }


  /**
   * Pure rename: the key set is unchanged, so each key is unbound from the old resource and bound
   * to the new one in turn.
   */
  void doIdentityChange(ChangeRecord r, Ref oldRef) {
    Utils.validateServiceProviderRef(oldRef);
    if (getRef().equals(oldRef)) {
      throw new IllegalStateException();
    }
    final PKICredentialMapperAdapter cmh = mgr().getAdapter();
    // convert service provider refs to resources
    final Resource oldResource = toResource(oldRef);
    final Resource newResource = toResource(getRef());
    // loop through all key credentials
    for (KeyPairCredentialInfo kp : keys().values()) {
      if (!kp.is21CompatKey()) {
        cmh.unbindKeyPairCredential(oldResource, WLSPrincipals.getAnonymousUsername(), kp, r);
        cmh.bindKeyPairCredential(newResource, WLSPrincipals.getAnonymousUsername(), kp, r);
      }
    }
  }

  void doUpdateAndIdentityChange(ChangeRecord r, ServiceProviderRuntime oldValue) {
    if (oldValue == null) {
      throw new IllegalArgumentException();
    }
    final Ref oldRef = oldValue.getRef();
    // Requires a real rename; an identical ref would make the delete-then-add below pointless.
    if (getRef().equals(oldRef)) {
      throw new IllegalStateException();
    }
    // first remove the old key bindings
    oldValue.doDelete(r);
    // then add a whole new set for the new name
    final PKICredentialMapperAdapter cmh = mgr().getAdapter();
    final Resource res = toResource(getRef());
    // loop through all key credentials
    for (KeyPairCredentialInfo kp : keys().values()) {
      if (!kp.is21CompatKey()) {
        cmh.bindKeyPairCredential(res, WLSPrincipals.getAnonymousUsername(), kp, r);
      }
    }
  }

  /**
   * Example for purpose p: the first call finds no entry, so it loads, caches and returns the key.
   * A later call returns the cached key without a lookup. If the GC cleared it, or it reports
   * isDisposed(), it is reloaded and re-cached. The lookup runs while the cache lock is held, so
   * concurrent callers wait.
   */
  KeyPairCredential getKeyPairCredential(ProxyServiceProvider.CredentialPurpose p) throws CredentialNotFoundException {
    Utils.validatePurpose(p);
    KeyPairCredential kp = null;
    synchronized (_cache) {
      SoftReference<KeyPairCredential> r = _cache.get(p);
      if (r != null) {
        kp = r.get();
      }
      if ((kp != null) && kp.isDisposed()) {
        // remove it from the cache
        _cache.remove(p);
        kp = null;
      }
      if (kp == null) {
        // not found in the cache or got cleared -> we need to add it (or update it)
        kp = _getKeyPairCredential(p);
        // A null result is never cached, so the next call retries the lookup.
        if (kp == null) {
          // ok, not available
          throw new CredentialNotFoundException();
        }
        // save the kp in the cache
        _cache.put(p, new SoftReference<KeyPairCredential>(kp));
      }
    }
    return kp;
  }

  /**
   * Throws CredentialNotFoundException when no key is configured for the purpose.
   */
  private KeyPairCredential _getKeyPairCredential(ProxyServiceProvider.CredentialPurpose p) throws CredentialNotFoundException {
    final KeyPairCredentialInfo kpi = keys().get(p);
    if (kpi == null) {
      // ok, not available
      throw new CredentialNotFoundException();
    }
    // select the resource correctly
    final Resource res = (kpi.is21CompatKey() ? kpi.getResource21() : _resource);

    // the credential purpose is used as the credential action
    final String credAction = p.toString();
    return mgr()._getKeyPairCredential(res, WLSPrincipals.getAnonymousUsername(), credAction);
  }

  public final String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("ProxyServiceProviderRuntime[").append(getRef().getFullName()).append("]");
    return buf.toString();
  }

  /**
   * Fetched on every call rather than held in a field.
   */
  private static ServiceProviderRuntimeManagerImpl mgr() {
    return ServiceProviderRuntimeManagerImpl.getInstance();
  }
}
