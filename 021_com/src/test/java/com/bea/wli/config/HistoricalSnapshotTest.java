/*
 * Starts a standalone config service the way ConfigServiceSessionTest does, reusing its
 * NoteTypeDef. The test commits one session, records a date, commits a second session that changes
 * one project, and then asks for a digest snapshot at the recorded date limited to the other
 * project. It is skipped when the compiled config schemas are absent.
 */
package com.bea.wli.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.GetSnapshotTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;

/**
 * A snapshot of the configuration as it was at an earlier date.
 */
public class HistoricalSnapshotTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;

  @Before
  public void startService() throws Exception {
    // The same class-path probe as ConfigServiceSessionTest.schemasPresent, written inline.
    assumeTrue("compiled XML schemas of the config framework not on the classpath",
        HistoricalSnapshotTest.class.getClassLoader()
            .getResource("schemaorg_apache_xmlbeans/system/sFA3CCFDCF8870238452716DC7F14F4BE/index.xsb") != null);
    cs = StandaloneConfigService.createConfigService("server1", "test-" + System.nanoTime(),
        new ProductInfo("Test", "1.0"), tmp.newFolder("config"));
    cs.registerTypeDef(new ConfigServiceSessionTest.NoteTypeDef());
    cs.start();
  }

  @After
  public void stopService() {
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void snapshotOfOneProjectAtAnEarlierDate() throws Exception {
    Ref p = Ref.makeProjectRef("p");
    Ref q = Ref.makeProjectRef("q");
    Ref noteP = Ref.makeResourceRef("Note", p, "n1");
    Ref noteQ = Ref.makeResourceRef("Note", q, "n1");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", p, LocationProperties.DEFAULT_PROPS);
    CreateLocationTask.createLocation(cs, "s1", q, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", noteP, "hello");
    CreateResourceTask.createResource(cs, "s1", noteQ, "hello");
    cs.getSessionMBean().commitSession("s1");
    // The sleeps leave at least 20 ms between the first commit, the recorded date and the second
    // commit, so the date falls strictly between the two commits even with a coarse clock.
    Thread.sleep(20);
    Date before = new Date();
    Thread.sleep(20);

    cs.getSessionMBean().createSession("s2");
    // Only noteQ changes after the date, and noteP keeps its first value.
    UpdateResourceTask.updateResource(cs, "s2", noteQ, "hello again");
    cs.getSessionMBean().commitSession("s2");

    // The domain names only project p, and before is the point in time whose state is asked for.
    Snapshot<Digest> snapshot = GetSnapshotTask.getDigestSnapshot(cs, null,
        new RefValueDomain(null, Collections.singleton(p)), before);
    assertTrue(snapshot.getValues().containsKey(noteP));
    // noteQ lies in project q, outside the domain, so it must be absent however its history looks.
    assertFalse(snapshot.getValues().containsKey(noteQ));
  }
}
