/*
 * Checks that a service account's remote username and password, and a local user's mapping to that
 * remote user, are written through UsernamePasswordCredentialMapperAdapterImpl into the realm's
 * default credential mapper. They are read back through WLSCredentialManagerServiceImpl. module()
 * gives the adapter a security module whose realm has just that one mapper. An adapter made with
 * false as its second argument must refuse changes without starting them.
 */
package com.bea.wli.sb.security.credentials.unp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.AccessController;

import org.junit.Test;

import com.bea.wli.sb.security.InternalSecurityModule;
import com.bea.wli.sb.security.ServiceAccountResourceV2;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.WLSCredentialManagerServiceImpl;

import weblogic.management.security.RealmMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.credentials.DefaultCredentialMapper;
import weblogic.security.service.CredentialManager;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * A service account's remote user and a local user's mapping to it are written through the
 * credential mapper adapter into the realm's credential mapper, and read back through the
 * credential manager service.
 */
public class UsernamePasswordCredentialMappingTest {
  /**
   * The kernel identity, obtained in a privileged block. Both the mapper and the credential
   * manager are looked up under it for the default realm.
   */
  private static final AuthenticatedSubject KERNEL =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /** The security module as far as the adapter uses it: the realm, with the realm's one credential mapper. */
  private static InternalSecurityModule module() {
    // The default realm's credential manager service is cast to DefaultCredentialMapper, so the
    // test depends on that being the realm's mapper.
    final DefaultCredentialMapper mapper = (DefaultCredentialMapper) SecurityServiceManager.getSecurityService(
        KERNEL, SecurityServiceManager.getDefaultRealmName(), SecurityService.ServiceType.CREDENTIALMANAGER);
    final RealmMBean realm = (RealmMBean) Proxy.newProxyInstance(RealmMBean.class.getClassLoader(),
        new Class<?>[] {RealmMBean.class}, new InvocationHandler() {
          public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
            if (m.getName().equals("getCredentialMappers")) {
              // The realm lists only this mapper, and lookupCredentialMapper finds it only by its
              // own name, returning null for any other name.
              return new CredentialMapperMBean[] {mapper};
            }
            if (m.getName().equals("lookupCredentialMapper")) {
              return mapper.getName().equals(args[0]) ? mapper : null;
            }
            // Any other realm call throws, so the test fails if the adapter uses more of the realm
            // than these two methods.
            throw new UnsupportedOperationException(m.getName());
          }
        });
    return (InternalSecurityModule) Proxy.newProxyInstance(InternalSecurityModule.class.getClassLoader(),
        new Class<?>[] {InternalSecurityModule.class}, new InvocationHandler() {
          public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
            if (m.getName().equals("getRealmMBean")) {
              return realm;
            }
            throw new UnsupportedOperationException(m.getName());
          }
        });
  }

  private static CredentialManagerService credentialService() {
    // Reads through the same default realm's credential manager, so it sees what the adapter wrote
    // into the mapper.
    return WLSCredentialManagerServiceImpl.getInstance((CredentialManager) SecurityServiceManager.getSecurityService(
        KERNEL, SecurityServiceManager.getDefaultRealmName(), SecurityService.ServiceType.CREDENTIALMANAGER));
  }

  @Test
  public void mappedUserReadsBackRemoteCredential() {
    UsernamePasswordCredentialMapperAdapterImpl adapter = UsernamePasswordCredentialMapperAdapterImpl.getInstance(module(), true);
    ServiceAccountResourceV2 res = new ServiceAccountResourceV2("proj/accounts", "partner", "CREDENTIAL_MAP");

    // The remote user is set before the mapping that names it; failed() being false means each
    // change was accepted.
    assertFalse(adapter.setRemoteUser(res, "partner-user", "s3cret").failed());
    assertFalse(adapter.setUserMapping(res, "alice", "partner-user").failed());

    UsernamePassword up = credentialService().getUsernamePassword(KERNEL, "alice", res, null);
    assertEquals("partner-user", up.getUsername());
    assertArrayEquals("s3cret".toCharArray(), up.getPassword());
    // a user with no mapping at the resource gets nothing
    assertNull(credentialService().getUsernamePassword(KERNEL, "bob", res, null));

    // Once the mapping is deleted, the same lookup returns null.
    assertFalse(adapter.deleteUserMapping(res, "alice").failed());
    assertNull(credentialService().getUsernamePassword(KERNEL, "alice", res, null));
  }

  @Test
  public void managedServerRefusesChanges() {
    UsernamePasswordCredentialMapperAdapterImpl adapter = UsernamePasswordCredentialMapperAdapterImpl.getInstance(module(), false);
    CredMapperChangeResult r = adapter.setRemoteUser(new ServiceAccountResourceV2("proj/accounts", "other", "CREDENTIAL_MAP"), "u", "p");
    assertTrue(r.failed());
    // The refusal comes back in the result instead of being thrown: nothing was initiated, and the
    // error is an IllegalStateException.
    assertFalse(r.initiated());
    assertTrue(r.getError() instanceof IllegalStateException);
  }
}
