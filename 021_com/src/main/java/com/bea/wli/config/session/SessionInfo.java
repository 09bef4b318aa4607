package com.bea.wli.config.session;

import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds summary information about a session including what kinds of
 * resources were modified and by which user.
 *
 */
public final class SessionInfo implements Serializable
{
  /**
   * Needed for serialization
   */
  static final long serialVersionUID = -6542161222808528411L;

  private final String sessionName;
  private final String creatorUser;
  private final String description;
  private final Date dateCreated;
  private final Date dateLastUpdated;
  private final Collection<String> extraUsers;
  private final Map<Ref, DiffEntry> changes;


  public SessionInfo(String sessionName, String creatorUser, Date dateCreated, String description, Date dateLastUpdated,
                     Collection<String> extraUsers, Collection<DiffEntry> changes)
  {
    this.sessionName = sessionName;
    this.creatorUser = creatorUser;
    this.description = description;
    this.dateCreated = dateCreated;
    this.dateLastUpdated = dateLastUpdated;
    // The extraUsers collection is kept as passed, so the getter returns that same collection.
    this.extraUsers = extraUsers;
    // Keyed by Ref, so a later entry with the same Ref replaces an earlier one and
    // getNumResourcesModified counts distinct refs. The changes argument must be non-null because
    // it is iterated.
    this.changes = new HashMap<Ref, DiffEntry>();
    for (DiffEntry entry : changes) {
      this.changes.put(entry.getRef(), entry);
    }
  }

  public String getSessionName() {
    return sessionName;
  }


  /**
   * User that created the session being examined
   *
   * @return user name
   */
  public String getCreatorUser()
  {
    return creatorUser;
  }

  /**
   * Description of session
   *
   * @return description of the session
   */
  public String getDescription()
  {
    return description;
  }


  /**
   * Date of session creation
   *
   * @return date the specified session was created
   */
  public Date getDateCreated() {
    return dateCreated;
  }


  /**
   * Date the specified session was last updated to include at least one change
   *
   * @return date of last change to this session
   */
  public Date getDateLastUpdated()
  {
    return dateLastUpdated;
  }

  /**
   * Collection of extra usernames that modified a resource or conflicted
   * with a modification in the current session.
   *
   * @return list of user names
   */
  public Collection<String> getExtraUsers() {
    return extraUsers;
  }

  /**
   * Number of resources modified in this session
   *
   * @return integer count of resources modified through this session
   */
  public int getNumResourcesModified()
  {
    return changes.size();
  }


  /**
   * Gets a map of changes. The key is a Ref and the value is a DiffEntry.
   * @return Map of Ref=>DiffEntry
   */
  public Map<Ref, DiffEntry> getChanges()
  {
    // Returns the internal map itself, not a copy.
    return changes;
  }


}
