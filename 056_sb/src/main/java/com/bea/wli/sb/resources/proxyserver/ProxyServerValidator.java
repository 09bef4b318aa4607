/*
 * Checks proxy server settings and reports each problem as a CannotCommit Diagnostic whose
 * PropertyLocation names the field, plus the list index for server entries. Most checks come in
 * pairs: one form returns the Diagnostic or null, and an overload appends any non-null result to a
 * Diagnostics list. validateServers stops at a null or empty list and otherwise validates each
 * entry. validateServer re-indexes an entry's own diagnostics so they point at its position.
 * Credential checks reject empty, over-long, anonymous or already-encrypted values, using
 * ProxyServerManager's encryption helper.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.validator.PropertyLocation;
import com.bea.wli.sb.util.Refs;

import java.util.List;
import java.util.Locale;

import weblogic.security.WLSPrincipals;

/**
 * Validation for ProxyServerResource.
 */
public class ProxyServerValidator {
   /**
    * Upper bound, in characters, for usernames and passwords; the same number is passed as the
    * parameter of the too-long message.
    */
   private static final int MAX_USERNAME_LENGTH = 512;
   private static final int MAX_PASSWORD_LENGTH = 512;

   private static boolean isProxyServerRef(Ref r) {
      return r != null && "ProxyServer".equals(r.getTypeId());
   }

   /**
    * Checks the type id, then the parent folder, then the local name, and stops at the first
    * failure. A wrong type or folder is returned as a Diagnostic, while an empty name throws
    * IllegalArgumentException.
    */
   public static Diagnostic validateProxyServerRef(Ref ref, Locale locale) {
      if (!isProxyServerRef(ref))
         return Diagnostic.mkCannotCommit(0, null, Constants.VALIDATION_INVALID_REF.get(locale), null);
      Ref folder = ref.getParentRef();
      if (!folder.equals(Refs.SYSTEM_PROXY_SERVER_FOLDER))
         return Diagnostic.mkCannotCommit(0, null, Constants.VALIDATION_INVALID_REF_LOCATION.get(locale), null);
      String name = ref.getLocalName();
      if (name == null || name.length() == 0)
         throw new IllegalArgumentException("invalid proxy server name: " + ref);
      return null;
   }

   /**
    * Adds the result only when it is non-null; the empty-name case still throws through to the
    * caller.
    */
   public static void validateProxyServerRef(Ref ref, Diagnostics diags, Locale locale) {
      Diagnostic diag = validateProxyServerRef(ref, locale);
      if (diag != null)
         diags.add(diag);
   }

   public static void validateDescription(String description, Diagnostics diags, Locale locale) {
      // Description can be null or empty, so no checks performed.
   }

   /**
    * The size failure returns early, so the per-entry loop never runs on a null list and no entry
    * diagnostics are mixed with it.
    */
   public static void validateServers(List<ProxyServerModel.Server> servers, Diagnostics diags, Locale locale) {
      Diagnostic diag = validateServerSize(servers, locale);
      if (diag != null) {
         diags.add(diag);
         return;
      }
      for (int i = 0; i < servers.size(); ++i) {
         validateServer(servers.get(i), i, diags, locale);
      }
   }

