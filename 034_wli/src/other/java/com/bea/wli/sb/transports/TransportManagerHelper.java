/*
 * Offers static access to transport services by forwarding each call to a single delegate held in
 * a static field. Constructing any subclass installs its delegate, so that construction must
 * happen before the first static call. A later construction replaces the delegate for every
 * caller. Most methods pass results and exceptions straight through, while
 * getUsernamePasswordCredential converts the credential type.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;

import java.util.List;
import java.util.Set;

import weblogic.security.UsernameAndPassword;

public class TransportManagerHelper
{
  /**
   * Shared by all callers. It stays null until a subclass instance is created, and until then
   * every static method fails with NullPointerException.
   */
  private static I _instance;
  
  protected TransportManagerHelper(I instance)
  {
    _instance = instance;
  }
  
  private static I get()
  {
    return _instance;
  }
  
  public static TransportManager getTransportManager()
    throws TransportException
  {
    return get().getTransportManager();
  }
  
  public static boolean isAdmin()
  {
    return get().isAdmin();
  }
  
  public static boolean clusterExists()
  {
    return get().clusterExists();
  }
  
  /**
   * Fetches the credential from the delegate and rebuilds it as a UsernameAndPassword from its
   * username and password. A null result from the delegate is returned as null rather than
   * converted.
   */
  public static UsernameAndPassword getUsernamePasswordCredential(TransportProvider provider, Ref serviceAccount)
    throws CredentialNotFoundException
  {
    UsernamePassword usernamePassword = get().getUsernamePassword(provider, serviceAccount);
    return usernamePassword != null ? new UsernameAndPassword(usernamePassword.getUsername(), usernamePassword.getPassword()) : null;
  }
  
  public static UsernamePassword getUsernamePassword(TransportProvider provider, Ref serviceAccount)
    throws CredentialNotFoundException
  {
    return get().getUsernamePassword(provider, serviceAccount);
  }
  
  public static boolean isStaticServiceAccount(Ref serviceAccount)
    throws TransportException
  {
    return get().isStaticServiceAccount(serviceAccount);
  }
  
  public static ServiceInfo getServiceInfo(Ref ref)
    throws TransportException
  {
    return get().getServiceInfo(ref);
  }
  
  public static List<Ref> searchInstanceIds(String typeId, String keyName, Object keyValue)
    throws TransportException
  {
    return get().searchInstanceIds(typeId, keyName, keyValue);
  }
  
  /**
   * Hands the task to the delegate together with the named dispatch policy; when it runs is up to
   * the delegate.
   */
  public static void schedule(Runnable runnable, String dispatchPolicy)
    throws TransportException
  {
    get().schedule(runnable, dispatchPolicy);
  }
  
  public static Set<String> getDispatchPolicies()
    throws TransportException
  {
    return get().getDispatchPolicies();
  }
  
  /**
   * The contract a delegate implements. It is protected, so only subclasses and classes in this
   * package can supply one.
   */
  protected static abstract interface I
  {
    public abstract TransportManager getTransportManager()
      throws TransportException;
    
    public abstract boolean isAdmin();
    
    public abstract boolean clusterExists();
    
    public abstract UsernamePassword getUsernamePassword(TransportProvider provider, Ref serviceAccount)
      throws CredentialNotFoundException;
    
    public abstract boolean isStaticServiceAccount(Ref serviceAccount)
      throws TransportException;
    
    public abstract ServiceInfo getServiceInfo(Ref ref)
      throws TransportException;
    
    public abstract List<Ref> searchInstanceIds(String typeId, String keyName, Object keyValue)
      throws TransportException;
    
    public abstract void schedule(Runnable runnable, String dispatchPolicy)
      throws TransportException;
    
    public abstract Set<String> getDispatchPolicies()
      throws TransportException;
  }
}
