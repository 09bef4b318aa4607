// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Port_Stub (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.Stub;

import uddi_org_api_v3.AuthToken;
import uddi_org_api_v3.Discard_AuthToken;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.Get_AuthToken;
import uddi_org_api_v3.Get_RegisteredInfo;
import uddi_org_api_v3.RegisteredInfo;
import uddi_org_api_v3.Save_TModel;
import uddi_org_api_v3.ServiceList;
import uddi_org_api_v3.TModelDetail;
import uddi_org_sub_v3.Get_Subscriptions;
import uddi_org_sub_v3.Subscriptions;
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
import uddi_org_api_v3.Get_TModelDetail;
import uddi_org_api_v3.Delete_Service;
import uddi_org_api_v3.Save_Business;
import uddi_org_api_v3.Save_Service;
import uddi_org_sub_v3.Delete_Subscription;
import uddi_org_sub_v3.SubscriptionResultsList;
import uddi_org_sub_v3.Get_SubscriptionResults;
import uddi_org_sub_v3.Save_Subscription;

/**
 * The port objects of the stand-in service (the generated JAX-RPC stubs of the four UDDI v3 ports). Each call
 * opens a connection to the endpoint address set on it, so a bad URL, an unknown host or a refused port fail
 * as they would with the real client; a reachable endpoint is still refused, since this build holds no UDDI
 * SOAP client. An endpoint served by a registry stand-in started in this JVM (UDDIRegistryServer) gets its answer
 * from that registry.
 */
class UDDI_Port_Stub implements Stub, UDDI_Inquiry_PortType, UDDI_Publication_PortType,
        UDDI_Security_PortType, UDDI_Subscription_PortType {
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public void _setProperty(String name, Object value) { properties.put(name, value); }
    public Object _getProperty(String name) { return properties.get(name); }
    public Iterator _getPropertyNames() { return properties.keySet().iterator(); }

    private RemoteException call(String operation) {
        Object address = properties.get(ENDPOINT_ADDRESS_PROPERTY);
        try {
            URL url = new URL(String.valueOf(address));
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(url.getHost(), port), 5000);
            } finally {
                s.close();
            }
        } catch (IOException e) {
            return new RemoteException(operation + " failed for " + address, e);
        }
        return new RemoteException(operation + " at " + address + ": no UDDI client in this build");
    }

    private Object call(String operation, Object body) throws DispositionReport, RemoteException {
        UDDIRegistryServer registry = UDDIRegistryServer.at(String.valueOf(properties.get(ENDPOINT_ADDRESS_PROPERTY)));
        if (registry == null) throw call(operation);
        return registry.handle(operation, body);
    }

    public ServiceList find_Service(Find_Service body) throws DispositionReport, RemoteException { return (ServiceList) call("find_service", body); }
    public RegisteredInfo get_RegisteredInfo(Get_RegisteredInfo body) throws DispositionReport, RemoteException { return (RegisteredInfo) call("get_registeredInfo", body); }
    public TModelDetail save_TModel(Save_TModel body) throws DispositionReport, RemoteException { return (TModelDetail) call("save_tModel", body); }
    public AuthToken get_AuthToken(Get_AuthToken body) throws DispositionReport, RemoteException { return (AuthToken) call("get_authToken", body); }
    public void discard_AuthToken(Discard_AuthToken body) throws DispositionReport, RemoteException { call("discard_authToken", body); }
    public Subscriptions get_Subscriptions(Get_Subscriptions body) throws DispositionReport, RemoteException { return (Subscriptions) call("get_subscriptions", body); }
    public BindingDetail find_Binding(Find_Binding body) throws DispositionReport, RemoteException { return (BindingDetail) call("find_binding", body); }
    public BusinessList find_Business(Find_Business body) throws DispositionReport, RemoteException { return (BusinessList) call("find_business", body); }
    public BusinessDetail get_BusinessDetail(Get_BusinessDetail body) throws DispositionReport, RemoteException { return (BusinessDetail) call("get_businessDetail", body); }
    public OperationalInfos get_OperationalInfo(Get_OperationalInfo body) throws DispositionReport, RemoteException { return (OperationalInfos) call("get_operationalInfo", body); }
    public ServiceDetail get_ServiceDetail(Get_ServiceDetail body) throws DispositionReport, RemoteException { return (ServiceDetail) call("get_serviceDetail", body); }
    public TModelDetail get_TModelDetail(Get_TModelDetail body) throws DispositionReport, RemoteException { return (TModelDetail) call("get_tModelDetail", body); }
    public void delete_Service(Delete_Service body) throws DispositionReport, RemoteException { call("delete_service", body); }
    public BusinessDetail save_Business(Save_Business body) throws DispositionReport, RemoteException { return (BusinessDetail) call("save_business", body); }
    public ServiceDetail save_Service(Save_Service body) throws DispositionReport, RemoteException { return (ServiceDetail) call("save_service", body); }
    public void delete_Subscription(Delete_Subscription body) throws DispositionReport, RemoteException { call("delete_subscription", body); }
    public SubscriptionResultsList get_SubscriptionResults(Get_SubscriptionResults body) throws DispositionReport, RemoteException { return (SubscriptionResultsList) call("get_subscriptionResults", body); }
    public Subscriptions save_Subscription(Save_Subscription body) throws DispositionReport, RemoteException { return (Subscriptions) call("save_subscription", body); }
}
