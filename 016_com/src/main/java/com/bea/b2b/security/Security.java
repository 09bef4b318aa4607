/*
 * Security is one process-wide object that sets up B2B security when the server starts. It reads
 * two configuration MBeans and loads the audit, certificate-verification and timestamp providers
 * by class name. When a keystore is configured, it also builds the server keystore and the SSL and
 * message certificate databases, then creates the PKCS7 service at the strength the encryption
 * license allows. Last, it registers each enabled trading partner with the user manager, the
 * business-id map and both certificate databases. Afterwards callers use it to map SSL
 * certificates to partner names, build HTTP Basic auth headers and track sender and recipient
 * names per HttpURLConnection. shutdown clears that state and resets the init flag so initialize
 * can run again.
 */
package com.bea.b2b.security;

import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.security.pkcs7.EncryptionService;
import com.bea.b2b.security.pkcs7.PKCS7Service;
import com.bea.b2b.security.pkcs7.SignatureService;
import com.bea.b2b.server.InitException;
import com.bea.b2b.server.LicenseManager;
import com.bea.b2b.transport.http.HttpURLConnection;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.PasswordStoreConfigurationMBean;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.security.audit.Audit;
import com.bea.wli.security.audit.AuditLogProvider;
import com.bea.wli.security.pki.CertificateUtils;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wli.security.time.TimeStamp;
import com.bea.wli.security.time.TimeStampProvider;
import com.bea.wli.security.verification.CertificateVerification;
import com.bea.wli.security.verification.CertificateVerificationProvider;
import com.bea.wli.security.verification.Utils;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.FileInputStream;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.security.Certificate;

/**
 * Only the eager instance in sec exists, because the constructor is private. Some state
 * (connections, busId2TPName, userMgr, isInitialized) is static, while the keystore, certificate
 * databases and PKCS7 service are instance fields that only initialize fills in.
 */
public final class Security {

    // initialize the log output stream
    public static LogOutputStream log = SystemLog.log.getOutputStream("B2Bi-Security");
    
	/**
	 * Created at class load, so getSecurity never returns null, even before initialize has run.
	 */
	private static Security sec = new Security();
	/**
	 * Maps each connection to the sender name given to addSender. getSender(conn) removes the
	 * entry as it reads it, so each stored sender is handed out once.
	 */
	private static Hashtable connections = new Hashtable();

    /**
     * Maps each connection to the recipient partner name stored by putRecipient. isValidRecipient
     * reads it to pick the fingerprint to compare, and clean empties it.
     */
    private Hashtable recipients = new Hashtable();
	/**
	 * Filled only for REMOTE partners that have certificates while a keystore exists (see
	 * registerTradingPartner), and read by getTPNameByBusId.
	 */
	private static Hashtable busId2TPName = new Hashtable();
	/**
	 * Stays null unless a keystore is configured, and in that case is still passed as null into
	 * the PKCS7Service.
	 */
	private MessageSecurityCertDB msgCertDB = null;
	private PKCS7Service pkcs7 = null;
	private ServerKeyStore serverKS = null;
    private com.bea.wli.security.SecurityManager secMgr = null;
    
	/**
	 * Set true only at the end of a full, successful initialize. The early returns for a missing
	 * MBean leave it false, so a later call tries again from the start.
	 */
	private static boolean isInitialized = false;
	private static UserManager userMgr = null;
    /**
     * One cache shared by both certificate databases, created in initCertDBs and emptied in clean.
     */
    private CertCache certCache = new CertCache();
    private SSLCertDB sslCertDB = null;

	private TradingPartnerMgmtMBean tpmMB;
	private B2BConfigMBean b2bMB;
	private boolean hasAudit;
	
	private Security() {}
	
	static public Security getSecurity() {
		return sec;
	}
	
