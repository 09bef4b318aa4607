/*
 * Mutable handle to one proxy server's ref, description, server list and single username/password
 * pair. Every public method is synchronized on the handle, and all of them except isDisposed and
 * dispose first check that the handle is not disposed. Setters and both validateFor methods also
 * refuse read-only handles. Validation runs the inherited __validate, which calls back into
 * _getServers, _getPassword and validatePassword here. A handle is either new (built by
 * createHandle, with a changeable ref) or existing (with a fixed ref, and possibly read-only).
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.util.List;
import java.util.Locale;

final class ProxyServerConfigImpl extends AbstractProxyServerModel implements ProxyServerConfig
{
  // One user/pass only, but multiple hosts/ports
  static final long serialVersionUID=1L;

  /**
   * Rejects an invalid ref, a handle that is both read-only and new, and a new handle given a
   * username. For example, createHandle passes readOnly=false, isNew=true and username=null, which
   * passes all three checks. No password is taken, so every handle starts with _password null.
   */
  ProxyServerConfigImpl(boolean readOnly,
                           boolean isNew,
                           Ref ref, String description,
                           List<Server> servers,
                           String preEncryptedUsername)
  {
    Utils.validateProxyServerRef(ref, null, null);
    if (readOnly && isNew)
      throw new IllegalArgumentException("a new proxy server handle cannot be read-only");
    if (isNew) {
      if (preEncryptedUsername!=null) throw new IllegalArgumentException();
    }
    this._readOnly=readOnly;
    this._isNew=isNew;
    this._ref=ref;
    this._description=description;
    this._servers=Utils.copy(servers);
    this._username=preEncryptedUsername;
  }

  public synchronized Ref getRef()
  {
    checkNotDisposed();
    return this._ref;
  }

  /**
   * On an existing handle a null newRef fails the equality step first, so it raises
   * IllegalStateException rather than IllegalArgumentException.
   */
  public synchronized void setRef(Ref newRef)
  {
    // (1) ensure we can modify the internal "model"
    checkNotDisposed();
    checkNotReadOnly();
    // (2) new ref must be identical to the old one, if the current handle isn't new
    if (!_isNew && !_ref.equals(newRef))
      throw new IllegalStateException(Constants.VALIDATION_CANNOT_CHANGE_NAME.get(Utils.getLocale()));
    // (3) new ref must be well defined
    if (newRef==null) throw new IllegalArgumentException();
    Utils.validateProxyServerRef(newRef, null, null);
    // (4) we can now modify the value
    this._ref=newRef;
  }

  public synchronized String getDescription()
  {
    checkNotDisposed();
    return _description;
  }

  public synchronized void setDescription(String newDescription)
  {
    checkNotDisposed();
    checkNotReadOnly();
    this._description=newDescription;
  }

  public synchronized List<Server> getServers()
  {
    checkNotDisposed();
    // Returns Utils.copy of the stored list, while _getServers returns the stored list itself for
    // validation.
    return Utils.copy(_servers);
  }

  public synchronized void setServers(List<Server> servers)
  {
    checkNotDisposed();
    checkNotReadOnly();
    this._servers=Utils.copy(servers);
  }

  public synchronized String getProxyUsername()
  {
    checkNotDisposed();
    return _username;
  }

  public synchronized void setProxyUsernamePassword(String username, String password)
  {
    checkNotDisposed();
    checkNotReadOnly();
    // Both checks run before either field is assigned, so if one of them throws, the previous
    // username and password stay in place.
    if (password==null) throw new IllegalArgumentException();
    Utils.validateUsername(username, null, null);
    Utils.validatePassword(password, null, null);

    this._username=username;
    this._password=password;
  }

  public synchronized void clearProxyUsernamePassword()
  {
    checkNotDisposed();
    checkNotReadOnly();
    this._username=null;
    this._password=null;
  }

  synchronized List<Server> _getServers()
  {
    checkNotDisposed();
    return this._servers;
  }

  synchronized String _getPassword()
  {
    checkNotDisposed();
    // A read-only handle reports no password to __validate, whatever _password holds.
    if (_readOnly) return null;
    return this._password;
  }

  public synchronized boolean isNew()
  {
    checkNotDisposed();
    return _isNew;
  }

  public synchronized boolean isDisposed()
  {
    return _disposed;
  }

  public synchronized void dispose()
  {
    // Repeated calls return at once. The finally block marks the handle disposed even if clearing
    // a field fails, so later calls fail in checkNotDisposed.
    if (_disposed) return;
    try {
      _ref=null;
      _description=null;
      _servers=null;
      _username=_password=null;
    } finally {
      this._disposed=true;
    }
  }

  public synchronized void validateForCreate() throws ValidationException
  {
    checkNotDisposed();
    checkNotReadOnly();
    // Diagnostics are keyed to the handle's current ref, the locale is null, and any overall
    // severity other than Valid becomes a ValidationException carrying all findings.
    Diagnostics diags = new Diagnostics(this._ref);
    __validate(diags, null);
    if (diags.getSeverity()!=Diagnostic.Severity.Valid) throw new ValidationException(diags);
  }

  public synchronized void validateForUpdate(Ref ref) throws ValidationException
  {
    checkNotDisposed();
    checkNotReadOnly();
    // Only existing handles can be validated for update: a new handle throws
    // IllegalStateException, and a ref not equal to the handle's own ref throws
    // IllegalArgumentException before any diagnostics are collected.
    checkNotNew();
    if (!this._ref.equals(ref)) throw new IllegalArgumentException("references don't match");
    Diagnostics diags = new Diagnostics(this._ref);
    __validate(diags, null);
    Utils.validateProxyServerRef(ref, diags, null);
    if (diags.getSeverity()!=Diagnostic.Severity.Valid) throw new ValidationException(diags);
  }

  public synchronized void validate(Diagnostics diags, Locale locale)
  {
    checkNotDisposed();
    __validate(diags, locale);
  }

  synchronized void validatePassword(Diagnostics diags, Locale locale)
  {
    // A new handle always has its password checked once a username is set. An existing handle
    // starts with a null password, so its password is checked only after setProxyUsernamePassword
    // has stored one.
    if (_isNew) {
      ProxyServerValidator.validatePassword(_password, diags, locale);
    } else {
      if (_password!=null) ProxyServerValidator.validatePassword(_password, diags, locale);
    }
  }

  //
  // Factory-like method
  //

  static ProxyServerConfig createHandle(Ref ref, String description)
  {
    // Builds a writable new handle with null servers and no credentials; the constructor throws if
    // the ref does not pass validateProxyServerRef.
    return new ProxyServerConfigImpl(false, true, ref, description, null, null);
  }

  //
  // Private
  //

  private void checkNotDisposed()
  {
    if (_disposed) throw new IllegalStateException(Constants.VALIDATION_ALREADY_DISPOSED.get(Utils.getLocale()));
  }

  private void checkNotNew()
  {
    if (_isNew) throw new IllegalStateException("this is a handle to a new proxy server");
  }

  private void checkNotReadOnly()
  {
    if (_readOnly) throw new IllegalStateException(Constants.VALIDATION_READ_ONLY.get(Utils.getLocale()));
  }

  /**
   * _readOnly and _isNew are fixed at construction; dispose clears the ref, description, servers,
   * username and password.
   */
  private final boolean _readOnly;
  private final boolean _isNew;
  private Ref _ref;
  private String _description;
  private boolean _disposed=false;
  private List<Server> _servers;
  private String _username;
  private String _password;
}
