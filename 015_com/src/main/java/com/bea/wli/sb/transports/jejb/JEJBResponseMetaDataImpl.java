/*
 * Response metadata for the JEJB transport: a DefaultResponseMetaData over
 * JEJBResponseMetaDataXML, tied to whichever provider the transport manager holds under the JEJB
 * provider ID.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;

class JEJBResponseMetaDataImpl extends DefaultResponseMetaData<JEJBResponseMetaDataXML>
{
  JEJBResponseMetaDataImpl() throws TransportException, BrokerManagementException {
    // The provider is looked up anew on each construction, and lookup failures surface as the
    // declared exceptions.
    super(ALSBTransportManager.getInstance().getProvider(JEJBTransportProvider.getID()));
  }
  
  /**
   * Builds the same provider binding as the no-argument constructor and copies in rmdXML.
   */
  JEJBResponseMetaDataImpl(JEJBResponseMetaDataXML rmdXML) throws TransportException, BrokerManagementException {
    super(ALSBTransportManager.getInstance().getProvider(JEJBTransportProvider.getID()), rmdXML);
  }
  
}
