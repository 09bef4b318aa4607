/*
 * Transport details shared by inbound and outbound endpoints: URI, exchange mode, quality of
 * service, request and response metadata, and priority, all convertible to TransportType XML.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;

public interface TransportInfo extends POJOValue<TransportType> {
  /**
   * Fixed sets of the delivery guarantees and the exchange patterns a transport can report.
   */
  public static enum QoS { EXACTLY_ONCE,BEST_EFFORT }

  public static enum Mode { REQUEST_ONLY, REQUEST_RESPONSE }

  public String getURI();
  public void setURI(String uri) throws PipelineException;

  public Mode getMode();
  public void setMode(Mode mode) throws PipelineException;

  public QoS getQualityOfService();
  public void setQualityOfService(QoS qos) throws PipelineException;

  public RequestMetaData getRequestMetaData();
  public void setRequestMetaData(RequestMetaData requestMetaData)
    throws PipelineException;

  public ResponseMetaData getResponseMetaData();
  public void setResponseMetaData(ResponseMetaData responseMetaData)
    throws PipelineException;

  /**
   * The getter returns a boxed Integer while the setter takes an int, and unlike the other setters
   * it declares no PipelineException.
   */
  public Integer getPriority();
  public void setPriority(int priority);
}
