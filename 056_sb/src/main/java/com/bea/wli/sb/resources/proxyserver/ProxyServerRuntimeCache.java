package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.transaction.TransactionalMap;

import java.util.Map;

/**
 * Singleton cache of {@link ProxyServerRuntime} objects. Those objects are placed in the cache from the
 * {@link ProxyServerResourceLifecycleListener} class, which receives notifications of ProxyServer changes
 * via the ResourceManager infrastructure.
 * <p>
 * All methods synchronize on the underlying map.
 */
final class ProxyServerRuntimeCache
{
   /**
    * One shared instance, reached through getInstance().
    */
   private static final ProxyServerRuntimeCache _singleton = new ProxyServerRuntimeCache();
   /**
    * Every method locks this map itself, so multi-step changes such as rename are atomic against
    * the other methods.
    */
   private final Map<Ref, ProxyServerRuntime> _m = new TransactionalMap("ProxyServerRuntimeCache");

   static ProxyServerRuntimeCache getInstance() { return _singleton; }

   private ProxyServerRuntimeCache() {}

   /**
    * Retrieves the given {@link ProxyServerRuntime} for the given {@link Ref},
    * throwing a {@link NotFoundException} if the Ref is not registered.
    * @throws NotFoundException if not found.
    */
   ProxyServerRuntime get(Ref ref)
      throws NotFoundException
   {
      Utils.validateProxyServerRef(ref);
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.get("+ref.getFullName()+")");
      final ProxyServerRuntime runtime;
      synchronized(_m)
      {
         // A missing ref throws NotFoundException instead of returning null.
         if(!_m.containsKey(ref))
         {
            throw new NotFoundException(ref);
         }
         runtime = _m.get(ref);
      }
      return runtime;
   }

   /**
    * Generic method for simply putting the given key/value pair into the cache.
    * If there was a previous value associated with the given ref, then it is
    * replaced.
    * @param ref non-null ProxyServerResource Ref instance
    * @param runtime non-null value
    */
   void put(Ref ref, ProxyServerRuntime runtime)
   {
      Utils.validateProxyServerRef(ref);
      if(runtime == null) {
         throw new IllegalArgumentException();
      }
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.put("+ref.getFullName()+")");
      synchronized(_m)
      {
         _m.put(ref, runtime);
      }
   }

   /**
    * Puts the given value into the cache, replacing any previous value.
    * @param ref non-null ProxyServerResource Ref instance
    * @param runtime non-null value
    * @throws AlreadyExistsException
    */
   void create(Ref ref, ProxyServerRuntime runtime)
      throws AlreadyExistsException
   {
      Utils.validateProxyServerRef(ref);
      if(runtime == null) {
         throw new IllegalArgumentException();
      }
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.create("+ref.getFullName()+")");
      synchronized(_m)
      {
         _m.put(ref, runtime);
      }
   }

   /**
    * Removes the given Ref from the cache, if present.
    * @param ref non-null ProxyServerResource Ref instance
    * @throws NotFoundException
    */
   void remove(Ref ref)
      throws NotFoundException
   {
      Utils.validateProxyServerRef(ref);
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.remove("+ref.getFullName()+")");
      synchronized(_m)
      {
         // Removing a ref that is not cached is a no-op.
         _m.remove(ref);
      }
   }

   /**
    * @param ref non-null ProxyServerResource Ref instance
    * @param runtime non-null value
    * @throws NotFoundException
    * @throws AlreadyExistsException
    */
   void update(Ref ref, ProxyServerRuntime runtime)
      throws NotFoundException,
      AlreadyExistsException
   {
      Utils.validateProxyServerRef(ref);
      if(runtime == null) {
         throw new IllegalArgumentException();
      }
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.update("+ref.getFullName()+")");
      synchronized(_m)
      {
         // we expect _m to be a TransactionalMap!
         _m.put(ref, runtime);
      }
   }

   /**
    * Removes the oldRef and associates the given runtime with newRef.
    * @param oldRef a non-null Ref instance
    * @param newRef a non-null Ref instance
    * @param runtime a non-null instance
    * @throws NotFoundException
    * @throws AlreadyExistsException
    */
   void updateAndRename(Ref oldRef, Ref newRef, ProxyServerRuntime runtime)
      throws NotFoundException,
      AlreadyExistsException
   {
      Utils.validateProxyServerRef(oldRef);
      Utils.validateProxyServerRef(newRef);
      if(runtime == null) {
         throw new IllegalArgumentException();
      }
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.update(oldRef: "+oldRef.getFullName()+"; newRef: "+newRef.getFullName()+")");
      synchronized(_m)
      {
         // Removing before putting keeps the entry when oldRef equals newRef. Readers never see
         // both refs mapped.
         _m.remove(oldRef);
         _m.put(newRef, runtime);
      }
   }

   /**
    * Changes identity of the given old ref in the internal map to the new ref. If
    * the oldRef does not exist in this cache, then calling this method has no effect.
    * @param oldRef a non-null Ref instance
    * @param newRef a non-null Ref instance
    * @throws NotFoundException
    * @throws AlreadyExistsException
    */
   void rename(Ref oldRef, Ref newRef)
      throws NotFoundException,
      AlreadyExistsException
   {
      Utils.validateProxyServerRef(oldRef);
      Utils.validateProxyServerRef(newRef);
      if(Utils.isDebugEnabled()) Utils.debug("ProxyServerRuntimeCache.rename(oldRef: "+oldRef.getFullName()+"; newRef: "+newRef.getFullName()+")");
      synchronized(_m)
      {
         // The runtime is moved only if oldRef was cached. Otherwise nothing is added under
         // newRef.
         final ProxyServerRuntime runtime = _m.remove(oldRef);
         if(runtime != null) {
            _m.put(newRef, runtime);
         }
      }
   }
}
