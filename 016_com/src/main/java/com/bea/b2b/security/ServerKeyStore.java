/*
 * Wraps two keystores behind the KeyStoreService interface: an identity store holding private keys
 * with their certificates, and a trust store holding CA certificates. An instance is built either
 * from the security manager's keystore service, which supplies both stores and the identity
 * passphrase, or from two JKS files with their passwords. Insert methods check X.509 validity,
 * skip aliases already present and change only the in-memory stores; add and remove also persist
 * through store(). Private key reads take a password from the password store, fall back to the
 * identity passphrase, and cache the password that worked so the one-argument getPrivateKey can
 * reopen the key later. Many public methods return null, false or nothing while initialized is
 * false.
 */
package com.bea.b2b.security;

import com.bea.b2b.server.InitException;
import com.bea.eci.logging.Debug;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wli.security.verification.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;

import weblogic.security.utils.SSLContextWrapper;
import weblogic.security.utils.SSLSetup;

public final class ServerKeyStore implements KeyStoreService {

	/**
	 * Identity store holding private key entries and plain certificate entries; all key and
	 * certificate lookups by alias use it.
	 */
	private KeyStore idks = null;
	/**
	 * Trust store holding CA certificates; only the CA methods read or write it.
	 */
	private KeyStore trustks = null;
	/**
	 * Fallback password for key entries whose own password is missing or empty. The file-based
	 * constructor sets it to the identity keystore password.
	 */
	private String idksPassPhrase = null;
	/**
	 * Becomes true only once both stores are obtained, and acts as the guard for many public
	 * methods.
	 */
	private boolean initialized = false;

	/**
	 * Stays null for an instance built from files, and store() uses that null to write to
	 * idksLocation instead.
	 */
	private com.bea.wli.security.SecurityManager sm = null;

	/**
	 * Set only by the file-based constructor, as the target file and password for store().
	 */
	private String idksLocation = null;
	private String idksPassword = null;

	// Caches the clear text passwords of the private keys read from the
	// identity keystore, keyed by key alias.
	private Hashtable keyPasswords = new Hashtable();

