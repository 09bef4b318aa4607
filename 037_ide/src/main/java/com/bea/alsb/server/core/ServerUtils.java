/*
 * Finds the service bus installation directory by checking a JVM system property first and the
 * process environment second.
 */
package com.bea.alsb.server.core;

/**
 * Facts about the service bus installation that the IDE works with.
 */
public class ServerUtils {

   /**
    * The directory the service bus is installed in: the system property alsb.home, else the
    * environment variable ALSB_HOME; null when neither is set.
    */
   public static String getALSBInstallationDir() {
      String alsbHome = System.getProperty("alsb.home");
      // ALSB_HOME is read only when the property is unset, so a set property always hides it; with
      // both unset the result is null.
      if (alsbHome == null)
         alsbHome = System.getenv("ALSB_HOME");
      return alsbHome;
   }
}
