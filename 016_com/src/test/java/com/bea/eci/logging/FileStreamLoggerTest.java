package com.bea.eci.logging;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A file logger that rotates its file past a size limit. */
public class FileStreamLoggerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void afterRotationEntriesGoToTheFileOfTheGivenName() throws Exception {
        File log = new File(tmp.getRoot(), "adapter.log");
        FileStreamLogger logger = new FileStreamLogger(log.getPath(), 1);
        logger.open();
        // enough entries to pass the 1 KB limit once
        for (int i = 0; i < 100; i++)
            logger.log(null, "main", 0L, null, "entry " + i, null);
        logger.close();
        assertTrue(new File(log.getPath() + "1").length() > 1024);
        assertTrue(log.exists() && log.length() > 0);
    }
}
