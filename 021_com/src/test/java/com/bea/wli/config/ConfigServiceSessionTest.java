package com.bea.wli.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.ChangeResourceIdentityTask;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.ResourceQueryTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;

/**
 * A session of the config service: resources created, updated and deleted in it show in the
 * session at once and in the core configuration only once the session is committed, and
 * resources that fail validation are reported in the session.
 */
public class ConfigServiceSessionTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;

  /** A resource type whose data is a string; a string starting with "bad" is invalid. */
  static final class NoteTypeDef extends TypeDef {
    NoteTypeDef() {
      super("Note", new String[0], "note");
    }

    public ValueRepresentation getPersistedValueRepresentation() {
      return ValueRepresentation.DEFAULT;
    }

    public ValueRepresentation getExportedValueRepresentation() {
      return ValueRepresentation.DEFAULT;
    }

    public Set<Ref> computeExternalReferences(Object componentInstance) {
      return Collections.emptySet();
    }

    public void checkWellFormed(Ref ref, Object object, Diagnostics diagnostics, DiagnosticContext context) {
      checkWellFormedClass(object, String.class, diagnostics, context);
    }

    public void validate(Ref ref, Object object, Diagnostics diagnostics, DiagnosticContext context) {
      if (((String) object).startsWith("bad")) {
        diagnostics.add(Diagnostic.mkCannotCommit(0, null, "note is bad", null));
      }
    }

    public Object changeIdentity(Ref oldRef, Ref newRef, Object configData) {
      return configData;
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object configData) {
      return Collections.emptyList();
    }

    public Object setEnvValues(Ref ref, Object configData, Collection<NonQualifiedEnvValue> newValues) {
      return configData;
    }

    public boolean hasSensitiveInformation(Ref ref, Object object) {
      return false;
    }

    public Object getCopyOf(Object object) {
      return object;
    }

    public Object modifyReferences(Map<Ref, Ref> newOldRefs, Object object) {
      return object;
    }
  }

  private static boolean schemasPresent() {
    return ConfigServiceSessionTest.class.getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/sFA3CCFDCF8870238452716DC7F14F4BE/index.xsb") != null;
  }

  @Before
  public void startService() throws Exception {
    assumeTrue("compiled XML schemas of the config framework not on the classpath", schemasPresent());
    cs = StandaloneConfigService.createConfigService("server1", "test-" + System.nanoTime(),
        new ProductInfo("Test", "1.0"), tmp.newFolder("config"));
    cs.registerTypeDef(new NoteTypeDef());
    cs.start();
  }

  @After
  public void stopService() {
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void resourceChangesReachTheCoreOnCommit() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref note = Ref.makeResourceRef("Note", project, "n1");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);

    CreateResourceTask.createResource(cs, "s1", note, "hello");
    assertEquals("hello", GetResourceDataTask.getResourceData(cs, "s1", note));
    assertFalse(cs.getConfigContext(null).exists(note));

    UpdateResourceTask.updateResource(cs, "s1", note, "hello again");
    cs.getSessionMBean().commitSession("s1");

    assertEquals("hello again", GetResourceDataTask.getResourceData(cs, note));

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", note);
    assertTrue(cs.getConfigContext(null).exists(note));
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(note));
  }

  @Test
  public void resourceRenamedAndRenamedBackStaysChangedInTheSession() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref note = Ref.makeResourceRef("Note", project, "n1");
    Ref renamed = Ref.makeResourceRef("Note", project, "n2");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", note, "hello");

    ChangeResourceIdentityTask.changeResourceIdentity(cs, "s1", note, renamed);
    ChangeResourceIdentityTask.changeResourceIdentity(cs, "s1", renamed, note);

    ResourceQuery query = new ResourceQuery("Note");
    query.setChangedInSessionOnly(true);
    assertEquals(Collections.singleton(note), ResourceQueryTask.resourceQuery(cs, "s1", true, query));
  }

  @Test
  public void invalidResourceIsReportedInTheSession() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref note = Ref.makeResourceRef("Note", project, "n1");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);

    CreateResourceTask.createResource(cs, "s1", note, "bad note");

    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(note);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a session with an invalid resource was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(note));
    }
  }

  @Test
  public void activationNotificationCarriesListenerEdits() throws Exception {
    final Ref project = Ref.makeProjectRef("p");
    final Ref added = Ref.makeResourceRef("Note", project, "n2");
    final List<Ref> notified = new ArrayList<Ref>();
    cs.registerSessionListener(new SessionListener() {
      public void beforeSessionCreate(String sessionName, Map<Object, Object> sessionContext) {}
      public void afterSessionCreate(String sessionName, boolean success, Map<Object, Object> operationContext) {}
      public void beforeSessionInstantiate(String sessionName, Map<Object, Object> sessionContext) {}
      public void afterSessionInstantiate(String sessionName, boolean success, Map<Object, Object> operationContext) {}
      public void beforeSessionDiscard(String sessionName, Collection<DiffEntry> diffs, Map<Object, Object> operationContext) {}
      public void afterSessionDiscard(String sessionName, Map<Object, Object> operationContext) {}

      public void beforeSessionActivate(String sessionName, List<ChangeDescriptor> changes, Map<Object, Object> sessionContext)
          throws Exception {
        CreateResourceTask.createResource(cs, sessionName, added, "from listener");
      }

      public void afterSessionActivate(String sessionName, boolean success, Collection<DiffEntry> diffs, Map<Object, Object> operationContext) {
        for (DiffEntry diff : diffs) {
          notified.add(diff.getRef());
        }
      }
    });
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("Note", project, "n1"), "hello");

    cs.getSessionMBean().commitSession("s1");

    assertTrue(cs.getConfigContext(null).exists(added));
    assertTrue(notified.contains(added));
  }
}
