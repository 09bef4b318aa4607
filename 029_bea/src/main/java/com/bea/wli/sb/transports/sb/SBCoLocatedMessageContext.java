package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import org.apache.xmlbeans.XmlObject;

public class SBCoLocatedMessageContext 
  extends CoLocatedMessageContext 
{
  protected SBCoLocatedMessageContext(
    ServiceTransportSender sender, TransportOptions options ) 
    throws TransportException	      
  {
    super(sender, options);
  }

  /**
   * This method creates towards the response an object that implements the
   * <code>ResponseMetaData</code> interface, and returns a reference to the
   * created object.
   *
   * @throws  TransportException  an underlying transport exception occurred
   */
  public ResponseMetaData createResponseMetaData()
    throws TransportException
  {
    return new SBResponseMetaDataImpl();
  }

  /**
   * Returns null when SBTransportUtils finds no SB response meta-data in rmdXML, so callers must
   * check the result before use.
   */
  public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
    throws TransportException
  {
    SBResponseMetaDataXML sbXML =
    SBTransportUtils.getSBResponseMetaDataXML(rmdXML);
    if (sbXML != null) {
      return new SBResponseMetaDataImpl(sbXML);
    }
    return null;
  }
}
