/*
 * Supplies the encryption certificate asked for during WS-Security policy processing, signalled by
 * a WssPolicyContextHandler context, and answers every other request with null. The proxy is found
 * through a Ref stored in that context and the service cache. A proxy with a service provider
 * yields that provider's encryption key pair if it matches the requested token; a proxy without
 * one yields the server's SSL identity read from its identity keystore. Each missing piece along
 * either path ends in null rather than an exception.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.wss.wls.WLS92WSSProvider;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;

import java.io.File;
import java.security.AccessController;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.utils.KeyStoreConfigurationHelper;
import weblogic.security.utils.KeyStoreInfo;
import weblogic.security.utils.KeyStoreUtils;
import weblogic.security.utils.MBeanKeyStoreConfiguration;
import weblogic.wsee.util.Verbose;
import weblogic.xml.crypto.wss.BSTUtils;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.WssPolicyContextHandler;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.Purpose;

/**
 * CredentialProvider for encryption certificates requested during policy
 * processing (i.e. NOT for keys used during normal message handling).
 * Uses the encryption key pair of the proxy's service provider, or the
 * server's SSL identity if the proxy has no service provider.
 */
final class DeployTimeBSTCredentialProvider
   extends BaseCredentialProvider {

   // cached SSL identity credential
   private static X509Credential SSLKeyPairCredential = null;

   // identity used to look up the server configuration
   private static final AuthenticatedSubject kernelId =
      (AuthenticatedSubject) AccessController.doPrivileged(
         PrivilegedActions.getKernelIdentityAction());


   /**
    * Logs its construction only when both verbose mode and debug are on.
    */
   DeployTimeBSTCredentialProvider() {
      if (verbose && debug.isDebugEnabled()) {
         debug.debug(
            "constructing " + this.getClass().getName() + " instance");
      }
   }


   public String[] getValueTypes() {
      return WSSConstants.BUILTIN_BST_VALUETYPES;
   }


   /**
    * Passes only when the context is a WssPolicyContextHandler, the purpose is ENCRYPT and the
    * token type is non-null and supported; a SIGN request, for example, gets null even with a
    * valid proxy.
    */
   public Object getCredential(
     String tokenType,
     String issuerName,
     ContextHandler ctx,
     Purpose p) {
      if (ctx == null || !(ctx instanceof WssPolicyContextHandler)) {
         return null;
      }

      if (p == null || !Purpose.ENCRYPT.equals(p)) {
         return null;
      }

      if (tokenType == null) {
         return null;
      }

      if (!supportsToken(tokenType)) {
         return null;
      }

      return getEncryptionCertificate((WssPolicyContextHandler) ctx);
   }


   /**
    * Null when the proxy cannot be found, or when the provider's key pair is missing or does not
    * match what the context asks for.
    */
   private Object getEncryptionCertificate(WssPolicyContextHandler ctx) {
      final ProxyService proxy = getProxyService(ctx);
      if (proxy == null) {
         return null;
      }

      final Ref psp = proxy.getServiceProvider();
      if (psp == null) {
         // no service provider: use the server SSL identity
         return getSSLCredential();
      }

      X509Credential credential =
         getKeyPair(psp,
                    ProxyServiceProvider.CredentialPurpose.Encryption);
      if (credential != null) {
         // verify that it matches the requested token
         if (BSTUtils.matches(credential, ctx)) {
            return credential;
         }
      }
      return null;
   }


   // may return null
   private static File getKeyStoreFile(String keyStoreFilename) {
      // A name that exists as given, absolute or relative to the working directory, is used
      // directly; otherwise it is tried under the server root directory read through the kernel
      // identity. For example "identity.jks" not found locally becomes rootDir/identity.jks, and
      // null if that is absent too.
      File ksFile = new File(keyStoreFilename);
      if (ksFile.exists()) {
         return ksFile;
      }
      else {
         // resolve against server root
         ksFile = new File(
            ManagementService.getRuntimeAccess(kernelId).getServer().getRootDirectory(),
            keyStoreFilename);
         if (ksFile.exists()) {
            return ksFile;
         }
         else {
            return null;
         }
      }
   }


   // may return null
   private X509Credential getSSLCredential() {
      // Checks the static field first; otherwise the identity keystore settings, its file, the
      // alias and the private-key passphrase must all be present, and a missing one returns null.
      if (SSLKeyPairCredential != null) {
         return SSLKeyPairCredential;
      }

      final KeyStoreConfigurationHelper ksHelper =
         new KeyStoreConfigurationHelper(
            MBeanKeyStoreConfiguration.getInstance());

      final KeyStoreInfo ksInfo = ksHelper.getIdentityKeyStore();
      if (ksInfo == null) return null;

      final String keyStoreFilename = ksInfo.getFileName();
      if (keyStoreFilename == null || keyStoreFilename.length() == 0) {
         return null;
      }

      final File ksFile = getKeyStoreFile(keyStoreFilename);
      if (ksFile == null) return null;

      final String keyStoreType = ksInfo.getType();
      // The keystore passphrase is passed on even when null; only the alias and key passphrase are
      // required.
      final char[] ksPwd = ksInfo.getPassPhrase();

      final String certAlias = ksHelper.getIdentityAlias();
      final char[] certPswd = ksHelper.getIdentityPrivateKeyPassPhrase();
      if (certAlias == null || certAlias.length() == 0) return null;
      if (certPswd == null) return null;

      // Verbose mode logs the keystore location, type, alias and every installed security provider
      // with its version.
      if (verbose) {
         Verbose.log("KeyStore File:  " + ksFile.getAbsolutePath());
         Verbose.log("KeyStore Type:  " + keyStoreType);
         Verbose.log("KeyStore Alias: " + certAlias);
         Provider[] currentProviders = Security.getProviders();
         Verbose.log("Security Providers:  ");
         for (int index = 0; index < currentProviders.length; index++) {
            Verbose.log("  " + currentProviders[index].getName() + "  "
               + currentProviders[index].getVersion());
         }
      }

      final KeyStore ks = KeyStoreUtils.load(ksFile, ksPwd, keyStoreType);
      if (ks == null) return null;
      return getX509Credential(ks, certAlias, certPswd);
   }


   /**
    * Builds the credential from the alias's key and the first certificate of its chain, the
    * entry's own certificate. A missing alias, a key that is not a PrivateKey such as a secret
    * key, or an absent chain gives null, as do the three checked keystore exceptions caught below.
    */
   private static X509Credential getX509Credential(
      KeyStore ks, String certAlias, char[] certPswd)
   {
      // get the private key
      try {
         final Key privateKey = ks.getKey(certAlias, certPswd);
         if (!(privateKey instanceof PrivateKey)) {
            return null;
         }

         // get the cert
         final Certificate[] certs = ks.getCertificateChain(certAlias);
         if (certs == null) {
            return null;
         }

         final List x509Certs = Arrays.asList(certs);
         if (x509Certs.size() < 1) {
            return null;
         }

         return new X509Credential(
            (X509Certificate) x509Certs.get(0), (PrivateKey) privateKey);
      }
      catch (NoSuchAlgorithmException e) {}
      catch (UnrecoverableKeyException e) {}
      catch (KeyStoreException e) {}

      return null;
   }


   // may return null - returns null if the proxy service is not found
   private ProxyService getProxyService(WssPolicyContextHandler ctx) {
      // A missing ref, or a cached service that is not a ProxyService, including a null lookup,
      // gives null.
      final Ref r = getProxyServiceRef(ctx);
      if (r == null) {
         return null;
      }

      final Service service = ServiceCache.getInstance().get(r);
      if (!(service instanceof ProxyService)) {
         return null;
      }
      return (ProxyService) service;
   }


   /**
    * Reads the proxy Ref placed in the context under WLS92WSSProvider.PROXY_REF_PROPERTY, using
    * the base class getProperty helper.
    */
   private Ref getProxyServiceRef(ContextHandler ctx) {
      return getProperty(ctx, WLS92WSSProvider.PROXY_REF_PROPERTY, Ref.class);
   }
}
