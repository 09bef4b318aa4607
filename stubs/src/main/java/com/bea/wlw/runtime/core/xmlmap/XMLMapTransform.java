// Stand-in for the maker's web-service runtime's XMLMapTransform (com.bea.wlw.runtime.core.xmlmap.XMLMapTransform): an XML
// map between a message and Java values, with a sample of the XML it reads.
package com.bea.wlw.runtime.core.xmlmap;

public class XMLMapTransform {

  private final String map;
  private final String samplePayload;

  public XMLMapTransform(String map, String samplePayload) {
    this.map = map;
    this.samplePayload = samplePayload;
  }

  public String getMap() { return map; }

  public String getSamplePayload() { return samplePayload; }
}
