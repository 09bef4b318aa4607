// Stand-in for the maker's web-service runtime's WsdlService (com.bea.wlw.runtime.core.cook.WsdlService): one service of a
// WSDL as read by TypeX2Java: name, documentation, operations, endpoint URL per protocol, and the schema
// type loader of its types.
package com.bea.wlw.runtime.core.cook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.xmlbeans.SchemaTypeLoader;

public class WsdlService {

  public String name;
  public String documentation;
  public WsdlOp[] operations = new WsdlOp[0];
  /** Endpoint URL (String) by com.bea.jws.Protocol. */
  public Map location = new HashMap();
  public SchemaTypeLoader wsdlTypeLoader;
  public List portTypes = new ArrayList();
  public List policyUris = new ArrayList();

  public Iterator getPortTypes() { return portTypes.iterator(); }

  public List getPolicyUris() { return policyUris; }
}