	/**
	 * Order matters here: userMgr and the providers come first, the certificate databases must
	 * exist before PKCS7Service gets msgCertDB, and partner registration runs last because it uses
	 * userMgr and both databases. Any failure other than InitException is logged and wrapped in a
	 * new InitException.
	 */
	public void initialize() throws InitException {
	
	    TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
	    // Runs before the already-initialized check, so the trace message is logged on every call,
	    // repeated ones included.
	    if ((null != tpm) && tpm.isMessageTrace()) {
	        log.log(SecurityLogger.initLoggable());
	    }
	    
		if ( isInitialized == true ) {
			if (Debug.debug) Debug.debug(97, 
			    "Security.initialize() security is already initialized");
		    return;
        }

		secMgr = com.bea.wli.security.SecurityManager.getInstance();

		try {

            // initialize system-wide singleton PasswordStore service
            PasswordStore.getInstance();

			// If the MBean is missing, initialize logs and returns quietly, leaving every service
			// null and the init flag false.
			tpmMB = TradingPartnerMgmtImpl.getInstance();
			if (tpmMB == null) {
				log.log(SecurityLogger.NoTPMMBeanLoggable());
				return;
			}
			b2bMB = B2BConfigurationImpl.getInstance();
			if (b2bMB == null) {
				log.log(SecurityLogger.NoB2BMBeanLoggable());
				return;
			}
            
			userMgr = new UserManager();
			setProxy();
			initAuditLog();
			initCVP();
			initSecureTimestamp();
			
            // The keystore, both certificate databases and the CA certificates are set up only
            // when a keystore is configured. Without one, the registration paths that check
            // serverKS skip certificate work.
            boolean skfConfigured = secMgr.isKeyStoreConfigured();
			if (skfConfigured) {
				// server keystore
				serverKS = new ServerKeyStore();
				// init cert dbs
				initCertDBs();

				// add CA certs
				addCACerts();
			}

            // find out strength of security
            int strength = checkLicense();

            // initialize encoder and decoder factories
            pkcs7 = new PKCS7Service(msgCertDB, strength);
            
            // register TP with security service
            registerTradingPartners();
            
            // Reached only if every step above completed without throwing.
            isInitialized = true;
		} catch (Exception e) {
			// An InitException from a helper passes through unchanged, so its own logged message
			// is kept.
			if (e instanceof InitException)
				throw (InitException)e;
			else{
				InitException ie = new InitException(log.log(SecurityLogger.UnknownExceptionInitLoggable(e.toString())));
                throw ie;
			}
		}
   }

    /**
     * Returns the strength value that sizes the PKCS7Service built in initialize.
     */
    private int checkLicense() {
        return LicenseManager.getInstance().checkEncryptionLicense();
    }
    
    /**
     * A null, empty or single-space class name means no audit provider is set. A class that fails
     * to load, instantiate or cast is logged and skipped, and initialize carries on.
     */
    private void initAuditLog() throws InitException {

	    String auditClass = b2bMB.getAuditLogClass();

        if (Debug.debug) Debug.debug(97, 
            "Security.initAuditLog() Read audit class from Repository: <" + 
            auditClass+">");

        // check if it is possible to load class
        if ((auditClass != null) && 
            !(auditClass.equals("")) &&
            !(auditClass.equals(" "))) {
            try {
                String cname = auditClass;
                // Needs a public no-arg constructor. If the class does not implement
                // AuditLogProvider, the ClassCastException is caught and logged below.
                AuditLogProvider aLP = (
                    (AuditLogProvider)Class.forName(cname).newInstance());
                Audit.setProvider(aLP);
                Audit.init();

                // The provider is installed and initialized in every case, but auditing is enabled
                // only when the partner-management MBean asks for secure audit logging.
                if (tpmMB.isSecureAuditLogging()) {
                    Audit.enable();
                }
                if (Debug.debug)
                    Debug.debug(97, 
                        "Security.initAuditLog() Registered audit log");
            } 
            catch(Exception c) {
                if (Debug.debug)
                    c.printStackTrace(log.out);
                log.log(SecurityLogger.FailedInitAuditLoggable(c.toString()));
            }
        }
        
    }    

    /**
     * Follows the same load-by-name pattern as initAuditLog. Once a provider is installed,
     * getSender(X509Certificate[]) can call it to verify client certificate chains.
     */
    private void initCVP() throws InitException {
 
        String certClass = b2bMB.getCertificateVerificationClass();

        if (Debug.debug) Debug.debug(97, 
            "Security.initCVP() Read CVP class from Repository: <"+certClass+
            ">");

        // check if it is possible to load class
        if ((certClass != null) && 
            !(certClass.equals("")) &&
            !(certClass.equals(" "))) {
            try {
                CertificateVerificationProvider cVP = (
                    (CertificateVerificationProvider)Class.
                    forName(certClass).newInstance());
                CertificateVerification.setProvider(cVP);
                CertificateVerification.init();

                if (Debug.debug)
                    Debug.debug(97, 
                        "Security.intiCVP() Registered certificate verification "+
                        "provider "+certClass);
            } 
            catch(Exception c) {
                if (Debug.debug)
                    c.printStackTrace(log.out);

                log.log(SecurityLogger.FailedInitCVPLoggable(c.toString()));
            }
        }
        
    }    

