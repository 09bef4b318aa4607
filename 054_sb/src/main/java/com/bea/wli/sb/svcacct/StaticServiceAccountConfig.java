/*
 * Holds the configuration of one static service account: a reference, an optional description and
 * an optional username/password pair kept in whatever form the manager's encryption helper
 * produces. Instances come from an editing handle (fromHandle), from persisted XML (load) or from
 * exported XML (importServiceAccount). Because every field is final, applyChanges, copy,
 * changeIdentity and setEnvValues hand back another instance, or this one, and never alter fields.
 * toPersistedForm, toExportedForm and toHandle turn the stored pair back into XML or a handle, and
 * _validate reports a missing or incomplete credential as CannotCommit diagnostics.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.services.StaticServiceAccount;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * This class is immutable
 *
 */
final class StaticServiceAccountConfig extends BaseServiceAccountConfig {
  static final long serialVersionUID = 1L;

  /**
   * Shared by all instances and returned by getType.
   */
  private static final ServiceAccountType _type = ServiceAccountType.STATIC;

  private final Ref _ref;
  private final String _description;
  private final UsernamePassword _staticAccount;

  /**
   * The ref is validated before any field is set, so a bad ref fails with
   * IllegalArgumentException. A null staticAccount means no credential, which _validate later
   * reports instead of rejecting here.
   */
  private StaticServiceAccountConfig(final Ref ref, final String description,
      final UsernamePassword staticAccount) {
    Utils.validateServiceAccountRef(ref);
    _ref = ref;
    _description = description;
    _staticAccount = staticAccount;
    debug();
  }

  /**
   * Keeps the other config's description. A null other gives a null description here, but the
   * delegated constructor then rejects it.
   */
  private StaticServiceAccountConfig(final Ref ref, final StaticServiceAccountConfig other) {
    this(ref, other, other != null ? other._description : null);
  }

  /**
   * The ref is checked before the null check on other, so an invalid ref is the error reported
   * when both are wrong.
   */
  private StaticServiceAccountConfig(final Ref ref, final StaticServiceAccountConfig other,
      final String description) {
    Utils.validateServiceAccountRef(ref);
    if (other == null) {
      throw new IllegalArgumentException();
    }
    _ref = ref;
    _description = description;
    _staticAccount = other._staticAccount; // immutable
    debug();
  }

  @Override
  Ref getRef() {
    return _ref;
  }

  @Override
  ServiceAccountType getType() {
    return _type;
  }

  UsernamePassword getStaticAccount() {
    return _staticAccount;
  }

  @Override
  StaticServiceAccountConfig copy() {
    // Same ref, description and credential object.
    return new StaticServiceAccountConfig(_ref, this);
  }

  @Override
  StaticServiceAccountConfig copy(final String newDescription) {
    return new StaticServiceAccountConfig(_ref, this, newDescription);
  }

  @Override
  StaticServiceAccountConfig changeIdentity(final Ref newRef) {
    // Only the ref changes. The new ref goes through the same validation, and the description and
    // credential carry over.
    return new StaticServiceAccountConfig(newRef, this);
  }

