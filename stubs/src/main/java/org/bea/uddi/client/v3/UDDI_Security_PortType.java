// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Security_PortType (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import java.rmi.Remote;
import java.rmi.RemoteException;

import uddi_org_api_v3.AuthToken;
import uddi_org_api_v3.Discard_AuthToken;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Get_AuthToken;

public interface UDDI_Security_PortType extends Remote {
    AuthToken get_AuthToken(Get_AuthToken body) throws DispositionReport, RemoteException;
    void discard_AuthToken(Discard_AuthToken body) throws DispositionReport, RemoteException;
}