   public static Diagnostic validateServerSize(List<ProxyServerModel.Server> servers, Locale locale) {
      if (servers == null || servers.isEmpty())
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("SERVERARRAY"),
            Constants.VALIDATION_NO_SERVER.get(locale), null);
      return null;
   }

   /**
    * A null entry is reported at its own index, and the validation of that entry is skipped.
    */
   public static void validateServer(ProxyServerModel.Server server, int index, Diagnostics diags, Locale locale) {
      if (server == null) {
         diags.add(Diagnostic.mkCannotCommit(0, new PropertyLocation("SERVERARRAY", index),
            Constants.VALIDATION_NULL_SERVER.get(locale), null));
         return;
      }
      // The entry validates into a scratch Diagnostics that shares the caller's ref, so each
      // location's index can be overwritten before the diagnostic is passed on. For example, a bad
      // port in entry 2 ends up at PORT with index 2, whatever index the entry itself set.
      Diagnostics localDiags = new Diagnostics(diags.getRef());
      server.validate(localDiags, locale);
      for (Diagnostic diag : localDiags.getDiagnostics()) {
         Object location = diag.getLocation();
         if (location instanceof PropertyLocation)
            ((PropertyLocation) location).setIndex(index);
         diags.add(diag);
      }
   }

   public static void validateHost(String host, Diagnostics diags, int index, Locale locale) {
      Diagnostic diag = validateHost(host, index, locale);
      if (diag != null)
         diags.add(diag);
   }

   public static Diagnostic validateHost(String host, int index, Locale locale) {
      if (host == null || host.length() == 0)
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("HOST", index),
            Constants.VALIDATION_NULL_OR_EMPTY_HOST.get(locale), null);
      if (!isValidHost(host))
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("HOST", index),
            Constants.VALIDATION_INVALID_HOST.get(locale), null);
      return null;
   }

   private static boolean isValidHost(String host) {
      // Unchecked... Host is always valid.
      return true;
   }

   /**
    * A port of -1 is reported as missing and ends the check. Any other value goes to the range
    * check, so 0 or 70000 gives an invalid-port diagnostic and 8080 passes.
    */
   public static void validatePorts(int port, Diagnostics diags, int index, Locale locale) {
      Diagnostic diag;
      diag = validatePortsExist(port, index, locale);
      if (diag != null) {
         diags.add(diag);
         return;
      }
      if (port != -1) {
         diag = validatePort(port, index, locale);
         if (diag != null)
            diags.add(diag);
      }
   }

   public static Diagnostic validatePortsExist(int port, int index, Locale locale) {
      if (port == -1)
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("PORT", index),
            Constants.VALIDATION_MISSING_PORT.get(locale), null);
      return null;
   }

   public static Diagnostic validatePort(int port, int index, Locale locale) {
      if (!isValidPort(port, Utils.PortType.Regular))
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("PORT", index),
            Constants.VALIDATION_INVALID_PORT.get(locale), null);
      return null;
   }

   /**
    * The range is 1 to 65535 inclusive, so 0 and any negative value other than -1 fail.
    */
   private static boolean isValidPort(int port, Utils.PortType type) {
      // A port can be -1 (which means the value has not been set), in which case validation passes.
      return port == -1 || (port > 0 && port <= 65535);
   }

   public static void validateUsername(String username, Diagnostics diags, Locale locale) {
      Diagnostic diag = validateUsername(username, locale);
      if (diag != null)
         diags.add(diag);
   }

   /**
    * Checks run in the order empty, length, anonymous name, encrypted form, and the first failure
    * is returned. A 600-character username reports only the length error.
    */
   public static Diagnostic validateUsername(String username, Locale locale) {
      if (username == null || username.length() == 0)
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("USERNAME"),
            Constants.VALIDATION_NULL_OR_EMPTY_USERNAME.get(locale), null);
      if (username.length() > MAX_USERNAME_LENGTH)
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("USERNAME"),
            Constants.VALIDATION_USERNAME_TOO_LONG.get(locale, new Object[] {MAX_USERNAME_LENGTH}), null);
      // The WebLogic security check for the anonymous principal name keeps that name from being
      // accepted as a proxy credential.
      if (WLSPrincipals.isAnonymousUsername(username))
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("USERNAME"),
            Constants.VALIDATION_ANONYMOUS_USERNAME.get(locale), null);
      // Check if encrypted.
      if (ProxyServerManager.getInstance().getEncryptionHelper().isEncrypted(username))
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("USERNAME"),
            Constants.VALIDATION_UNEXPECTED_ENCRYPTED_USERNAME.get(locale), null);
      return null;
   }

   public static void validatePassword(String password, Diagnostics diags, Locale locale) {
      Diagnostic diag = validatePassword(password, locale);
      if (diag != null)
         diags.add(diag);
   }

   /**
    * Runs the same order as the username checks but without the anonymous test; a value the
    * encryption helper recognizes as encrypted is rejected.
    */
   public static Diagnostic validatePassword(String password, Locale locale) {
      if (password == null || password.length() == 0)
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("PASSWORD"),
            Constants.VALIDATION_NULL_OR_EMPTY_PASSWORD.get(locale), null);
      if (password.length() > MAX_PASSWORD_LENGTH)
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("PASSWORD"),
            Constants.VALIDATION_PASSWORD_TOO_LONG.get(locale, new Object[] {MAX_PASSWORD_LENGTH}), null);
      // Check if encrypted.
      if (ProxyServerManager.getInstance().getEncryptionHelper().isEncrypted(password))
         return Diagnostic.mkCannotCommit(0, new PropertyLocation("PASSWORD"),
            Constants.VALIDATION_UNEXPECTED_ENCRYPTED_PASSWORD.get(locale), null);
      return null;
   }
}
