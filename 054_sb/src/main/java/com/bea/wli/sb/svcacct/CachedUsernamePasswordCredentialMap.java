/*
 * Resolves the username/password credential to send on behalf of a calling client for one service
 * account resource, and can cache the answer per authenticated subject. getPasswordCredential
 * first consults the Cache, whose entries expire after a fixed time to live. On a miss it calls
 * __getPasswordCredential. That method asks the runtime manager for the client's own credential.
 * Failing that, it maps the client's roles or groups to a remote user name through two index maps
 * built once in the constructor, then looks that user's password up in the remote users map.
 */
package com.bea.wli.sb.svcacct;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.management.configuration.MapperServiceAccount;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.RoleManagerService;
import com.bea.wli.sb.security.ServiceAccountResourceV2;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;
import com.bea.wli.sb.security.spi.SubjectService;

import java.security.Principal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.WLSGroup;

/**
 * <p>The <i>role/group</i> - <i>remote user</i> - <i>password credential</i>
 * map as used by a mapped service account in order to determine the
 * <i>password credential</i> that should be used for a client making an
 * incoming request. This class also manages caching of mappings.</p>
 *
 * <p>The client's own <i>password credential</i> is tried first. Otherwise
 * the client's <i>roles/groups</i> are mapped to a <i>remote user</i>, and
 * the <i>password credential</i> of that <i>remote user</i> is taken from
 * the <i>remote user->password credential</i> map. When several
 * <i>roles/groups</i> match, the one configured first wins.</p>
 *
 * @see ServiceAccountRuntimeManagerImpl
 */
final class CachedUsernamePasswordCredentialMap
{
   /**
    * Rejects a null resource, runtime manager or properties, while null mapping lists or a null
    * remote user map are allowed and simply turn off mapping.
    */
   CachedUsernamePasswordCredentialMap(
      final ServiceAccountResourceV2 res,
      final List<MapperServiceAccount.GroupMapping> groupMappings,
      final List<MapperServiceAccount.RoleMapping> roleMappings,
      final Map<String,String> remoteUsers,
      final ServiceAccountRuntimeManagerImpl sarm,
      final MapperServiceAccount.Properties p)
   {
      if (res == null)
         throw new IllegalArgumentException("null resource");

      if (sarm == null)
         throw new IllegalArgumentException("null ServiceAccountRuntimeManager");

      if (p == null)
         throw new IllegalArgumentException("null properties");


      this._res = res; this._sarm = sarm;

      this._mapRolesFirst = p.mapRolesBeforeGroups();

      this._ttl = p.getCacheTTL();

      if (p.isCachingEnabled())
      {
         final int maxSize = p.getMaxCacheSize();

         // The initial capacity is half the maximum, so a maximum of 100 starts the map at 50
         // slots with the usual 0.75 load factor.
         this._cache = new Cache(maxSize / 2, 0.75f, maxSize);
      }
      else
      {
         // With caching off, every call resolves the credential afresh.
         this._cache = null;
      }


      // Turns each ordered mapping list into a name-to-(remote user, position) map, so the
      // position can later pick the first configured match; a null or empty list yields a null
      // map.
      this._groupToRemoteUsernameMap = this.getIndexedGroupMap(groupMappings);

      this._roleToRemoteUsernameMap = this.getIndexedRoleMap(roleMappings);

      this._remoteUsers = remoteUsers;
   }


   /**
    * <p>Gets the backend service authentication credential that should be used
    * when a request is made by the client associated with the specified
    * authenticated subject.</p>
    */
   UsernamePassword getPasswordCredential(
      final RequestSecurityContext ctx)
        throws InterruptedException
   {
      if (ctx == null)
         throw new IllegalArgumentException("null context");


      // A missing client subject is replaced by the anonymous subject, so resolution and the cache
      // always get a non-null key.
      AuthenticatedSubject s = ctx.getClientSubject();

      if (s == null)
         s = SubjectUtils.getAnonymousSubject();

      UsernamePassword unp;
      CacheEntry entry;


      if (this._cache != null)
      {
         entry = this._cache.get(s);

         // An expired entry returns null from getUsernamePassword, so it falls through to a fresh
         // resolution just like a miss.
         if ((entry != null) &&
             ((unp = entry.getUsernamePassword()) != null))
         {
            return unp;
         }
      }
       
      
      unp = this.__getPasswordCredential(s, ctx.getRequestContextHandler());

      // Only successful resolutions are cached; a subject with no credential is resolved again on
      // every call.
      if (unp != null)
      {
    	 if (this._cache != null)
         {  
            // The time to live is added to the clock in milliseconds, so a ttl of 60000 keeps the
            // entry for one minute.
            final long expirationTime =
               System.currentTimeMillis() + this._ttl;
      
            // Replaces any expired entry already stored for the same subject.
            this._cache.put(s, new CacheEntry(unp, expirationTime));
         }
      }

      return unp;
   }


