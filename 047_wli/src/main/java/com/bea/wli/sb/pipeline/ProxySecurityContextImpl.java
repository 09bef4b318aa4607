/*
 * Holds the per-request security state of a proxy service. The constructor captures the
 * transport-level subject and credential. Later pipeline steps set the message-level subject,
 * WS-Security tokens, policies and status flags. The getters decide which identity counts as the
 * client, preferring message-level values, then WS-Security tokens, then transport values. Two
 * derived values, the WS-Security username/password and the message-level subject properties, are
 * cached in fields and cleared when setIdentityTokens or setMessageLevelSubject replaces their
 * inputs.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.security.RouterContextHandler;
import com.bea.wli.sb.security.SealedObject;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

import java.security.AccessController;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.xml.crypto.wss.api.BinarySecurityToken;
import weblogic.xml.crypto.wss.api.UsernameToken;
import weblogic.xml.crypto.wss.provider.SecurityToken;

final class ProxySecurityContextImpl implements ProxySecurityContext {
  /**
   * Kernel identity, obtained once per class load through doPrivileged, used to read the current
   * thread's subject and to unseal the transport Authorization credential.
   */
  private static final AuthenticatedSubject kernelId =
    (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * Sentinel compared by reference to mark that the WS-Security tokens have not been scanned yet;
   * getClientUsernameAndPassword never returns it to callers.
   */
  private static final UsernamePassword NOT_INITIALIZED  = new UsernamePasswordImpl("dummy", "dummy");

  private AuthenticatedSubject _inboundTransportSubject;
  private UsernamePassword _inboundTransportUsernamePassword;
  private final SecurityProviderMessageContextHandler _contextHandler;
  private AuthenticatedSubject _messageLevelSubject;
  private UsernamePassword _messageLevelUsernamePassword;
  private Map<String,String> _messageLevelSubjectProperties;
  private List<SecurityToken> _inboundWssIdentityTokens;
  /**
   * Starts as NOT_INITIALIZED; after a scan it holds the found credential or null, and a cached
   * null blocks the fallback to the transport credential.
   */
  private UsernamePassword _inboundWssUsernamePassword = NOT_INITIALIZED;
  private List<SecurityToken> _candidateResponseEncryptionTokens;
  private NormalizedExpression _requestPolicy;
  private NormalizedExpression _responsePolicy;
  /**
   * Both WS-Security status flags start as NotInvoked and change only through their setters.
   */
  private WssStatus _inboundWssStatus = WssStatus.NotInvoked;
  private WssStatus _outboundWssStatus = WssStatus.NotInvoked;

  private String _username;

  /**
   * Rejects a null service or null options but accepts a null transport context, which is passed
   * to RouterContextHandler unchanged.
   */
  ProxySecurityContextImpl(SecurableInboundService service, InboundTransportMessageContext transportContext, ProxyServiceContextOptions options) {
    if (service == null) {
      throw new IllegalArgumentException();
    }

    if(options == null) {
      throw new IllegalArgumentException();
    }

    // Records the subject of the thread running the constructor, so creating the context on
    // another thread would capture that thread's subject instead.
    this._inboundTransportSubject = SecurityServiceManager.getCurrentSubject(kernelId);
    this._inboundTransportUsernamePassword = getInboundTransportUsernamePassword(options);
    this._contextHandler = new RouterContextHandler(service, options, transportContext);
  }

  /**
   * Reads the sealed credential that the transport stored under the Authorization key of its
   * opaque data and unseals it with the kernel identity; returns null when the options, the opaque
   * data or the entry is absent.
   */
  private UsernamePassword getInboundTransportUsernamePassword(ProxyServiceContextOptions options) {
    if (options == null)
      return null;

    Map<String,Object> opaqueData = null;

    if (options.hasTransportOpaqueData())
      opaqueData = options.getTransportOpaqueData();

    if (opaqueData == null)
      return null;

    // The entry is cast without a type check, so it has to be a SealedObject holding a
    // UsernamePassword.
    SealedObject<UsernamePassword> box = (SealedObject<UsernamePassword>)opaqueData.get("Authorization");

    if (box == null)
      return null;

    return box.get(kernelId);
  }

  public AuthenticatedSubject getInboundTransportSubject() {
    return this._inboundTransportSubject;
  }

  /**
   * Resolves the client credential in three tiers: an explicit message-level value, then the first
   * UsernameToken among the WS-Security identity tokens, then the transport credential.
   */
  public UsernamePassword getClientUsernameAndPassword() {

	  if (this._messageLevelUsernamePassword != null) {
		  return this._messageLevelUsernamePassword;
	  }

	  // Scans only while the cache is unset; the result of an earlier scan, including null, is
	  // returned directly by the else branch.
	  if (this._inboundWssUsernamePassword == NOT_INITIALIZED) {

	      if (this._inboundWssIdentityTokens != null) {

	        // Only the first UsernameToken is examined. If it has both a username and a password,
	        // they are cached and returned; otherwise null is cached and returned without
	        // consulting the transport credential. The password bytes become a String through the
	        // platform default charset.
	        for (SecurityToken token : this._inboundWssIdentityTokens) {

	          if ((token instanceof UsernameToken)) {

	            UsernameToken unt = (UsernameToken)token;	            
	            String username = unt.getUsername();
	            byte[] password = unt.getPassword();
	            
	            if ((username != null) && (password != null)) {
	            	this._inboundWssUsernamePassword = new UsernamePasswordImpl(username, new String(password));	            
	            	return this._inboundWssUsernamePassword;
	            }

	            this._inboundWssUsernamePassword = null;
	            return null;
	          }
	        }
	      }

	    }
	    else {
	    	return this._inboundWssUsernamePassword;
	    }

	  // Reached when there are no tokens or none is a UsernameToken; the cache then stays
	  // NOT_INITIALIZED, so the next call scans again.
	  return this._inboundTransportUsernamePassword;
  }

  /**
   * Picks the message-level subject unless it is null or anonymous, then the transport subject,
   * and finally the anonymous subject.
   */
  public AuthenticatedSubject getClientSubject() {
    if ((this._messageLevelSubject != null) && (!SubjectUtils.isUserAnonymous(this._messageLevelSubject))) {
      return this._messageLevelSubject;
    }

    if (this._inboundTransportSubject != null) {
      return this._inboundTransportSubject;
    }

    return SubjectUtils.getAnonymousSubject();
  }

  public SecurityProviderMessageContextHandler getRouterContextHandler() {
    return this._contextHandler;
  }

  public ProxySecurityContext.WssStatus getInboundWssStatus() {
    return this._inboundWssStatus;
  }

  public void setInboundWssStatus(ProxySecurityContext.WssStatus s) {
    this._inboundWssStatus = s;
  }

  public ProxySecurityContext.WssStatus getOutboundWssStatus() {
    return this._outboundWssStatus;
  }

  public void setOutboundWssStatus(ProxySecurityContext.WssStatus s) {
    this._outboundWssStatus = s;
  }

  public void setMessageLevelUsernamePassword(String username, String password) {
    if ((username == null) || (password == null)) {
      throw new IllegalArgumentException();
    }

    this._messageLevelUsernamePassword = new UsernamePasswordImpl(username, password);
  }

  public void setInboundTransportUsernamePassword(String username, String password) {
    if ((username == null) || (password == null)) {
      throw new IllegalArgumentException();
    }

    this._inboundTransportUsernamePassword = new UsernamePasswordImpl(username, password);
  }

  /**
   * Replacing the tokens resets both derived caches, so the next credential or property lookup is
   * recomputed from the new list.
   */
  public void setIdentityTokens(List<SecurityToken> tokens) {
    this._inboundWssIdentityTokens = tokens;
    this._inboundWssUsernamePassword = NOT_INITIALIZED;
    this._messageLevelSubjectProperties = null;
  }

  public List<SecurityToken> getCandidateResponseEncryptionTokens() {
    return this._candidateResponseEncryptionTokens;
  }

  public void setCandidateResponseEncryptionTokens(List<SecurityToken> tokens) {
    this._candidateResponseEncryptionTokens = tokens;
  }

  public NormalizedExpression getRequestPolicy() {
    return this._requestPolicy;
  }

  public void setRequestPolicy(NormalizedExpression policy) {
    this._requestPolicy = policy;
  }

  public NormalizedExpression getResponsePolicy() {
    return this._responsePolicy;
  }

  public void setResponsePolicy(NormalizedExpression policy) {
    this._responsePolicy = policy;
  }

  public AuthenticatedSubject getMessageLevelSubject() {
    return this._messageLevelSubject;
  }

  public void setMessageLevelSubject(AuthenticatedSubject subject) {
    // Clears the properties cache because the subject-dn entry depends on whether this subject is
    // anonymous.
    this._messageLevelSubject = subject;
    this._messageLevelSubjectProperties = null;
  }

  public void setInboundTransportSubject(AuthenticatedSubject subject) {
    this._inboundTransportSubject = subject;
  }

  public UsernamePassword getInboundTransportUsernamePassword() {
    return this._inboundTransportUsernamePassword;
  }

  /**
   * No transport-level properties are computed; callers always get null.
   */
  public Map<String, String> getTransportLevelSubjectProperties() {
    return null;
  }

  /**
   * Builds the property map once, wraps it as unmodifiable and caches it; synchronized so
   * concurrent first calls build it only once. An empty map is reported as null, so an anonymous
   * subject or disagreeing certificates yield null.
   */
  public synchronized Map<String, String> getMessageLevelSubjectProperties() {
	if (this._messageLevelSubjectProperties == null) {
      Map<String,String> m = new HashMap<String,String>();

      // The subject-dn entry is added only for a non-anonymous message-level subject, and only
      // when the token certificates agree on one DN.
      if ((this._messageLevelSubject != null)&&(!weblogic.security.SubjectUtils.isUserAnonymous(this._messageLevelSubject))) {
    	String token = getSubjectDN(_inboundWssIdentityTokens);
    	if (token != null) {
          m.put("subject-dn", token);
        }
      }
      this._messageLevelSubjectProperties = Collections.unmodifiableMap(m);
	}

    if ((this._messageLevelSubjectProperties != null) && (this._messageLevelSubjectProperties.isEmpty()) ) {
      return null;
    }

    return this._messageLevelSubjectProperties;
  }

  // Returns the common certificate subject DN of the binary tokens, or null if they disagree.
  private static String getSubjectDN(List<SecurityToken> identityTokens) {
	    // Non-binary tokens, tokens without a certificate and null names are skipped. For example,
	    // DNs CN=a, CN=a give CN=a, while CN=a followed by CN=b stops at the second token and
	    // gives null. If there is no binary token at all, the result is also null.
	    String subjectDN = null;
	    if (identityTokens != null) {
	      String tmp = null;
	      Iterator<SecurityToken> it = identityTokens.iterator();

	      while (it.hasNext()) {
	        weblogic.xml.crypto.wss.provider.SecurityToken st = (weblogic.xml.crypto.wss.provider.SecurityToken)it.next();
	        X500Principal X500subjectDN = null;
	        
	        if (st instanceof BinarySecurityToken) {
	        	
	          BinarySecurityToken bst = (BinarySecurityToken)st;

	          X509Certificate certificate = bst.getCertificate();

	          if (certificate != null) {
	            X500subjectDN = certificate.getSubjectX500Principal();

	            if (X500subjectDN != null) {
	              tmp = X500subjectDN.getName();

	              if (tmp == null)
	                continue;
	              if ((subjectDN != null) && (!tmp.equals(subjectDN))) {
	                subjectDN = null;
	                break;
	              }

	              subjectDN = tmp;
	            }
	          }
	        }
	      }
	    }

	    return subjectDN;	  
  }  

  /**
   * Plain stored value, not consulted by getClientUsernameAndPassword or getClientSubject.
   */
  public String getUserName() {
	return _username;
  }
  
  public void setUserName(String username) {
	this._username = username;
  }
}
