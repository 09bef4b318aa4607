/*
 * Builds workflow IDs by appending a host-address-plus-RMI-UID string to a URI, separated by a
 * colon.
 */
package com.bea.b2b.bpm;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;

/**
 * Utils class for B2B JWS usage.
 */
public class Utils {
  /**
   * Generate Workflow ID.
   */
  public static String generateWorkflowID(String uri) {
    String randomString = generateGuid();// get unique string
    return uri + ":" + randomString;
  }

  /* 
   * Generates a guid.
   */
  private static String generateGuid() {
    UID uid =  new UID();
    String iastr=null;

    try {
      InetAddress ia = InetAddress.getLocalHost();
      iastr   = ia.getHostAddress();
    }
    catch (UnknownHostException uhe) {
      // When the local host cannot be resolved, this literal stands in for the address.
      iastr = "uknownhost";
    }

    String guid = iastr + "-" + uid.toString();
    // Removing every ':' from the GUID means the last colon in a workflow ID is always the
    // separator after the URI.
    guid = guid.replace(':', '.');
    guid = guid.replace('[', '(');
    guid = guid.replace(']', ')');

    return guid;
  }
}
