package com.bea.wli.config.session;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * SessionConflicts holds information about conflicts that prevent
 * activation of resources in a session.
 * <p>
 * Two types of conflits arise : concurrent modification and validation
 * errors. Concurrent modifications are reported as non-critical, while
 * validation errors are reported as critical.
 * <p>
 * In addition to the above two categories of conflicts, there may be
 * informational messages (non-error, but of some interest), which are
 * also reported through this interface.
 *
 */
public final class SessionConflicts implements Serializable
{
  static final long serialVersionUID = 3469217862139592186L;

  private final String session;
  private final Set<ConcurrentModificationConflict> concurrentModConflicts;
  private final Collection<Diagnostics> errors;
  private final Collection<Diagnostics> infos;


  /**
   * Constructs a SessionConflicts object.
   *
   * @param session name of the session for which this
   * conflict object is being constructed
   * @param concurrentModConflicts concurrent modification conflicts
   * @param errors validation error conflicts
   * @param infos informational diagnostics
   */
  public SessionConflicts(String session,
                          Set<ConcurrentModificationConflict> concurrentModConflicts,
                          Collection<Diagnostics> errors,
                          Collection<Diagnostics> infos)
  {
    this.session = session;
    // The copies keep later changes to the caller's collections from showing up here. A null
    // argument throws NullPointerException from the copy constructor.
    this.concurrentModConflicts = new HashSet<ConcurrentModificationConflict>(concurrentModConflicts);
    this.errors = new ArrayList<Diagnostics>(errors);
    this.infos = new ArrayList<Diagnostics>(infos);
  }

  /**
   * Constructs a SessionConflicts object with no conflicts. 
   * An object of this kind is used to indicate lack of any errors or conflicts.
   *
   * @param session name of the session
   */
  public SessionConflicts(String session)
  {
    this.session = session;
    // These empty collections are immutable, and the getters return fields directly. Callers may
    // change what they get from the four-argument constructor, but not what they get from this
    // one.
    this.concurrentModConflicts = Collections.emptySet();
    this.errors = Collections.emptyList();
    this.infos = Collections.emptyList();
  }

  public String getSession()
  {
    return session;
  }


  /**
   * Returns set of conflicts related to concurrent modifications.
   * @return set of {@link ConcurrentModificationConflict}s
   */
  public Set<ConcurrentModificationConflict> getConcurrentModConflicts()
  {
    return concurrentModConflicts;
  }

  /**
   * Returns objects containing validation errors.
   * @return collection of {@link Diagnostics} that represent error conditions
   */
  public Collection<Diagnostics> getErrorDiagnostics()
  {
    return errors;
  }


  /**
   * Returns objects containing information messages.
   * @return collection of {@link Diagnostics} holding information messages
   */
  public Collection<Diagnostics> getInformationalDiagnostics()
  {
    return infos;
  }

   /**
   * Returns if one or more conflicts are present.
   * @return true iff #getNumConflicts &gt; zero
   */
  public boolean hasConflicts() {
    return getNumConflicts() > 0;
  }


  /**
   * Returns true iff there are validation errors
   * @return true iff list of errors is not empty
   */
  public boolean hasCriticalConflicts()
  {
    // This counts Diagnostics entries, not individual diagnostics. One error entry with an empty
    // list makes this true even though it adds 0 to getNumConflicts.
    return errors.size() > 0;
  }


  /**
   * Total number of conflicts. Includes all concurrent modification
   * conflicts, validation errors and informational messages
   * @return int representing the total number of conflicts
   */
  public int getNumConflicts()
  {
    // Counts individual diagnostics. Example: 2 modification conflicts, one error entry with 3
    // diagnostics and one info entry with 1 gives 6.
    int n = concurrentModConflicts.size();
    for (Diagnostics diag : errors) {
      n += diag.getDiagnostics().size();
    }
    for (Diagnostics info : infos) {
      n += info.getDiagnostics().size();
    }
    return n;
  }


  /**
   * Number of resources with conflicts. Includes all concurrent modication
   * conflicts, validation errors and informational messages. Each Diagnostics
   * entry with at least one diagnostic is counted once.
   *
   * @return int representing the number of resources with conflicts
   */
  public int getNumResWithConflicts() {
    // The same example as getNumConflicts gives 2 + 1 + 1 = 4. An entry with an empty list adds
    // nothing.
    int n = concurrentModConflicts.size();
    for (Diagnostics diag : errors) {
      n += (diag.getDiagnostics().size() == 0 ? 0 : 1);
    }
    for (Diagnostics info : infos) {
      n += (info.getDiagnostics().size() == 0 ? 0 : 1);
    }
    return n;
  }


