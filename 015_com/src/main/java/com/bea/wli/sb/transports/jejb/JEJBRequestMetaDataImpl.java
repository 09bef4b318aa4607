/*
 * Request metadata for the JEJB transport: both constructors look up this transport's provider
 * from the ALSBTransportManager singleton by its ID and pass it to DefaultRequestMetaData, the
 * second also passing a metadata XML object.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.TransportException;

public class JEJBRequestMetaDataImpl extends DefaultRequestMetaData<JEJBRequestMetaDataXML> {
    JEJBRequestMetaDataImpl() throws BrokerManagementException, TransportException  {
        super(ALSBTransportManager.getInstance().getProvider(JEJBTransportProvider.getID()));
    }

    JEJBRequestMetaDataImpl(JEJBRequestMetaDataXML rmdXML) throws TransportException, BrokerManagementException {
        super(ALSBTransportManager.getInstance().getProvider(JEJBTransportProvider.getID()), rmdXML);
    }
}
