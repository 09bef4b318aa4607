/*
 * Builds request metadata for a received MQ message, pairing lazily filled MQ headers with the
 * charset looked up from the message's numeric character set id as a string.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.ibm.mq.MQMessage;

final class InboundRequestMetaDataImpl extends RequestMetaDataImpl {

    InboundRequestMetaDataImpl(MQMessage req, TransportEndPoint tep) 
        throws TransportException
    {
        super(new InboundRequestHeadersImpl(req, tep), MQTransportUtil.getCharSet(String.valueOf(req.characterSet)));
    }

}
