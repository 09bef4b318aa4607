/*
 * Checks a JNDI provider's reference and entry. Each method returns a Diagnostic for the problem
 * it finds, or null when the check passes. The location and name checks read the reference; the
 * URL, username and password checks read the entry; the tamper checks use the encryption service
 * to confirm that the stored credentials are encrypted and can be decrypted. Location, name and
 * URL problems are returned as cannot-commit diagnostics, and credential problems as
 * cannot-create. The methods share no state, so callers may run them in any order.
 */
package com.bea.wli.sb.resources.jndi.validator;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.config.UserPassword;
import com.bea.wli.sb.resources.jndi.Constants;
import com.bea.wli.sb.resources.validator.PropertyLocation;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.util.Refs;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class JndiProviderValidator extends Constants {
  
  public static Diagnostic validateLocation(Ref ref, Locale locale) {

    // Only the direct parent is compared, so a provider placed in a subfolder of the expected
    // folder fails.
    ref = ref.getParentRef();

    if (!ref.equals(Refs.SYSTEM_JNDI_PROVIDER_FOLDER)) {
        String msg = VALIDATION_INVALID_LOCATION.get(locale);
        return Diagnostic.mkCannotCommit(0,(PropertyLocation)null,msg,null);
    }

    return null;
  }

  public static Diagnostic validateName(Ref ref, Locale locale) {

    String name = ref.getLocalName();

    // Any colon in the local name is rejected: "ldap:main" fails while "ldapmain" passes.
    if (name.indexOf(':') != -1) {
        String msg = VALIDATION_COLON_NOT_ALLOWED.get(locale);
        return Diagnostic.mkCannotCommit(0,(PropertyLocation)null,msg,null);
    }

    return null;
  }

  public static Diagnostic validateUrl(JndiProviderEntry entry, Locale locale) {
    String url = entry.getProviderUrl();

    // Null and empty URLs both get the missing-URL message, and any other value goes on to URI
    // parsing.
    if(url == null || url.length() == 0) {
      return Diagnostic.mkCannotCommit(
          0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.PROVIDERURL), VALIDATION_MISSING_PROVIDER_URL.get(locale), null);
    } else {
      try {
        new URI(url);
      } catch (URISyntaxException e) {
        return Diagnostic.mkCannotCommit(
            0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.PROVIDERURL), VALIDATION_INVALID_PROVIDER_URL.get(locale), e);
      }
    }

    return null;
  }

  public static Diagnostic validateUsername(JndiProviderEntry entry, Locale locale) {

    if(entry.isSetUserPassword()) {
      UserPassword userPwd = entry.getUserPassword();

      String username = userPwd.getUsername();
      String pwd = userPwd.getPassword();
      // This fails only when a password is present and the username is null or empty; two empty
      // fields pass.
      if (pwd != null && pwd.length() != 0 && (username == null || username.length() == 0)) {
        return Diagnostic.mkCannotCreate(
            0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.USER), VALIDATION_MISSING_USERNAME.get(locale), null);
      }
    }

    return null;
  }

  public static Diagnostic validatePassword(JndiProviderEntry entry, Locale locale) {

    if(entry.isSetUserPassword()) {
      UserPassword userPwd = entry.getUserPassword();

      String username = userPwd.getUsername();
      String pwd = userPwd.getPassword();
      // This is the reverse of validateUsername: a username without a password fails. Together the
      // two checks require both fields to be filled or both to be empty.
      if(username != null && username.length() != 0 && (pwd == null || pwd.length() == 0)) {
        return Diagnostic.mkCannotCreate(
            0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.PASSWORD), VALIDATION_MISSING_PASSWORD.get(locale), null);
      }
    }

    return null;
  }

  public static Diagnostic validateUsernameTampered(EncryptionService es, JndiProviderEntry entry, Locale locale) {

    if(entry.isSetUserPassword()) {
      UserPassword userPwd = entry.getUserPassword();

      String username = userPwd.getUsername();
      // Unlike validateUsername, a null username fails here as well, because the check requires
      // the stored value to be in encrypted form.
      if (username == null || !es.isEncrypted(username)) {
        return Diagnostic.mkCannotCreate(
          0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.USER), VALIDATION_TAMPERED_USERNAME.get(locale), null);
      }

      try {
        // The decrypted result is discarded; the call only proves that the value can be decrypted,
        // and any exception becomes the diagnostic's cause.
        es.decryptOrClear(username);
      } catch(Exception e) {
        return Diagnostic.mkCannotCreate(
          0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.USER), VALIDATION_TAMPERED_USERNAME.get(locale), e);
      }
    }

    return null;
  }

  public static Diagnostic validatePasswordTampered(EncryptionService es, JndiProviderEntry entry, Locale locale) {

    if(entry.isSetUserPassword()) {
      UserPassword userPwd = entry.getUserPassword();

      String pwd = userPwd.getPassword();
      // Applies the same rule to the password: a null or unencrypted value fails before decryption
      // is tried.
      if (pwd == null || !es.isEncrypted(pwd)) {
        return Diagnostic.mkCannotCreate(
          0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.PASSWORD), VALIDATION_TAMPERED_PASSWORD.get(locale), null);
      }

      try {
        es.decryptOrClear(pwd);
      } catch(Exception e) {
        return Diagnostic.mkCannotCreate(
          0, new PropertyLocation(JndiProviderDiagnosticPropertyConstants.PASSWORD), VALIDATION_TAMPERED_PASSWORD.get(locale), e);
      }
    }

    return null;
  }

}
