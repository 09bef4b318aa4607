// Stand-in for the maker's web service API's Protocol (com.bea.jws.Protocol): the named wire
// protocols a web service method can be reached by.
package com.bea.jws;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class Protocol implements Serializable {

  private static final Map BY_NAME = new HashMap();

  public static final Protocol HTTP_SOAP = new Protocol("http-soap");
  public static final Protocol HTTP_SOAP12 = new Protocol("http-soap12");
  public static final Protocol HTTP_XML = new Protocol("http-xml");
  public static final Protocol HTTP_GET = new Protocol("http-get");
  public static final Protocol HTTP_POST = new Protocol("http-post");
  public static final Protocol JMS_SOAP = new Protocol("jms-soap");
  public static final Protocol JMS_XML = new Protocol("jms-xml");
  public static final Protocol JAVA = new Protocol("java");

  private final String name;

  private Protocol(String name) {
    this.name = name;
    BY_NAME.put(name, this);
  }

  public String getName() {
    return name;
  }

  /** The protocol of that name, or null. */
  public static Protocol getProtocolByName(String name) {
    return (Protocol) BY_NAME.get(name);
  }

  private Object readResolve() {
    return BY_NAME.get(name);
  }

  public String toString() {
    return name;
  }
}
