/*
 * Runs the CreateSeedFile main class in a fresh Java process inside a temporary directory, then
 * checks the wliconfig files it leaves behind. Each test gets an empty folder from the rule and
 * launches the tool with chosen arguments. It then reads the wli-domain-id property back from the
 * seed file and from its backup.
 */
package com.bea.wli.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the seed file tool as the command-line program it is, in a working directory of its own.
 */
public class CreateSeedFileTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Builds "java -cp <this JVM's class path> CreateSeedFile args" so the child sees the same
   * classes. Stderr is merged into stdout, and all output is read before waitFor so a full pipe
   * cannot stall the child. A nonzero exit code fails the test.
   */
  private String run(File dir, String... args) throws Exception {
    String[] cmd = new String[4 + args.length];
    cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    cmd[1] = "-cp";
    cmd[2] = System.getProperty("java.class.path");
    cmd[3] = CreateSeedFile.class.getName();
    System.arraycopy(args, 0, cmd, 4, args.length);
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
    assertEquals(0, p.waitFor());
    return out;
  }

  /**
   * Returns null when the file has no wli-domain-id entry.
   */
  private static String seedIn(File file) throws Exception {
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      props.load(in);
    }
    return props.getProperty("wli-domain-id");
  }

  @Test
  public void writesSeedAndBackupIntoWliconfig() throws Exception {
    File dir = tmp.getRoot();
    run(dir, "s3cr3t-seed");
    assertEquals("s3cr3t-seed", seedIn(new File(dir, "wliconfig/wli-domain-id.properties")));
    assertEquals("s3cr3t-seed", seedIn(new File(dir, "wliconfig/wli-domain-id.properties.backup")));
  }

  @Test
  public void existingSeedIsKeptButMissingBackupIsWritten() throws Exception {
    File dir = tmp.getRoot();
    run(dir, "first");
    // With the backup gone, the second run sees the seed file but no backup.
    assertTrue(new File(dir, "wliconfig/wli-domain-id.properties.backup").delete());
    String out = run(dir, "second");
    assertTrue(out, out.contains("Seed file already exist"));
    assertEquals("first", seedIn(new File(dir, "wliconfig/wli-domain-id.properties")));
    assertEquals("second", seedIn(new File(dir, "wliconfig/wli-domain-id.properties.backup")));
  }

  @Test
  public void usageWritesNothing() throws Exception {
    File dir = tmp.getRoot();
    String out = run(dir);
    assertTrue(out, out.startsWith("Usage: java com.bea.wli.util.CreateSeedFile seed"));
    assertFalse(new File(dir, "wliconfig").exists());
  }
}
