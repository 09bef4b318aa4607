/*
 * Checked exception for failed access-control changes on a resource. It can carry the resource ref
 * and the failed ChangeRecord, and it builds its message from them.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.SecurityLogger;

/**
 * Major errors encountered when attempting to create, modify, or delete resources
 * that govern service security. 
 */
public class AccessControlManagementException extends Exception { 

  private static final long serialVersionUID = 1L;

  private Ref _ref = null;
  
  private ChangeRecord _r = null;
  
  private String _message;

  public AccessControlManagementException () {
  }

  public AccessControlManagementException (String message) {
    super(message);
  }

  public AccessControlManagementException (String message, Throwable cause) {
    super (message, cause);
  }

  public AccessControlManagementException (Throwable cause) {
    super (cause);
  }
  
  public AccessControlManagementException(ChangeRecord r) { 
    super();
    _ref = r.getRef();
    _r = r;
  }
  
  public AccessControlManagementException(Ref ref, Throwable t) { 
    super(t);
    _ref = ref;
    _r = null;
  }

  @Override
  public String getMessage() {
    // The message is built on first use and cached. It is the logger's change-failed text for the
    // ref's full name, which may be null when no ref was given. When the exception was made from a
    // ChangeRecord, a newline and the record's debug string follow.
    if (_message == null) { 
      final String name = ((_ref != null) ? _ref.getFullName() : null);
      StringBuffer buf = new StringBuffer();
      buf.append(SecurityLogger.accessControlChangeFailed(name));
      if (_r != null) { 
        buf.append("\n");
        buf.append(_r.toDebugString());
      }
      _message = buf.toString();
    }
    return _message;
  }
  
}
