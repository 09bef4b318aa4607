/*
 * Records what one configuration session has done: which resources it changed and how, the
 * diagnostics attached to each resource, its owner, the other users who modified it, and when it
 * was created and last updated. The itemCreated, itemDeleted, itemUpdated and itemRenamed handlers
 * keep a map from Ref to ModificationInfo. The first time a ref is touched, its entry records the
 * kind of change and the version at that moment, and ownParents adds entries for every enclosing
 * location up to the domain. Later calls on the same ref mostly just flip its deleted flag or its
 * rename links. Every handler except a rename that cancels itself out then refreshes the
 * last-update date and notes the acting user through _processUser.
 */
package com.bea.wli.config.session;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.ConfigVersion;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Internal session data: modifications, diagnostics and users of a session.
 */
public class InternalSessionData extends DiagnosticContext implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * The first change a session made to one ref, with the version current at that time. Rename
     * links are also kept: originalRef is where a resource created by rename came from, and
     * currentRef is where a resource removed by rename went.
     */
    public static class ModificationInfo implements Serializable {
      public static final long serialVersionUID = 1L;

      public static final int CREATE = 0;
      public static final int DELETE = 1;
      public static final int UPDATE = 2;
      /**
       * Assigned by ownParents to enclosing locations with version 0 and incarnation 0. The
       * constructor's switch handles it the same way as UPDATE.
       */
      public static final int MEMBER_MODIFIED = 5; 
      
      private final Ref ref;
      private int originalModification;
      private long originalVersion;
      private Ref originalRef;
      private Ref currentRef;
      /**
       * Kept apart from originalModification because a created resource can later be deleted, or a
       * deleted one re-created, within the same session while its first recorded change stays the
       * same.
       */
      private boolean isCurrentlyDeleted;
      private final long incarnation;


      /**
       * The meaning of origRefArg depends on modification. For CREATE it is the rename source and
       * becomes originalRef; for DELETE it is the rename target and becomes currentRef; for any
       * other code it is ignored.
       */
      public ModificationInfo(Ref refArg, int modification, long versionArg, Ref origRefArg, long incarnationArg)
      {
        ref = refArg;
        originalModification = modification;
        originalVersion = versionArg;
        incarnation = incarnationArg;
        // adjust init this way
        switch (modification) {
          case CREATE:
            originalRef = origRefArg; 
            currentRef = null;
            isCurrentlyDeleted = false;
            break;
          case DELETE:
            currentRef = origRefArg;
            originalRef = null;
            isCurrentlyDeleted = true;
            break;
          // The default label comes before UPDATE, so MEMBER_MODIFIED and any unrecognised code
          // get the UPDATE initialisation: no rename links and not deleted.
          default:
          case UPDATE:
            currentRef = null;
            originalRef = null;
            isCurrentlyDeleted = false;
        }
      }

      public Ref getRef() {
          return ref;
      }

      public int getOriginalModification() {
          return originalModification;
      }

      public long getOriginalVersion() {
          return originalVersion;
      }

      public Ref getOriginalRef() {
          return originalRef;
      }

      public Ref getCurrentRef() {
          return currentRef;
      }

      public boolean isCurrentlyDeleted() {
          return isCurrentlyDeleted;
      }

      public long getIncarnation() {
          return incarnation;
      }

      public void setCurrentlyDeleted(boolean currentlyDeleted) {
          isCurrentlyDeleted = currentlyDeleted;
      }

      public void setCurrentRef(Ref currentRefArg) {
          this.currentRef = currentRefArg;
      }

      public void setOriginalRef(Ref originalRefArg) {
          this.originalRef = originalRefArg;
      }

      // only used internally, originalVersion should be considered an invariant
      public void setOriginalVersion(long version) {
          this.originalVersion = version;
      }

      // Used internally only, originalModification should be considered an invariant
      public void setOriginalModification(int modification) {
          this.originalModification = modification;
      }
    }


    private final String configServiceId;
    private final String name;
    private final String user;
    private final Locale locale; 
    private final ConfigVersion initialVersion;  // may not match undelying version
    /**
     * Names of users other than the owner who modified this session, filled in by _processUser.
     */
    private final Set<String> extraUsers;
    /**
     * Holds entries for changed resources and, through ownParents, for every enclosing location of
     * each of them.
     */
    private final HashMap<Ref, ModificationInfo> mods;
    private final Date dateCreated;
    private Date dateLastUpdated;
    private final HashMap<Ref, Diagnostics> diagmap;
    private String description;

    public InternalSessionData(
        String configServiceId,
        String name,
        String user,
        Locale locale,
        ConfigVersion initialVersion)
    {
        this.configServiceId = configServiceId;
        this.name = name;
        this.user = user;
        this.locale = locale;
        this.initialVersion = initialVersion;
        mods = new HashMap<Ref, ModificationInfo>();
        dateCreated = new Date();
        dateLastUpdated = dateCreated;
        extraUsers = new HashSet<String>();
        diagmap = new HashMap<Ref, Diagnostics>();
    }

    /**
     * Builds new maps and a new set, but the ModificationInfo and Diagnostics values are the same
     * objects, so changing an entry through the copy also changes it in the source.
     */
    public InternalSessionData(InternalSessionData in) {
        this.configServiceId = in.configServiceId;
        this.name = in.name;
        this.user = in.user;
        this.locale = in.locale;
        this.initialVersion = in.initialVersion;
        mods = new HashMap<Ref, ModificationInfo>(in.mods);
        dateCreated = in.dateCreated;
        dateLastUpdated = in.dateLastUpdated;
        extraUsers = new HashSet<String>(in.extraUsers);
        diagmap = new HashMap<Ref, Diagnostics>(in.diagmap);
        description = in.description;
    }

    public String getName() {
        return name;
    }
    
    public String getUser() {
        return user;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns the live set, so callers' changes go straight into this session's data.
     */
    public Set<String> getExtraUsers() {
        return extraUsers;
    }
    
    public Date getDateCreated() {
        return dateCreated;
    }

    public Date getDateLastUpdated() {
        return dateLastUpdated;
    }

    /**
     * Live key view of mods; removing a ref from it drops that ref's modification entry.
     */
    public Set<Ref> getOwnedRefs() {
        return mods.keySet();
    }

    /**
     * Returns false for a ref the session has never touched, even if the resource is absent.
     */
    public boolean isDeleted(Ref ref) {
        ModificationInfo mi = mods.get(ref);
        return mi != null && mi.isCurrentlyDeleted();
    }

    /**
     * @param ref
     * @return true if the session holds modification info for the ref.
     */
    public boolean isOwned(Ref ref) {
        return mods.containsKey(ref);
    }

    public ModificationInfo getModificationInfo(Ref ref) {
        return mods.get(ref);
    }

    /**
     * Returns an unmodifable map containing info for all resources involved in session.
     * @return
     */
    public Map<Ref, ModificationInfo> getModificationInfos() {
      return Collections.unmodifiableMap(mods);
    }

    /**
     * Returns the version of the configuration on which this session was based.
     * 
     * @return version beneath session
     */
    public ConfigVersion getInitialVersion() {
      return initialVersion;
    }

    /**
     * Warning: mutable collection
     * @return error diagnostics
     */
    public Collection<Diagnostics> getErrorDiagnostics() {
      // The two diagnostics getters split diagmap's values by isValidSeverity: failing severities
      // go here and passing ones to getInformationalDiagnostics.
      Collection<Diagnostics> dc = new ArrayList<Diagnostics>();
      for (Diagnostics d : diagmap.values()) {
        if (!d.getSeverity().isValidSeverity()) {
          dc.add(d);
        }
      } 
      return dc; 
    }
    
    /**
     * Warning: mutable collection
     * @return informational diagnostics
     */
    public Collection<Diagnostics> getInformationalDiagnostics() {
      Collection<Diagnostics> dc = new ArrayList<Diagnostics>();
      for (Diagnostics d : diagmap.values()) {
        if (d.getSeverity().isValidSeverity()) {
          dc.add(d);
        }
      } 
      return dc;
    }

    /**
     * Use getErrorDiagnostics or getInformationalDiagnostics
     * for general use.
     * @return raw internal diagnosics
     */
    public Map<Ref, Diagnostics> getDiagmap() {
        return Collections.unmodifiableMap(diagmap);
    }

    public Diagnostics getDiagnostics(Ref ref) {
      return diagmap.get(ref);
    }
    
    /**
     * Replaces all entries; a null argument throws NullPointerException after the old entries have
     * already been cleared.
     */
    public void setAllDiagnostics(Map<Ref, Diagnostics> newDiagnostics) {
      diagmap.clear();
      diagmap.putAll(newDiagnostics);
    }
        
    public void setDiagnostics(Ref ref, Diagnostics diag) {
      diagmap.put(ref, diag);
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public String getDescription() {
        return description;
    }
    
    //
    // Individual object handlers
    //
    public void itemDeleted(
        Ref ref,
        long incarnation,
        long version )
    {
        // Only the first touch records DELETE along with its version. A ref already tracked just
        // gets flagged as deleted, so for example a resource created earlier in the session keeps
        // CREATE with isCurrentlyDeleted true.
        if (!mods.containsKey(ref)) {
            ModificationInfo mi = new ModificationInfo(ref, ModificationInfo.DELETE, version, null, incarnation);
            mods.put(ref, mi);
            // own the enclosing locations as well
            ownParents(ref);
        } else {
            mods.get(ref).setCurrentlyDeleted(true);
        }
        _processUser();
    }

    public void itemCreated(
        Ref ref,
        long incarnation,
        long version)
    {
        // A ref already tracked, for example one deleted earlier in the session, keeps its
        // original modification and version and only has its deleted flag cleared.
        if (!mods.containsKey(ref)) {
            ModificationInfo mi = new ModificationInfo(ref, ModificationInfo.CREATE, version, null, incarnation);
            mods.put(ref, mi);
            // own the enclosing locations as well
            ownParents(ref);
        } else {
            // re-created after an earlier delete in this session
            mods.get(ref).setCurrentlyDeleted(false);
        }
        _processUser();
    }

    public void itemUpdated(Ref ref, long incarnation, long version) {
        // An update to a tracked ref changes nothing, so a resource created in this session still
        // reads as CREATE.
        if (! mods.containsKey(ref)) {
            ModificationInfo mi = new ModificationInfo(ref, ModificationInfo.UPDATE, version, null, incarnation);
            mods.put(ref, mi);
            // own the enclosing locations as well
            ownParents(ref);
        }
        _processUser();
    }

    /**
     * Example: renaming A to B with A untracked stores A as DELETE with currentRef B and B as
     * CREATE with originalRef A. Renaming B to C next follows B back to A, sets A's currentRef to
     * C, removes B and stores C with originalRef A. Renaming C back to A then removes both C and
     * A.
     */
    public void itemRenamed(
        Ref toRef,
        long incarnation,
        Ref fromRef,
        long version )
    {
        if (Debug.deploy().isDebugEnabled()) {
            StringBuilder reason = new StringBuilder("Rename, ref: " + toRef + " orig ref " + fromRef + "\n");
            Debug.deploy().debug(reason.toString()); 
        }
        // fromRef untracked: it is recorded as deleted by the rename, with toRef as its current
        // location.
        if (!mods.containsKey(fromRef)) {
            ModificationInfo mi2 = new ModificationInfo(fromRef, ModificationInfo.DELETE, version, toRef, incarnation);
            mods.put(fromRef, mi2);
            // own the enclosing locations as well
            ownParents(fromRef);
        } else {
            // fromRef was itself created by an earlier rename if it has an originalRef; otherwise
            // it was created, updated or deleted directly in this session.
            ModificationInfo mi2 = mods.get(fromRef);
            Ref origRef = mi2.getOriginalRef();
            if (origRef != null) {
                // The rename returns the resource to where it started, so both entries are
                // dropped. The early return skips _processUser, so neither the last-update date
                // nor extraUsers changes.
                if (origRef.equals(toRef)) {
                    //a rename from one back again - 2 changes cancel out
                    mods.remove(fromRef);
                    mods.remove(toRef);
                    return;
                }
                if (Debug.deploy().isDebugEnabled()) {
                    StringBuilder reason = new StringBuilder("Rename, ref: " + toRef + " orig ref " + fromRef + " start ref " + origRef + "\n");
                    Debug.deploy().debug(reason.toString()); 
                }
                // repair the original's 'to' ref
                if (mods.containsKey(origRef))
                    mods.get(origRef).setCurrentRef(toRef);
                // Now drop the old entry
                mods.remove(fromRef);
                // continue with origRef in place of fromRef
                fromRef = origRef;
            } else
            {
                //orig ref not captured - set the new current ref instead
                mi2.setCurrentRef(toRef);
                // The entry keeps its original modification but now points at toRef and reads as
                // deleted.
                mi2.setCurrentlyDeleted(true);
            }
        }

        //Now record the rename in the 'to' ref
        if (! mods.containsKey(toRef)) {
            // creation of new object part of rename
            // Delete of orig object part of same
            ModificationInfo mi = new ModificationInfo(toRef, ModificationInfo.CREATE, version, fromRef, incarnation);
            // fromRef here is the start of any rename chain, so the new entry links straight to
            // the first source rather than to an intermediate name.
            mods.put(toRef, mi);
            // own the enclosing locations as well
            ownParents(toRef);
        } else {
            // toRef was already tracked, for example deleted earlier in the session. Its original
            // modification and version stay; it now links to fromRef and is no longer deleted.
            ModificationInfo mi = mods.get(toRef);
            mi.setOriginalRef(fromRef);
            //clear any delete-deferral marker
            mi.setCurrentlyDeleted(false);
        }
        _processUser();
    }


    /**
     * Only refreshes the recorded version of a ref already tracked; untracked refs are ignored,
     * and neither the date nor the user list changes.
     */
    public void itemSynchronized(Ref ref, long version) {
        if (Debug.deploy().isDebugEnabled()) {
            StringBuilder reason = new StringBuilder("Synchronize, ref: " + ref);
            Debug.deploy().debug(reason.toString()); 
        }
        if (mods.containsKey(ref))
            mods.get(ref).setOriginalVersion(version);
    }



    /**
     * Walks up from the direct parent, stopping at the domain ref, and adds a MEMBER_MODIFIED
     * entry for each location not yet tracked; existing entries are left as they are. For a
     * resource in folder F under project P, entries for F and P are added.
     */
    private void ownParents(Ref refArg) {
      Ref parent = refArg.getParentRef();
      while (! parent.isDomainRef()) {
        if (! mods.containsKey(parent)) {
          ModificationInfo mi = new ModificationInfo(parent, ModificationInfo.MEMBER_MODIFIED, 0, null, 0);
          mods.put(parent, mi);
        }
        parent = parent.getParentRef();
      }
    }

    private void _processUser() {
        dateLastUpdated = new Date();

        // keep track of any modifications by different user names
        String modifier = ConfigService.getConfigService(configServiceId).getSecurityProvider().getUserName();
        // A null user name or the owner's own name is not recorded; the set ignores repeat names.
        if (modifier != null && !modifier.equals(user))
            extraUsers.add(modifier);
    }
}
