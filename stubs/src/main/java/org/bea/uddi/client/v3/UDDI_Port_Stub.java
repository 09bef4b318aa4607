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

/**
 * The port objects of the stand-in service (the generated JAX-RPC stubs of the four UDDI v3 ports). Each call
 * opens a connection to the endpoint address set on it, so a bad URL, an unknown host or a refused port fail
 * as they would with the real client; a reachable endpoint is still refused, since this build holds no UDDI
 * SOAP client.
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

    public ServiceList find_Service(Find_Service body) throws DispositionReport, RemoteException { throw call("find_service"); }
    public RegisteredInfo get_RegisteredInfo(Get_RegisteredInfo body) throws DispositionReport, RemoteException { throw call("get_registeredInfo"); }
    public TModelDetail save_TModel(Save_TModel body) throws DispositionReport, RemoteException { throw call("save_tModel"); }
    public AuthToken get_AuthToken(Get_AuthToken body) throws DispositionReport, RemoteException { throw call("get_authToken"); }
    public void discard_AuthToken(Discard_AuthToken body) throws DispositionReport, RemoteException { throw call("discard_authToken"); }
    public Subscriptions get_Subscriptions(Get_Subscriptions body) throws DispositionReport, RemoteException { throw call("get_subscriptions"); }
}
