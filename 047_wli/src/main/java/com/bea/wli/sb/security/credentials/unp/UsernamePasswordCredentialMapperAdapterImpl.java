/*
 * Adapts the realm's username/password credential mapper MBeans for service-account management. On
 * the admin server only, the constructor scans the realm once, keeps the mappers that can read
 * user/password maps, and fixes a State plus a provider name. Elsewhere the list stays empty, so
 * the State is NoProviderAvailable. Each mutating method checks that it runs on the admin server,
 * looks up the editor MBean again by name through getProvider, checks its arguments and calls the
 * editor. Any Throwable is caught and returned in a CredMapperChangeResult, whose initiated flag
 * shows whether the editor call was reached.
 */
package com.bea.wli.sb.security.credentials.unp;

import com.bea.wli.config.CallContext;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.InternalSecurityModule;
import com.bea.wli.sb.security.ProviderNotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import weblogic.logging.Loggable;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.security.credentials.UserPasswordCredentialMapEditorMBean;
import weblogic.management.security.credentials.UserPasswordCredentialMapReaderMBean;
import weblogic.security.WLSPrincipals;
import weblogic.security.spi.Resource;

public final class UsernamePasswordCredentialMapperAdapterImpl
  implements UsernamePasswordCredentialMapperAdapter
{
  private final boolean _isAdminServer;
  private final InternalSecurityModule _sm;
  private final State _state;
  private final String _providerName;
  
  /**
   * Ok only when exactly one reader mapper exists and it is also an editor; each other value maps
   * to its own ProviderNotFoundException message in checkCredentialMapperAvailable.
   */
  private static enum State
  {
    Ok,  NoProviderAvailable,  ReadOnlyProvider,  MultipleProviders;
  }
  
  /**
   * Builds a new adapter on every call, so the realm is scanned each time and a later change to
   * the realm's mappers shows up only in a new instance.
   */
  public static UsernamePasswordCredentialMapperAdapterImpl getInstance(InternalSecurityModule sm, boolean isAdminServer)
  {
    return new UsernamePasswordCredentialMapperAdapterImpl(sm, isAdminServer);
  }
  
  private UsernamePasswordCredentialMapperAdapterImpl(InternalSecurityModule sm, boolean isAdminServer)
  {
    if (sm == null) {
      throw new IllegalArgumentException();
    }
    this._sm = sm;
    this._isAdminServer = isAdminServer;
    
    // Holds every realm mapper that can read user/password credential maps; the editor capability
    // is checked only after exactly one is found.
    List<UserPasswordCredentialMapReaderMBean> l = new ArrayList<>();
    if (this._isAdminServer)
    {
      RealmMBean realm = this._sm.getRealmMBean();
      if (realm != null)
      {
        CredentialMapperMBean[] mappers = realm.getCredentialMappers();
        if (mappers != null)
        {
          for (CredentialMapperMBean cm : mappers) {
            if ((cm instanceof UserPasswordCredentialMapReaderMBean)) {
              l.add((UserPasswordCredentialMapReaderMBean)cm);
            }
          }
        }
      }
    }
    String providerName = null;
    State s;
    // Zero readers give NoProviderAvailable, two or more give MultipleProviders, and a single
    // non-editor gives ReadOnlyProvider. For example, a realm with two reader mappers is
    // MultipleProviders even if one of them is an editor. The SecurityLogger call reports the
    // problem at construction time.
    if (l.isEmpty())
    {
      SecurityLogger.noUserPasswordCredentialMapper();
      s = State.NoProviderAvailable;
    }
    else if (l.size() > 1)
    {
      SecurityLogger.multipleUserPasswordCredentialMappers();
      s = State.MultipleProviders;
    }
    else
    {
      UserPasswordCredentialMapReaderMBean provider = l.get(0);
      if ((provider instanceof UserPasswordCredentialMapEditorMBean))
      {
        s = State.Ok;
        providerName = provider.getName();
        Utils.debug("found a single user/password credential mapper and it implements UserPasswordCredentialMapEditorMBean: '" + providerName + "', OSB will use it for service account management");
      }
      else
      {
        SecurityLogger.readOnlyUserPasswordCredentialMapper();
        s = State.ReadOnlyProvider;
      }
    }
    this._state = s;
    // The provider name stays null unless the State is Ok, which getProvider relies on by checking
    // the State first.
    this._providerName = providerName;
  }
  
  /**
   * Order matters for the reported error: admin check, then provider lookup, then argument checks,
   * so a null argument on a server without a usable provider reports the provider problem.
   * initiated becomes true just before the editor call, so initiated with an error means the
   * editor itself failed.
   */
  public CredMapperChangeResult setRemoteUser(Resource res, String remoteUsername, String remotePassword)
  {
    boolean initiated = false;
    Throwable error = null;
    try
    {
      checkIsAdminServer();
      UserPasswordCredentialMapEditorMBean provider = getProvider();
      if (res == null) {
        throw new IllegalArgumentException();
      }
      if (remoteUsername == null) {
        throw new IllegalArgumentException();
      }
      if (remotePassword == null) {
        throw new IllegalArgumentException();
      }
      // The resource is identified to the mapper by its toString form; the delete methods must
      // pass the same form to match.
      String resId = res.toString();
      initiated = true;
      provider.setUserPasswordCredential(resId, remoteUsername, remotePassword);
    }
    catch (Throwable t)
    {
      error = t;
    }
    return new CredMapperChangeResult(initiated, error);
  }
  
  /**
   * Same failure handling as setRemoteUser; removes the remote user's credential stored for the
   * resource.
   */
  public CredMapperChangeResult deleteRemoteUser(Resource res, String remoteUsername)
  {
    boolean initiated = false;
    Throwable error = null;
    try
    {
      checkIsAdminServer();
      UserPasswordCredentialMapEditorMBean provider = getProvider();
      if (res == null) {
        throw new IllegalArgumentException();
      }
      if (remoteUsername == null) {
        throw new IllegalArgumentException();
      }
      String resId = res.toString();
      initiated = true;
      provider.removeUserPasswordCredential(resId, remoteUsername);
    }
    catch (Throwable t)
    {
      error = t;
    }
    return new CredMapperChangeResult(initiated, error);
  }
  
  /**
   * Records that the local user maps to the remote user for the resource, with the same ordering
   * of checks and initiated flag as setRemoteUser.
   */
  public CredMapperChangeResult setUserMapping(Resource res, String localUsername, String remoteUsername)
  {
    boolean initiated = false;
    Throwable error = null;
    try
    {
      checkIsAdminServer();
      UserPasswordCredentialMapEditorMBean provider = getProvider();
      if (res == null) {
        throw new IllegalArgumentException();
      }
      if (localUsername == null) {
        throw new IllegalArgumentException();
      }
      if (remoteUsername == null) {
        throw new IllegalArgumentException();
      }
      String resId = res.toString();
      initiated = true;
      provider.setUserPasswordCredentialMapping(resId, localUsername, remoteUsername);
    }
    catch (Throwable t)
    {
      error = t;
    }
    return new CredMapperChangeResult(initiated, error);
  }
  
  public CredMapperChangeResult deleteUserMapping(Resource res, String localUsername)
  {
    boolean initiated = false;
    Throwable error = null;
    try
    {
      checkIsAdminServer();
      UserPasswordCredentialMapEditorMBean provider = getProvider();
      if (res == null) {
        throw new IllegalArgumentException();
      }
      if (localUsername == null) {
        throw new IllegalArgumentException();
      }
      String resId = res.toString();
      initiated = true;
      provider.removeUserPasswordCredentialMapping(resId, localUsername);
    }
    catch (Throwable t)
    {
      error = t;
    }
    return new CredMapperChangeResult(initiated, error);
  }
  
  /**
   * Equivalent to setUserMapping with the platform's anonymous username as the local user.
   */
  public CredMapperChangeResult setAnonymousUserMapping(Resource res, String remoteUsername)
  {
    boolean initiated = false;
    Throwable error = null;
    try
    {
      checkIsAdminServer();
      UserPasswordCredentialMapEditorMBean provider = getProvider();
      if (res == null) {
        throw new IllegalArgumentException();
      }
      if (remoteUsername == null) {
        throw new IllegalArgumentException();
      }
      String resId = res.toString();
      initiated = true;
      provider.setUserPasswordCredentialMapping(resId, WLSPrincipals.getAnonymousUsername(), remoteUsername);
    }
    catch (Throwable t)
    {
      error = t;
    }
    return new CredMapperChangeResult(initiated, error);
  }
  
  /**
   * Removes the mapping that setAnonymousUserMapping created, keyed by the same anonymous
   * username.
   */
  public CredMapperChangeResult deleteAnonymousUserMapping(Resource res)
  {
    boolean initiated = false;
    Throwable error = null;
    try
    {
      checkIsAdminServer();
      UserPasswordCredentialMapEditorMBean provider = getProvider();
      if (res == null) {
        throw new IllegalArgumentException();
      }
      String resId = res.toString();
      initiated = true;
      provider.removeUserPasswordCredentialMapping(resId, WLSPrincipals.getAnonymousUsername());
    }
    catch (Throwable t)
    {
      error = t;
    }
    return new CredMapperChangeResult(initiated, error);
  }
  
  /**
   * The State check runs first, so _providerName is non-null by the time of the lookup.
   * IllegalStateException means the named mapper is no longer found or is no longer an editor.
   */
  private UserPasswordCredentialMapEditorMBean getProvider()
    throws ProviderNotFoundException
  {
    checkCredentialMapperAvailable();
    
    RealmMBean realm = this._sm.getRealmMBean();
    CredentialMapperMBean provider = realm.lookupCredentialMapper(this._providerName);
    if (provider == null) {
      throw new IllegalStateException();
    }
    if (!(provider instanceof UserPasswordCredentialMapEditorMBean)) {
      throw new IllegalStateException();
    }
    return (UserPasswordCredentialMapEditorMBean)provider;
  }
  
  /**
   * The message is rendered in the console locale of the current call context, or with a null
   * locale when there is no context.
   */
  public void checkCredentialMapperAvailable()
    throws ProviderNotFoundException
  {
    Locale consoleLocale = null;
    CallContext ctx = CallContext.getCurrentCallContext();
    if (ctx != null) {
      consoleLocale = ctx.getConsoleLocale();
    }
    Loggable l;
    switch (this._state)
    {
    case Ok: 
      return;
    case NoProviderAvailable: 
      l = SecurityLogger.noUserPasswordCredentialMapperLoggable();
      break;
    case MultipleProviders: 
      l = SecurityLogger.multipleUserPasswordCredentialMappersLoggable();
      break;
    case ReadOnlyProvider: 
      l = SecurityLogger.readOnlyUserPasswordCredentialMapperLoggable();
      break;
    default: 
      throw new IllegalStateException("unknown state: " + this._state);
    }
    throw new ProviderNotFoundException(l.getMessageText(consoleLocale));
  }
  
  /**
   * Guards every mutating method; because it runs inside their try blocks, the exception is
   * returned in the result rather than thrown.
   */
  private void checkIsAdminServer()
  {
    if (!this._isAdminServer) {
      throw new IllegalStateException("this method should only be called within the admin server");
    }
  }
}
