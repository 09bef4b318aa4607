/*
 * Changes a JVM-wide system property, so the effect reaches every URL created later in the
 * process, and calling register again is harmless.
 */
package com.bea.wli.sb.resources.jca.upgrade.url;

/**
 * Makes jcaupgrade: URLs resolvable: adds this package to the java.protocol.handler.pkgs system
 * property, where java.net.URL finds the scheme's Handler as &lt;package&gt;.jcaupgrade.Handler.
 */
public final class RegisterUrlHandlerPackage {

    private static final String PROTOCOL_PATH_PROP = "java.protocol.handler.pkgs";
    private static final String PACKAGE = "com.bea.wli.sb.resources.jca.upgrade.url";

    private RegisterUrlHandlerPackage() {
    }

    /** Adds the package once; prefixes already set are kept ("|" separates them). */
    public static synchronized void register() {
        String pkgs = System.getProperty(PROTOCOL_PATH_PROP);
        if (pkgs == null || pkgs.length() == 0) {
            System.setProperty(PROTOCOL_PATH_PROP, PACKAGE);
            return;
        }
        // Entries are trimmed before comparing, so a list like "x.y |
        // com.bea.wli.sb.resources.jca.upgrade.url" already counts; with only "x.y" set, the
        // result is "x.y|com.bea.wli.sb.resources.jca.upgrade.url".
        for (String p : pkgs.split("\\|")) {
            if (PACKAGE.equals(p.trim())) {
                return;
            }
        }
        System.setProperty(PROTOCOL_PATH_PROP, pkgs + "|" + PACKAGE);
    }
}