  /**
   * Returns a SessionConflicts object that is a summary of differences between
   * the two. All of the concurrent mod conflicts and diagnostics (both informational
   * and error) are considered to find differences. The session is set
   * to be the same as the session in the first argument.
   * @param one first sessionconflicts object. session name of this object is inherited by the returned object.
   * @param two second sessionconflicts object
   * @return sessionconflicts object that contains all conflicts that exist in the first one,
   * but do not exist in the second one.
   */
  public static SessionConflicts diff(SessionConflicts one, SessionConflicts two)
  {
    // Copies first so that one is not changed. A conflict that differs from one in two only by
    // user is still kept, because equals compares the user.
    Set<ConcurrentModificationConflict> modconfs = new HashSet<ConcurrentModificationConflict>(one.concurrentModConflicts);
    modconfs.removeAll(two.concurrentModConflicts);

    Collection<Diagnostics> errors = diff(one.errors, two.errors);
    Collection<Diagnostics> infos = diff(one.infos, two.infos);

    return new SessionConflicts(one.session, modconfs, errors, infos);
  }


  /**
   * Entries are matched by Ref, using the first match in dy, so the cost is len(dx) * len(dy). An
   * unmatched entry is kept whole, even if its list is empty. A matched entry keeps only the
   * diagnostics missing from the other, or is dropped if none remain. Example: dx A{d1,d2}, dy
   * A{d2} gives A{d1}.
   */
  private static Collection<Diagnostics> diff(Collection<Diagnostics> dx, Collection<Diagnostics> dy)
  {
    Collection<Diagnostics> ret = new ArrayList<Diagnostics>();
    for (Diagnostics d : dx) {
      Diagnostics other = null;
      for (Diagnostics d2 : dy) {
        if (d2.getRef().equals(d.getRef())) {
          other = d2;
          break;
        }
      }
      if (other == null) {
        ret.add(new Diagnostics(d.getRef(), d.getDiagnostics()));
      } else {
        // The set also collapses duplicate diagnostics within d, and removal uses Diagnostic
        // equals and hashCode.
        Set<Diagnostic> sx = new HashSet<Diagnostic>(d.getDiagnostics());
        sx.removeAll(other.getDiagnostics());
        if (sx.size() > 0) {
          ret.add(new Diagnostics(d.getRef(), sx));
        }
      }
    }
    return ret;

  }


  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Conflicts for session ").append(getSession()).append("\n");
    sb.append("----------------------------------------------\n");
    sb.append("[Non-Critical] Concurrent Modification Conflicts\n");
    // The count is not reset between sections, so numbering runs across all three. With 2
    // modification conflicts, the first error is numbered 3.
    int count = 1;
    if (getConcurrentModConflicts().size() == 0) {
      sb.append("\tNONE\n");
    } else {
      for (ConcurrentModificationConflict conf : getConcurrentModConflicts()) {
        sb.append("\t" + count + "- " + conf.getRef() + " ");
        count++;
        sb.append(opstr(conf.getSessionOperation())).append(" in session, ");
        sb.append(opstr(conf.getCoreOperation())).append(" in core");
        sb.append("\n");
      }
    }
    sb.append("[Critical] Resources with validation errors\n");
    if (errors.size() == 0) {
      sb.append("\tNONE\n");
    } else {
      for (Diagnostics diag : errors) {
        sb.append("\t" + count + " - " + diag.getRef() + " " + diag.getSeverity()).append("\n");
        count++;
        for (Diagnostic d : diag.getDiagnostics()) {
          sb.append("\t\t+ " + d.getSeverity() + " " + d.getMessage() + " " + d.getLocation()).append("\n");
        }
      }
      sb.append("\n");
    }
    sb.append("[Info] Informational messages\n");
    if (infos.size() == 0) {
      sb.append("\tNONE\n");
    } else {
      for (Diagnostics diag : infos) {
        sb.append("\t" + count + " - " + diag.getRef() + " " + diag.getSeverity()).append("\n");
        count++;
        for (Diagnostic d : diag.getDiagnostics()) {
          sb.append("\t\t+ " + d.getSeverity() + " " + d.getMessage() + " " + d.getLocation()).append("\n");
        }
      }
      sb.append("\n");
    }

    return sb.toString();
  }


  // 0 is create, 2 is update, anything else is reported as delete
  private static String opstr(int op) {
    if (op == 0) return "Create";
    if (op == 2) return "Update";
    return "Delete";
  }
}
