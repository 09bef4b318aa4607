/*
 * Maps WLS user names to trading partners and creates any missing WLS users. Setup runs in the
 * constructor and is skipped on cluster members. It reads the default realm's authentication
 * providers from the admin MBean home, keeps the first provider that can edit users, and captures
 * the kernel identity. addUser creates a missing user through that provider, but only on the admin
 * server. It then records the partner-to-user link in the SSL certificate database and the
 * user-to-partner link in the in-memory table. removeUser undoes both records, isUserInUse reads
 * only the table, and clean empties it.
 */
package com.bea.b2b.security;

import com.bea.b2b.server.InitException;
import com.bea.b2b.server.Server;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;

import java.math.BigInteger;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Set;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authentication.UserEditorMBean;
import weblogic.management.security.authentication.UserReaderMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Maps WLS users to trading partners and creates missing WLS users
 * through the realm's authentication providers.
 */
public class UserManager {

	/**
	 * Shares the log stream of the Security class.
	 */
	public static LogOutputStream log =  Security.log;
	
	/* WLS authetication providers */
	private AuthenticationProviderMBean[] providers;
	
	/**
	 * Holds the first provider found that implements UserEditorMBean, and stays null if none does.
	 */
	private AuthenticationProviderMBean manageableProvider;
	
	/* hashtable that stores the user name to trading partner map */
	private Hashtable user2tp = new Hashtable();

	/**
	 * The identity that createWLSUser runs user creation under.
	 */
	private AuthenticatedSubject kernelId;

	/**
	 * One generator shared by all instances, used for passwords.
	 */
	private static final SecureRandom random = new SecureRandom();
	
	/**
	 * Package-private constructor, so instances come from within the package. Any setup failure
	 * surfaces as InitException.
	 */
	UserManager() throws InitException {
		
		this.initialize();
	}
	
	void clean() {
		this.user2tp.clear();
	}
	
	private void initialize() throws InitException {
		
		// On a cluster member, providers, manageableProvider and kernelId all stay null. As a
		// result, hasWLSUser returns false and createWLSUser returns false.
		if (Server.isClusterMember() ) {
			return ;
		}
		
		try {
			/* get the authentication provider */
            providers = getAuthenticationProviders();
            // The scan stops at the first provider that implements UserEditorMBean.
            if (providers != null) {
            	if (Debug.debug) {
            		Debug.debug(99,"UserManager.initialize(): Found " + providers.length + " authentication providers.");
            	}
	            for (int i=0; i<providers.length; i++) {
	            	if (providers[i] instanceof UserEditorMBean) {
	            		if (Debug.debug) {
	            			Debug.debug(99,"UserManager.initialize(): Found  chosen provider!");
	            		}
	            		manageableProvider = providers[i];
	            		break;
	            	}
	            }
	            
	            // A missing editor provider is only logged, not thrown. A later addUser that needs
	            // to create a user then fails.
	            if (manageableProvider == null) {
	            	log.log(SecurityLogger.NoEditorAtnProviderLoggable());
	            }
	            
            }
            
            // get the kernel identity
            kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
            
		} catch (Exception e) {
			if(Debug.debug)e.printStackTrace();
			
			// Every setup error is logged and rethrown as InitException.
			throw new InitException(log.log(SecurityLogger.UnknownExceptionUserManagerFailedLoggable(e.toString())));
		}
	}
	
	/**
	 * Takes the first SecurityConfiguration MBean of the domain and returns its default realm's
	 * providers.
	 */
	private AuthenticationProviderMBean[] getAuthenticationProviders() throws Exception {
		
        MBeanHome mHome = Admin.getInstance().getAdminMBeanHome();
        Set mbeans = mHome.getMBeansByType("SecurityConfiguration", mHome.getDomainName());
        
        if (mbeans == null || mbeans.size() == 0) {
            //something went wrong
            throw new IllegalStateException(
                    log.log(SecurityLogger.MissingSecurityConfigurationLoggable())
            );
        }
        
        SecurityConfigurationMBean secConfigMBean = (SecurityConfigurationMBean) mbeans.iterator().next();
        RealmMBean realmMBean = secConfigMBean.findDefaultRealm();
        return realmMBean.getAuthenticationProviders();
	}
	
