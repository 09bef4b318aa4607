package com.bea.wli.sb.security;

import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.ssl.SSLHelper;
import com.bea.wli.sb.security.wss.WssModule;

import java.security.PrivilegedExceptionAction;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * The single entrypoint for the "shared services" security module.
 */
public interface SecurityModule {

  //
  // CONFIGURATION LIFECYCLE
  //

  /**
   * Get the name of the realm in which we're operating.
   * @return the name of the realm.
   */
  String getRealmName();

  /**
   * Get the AuthorizationHelper bean.
   * <P>
   * The AuthorizationHelper bean helps determine whether or not a request should
   * be allowed based on the current security settings.
   * @return the AuthorizationHelper bean.
   */
  AuthorizationHelper getAuthorizationHelper();

  /**
   * Get the ServiceAccountManager bean.
   * <P>
   * The ServiceAccountManager bean gives access to service account configuration data.
   * @return the ServiceAccountManager bean.
   */
  ServiceAccountManager getServiceAccountManager();

  /**
   * Get the ServiceAccountRuntimeManager bean.
   * <P>
   * The ServiceAccountRuntimeManager bean gets the service account runtime credentials.
   * @return the ServiceAccountRuntimeManager bean.
   */
  ServiceAccountRuntimeManager getServiceAccountRuntimeManager();

  /**
   * Get the ServiceProviderManager bean.
   * <P>
   * The ServiceProviderManager bean gives access to service provider configuration data.
   * @return the ServiceProviderManager bean.
   */
  ServiceProviderManager getServiceProviderManager();

  /**
   * Get the ServiceProviderRuntimeManager bean.
   * <P>
   * The ServiceProviderRuntimeManager bean gets the service provider keystore data.
   * @return the ServiceProviderRuntimeManager bean.
   */
  ServiceProviderRuntimeManager getServiceProviderRuntimeManager();

  /**
   * Get the WssModule bean.
   * <P>
   * The WssModule provides helper methods for generating, signing, etc. our
   * WS-Security fragments.
   * @return the WssModule bean.
   */
  WssModule getWssModule();

  //
  // RUNTIME
  //

  /**
   * Get the EncryptionService bean.
   * <P>
   * The EncryptionService bean provides encryption / decryption of passwords.
   * @return the EncryptionService bean.
   */
  EncryptionService getEncryptionService();

  /**
   * Get the AuthenticationService bean.
   * <P>
   * The AuthenticationService bean provides an interface for performing
   * authentication (username/password).
   * @return the AuthenticationService bean.
   */
  AuthenticationService getAuthenticationService();

  /**
   * Get the AuthorizationService bean.
   * <P>
   * The AuthorizationService bean provides an interface for performing
   * authorization (is this Subject authorized to do X?).
   * @return the AuthorizationService bean.
   */
  AuthorizationService getAuthorizationService();

  /**
   * Get the CredentialManagerService bean.
   * @return The CredentialManagerService bean.
   */
  CredentialManagerService getCredentialManagerService();

  /**
   * Get the RoleManagerService bean.
   * @return The RoleManagerService bean.
   */
  RoleManagerService getRoleManagerService();

  /**
   * Get the SecurityContextService bean.
   * @return The SecurityContextService bean.
   */
  SecurityContextService getSecurityContextService();

  /**
   * Get the AuditorService bean.
   * @return The AuditorService bean.
   */
  AuditorService getAuditorService();

  /**
   * Get the WLSSecurityConfigHelper bean.
   * @return The WLSSecurityConfigHelper.
   */
  WLSSecurityConfigHelper getWLSSecurityConfigHelper();

  /**
   * Get all Active identity assertion token types configured on the server.
   * E.g: ClientCert,Basic Auth, etc
   */
  Set<String> getActiveIdentityAssertionTokenTypes ();

  /**
   * Run a privileged action using the ALSB system identity.
   * @param action the PrivilegedExceptionAction
   * @return the result of the action
   * @throws Exception if anything goes wrong
   */
  public <T> T runAlsbPrivilegedAction(PrivilegedExceptionAction<T> action) throws Exception;

  /**
   * JNDI lookup.
   * @param name the object name.
   * @param ctx the JNDI context (can be null).
   * @return the object.
   */
  public Object jndiLookup(Context ctx, String name) throws NamingException;

  /**
   * JNDI lookup.
   * @param name the object name.
   * @return the object.
   */
  public Object jndiLookup(String name) throws NamingException;

  /**
   * JNDI bind.
   * @param name the object name.
   * @param obj the object.
   * @param ctx the JNDI context (can be null).
   */
  public void jndiBind(String name, Object obj, Context ctx) throws NamingException;

  /**
   * JNDI rebind.
   * @param name the object name.
   * @param obj the object.
   * @param ctx the JNDI context (can be null).
   */
  public void jndiRebind(String name, Object obj, Context ctx) throws NamingException;

  /**
   * JNDI unbind.
   * @param name the object name.
   */
  public void jndiUnbind(String name) throws NamingException;

  /**
   * Create a JMS Connection.
   * @param fact the ConnectionFactory
   * @return the Connection
   */
  Connection createJmsConnection(ConnectionFactory fact) throws JMSException;

  /**
   * JMS send(Message).
   * @param mp the MessageProducer
   * @param message the Message
   */
  void sendJmsMessage(MessageProducer mp, Message message) throws JMSException;

  /**
   * Get SSL Info for ServerTrustKeyStores of configured Domain
   * 
   * @return PKIInfo : Array of SSL Info for ServerTrustKeyStores
   */
  public PKIKeystoreInfo[] getServerTrustKeyStores();
  
  /**
   * Get the SSLHelper bean. Interface members are always public, so the explicit modifier here and
   * on the JNDI and keystore methods changes nothing.
   */
  public SSLHelper getSSLHelper();
}
