/*
 * Checks a service account's username/password changes against an in-memory Realm that plays both
 * credential mapper and credential manager. A ChangeRecord is built for one account, filled with
 * create or delete changes, and executed against the realm. The realm keeps passwords and user
 * mappings per resource string, and getUsernamePassword reads through the mapping to the stored
 * password. One test reads a stored credential back for a mapped user. The other shows that a
 * refused delete marks the record failed and keeps later changes in it from being applied.
 */
package com.bea.wli.sb.security.credentials.unp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.ServiceAccountResource;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.security.credentials.CredentialManagerService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.spi.Resource;

/**
 * A service account's username/password goes into the realm's credential store through the
 * credential mapper changes of a ChangeRecord, and comes back through the credential API.
 */
public class UsernamePasswordCredentialTest {

  private static final String ACCOUNT = "ServiceAccount$accounts$partner";

  /**
   * The realm's credential mapper, which the server hands in: credentials and user mappings kept
   * by resource id. Removing what is not there is refused, as the server's mapper does.
   */
  private static final class Realm implements UsernamePasswordCredentialMapperAdapter, CredentialManagerService {
    /**
     * Keyed by the resource's toString, then by remote user; the inner value is that user's
     * password.
     */
    final Map<String, Map<String, String>> passwords = new HashMap<String, Map<String, String>>();
    /**
     * Keyed by the resource's toString, then by local user (or "<anonymous>"); the inner value is
     * the remote user.
     */
    final Map<String, Map<String, String>> mappings = new HashMap<String, Map<String, String>>();

    /**
     * Returns the inner map for a resource, creating and storing an empty one on first use, so a
     * lookup for an unknown resource leaves an empty entry behind instead of returning null. Two
     * resource objects share an entry exactly when their toString values are equal.
     */
    private static Map<String, String> at(Map<String, Map<String, String>> m, Resource r) {
      Map<String, String> v = m.get(r.toString());
      if (v == null) {
        m.put(r.toString(), v = new HashMap<String, String>());
      }
      return v;
    }

    /**
     * Empty body, so the mapper always counts as available.
     */
    public void checkCredentialMapperAvailable() {
    }

    public CredMapperChangeResult setRemoteUser(Resource r, String user, String password) {
      at(passwords, r).put(user, password);
      return new CredMapperChangeResult(true, null);
    }

    public CredMapperChangeResult deleteRemoteUser(Resource r, String user) {
      boolean had = at(passwords, r).remove(user) != null;
      // The first result argument is true either way. A missing user shows up only as the
      // exception carried in the result, which is null when something was actually removed.
      return new CredMapperChangeResult(true, had ? null : new IllegalStateException("no credential for " + user));
    }

    public CredMapperChangeResult setUserMapping(Resource r, String local, String remote) {
      at(mappings, r).put(local, remote);
      return new CredMapperChangeResult(true, null);
    }

    public CredMapperChangeResult deleteUserMapping(Resource r, String local) {
      boolean had = at(mappings, r).remove(local) != null;
      return new CredMapperChangeResult(true, had ? null : new IllegalStateException("no mapping for " + local));
    }

    public CredMapperChangeResult setAnonymousUserMapping(Resource r, String remote) {
      // Kept as an ordinary mapping under the local name "<anonymous>".
      return setUserMapping(r, "<anonymous>", remote);
    }

    public CredMapperChangeResult deleteAnonymousUserMapping(Resource r) {
      return deleteUserMapping(r, "<anonymous>");
    }

    /**
     * Does two lookups: subject to remote user through mappings, then remote user to password.
     * After the first test's changes, "alice" maps to "partner-user", whose password is "s3cret".
     * Any missing link yields null, not an exception.
     */
    public UsernamePassword getUsernamePassword(AuthenticatedSubject initiator, String subject, Resource r, ContextHandler ctx) {
      String remote = at(mappings, r).get(subject);
      String password = remote == null ? null : at(passwords, r).get(remote);
      return password == null ? null : new UsernamePasswordImpl(remote, password);
    }

    public UsernamePassword getUsernamePassword(AuthenticatedSubject initiator, AuthenticatedSubject subject, Resource r, ContextHandler ctx) {
      throw new UnsupportedOperationException();
    }

    public KeyPairCredential getKeyPair(AuthenticatedSubject initiator, AuthenticatedSubject subject, Resource r, ContextHandler ctx) {
      return null;
    }

    public KeyPairCredential getKeyPair(AuthenticatedSubject initiator, String alias, Resource r, ContextHandler ctx) {
      return null;
    }

    public boolean hasKeyPair(AuthenticatedSubject initiator, AuthenticatedSubject subject, Resource r, ContextHandler ctx) {
      return false;
    }

    public boolean hasKeyPair(AuthenticatedSubject initiator, String subject, Resource r, ContextHandler ctx) {
      return false;
    }
  }

  private static ChangeRecord record() {
    return new ChangeRecord(new ChangeDescriptor(Ref.parseGlobalName(ACCOUNT)) {
    });
  }

  @Test
  public void storedCredentialIsReadBack() {
    Realm realm = new Realm();
    ChangeRecord r = record();
    r.addChange(new CreateRemoteUser(new ServiceAccountResource(ACCOUNT), "partner-user", "s3cret"));
    r.addChange(new CreateUserMapping(new ServiceAccountResource(ACCOUNT), "alice", "partner-user"));
    r.execute(realm);
    // Both changes succeed, so the record reports no failure.
    assertFalse(r.failed());

    UsernamePassword up = realm.getUsernamePassword(null, "alice", new ServiceAccountResource(ACCOUNT), null);
    assertEquals("partner-user", up.getUsername());
    assertEquals("s3cret", new String(up.getPassword()));
    // A different account string gets its own empty maps, so the same local user finds nothing
    // there.
    assertNull(realm.getUsernamePassword(null, "alice", new ServiceAccountResource("ServiceAccount$accounts$other"), null));
  }

  @Test
  public void removingMissingCredentialIsRefusedAndStopsTheRecord() {
    Realm realm = new Realm();
    ChangeRecord r = record();
    // Nothing is stored yet, so the realm answers this delete with an exception in its result.
    r.addChange(new DeleteRemoteUser(new ServiceAccountResource(ACCOUNT), "partner-user", "old"));
    r.addChange(new CreateUserMapping(new ServiceAccountResource(ACCOUNT), "alice", "partner-user"));
    r.execute(realm);

    assertTrue(r.failed());
    // the record stops at the refused change: the mapping after it is never made
    assertFalse(Realm.at(realm.mappings, new ServiceAccountResource(ACCOUNT)).containsKey("alice"));
  }
}
