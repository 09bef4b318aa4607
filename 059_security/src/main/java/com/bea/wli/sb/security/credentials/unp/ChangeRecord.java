/*
 * Groups an ordered list of user-password credential-mapper changes under one configuration change
 * descriptor and applies them as a unit with compensation. Callers add changes, call execute with
 * an adapter, check failed, and may then call undo. Undo reverses each change whose recorded
 * result is marked initiated. Every working field is transient, so a serialized copy carries none
 * of the descriptor, changes, results or failure flag.
 */
package com.bea.wli.sb.security.credentials.unp;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChangeRecord implements Serializable {
  public static final long serialVersionUID = 1L;

  /**
   * Source for getRef; the constructor rejects null.
   */
  private final transient ChangeDescriptor _descriptor;

  private final transient List<UserPasswordCredentialMapperChange> _changes = new ArrayList<UserPasswordCredentialMapperChange>();

  /**
   * Result of each executed change, keyed by the change itself; changes after a failure have no
   * entry.
   */
  private final transient Map<UserPasswordCredentialMapperChange, CredMapperChangeResult> _results = new HashMap<UserPasswordCredentialMapperChange, CredMapperChangeResult>();

  /**
   * Set by execute when a change fails; nothing in this class clears it.
   */
  private transient boolean _failed;

  public ChangeRecord(ChangeDescriptor descriptor)
  {
    this._failed = false;

    if (descriptor == null)
      throw new IllegalArgumentException();
    this._descriptor = descriptor;
  }

  public Ref getRef()
  {
    return this._descriptor.getRef();
  }

  public boolean failed() {
    return this._failed;
  }

  public void addChange(UserPasswordCredentialMapperChange c) {
    if (c == null) {
      throw new IllegalArgumentException();
    }
    this._changes.add(c);
  }

  /**
   * Runs changes in insertion order and stops at the first failed result, so later changes are
   * neither executed nor given results.
   */
  public void execute(UsernamePasswordCredentialMapperAdapter adapter) {
    for (UserPasswordCredentialMapperChange c : this._changes)
    {
      if (Utils.isDebugEnabled()) {
        Utils.debug("executing change: " + c);
      }
      CredMapperChangeResult result = c.execute(adapter);
      this._results.put(c, result);
      logResult("credential mapper change result: ", result);
      if (result.failed()) {
        this._failed = true;
        break;
      }
    }
  }

  /**
   * Visits changes in insertion order, not reverse order, and undoes only those whose result is
   * marked initiated, including the change that failed if it was initiated.
   */
  public void undo(UsernamePasswordCredentialMapperAdapter adapter) {
    for (UserPasswordCredentialMapperChange c : this._changes) {
      CredMapperChangeResult result = this._results.get(c);
      if ((result != null) && (result.initiated())) {
        try {
          result = c.undo(adapter);
          logResult("service account compensating change result: ", result);
        } catch (Throwable t) {
          Utils.debug("service account compensating change failed", t);
        }
      }
    }
  }

  public String toDebugString() {
    // Returns null when debugging is off. For example, with two changes the text is "changes [2]:"
    // followed by each change's toString on its own indented line.
    if (!Utils.isDebugEnabled()) {
      return null;
    }

    if (this._changes.isEmpty()) {
      return "changes [none]";
    }

    StringBuffer buf = new StringBuffer();
    buf.append("changes [").append(this._changes.size()).append("]:\n");
    for (UserPasswordCredentialMapperChange c : this._changes) {
      buf.append("    ");
      buf.append(c.toString());
      buf.append("\n");
    }
    return buf.toString();
  }

  /**
   * Builds one debug line: OK or ERROR, initiated or not initiated, and for errors the full stack
   * trace.
   */
  private static void logResult(String msg, CredMapperChangeResult r) {
    if (Utils.isDebugEnabled()) {
      StringBuffer buf = new StringBuffer(msg);
      boolean initiated = r.initiated();
      Throwable error = r.getError();
      if (error == null) {
        if (initiated)
          buf.append("OK (initiated)");
        else
          buf.append("OK (not initiated)");
      }
      else {
        StringWriter w = new StringWriter();
        error.printStackTrace(new PrintWriter(w));
        if (initiated)
          buf.append("ERROR (initiated):\n").append(w.toString());
        else {
          buf.append("ERROR (not initiated):\n").append(w.toString());
        }
      }
      Utils.debug(buf.toString());
    }
  }
}
