/*
 * Checks that a flag file in the old wli-debug-logger format is read when ALSBDebug initializes in
 * a fresh class loader. Its flags must switch the matching loggers on or off, and the old file
 * must be replaced by one in the new format. The test saves both flag files first and
 * restoreFlagFiles puts them back afterwards.
 */
package com.bea.wli.sb.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The flag files are named relative to the working directory and read once per class load, so
 * ALSBDebug is loaded afresh here (other tests in this JVM may have loaded it already).
 */
public class ALSBDebugTest {
  private final File oldFile = new File(ALSBDebug.WLI_DEBUG_FILE_NAME);
  private final File newFile = new File(ALSBDebug.ALSB_DEBUG_FILE_NAME);
  private byte[] oldBefore, newBefore;

  @Test
  public void oldFlagFileIsConvertedAndReplaced() throws Exception {
    // flag files that were there before the test (other tests write them) are put back afterwards
    oldBefore = oldFile.exists() ? Files.readAllBytes(oldFile.toPath()) : null;
    newBefore = newFile.exists() ? Files.readAllBytes(newFile.toPath()) : null;
    // Removing the new-format file leaves the old file as the only one there for the fresh class
    // to read.
    newFile.delete();
    FileOutputStream out = new FileOutputStream(oldFile);
    out.write(("<wli-debug-logger xmlns=\"java:com.bea.wli.debug\">"
        + "<wli-sb-pipeline-debug>true</wli-sb-pipeline-debug>"
        + "<wli-sb-uddi-debug>false</wli-sb-uddi-debug>"
        + "</wli-debug-logger>").getBytes("UTF-8"));
    out.close();

    List<URL> urls = new ArrayList<URL>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
      urls.add(new File(entry).toURI().toURL());
    // The parent is the platform loader, not the application loader, so ALSBDebug and its
    // dependencies are defined again from the class path rather than reused.
    URLClassLoader fresh = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();
    // The fresh loader is the context loader while ALSBDebug initializes; finally restores the
    // previous one even when an assertion fails.
    thread.setContextClassLoader(fresh);
    try {
      Class<?> debug = Class.forName(ALSBDebug.class.getName(), true, fresh);
      assertTrue(enabled(debug, "getPipelineDebugLogger"));
      assertFalse(enabled(debug, "getUddiDebugLogger"));
      // Throttling is not named in the old file, so its logger stays off.
      assertFalse(enabled(debug, "getThrottlingDebugLogger"));
    } finally {
      thread.setContextClassLoader(previous);
      fresh.close();
    }

    assertFalse(oldFile.exists());
    String written = new String(Files.readAllBytes(newFile.toPath()), "UTF-8");
    // The pattern allows any namespace prefix on the element name.
    assertTrue(written, written.matches("(?s).*<(\\w+:)?alsb-pipeline-debug>true</(\\w+:)?alsb-pipeline-debug>.*"));
  }

  private static boolean enabled(Class<?> debug, String getter) throws Exception {
    Object logger = debug.getMethod(getter).invoke(null);
    // Reflection is used because the logger's class comes from the fresh loader and cannot be cast
    // to types this test was compiled against.
    return (Boolean) logger.getClass().getMethod("isDebugEnabled").invoke(logger);
  }

  @After
  public void restoreFlagFiles() throws Exception {
    // Both files are deleted first, so a file the test created is removed when none existed
    // before.
    oldFile.delete();
    newFile.delete();
    if (oldBefore != null) Files.write(oldFile.toPath(), oldBefore);
    if (newBefore != null) Files.write(newFile.toPath(), newBefore);
  }
}
