/*
 * Serializable editing view of a service provider that holds its ref, type, description and the
 * new, read-only and disposed flags. Every public accessor is synchronized and rejects use after
 * dispose; setters also reject read-only handles, and renaming is allowed only on a new handle.
 * validateForCreate and validateForUpdate check handle state and refs before calling the
 * subclass's _validate. dispose calls the subclass's _dispose once and marks the handle disposed
 * even if that call fails.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.util.Refs;

import java.io.Serializable;

abstract class ServiceProviderHandle implements ServiceProvider, Serializable {
  private static final long serialVersionUID = 1L;

  private final boolean         _readOnly;
  private final boolean         _isNew;
  private final ServiceProviderType _type;
  private Ref                   _ref;
  private String                _description;
  private boolean               _disposed = false;

  ServiceProviderHandle(boolean readOnly, Ref ref, ServiceProviderType type, String description, boolean isNew) {
    Utils.validateServiceProviderRef(ref);
    Utils.validateType(type);
    // A new handle therefore always accepts edits.
    if (readOnly && isNew) {
      throw new IllegalArgumentException("a new service key provider handle cannot be read-only");
    }
    _readOnly    = readOnly;
    _isNew       = isNew;
    _ref         = ref;
    _type        = type;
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

  @SuppressWarnings("UnusedDeclaration")
  public final synchronized void setName(String name) {
    checkNotDisposed();
    checkNotReadOnly();
    checkIsNew();

    if (name == null) {
      throw new IllegalArgumentException();
    }

    // Keeps the parent folder and replaces only the name. The ref is validated before it is
    // assigned, so a rejected name leaves _ref unchanged.
    Ref ref = Refs.makeServiceKeyProviderRef(_ref.getParentRef(), name);
    Utils.validateServiceProviderRef(ref);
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

  public final synchronized ServiceProviderType getType() {
    checkNotDisposed();
    return _type;
  }

  /**
   * A repeated call returns immediately, so _dispose runs at most once.
   */
  public final synchronized void dispose() {
    if (_disposed) {
      return;
    }
    // after the call we are disposed whatever happens,
    // even if _dispose fails
    try {
      _dispose();
      _ref           = null;
      _description   = null;
    } finally {
      _disposed = true;
    }
  }

  abstract void _dispose();

  abstract void _validate();

  final synchronized void validateForCreate() {
    checkNotDisposed();
    checkNotReadOnly();
    Utils.validateType(_type);
    Utils.validateServiceProviderRef(_ref);
    _validate();
  }

  final synchronized void validateForUpdate(Ref ref) {
    // The argument is checked before any state checks. It must equal this handle's ref, or
    // IllegalArgumentException is thrown.
    Utils.validateServiceProviderRef(ref);
    checkNotDisposed();
    checkNotReadOnly();
    checkNotNew();
    Utils.validateType(_type);
    Utils.validateServiceProviderRef(_ref);
    if (!_ref.equals(ref)) {
      throw new IllegalArgumentException("references don't match");
    }
    _validate();
  }

  /**
   * Not synchronized itself; the public callers already hold the handle's lock.
   */
  final void checkNotDisposed() {
    if (_disposed) {
      throw new IllegalStateException("ServiceProvider already disposed");
    }
  }

  private void checkIsNew() {
    if (!_isNew) {
      throw new IllegalStateException("this is a handle to an existing service key provider");
    }
  }

  private void checkNotNew() {
    if (_isNew) {
      throw new IllegalStateException("this is a handle to a new service key provider");
    }
  }

  final void checkNotReadOnly() {
    if (_readOnly) {
      throw new IllegalStateException("this is a read-only service key provider");
    }
  }

  /**
   * Reports a disposed handle instead of throwing, and subclasses append their own fields through
   * _dump.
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
