/*
 * Builds response metadata for co-located calls on top of CoLocatedMessageContext. Both methods
 * ask the endpoint's provider for its response metadata schema type and return null when it has
 * none. Otherwise they wrap a metadata value in a DefaultResponseMetaData bound to that provider:
 * either a fresh TuxedoResponseMetaData or the caller's XML.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ResponseMetaDataXML;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

public class TuxedoCoLocatedMessageContext extends CoLocatedMessageContext
{
  public TuxedoCoLocatedMessageContext(ServiceTransportSender sender, TransportOptions options)
    throws TransportException
  {
    super(sender, options);
  }
  
  public ResponseMetaData createResponseMetaData() 
    throws TransportException
  {
    TransportProvider transport = _tep.getProvider();
    SchemaType rmdSchemaType = transport.getResponseMetaDataSchemaType();
    if (rmdSchemaType != null)
    {
      // Starts from an empty TuxedoResponseMetaData for the caller to fill in.
      TuxedoResponseMetaData rmd = TuxedoResponseMetaData.Factory.newInstance();
      return new DefaultResponseMetaData(transport, rmd);
    }
    else
    {
      return null;
    }
  }
  
  public ResponseMetaData createResponseMetaData(XmlObject rmd) 
    throws TransportException
  {
    Object rmdObject = rmd;
    TransportProvider transport = _tep.getProvider();
    // When this type is non-null, rmd must be non-null too, because its schema type is read in the
    // next check.
    SchemaType rmdSchemaType = transport.getResponseMetaDataSchemaType();
    if (rmdSchemaType != null)
    {
      // XML of another schema type, for example untyped XML, is re-read as the provider's type;
      // XML whose type is already assignable is used as it is.
      if (!rmdSchemaType.isAssignableFrom(((XmlObject) rmdObject).schemaType()))// rmd is not of the expected type; reparse it
      {
        try
        {
          rmdObject = (ResponseMetaDataXML) XBeanUtils.parse((XmlObject)rmdObject, rmdSchemaType);
        }
        catch(Exception ex)
        {
          // Any failure in the reparse or the cast becomes this TransportException naming the
          // expected type; the original exception is not attached as its cause.
          throw new TransportException("Response metadata XML must be an instance of " + rmdSchemaType);
        }
      }
      return new DefaultResponseMetaData(transport, (ResponseMetaDataXML) rmdObject);
    }
    else
    {
      return null;
    }
  }
}
