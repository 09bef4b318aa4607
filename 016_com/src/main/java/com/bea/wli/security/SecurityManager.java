/*
 * Keeps one process-wide instance that gives a single access point to WebLogic security services.
 * startup creates it once. The constructor first fetches the kernel identity and uses it to build
 * the authentication service. Under that identity it then reads the domain security configuration
 * and the default realm, and last builds the authorization and key store services. getInstance
 * hands out the instance and throws until startup has run. Later calls look up realm services and
 * the current subject through the stored kernel identity, and getPrincipalNames turns a subject
 * into one string.
 */
package com.bea.wli.security;

import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wli.security.authorization.AuthorizationService;
import com.bea.wli.security.encryption.EncryptionService;
import com.bea.wli.security.pki.KeyStoreService;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import weblogic.management.Admin;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.security.RealmMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.NotYetInitializedException;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/*
 * Encapsulates security-related services implemented inside of the WebLogic Server
 */
public final class SecurityManager implements Serializable {
	static private final Logger log = new InternalLogger(SecurityManager.class.getName());

	/**
	 * Only startup sets this; startup and getInstance both test it for null to enforce that
	 * startup runs first.
	 */
	private static SecurityManager self = null; // singleton
	private AuthenticatedSubject kernelId;
	private AuthenticatedSubject wliSysSub;
	private AuthenticationService atnSvc;
	private AuthorizationService atzSvc;
	private KeyStoreService ksSvc;
	private EncryptionService encSvc;
	private SecurityConfigurationMBean configMBean;
	private RealmMBean realmMBean;

	/**
	 * One-time security manager initialization, to be called from BPMStartup.
	 * Calling it again once the instance exists throws an IllegalStateException.
	 * 
	 * @see BPMStartup
	 */
	public static void startup() throws Exception {
		if (self != null) {
			log.error(SecurityManager.class.getName() + " should only be initialized from BPMStartup class");
			throw new IllegalStateException();
		}
		SecurityManager secManager = new SecurityManager();
		self = secManager;

	}

	/**
	 * Order matters: kernelId must be set before AuthenticationService and runAs use it, so
	 * getWLSKernelId runs first.
	 */
	protected SecurityManager() throws Exception {
		getWLSKernelId();
		atnSvc = new AuthenticationService(this, this.kernelId);
		try {
			atnSvc.runAs(new PrivilegedExceptionAction() {
				public Object run() throws Exception {
					configMBean = Admin.getInstance().getActiveDomain().getSecurityConfiguration();
					realmMBean = configMBean.findDefaultRealm();
					return null;
				}
			}, this.kernelId);
		} catch (PrivilegedActionException e) {
			log.error("failed to get SecurityConfigurationMBean");
		}
		atzSvc = new AuthorizationService(this);
		ksSvc = new KeyStoreService(this, this.kernelId);
	}

	public static final SecurityManager getInstance() {
		if (self == null) {
			log.error(SecurityManager.class.getName() + " should have been initialized at startup time");
			throw new IllegalStateException();
		}
		return self;
	}

	public AuthenticationService getAuthenticationService() {
		return atnSvc;
	}

	public AuthorizationService getAuthorizationService() {
		return atzSvc;
	}

	public boolean isKeyStoreConfigured() {
		return this.ksSvc.isKeyStoreConfigured();
	}

	public KeyStoreService getKeyStoreService() {
		return this.ksSvc;
	}

	public SecurityConfigurationMBean getSecurityConfigMBean() {
		return configMBean;
	}

	public RealmMBean getRealmMBean() {
		return realmMBean;
	}

	/**
	 * Null unless setEncryptionService has been called; the constructor never assigns it.
	 */
	public EncryptionService getEncryptionService() {
		return encSvc;
	}

	public void setEncryptionService(EncryptionService esvc) {
		encSvc = esvc;
	}

	/*
	 * Obtains the kernel identity and stores it in kernelId.
	 */
	private void getWLSKernelId() {
		kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
		// A null identity aborts construction with a RuntimeException, so startup never stores an
		// instance without a kernel identity.
		if (null == kernelId) {
			String msg = "Security Service Initialization Failed!";
			log.error(msg);
			throw new RuntimeException(msg);
		}
		getCurrentSubject();
	}

	/**
	 * Looks up the service of the given type in the default realm using the kernel identity. Both
	 * caught exceptions yield null: InvalidParameterException returns at once, while
	 * NotYetInitializedException falls through with serv still null. Stack traces print only when
	 * debug logging is on.
	 */
	public SecurityService getService(SecurityService.ServiceType type) {
		SecurityService serv = null;
		try {
			serv = SecurityServiceManager.getSecurityService(this.kernelId, SecurityServiceManager
					.getDefaultRealmName(), type);
		} catch (InvalidParameterException e) {
			if (log.isDebugEnabled()) {
				log.debug("SecurityManager.getService() got InvalidParameterException " + e.toString());
				e.printStackTrace();
			}
			return null;
		} catch (NotYetInitializedException e) {
			if (log.isDebugEnabled()) {
				log.debug("SecurityManager.getService() got NotYetInitializedException " + e.toString());
				e.printStackTrace();
			}
		}
		return serv;
	}

	public AuthenticatedSubject getCurrentSubject() {
		return SecurityServiceManager.getCurrentSubject(this.kernelId);
	}

	/**
	 * Returns the current subject's principal names, formatted by getPrincipalNames.
	 */
	public String getCurrentPrincipal() {
		AuthenticatedSubject currentSubject = getCurrentSubject();
		String principals = getPrincipalNames(currentSubject);
		if (log.isDebugEnabled())
			log.debug("AuthenticationService.getCurrentPrincipal() user id = " + principals);
		return principals;
	}

	/**
	 * Joins the subject's principal names with a single backslash, in the order given by the
	 * principal set's toArray. For example, principals named alice and admins give alice\admins,
	 * and a subject with no principals gives anonymous. subj must not be null, since it is
	 * dereferenced at once.
	 */
	public String getPrincipalNames(AuthenticatedSubject subj) {
		Object[] obj = subj.getPrincipals().toArray();
		String anonymousUser = "anonymous"; // use lowercase
		// set default result
		String result = anonymousUser;
		if (obj == null || obj.length == 0)
			return result;

		// principal names joined by backslashes
		StringBuffer names = new StringBuffer(obj.length * 10);
		Principal user = (Principal) obj[0];
		names.append(user.getName());
		for (int i = 1; i < obj.length; i++) {
			user = (Principal) obj[i];
			names.append("\\" + user.getName());
		}
		result = names.toString();
		return result;
	}
}