    /**
     * Follows the same load-by-name pattern, but only sets the provider and makes no separate init
     * call.
     */
    private void initSecureTimestamp() throws InitException {

	    String tsClass = b2bMB.getSecureTimestampClass();
	    
        if (Debug.debug) Debug.debug(97, 
            "Security.initSecureTimestamp() Read timestamp class from " +
            "repository: <"+tsClass+">");

        // check if it is possible to load class
        if ((tsClass != null) && 
            !(tsClass.equals("")) &&
            !(tsClass.equals(" "))) {
            try {

                String cname = tsClass;
                TimeStampProvider tP = (
                    (TimeStampProvider)Class.forName(cname).newInstance());
                TimeStamp.setProvider(tP);
                
                if (Debug.debug)
                    Debug.debug(97, 
                        "Security.initSecureTimestamp() Registered timestamp "+
                        "provider "+tsClass);
            } 
            catch(Exception c) {
                if (Debug.debug)
                    c.printStackTrace(log.out);

                log.log(SecurityLogger.FailedInitTimestampLoggable(c.toString()));
            }
        }
        
    }    

	/**
	 * Both databases are built on the same keystore and cache, and each must be initialized before
	 * partners or CA certificates are added.
	 */
	private void initCertDBs() throws InitException {
	
		msgCertDB = new MessageSecurityCertDB(serverKS, certCache);
		msgCertDB.initialize();
		
		sslCertDB = new SSLCertDB(serverKS, certCache);
		sslCertDB.initialize();
	}

	/**
	 * Adds the keystore's root CA certificates, converted to RSA X509 form, to the message
	 * database only. Requires initCertDBs to have run first.
	 */
	void addCACerts() throws Exception {
		msgCertDB.addCACerts(CertificateUtils.toRSAX509(serverKS.getRootCACertificates()));
	}

	/**
	 * A null, empty or single-space host disables the proxy. A missing port leaves -1, which is
	 * still written out. A non-numeric port is logged and the whole proxy setting is dropped.
	 */
	private void setProxy() {
		String proxyHost = b2bMB.getProxyHost();
		// don't use proxy?
		if (proxyHost == null || "".equals(proxyHost)|| " ".equals(proxyHost)) {
			return;
		}
		String proxyPortStr;
		int proxyPort = -1;
		try {
			proxyPortStr = b2bMB.getProxyPort();
			if (Debug.debug) Debug.debug(97, 
				"Got proxy settings host="+proxyHost+" port="+proxyPortStr);
			if (proxyPortStr != null && 
				!"".equals(proxyPortStr) && !" ".equals(proxyPortStr)) {
				proxyPort = Integer.parseInt(proxyPortStr);
			}
		} catch (NumberFormatException e) {
			if (Debug.debug) Debug.debug(97,
				"Security.setProxy() NumberFormatExcetion occurred..."+
				"ignoring proxy setting ");
			log.log(SecurityLogger.SetProxyExceptionLoggable(e.toString()));
			return;
		} 
		if (proxyHost != null)
			setProxy(proxyHost, proxyPort);
			
		return;		
	}

	/**
	 * Sets JVM-wide system properties, so the change reaches the whole process. For example, host
	 * "gw" with no configured port gives ssl.proxyHost=gw and ssl.proxyPort=-1.
	 */
	public void setProxy(String proxyHost, int proxyPort) {
		//Turn on proxy
		System.setProperty("ssl.proxyHost",proxyHost);
		System.setProperty("ssl.proxyPort",String.valueOf(proxyPort));

		if (Debug.debug)
			Debug.debug(97,
				"Security.setProxy() proxyHost="+proxyHost+" proxyPort="+proxyPort);
	}