  @Override
  void _validate(final Diagnostics diags, final Locale locale) {
    // A missing credential produces one error. Otherwise validateUNP checks the pair's contents.
    if (_staticAccount == null) {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger.missingStaticAccountLoggable(_ref
          .getFullName()));
    } else {
      validateUNP(_staticAccount, diags, locale);
      // Only on the admin server is a ProviderNotFoundException turned into a CannotCommit
      // diagnostic carrying its message rather than being thrown.
      if (mgr().isAdminServer()) {
        // only check on admin server
        // "lazily" check for the presence of a credential mapper
        try {
          mgr().checkCredentialMapperAvailable();
        } catch (final ProviderNotFoundException e) {
          error(diags, Diagnostic.Severity.CannotCommit, e.getMessage());
        }
      }
    }
  }

  static StaticServiceAccountConfig importServiceAccount(final Ref r,
      final StaticServiceAccount xml,
      final PBE_DecryptionService ds)
      throws PBE_Exception {
    // isImport is true, so the encryption helper reads the credential using ds, and a
    // PBE_Exception reaches the caller.
    return fromXML(r, xml, true, ds);
  }

  static StaticServiceAccountConfig load(final Ref r, final StaticServiceAccount xml) {
    try {
      // Persisted XML is read with isImport false and no decryption service, so a PBE_Exception
      // here is treated as an impossible state.
      return fromXML(r, xml, false, null);
    } catch (final PBE_Exception e) {
      throw new IllegalStateException(e); // PBE exception not expected
    }
  }

  @Override
  StaticServiceAccount toPersistedForm() {
    try {
      // Persisted form: isExport false and no encryption service, mirroring load.
      return toXML(false, null);
    } catch (PBE_Exception e) {
      throw new IllegalStateException(e); // PBE exception not expected
    }
  }

  @Override
  StaticServiceAccount toExportedForm(final PBE_EncryptionService es)
      throws PBE_Exception {
    // Export form: the helper encodes the credential using es, and failures propagate.
    return toXML(true, es);
  }

  @Override
  Collection<NonQualifiedEnvValue> getEnvValues() {
    // Two entries carry this same config as their value, one under the static label and one under
    // the generic label that setEnvValues recognises.
    final List<NonQualifiedEnvValue> l = new ArrayList<NonQualifiedEnvValue>();

    l.add(new NonQualifiedEnvValue("Static Service Account Configuration", null, this)); // ENVValue
    l.add(new NonQualifiedEnvValue("Service Account Configuration", null, this));

    return l;
  }

  @Override
  ServiceAccountConfig setEnvValues(final Collection<NonQualifiedEnvValue> envValues) {
    if (envValues == null) {
      return this;
    }

    // Scans for either label. A generic entry stops the scan and forces its value to be used
    // whatever its subclass. A static-label value is used only when it is a
    // StaticServiceAccountConfig. For example, a generic entry holding a pass-through config
    // returns that config copied with this description, while a static-label entry holding a
    // non-static config leaves this unchanged.
    ServiceAccountConfig previousValue = null;
    boolean preserveConfig = false;
    for (final NonQualifiedEnvValue envValue : envValues) {
      final String valueType = envValue.getEnvValueType();

      if ("Static Service Account Configuration".equals(valueType)
          || "Service Account Configuration".equals(valueType)) {
        final ServiceAccountConfig tmp = (ServiceAccountConfig) envValue.getValue();

        // All matching entries are expected to carry the same config object.
        assert previousValue == null || previousValue == tmp;
        previousValue = tmp;

        // generic entry: preserve the config whatever its type
        if ("Service Account Configuration".equals(valueType)) {
          preserveConfig = true;
          break;
        }
      }
    }

    if (previousValue != null
        && (preserveConfig || previousValue instanceof StaticServiceAccountConfig)) {
      // The chosen config keeps this config's description, not its own.
      return previousValue.copy(_description);
    } else {
      return this;
    }
  }

  static StaticServiceAccountConfig fromHandle(final ServiceAccountHandle handle) {
    // Narrowing throws IllegalArgumentException for a non-static handle, and the handle's create
    // validation runs before any value is read.
    final StaticServiceAccountHandle h = Utils.narrow(handle, StaticServiceAccountHandle.class);
    h.validateForCreate();

    String username = h.getStaticUsername();
    // _getStaticPassword applies the handle's disposed and read-only checks before returning the
    // password.
    String password = h._getStaticPassword();
    UsernamePassword staticAccount = null;
    // Without a username no credential is stored. With one, both strings go through encryptOrClear
    // before being wrapped.
    if (username != null) {
      final EncryptionHelper eh = mgr().getEncryptionHelper();

      username = eh.encryptOrClear(username);
      password = eh.encryptOrClear(password);

      staticAccount = new UsernamePasswordImpl(username, password);
    }

    return new StaticServiceAccountConfig(h.getRef(), h.getDescription(), staticAccount);
  }

  @Override
  StaticServiceAccountHandle toHandle(final boolean readOnly) {
    debug();
    // The handle gets the decrypted username but never the password, and is marked as not new.
    return new StaticServiceAccountHandle(_ref, _description, getUsername(), readOnly, false);
  }

  String getUsername() {
    if (_staticAccount == null) {
      return null;
    }
    final EncryptionHelper eh = mgr().getEncryptionHelper();
    // decryptOrClear yields the username in clear whether it was stored encrypted or not.
    return eh.decryptOrClear(_staticAccount.getUsername());
  }

  @Override
  StaticServiceAccountConfig applyChanges(final ServiceAccountHandle handle) {
    debug();
    final StaticServiceAccountHandle h = Utils.narrow(handle, StaticServiceAccountHandle.class);
    // The ref stays fixed. The description comes from the handle, and the credential is merged
    // from the old pair and the handle's values.
    h.validateForUpdate(_ref);

    final UsernamePassword staticAccount =
        mergeStaticAccount(_staticAccount, h.getStaticUsername(), h._getStaticPassword());
    return new StaticServiceAccountConfig(_ref, h.getDescription(), staticAccount);
  }

  /**
   * The rules are: both values give a new encoded pair, and a password without a username throws.
   * Neither value deletes the credential (null). A username alone must equal the existing
   * decrypted username and keeps the original pair. For example, original "svc1" with handle
   * ("svc1", null) keeps the original, while ("svc2", null) throws IllegalArgumentException.
   */
  private static UsernamePassword mergeStaticAccount(final UsernamePassword original,
      final String newUsername, final String newPassword) {
    final EncryptionHelper eh = mgr().getEncryptionHelper();
    // user wants to inject new account
    if (newUsername != null && newPassword != null) {
      final String username = eh.encryptOrClear(newUsername);
      final String password = eh.encryptOrClear(newPassword);
      return new UsernamePasswordImpl(username, password);
    }

    if (newPassword != null) {
      // w/o username is always an error
      throw new IllegalArgumentException();
    }

    // user wants to delete static service account
    if (newUsername == null) {
      return null;
    } else {
      // must pass in an existing static service account
      if (original == null) {
        throw new IllegalArgumentException();
      }

      // verify consistent
      String username = original.getUsername();
      // The comparison is done in clear text, since the stored username may be encrypted.
      username = eh.decryptOrClear(username);
      if (!newUsername.equals(username)) {
        throw new IllegalArgumentException();
      }
    }

    // return previous
    return original;
  }

  /**
   * The singleton manager supplies the encryption helper and the admin-server and
   * credential-mapper checks.
   */
  private static ServiceAccountManagerImpl mgr() {
    return ServiceAccountManagerImpl.getInstance();
  }

  /**
   * The description and credential elements are written only when present. isExport selects export
   * encoding with es instead of the persisted encoding.
   */
  private StaticServiceAccount toXML(final boolean isExport, final PBE_EncryptionService es)
      throws PBE_Exception {
    debug();

    final StaticServiceAccount xml = StaticServiceAccount.Factory.newInstance();
    if (_description != null) {
      xml.setDescription(_description);
    }

    if (_staticAccount != null) {
      final EncryptionHelper eh = mgr().getEncryptionHelper();
      final ServiceAccountUserPassword staticAccount = eh.toXML(isExport, _staticAccount, es);
      xml.setStaticAccount(staticAccount);
    }

    return xml;
  }

  private static StaticServiceAccountConfig fromXML(final Ref r,
      final StaticServiceAccount xml,
      final boolean isImport,
      final PBE_DecryptionService ds)
      throws PBE_Exception {
    // The ref must be valid and the XML non-null and of the static kind, or
    // IllegalArgumentException is thrown. The credential element is optional.
    Utils.validateServiceAccountRef(r);
    if (xml == null) {
      throw new IllegalArgumentException();
    }

    final ServiceAccountType type = Utils.xbeanEnum2Type(xml);
    if (type != ServiceAccountType.STATIC) {
      throw new IllegalArgumentException();
    }

    final ServiceAccountUserPassword up = xml.getStaticAccount();
    UsernamePassword staticAccount = null;
    if (up != null) {
      final EncryptionHelper eh = mgr().getEncryptionHelper();
      staticAccount = eh.fromXML(isImport, up, ds);
    }

    return new StaticServiceAccountConfig(r, xml.getDescription(), staticAccount);
  }

  @Override
  boolean hasSensitiveInformation() {
    // Reported as true even when no credential is stored.
    return true;
  }

  /**
   * At most one error per call: the password is checked only when the username is present and
   * non-empty.
   */
  private void validateUNP(final UsernamePassword up,
                           final Diagnostics diags, final Locale locale) {
    final String username = up.getUsername();
    if (username == null || username.length() == 0) {
      error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger
          .noUsernameInStaticAccountLoggable(_ref.getFullName()));
    } else {
      final String password = up.getPasswordString();
      if (password == null) {
        // an empty password is allowed, only a missing one is an error
        error(diags, locale, Diagnostic.Severity.CannotCommit, SecurityLogger
            .noPasswordInStaticAccountLoggable(_ref.getFullName()));
      }
    }
  }
}
