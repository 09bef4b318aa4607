/*
 * Exercises OfflineSecurityService outside a running server. Before any test, a temporary domain
 * root holding security/SerializedSystemIni.dat is set as weblogic.RootDirectory. The kernel
 * identity then obtains a SecurityModule whose encryption service round-trips a password, and a
 * Principal that is not an AuthenticatedSubject causes IllegalStateException.
 */
package com.bea.wli.sb.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.Principal;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The offline security service, as a tool outside the server uses it: the kernel identity gets the
 * security module, whose encryption service works with the domain's secret; other callers are refused.
 */
public class OfflineSecurityServiceTest {
  @ClassRule
  public static TemporaryFolder domain = new TemporaryFolder();

  @BeforeClass
  public static void domainSecret() throws Exception {
    File security = domain.newFolder("security");
    Files.write(new File(security, "SerializedSystemIni.dat").toPath(), "domain secret of the test".getBytes("UTF-8"));
    // This is a JVM-wide system property, set once here and left set for any later test in the
    // same JVM.
    System.setProperty("weblogic.RootDirectory", domain.getRoot().getPath());
  }

  @Test
  public void kernelIdentityGetsTheModuleWithTheDomainsEncryption() {
    AuthenticatedSubject kernel = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    OfflineSecurityService service = new OfflineSecurityService();
    SecurityModule module = service.getSecurityService(kernel);
    // Repeated calls with the kernel identity return the same module instance.
    assertSame(module, service.getSecurityService(kernel));
    EncryptionService es = module.getEncryptionService();
    String encrypted = es.encrypt("weblogic1");
    assertNotEquals("weblogic1", encrypted);
    // The ciphertext differs from the plain text, is recognised as encrypted, and decrypts back to
    // the original.
    assertTrue(es.isEncrypted(encrypted));
    assertEquals("weblogic1", es.decrypt(encrypted));
  }

  @Test(expected = IllegalStateException.class)
  public void aPrincipalThatIsNoSubjectIsRefused() {
    new OfflineSecurityService().getSecurityService(new Principal() {
      public String getName() { return "system"; }
    });
  }
}