	/**
	 * If partners cannot be retrieved, this logs and returns without failing initialize. Disabled
	 * partners are skipped, and an exception from one partner is swallowed so the rest still get
	 * registered.
	 */
	private void registerTradingPartners() throws InitException {
	
		// get all trading partners and certificates for each tp
		TradingPartnerMgmtMBean tpmConfig = null;
		    tpmConfig = TradingPartnerMgmtImpl.getInstance();
		
		TradingPartnerMBean[] partners = null;
		try {
			partners = tpmConfig.retrieveAllTradingPartners();
		} catch (Exception e) {
			if (Debug.debug) Debug.debug(97, 
				"Security:setupSecurity(): cannot retrieve trading partners");
			log.log(SecurityLogger.NoTPMMBeanLoggable());
			return;
		}
		// register each trading partner
		for (int k=0;k < partners.length;k++) {
			TradingPartnerMBean partner = partners[k];
			try {
				if (partner.isEnabled())
					registerTradingPartner(partner);
			} catch (Exception e) {
				if (Debug.debug) Debug.debug(97, 
					"Security:setupSecurity(): cannot register trading partner");
			}
		}		
		
		
	}	

	/**
	 * Clears the static connection and business-id tables, the user manager and the instance
	 * caches, then resets the flag. The service fields are not nulled, so the getters keep
	 * returning the old objects.
	 */
	public static void shutdown() {
        connections.clear();
        if (userMgr != null)
		  userMgr.clean();
        busId2TPName.clear();
        if (sec != null)
            sec.clean();
        isInitialized = false;
	}
	/**
	 * Empties the cache and recipient table and shuts down whichever certificate databases exist.
	 */
	private void clean() {
        certCache.clean();
        recipients.clear();
        shutdownCertDBs();
	}
	private void shutdownCertDBs() {
		if (msgCertDB != null)
			msgCertDB.shutdown();
			
		if (sslCertDB != null)
			sslCertDB.shutdown();
	}
	
	/**
	 * The same PKCS7Service object serves as both encryption and signature service, and it is null
	 * before initialize completes.
	 */
	public EncryptionService getEncryptionService() {
		return pkcs7;
	}
	public SignatureService getSignatureService() {
		return pkcs7;
	}
	public KeyStoreService getKeyStoreService() {
		return serverKS;
	}
	public UserManager getUserManager() {
		return userMgr;
	}
    public CertCache getCertCache() {
        return certCache;
    }
    public SSLCertDB getSSLCertDB() {
        return sslCertDB;
    }
	public MessageSecurityCertDB getMessageSecurityCertDB() {
		return msgCertDB;
	}

	/**
	 * Returns null for a null name or for an id that no registered REMOTE partner supplied.
	 */
	public String getTPNameByBusId(String name) {

        if ((name != null) && (busId2TPName != null)) {
            String ret = (String)busId2TPName.get(name);

            if (Debug.debug) 
                Debug.debug(99, 
                    "Security.getTPNameByBusId() is returning "+ret);

            return ret;
        } else {
            if (Debug.debug) 
                Debug.debug(99, 
                    "Security.getTPNameByBusId() name is null "+name+
                    "or busId2TPName is null");
        }

        return null;
    }
    
    /**
     * A partner with no business id is not mapped. A second partner with the same id overwrites
     * the first partner's name.
     */
    private void addBusIdForTP(TradingPartnerMBean tpMB) {
        String busId = tpMB.getBusinessId();
        
        if (busId != null) {
            busId2TPName.put(busId, tpMB.getPartnerName());
            if (Debug.debug) 
                Debug.debug(99, 
                    "Security.addBusIdForTP() Adding <"+busId+
                    ">, <"+tpMB.getPartnerName()+">");
        }
    }
    
    private void removeBusIdForTP(TradingPartnerMBean tpMB) {
        String busId = tpMB.getBusinessId();
        
        if (busId != null) {
            if (Debug.debug) 
                Debug.debug(99, 
                    "Security.removeBusIdForTP() Removing <"+busId+
                    ">, <"+tpMB.getPartnerName()+">");
            busId2TPName.remove(busId);
        }
    }

