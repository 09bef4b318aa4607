// Stand-in for the commercial SSH library's LicenseManager, which holds the licence text the
// application hands in. The stand-in makes no key and accepts none: SshConnector.getInstance
// refuses while isLicensed() is false, and it always is.
package com.maverick.ssh;

public final class LicenseManager {

    private static String license;

    private LicenseManager() {
    }

    public static synchronized void addLicense(String text) {
        license = text;
    }

    /** No licence text can be verified by the stand-in, so none passes. */
    static synchronized boolean isLicensed() {
        return false;
    }
}