   private UsernamePassword __getPasswordCredential(final Principal s,
                                                    final SecurityProviderContextHandler ctx)
   {
      if (s == null)
         throw new IllegalArgumentException();


      /*
       * Try the client's own password credential first:
       */

      final SubjectService subjectHelper =
         SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSubjectService();
      // The client's own username is looked up against this resource first; mapping is only a
      // fallback.
      UsernamePassword unp =
         this._sarm.getPasswordCredential(this._res, subjectHelper.getUsername(s));

      if ((unp == null) &&
          (this._remoteUsers != null) &&
          (!this._remoteUsers.isEmpty()))
      {
         String remoteUsername;

         // The configured order decides which kind of mapping is tried first, and the other kind
         // is consulted only when the first yields no remote user.
         if (this._mapRolesFirst)
         {
            remoteUsername = this.mapRoleToRemoteUser(s, ctx);

            if (remoteUsername == null)
               remoteUsername = this.mapGroupToRemoteUser(s);
         }
         else
         {
            remoteUsername = this.mapGroupToRemoteUser(s);

            if (remoteUsername == null)
               remoteUsername = this.mapRoleToRemoteUser(s, ctx);
         }

         if (remoteUsername != null)
         {
            // A remote user named by a mapping but absent from the remote users map gives no
            // credential, so null is returned.
            final String password = this._remoteUsers.get(remoteUsername);

            if (password != null)
               unp = new UsernamePasswordImpl(remoteUsername, password);
         }
      }

      return unp;
   }


   /**
    * Among the subject's principals, only WLSGroup instances count, and the match with the lowest
    * configured position wins. For example, with mappings [admins->u1, staff->u2] and groups
    * {staff, admins}, staff sets position 1, and then admins at position 0 replaces it with u1.
    */
   private String mapGroupToRemoteUser(final Principal s)
   {
      String remoteUsername = null;

      if ((this._groupToRemoteUsernameMap != null) &&
          (!this._groupToRemoteUsernameMap.isEmpty()))
      {
         final SubjectService subjectHelper =
            SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSubjectService();
         final Set principals = subjectHelper.getPrincipals(s);

         if (principals != null)
         {
            int idx = -1;

            IndexedEntry e;
            WLSGroup group;

            for (final Object o : principals)
            {
               if (o instanceof WLSGroup)
               {
                  group = (WLSGroup) o;

                  e = this._groupToRemoteUsernameMap.get(group.getName());

                  if ((e != null) &&
                      ((idx == -1) ||
                       (e.getIdx() < idx)))
                  {
                     idx = e.getIdx();
                     remoteUsername = e.getValue();

                     // Position 0 is the first configured mapping, so no later principal can beat
                     // it.
                     if (idx == 0)
                        break;
                  }
               }
            }
         }
      }

      return remoteUsername;
   }


   private String mapRoleToRemoteUser(final Principal s, SecurityProviderContextHandler ctx)
   {
      String remoteUsername = null;

      if ((this._roleToRemoteUsernameMap != null) &&
          (!this._roleToRemoteUsernameMap.isEmpty()))
      {
         final RoleManagerService _rm = this._sarm.getRoleManager();
         // Roles are computed by the role manager for this subject, resource and request context,
         // then ranked by configured position as for groups.
         final Set<String> roles = _rm.getRoles(s, this._res, ctx);

         if (roles != null)
         {
            int idx = -1;

            IndexedEntry e;

            for (final String role : roles)
            {
               e = this._roleToRemoteUsernameMap.get(role);

               if ((e != null) &&
                   ((idx == -1) ||
                    (e.getIdx() < idx)))
               {
                  idx = e.getIdx();
                  remoteUsername = e.getValue();

                  if (idx == 0)
                     break;
               }
            }
         }
      }

      return remoteUsername;
   }
   

   /**
    * If a group name appears twice, the later put replaces the earlier one, so that name takes the
    * later remote user and position.
    */
   private HashMap<String,IndexedEntry> getIndexedGroupMap(
      final List<MapperServiceAccount.GroupMapping> groupMappings)
   {
      HashMap<String,IndexedEntry> map = null;

      if ((groupMappings != null) &&
          (!groupMappings.isEmpty()))
      {
         map = new HashMap<String,IndexedEntry>(groupMappings.size());

         int idx = 0;

         for (final MapperServiceAccount.GroupMapping gm : groupMappings)
         {
            map.put(gm.getGroupName(),
                    new IndexedEntry(gm.getRemoteUser(), idx));

            ++idx;
         }
      }

      return map;
   }


