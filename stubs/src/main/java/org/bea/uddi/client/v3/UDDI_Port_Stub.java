// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Port_Stub (package org.bea.uddi.client.v3). No UDDI SOAP client
// can be had here: it speaks the registry stand-in's own protocol (UDDIRegistryServer); only the members this
// project calls.
package org.bea.uddi.client.v3;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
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
 * is posted to the endpoint address set on it, and the registry's answer returned: its reply, or its
 * dispositionReport thrown. A bad URL, an unknown host, a refused port or an endpoint that is no registry
 * fail with a RemoteException, as they would with the real client.
 */
class UDDI_Port_Stub implements Stub, UDDI_Inquiry_PortType, UDDI_Publication_PortType,
        UDDI_Security_PortType, UDDI_Subscription_PortType {
    private final Map<String, Object> properties = new HashMap<String, Object>();

    /**
     * The JAX-RPC Stub contract rejects an unknown property name with a JAXRPCException, in
     * _getProperty too. This stub keeps any name, and gives null for a name never set.
     */
    public void _setProperty(String name, Object value) { properties.put(name, value); }
    public Object _getProperty(String name) { return properties.get(name); }
    /**
     * Lists only the names set so far, where JAX-RPC lists every property the stub can be
     * configured with.
     */
    public Iterator _getPropertyNames() { return properties.keySet().iterator(); }

    private Object call(String operation, Object body) throws DispositionReport, RemoteException {
        Object address = properties.get(ENDPOINT_ADDRESS_PROPERTY);
        Object answer;
        try {
            URLConnection connection = new URL(String.valueOf(address)).openConnection();
            connection.setConnectTimeout(5000);
            connection.setDoOutput(true);
            try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
                out.writeObject(operation);
                out.writeObject(body);
            }
            try (ObjectInputStream in = UDDIRegistryServer.reader(connection.getInputStream())) {
                answer = in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new RemoteException(operation + " failed for " + address, e);
        }
        if (answer instanceof DispositionReport) throw (DispositionReport) answer;
        if (answer instanceof Exception) throw new RemoteException(operation + " at " + address, (Exception) answer);
        return answer;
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
