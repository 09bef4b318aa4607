/*
 * Loads a private key and a certificate chain from files through the WebLogic SSLContextWrapper,
 * stores them as one key entry under the given alias in a JKS keystore, and writes the keystore
 * back to the same file. getOpts runs first and fills the static fields that main then reads. If
 * the keystore file does not exist, an empty store is created in memory and saved at the end. Any
 * Throwable is printed and main returns normally.
 */
package com.bea.b2b.security.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;

import javax.security.cert.X509Certificate;

import weblogic.security.utils.SSLCertUtility;
import weblogic.security.utils.SSLContextWrapper;

/*
 * Generate a keystore entry from a X509 certificate and a private key,
 * loading both through the WLS SSLContextWrapper.
 */

public class ImportPK {
    /**
     * Because these fields are static, a flag left out of a later call in the same JVM keeps the
     * value from the earlier call; this matters when DRTCertUtil calls main repeatedly.
     */
    static String keyStoreFile = null;
    static String keyStorePass = null;
    static String alias = null;
    static String keyPass = null;
    static String certFile = null;
    static String keyFile = null;

    public static void main(String[] args) {
        // Get args
        ImportPK.getOpts(args);

        try {
            // Init keystore
            char[] keyStorePasswordChars = keyStorePass.toCharArray();
            KeyStore ks = KeyStore.getInstance("JKS");
            try {
                 // Only FileNotFoundException falls back to an empty store; a wrong store password
                 // or an unreadable file raises another exception that reaches the outer catch, so
                 // nothing is written.
                 ks.load(new FileInputStream(keyStoreFile), keyStorePass.toCharArray());
            }
            catch (FileNotFoundException fnfe) {
                    System.out.println("Keystore file not found, creating it");
                    // Loading from a null stream initializes an empty keystore; the file itself is
                    // created only when store runs.
                    ks.load(null, keyStorePass.toCharArray());
            }

            // Get SSLContextWrapper
            SSLContextWrapper sslContext = SSLContextWrapper.getInstance();

            // First load key
            PrivateKey key = sslContext.inputPrivateKey(new FileInputStream(keyFile), keyPass.toCharArray());
            // Then cert
            X509Certificate[] theXCertChain = sslContext.inputCertChain(new FileInputStream(certFile));
            // Convert chain to java format
            java.security.cert.X509Certificate[] theCertChain = SSLCertUtility.toJavaX509(theXCertChain);

            // Save the certs
            ks.setKeyEntry(alias, key, keyPass.toCharArray(), theCertChain);
            // Write out keystore
            ks.store(new FileOutputStream(keyStoreFile), keyStorePasswordChars);
        }
        catch (Throwable t) {
            // A failure before the store call leaves the keystore file untouched, because the
            // output stream is opened only there.
            t.printStackTrace();
        }
    }

    private static void usage() {
        System.out.println("\nUsage: java com.bea.b2b.security.utils.ImportPK " +
                "\n\t-keystore <keystore file> " +
                "\n\t-storepass <keystore password> " +
                "\n\t-alias <alias> " +
                "\n\t[-keypass <key password>] " +
                "\n\t-certfile <certificate file> " +
                "\n\t-keyfile <key file>");
        System.exit(0);
    }

    private static void getOpts(String[] args) {
        // Ten tokens are the five required flags with their values; -keypass is optional.
        if (args.length < 10) {
            usage();
        }
        for (int i = 0; i < args.length; i++) {
            String opt = args[i];
            if (opt.equalsIgnoreCase("-keystore")) {
                keyStoreFile = args[++i];
            } else if (opt.equalsIgnoreCase("-storepass")) {
                keyStorePass = args[++i];
            } else if (opt.equalsIgnoreCase("-alias")) {
                alias = args[++i];
            } else if (opt.equalsIgnoreCase("-keypass")) {
                keyPass = args[++i];
            } else if (opt.equalsIgnoreCase("-certfile")) {
                certFile = args[++i];
            } else if (opt.equalsIgnoreCase("-keyfile")) {
                keyFile = args[++i];
            } else {
                usage();
            }
        }
        // With no -keypass, the store password is used both to read the key file and to protect
        // the new entry.
        if (keyPass == null) {
            keyPass = keyStorePass;
        }
        // The settings are listed only when the ImportPKDebug system property equals "true",
        // ignoring case.
        String debug = System.getProperty("ImportPKDebug");
        if ((debug != null) && debug.equalsIgnoreCase ("true") ) {
            // Passwords are masked so they never reach the console
            System.out.println("\nUsing..." +
                    "\nkeyStoreFile=" + keyStoreFile +
                    "\nkeyStorePass=" + (keyStorePass == null ? null : "****") +
                    "\nalias=" + alias +
                    "\nkeyPass=" + (keyPass == null ? null : "****") +
                    "\ncertFile=" + certFile +
                    "\nkeyFile=" + keyFile);
        }

    }
}
