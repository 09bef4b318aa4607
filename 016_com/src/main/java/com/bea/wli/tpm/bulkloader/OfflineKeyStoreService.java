/*
 * Implements KeyStoreService against a JKS file on disk. The keystore is read from keystorePath
 * into idks on first need, held and changed in memory, and written back whole by store. add and
 * remove save the file at once, while insertCertificate alone changes only the in-memory copy
 * until store is called. Methods for private keys, CA certificates, certificate files, event
 * hashtables, aliases and refresh do nothing or return null.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.b2b.security.KeyStoreService;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.Certificate;

public class OfflineKeyStoreService implements KeyStoreService
{

    private String keystorePath = null;
    private String keystorePassword = null;
    /**
     * Null until load runs; insertCertificate, getCertificate and remove call load first when it
     * is null, but store does not, so store needs a prior load.
     */
    private KeyStore idks = null;
    /**
     * Set only in the constructor, from whether the file was readable then; later stores do not
     * change it.
     */
    private boolean keyStoreExists = false;

    public boolean keyStoreExists(){
	return keyStoreExists;
    }
    OfflineKeyStoreService(String keystorePath, String keystorePassword)
        {

            this.keystorePath = keystorePath;
	    this.keystorePassword = keystorePassword;

	    // An unreadable or missing file leaves the flag false, but the service still works: load
	    // then starts from an empty keystore.
	    if(new File(keystorePath).canRead()){
		keyStoreExists = true;
        }
    }


    public void insertCertificateAndKey(String alias, String certFile, String keyFile, String password){
    }

    public void insertCertificate(String alias, String certFile){

    }

    public void insertCertificate(String alias, Certificate cert) throws Exception{
    	if (idks == null){
                                          load();
                                      }

    	if(idks.isKeyEntry(alias)){
                        // a key entry already uses this alias: only log, don't insert
                        BulkLoader.blog.log(TPMBulkLoaderLogger.noCertInsertLoggable(alias));
                    }
    	else{
            try {

               // Deleting an existing certificate entry first means a repeated alias replaces the
               // old certificate instead of failing.
               if(idks.isCertificateEntry(alias)){
                        idks.deleteEntry(alias);
                    }
                // This changes only the in-memory keystore; the file stays as it was until store
                // runs, as add does next.
                idks.setCertificateEntry(alias,cert);
            } catch (java.security.KeyStoreException kse) {
                String msg = BulkLoader.blog.log( TPMBulkLoaderLogger.failedToInsertCertLoggable(alias));
                BulkLoaderException ble = new BulkLoaderException(msg, kse);
                throw ble;
            }
        }

    }


    public java.security.Key getPrivateKey(String alias, String password) throws Exception {

        return null;
    }

    public Certificate getCertificate(String alias)
        throws Exception
    {

        java.security.cert.Certificate cert = null;
        if (idks == null)
            {
                load();
            }

        try {
            // KeyStore.getCertificate returns null for an unknown alias, so the caller gets null
            // rather than an exception.
            cert = idks.getCertificate(alias);
        }catch (java.security.KeyStoreException kse) {
            String msg = BulkLoader.blog.log( TPMBulkLoaderLogger.failedToRetrieveCertLoggable(alias, kse.getMessage() ));
            BulkLoaderException ble = new BulkLoaderException(msg,kse);
            if (Debug.debug) ble.printStackTrace(SystemLog.logStream.out);
            throw ble;
        }
        return cert;
    }

    public Certificate[] getRootCACertificates() {

        return null;
    }

    public void insertCACertificate(Certificate cert) {

    }

    public void insertCACertificate(String certFile) {

    }

    /**
     * Writes every entry in memory to keystorePath, protected with keystorePassword, replacing the
     * file contents.
     */
    public void store() throws Exception {

    java.io.FileOutputStream fos = null;
    try {
	// Opening the output stream truncates any existing file at the path before the keystore is
	// written.
	fos = new java.io.FileOutputStream(keystorePath);
    } catch (Exception e) {
	String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToOpenKSFileLoggable(keystorePath, e.getMessage()));
	BulkLoaderException ble = new BulkLoaderException(msg, e);
	if (Debug.debug) ble.printStackTrace(SystemLog.logStream.out);
	throw ble;
    }
    char[] password = keystorePassword.toCharArray();
    try {
        idks.store(fos, password);
    } catch (Exception e) {
	String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToStoreKSFileLoggable(keystorePath, e.getMessage()));
	BulkLoaderException ble = new BulkLoaderException(msg, e);
	if (Debug.debug) ble.printStackTrace(SystemLog.logStream.out);
	throw ble;
    } finally {
	if (fos != null) {
	    try {
		fos.close();
	    } catch (java.io.IOException ioe) {
		String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCloseKSFileLoggable(keystorePath, ioe.getMessage()));
		BulkLoaderException ble = new BulkLoaderException(msg, ioe);
		if (Debug.debug) ble.printStackTrace(SystemLog.logStream.out);
		throw ble;
	    }
	}
    }

    }

    public void remove(String alias) throws Exception {

        if (idks == null)
            {
                load();
            }
        try {
            // Key and certificate entries are removed alike, and the file is saved at once; a
            // failure in store is logged again here as a removal failure.
            idks.deleteEntry(alias);
            store();
        } catch (Exception kse) {
            String msg = BulkLoader.blog.log( TPMBulkLoaderLogger.failedToRemoveCertLoggable(alias, kse.getMessage() ));
            BulkLoaderException ble = new BulkLoaderException(msg, kse);
            if (Debug.debug) ble.printStackTrace(SystemLog.logStream.out);
            throw ble;
        }
    }

    public void refresh() throws Exception {

    }

    public void add(String alias, Certificate cert) throws Exception {

        insertCertificate(alias,cert);
        store();
    }

    public void add(String alias, Certificate cert, java.security.PrivateKey key, String password) throws Exception {

    }

    public Certificate getCertificateFromFile(String certFile) throws Exception {

        return null;
    }

    public java.security.PrivateKey getPrivateKeyFromFile(String keyFile, String password) throws Exception {

        return null;
     }

    public void add(java.util.Hashtable eventProps) throws Exception {

    }

    public void remove(java.util.Hashtable eventProps) throws Exception {

    }

    public void load() throws Exception {

        try {
            // Each call builds a fresh KeyStore, so reloading discards in-memory changes that were
            // never stored.
            idks = KeyStore.getInstance("jks");
	    java.io.FileInputStream fis = null;

	    try {
		fis = new java.io.FileInputStream(keystorePath);
	    } catch (java.io.FileNotFoundException fnfe) {
		// a missing file leaves fis null, so an empty keystore is loaded
	    }

	    char[] password = keystorePassword.toCharArray();
	    // A null stream makes KeyStore.load start an empty keystore; with a file, a wrong password
	    // makes load fail, and that failure is wrapped as a BulkLoaderException.
	    idks.load(fis, password);
	    if (fis != null) {
		fis.close();
	    }

        } catch (Exception e) {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToLoadKSLoggable(keystorePath, e.getMessage()) );
            BulkLoaderException ble = new BulkLoaderException(msg,e);
            if (Debug.debug) ble.printStackTrace(SystemLog.logStream.out);
            throw ble;
        }
    }

    public java.util.Enumeration aliases() throws Exception {

        return null;
    }

    /**
     * Answers false without loading when idks is still null, so an alias present in the file reads
     * as absent before the first load; a KeyStoreException also gives false.
     */
    public boolean isCertificateEntry(String certAlias){
        try {
        if (idks == null) {
            return false;
        }
        return idks.isCertificateEntry(certAlias);
       } catch (java.security.KeyStoreException kse) {
           return false;
       }
    }

    /**
     * Follows the same rules as isCertificateEntry, but for key entries.
     */
    public boolean isKeyEntry(String keyAlias){
        try {
        if (idks == null) {
            return false;
        }
        return idks.isKeyEntry(keyAlias);
       } catch (java.security.KeyStoreException kse) {
           return false;
       }
    }

}
