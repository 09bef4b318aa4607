/*
 * Base for mutable, serializable handles that callers edit before the manager saves them as
 * service account configurations. Public accessors synchronize on the handle and first check that
 * it is not disposed, and mutators also reject read-only handles. Subclasses add type-specific
 * state through the _dispose, _validateForCreate, _validateForUpdate and _dump hooks, which the
 * final wrappers call only after the common checks pass. Once disposed, every check-guarded call
 * throws IllegalStateException.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.util.Refs;

import java.io.Serializable;

abstract class ServiceAccountHandle implements ServiceAccount, Serializable {
  private static final long serialVersionUID = 1L;

  private final boolean _readOnly;
  private final boolean _isNew;
  private final ServiceAccountType _type;
  private Ref _ref;
  private String _description;
  private boolean _disposed = false;


  ServiceAccountHandle(boolean readOnly, Ref ref, ServiceAccountType type,
                       String description, boolean isNew) {
    Utils.validateServiceAccountRef(ref);
    Utils.validateType(type);

    // A handle for an account not yet created must be editable, so readOnly together with isNew is
    // rejected.
    if (readOnly && isNew) {
      throw new IllegalArgumentException(
        "a new service account handle cannot be read-only");
    }

    _readOnly = readOnly;
    _isNew = isNew;
    _ref = ref;
    _type = type;
    _description = description;
  }

  final synchronized boolean isNew() {
    checkNotDisposed();
    return _isNew;
  }

  public final synchronized Ref getRef() {
    checkNotDisposed();
    return _ref;
  }

  public final synchronized void setName(String name) {
    checkNotDisposed();
    checkNotReadOnly();

    // Only new handles can be renamed; renaming an existing one would break the ref match that
    // validateForUpdate requires.
    if (!_isNew) {
      throw new IllegalStateException(Constants.CANNOT_CHANGE_NAME.get(Utils.getLocale()));
    }

    if (name == null) {
      throw new IllegalArgumentException();
    }

    // The ref is rebuilt under the current parent and validated before it is stored, so an invalid
    // name leaves _ref unchanged.
    Ref ref = Refs.makeServiceAccountRef(_ref.getParentRef(), name);
    Utils.validateServiceAccountRef(ref);
    _ref = ref;
  }

  public final synchronized String getDescription() {
    checkNotDisposed();
    return _description;
  }

  public final synchronized void setDescription(String description) {
    checkNotDisposed();
    checkNotReadOnly();
    _description = description;
  }

  public final synchronized ServiceAccountType getType() {
    checkNotDisposed();
    return _type;
  }

  public final synchronized boolean isDisposed() {
    return _disposed;
  }

  public final synchronized void dispose() {
    if (_disposed) { return; }

    // If the subclass hook throws, the finally block still marks the handle disposed, but _ref and
    // _description are not cleared.
    try {
      _dispose();
      _ref = null;
      _description = null;
    } finally {
      _disposed = true;
    }
  }

  abstract void _dispose();

  abstract void _validateForCreate();

  abstract void _validateForUpdate();

  final synchronized void validateForCreate() {
    checkNotDisposed();
    checkNotReadOnly();

    Utils.validateType(_type);
    Utils.validateServiceAccountRef(_ref);
    _validateForCreate();
  }

  final synchronized void validateForUpdate(Ref ref) {
    Utils.validateServiceAccountRef(ref);

    checkNotDisposed();
    checkNotReadOnly();
    checkNotNew();

    Utils.validateType(_type);
    Utils.validateServiceAccountRef(_ref);

    // The caller's ref must equal the handle's own ref, so an update can only target the account
    // the handle was made for.
    if (!_ref.equals(ref)) {
      throw new IllegalArgumentException("references don't match");
    }

    _validateForUpdate();
  }


  final void checkNotDisposed() {
    if (_disposed) {
      throw new IllegalStateException(Constants.ALREADY_DISPOSED.get(Utils.getLocale()));
    }
  }

  private void checkNotNew() {
    if (_isNew) {
      throw new IllegalStateException("this is a handle to a new service account");
    }
  }

  final void checkNotReadOnly() {
    if (_readOnly) {
      throw new IllegalStateException(Constants.READ_ONLY_SERVICE_ACCOUNT.get(Utils.getLocale()));
    }
  }

  /**
   * Diagnostic text only; subclasses append their own fields after isReadOnly, and a disposed
   * handle prints just its class name.
   */
  final synchronized String dump() {
    if (_disposed) {
      return getClass().getName() + " (--disposed--)";
    }

    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getName());
    buf.append(" (ref: ").append(_ref);
    buf.append("; type: ").append(_type);
    buf.append("; isNew: ").append(_isNew);
    buf.append("; isReadOnly: ").append(_readOnly);

    _dump(buf);
    return buf.toString();
  }

  abstract void _dump(StringBuffer buf);
}
