// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Inquiry_PortType (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import java.rmi.Remote;
import java.rmi.RemoteException;

import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.ServiceList;

public interface UDDI_Inquiry_PortType extends Remote {
    ServiceList find_Service(Find_Service body) throws DispositionReport, RemoteException;
}
