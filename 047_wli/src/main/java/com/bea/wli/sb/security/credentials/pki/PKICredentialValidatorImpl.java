/*
 * Validates PKI key-pair credential settings for a proxy service provider in two styles.
 * validatePKICredential records each problem as a CannotCommit diagnostic. validateKeyBinding and
 * the public alias and password checks throw IllegalArgumentException instead. The diagnostic path
 * first checks that the stored alias and the password (or, for a 2.1-compatible key, the resource)
 * are present and encrypted. Only if the mapper adapter reports itself available does it then
 * fetch the certificate under the decrypted alias, match its key usage to the purpose and try the
 * binding. The throwing path does its certificate and binding work only on the admin server, using
 * a plain alias and password.
 */
package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.ProxyServiceProviderResource;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Locale;

import weblogic.logging.Loggable;
import weblogic.management.utils.CreateException;
import weblogic.xml.crypto.utils.CertUtils;

final class PKICredentialValidatorImpl
  implements PKICredentialValidator
{
  private static final int MAX_KEYALIAS_LENGTH = 512;
  private static final int MAX_PASSWORD_LENGTH = 512;
  /**
   * Gates checkCredentialMapperAvailable and _validateKeyBinding; on a non-admin server both
   * return without doing anything.
   */
  private final boolean _isAdminServer;
  private final PKICredentialMapperAdapterImpl _cmh;
  /**
   * Decrypts the encrypted alias stored in a KeyPairCredentialInfo before it is used for a
   * certificate lookup.
   */
  private final EncryptionService _es;
  
  PKICredentialValidatorImpl(PKICredentialMapperAdapterImpl cmh, EncryptionService es, boolean isAdminServer)
  {
    this._cmh = cmh;
    this._es = es;
    this._isAdminServer = isAdminServer;
  }
  
  /**
   * A missing provider is not thrown here but becomes a CannotCommit diagnostic carrying the
   * exception message; on non-admin servers nothing is checked or added.
   */
  public void checkCredentialMapperAvailable(Diagnostics d)
  {
    if (!this._isAdminServer) {
      return;
    }
    try
    {
      this._cmh.checkCredentialMapperAvailable();
    }
    catch (ProviderNotFoundException e)
    {
      d.add(Diagnostic.mkCannotCommit(0, null, e.getMessage(), null));
    }
  }
  
  /**
   * Accepts 1 to 512 characters: a 512-character alias passes, while a 513-character one throws
   * with the length message, and null or "" throw the plain message.
   */
  public void validateKeyAlias(String keyAlias)
  {
    if (keyAlias == null) {
      throw new IllegalArgumentException("invalid keyAlias");
    }
    if (keyAlias.length() == 0) {
      throw  new IllegalArgumentException("invalid keyAlias");
    }
    if (keyAlias.length() > 512) {
      throw  new IllegalArgumentException("invalid keyAlias: keyAlias exceeds maximum length (" + 512 + ")");
    }
  }
  
  /**
   * Same 1 to 512 character rule as validateKeyAlias, applied to a plaintext password.
   */
  public void validatePassword(String password)
  {
    if (password == null) {
      throw  new IllegalArgumentException("invalid password");
    }
    if (password.length() == 0) {
      throw  new IllegalArgumentException("invalid password");
    }
    if (password.length() > 512) {
      throw  new IllegalArgumentException("invalid password: password exceeds maximum password length (" + 512 + ")");
    }
  }
  
  /**
   * Only a null kp, and whatever validatePurpose throws, escape as exceptions; every later problem
   * is added to diags. Later checks still run after an earlier diagnostic, so one bad credential
   * can produce several entries.
   */
  public void validatePKICredential(Ref psp, KeyPairCredentialInfo kp, Diagnostics diags, Locale locale)
  {
    if (kp == null) {
      throw new IllegalArgumentException();
    }
    ProxyServiceProvider.CredentialPurpose p = kp.getPurpose();
    PKICredentialUtils.validatePurpose(p);
    
    validateAlias(psp, kp.getAlias(), p, diags, locale);
    // A 2.1-compatible key carries a resource instead of a password, so the resource check takes
    // the place of the password check.
    if (kp.is21CompatKey()) {
      validateResourceId21(psp, kp.getResource21(), p, diags, locale);
    } else {
      validatePassword(psp, kp.getPassword(), p, diags, locale);
    }
    // Without an available credential mapper, only the structural checks above run.
    if (this._cmh.credentialMapperAvailable())
    {
      X509Certificate cert = _getCertificate(psp, kp, diags, locale);
      if (cert != null)
      {
        boolean ok = true;
        // Purposes other than DigitalSignature and Encryption pass through with no key-usage
        // check.
        switch (p)
        {
        case DigitalSignature: 
          if (!CertUtils.supportsSign(cert)) {
            error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.certificateDoesNotSupportDigitalSignaturesLoggable(psp.getFullName(), kp.getAlias(), null));
            
            ok = false;
          }
          break;
        case Encryption: 
          if (!CertUtils.supportsKeyEncrypt(cert)) {
            error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.certificateDoesNotSupportEncryptionLoggable(psp.getFullName(), kp.getAlias(), null));
            
            ok = false;
          }
          break;
        }
        // Binding is tried only when the certificate suits the purpose, so a key-usage failure
        // yields one diagnostic rather than also a binding error.
        if (ok) {
          if (kp.is21CompatKey())
          {
            // A 2.1-compatible key is not bound here; the code only checks that a compatibility
            // binding already exists for its resource and purpose.
            if (!this._cmh._has21CompatibilityBinding(kp.getResource21(), p)) {
              error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.missing21ServiceKeyProviderBindingLoggable(psp.getFullName(), getKeyAlias(kp), p.toString()));
            }
          }
          else {
            _tryBinding(psp, kp, diags, locale);
          }
        }
      }
    }
  }
  
  /**
   * The argument checks run on every server, but the certificate and binding checks in
   * _validateKeyBinding take effect only on the admin server.
   */
  public void validateKeyBinding(Ref ref, ProxyServiceProvider.CredentialPurpose purpose, String keyAlias, char[] keyPassword)
  {
    PKICredentialUtils.validatePurpose(purpose);
    
    validateKeyAlias(keyAlias);
    if (keyPassword == null) {
      throw new IllegalArgumentException("key password cannot be null");
    }
    // The char array is copied into a String only so the shared length rules in validatePassword
    // can be reused.
    String pwd = new String(keyPassword);
    validatePassword(pwd);
    
    _validateKeyBinding(ref, purpose, keyAlias, keyPassword);
  }
  
  /**
   * Returns null after adding exactly one diagnostic when the lookup throws, finds nothing, or
   * yields a non-X.509 certificate.
   */
  private X509Certificate _getCertificate(Ref psp, KeyPairCredentialInfo kp, Diagnostics diags, Locale locale)
  {
    if (kp == null) {
      throw new IllegalArgumentException();
    }
    String alias = getKeyAlias(kp);
    Certificate c;
    try
    {
      c = this._cmh.getCertificate(alias);
      if (c == null) {
        // A null result is turned into an exception so it reaches the same "no certificate under
        // alias" diagnostic as a failed lookup.
        throw new NotFoundException("there is no certificate with alias " + alias);
      }
    }
    catch (Exception e)
    {
      ProxyServiceProvider.CredentialPurpose p = kp.getPurpose();
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.noCertificateUnderGivenAliasLoggable(psp.getFullName(), alias, p.toString(), e));
      
      return null;
    }
    if (!(c instanceof X509Certificate))
    {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.notX509Loggable());
      
      return null;
    }
    return (X509Certificate)c;
  }
  
  /**
   * A CreateException from the adapter becomes a diagnostic with the exception attached as its
   * cause; any other exception propagates.
   */
  private void _tryBinding(Ref psp, KeyPairCredentialInfo kp, Diagnostics diags, Locale locale)
  {
    if (kp == null) {
      throw new IllegalArgumentException();
    }
    try
    {
      this._cmh._tryBinding(kp);
    }
    catch (CreateException e)
    {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.pkiKeyPairBindingErrorLoggable(psp.getFullName(), kp.getPurpose().toString(), e.getLocalizedMessage()), e);
    }
  }
  
  /**
   * The stored alias is encrypted, so it is decrypted through _es before it is used for a
   * certificate lookup or in a message.
   */
  private String getKeyAlias(KeyPairCredentialInfo kp)
  {
    if (kp == null) {
      throw new IllegalArgumentException();
    }
    return this._es.decrypt(kp.getAlias());
  }
  
  /**
   * Throwing counterpart of the certificate and binding checks. If the lookup returns null, the
   * key-usage check is skipped but the binding is still tried. A missing provider surfaces as a
   * RuntimeException rather than IllegalArgumentException.
   */
  private void _validateKeyBinding(Ref ref, ProxyServiceProvider.CredentialPurpose purpose, String keyAlias, char[] keyPassword)
  {
    if (this._isAdminServer)
    {
      Certificate c;
      try
      {
        c = this._cmh.getCertificate(keyAlias);
      }
      catch (NotFoundException e)
      {
        throw new IllegalArgumentException("there is no certificate with alias " + keyAlias, e);
      }
      catch (ProviderNotFoundException e)
      {
        throw new RuntimeException(e);
      }
      if (c != null)
      {
        if (!(c instanceof X509Certificate)) {
          throw new IllegalArgumentException(SecurityLogger.notX509Loggable().getMessage());
        }
        X509Certificate cert = (X509Certificate)c;
        switch (purpose)
        {
        case DigitalSignature: 
          if (!CertUtils.supportsSign(cert)) {
            throw new IllegalArgumentException(SecurityLogger.certificateDoesNotSupportDigitalSignatures(ref.getFullName(), keyAlias, null));
          }
          break;
        case Encryption: 
          if (!CertUtils.supportsKeyEncrypt(cert)) {
            throw new IllegalArgumentException(SecurityLogger.certificateDoesNotSupportEncryption(ref.getFullName(), keyAlias, null));
          }
          break;
        }
      }
      String credAction = purpose.toString();
      try
      {
        this._cmh._tryBinding(keyAlias, keyPassword, credAction);
      }
      catch (CreateException e)
      {
        throw new IllegalArgumentException(SecurityLogger.pkiKeyPairBindingError(ref.getFullName(), credAction, e.getLocalizedMessage()), e);
      }
    }
  }
  
  /**
   * Adds at most one diagnostic: "missing" for null, otherwise "invalid" when the value is not in
   * encrypted form.
   */
  private static void validateAlias(Ref psp, String alias, ProxyServiceProvider.CredentialPurpose p, Diagnostics diags, Locale locale)
  {
    if (alias == null) {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.missingKeyAliasInProxyServiceProviderLoggable(psp.getFullName(), p.toString()));
    } else if (!PKICredentialUtils.isEncrypted(alias)) {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.invalidKeyAliasInProxyServiceProviderLoggable(psp.getFullName(), p.toString()));
    }
  }
  
  private static void validatePassword(Ref psp, String password, ProxyServiceProvider.CredentialPurpose p, Diagnostics diags, Locale locale)
  {
    if (password == null) {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.missingKeyPasswordInProxyServiceProviderLoggable(psp.getFullName(), p.toString()));
    } else if (!PKICredentialUtils.isEncrypted(password)) {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.invalidKeyPasswordInProxyServiceProviderLoggable(psp.getFullName(), p.toString()));
    }
  }
  
  /**
   * A null resource is accepted without a diagnostic; any exception from validate21Resource
   * becomes one diagnostic, and its cause is not attached.
   */
  private static void validateResourceId21(Ref psp, ProxyServiceProviderResource resource21, ProxyServiceProvider.CredentialPurpose p, Diagnostics diags, Locale locale)
  {
    if (resource21 == null) {
      return;
    }
    try
    {
      PKICredentialUtils.validate21Resource(resource21);
    }
    catch (Exception e)
    {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.invalid21CompatResourceIdInProxyServiceProviderLoggable(psp.getFullName(), p.toString(), resource21.toString()));
    }
  }
  
  /**
   * Convenience overload that reports with no cause exception.
   */
  private static void error(Diagnostics diags, Locale locale, Diagnostic.Severity s, Loggable l)
  {
    error(diags, locale, s, l, null);
  }
  
  private static void error(Diagnostics diags, Locale locale, Diagnostic.Severity s, Loggable l, Exception e)
  {
    PKICredentialUtils.error(diags, locale, s, l, e);
  }
}
