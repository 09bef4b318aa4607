/*
 * Holds the WS-Addressing namespaces known to the SOA codec and two lookups over them.
 * isWsaNamespace tests a namespace against the list of three versions, and
 * getReferenceNameForWSAVersion picks the element name used for reference data in a version.
 */
package com.bea.alsb.soa.codec;

import javax.xml.namespace.QName;

/**
 * WS-Addressing constants of the SOA direct binding: the addressing namespaces of each version, the
 * direct-binding callback element placed in the reference parameters, and the defaults a callback
 * address is completed with.
 */
public class SOAAddressingUtil {

  public static final String WSA_NS_AUGUST_2005 = "http://www.w3.org/2005/08/addressing";
  public static final String WSA_NS_AUGUST_2004 = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
  public static final String WSA_NS_MARCH_2003 = "http://schemas.xmlsoap.org/ws/2003/03/addressing";

  public static final String SOADIRECT_NS = "http://xmlns.oracle.com/soa/direct";
  public static final QName SOADIRECT_CALLBACK = new QName(SOADIRECT_NS, "callback", "soadirect");
  public static final QName SOADIRECT_CALLBACK_PROPERTY = new QName(SOADIRECT_NS, "property", "soadirect");

  /** The protocol that replaces "sb" in a callback address to give the callback's JNDI provider url. */
  public static final String CALLBACK_DEFAULT_PROTOCOL = "t3";
  public static final String CALLBACK_DEFAULT_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";

  /**
   * The order does not matter to isWsaNamespace, since all three versions count as addressing.
   */
  static final String[] WSA_NAMESPACES = { WSA_NS_AUGUST_2005, WSA_NS_AUGUST_2004, WSA_NS_MARCH_2003 };

  /** The 2005 version carries ReferenceParameters; the older ones ReferenceProperties. */
  public static String getReferenceNameForWSAVersion(String wsaNs) {
    // Any other value, null included, gives ReferenceProperties, as the 2004/08 namespace does.
    return WSA_NS_AUGUST_2005.equals(wsaNs) ? "ReferenceParameters" : "ReferenceProperties";
  }

  public static boolean isWsaNamespace(String ns) {
    // Calling wsa.equals(ns) lets a null ns return false rather than throw.
    for (String wsa : WSA_NAMESPACES) {
      if (wsa.equals(ns))
        return true;
    }
    return false;
  }
}
