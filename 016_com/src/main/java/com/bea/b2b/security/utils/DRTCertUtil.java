/*
 * Reads the trading partner management XML file named by -tpmdata and, for each trading partner in
 * it, makes four certificate/key pairs with CertificateGen and imports each one into a JKS
 * keystore through ImportPK. getOpts must run first, because genCerts, importCert and importPK
 * read certDir, keyStoreFile and keyStorePass from the static fields it fills. Each alias is the
 * partner name plus a suffix, and the same boolean flag chooses both the CertificateGen argument
 * and the file names read back. Any exception ends the run after its stack trace is printed.
 */
package com.bea.b2b.security.utils;

import com.bea.wli.security.pki.CertificateGen;
import com.bea.x2003.x03.wli.tpm.TradingPartnerDocument;
import com.bea.x2003.x03.wli.tpm.TradingPartnerManagementDocument;

import java.io.File;

/**
 * Tool to generate certs for DRT
 */
public final class DRTCertUtil {
    /**
     * Option values set by getOpts and shared by the later static calls; each stays null if its
     * flag is absent.
     */
    private static String tpmDataFileName = null;
    private static String certDir = null;
    private static String keyStoreFile = null;
    private static String keyStorePass = null;
    private static String passwordFile = null;

    /**
     * The try wraps the whole loop, so a failure for one partner skips every partner after it;
     * main still returns normally.
     */
    public static void main(String[] args) {
        try {
            getOpts(args);
            File tpmFile = new File(tpmDataFileName);
            TradingPartnerManagementDocument tpmDoc = TradingPartnerManagementDocument.Factory.parse(tpmFile);
            TradingPartnerManagementDocument.TradingPartnerManagement tpm = tpmDoc.getTradingPartnerManagement();
            TradingPartnerDocument.TradingPartner[] tps = tpm.getTradingPartnerArray();
            for (int i = 0; i < tps.length; i++) {
                String tpName = tps[i].getName();
                genCerts(tpName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a partner named Acme this makes the aliases Acme-clt, Acme-svr, Acme-enc and Acme-sig;
     * the third CertificateGen argument ("false" for the first two, "true" for the last two) is
     * also passed to importCert as der.
     */
    private static void genCerts(String tpName) throws Exception {
        String certName = tpName + "-clt";
        String[] certargs = {certName, certDir, "false"};
        CertificateGen.main(certargs);
        importCert(tpName, certName, false);

        certName = tpName + "-svr";
        certargs = new String[]{certName, certDir, "false"};
        CertificateGen.main(certargs);
        importCert(tpName, certName, false);

        certName = tpName + "-enc";
        certargs = new String[]{certName, certDir, "true"};
        CertificateGen.main(certargs);
        importCert(tpName, certName, true);

        certName = tpName + "-sig";
        certargs = new String[]{certName, certDir, "true"};
        CertificateGen.main(certargs);
        importCert(tpName, certName, true);


    }

    /**
     * Builds paths from certDir and the alias: der false gives certDir/Acme-clt-cert.pem and
     * certDir/Acme-clt-key.pem, while der true gives certDir/Acme-enc.crt and
     * certDir/Acme-enc.key.
     */
    private static void importCert(String tpName, String certName, boolean der) throws Exception {
        String certFileName;
        String keyFileName;
        if (!der) {
            certFileName = certDir + File.separator + certName + "-cert.pem";
            keyFileName = certDir + File.separator + certName + "-key.pem";
        } else {
            certFileName = certDir + File.separator + certName + ".crt";
            keyFileName = certDir + File.separator + certName + ".key";
        }
        importPK(certName, certFileName, keyFileName);
    }

    /**
     * The alias is also passed as -keypass, so ImportPK reads the key file and stores the entry
     * using a password equal to the alias.
     */
    private static void importPK(String certName, String certFileName, String keyFileName) throws Exception {
        System.out.println(">>>>>INFO: Importing cert=" + certFileName + " key=" + keyFileName + " as alias=" + certName);
        String[] args = {"-keystore", keyStoreFile,
                "-storepass", keyStorePass,
                "-alias", certName,
                "-keypass", certName,
                "-certfile", certFileName,
                "-keyfile", keyFileName
        };
        ImportPK.main(args);
    }

    private static void genPassword(String certName) throws Exception {}

    /**
     * Flags match case-insensitively and each consumes the next argument; fewer than five
     * arguments or any unknown token calls usage, which ends the JVM.
     */
    private static void getOpts(String[] args) {
        if (args.length < 5) {
            usage();
        }
        for (int i = 0; i < args.length; i++) {
            String opt = args[i];
            if (opt.equalsIgnoreCase("-tpmdata")) {
                tpmDataFileName = args[++i];
            } else if (opt.equalsIgnoreCase("-certDir")) {
                certDir = args[++i];
            } else if (opt.equalsIgnoreCase("-keystore")) {
                keyStoreFile = args[++i];
            } else if (opt.equalsIgnoreCase("-storepass")) {
                keyStorePass = args[++i];
            } else if (opt.equalsIgnoreCase("-passwords")) {
                passwordFile = args[++i];
            } else {
                usage();
            }
        }
        // Boolean.getBoolean is true only when the system property "debug" equals "true", ignoring
        // case.
        boolean debug = java.lang.Boolean.getBoolean("debug");
        if (debug) {
            System.out.println("\nUsing..." +
                    "\nTpmDataFile=" + tpmDataFileName +
                    "\nCertDir=" + certDir);
        }
    }

    private static void usage() {
        System.out.println("\nUsage: java com.bea.b2b.security.utils.DRTCertUtil " +
                "\n\t-tpmdata <tpmdata file> " +
                "\n\t-certdir <cert dirt>"
        );
        // Exits the JVM, so getOpts never returns after calling usage.
        System.exit(0);

    }

}