	/**
	 * Adds the WebLogic user first; a failure there is logged and does not stop the method.
	 * Partners without certificates stop at that point. Certificate registration also needs a
	 * keystore, and type "REMOTE" adds the business-id mapping. Other failures are logged and
	 * rethrown as RegisterException.
	 */
	public void registerTradingPartner(TradingPartnerMBean tpMB) throws RegisterException {

		if (Debug.debug) Debug.debug(97,
			"Security.registerTradingPartner() BEGIN name="+tpMB.getPartnerName());
		try {				
			// user manager: add user
			String userName = tpMB.getWLUserName();
			if (userName != null && !"".equals(userName)) {
				try {
					userMgr.addUser(tpMB.getPartnerName(), tpMB.getWLUserName());
				} catch (Exception e) {
					log.log(SecurityLogger.FailedAddUserExceptionLoggable(
						tpMB.getPartnerName(), tpMB.getWLUserName(),e.toString()));
				}
			}

			// if no certificates in database, return
			CertificateMBean certs[] = tpMB.retrieveAllCertificates();
			// This early return runs before registerRemoteTP, so a remote partner with no
			// certificates gets a user but no business-id mapping.
			if (certs == null || certs.length == 0) {
				if (Debug.debug) Debug.debug(97,
					"Security.registerTradingPartner() no certs "+
					" for tp="+tpMB.getPartnerName());
				return;
			}

			
			if (serverKS != null) {
				// remote trading partner?
				if ( tpMB.getPartnerType().equals("REMOTE") )
					registerRemoteTP(tpMB);
				else
					registerLocalTP(tpMB);
			}		
			
		}
		catch(Exception e) {
			RegisterException re = new RegisterException(log.log(
				SecurityLogger.UnknownTPRegisterExceptionLoggable(
				tpMB.getPartnerName(),e.toString())));
			throw re;
		} 
		finally {
			if (Debug.debug)
				Debug.debug(97,
					"Security.registerTradingPartner() END name="+tpMB.getPartnerName());
		}

	}
	/**
	 * Only remote partners are put in the business-id map before the certificate databases are
	 * updated.
	 */
	private void registerRemoteTP(TradingPartnerMBean tpMB) throws Exception {

        addBusIdForTP(tpMB);

		registerTP(tpMB);
	}
	private void registerLocalTP(TradingPartnerMBean tpMB) throws Exception{

		registerTP(tpMB);
	}
	/**
	 * The SSL database is updated first. If it throws, the message database is left unchanged.
	 */
	private void registerTP(TradingPartnerMBean tpMB) throws Exception {

		sslCertDB.registerTradingPartner(tpMB);
		msgCertDB.registerTradingPartner(tpMB);
	}

	/**
	 * Removes the business-id mapping and the user whether or not a keystore exists. Unlike
	 * registration, a removeUser failure is not caught on its own; it aborts the rest of the
	 * method and becomes a RegisterException.
	 */
	public void unregisterTradingPartner(TradingPartnerMBean tpMB) throws RegisterException {

		if ( Debug.debug ) 
			Debug.debug( 97,
				"Security.unregisterTradingPartner() BEGIN name="+tpMB.getPartnerName());
		try {

            removeBusIdForTP(tpMB);
            
			// user management
			String userName = tpMB.getWLUserName();
			if (userName != null && !"".equals(userName)) {
				userMgr.removeUser(tpMB.getPartnerName(), tpMB.getWLUserName());
			}


			if (serverKS != null) {
					
				if ( Debug.debug ) 
					Debug.debug( 97,
						"Security.unregisterTradingPartner() from keystore.");
				
				unregisterTP(tpMB);
			}
		}
		catch(Exception e) {
			RegisterException re = new RegisterException(log.log(
				SecurityLogger.UnknownTPUnregisterExceptionLoggable(
				tpMB.getPartnerName(),e.toString())));
			throw re;
		} 
		finally {
			if (Debug.debug)
				Debug.debug(97,
					"Security.unregisterTradingPartner() END name="+tpMB.getPartnerName());
		}
	}	

	private void unregisterTP(TradingPartnerMBean tpMB) throws Exception {

		sslCertDB.unregisterTradingPartner(tpMB);
		msgCertDB.unregisterTradingPartner(tpMB);
	}

    /**
     * Updates the SSL database, then the message database. The first failure stops the second
     * update and is logged and wrapped in a RegisterException.
     */
    public void registerCertificate(TradingPartnerMBean tpMB, CertificateMBean certMB ) 
        throws RegisterException {
        if (Debug.debug) Debug.debug(97, 
            "Security.registerCertificate() name="+
            tpMB.getPartnerName());
        try {
            sslCertDB.registerCertificate(tpMB, certMB);
            msgCertDB.registerCertificate(tpMB, certMB);
        
        } catch (Exception e) {
            RegisterException re = new RegisterException(log.log(
                SecurityLogger.UnknownCertRegisterExceptionLoggable(
                tpMB.getPartnerName(), certMB.getName(), e.toString())));
            throw re;
        }
    }

