// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Publication_PortType (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import java.rmi.Remote;
import java.rmi.RemoteException;

import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Get_RegisteredInfo;
import uddi_org_api_v3.RegisteredInfo;
import uddi_org_api_v3.Save_TModel;
import uddi_org_api_v3.TModelDetail;
import uddi_org_api_v3.Delete_Service;
import uddi_org_api_v3.BusinessDetail;
import uddi_org_api_v3.Save_Business;
import uddi_org_api_v3.ServiceDetail;
import uddi_org_api_v3.Save_Service;

public interface UDDI_Publication_PortType extends Remote {
    RegisteredInfo get_RegisteredInfo(Get_RegisteredInfo body) throws DispositionReport, RemoteException;
    TModelDetail save_TModel(Save_TModel body) throws DispositionReport, RemoteException;
    void delete_Service(Delete_Service body) throws DispositionReport, RemoteException;
    BusinessDetail save_Business(Save_Business body) throws DispositionReport, RemoteException;
    ServiceDetail save_Service(Save_Service body) throws DispositionReport, RemoteException;
}
