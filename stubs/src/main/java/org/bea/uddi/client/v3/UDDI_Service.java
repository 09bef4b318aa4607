// Stand-in for the UDDI v3 JAX-RPC client's UDDI_Service (package org.bea.uddi.client.v3). A UDDI registry is a
// server that can't be had here; only the members this project calls.
package org.bea.uddi.client.v3;

import javax.xml.rpc.ServiceException;

public interface UDDI_Service {
    UDDI_Inquiry_PortType getUDDI_Inquiry_Port() throws ServiceException;
    UDDI_Publication_PortType getUDDI_Publication_Port() throws ServiceException;
    UDDI_Security_PortType getUDDI_Security_Port() throws ServiceException;
    UDDI_Subscription_PortType getUDDI_Subscription_Port() throws ServiceException;
}
