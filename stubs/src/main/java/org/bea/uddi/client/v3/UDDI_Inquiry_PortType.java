// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Inquiry_PortType (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import java.rmi.Remote;
import java.rmi.RemoteException;

import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.ServiceList;
import uddi_org_api_v3.BindingDetail;
import uddi_org_api_v3.Find_Binding;
import uddi_org_api_v3.BusinessList;
import uddi_org_api_v3.Find_Business;
import uddi_org_api_v3.BusinessDetail;
import uddi_org_api_v3.Get_BusinessDetail;
import uddi_org_api_v3.OperationalInfos;
import uddi_org_api_v3.Get_OperationalInfo;
import uddi_org_api_v3.ServiceDetail;
import uddi_org_api_v3.Get_ServiceDetail;
import uddi_org_api_v3.TModelDetail;
import uddi_org_api_v3.Get_TModelDetail;

public interface UDDI_Inquiry_PortType extends Remote {
    ServiceList find_Service(Find_Service body) throws DispositionReport, RemoteException;
    BindingDetail find_Binding(Find_Binding body) throws DispositionReport, RemoteException;
    BusinessList find_Business(Find_Business body) throws DispositionReport, RemoteException;
    BusinessDetail get_BusinessDetail(Get_BusinessDetail body) throws DispositionReport, RemoteException;
    OperationalInfos get_OperationalInfo(Get_OperationalInfo body) throws DispositionReport, RemoteException;
    ServiceDetail get_ServiceDetail(Get_ServiceDetail body) throws DispositionReport, RemoteException;
    TModelDetail get_TModelDetail(Get_TModelDetail body) throws DispositionReport, RemoteException;
}
