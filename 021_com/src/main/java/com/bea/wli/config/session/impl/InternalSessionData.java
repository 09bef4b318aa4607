package com.bea.wli.config.session.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;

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
 * Per-session record of modified refs, diagnostics and participating users. The item* methods keep
 * one ModificationInfo per Ref touched, including ancestor refs recorded as MEMBER_MODIFIED.
 */
public final class InternalSessionData implements Serializable
{
  public static final long serialVersionUID = 1L;

  private final String name;
  private final String user;
  private final Locale locale; // for locale specific session data, if needed
  private final Snapshot<Digest> initialVersion; // session applies to this version
  private final Set<String> extraUsers; // users other than the creator user
  private final HashMap<Ref, ModificationInfo> mods;
  private final Date dateCreated;
  private Date dateLastUpdated;
  private final HashMap<Ref, Diagnostics> diagmap;
  private String description;


  /**
   * Encapsulates information about modifications in the session.
   * One entry of this kind is maintained for each distinct Ref that is
   * involved in a modification in any way.
   */
  public static class ModificationInfo implements Serializable
  {
    public static final long serialVersionUID = 1L;

    // values of originalModification that make any sense
    public static final int CREATE = 0;
    public static final int DELETE = 1;
    public static final int UPDATE = 2;
    // this is a weird one: creating such an entry indicates that a Ref
    // was not modified but is a parent Ref for another one that was
    public static final int MEMBER_MODIFIED = 5;

    private final Ref ref;
    private final long incarnation;
    private int originalModification; // what happened to this ref when it was first modified *in this session*
    private long originalVersion;
    private Ref originalRef; // only if I was created...
    private Ref currentRef; // only if I am deleted...
    private boolean isCurrentlyDeleted;

    /**
     * What renamedFromRef means depends on the operation. For CREATE it becomes originalRef (where
     * the ref came from), for DELETE it becomes currentRef (where it went), and otherwise it is
     * ignored.
     */
    public ModificationInfo(Ref ref, int originalModification, long originalVersion, Ref renamedFromRef, long incarnation) {
      if (ref == null) {
        throw new IllegalArgumentException("ref");
      }
      this.ref = ref;
      this.originalModification = originalModification;
      this.originalVersion = originalVersion;
      this.incarnation = incarnation;

      // to start with, we'll assume that original state == current state
      switch (originalModification) {
        case CREATE:
          this.originalRef = renamedFromRef;
          this.currentRef = null;
          this.isCurrentlyDeleted = false;
          break;
        case DELETE:
          this.currentRef = renamedFromRef;
          this.originalRef = null;
          this.isCurrentlyDeleted = true;
          break;
        default:
          this.currentRef = null;
          this.originalRef = null;
          this.isCurrentlyDeleted = false;
          break;
      }
    }


    public Ref getRef() {
      return ref;
    }

    public int getOriginalModification()
    {
      return originalModification;
    }

    public long getOriginalVersion()
    {
      return originalVersion;
    }

    public Ref getOriginalRef()
    {
      return originalRef;
    }

    public Ref getCurrentRef()
    {
      return currentRef;
    }

    public boolean isCurrentlyDeleted()
    {
      return isCurrentlyDeleted;
    }

    public long getIncarnation() 
    {
      return incarnation;
    }

    public void setCurrentlyDeleted(boolean deleted)
    {
      isCurrentlyDeleted = deleted;
    }

    public void setCurrentRef(Ref ref)
    {
      currentRef = ref;
    }

    public void setOriginalRef(Ref ref)
    {
      originalRef = ref;
    }

    public void setOriginalVersion(long version)
    {
      originalVersion = version;
    }

    public void setOriginalModification(int origMod) {
      originalModification = origMod;
    }
  }


  public InternalSessionData(String name, String user, Locale locale, Snapshot<Digest> initialVersion) 
  {
    this.name = name;
    this.user = user;
    this.locale = locale;
    this.initialVersion = initialVersion;
    this.mods = new HashMap<Ref, ModificationInfo>();
    this.dateCreated = new Date();
    this.dateLastUpdated = this.dateCreated;
    this.extraUsers = new HashSet<String>();
    this.diagmap = new HashMap<Ref, Diagnostics>();
  }

  public InternalSessionData(InternalSessionData data) {
    this.name = data.name;
    this.user = data.user;
    this.locale = data.locale;
    this.initialVersion = data.initialVersion;
    // A shallow copy. The maps and the set are new, but the ModificationInfo and Diagnostics
    // values are shared, so a setter called through one copy shows in the other.
    this.mods = new HashMap<Ref, ModificationInfo>(data.mods);
    this.dateCreated = data.dateCreated;
    this.dateLastUpdated = data.dateLastUpdated;
    this.extraUsers = new HashSet<String>(data.extraUsers);
    this.diagmap = new HashMap<Ref, Diagnostics>(data.diagmap);
    this.description = data.description;
  }


  public String getName() {
    return name;
  }

