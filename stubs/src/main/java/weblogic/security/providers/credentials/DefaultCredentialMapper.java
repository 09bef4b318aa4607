// Stand-in for the application server's default credential mapping provider and the realm's
// credential manager service over it: keeps, in memory, per resource id, remote user names with
// their passwords and the mappings of local (server) users to remote users, and hands the mapped
// user's credential out as a javax.resource.spi.security.PasswordCredential for the credential type
// "weblogic.UserPassword". An anonymous initiator uses the mapping of the anonymous user name.
// Mappings are listed through cursors (ListerMBean). The realm has one instance (getInstance).
package weblogic.security.providers.credentials;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.resource.spi.security.PasswordCredential;

import weblogic.management.security.credentials.UserPasswordCredentialMapEditorMBean;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.NotFoundException;
import weblogic.security.SubjectUtils;
import weblogic.security.WLSPrincipals;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.CredentialManager;
import weblogic.security.spi.Resource;

public class DefaultCredentialMapper implements UserPasswordCredentialMapEditorMBean, CredentialManager {
  private static final DefaultCredentialMapper INSTANCE = new DefaultCredentialMapper("DefaultCredentialMapper");

  /** resource id -> remote user -> password */
  private final Map<String, Map<String, String>> passwords = new ConcurrentHashMap<String, Map<String, String>>();
  /** resource id -> local user -> remote user */
  private final Map<String, Map<String, String>> mappings = new ConcurrentHashMap<String, Map<String, String>>();
  private final Map<String, Cursor> cursors = new ConcurrentHashMap<String, Cursor>();
  private final AtomicLong nextCursor = new AtomicLong();
  private final String name;

  public DefaultCredentialMapper(String name) {
    this.name = name;
  }

  /** The realm's credential mapper. */
  public static DefaultCredentialMapper getInstance() {
    return INSTANCE;
  }

  public String getName() {
    return name;
  }

  public String getProviderClassName() {
    return getClass().getName();
  }

  public void setUserPasswordCredential(String resourceId, String remoteUserName, String remotePassword) {
    passwords.computeIfAbsent(resourceId, k -> new ConcurrentHashMap<String, String>()).put(remoteUserName, remotePassword);
  }

  public void removeUserPasswordCredential(String resourceId, String remoteUserName) throws NotFoundException {
    Map<String, String> m = passwords.get(resourceId);
    if (m == null || m.remove(remoteUserName) == null) {
      throw new NotFoundException("no credential of " + remoteUserName + " at " + resourceId);
    }
  }

  public void setUserPasswordCredentialMapping(String resourceId, String wlsUserName, String remoteUserName) {
    mappings.computeIfAbsent(resourceId, k -> new ConcurrentHashMap<String, String>()).put(wlsUserName, remoteUserName);
  }

  public void removeUserPasswordCredentialMapping(String resourceId, String wlsUserName) throws NotFoundException {
    Map<String, String> m = mappings.get(resourceId);
    if (m == null || m.remove(wlsUserName) == null) {
      throw new NotFoundException("no mapping of " + wlsUserName + " at " + resourceId);
    }
  }

  public String getRemotePassword(String resourceId, String remoteUserName) throws NotFoundException {
    Map<String, String> m = passwords.get(resourceId);
    String pw = m == null ? null : m.get(remoteUserName);
    if (pw == null) {
      throw new NotFoundException("no credential of " + remoteUserName + " at " + resourceId);
    }
    return pw;
  }

  public String listMappings(String resourceId) {
    Map<String, String> m = mappings.get(resourceId);
    List<Map.Entry<String, String>> l = new ArrayList<Map.Entry<String, String>>();
    if (m != null) {
      l.addAll(new java.util.TreeMap<String, String>(m).entrySet());
    }
    String id = "cursor-" + nextCursor.incrementAndGet();
    cursors.put(id, new Cursor(l.iterator()));
    return id;
  }

  public String getCurrentMappingWLSUserName(String cursor) throws InvalidCursorException {
    return current(cursor).getKey();
  }

  public String getCurrentMappingRemoteUserName(String cursor) throws InvalidCursorException {
    return current(cursor).getValue();
  }

  public boolean haveCurrent(String cursor) throws InvalidCursorException {
    return cursor(cursor).current != null;
  }

  public void advance(String cursor) throws InvalidCursorException {
    cursor(cursor).advance();
  }

  public void close(String cursor) throws InvalidCursorException {
    if (cursors.remove(cursor) == null) {
      throw new InvalidCursorException("no cursor " + cursor);
    }
  }

  public Object[] getCredentials(AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource,
      ContextHandler handler, String credType) {
    String user = SubjectUtils.isUserAnonymous(initiator) ? WLSPrincipals.getAnonymousUsername()
        : SubjectUtils.getUsername(initiator);
    return getCredentials(requestor, user, resource, handler, credType);
  }

  public Object[] getCredentials(AuthenticatedSubject requestor, String initiator, Resource resource,
      ContextHandler handler, String credType) {
    if (!"weblogic.UserPassword".equals(credType) || resource == null) {
      return new Object[0];
    }
    String resourceId = resource.toString();
    Map<String, String> m = mappings.get(resourceId);
    String remote = m == null ? null : m.get(WLSPrincipals.isAnonymousUsername(initiator)
        ? WLSPrincipals.getAnonymousUsername() : initiator);
    Map<String, String> p = remote == null ? null : passwords.get(resourceId);
    String pw = p == null ? null : p.get(remote);
    if (pw == null) {
      return new Object[0];
    }
    return new Object[] {new PasswordCredential(remote, pw.toCharArray())};
  }

  private Cursor cursor(String id) throws InvalidCursorException {
    Cursor c = cursors.get(id);
    if (c == null) {
      throw new InvalidCursorException("no cursor " + id);
    }
    return c;
  }

  private Map.Entry<String, String> current(String id) throws InvalidCursorException {
    Map.Entry<String, String> e = cursor(id).current;
    if (e == null) {
      throw new InvalidCursorException("cursor " + id + " is past its end");
    }
    return e;
  }

  private static final class Cursor {
    private final Iterator<Map.Entry<String, String>> it;
    private Map.Entry<String, String> current;

    Cursor(Iterator<Map.Entry<String, String>> it) {
      this.it = it;
      advance();
    }

    void advance() {
      current = it.hasNext() ? it.next() : null;
    }
  }
}
