/*
 * Supplies a co-located message context whose response metadata is JCA-specific, created either
 * empty or from an XML form found by JCATransportUtils.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import org.apache.xmlbeans.XmlObject;

public class JCACoLocatedMessageContext extends CoLocatedMessageContext {
   protected JCACoLocatedMessageContext(ServiceTransportSender sender, TransportOptions options) throws TransportException {
      super(sender, options);
   }

   public ResponseMetaData createResponseMetaData() throws TransportException {
      return new JCAResponseMetaDataImpl();
   }

   public ResponseMetaData createResponseMetaData(XmlObject rmd) throws TransportException {
      JCAResponseMetaDataXML jcaRMD = JCATransportUtils.getJCAResponseMetaDataXML(rmd);
      // Returns null, not an empty object, when JCATransportUtils finds no JCA response metadata
      // in rmd.
      return jcaRMD != null ? new JCAResponseMetaDataImpl(jcaRMD) : null;
   }
}
