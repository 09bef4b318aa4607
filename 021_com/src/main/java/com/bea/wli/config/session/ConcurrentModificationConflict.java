package com.bea.wli.config.session;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * Holds information about a concurrent modification conflict: a resource
 * modified in a session that was also modified in the core by another user.
 */
public final class ConcurrentModificationConflict implements Serializable
{
  /**
   * Needed for serialization
   */
  static final long serialVersionUID = 7805303350938682644L;


  private Ref ref;
  private int sessionOperation;
  private int coreOperation;
  private String user;


  public ConcurrentModificationConflict(Ref ref, int sessionOp, int coreOp, String user) {
    this.ref = ref;
    this.sessionOperation = sessionOp;
    this.coreOperation = coreOp;
    this.user = user;
  }

  /**
   * Resource Ref for the modified resource
   */
  public Ref getRef() {
    return ref;
  }


  /**
   * Operation that activating user performed
   * (0 for create, 2 for update, anything else is treated as delete)
   */
  public int getSessionOperation() {
    return sessionOperation;
  }


  /**
   * Last operation by some other user recorded by the core
   * (0 for create, 2 for update, anything else is treated as delete)
   */
  public int getCoreOperation() {
    return coreOperation;
  }

  /**
   * User that last modified this resource
   */
  public String getLastModifiedBy() {
    return user;
  }


  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConcurrentModificationConflict)) return false;

    final ConcurrentModificationConflict that = (ConcurrentModificationConflict) o;

    if (coreOperation != that.coreOperation) return false;
    if (sessionOperation != that.sessionOperation) return false;
    // The ref must be non-null, because equals and hashCode both dereference it. A null user is
    // allowed and matches only another null user.
    if (!ref.equals(that.ref)) return false;
    if (user != null ? !user.equals(that.user) : that.user != null) return false;

    return true;
  }


  public int hashCode() {
    int result;
    // Hashes the same four fields that equals compares. Two equal conflicts therefore land
    // together in a HashSet, and the set removal in SessionConflicts.diff depends on that.
    result = 29 * ref.hashCode() + sessionOperation;
    result = 29 * result + coreOperation;
    result = 29 * result + (user != null ? user.hashCode() : 0);
    return result;
  }


  public String toString() {
    return "ConcurrentModificationConflict{" +
      "ref=" + ref +
      ", sessionOperation=" + sessionOperation +
      ", coreOperation=" + coreOperation +
      ", user='" + user + '\'' +
      '}';
  }
}
