package com.bea.wli.security.pki;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.PrivilegedAction;

import weblogic.jws.util.Logger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.utils.KeyStoreInfo;

/*
 * Loads the server's identity and trust keystores and gives access
 * to them. The keystores are loaded by the constructor.
 */
public class KeyStoreService {

  /**
   * Debug output from this class goes through this logger, except stack traces, which go to
   * standard error.
   */
  private static final Logger log = new InternalLogger(KeyStoreService.class.getName());

  // The SecurityManager.
  private com.bea.wli.security.SecurityManager secMgr = null;

  private KeyStore idks = null;
  private KeyStoreInfo idksinfo = null;
  /**
   * trustkss[i] is loaded from trustksinfos[i], so the two arrays always have the same length and
   * order.
   */
  private KeyStore trustkss[] = null;
  private KeyStoreInfo trustksinfos[] = null;

  /**
   * Starts true and is set false only when no identity keystore info is found.
   */
  private boolean isKSConfigured = true;

  // The kernel user identity.
  private AuthenticatedSubject kernelId = null;

  /**
   * Constructor.
   * @param sMgr Reference to the SecurityManager.
   * @param kid The kernel user identity.
   */
  public KeyStoreService(com.bea.wli.security.SecurityManager sMgr, AuthenticatedSubject kid) {
    this.secMgr = sMgr;
    this.kernelId = kid;
    
    // load the keystores
    this.loadKeyStores();
  }

  /**
   * This returns the identity KeyStore.
   * @return KeyStore The identity KeyStore.
   */
  public KeyStore getIdentityKeyStore() {
    // Construction throws unless both kinds of keystore loaded, so these getters see non-null
    // fields on a constructed instance.
    return idks;
  }

  /**
   * This returns the identity KeyStore location on the file system.
   * @return String The full path name of the keystore.
   */
  public String getIdentityKeyStoreLocation() {
    return idksinfo.getFileName();
  }

  /**
   * This returns the identity KeyStore password.
   * @return char[] The password.
   */
  public char[] getIdentityKeyStorePassPhrase() {
    return idksinfo.getPassPhrase();
  }

   /**
   * This returns the first trust KeyStore.
   * @return KeyStore The trust KeyStore.
   */
  public KeyStore getTrustKeyStore() {
    // Only the first trust keystore is exposed. Construction fails on an empty list, so index 0
    // exists.
    return trustkss[0];
  }

/**
   * This returns the Trust KeyStore location on the file system.
   * @return String The full path name of the keystore.
   */
  public String getTrustKeyStoreLocation() {
    return trustksinfos[0].getFileName();
  }

  /**
   * This returns the trust KeyStore password.
   * @return char[] The password.
   */
  public char[] getTruseKeyStorePassPhrase() {
    return trustksinfos[0].getPassPhrase();
  }

  /**
   * This returns whether the KeyStore is configured.
   * @return boolean true if the KeyStore is configured.
   */
  public boolean isKeyStoreConfigured() {
    return isKSConfigured;
  }

  /**
   * This loads the trust and identity keystores; called by the constructor.
   */
  public void loadKeyStores() {

    // Load all the trust keystores in the configuration
    loadTrustKeyStores();

    // Load the identity keystore
    loadIdentityKeyStore();

    // Trust keystores load first. A missing trust keystore therefore throws before the identity
    // keystore is looked up.
    if (!isKSConfigured) {
      String msg = "KeyStore is not configured!";
      log.error(msg);
      throw new RuntimeException(msg);
    }
  }

  private void loadTrustKeyStores() {
    // The info is fetched only once. A later call to loadKeyStores reuses it and rereads the
    // files.
    if (trustksinfos == null) {
      // The server keystore lookup runs as the kernel identity. run() returns null, so the result
      // is passed back through the outer field.
      SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
        public Object run() {

          KeyStoreService.this.trustksinfos
            = SecurityServiceManager.getServerTrustKeyStores(KeyStoreService.this.kernelId);
          return null;
        }
      });
    }

    if (log.isDebugEnabled()) {
       if (trustksinfos != null)
         log.debug("KeystoreService.ctor found trust ks=" + trustksinfos.length);
       else
         log.debug("KeystoreService.ctor did not find any trust ks");
     }

    // An empty array is treated like null, and construction fails.
    if (trustksinfos == null || trustksinfos.length == 0) {
      String msg = "Trust KeyStore is not configured!";
      log.error(msg);
      throw new RuntimeException(msg);
    } else {
      trustkss = new KeyStore[trustksinfos.length];
      for (int i=0; i<trustksinfos.length; i++) {
	trustkss[i] = load(trustksinfos[i]);
      }
    }
  }

  private void loadIdentityKeyStore() {
    if (idksinfo == null) {
      SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
        public Object run() {

          KeyStoreService.this.idksinfo 
            = SecurityServiceManager.getServerIdentityKeyStore(KeyStoreService.this.kernelId);
          return null;
        }
      });
    }

    if (idksinfo != null)
      idks = load(idksinfo);
    else {
      isKSConfigured = false;
      String msg = "Identity KeyStore is not configured!";
      log.error(msg);
      throw new RuntimeException(msg);
    }
  }

  /**
   * Any failure to get the keystore type, open the file or read it is rethrown as a
   * RuntimeException. The stream is closed in every case, and close errors are ignored.
   */
  private KeyStore load(KeyStoreInfo ksinfo) {
    if (log.isDebugEnabled())
      log.debug("KeyStoreService.load() loading keystore " + ksinfo);
    FileInputStream fis = null;
    try {
      KeyStore ks = KeyStore.getInstance(ksinfo.getType());
      fis = new FileInputStream(ksinfo.getFileName());
      ks.load(fis, ksinfo.getPassPhrase());
      return ks;
    } catch (Exception e) {
      if (log.isDebugEnabled())
        e.printStackTrace();
      throw new RuntimeException(e);
    } finally {
      if (fis != null)
        try {
          fis.close();
          if (log.isDebugEnabled())
            log.debug("KeyStoreService.load() complete for " + ksinfo);
        } catch (Exception e2) {} 
    }
  }

  /**
   * Writes the in-memory identity keystore to the file it was loaded from, with the same
   * passphrase. Write errors are rethrown as a RuntimeException.
   */
  public void storeIdentityKeyStore() {
    store(idksinfo, idks);
  }

  private void store(KeyStoreInfo ksinfo, KeyStore ks) {
    if (log.isDebugEnabled())
      log.debug("KeyStoreService.store() storing keystore " + ksinfo);
    FileOutputStream fos = null;
    try {
      // FileOutputStream truncates the existing file before KeyStore.store writes the new content.
      fos = new FileOutputStream(ksinfo.getFileName());
      ks.store(fos, ksinfo.getPassPhrase());
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("KeyStoreService.store() : Failed to store " + ksinfo);
        e.printStackTrace();
      }
      throw new RuntimeException(e);
    } finally {
      if (fos != null)
        try {
          fos.close();
          if (log.isDebugEnabled())
	    log.debug("KeyStoreService.store() complete for " + ksinfo);
        } catch (Exception e2) {}
    }
  }
}
