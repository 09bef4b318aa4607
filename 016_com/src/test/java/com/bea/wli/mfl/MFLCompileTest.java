package com.bea.wli.mfl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the MFL compiler program on a folder holding a message format: it writes the jar of the
 * format's XML-bean types, compiled by the JDK's javac.
 */
public class MFLCompileTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void compilesTheFormatsOfAFolderToAJar() throws Exception {
    File dir = tmp.newFolder("formats");
    Files.write(new File(dir, "order.mfl").toPath(), ("<?xml version='1.0'?>\n"
        + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n<MessageFormat name='Order' version='2.02'>"
        + "<FieldFormat name='Id' type='String' length='4'/><FieldFormat name='Name' type='String' delim=','/>"
        + "</MessageFormat>").getBytes("UTF-8"));
    File jar = new File(tmp.getRoot(), "order.jar");
    MFLCompile.main(new String[] {dir.getPath(), "-out", jar.getPath()});
    assertTrue(jar.isFile());
    try (JarFile types = new JarFile(jar)) {
      assertNotNull(types.getEntry("order/OrderDocument.class"));
    }
  }

  @Test
  public void antTaskWithoutClasspathCompilesTheFolderToAJar() throws Exception {
    File dir = tmp.newFolder("notes");
    Files.write(new File(dir, "note.mfl").toPath(), ("<?xml version='1.0'?>\n"
        + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n<MessageFormat name='Note' version='2.02'>"
        + "<FieldFormat name='Text' type='String' delim=','/></MessageFormat>").getBytes("UTF-8"));
    File jar = new File(tmp.getRoot(), "note.jar");
    MFLBean task = new MFLBean();
    task.setBasedir(dir);
    task.setDestfile(jar);
    task.execute();
    try (JarFile types = new JarFile(jar)) {
      assertNotNull(types.getEntry("note/NoteDocument.class"));
    }
  }
}
