/*
 * Collects the policy change actions for one configuration change descriptor and runs them as a
 * unit. execute applies the actions in insertion order, stores each result and stops at the first
 * failure. rollback then undoes every action that has a stored result, including the one that
 * failed, and skips the actions that were never reached. One MBeanCache is created per record and
 * passed to every execute and rollback call, so each provider's policy editor is looked up at most
 * once per record.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.ProviderNotFoundException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChangeRecord {

  private final ChangeDescriptor _descriptor;
  private final List<ChangeAction> _changes = new ArrayList<ChangeAction>();
  private final Map<ChangeAction, ChangeResult> _results = new HashMap<ChangeAction, ChangeResult>();
  /**
   * Set by execute when an action fails and never reset.
   */
  private boolean _failed = false;
  private MBeanCache _mbeanCache;

  ChangeRecord(ChangeDescriptor descriptor) {
    if (descriptor == null) {
      throw new IllegalArgumentException();
    }
    _mbeanCache = new MBeanCache();
    _descriptor = descriptor;
  }

  Ref getRef() {
    return _descriptor.getRef();
  }

  ChangeDescriptor getDescriptor() {
    return _descriptor;
  }

  boolean failed() {
    return _failed;
  }

  void addChange(ChangeAction c) {
    if (c == null) {
      throw new IllegalArgumentException();
    }
    _changes.add(c);
  }

  void execute() throws ProviderNotFoundException {
    for (ChangeAction c : _changes) {
      if (Utils.isDebugEnabled()) {
        Utils.debug("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        Utils.debug("[ChangeRecord] Executing change: ");
      }
      ChangeResult result = c.execute(_mbeanCache);
      _results.put(c, result);
      logResult("[ChangeRecord] Access control policy change result: ", result);
      Utils.debug("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
      // Example: with actions A, B and C where B fails, A and B get stored results and C never
      // runs.
      if (result.failed()) {
        _failed = true;
        break;
      }
    }
  }

  /**
   * Walks the list in forward order. A Throwable from one action's rollback is only logged at
   * debug level, so the remaining actions are still undone. The result of each rollback is logged
   * but not stored.
   */
  void rollback() throws ProviderNotFoundException {
    for (ChangeAction c : _changes) {
      ChangeResult result = _results.get(c);
      if (result != null) {
        try {
          if (Utils.isDebugEnabled()) {
            Utils.debug("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            Utils.debug("[ChangeRecord] Rollingback change: ");
          }
          result = c.rollback(_mbeanCache);
          logResult("Access control policy compensating change result: ", result);
          Utils.debug("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        } catch (Throwable t) {
          Utils.debug("Access control policy compensating change failed", t);
        }
      }
    }
  }

  /**
   * Returns null when debug logging is off, so callers cannot count on a non-null value.
   */
  String toDebugString() {
    if (!Utils.isDebugEnabled()) {
      return null;
    }
    if (_changes.isEmpty()) {
      return "changes [none]";
    } else {
      StringBuffer buf = new StringBuffer();
      buf.append("changes [").append(_changes.size()).append("]:\n");
      for (ChangeAction c : _changes) {
        buf.append("    ");
        buf.append(c.toString());
        buf.append("\n");

      }
      return buf.toString();
    }
  }

  /**
   * Appends OK for a null error; otherwise appends the error's full stack trace.
   */
  private static void logResult(String msg, ChangeResult r) {
    if (Utils.isDebugEnabled()) {
      StringBuffer buf = new StringBuffer(msg);
      Throwable error = r.getError();
      if (error == null) {
        buf.append("OK");
      } else {
        StringWriter w = new StringWriter();
        error.printStackTrace(new PrintWriter(w));
        buf.append("ERROR:\n").append(w.toString());
      }
      Utils.debug(buf.toString());
    }
  }
}
