// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Service_Impl (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import javax.xml.rpc.ServiceException;

/** Hands out one new port stand-in per call; the caller sets its endpoint address on it as on a JAX-RPC stub. */
public class UDDI_Service_Impl implements UDDI_Service {
    public UDDI_Service_Impl() throws ServiceException {
    }
    public UDDI_Inquiry_PortType getUDDI_Inquiry_Port() throws ServiceException { return new UDDI_Port_Stub(); }
    public UDDI_Publication_PortType getUDDI_Publication_Port() throws ServiceException { return new UDDI_Port_Stub(); }
    public UDDI_Security_PortType getUDDI_Security_Port() throws ServiceException { return new UDDI_Port_Stub(); }
    public UDDI_Subscription_PortType getUDDI_Subscription_Port() throws ServiceException { return new UDDI_Port_Stub(); }
}
