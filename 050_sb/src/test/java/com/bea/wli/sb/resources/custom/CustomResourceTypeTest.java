/*
 * Runs a standalone config service in a fresh temporary folder for each test, with a custom Note
 * resource type registered through ResourceManagerImpl. Setup has a fixed order: the logger is
 * initialized, the service is created, the manager is initialized with it and the provider
 * registered, and only then is the service started. Session s1 is then opened and project p
 * created in it. The tests create a Note through CreateResourceTask in s1. A valid note commits
 * and is then deleted in session s2. An empty note gets a CannotCommit diagnostic from
 * Note.validate, and its commit throws SessionConflictException.
 */
package com.bea.wli.sb.resources.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.alsb.resources.custom.ResourceProvider;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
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

/**
 * A custom resource type, registered through the custom resource SDK's manager, in a config
 * session: a resource is created, committed and deleted; one that its provider finds invalid is
 * refused with the provider's diagnostic.
 */
public class CustomResourceTypeTest {

  /**
   * A new folder per test keeps domains from sharing state; it is removed after the test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");
  /**
   * The type "Note" must equal NoteProvider.getTypeId and the typeId set in resource().
   */
  private final Ref note = Ref.makeResourceRef("Note", project, "n1");

  /** A note: its text; an empty note is invalid. */
  static final class Note implements ResourceInstanceData {
    /**
     * The whole state of a note; empty text makes it invalid.
     */
    final String text;

    Note(String text) {
      this.text = text;
    }

    /**
     * A note has no keys, no external references and no environment values; both setters return
     * the same instance unchanged.
     */
    public Object getKeyValue(String key) { return null; }
    public Set<Ref> getExternalReferences() { return Collections.emptySet(); }
    public Collection<NonQualifiedEnvValue> getEnvValues() { return Collections.emptyList(); }
    public ResourceInstanceData setEnvValues(Collection<NonQualifiedEnvValue> values) { return this; }
    public ResourceInstanceData setExternalReferences(Map<Ref, Ref> references) { return this; }
    /**
     * Strings are immutable, so sharing text between the copies is enough.
     */
    public ResourceInstanceData clone() { return new Note(text); }
    /**
     * Encodes as UTF-8, the same charset that NoteProvider.parse decodes, so text survives a round
     * trip.
     */
    public byte[] serialize() { return text.getBytes(StandardCharsets.UTF_8); }

    public void validate(Diagnostics diags) {
      if (text.isEmpty()) {
        // The message "empty note" is what resourceItsProviderFindsInvalidIsRefused asserts.
        diags.add(Diagnostic.mkCannotCommit(0, null, "empty note", null));
      }
    }
  }

  static final class NoteProvider implements ResourceProvider {
    public String getTypeId() { return "Note"; }
    public String getDisplayName(Locale locale) { return "Note"; }
    /**
     * No UI binding is supplied.
     */
    public ResourceUIBinding getUIBinding(Locale locale) { return null; }
    public ResourceInstanceData parse(byte[] bytes) { return new Note(new String(bytes, StandardCharsets.UTF_8)); }

    public ResourceProviderConfiguration getProviderConfiguration() {
      ResourceProviderConfiguration cfg = ResourceProviderConfiguration.Factory.newInstance();
      // Resources of this type take the file extension "note".
      cfg.setExtension("note");
      return cfg;
    }
  }

  @Before
  public void startService() throws Exception {
    // When the compiled schema resource is absent, the tests are skipped through an assumption
    // rather than failed.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/sEF1E0BA4EC12FDDB3B9F059AE53F1ACD/index.xsb") != null);
    ALSBDebugLoggerService.init();
    // Both the domain directory and the service's temporary directory live inside the per-test
    // folder.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "custom-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // The manager is bound to cs and the provider registered before cs.start().
    ResourceManagerImpl.init(cs);
    ResourceManagerImpl.getInstance().registerProvider(new NoteProvider());
    cs.start();
    cs.getSessionMBean().createSession("s1");
    // Project p is created in s1 but not committed; each test commits it together with its
    // resource.
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs stays null when the assumption fails or creation throws, so there is nothing to shut
    // down.
    if (cs != null) {
      cs.shutdown();
    }
  }

  /**
   * Wraps a Note of the given text as a resource of type "Note".
   */
  private static ResourceDataObject resource(String text) {
    ResourceDataObject res = new ResourceDataObject();
    res.setTypeId("Note");
    res.setDesc("a note");
    res.setRid(new Note(text));
    return res;
  }

  @Test
  public void resourceIsCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", note, resource("hello"));
    cs.getSessionMBean().commitSession("s1");
    // The context for a null session is read after the commit to see the committed state.
    assertTrue(cs.getConfigContext(null).exists(note));

    // The deletion runs in a second session, s2.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", note);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(note));
  }

  @Test
  public void resourceItsProviderFindsInvalidIsRefused() throws Exception {
    CreateResourceTask.createResource(cs, "s1", note, resource(""));
    // Diagnostics are read from s1's session data right after creation, before any commit.
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(note);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    assertEquals("empty note", diags.getDiagnostics().iterator().next().getMessage());
    try {
      cs.getSessionMBean().commitSession("s1");
      // Reaching this line means the commit went through.
      fail("an invalid custom resource was committed");
    } catch (SessionConflictException expected) {
      // After the refused commit the note is absent from the context with no session.
      assertFalse(cs.getConfigContext(null).exists(note));
    }
  }
}
