package com.bea.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileResourceTest {

    @Test
    public void readWithArchiveFromConfigNeedsArchiveDirectory() throws Exception {
        FileResource fr = new FileResource();
        fr.setFileMask("in.xml");
        fr.setPostRead(new String("Archive"));
        try {
            fr.readXML();
            fail("read went ahead without an archive directory");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void writeWithRenameOldFromConfigNeedsArchiveDirectory() throws Exception {
        File dir = File.createTempFile("frt", "");
        dir.delete();
        dir.mkdirs();
        dir.deleteOnExit();
        FileResource fr = new FileResource();
        fr.setDirectoryName(dir.getAbsolutePath());
        fr.setFileMask("out.txt");
        fr.setCreateMode(new String("rename-old"));
        try {
            fr.write("data");
            fail("write went ahead without an archive directory");
        } catch (IllegalArgumentException expected) {
        }
        assertFalse(new File(dir, "out.txt").exists());
    }

    @Test
    public void lineReadingResumesAtTheNextLineAfterReleaseAndAcquire() throws Exception {
        File dir = File.createTempFile("frt", "");
        dir.delete();
        dir.mkdirs();
        dir.deleteOnExit();
        Files.write(new File(dir, "in.txt").toPath(), "caf\u00e9\r\nnext\nlast\n".getBytes());
        FileResource fr = new FileResource();
        fr.setDirectoryName(dir.getAbsolutePath());
        fr.setFileMask("in.txt");
        assertEquals("caf\u00e9", fr.readLine());
        fr.onRelease();
        fr.onAcquire();
        assertEquals("next", fr.readLine());
        fr.onRelease();
        fr.onAcquire();
        assertEquals("last", fr.readLine());
    }
}