	/**
	 * Takes both stores from the security manager singleton and throws InitException if either is
	 * null, so an instance that this constructor returns is always initialized.
	 */
	protected ServerKeyStore() throws InitException {
		sm = com.bea.wli.security.SecurityManager.getInstance();
		idks = sm.getKeyStoreService().getIdentityKeyStore();
		trustks = sm.getKeyStoreService().getTrustKeyStore();

		if (Debug.debug) {
			Debug.debug(95, "ServerKS idks:  " + idks	+ " trustks: " + trustks);
		}

		if ((null == idks) || (null == trustks)) {
			throw new InitException(Security.log.log(SecurityLogger.CouldNotGetKeyStoreLoggable()));
		}

		idksPassPhrase = new String(sm.getKeyStoreService().getIdentityKeyStorePassPhrase());
		if (Debug.debug) {
			Debug.debug(95, "ServerKS idks passphrase=****");
		}
		this.initialized = true;

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.Ctor.initialized " + this.initialized);
		}
	}

	/**
	 * Drops the store references and passphrase and empties the password cache, so afterwards the
	 * one-argument getPrivateKey finds no cached password and returns null.
	 */
	void shutdown() {
		idks = null;
		idksPassPhrase = null;
		trustks = null;

		keyPasswords.clear();
	}

	/**
	 * After this, getPrivateKey(keyAlias) returns null until a two-argument getPrivateKey succeeds
	 * again for the alias.
	 */
	void removeCachedEntry(String keyAlias) {
		keyPasswords.remove(keyAlias);
	}

	/**
	 * Reads the certificate and key from files and hands them to the private overload; it does
	 * nothing if the store is uninitialized or the alias is already a key entry, and it does not
	 * persist, so callers use store() or add. The same keyPassword decrypts the key file and
	 * protects the keystore entry. For example, a null password reads the file with an empty
	 * password, while the entry gets the identity passphrase.
	 */
	public void insertCertificateAndKey(String keyAlias, String certFile,
			String keyFile, String keyPassword) throws Exception {

		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCAK(): not initialized");
			}
			return;
		}

		if (isKeyEntry(keyAlias)) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCAK(): Already has key for "
						+ keyAlias);
			}
			return;
		}

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.insertCAK(): Reading the cert=" + certFile
					+ " keyAlias=" + keyAlias + " keyfile=" + keyFile
					+ " pass=****");
		}

		Certificate cert = null;
		PrivateKey key = null;

		cert = getCertificateFromFile(certFile);

		key = getPrivateKeyFromFile(keyFile, keyPassword);

		insertCertificateAndKey(keyAlias, cert, key, keyPassword);

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.insertCAK(): returning successfully after "
					 + "inserting cert=" + certFile
					 + " keyAlias=" + keyAlias
					 + " keyfile=" + keyFile
					 + " pass=****");
		}
	}

	
	/**
	 * Checks that the supplied certificate is valid.
	 * 
	 * @param cert
	 *            the certificate to be checked for validity
	 */
	private void checkValidity(X509Certificate cert, String alias)
			throws Exception {
		// Validation is delegated to the verification utilities; a false result becomes a
		// SecurityException carrying the logged message.
		if (!Utils.validateCert(cert)) {
			throw new SecurityException(Security.log.log(
					SecurityLogger.InvalidCertLoggable(alias)));
		}
	}

	/**
	 * Puts the key and certificate into the identity store under keyAlias. A KeyStoreException is
	 * logged and rethrown, while a SecurityException from checkValidity leaves here with only the
	 * invalid-certificate log.
	 */
	private void insertCertificateAndKey(String keyAlias, Certificate cert,
			PrivateKey key, String keyPassword) throws Exception {

		try {
			// An empty or null password falls back to the identity passphrase, so getPrivateKey
			// can open the entry through the same fallback.
			if ((keyPassword == null) || keyPassword.equals("")) {
				keyPassword = idksPassPhrase;
				if (Debug.debug) {
					Debug.debug(95, "ServerKS.insertCAK() " + keyAlias
							+ " using idksPassPhrase=****");
				}
			}

			// Ensure that the certificate is valid (this is not 
			// performed by the KeyStore setKeyEntry method)
			if (cert instanceof X509Certificate) {
			    checkValidity((X509Certificate) cert, keyAlias);
			}

			// The entry gets a chain of exactly one certificate, with no intermediate
			// certificates.
			Certificate[] certs = { cert };
			idks.setKeyEntry(keyAlias, key, keyPassword.toCharArray(), certs);

			if (Debug.debug) {
				Debug.debug(95,
						"ServerKS.insertCAK(): Inserted the keyentry=" + key
								+ " against keyAlias=" + keyAlias + " for cert="
								+ cert);
			}

		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, 
				            "ServerKS.insertCAK(): Exception:"	+ kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.InsertCertKeyFailedLoggable(keyAlias, kse.toString()));
			throw kse;
		}
	}


	/**
	 * Loads the certificate from the file and defers to the Certificate overload; nothing happens
	 * while uninitialized.
	 */
	public void insertCertificate(String keyAlias, String certFile)
			throws Exception {

		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertC(): not initialized");
			}
			return;
		}

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.insertC(): Inserting Certificate=" + certFile
					+ " keyAlias=" + keyAlias);
		}

		Certificate cert = getCertificateFromFile(certFile);
		insertCertificate(keyAlias, cert);
	}

	/**
	 * Skips any existing alias, whether key or certificate entry, unlike the key insert, which
	 * checks only for key entries. Every exception, including a failed validity check, is logged
	 * and rethrown. Changes stay in memory until store().
	 */
	public void insertCertificate(String keyAlias, Certificate cert)
			throws Exception {

		if (this.containsKeyAlias(keyAlias)) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertC(): Already has keyAlias "
						+ keyAlias);
			}
			return;
		}
		try {
			// Ensure that the certificate is valid (this is not 
			// performed by the KeyStore setCertificateEntry method)
			if (cert instanceof X509Certificate) {
			    checkValidity((X509Certificate) cert, keyAlias);
			}
			idks.setCertificateEntry(keyAlias, cert);
			if (Debug.debug) {
				Debug.debug(95,
						"ServerKS.insertCert(): Inserted Certificate=" + cert
								+ " keyAlias=" + keyAlias);
			}
		}// try
		catch (Exception kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCert(): Exception: " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.InsertCertFailedLoggable(keyAlias, kse.toString()));
			throw kse;
		}

		if (Debug.debug) {
			Debug.debug(95,
					"ServerKS.insertCert(): returning Successfully after inserting "
							+ "certificate=" + cert + " alias=" + keyAlias);
		}
	}

	/**
	 * The literal text "null" also counts as absent, so a password that was turned into a string
	 * from null still triggers the fallback.
	 */
	private static boolean isPasswordNull(String keyPassword) {
		return (keyPassword == null) || keyPassword.equals("")
				|| keyPassword.equals("null");
	}

	/**
	 * Finds the password under passwordAlias in the password store, or uses the identity
	 * passphrase when it is null, empty or "null", then opens the key. A non-null key caches that
	 * password under keyAlias for the one-argument overload. An alias that holds only a
	 * certificate gives null from getKey, which is logged as key not found and not cached. A wrong
	 * password throws, and the exception is logged and rethrown.
	 */
	public Key getPrivateKey(String keyAlias, String passwordAlias)
			throws Exception {
		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getPrivateKey(keyAlias, passwordAlias): not initialized");
			}
			return null;
		}
		if (!this.containsKeyAlias(keyAlias)) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getPrivateKey(keyAlias, passwordAlias): No key for "	+ keyAlias);
			}
			return null;
		}

		// get the password from the password store
		String clearTxtPswd = PasswordStore.getInstance().getPassword(passwordAlias);


		if (isPasswordNull(clearTxtPswd)) {
			clearTxtPswd = idksPassPhrase;
			if (Debug.debug) {
				Debug.debug(95,
						"ServerKS.getPrivateKey(keyAlias, passwordAlias): " + keyAlias
								+ " using idksPassPhrase=****");
			}
		}
		try {
			Key key = idks.getKey(keyAlias, clearTxtPswd.toCharArray());
			if (key != null) {
				keyPasswords.put(keyAlias, clearTxtPswd);
			} else {
				Security.log.log(SecurityLogger.KeyNotFoundLoggable(keyAlias));
			}
			return key;
		} catch (Exception e) {
			Security.log.log(SecurityLogger.GetKeyExceptionLoggable(keyAlias, e.toString()));
			throw e;
		}
	}

	/**
	 * Works only after a successful two-argument call for the same alias, and before
	 * removeCachedEntry or shutdown clears it; otherwise the result is null.
	 */
	public Key getPrivateKey(String keyAlias) throws Exception {
		/** Gets the private key from the Identity Keystore using the cached password **/
		Key key = null;
		String clearTxtPswd = (String) keyPasswords.get(keyAlias);
		if (clearTxtPswd != null) {
			key = idks.getKey(keyAlias, clearTxtPswd.toCharArray());
		}
		return key;
	}

	/**
	 * Reads from the identity store; for a key entry the keystore returns the first certificate of
	 * its chain. Lookup errors are logged and give null rather than an exception.
	 */
	public Certificate getCertificate(String keyAlias) {
		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getCertificate(): not initialized");
			}
			return null;
		}
		if (!this.containsKeyAlias(keyAlias)) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getCertificate(): No cert for "
								+ keyAlias);
			}
			return null;
		}

		// Lookup the key store
		try {
			return idks.getCertificate(keyAlias);
		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getC(): returning right away");
			}
			Security.log.log(SecurityLogger.GetCertExceptionLoggable(keyAlias, kse.toString()));
			return null;
		}
	}

	/**
	 * Looks only in the trust store; an unknown alias or a keystore error gives null.
	 */
	public Certificate getCACertificate(String keyAlias) {
		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getCAC(): returning right away");
			}
			return null;
		}

		try {
			return trustks.getCertificate(keyAlias);
		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getCAC(): " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.GetCACertExceptionLoggable(keyAlias, kse.toString()));
			return null;
		}
	}

	/**
	 * Builds an array sized to the trust store's entry count and fills it in alias enumeration
	 * order through getCACertificate. An empty store gives null, not an empty array, and a slot
	 * whose lookup fails holds null.
	 */
	public Certificate[] getRootCACertificates() {
		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95,
						"ServerKS.getRootCACertificates(): not initialized");
			}
			return null;
		}

		Enumeration e = null;
		Certificate certs[] = null;
		try {
			if (0 >= trustks.size()) {
				if (Debug.debug) {
					Debug.debug(95, "ServerKS.getRootCACertificates(): No CA Certs");
				}
				return null;
			}
			certs = new Certificate[trustks.size()];
			e = trustks.aliases();
			if (e == null)
				return null;
		} catch (KeyStoreException ke) {
			if (Debug.debug) {
				ke.printStackTrace(Debug.getStream());
			}
			return null;
		}
		int i = 0;

		while (e.hasMoreElements()) {
			certs[i] = getCACertificate((String) e.nextElement());
			i++;
		}

		return certs;
	}

	/**
	 * Adds a CA certificate read from a file to the trust store unless a matching certificate is
	 * already there; it does not persist. A missing file is only logged here, after which
	 * getCertificateFromFile throws FileNotFoundException, which is logged again and rethrown.
	 */
	public void insertCACertificate(String certFile) throws Exception {

		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95,
						"ServerKS.insertCACertificate(): not initialized");
			}
			return;
		}

		if (Debug.debug) {
			Debug.debug(95,	"ServerKS.insertCACertificate(): inserting ca cert " + certFile);
		}

		File fileCert = new File(certFile);

		if (fileCert != null) {
			if (!fileCert.exists()) {
				Security.log.log(SecurityLogger.NoCACertFileLoggable(certFile));
			}
		}

		X509Certificate cert = null;
		String keyAlias = null;
		try {
			cert = (X509Certificate) getCertificateFromFile(certFile);
			// getCertificateAlias matches by certificate content, so the same CA already stored
			// under any alias counts as present.
			keyAlias = trustks.getCertificateAlias(cert);
			if (keyAlias != null) {
				if (Debug.debug) {
					Debug.debug(95,	"ServerKS.ca for <" + certFile + "> exists as  : " + keyAlias);
				}
				return;
			}
		} catch (Exception kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCACertificate(): exception: " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.InsertCACertFailed_file_checkLoggable(certFile, kse.toString()));
			throw kse;
		}

		if (Debug.debug) {
			Debug.debug(95,	"ServerKS.insertCACertificate() " + "entry for <" + certFile
					+ "> does not exist" + " in keystore");
		}
		// The new alias joins serial number and issuer DN, e.g. serial 4660 issued by "CN=Test CA"
		// becomes "4660:CN=Test CA".
		keyAlias = cert.getSerialNumber().toString() + ":"
				+ cert.getIssuerDN().toString();
		/**
		 * puts the certificate in the trust keystore
		 */
		try {
			trustks.setCertificateEntry(keyAlias, cert);
			if (Debug.debug) {
				Debug.debug(95,	"ServerKS.insertCACertificate(): Added successfully: " + certFile
						+ " with keyAlias=" + keyAlias);
			}
		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCertificate(): " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.InsertCACertFailed_file_setLoggable(certFile, kse.toString()));
			throw kse;
		}// try
	}

	/**
	 * Adds a CA certificate object to the trust store under an alias derived from its issuer; the
	 * cert must be an X509Certificate for the cast. Because the alias is the hash code of the
	 * issuer DN, a second certificate from the same issuer maps to the same alias and is skipped
	 * as already present. Changes are not persisted here.
	 */
	public void insertCACertificate(Certificate cert) throws Exception {

		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCACertificate(): not iniitialized");
			}
			return;
		}
		/*
		 * keyAlias is the hash code of the IssuerDN
		 */
		String keyAlias = String.valueOf(((X509Certificate) cert).getIssuerDN()
				.hashCode());

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.keyAlias for ca is " + keyAlias);
		}

		try {
			if (trustks.isCertificateEntry(keyAlias)) {
				if (Debug.debug) {
					Debug.debug(95, "ServerKS.keyAlias exists : " + keyAlias);
				}
				return;
			}

		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCACertificate(): exception: " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.InsertCACertFailed_cert_checkLoggable(keyAlias, kse.toString()));
			throw kse;
		}

		/**
		 * puts the certificate in the trust keystore
		 */
		try {
			trustks.setCertificateEntry(keyAlias, cert);
		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.insertCACertificate(): " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.InsertCACertFailed_cert_setLoggable(keyAlias, kse.toString()));
			throw kse;
		}
	}

	/**
	 * Reads the system property "Key.<name>.password", e.g. name "signer" reads
	 * "Key.signer.password"; the result is null when the property is unset.
	 */
	static String getPassword(String name) {
		String property = "Key." + name + ".password";
		String password = System.getProperty(property);

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.getPassword() got the password for "	+ name + " as ****");
		}

		return password;
	}

	/**
	 * Parses the first X.509 certificate in the file. A null path gives null, and a missing file
	 * throws FileNotFoundException with a logged message. The stream is closed in the finally
	 * block, and errors while closing are only debug-logged.
	 */
	public Certificate getCertificateFromFile(String certFile) throws Exception {

		if (certFile == null) {
			return null;
		}

		File fileCert = new File(certFile);

		if (fileCert != null) {
			if (!fileCert.exists()) {
				throw new FileNotFoundException(Security.log.log(SecurityLogger.NoCertFileLoggable(certFile)));
			}
		}

		X509Certificate cert = null;

		InputStream inStream = null;
		try {
			inStream = new FileInputStream(certFile);

			CertificateFactory cf = CertificateFactory
					.getInstance("X.509");
			cert = (X509Certificate) cf
					.generateCertificate(inStream);
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (Exception e) {
				if (Debug.debug) {
					Debug.debug(95,	"ServerKS.getCertificateFromFile():close " + e.toString());
				}
			}// try
		}// finally
		return cert;
	}

	/**
	 * Decodes a private key file through the SSL context wrapper. Failures to open or decode the
	 * file are logged and rethrown, and the stream is closed in the finally block even when
	 * decoding fails.
	 */
	public PrivateKey getPrivateKeyFromFile(String keyFile, String keyPassword) throws Exception {

		File fileKey = new File(keyFile);

		if (fileKey != null) {
			if (!fileKey.exists()) {
				throw new FileNotFoundException(Security.log.log(SecurityLogger.NoKeyFileLoggable(keyFile)));
			}
		}

		InputStream is = null;
		try {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getPrivateKeyFromFile(): Reading key="	+ keyFile);
			}

			is = new BufferedInputStream(
					new FileInputStream(keyFile));

		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getPrivateKeyFromFile():Failed to read key=" + keyFile);
				e.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.KeyReadFailureLoggable(keyFile, e.toString()));
			throw e;
		}// try

		// Here a null or "null" password becomes empty, not the identity passphrase, because it
		// unlocks the key file rather than a keystore entry.
		if ((keyPassword == null) || (keyPassword.equals("null"))) {
			keyPassword = "";
		}

		SSLContextWrapper scw = null;
		PrivateKey key = null;
		try {
			scw = SSLSetup.getSSLContext();
			key = scw.inputPrivateKey(is, keyPassword.toCharArray());
		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.getPrivateKeyFromFile() caught "	+ e.toString());
				e.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.KeyInsertFailureLoggable(keyFile, e.toString()));
			throw e;
		} finally {

			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				if (Debug.debug) {
					Debug.debug(95,	"ServerKS.getPrivateKeyFromFile() close " + e.toString());
				}
			}// try
		}// finally

		return key;
	}

	/**
	 * True for an alias of either entry type in the identity store; any exception, including one
	 * from a null store, is swallowed and reads as absent.
	 */
	private boolean containsKeyAlias(String keyAlias) {
		if (Debug.debug) {
			Debug.debug(95, "ServerKS.containsKeyAlias( " +  keyAlias + ")");
		}
		try {
			boolean result = idks.containsAlias(keyAlias);
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.containsKeyAlias(): returning "+result);
			}
			return result;
		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.containsKeyAlias(): returning false");
				e.printStackTrace(Security.log.out);
			}
		}// try
		return false;
	}

	/**
	 * Asks the identity store only; an uninitialized store or a keystore error gives false.
	 */
	public boolean isCertificateEntry(String keyAlias) {
		if (Debug.debug) {
			Debug.debug(95, "ServerKS.isCertificateEntry: " + keyAlias);
		}

		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95,	"ServerKS.isCert(): returning false. Store not initialized.");
			}
			return false;
		}

		try {
			return idks.isCertificateEntry(keyAlias);
		} catch (KeyStoreException kse) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.isCert(): exception: "
								+ kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			return false;
		}// try
	}

	/**
	 * Asks the identity store only; insertCertificateAndKey and the key form of add use it to
	 * avoid overwriting a key.
	 */
	public boolean isKeyEntry(String keyAlias) {
		if (Debug.debug) {
			Debug.debug(95, "ServerKS.isKeyEntry: " +keyAlias);
		}

		if (!this.initialized) {
			if (Debug.debug) {
				Debug.debug(95, 
				            "ServerKS.isKeyEntry(): returning false. Store not initialized.");
			}
			return false;
		}

		try {
			return idks.isKeyEntry(keyAlias);
		} catch (KeyStoreException kse) {

			if (Debug.debug) {
				Debug.debug(95, "ServerKS.isKeyEntry(): Exception: " + kse.toString());
				kse.printStackTrace(Security.log.out);
			}
			return false;
		}
	}

	// Stores the identity keystore through the security manager's keystore service
	public void store() throws Exception {
		// Persistence is delegated to the keystore service. A file-based instance writes the
		// identity keystore back to its own file instead.
		if (sm == null) {
			storeIdentityKeyStore(idksLocation, idksPassword);
			return;
		}
		sm.getKeyStoreService().storeIdentityKeyStore();
	}

	// Reloads the keystores through the security manager's keystore service
	public void refresh() throws Exception {
		sm.getKeyStoreService().loadKeyStores();
	}

	/**
	 * Deletes the entry and then persists at once; the cached key password is left in place, and
	 * removeCachedEntry clears it. Any failure is logged and rethrown.
	 */
	public void remove(String keyAlias) throws Exception {
		try {
			idks.deleteEntry(keyAlias);
			store();
			if(Debug.debug)
				Debug.debug(95, "ServerKS.remove() "
					+ "removed entry with keyAlias=" + keyAlias);
		} catch (Exception e) {
			
			if (Debug.debug){
				Debug.debug(95, "ServerKS.remove() : Failed to remove entry with keyAlias "	+ keyAlias + " from KeyStore");
				e.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.RemoveFailureLoggable(keyAlias, e.toString()));
			throw e;
		}// try
	}

	/**
	 * Inserts and persists only for a new alias; an existing alias makes this a no-op with no
	 * write.
	 */
	public void add(String keyAlias, Certificate cert) throws Exception {
		if(!containsKeyAlias(keyAlias)){
			insertCertificate(keyAlias, cert);
			store();
		}
	}

	/**
	 * Checks only for an existing key entry; if the alias holds a plain certificate, setKeyEntry
	 * replaces that entry before the store is persisted.
	 */
	public void add(String keyAlias, Certificate cert, PrivateKey key, String keyPassword) throws Exception {
		if(!isKeyEntry(keyAlias)){
			insertCertificateAndKey(keyAlias, cert, key, keyPassword);
			store();
		}//if
	}
	
	/**
	 * Writes the whole identity store to the given file, protected by the given password; a
	 * failure is logged and rethrown.
	 */
	private void storeIdentityKeyStore(String idksLocation, String idksPassword) throws Exception {
		if (Debug.debug) {
			Debug.debug(95, "ServerKS.storeIKS(): writing keystore to file "
					+ idksLocation);
		}

		try {
			idks.store(new FileOutputStream(idksLocation), idksPassword
					.toCharArray());

		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.storeIKS() : Failed to store");
				e.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.IdKSStoreFailureLoggable(e.toString()));
			throw e;
		}
	}
	

	/**
	 * Writes the whole trust store to the given file with its password; a failure is logged and
	 * rethrown.
	 */
	private void storeTrustKeyStore(String caksLocation, String caksPassword) throws Exception {
		if (Debug.debug) {
			Debug.debug(95, "ServerKS.storeTrustKS(): writing keystore to file "
					+ caksLocation);
		}

		try {
			trustks.store(new FileOutputStream(caksLocation), caksPassword
					.toCharArray());

		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(95, "ServerKS.storeTrustKS() : Failed to store");
				e.printStackTrace(Security.log.out);
			}
			Security.log.log(SecurityLogger.TrustKSStoreFailureLoggable(e.toString()));
			throw e;
		}
	}


	/**
	 * Lists identity store aliases only; trust store aliases are not included.
	 */
	public Enumeration aliases() throws Exception {
		return idks.aliases();
	}

	/**
	 * Loads the identity (private key store) and CA (CA certs) Keystore
	 * files independent of the WLS environment.
	 */
	public ServerKeyStore(String filePK, String passwordPK, String fileCA,
			String passwordCA) {
		String caksLocation = fileCA;
		this.idksLocation = filePK;
		this.idksPassword = passwordPK;
		// For a file-based instance the entry password fallback is the identity store's own
		// password.
		idksPassPhrase = passwordPK;
		String caksPassword = passwordCA;

		this.initialized = false;

		if (Debug.debug) {
			Debug.debug(95, "SKS(" + filePK + ":" + fileCA + ")");
		}

		// sm is never set here, which makes store() write back to filePK.
		idks = initKeyStore(filePK, passwordPK);

		if (Debug.debug) {
			Debug.debug(95, "ServerKS idks : " + idks);
		}

		trustks = initKeyStore(fileCA, passwordCA);

		if (Debug.debug) {
			Debug.debug(95, "ServerKS trustks : " + trustks);
		}

		// A failed load is not thrown; it only leaves initialized false, which callers see as null
		// or false results from the guarded methods.
		if ((null != idks) && (null != trustks)) {
			this.initialized = true;
		}

		if (Debug.debug) {
			Debug.debug(95, "ServerKS.Ctor(file).initialized" + this.initialized);
		}
	}

	/**
	 * Creates a JKS keystore and loads it from the file. Any failure, such as a missing file, a
	 * wrong password or a null password, gives null instead of an exception.
	 */
	private KeyStore initKeyStore(String locn, String password) {
		if (Debug.debug) {
			Debug.debug(95, "ServerKS.initKeyStore: " + locn + ":****");
		}

		KeyStore ks = null;

		try {
			ks = KeyStore.getInstance("JKS");
		} catch (Exception e) {
			if (Debug.debug) {
				e.printStackTrace(Security.log.out);
			}
			return null;
		}

		if (Debug.debug) {
			Debug.debug(95, "KeyStore.getInstance() returned: " + ks);
		}
		if (ks == null) {
			return null;
		}

		try {
			ks.load(new FileInputStream(locn), password.toCharArray());
			return ks;
		} catch (Exception e) {
			if (Debug.debug) {
				e.printStackTrace(Security.log.out);
			}// if
			return null;
		}// try
	}
}