	/**
	 * add a user to the DB
	 * @param tpName
	 * @param userName
	 */
	void addUser(String tpName, String userName) throws Exception {
		assert (userName != null);
		assert (tpName != null);
		
        // A user is created only on the admin server, and only when no provider reports that it
        // already exists.
        if(Server.isAdminServer() && !hasWLSUser(userName)) {
          // createWLSUser returns false when there is no editor provider, or when that provider
          // already has the user. Either case ends in a SecurityException, and no mapping is
          // recorded.
          if(!createWLSUser(userName, generatePassword())) {
			throw new SecurityException(log.log(SecurityLogger.CouldNotFindUserForAddLoggable(userName,
				  tpName)));
	      }
		}

		// Add a mapping to the SSL database from the trading partner to the user associated with it.
		Security.getSecurity().getSSLCertDB().changeUser(tpName,userName);
		
		// Hashtable.put throws NullPointerException on a null key or value, even when assertions
		// are disabled. A second addUser for the same user replaces its partner.
		user2tp.put(userName,tpName);
		
		if(Debug.debug){
			Debug.debug(99,"UserManager.addUser(): Added user= "+userName + " for tp="+tpName);
		}
	}
	
	/**
	 * remove user from the DB
	 * @param tpName
	 * @param userName
	 */
	void removeUser(String tpName, String userName) {
		assert (userName != null);
		assert (tpName != null);

		// Sets the partner's user to the empty string. The WLS user itself is not deleted.
		Security.getSecurity().getSSLCertDB().changeUser(tpName,"");
		user2tp.remove(userName);
		
		if(Debug.debug){
			Debug.debug(99,"UserManager.removeUser(): Removed user="+userName + " for tp="+tpName);
		}
	}
	
	/**
	 * checks if a given user name is already associated with a tp
	 * @param userName the name of the user to be checked
	 * @return true if the user is mapped to a trading partner
	 */
	public boolean isUserInUse(String userName) {
		// Hashtable.get throws NullPointerException for a null name.
		return (user2tp.get(userName) != null);
	}
	
	private static String generatePassword() {
		// 130 random bits written in base 32 give at most 26 characters, since 130 / 5 = 26. The
		// result is shorter when leading digits are zero.
		return new BigInteger(130, random).toString(32);
	}

	private boolean createWLSUser(final String userName, final String password) throws Exception {
    	final String name = userName;
        final String pswd = password;
		// This checks the editor provider itself before creating the user, even when the caller
		// has already checked all providers.
		if (manageableProvider != null && !hasWLSUser(userName,this.manageableProvider)) {
			// createUser runs inside runAs, under the kernel identity captured during setup. Any
			// exception from it propagates out of this method.
			com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(new PrivilegedExceptionAction() {
		            public final Object run() throws Exception {
		            	((UserEditorMBean)manageableProvider).createUser(name, pswd, "Trading Partner User");
		            	return null;
		            }
		        },kernelId);
			return true;
		}
		
		return false;
	}
	
	private boolean hasWLSUser(String userName, weblogic.management.security.authentication.AuthenticationProviderMBean provider) throws Exception {
		
		// A provider that cannot read users is treated as not having the user.
		if (provider instanceof UserReaderMBean) {
			UserReaderMBean userReaderMBean = (UserReaderMBean)provider;
			return userReaderMBean.userExists(userName);
		}
		
		return false;
	}
	
	private boolean hasWLSUser(String userName) throws Exception {
		
		// The check returns true as soon as any provider reports the user.
		if (this.providers != null) {
			for (int i = 0;i<providers.length;i++) {
				if (hasWLSUser(userName,providers[i])) {
					return true;
				}
			}
		}
		
		return false;
	}

}
