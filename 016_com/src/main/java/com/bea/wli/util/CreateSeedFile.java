/*
 * Command-line tool that writes one seed value into two properties files, a primary and a backup,
 * in a wliconfig directory under the current working directory. Each file holds a single key. A
 * file that already exists is left unchanged. Problems are printed to standard output instead of
 * being thrown, so the tool never fails with an exception.
 */
package com.bea.wli.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class CreateSeedFile {
    public static void main(String[] args) {
        // With no argument, or with the first argument "-Usage", it prints the usage line and
        // writes nothing.
        if (args.length < 1 || args[0].equals("-Usage")) {
            System.out.println("Usage: java com.bea.wli.util.CreateSeedFile seed");
            return;
        }
        new CreateSeedFile().crtSeedFile(args[0]);
    }
    
    public void crtSeedFile(String seed) {
        _configDir = new File(CONFIG_DIR);
        // The result of mkdir is not checked. If the directory cannot be made, the createNewFile
        // step below reports the failure.
        if (!_configDir.exists())
            _configDir.mkdir();
        writeSeedFile(SEED_FILE, seed);
        writeSeedFile(BACKUP_SEED_FILE, seed);
    }
    
    private void writeSeedFile(String filename, String seed) {
        File file = new File(_configDir, filename);
        
        // The check is made per file, so a missing backup is still written when the primary
        // already exists.
        if (file.exists()) {
            System.out.println("Seed file already exist");
            return;
        }
        
        try {
            file.createNewFile();
        }
        catch (IOException ioe) {
            System.out.println("Can not create seed file, message: " + ioe.getMessage());
            return;
        }

        Properties seedprop = new Properties();
        seedprop.setProperty(SEED_PROP_KEY, seed);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            System.out.println("Can not file seed file, message: " + e.getMessage());
            return;
        }

        try {
            // Properties.store escapes the value and writes it as one key=value line.
            seedprop.store(fos, null);
        } catch (IOException e) {
            System.out.println("IOException while storing seed: " + e.getMessage());
            return;
        }
    }    
        
    private File _configDir;
    
    private static final String CONFIG_DIR = "wliconfig";
    
    private static final String SEED_FILE = "wli-domain-id.properties";
    
    private static final String BACKUP_SEED_FILE = "wli-domain-id.properties.backup";
    
    private static final String SEED_PROP_KEY = "wli-domain-id";
}
