/*
 * Converts service-account credentials between their in-memory form and XML beans: username and
 * password pairs, local-to-remote user mappings, group and role mappings, and single usernames.
 * All local encryption goes through one wrapped EncryptionService. On export, most values are
 * brought to clear text with decryptOrClear and then encrypted with the caller's
 * PBE_EncryptionService when one is given. On import, values are decrypted with the caller's
 * PBE_DecryptionService when given and then put back into local form with encryptOrClear. Outside
 * import and export, most methods demand values that isEncrypted accepts and throw
 * IllegalArgumentException otherwise.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.services.GroupMapping;
import com.bea.wli.sb.services.RoleMapping;
import com.bea.wli.sb.services.UserMapping;
import com.bea.wli.sb.services.Username;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

final class EncryptionHelper
{
  /**
   * Local encryption service; the constructor rejects null, so it is set for the life of the
   * helper.
   */
  private final EncryptionService _es;


  EncryptionHelper(EncryptionService es)
  {
    if (es == null)
      throw new IllegalArgumentException();
    _es = es;
  }


  /**
   * These four delegate unchanged to the wrapped service; the conversion methods below use them to
   * move values between the local form and the transport form.
   */
  String decrypt(String s) { return _es.decrypt(s); }

  String decryptOrClear(String s) { return _es.decryptOrClear(s); }

  String encryptOrClear(String s) { return _es.encryptOrClear(s); }

  boolean isEncrypted(String s) { return _es.isEncrypted(s); }


  /**
   * Reads the pair's username and password as strings and hands them to the string overload, which
   * does the null checks and any re-encryption.
   */
  ServiceAccountUserPassword toXML(boolean isExport, UsernamePassword unp, PBE_EncryptionService es) throws PBE_Exception
  {
    if (unp == null)
      throw new IllegalArgumentException();

    final String username = unp.getUsername();
    final String password = unp.getPasswordString();

    return toXML(isExport, username, password, es);
  }


  ServiceAccountUserPassword toXML(
    boolean isExport, String username, String password, PBE_EncryptionService es)
    throws PBE_Exception
  {
    if (username == null)
      throw new IllegalArgumentException();
    if (password == null)
      throw new IllegalArgumentException();

    // Export turns local values into transport values: decryptOrClear yields clear text, and es,
    // if present, re-encrypts it. With es null the XML carries clear text. Without export the
    // stored values are copied unchanged.
    if (isExport) {
      username = decryptOrClear(username);
      password = decryptOrClear(password);
      if (es != null) {
        username = es.encrypt(username);
        password = es.encrypt(password);
      }
    }

    final ServiceAccountUserPassword xml =
      ServiceAccountUserPassword.Factory.newInstance();
    xml.setUsername(username);
    xml.setPassword(password);
    return xml;
  }


  /**
   * Same as the four-argument form with bypassUsernameCheck false, so outside import both the
   * username and the password must already be encrypted.
   */
  UsernamePassword fromXML(
    boolean isImport, ServiceAccountUserPassword unp, PBE_DecryptionService ds)
    throws PBE_Exception
  {
    return fromXML(isImport, unp, ds, false);
  }


  UsernamePassword fromXML(
    boolean isImport, ServiceAccountUserPassword unp, PBE_DecryptionService ds,
    boolean bypassUsernameCheck)
    throws PBE_Exception
  {
    if (unp == null)
      throw new IllegalArgumentException();

    String username = unp.getUsername();
    String password = unp.getPassword();

    if (username == null)
      throw new IllegalArgumentException();
    if (password == null)
      throw new IllegalArgumentException();

    // Import reverses export: ds first removes the transport encryption if present, then
    // encryptOrClear gives the local form that later non-import calls expect.
    if (isImport) {
      if (ds != null) {
        username = new String(ds.decrypt(username));
        password = new String(ds.decrypt(password));
      }
      username = encryptOrClear(username);
      password = encryptOrClear(password);
    } else {
      // bypassUsernameCheck lets a clear username through while the password is still required to
      // be encrypted.
      if (!bypassUsernameCheck && !isEncrypted(username))
        throw new IllegalArgumentException("the username should be encrypted");
      if (!isEncrypted(password))
        throw new IllegalArgumentException("the password should be encrypted");
    }

    return new UsernamePasswordImpl(username, password);
  }


  /**
   * Reads one pair into m, keyed by username with the password as value. It passes
   * bypassUsernameCheck true, so outside import an unencrypted username is accepted.
   */
  void fromXML(
    Ref r, EncryptedStringPairSortedMap m, boolean isImport, ServiceAccountUserPassword up,
    PBE_DecryptionService ds)
    throws PBE_Exception, ValidationException
  {
    if (m == null)
      throw new IllegalArgumentException();

    final UsernamePassword userPass = fromXML(isImport, up, ds, true);

    final String username = userPass.getUsername();
    final String password = userPass.getPasswordString();
    m.put(username, password);
  }


  /**
   * Reads one user mapping and stores it in mappings keyed by the local username. Both names are
   * handled like passwords: decrypted with ds and re-encrypted locally on import, and required to
   * be encrypted otherwise.
   */
  void fromXML(
    EncryptedStringPairSortedMap mappings, boolean isImport, UserMapping m, 
    PBE_DecryptionService ds)
    throws PBE_Exception
  {
    if (mappings == null)
      throw new IllegalArgumentException();
    if (m == null)
      throw new IllegalArgumentException();

    String localUsername = m.getLocalUser();
    String remoteUsername = m.getRemoteUser();

    if (localUsername == null)
      throw new IllegalArgumentException();
    if (remoteUsername == null)
      throw new IllegalArgumentException();

    if (isImport) {
      if (ds != null) {
        localUsername = new String(ds.decrypt(localUsername));
        remoteUsername = new String(ds.decrypt(remoteUsername));
      }
      localUsername = encryptOrClear(localUsername);
      remoteUsername = encryptOrClear(remoteUsername);
    } else {
      if (!isEncrypted(localUsername))
        throw new IllegalArgumentException("the username should be encrypted");
      if (!isEncrypted(remoteUsername))
        throw new IllegalArgumentException("the username should be encrypted");
    }

    mappings.put(localUsername, remoteUsername);
  }


  /**
   * Returns the username in local form. Import decrypts with ds if given and then calls
   * encryptOrClear; otherwise the stored value is returned only if isEncrypted accepts it.
   */
  String fromXML(Username username, boolean isImport, PBE_DecryptionService ds)
    throws PBE_Exception
  {
    if (username == null)
      throw new IllegalArgumentException();

    String u = username.getUsername();
    if (u == null)
      throw new IllegalArgumentException();

    if (isImport) {
      if (ds != null)
        u = new String(ds.decrypt(u));
      u = encryptOrClear(u);
    } else {
      if (!isEncrypted(u))
        throw new IllegalArgumentException("the username should be encrypted");
    }

    return u;
  }


  /**
   * On export, both names go through decryptOrClear and then es, if given, encrypts them from char
   * arrays. Outside export, both must already be encrypted. The checks run before the bean is
   * built, so a failure leaves no partial XML.
   */
  UserMapping userMappingToXML(
    boolean isExport, String localUsername, String remoteUsername, PBE_EncryptionService es)
    throws PBE_Exception
  {
    if (isExport) {
      localUsername = decryptOrClear(localUsername);
      remoteUsername = decryptOrClear(remoteUsername);
      if (es != null) {
        localUsername = es.encrypt(localUsername.toCharArray());
        remoteUsername = es.encrypt(remoteUsername.toCharArray());
      }
    } else {
      if (!isEncrypted(localUsername))
        throw new IllegalArgumentException("the username should be encrypted");
      if (!isEncrypted(remoteUsername))
        throw new IllegalArgumentException("the username should be encrypted");
    }

    final UserMapping xml = UserMapping.Factory.newInstance();
    xml.setLocalUser(localUsername);
    xml.setRemoteUser(remoteUsername);
    return xml;
  }


  GroupMapping groupMappingToXML(
    boolean isExport, String group, String remoteUsername, PBE_EncryptionService es)
    throws PBE_Exception
  {
    // Export encrypts the names as given, with es only. Otherwise both pass through encryptOrClear
    // before they are written.
    if (isExport) {
      if (es != null) {
        group = es.encrypt(group.toCharArray());
        remoteUsername = es.encrypt(remoteUsername.toCharArray());
      }
    } else {
      group = encryptOrClear(group);
      remoteUsername = encryptOrClear(remoteUsername);
    }

    final GroupMapping xml = GroupMapping.Factory.newInstance();
    xml.setGroup(group);
    xml.setRemoteUser(remoteUsername);

    return xml;
  }


  RoleMapping roleMappingToXML(
    boolean isExport, String role, String remoteUsername, PBE_EncryptionService es)
    throws PBE_Exception
  {
    // Export and non-export handle role and remote user the same way as group mappings.
    if (isExport) {
      if (es != null) {
        role = es.encrypt(role.toCharArray());
        remoteUsername = es.encrypt(remoteUsername.toCharArray());
      }
    } else {
      role = encryptOrClear(role);
      remoteUsername = encryptOrClear(remoteUsername);
    }

    final RoleMapping xml = RoleMapping.Factory.newInstance();
    xml.setRole(role);
    xml.setRemoteUser(remoteUsername);

    return xml;
  }


  /**
   * On export, the username is brought to clear text and then re-encrypted with es when present.
   * Otherwise it must already be encrypted.
   */
  Username toXML(boolean isExport, String username, PBE_EncryptionService es)
    throws PBE_Exception
  {
    if (isExport) {
      username = decryptOrClear(username);
      if (es != null)
        username = es.encrypt(username.toCharArray());
    } else {
      if (!isEncrypted(username))
        throw new IllegalArgumentException("the username should be encrypted");
    }

    final Username xml = Username.Factory.newInstance();
    xml.setUsername(username);
    return xml;
  }


  private void validateUsername(String username)
  {
    if (username == null)
      throw new IllegalArgumentException();
    ServiceAccountValidator.validateUsername(username);
    if (isEncrypted(username))
      throw new IllegalArgumentException("invalid username");
  }


  private void validatePassword(String password)
  {
    if (password == null)
      throw new IllegalArgumentException();
    ServiceAccountValidator.validatePassword(password);
    if (isEncrypted(password))
      throw new IllegalArgumentException("invalid password");
  }
}
