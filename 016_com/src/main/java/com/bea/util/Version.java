/*
 * Prints a fixed product version string, which getVersion returns unchanged.
 */
package com.bea.util;

public class Version {
    private final String strVersion = "Weblogic Integration 7.0.1.0";

    public String getVersion() {
        return strVersion;
    }

    public static void main(String[] args) {
        Version ver = new Version();
        System.out.println(ver.getVersion());
    }
}
