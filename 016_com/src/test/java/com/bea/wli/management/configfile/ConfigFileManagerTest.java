package com.bea.wli.management.configfile;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

/** Local recovery of the configuration files that keep a backup. */
public class ConfigFileManagerTest {

    /** A manager over a plain folder, as the admin and offline managers are. */
    static class FolderConfigFileManager extends ConfigFileManager {
        FolderConfigFileManager(String configDirName) {
            super(configDirName);
        }

        public void _shutdown() {
        }

        public ConfigFile createConfigFile(String fileName, InputStream input) {
            throw new UnsupportedOperationException();
        }
    }

    /** A file whose backup cannot be read when recovery runs is not valid afterwards. */
    @Test
    public void fileWhoseRecoveryCheckFailsIsNotValid() throws Exception {
        File dir = Files.createTempDirectory("wliconfig").toFile();
        FolderConfigFileManager mgr = new FolderConfigFileManager(dir.getPath());
        File file = new File(dir, "a.xml");
        FileOutputStream out = new FileOutputStream(file);
        out.write("<a/>".getBytes("UTF-8"));
        out.close();
        File backup = mgr.getBackupFileFor(file);
        BackupConfigFile cf = new BackupConfigFile(mgr, file, backup, false, false);
        mgr.register(cf);
        backup.delete();

        mgr.performLocalRecovery();

        assertFalse(cf.isValid());
        file.delete();
        dir.delete();
    }
}
