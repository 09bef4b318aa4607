// Stand-in for the BPEL process engine's fault (com.oracle.bpel.client.BPELFault): a fault a
// process replies with, named by a QName and carrying its parts by name (DOM elements).
package com.oracle.bpel.client;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class BPELFault extends Exception {
  private final QName faultName;
  private final Map parts = new LinkedHashMap();

  public BPELFault(QName faultName) {
    super(String.valueOf(faultName));
    this.faultName = faultName;
  }

  public QName getFaultName() {
    return faultName;
  }

  public Map getParts() {
    return parts;
  }
}