  public String getUser() {
    return user;
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * Usernames other than the creator who modified items while this
   * session was active.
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
   * Refs that have been owned (possibly deleted, so may not be currently owned)
   */
  public Set<Ref> getOwnedRefs() {
    // A live key view. It includes deleted and MEMBER_MODIFIED refs, and removing from it removes
    // entries from mods.
    return mods.keySet();
  }

  public boolean isDeleted(Ref ref) {
    final InternalSessionData.ModificationInfo info = mods.get(ref);
    return (info != null) && info.isCurrentlyDeleted();
  }



  /**
   * IMPORTANT:: this method also returns true for Ref entries that were deleted
   * in this session, so a naive caller will find these deleted Refs
   * if he wishes to get a list of all live resources owned by this
   * session.
   */
  public boolean isOwned(Ref ref) {
    return mods.containsKey(ref);
  }

  /**
   * This method returns a ModificationInfo only for those refs that
   * are either currently owned by this session, or were once owned
   * by this session (but now have modificationinfo info that
   * marks them as being deleted in this session).
   *
   * @return modification info for the ref, or null
   */
  public ModificationInfo getModificationInfo(Ref ref) {
    return mods.get(ref);
  }

  /**
   * See {@link #getModificationInfo}
   */
  public Map<Ref, InternalSessionData.ModificationInfo> getModificationInfos() {
    // The map cannot be changed, but the ModificationInfo values in it can still be changed
    // through their setters.
    return Collections.unmodifiableMap(mods);
  }

  public Snapshot<Digest> getInitialVersion() {
    return initialVersion;
  }


  public Collection<Diagnostics> getErrorDiagnostics() {
    final ArrayList<Diagnostics> result = new ArrayList<Diagnostics>();
    for (Diagnostics diag : diagmap.values()) {
      // Each diagmap entry goes to exactly one of the error or informational lists, depending on
      // isValidSeverity.
      if (!diag.getSeverity().isValidSeverity()) {
        result.add(diag);
      }
    }
    return result;
  }

  public Collection<Diagnostics> getInformationalDiagnostics() {
    final ArrayList<Diagnostics> result = new ArrayList<Diagnostics>();
    for (Diagnostics diag : diagmap.values()) {
      if (diag.getSeverity().isValidSeverity()) {
        result.add(diag);
      }
    }
    return result;
  }

  /**
   * Returns an unmodifiable view of the diagnostics map
   */
  public Map<Ref, Diagnostics> getDiagmap() {
    return Collections.unmodifiableMap(diagmap);
  }



  public Diagnostics getDiagnostics(Ref ref) {
    return diagmap.get(ref);
  }

  public void setAllDiagnostics(Map<Ref, Diagnostics> diags) {
    // Passing getDiagmap() here leaves the map empty, because that view reflects the map as it is
    // being cleared.
    this.diagmap.clear();
    this.diagmap.putAll(diags);
  }

  public void setDiagnostics(Ref ref, Diagnostics diags) {
    diagmap.put(ref, diags);
  }


  public void setDescription(final String description)
  {
    this.description = description;
  }


  public String getDescription()
  {
    return description;
  }


  public void itemDeleted(ConfigService svc, Ref ref, long incarnation, long initialVersion) {
    // annotate that I was deleted, even if it was created in this session
    if (!mods.containsKey(ref)) {
      ModificationInfo minfo = new ModificationInfo(ref,
        ModificationInfo.DELETE, initialVersion, null, incarnation);
      mods.put(ref, minfo);
      ownParents(ref);
    } else {
      // The entry already exists, so only the deleted flag changes. A ref created and then deleted
      // in this session keeps originalModification CREATE and originalVersion from its first
      // touch.
      final ModificationInfo minfo = mods.get(ref);
      minfo.setCurrentlyDeleted(true);
    }

    _processUser(svc);
  }

  public void itemCreated(ConfigService svc, Ref ref, long incarnation, long initialVersion) {
    // an existing entry means the ref was deleted earlier in this session
    if (!mods.containsKey(ref)) {
      ModificationInfo minfo = new ModificationInfo(ref,
        ModificationInfo.CREATE, initialVersion, null, incarnation);
      mods.put(ref, minfo);
      ownParents(ref);
    } else {
      final ModificationInfo minfo = mods.get(ref);
      // Re-creating a ref deleted earlier keeps originalModification DELETE, and only the flag is
      // cleared.
      minfo.setCurrentlyDeleted(false);
    }
    _processUser(svc);
  }

  public void itemUpdated(ConfigService svc, Ref ref, long incarnation, long initialVersion) {
    // an existing entry (created/renamed/updated earlier in this session) is kept as is
    if (!mods.containsKey(ref)) {
      ModificationInfo minfo = new ModificationInfo(ref,
        ModificationInfo.UPDATE, initialVersion, null, incarnation);
      mods.put(ref, minfo);
      ownParents(ref);
    }
    _processUser(svc);
  }


  public void itemRenamed(ConfigService svc, Ref newRef, long incarnation, Ref oldRef, long initialVersion) {
    if (Debug.deploy().isDebugEnabled()) {
      StringBuilder buf = new StringBuilder("Rename, ref: " + newRef + " orig ref " + oldRef + "\n");
      Debug.deploy().debug(buf.toString());
    }

    // The incoming ref is kept because oldRef may be replaced by originalRef below.
    Ref origOldRef = oldRef;
    if (!mods.containsKey(oldRef)) {
      // the oldref belongs to the core (original value not yet obtained)
      ModificationInfo minfo = new ModificationInfo(oldRef,
        ModificationInfo.DELETE, initialVersion, newRef, incarnation);
      // A ref from the core gets a DELETE entry whose currentRef points to newRef.
      mods.put(oldRef, minfo);
      ownParents(oldRef);
    } else {
      // we already know about the oldref, may be created/re-created
      ModificationInfo minfo = mods.get(oldRef);
      Ref originalRef = minfo.getOriginalRef();
      if (originalRef != null) {
        // that means oldref was created in this session
        // if it is renamed back to where it started, drop the rename entries, but keep an
        // earlier create or update of the original ref
        if (originalRef.equals(newRef)) {
          // Example: A from the core is renamed to B, then B is renamed back to A. B's originalRef
          // equals A, so both entries go and nothing records the rename. Returning here skips
          // _processUser, so the date and users are not updated.
          mods.remove(origOldRef);
          ModificationInfo backInfo = mods.get(newRef);
          if (backInfo != null && backInfo.getOriginalModification() != ModificationInfo.DELETE) {
            backInfo.setCurrentRef(null);
            backInfo.setCurrentlyDeleted(false);
          } else {
            mods.remove(newRef);
          }
          return;
        }
        // otherwise the new ref is recorded against the original ref
        // rather than the intermediate one
        if (Debug.deploy().isDebugEnabled()) {
          StringBuilder buf = new StringBuilder("Rename, ref: " + newRef + " orig ref " + oldRef + " start ref " + originalRef + "\n");
          Debug.deploy().debug(buf.toString());
        }
        // adjust the currentRef of the original ModificationInfo
        // which pointed to origOldRef till now. Set this to newRef
        if (mods.containsKey(originalRef)) {
          // Example: A is renamed to B, then B to C. A's entry now points to C, B's entry is
          // removed, and C below records A as its originalRef.
          mods.get(originalRef).setCurrentRef(newRef);
        }
        // with this done, we can delete origOldRef
        mods.remove(origOldRef);
        oldRef = originalRef;
      } else {
        // oldref was not created fresh: it now points to newref and is deleted
        minfo.setCurrentRef(newRef);
        minfo.setCurrentlyDeleted(true);
      }
    }

    // now that the oldref has been managed, let's get newref sorted out
    // if the newref was not known to us, it must belong to the core.
    // just annotate that it's current state is set to be created as a result of this mod
    if (!mods.containsKey(newRef)) {
      ModificationInfo minfo = new ModificationInfo(newRef,
        ModificationInfo.CREATE, initialVersion, oldRef, incarnation);
      mods.put(newRef, minfo);
      ownParents(newRef);
    } else {
      final ModificationInfo minfo = mods.get(newRef);

      // An existing entry, for example one deleted earlier in this session, keeps its
      // originalModification and version, and only gains the rename source.
      minfo.setOriginalRef(oldRef);
      minfo.setCurrentlyDeleted(false);
    }

    _processUser(svc);
  }


  public void itemSynchronized(Ref ref, long version) {
    if (Debug.deploy().isDebugEnabled()) {
      StringBuilder buf = new StringBuilder("Synchronize, ref: " + ref);
      Debug.deploy().debug(buf.toString());      
    }
    // Refs this session does not own are ignored.
    if (mods.containsKey(ref)) {
      // update the original version. This has the effect that
      // differences in this Ref will later be reported as if
      // it were a fresh ref, and no conflict will be reported
      // during activation
      mods.get(ref).setOriginalVersion(version);
    }
  }
  
  
  // marks every ancestor below the domain ref as owned by this session
  private void ownParents(Ref ref) {
    Ref parentRef = ref.getParentRef();
    // Walks every ancestor up to the first domain ref and does not stop at ancestors already
    // present. Existing entries are left untouched, and new ones get version 0 and incarnation 0.
    // A ref whose parent is a domain ref adds nothing.
    while (!parentRef.isDomainRef()) {
      if (!mods.containsKey(parentRef)) {
        ModificationInfo minfo = new ModificationInfo(parentRef, ModificationInfo.MEMBER_MODIFIED, 0, null, 0);
        mods.put(parentRef, minfo);
      }
      parentRef = parentRef.getParentRef();
    }
  }

  private void _processUser(ConfigService svc) {

    // Set on every recorded change, even one that adds no entry, such as a repeated update.
    dateLastUpdated = new Date();

    String newUser = svc.getSecurityProvider().getUserName();
    // A null user name and the creator are never added, and the set ignores repeats.
    if ((newUser != null) && (!newUser.equals(user))) {
      extraUsers.add(newUser);
    }
    
  }


}
