/*
 * Reports which integration jars are deployed. log() looks up the admin MBean home through JNDI
 * and tries each known application name until one resolves to an application. It then reads the
 * manifest of every jar file directly inside that application's directory. Jars whose vendor
 * matches exactly and whose title starts with "WebLogic Integration" become PackageInfo entries.
 * getAppPackages() stores them in the static packages field, which logPackages() then reads, so
 * log() must run the two in that order. Any failure ends as a single info message instead of an
 * exception.
 */
package com.bea.wli.common;

import java.io.File;
import java.util.ArrayList;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.management.InstanceNotFoundException;
import javax.naming.Context;

import weblogic.common.internal.PackageInfo;
import weblogic.jndi.Environment;
import weblogic.logging.LogOutputStream;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;

public class WLIVersionLogger {
// FIELDS
    private static final String BEA_VENDOR_STRING = "BEA Systems";
    /**
     * Matched with startsWith, so any implementation title beginning with this text qualifies,
     * whatever follows it.
     */
    private static final String WEBLOGIC = "WebLogic Integration";
    private static final String MANIFEST = "META-INF/MANIFEST.MF";
    // Application names under which the integration application may be deployed
    private static final String[] APP_NAMES = new String[] {"WLPI_Application",
        "WLPI Application", "EAI", "WLI", "WebLogic Integration",
        "WebLogicIntegration"};
    private static final String TEMPORARY_PATCH = "PATCH FOR CR";
    /**
     * Static, so every instance shares it. log() sets it before logPackages() reads it, and
     * concurrent log() calls overwrite each other's result.
     */
    private static PackageInfo[] packages;

    /**
     * All messages go to a log stream named "WLI".
     */
    private static final LogOutputStream logger = new LogOutputStream("WLI");

// PUBLIC METHODS

    public WLIVersionLogger() {
    }

    public void log () {
        try {
            packages = getAppPackages();
            // This branch is taken when the application resolved but held no qualifying jars, or
            // when its path is not a directory.
            if (packages.length == 0) {
                info(
                    "No Weblogic Integration jars defined in Application directory");
            } else {
                logPackages();
            }
        } catch (Exception e) {
            info("Unable to collect version information:\n"
                +e.getLocalizedMessage());
        }
    }

    private final PackageInfo[] getAppPackages() throws Exception {
        // This local list shadows the static packages field until its contents are copied into the
        // returned array.
        ArrayList packages = new ArrayList();
        Environment env = new Environment();
        Context context = env.getInitialContext();
        MBeanHome home = (MBeanHome) context.lookup("weblogic.management.adminhome");//NOI18N
        File appDir = null;
        int j = 0;
        // Application names are tried in APP_NAMES order and the first that resolves wins. For
        // example, if only "WLI" is deployed, lookups for the first two names fail before the
        // third succeeds.
        while (appDir == null) {
            try {
                ApplicationMBean myBean = (ApplicationMBean) home.getAdminMBean(APP_NAMES[j], "Application");//NOI18N
                appDir = new File(myBean.getPath());
            } catch (InstanceNotFoundException x) {
                j++;
                // Once the last name has failed, the lookup error is rethrown; any other exception
                // type escapes on the very first attempt.
                if (j == APP_NAMES.length) {
                    throw x;
                }
            }
        }
        context.close();
        // When the path is not a directory, no files are scanned and an empty array results.
        if (appDir.isDirectory()) {
            //if the app directory is there, look in that
            String[] fileNames = appDir.list();
            for (int i=0;i<fileNames.length;i++) {
                File tf = new File (appDir.getPath(),fileNames[i]);
                // Only plain files directly in the directory are checked; subdirectories are not
                // descended into.
                if (tf.isFile()) {
                    PackageInfo info = processJarFile(tf);
                    if (info!=null)
                        packages.add(info);
                }
            }
        }
        // The untyped list is copied element by element into a typed array, which is what
        // logPackages() iterates.
        Object[] objects = packages.toArray();
        PackageInfo[] ret = new PackageInfo[objects.length];
        for (int i=0;i<objects.length;i++) {
            ret[i] = (PackageInfo)objects[i];
        }
        return ret;
    }

    private void logPackages () {
        StringBuffer buffer = new StringBuffer(1024);
        buffer.append("WebLogic Integration version:");//NOI18N
        // Each package adds one line with its implementation title under the heading, in directory
        // listing order.
        for (int i=0; i<packages.length; i++) {
            //Decided that the implementation title is the best to show up.
            buffer.append("\n");
            buffer.append(packages[i].getImplementationTitle());
        }
        info(buffer.toString());
    }

    private PackageInfo processJarFile(File jarFile) throws Exception {
        String fileName = jarFile.getName();
        // The test is a plain suffix match without a dot, so any file name that ends in the
        // letters "jar" is opened as a jar.
        if (fileName.endsWith("jar")) {//NOI18N
            JarFile jf = new JarFile(jarFile);
            try {
                Manifest manif = jf.getManifest();
                if (manif != null) {
                    Attributes mainAttributes = manif.getMainAttributes();
                    String vendor = (String) mainAttributes.get(Attributes.Name.IMPLEMENTATION_VENDOR);
                    // The vendor must equal the constant exactly; a different case or extra
                    // whitespace excludes the jar.
                    if (vendor != null && vendor.equals(BEA_VENDOR_STRING)) {
                        //first check for it being weblogic patch
                        String implTitle = (String) mainAttributes.get(Attributes.Name.IMPLEMENTATION_TITLE);
                        if (implTitle != null && implTitle.startsWith(WEBLOGIC)) {
                            return new PackageInfo(implTitle, vendor,
                                (String) mainAttributes.get(Attributes.Name.IMPLEMENTATION_VERSION));
                        }
                    }
                }
            } finally {
                // The finally block closes the jar on every path, including the early return and
                // any exception from reading the manifest.
                jf.close();
            }
        }
        // Null covers non-jar names, jars without a manifest, and jars whose vendor or title does
        // not match.
        return null;
    }

    private void info(String msg) {
        logger.info(msg);
    }
}