	public void unregisterCertificate(TradingPartnerMBean tpMB, 
			CertificateMBean certMB) throws RegisterException {

		if ( Debug.debug ) 
			Debug.debug( 97, 
			"Security.unregisterCertificate() name="+
			tpMB.getPartnerName());
		
		try {
			sslCertDB.unregisterCertificate(tpMB, certMB);				
			msgCertDB.unregisterCertificate(tpMB, certMB);
		} catch (Exception e) {
            RegisterException re = new RegisterException(log.log(
            SecurityLogger.UnknownCertUnregisterExceptionLoggable(
            tpMB.getPartnerName(), certMB.getCertificateName(), e.toString())));
            throw re;
        }
	}

	/**
	 * Looks up the password stored under pswdAlias, joins it to the user as "user:password" and
	 * Base64-encodes the result behind "Basic ". For example, user "a" with password "b" gives
	 * "a:b", which becomes "Basic YTpi". A null or empty password returns null. uri is only used
	 * for logging.
	 */
	public String getBasicAuthInfo(String uri, String user, String pswdAlias)
 		throws Exception {

		String authString = null;

        authString = PasswordStore.getInstance().getPassword(pswdAlias);

        if (authString != null && authString.length() > 0) {
		    authString = user + ":" + authString;
		
		    if (Debug.debug)
		        Debug.debug(99,
				"Security.addBasicAuthInfo() uri=" + uri + 
				" user=" + user);
      
		    // getBytes() without an argument uses the platform default charset, so non-ASCII
		    // credentials encode the way that charset does.
		    byte[] buf = authString.getBytes();
		    String encAuthString = "Basic " + java.util.Base64.getEncoder().encodeToString(buf);
		    return encAuthString;
        }
        
        return null;
	}

	/**
	 * Only the first certificate (the leaf) is looked up. Null or empty input returns null.
	 */
	public String getUser(X509Certificate[] certs) {
		if (certs == null || certs.length == 0) {
			if (Debug.debug) Debug.debug(99,
				"Security.getUser() no certificates");
			return null;
		}
		return sslCertDB.getUser(certs[0]);
	}

	public String getUser(Certificate[] certs) {
		if (certs == null || certs.length == 0) {
			if (Debug.debug) Debug.debug(99,
				"Security.getUser() no certificates");
			return null;
		}
		// Converts the WebLogic certificates to X509 and reuses the X509 overload, so both
		// overloads follow the same leaf-only lookup.
		X509Certificate[] newcerts = CertificateUtils.toweblogicx509(certs);
		return getUser(newcerts);
	}

	/**
	 * The recipient name comes from the message's to-party, or from the envelope when the message
	 * or its to-party is null. A null name is not stored, since a Hashtable cannot hold null
	 * values. A later call for the same connection replaces the earlier name.
	 */
	public void putRecipient(HttpURLConnection conn, MessageEnvelope env)
	{
        if (env == null) {
            if (Debug.debug) Debug.debug(99,
                "Security.putRecipient(env is null)");
            return;
        }
        
        Message msg = env.getMessage();
        String name=null;
        if (msg != null) {
            PartyInfo pi = msg.getToParty();
            if (pi != null) {
                name = pi.getName();
            } else {
                // fall back to envelop
                if (Debug.debug) Debug.debug(99,
                    "Security.putRecipient(to-party is null "+
                    "getting recipient from envelope)");

                name = env.getRecipient();
            }
        } else {
            // fall back to envelop
            if (Debug.debug) Debug.debug(99,
                "Security.putRecipient(message is null "+
                "getting recipient from envelope)");
            name = env.getRecipient();
        }
    
        if (Debug.debug) Debug.debug(99,"Security.putRecipient( "+name+", "+conn+" )");
		if(name != null) {
			recipients.put(conn, name);
	    }
	}

	public String getRecipient(HttpURLConnection conn) 
	{
		String s = (String)recipients.get(conn);
        if (s == null)
            Debug.debug(99,"Security.getRecipient(Recipient is null)");

		return s;
	}

	public void removeRecipient(HttpURLConnection conn) 
	{
		if(conn != null)
			recipients.remove(conn);
	}

