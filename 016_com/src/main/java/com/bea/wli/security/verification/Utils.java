/*
 * Checks X.509 certificates for an allowed version, a current validity period and the key-usage
 * bits each role needs, logging a message for each rejection. Every method returns true at once
 * unless Config.iterativeDevDisabled() is true, so the checks only take effect then. The role
 * checks call validateCert first and then inspect getKeyUsage.
 */
package com.bea.wli.security.verification;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.security.WLISecurityLogger;
import com.bea.wlw.runtime.core.util.Config;

import java.security.cert.X509Certificate;

public class Utils {
  /**
   * These index into getKeyUsage's array: in the X.509 KeyUsage extension, bit 0 is
   * digitalSignature and bit 2 is keyEncipherment.
   */
  private static int KEYUSAGE_DSIG = 0;
  private static int KEYUSAGE_KEYENCIPHERMENT = 2;

    private static LogOutputStream log =
      SystemLog.log.getOutputStream("WLI-Security");

    public static boolean verifyVersion(X509Certificate cert) {
        if(!Config.iterativeDevDisabled()) {
            return true;
        }
        int ver = cert.getVersion();
        // getVersion returns 1 or 3 for v1 or v3 certificates, so a v2 certificate is rejected.
        if ((ver != 1) && (ver != 3))
        {
            log.log(WLISecurityLogger.InvalidCertVersionLoggable(
                cert.toString()));                    
            return false;
        }
        return true;
    }
    
    public static boolean verifySSLClientCert(X509Certificate cert)
    {
        if(!Config.iterativeDevDisabled()) {
            return true;
        }
      if (!validateCert(cert))
        return false;
      boolean[] ku = cert.getKeyUsage();
      // A null array means the certificate has no key-usage extension, and an empty array carries
      // no bits; in both cases usage is unrestricted and the certificate passes.
      if ((ku != null) && (ku.length != 0) && (!ku[KEYUSAGE_DSIG])) {
        log.log(WLISecurityLogger.InvalidSSLClientCertLoggable(
            cert.toString()));                    
        return false;
      }
      
      return true;
    }
    
    public static boolean verifySSLServerCert(X509Certificate cert)
    {
        if(!Config.iterativeDevDisabled()) {
            return true;
        }
        if (!validateCert(cert))
            return false;
        boolean[] ku = cert.getKeyUsage();
      // The certificate passes if either bit is set; for example, a usage array with only
      // keyEncipherment passes here but fails verifySSLClientCert.
      if ((ku != null) && (ku.length != 0) &&
          (!ku[KEYUSAGE_DSIG]) && (!ku[KEYUSAGE_KEYENCIPHERMENT])) {
        log.log(WLISecurityLogger.InvalidSSLServerCertLoggable(
            cert.toString()));                    
        return false;
      }
      return true;
    }
    
    public static boolean verifySignatureCert(X509Certificate cert)
    {
        if(!Config.iterativeDevDisabled()) {
            return true;
        }
        if (!validateCert(cert))
            return false;
        boolean[] ku = cert.getKeyUsage();
      if ((ku != null) && (ku.length != 0) && (!ku[KEYUSAGE_DSIG])) {
        log.log(WLISecurityLogger.InvalidDSigCertLoggable(
            cert.toString()));                    
        return false;
      }
      return true;
    }
    
    public static boolean verifyEncryptionCert(X509Certificate cert)
    {
        if(!Config.iterativeDevDisabled()) {
            return true;
        }
        if (!validateCert(cert))
            return false;
        boolean[] ku = cert.getKeyUsage();
      if ((ku != null) && (ku.length != 0) && (!ku[KEYUSAGE_KEYENCIPHERMENT])) {
        log.log(WLISecurityLogger.InvalidEncCertLoggable(
            cert.toString()));                    
        return false;
      }
      return true;
    }
    
    public static boolean validateCert(X509Certificate cert) {
      if(!Config.iterativeDevDisabled()) {
          return true;
      }
      try {
        // checkValidity throws if the current time is outside the notBefore to notAfter range; any
        // exception is logged and turned into false.
        cert.checkValidity();
        return true;
      }
      catch (Exception e) {      
        log.log(WLISecurityLogger.InvalidCertLoggable(
            cert.toString()));              
      }
      return false;
    }

}
