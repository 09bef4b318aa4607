/*
 * Runs the WS-Policy resource type inside a standalone config service kept in a temporary folder.
 * Setup registers the type's descriptor, starts the service, opens session s1 and creates project
 * p, and each test then works in that session. One test creates and commits a policy with a
 * wsu:Id, then deletes it in a second session. The other checks that a policy reusing a built-in
 * policy's id gets a CannotCommit diagnostic and fails to commit. Teardown shuts the service down
 * only when setup got as far as creating it.
 */
package com.bea.wli.sb.resources.wspolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.ResourceManager;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;

/**
 * The WS-Policy resource type, registered as the program registers it, in a config session: a
 * policy with a wsu:Id is created (checked by the WLS 9.2 provider's policy validator), committed
 * and deleted; one whose id is that of a built-in policy is refused with the validator's diagnostic.
 */
public class WsPolicyResourceTypeTest {

  /**
   * Opening of a wsp:Policy root, left unclosed so each test appends its own wsu:Id attribute and
   * then either '/>' or its children and closing tag.
   */
  private static final String OPEN = "<wsp:Policy xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy'"
      + " xmlns:wsu='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd'";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  /**
   * Project p holds the resource 'signing' of type Policy, and both tests create and check this
   * one ref.
   */
  private final Ref project = Ref.makeProjectRef("p");
  private final Ref policy = Ref.makeResourceRef("Policy", project, "signing");

  @Before
  public void startService() throws Exception {
    // Marks every test as skipped, not failed, when the compiled schema index is missing from the
    // classpath.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s12892C37C0AAA022E9EB17AF52408C9E/index.xsb") != null);
    ALSBDebugLoggerService.init(); // as the service bus's starter does
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    // Built on the proxy platform set just above, whose getInstanceConfiguration returns the proxy
    // itself, every boolean method false and every other method null. The domain and tmp folders
    // live under the rule's temporary folder, which JUnit deletes after each test.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "wspolicy-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // The resource type is registered before start(), then session s1 is opened and project p
    // created in it, and both tests create their policy under p in s1.
    new ResourceManager(cs).registerResource(new WsPolicyResourceDescriptor());
    cs.start();
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // Null when assumeTrue skipped the setup or the setup failed before the service was created.
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void policyWithIdIsCommittedAndDeleted() throws Exception {
    // createEntry takes a description and the policy text, and the id asserted next equals the
    // root's wsu:Id value.
    WsPolicyEntryDocument entry = WsPolicyEntryHelper.createEntry("signs the body", OPEN + " wsu:Id='my-signing'/>");
    assertEquals("my-signing", entry.getWsPolicyEntry().getPolicyId());
    CreateResourceTask.createResource(cs, "s1", policy, entry);
    cs.getSessionMBean().commitSession("s1");
    // The null session context is where the tests look for committed state, before and after the
    // delete.
    assertTrue(cs.getConfigContext(null).exists(policy));

    // The delete runs in its own session s2, committed the same way as s1.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", policy);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(policy));
  }

  @Test
  public void policyWithCannedPolicyIdIsRefused() throws Exception {
    // Sign.xml is the id of a built-in policy, and a null description is passed to show
    // createEntry accepts it.
    WsPolicyEntryDocument entry = WsPolicyEntryHelper.createEntry(null, OPEN + " wsu:Id='Sign.xml'><wsp:All/></wsp:Policy>");
    // createResource does not throw here: the refusal is recorded as a diagnostic in session s1's
    // data, read next.
    CreateResourceTask.createResource(cs, "s1", policy, entry);
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(policy);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // The expected text is the same localized pattern filled with the resource's full name as {0}
    // and the id as {1}.
    assertEquals(Constants.WSPOLICY_VALIDATION_SAME_AS_CANNED_POLICY_ID.get(Constants.getLocale(), policy.getFullName(), "Sign.xml"),
        diags.getDiagnostics().iterator().next().getMessage());
    // Committing while a CannotCommit diagnostic is pending must throw SessionConflictException,
    // and after it the policy must still be absent from the committed configuration.
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a WS-Policy with the id of a built-in policy was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(policy));
    }
  }
}