   /**
    * Built the same way as the group map; a repeated role name keeps its last remote user and
    * position.
    */
   private HashMap<String,IndexedEntry> getIndexedRoleMap(
      final List<MapperServiceAccount.RoleMapping> roleMappings)
   {
      HashMap<String,IndexedEntry> map = null;

      if ((roleMappings != null) &&
          (!roleMappings.isEmpty()))
      {
         map = new HashMap<String,IndexedEntry>(roleMappings.size());

         int idx = 0;

         for (final MapperServiceAccount.RoleMapping rm : roleMappings)
         {
            map.put(rm.getRole(),
                    new IndexedEntry(rm.getRemoteUser(), idx));

            ++idx;
         }
      }

      return map;
   }


   private static final class IndexedEntry
   {
      private IndexedEntry(final String value, final int idx)
      {
         // Positions start at 0, and the value -1 used by the mappers as "no match yet" relies on
         // this.
         assert(idx >= 0);

         this._value = value; this._idx = idx;
      }


      private String getValue() {return this._value;}

      private int getIdx() {return this._idx;}


      /*
       * State:
       */

      private final String _value;

      private final int _idx;
   }


   /*
    * Caching:
    */


   /**
    * <p>The size-bounded cache for caching client <i>end user -> password
    * credential</i> resolutions for better performance.</p>
    */
   private static final class Cache
   {
      private Cache(final int initialCapacity,
                    final float loadFactor,
                    final int maxSize)
      {
         this._maxSize = maxSize;

         this._m = new LinkedHashMap<AuthenticatedSubject,CacheEntry>(
            initialCapacity, loadFactor, false)
         {
            // After each insert, if the size has reached the maximum, the oldest inserted entry is
            // dropped (the order is by insertion, not by access); a maximum of zero or less
            // disables eviction.
            protected boolean removeEldestEntry(
               final Map.Entry<AuthenticatedSubject,CacheEntry> eldest)
            {
               return (Cache.this._maxSize > 0) &&
                      (this.size() >= Cache.this._maxSize);
            }
         };
      }


      private CacheEntry get(
         final AuthenticatedSubject s) throws InterruptedException
      {
         // Waiting for the lock can be interrupted, and the InterruptedException propagates out of
         // getPasswordCredential.
         this._readLock.lockInterruptibly();

         try
         {
            return this._m.get(s);
         }
         finally
         {
            this._readLock.unlock();
         }
      }


      private void put(
         final AuthenticatedSubject s,
         final CacheEntry e) throws InterruptedException
      {
         // The exclusive write lock also covers the eviction done inside LinkedHashMap.put.
         this._writeLock.lockInterruptibly();

         try
         {
            this._m.put(s, e);
         }
         finally
         {
            this._writeLock.unlock();
         }
      }


      /*
       * State:
       */

      private final int _maxSize;

      private final LinkedHashMap<AuthenticatedSubject,CacheEntry> _m;

      private final ReadWriteLock _l = new ReentrantReadWriteLock();

      private final Lock _readLock = this._l.readLock();

      private final Lock _writeLock = this._l.writeLock();
   }


   /*
    * The cache value:
    */


   private static final class CacheEntry
   {
      private CacheEntry(
         final UsernamePassword unp,
         final long expirationTime)
      {
         // Null credentials are never cached, which lets a null result from getUsernamePassword
         // mean only "expired".
         if (unp == null)
            throw new IllegalArgumentException(
               "null username/password");

         this._unp = unp; this._expirationTime = expirationTime;
      }


      /**
       * <p>Returns <code>null</code> if cache entry expired.</p>
       */
      private UsernamePassword getUsernamePassword()
      {
         // The entry is usable strictly before its expiration time; it stays in the map after
         // expiry until it is overwritten or evicted.
         final long currentTime = System.currentTimeMillis();

         return (currentTime < this._expirationTime)?
                   this._unp : null;
      }


      /*
       * Cache entry data:
       */

      private final UsernamePassword _unp;

      private final long _expirationTime;
   }


   /*
    * State:
    */

   private final ServiceAccountResourceV2 _res;

   private final ServiceAccountRuntimeManagerImpl _sarm;

   private final Map<String,IndexedEntry>
      _groupToRemoteUsernameMap,
      _roleToRemoteUsernameMap;

   private final Map<String,String> _remoteUsers;

   private final int _ttl;

   private final boolean _mapRolesFirst;

   /**
    * Null when caching is disabled, and every cache access checks for that.
    */
   private Cache _cache;
}
