// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Subscription_PortType (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import java.rmi.Remote;
import java.rmi.RemoteException;

import uddi_org_api_v3.DispositionReport;
import uddi_org_sub_v3.Get_Subscriptions;
import uddi_org_sub_v3.Subscriptions;
import uddi_org_sub_v3.Delete_Subscription;
import uddi_org_sub_v3.SubscriptionResultsList;
import uddi_org_sub_v3.Get_SubscriptionResults;
import uddi_org_sub_v3.Save_Subscription;

public interface UDDI_Subscription_PortType extends Remote {
    Subscriptions get_Subscriptions(Get_Subscriptions body) throws DispositionReport, RemoteException;
    void delete_Subscription(Delete_Subscription body) throws DispositionReport, RemoteException;
    SubscriptionResultsList get_SubscriptionResults(Get_SubscriptionResults body) throws DispositionReport, RemoteException;
    Subscriptions save_Subscription(Save_Subscription body) throws DispositionReport, RemoteException;
}