	/**
	 * Returns true only if all of these pass: a certificate is given, a recipient was stored for
	 * conn, the certificate passes SSL server verification, and its fingerprint equals the one the
	 * SSL database holds for that partner.
	 */
	public boolean isValidRecipient( HttpURLConnection conn, X509Certificate cert )
 	{
        if(cert == null) {
            if (Debug.debug) Debug.debug(97,
                "Security.isValidRecipient(No certificates passed)");
            return false ;
        }

		String tpName = getRecipient(conn);
		if(tpName == null) {
            if (Debug.debug) Debug.debug(97,
                "Security.isValidRecipient(Recipient name is null)");
			return false ;
        }

        if (Debug.debug) Debug.debug(97, "Security.isValidRecipient("+
            tpName+","+cert+")");

		if(!Utils.verifySSLServerCert(cert)) {
			if (Debug.debug) Debug.debug(97,
				"Security.isValidRecipient() failed to validate ("+tpName
				+","+cert+")");
			return false ;
		}
		String fp = CertificateUtils.getFingerprint(cert);
        if (Debug.debug) Debug.debug(97,
            "Security.isValidRecipient() Fingerprint for cert is :" + fp);
		
		String fp1 = sslCertDB.getFingerPrint(tpName);
        if (Debug.debug) Debug.debug(97,
            "Security.isValidRecipient() Got the fingerprint from the map : " +
            fp1);

        // A partner with no fingerprint in the SSL database is never a valid recipient.
        if (fp1 == null)
            return false;

		return fp1.equals(fp);
	}
    
	/**
	 * Null connections or senders are ignored, because a Hashtable rejects null keys and values.
	 */
	public static void addSender(HttpURLConnection conn, String sender) {

		if ( conn == null || sender == null) return;

		if ( Debug.debug ) Debug.debug( 99, 
			"Security.addSender "+sender+" for "+conn);
		
		connections.put(conn, sender);
	}

	/**
	 * Uses remove rather than get, so a second call for the same connection returns null.
	 */
	public static String getSender(HttpURLConnection conn) {

		if ( Debug.debug ) Debug.debug( 99, 
			"Security.getSender for "+conn);

		String sender = (String) connections.remove(conn);
		if ( Debug.debug ) Debug.debug( 99, 
			"Security.getSender returning  "+sender);

		return sender;
	}

	/**
	 * Needs at least one certificate, because certs[0] is read unchecked. The leaf certificate is
	 * checked first, then the whole chain through the external provider if one is enabled, and
	 * only then is it mapped to a partner name. A verification failure throws SecurityException.
	 */
	public final String getSender(X509Certificate[] certs) throws Exception {
	
		if (!Utils.verifySSLClientCert(certs[0])) {
			throw new SecurityException();
		}

		// verify certificates via external provider, if enabled
		if ( 
			CertificateVerification.isEnabled()								&&
			!CertificateVerification.verifyCerts(certs) 
		){
			throw new SecurityException(log.log(
				SecurityLogger.SSLClientCertFailedToVerifyLoggable(
				certs[0].toString())));
		}
		
		// get the trading partner name from the certificate
		String gotUser = sslCertDB.getTradingPartnerName(certs[0]);
		return gotUser;
	}

	/**
	 * Copies every alias and password from passwords.properties into the password store through
	 * its configuration MBean. Aliases that already exist are skipped one by one, and other errors
	 * are printed only when debugging is on.
	 */
	private void genDRTPasswords() {
		
		try {
			String PSWD_FILE = "passwords.properties";
			Properties cleartext = new Properties();
			// The relative file name is resolved against the JVM's working directory.
			cleartext.load(new FileInputStream(PSWD_FILE));
			if (Debug.debug) Debug.debug(99,
				"Security.genDRTPasswords");
			PasswordStoreConfigurationMBean psmb = 
				MBeanHelper.getPasswordStoreConfigurationMBean();
			Enumeration enumeration = cleartext.keys();
			while (enumeration.hasMoreElements()) {
				try {
					String name = (String)enumeration.nextElement();
					String pswd = (String)cleartext.get(name);
					psmb.setPassword(name, pswd);		
					if (Debug.debug) Debug.debug(99,
						"Security.genDRTPasswords() storing alias="+name);
				}
				catch(AlreadyExistsException aee){
				}				
			}
			if (Debug.debug) Debug.debug(99,
				"Security.genDRTPasswords() put passwords in store");
		} catch (Exception e) {
			if (Debug.debug) {
				if ( e instanceof AlreadyExistsException )
					return;
				e.printStackTrace();
			}
		}
	}
	
}
