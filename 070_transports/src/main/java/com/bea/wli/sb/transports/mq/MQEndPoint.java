package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.util.Guid;
import com.ibm.mq.MQException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Queue;
import java.util.concurrent.Semaphore;

import org.apache.xmlbeans.XmlObject;

/**
 * Represents an inbound/outbound MQ Endpoint
 *
 */
public class MQEndPoint extends AbstractTransportEndPoint
{
  private boolean _isOneWay;

  /**
   * Indicates whether the endpoint is Inbound or Outbound
   */
  private boolean _isInbound;

  private String _pollerDispatchPolicy;
  private MQEndPointConfiguration _mqConfig;

  //inbound specific variables
  private MQTransportTimerListener _inboundListener;

  //outbound specific variables
  private MQAsyncResponseListener _outboundResponseListener;
  private String _uniqueId;
  private URI _responseURI = null;
  private MQAsyncResponseContext _asyncResponseContext = null;

  /*-----------
   * PATTERNS
   *-----------
   */
  private MQResponsePatternEnum.Enum _responsePattern;


  /*--------------------
   * RETRIES
   *--------------------
   */

  /**
   * The backout count on the message that is threshold to
   * retry the message or forward it to a dead Letter URI configured
   */
  private int _backoutThreshold;

  /**
   * The configured dead letter URI
   */
  private URI _deadLetterURI = null;

  /**
   * The configured unrecognized message URI
   */
  private URI _unrecognizedMsgURI = null;

  /*-----------
   * OPTIONS
   *-----------
   */

  /**
   * Configured MQ MQGMO Options for the Inbound Polling
   */
  private int _epURIGetMsgOptions = 0;

  /**
   * Configured MQ MQPMO Options for the Outbound Responses
   */
  private int _epURIPutMsgOptions = 0;


  private boolean _processRFH2;

  private Semaphore purgeSemaphore;
  private String _workerThreadDispatchPolicy;

  /**
   * MQEndPoint Constructor
   * @param ref - The service reference
   * @param config - The endpoint configuration
   * @param previous - The previous list of asynchronous responses for this endpoint
   * @throws TransportException - for any errors
   */
    MQEndPoint(Ref ref, EndPointConfiguration config, Queue<MQAsyncResponseContext.AsyncResponse> previous)
    throws TransportException
  {
    // _mqConfig below is derived from the configuration the superclass constructor stores, so this
    // call must run before anything else.
    super(ref, config);

    //set it first
    _isInbound = config.getInbound();
    // Only one direction's properties are read below. Fields for the other direction keep their
    // defaults (null, 0, false), and their getters return those.
    _mqConfig = MQTransportUtil.getMQConfig(_config);

    //Get the specific dispatch policy
    _pollerDispatchPolicy = _mqConfig.getDispatchPolicy();
    _workerThreadDispatchPolicy = _mqConfig.getWorkerThreadDispatchPolicy();
    // One id per endpoint instance. The same id is handed to whichever listener is created, which
    // ties pollers to this instance rather than just to the service ref.
    _uniqueId = Guid.generateGuid();

    if(_isInbound)
    {
      //Inbound Configuration
      MQInboundProperties inboundProps = _mqConfig.getInboundProperties();

      // The response-required flag alone decides the pattern. False gives ONE_WAY, true gives
      // ASYNCHRONOUS; this endpoint never reports a synchronous pattern.
      _isOneWay = !(inboundProps.getResponseRequired());
      _processRFH2 = inboundProps.getProcessRfh2();

      int pollingInterval = inboundProps.getPollingInterval();

      _epURIGetMsgOptions = MQTransportUtil.generateGetMessageOptions(inboundProps.getEndpointURIGETOptions());

      _backoutThreshold = inboundProps.getRetryCount();

      try
      {
        String deadLetterURI =  inboundProps.getDeadLetterURI();
        // A null, empty or whitespace-only value leaves _deadLetterURI null rather than failing.
        if(deadLetterURI != null && !deadLetterURI.trim().equals(""))
        {
          _deadLetterURI = new URI(deadLetterURI);
        }
      }
      catch (URISyntaxException use)
      {
        // A malformed URI aborts construction, so no endpoint with a half-parsed configuration is
        // returned.
        MQTransportLogger.exception("Invalid Dead letter URI for endpoint " + ref.getFullName(), use);
        throw TransportException.newInstance(use);
      }

      //initialize the inbound listener
      //Send in the service reference and endpoint Unique id
      _inboundListener = new MQTransportTimerListener(ref, _uniqueId, pollingInterval, _pollerDispatchPolicy,
                                                      _workerThreadDispatchPolicy);

      // The inbound response URI is parsed only for two-way endpoints; one-way endpoints keep a
      // null response URI.
      if(!_isOneWay)
      {
        //Get the Response URI for Two way async scenarios
        try
        {
          _responseURI = new URI(inboundProps.getResponseURI());
        }
        catch (URISyntaxException use)
        {
          MQTransportLogger.exception("Invalid Response URI for endpoint " + ref.getFullName(), use);
          throw TransportException.newInstance(use);
        }
      }
    }
    else
    {
      //Outbound configuration
      MQOutboundProperties outboundProps = _mqConfig.getOutboundProperties();

      _isOneWay = !(outboundProps.getResponseRequired());

      _epURIPutMsgOptions = MQTransportUtil.generatePutMessageOptions(outboundProps.getEndpointURIPUTOptions());

      _processRFH2 = outboundProps.getProcessRfh2();

      // The response listener and async context exist only for two-way outbound endpoints. cleanUp
      // and getAllASyncResponses depend on that and check for null.
      if(!_isOneWay)
      {
        //Initialize the response poller
        int pollingInterval =  _mqConfig.getOutboundProperties().getPollingInterval();
        _outboundResponseListener = new MQAsyncResponseListener(ref, _uniqueId, pollingInterval,
                                                                _pollerDispatchPolicy,
                                                                _workerThreadDispatchPolicy);


        //Get the Response URI for Two way sync and async scenarios
        try
        {
          _responseURI = new URI(outboundProps.getResponseURI());


          // The previous queue passed to the constructor is handed to the new context.
          // getAllASyncResponses reads it back, so responses can be carried into a replacement
          // endpoint.
          _asyncResponseContext = new MQAsyncResponseContext(previous, _pollerDispatchPolicy,
                                                             getServiceRef().getFullName());

          _responsePattern = outboundProps.getResponsePattern();

          // An unrecognized response URI is read only for the correlation-id pattern. For any
          // other pattern it stays null even if configured.
          if(MQResponsePatternEnum.MQ_CORRELATION_ID.equals(_responsePattern))
          {
            //Check for unrecognized response URI
            String uri = outboundProps.getUnrecognizedResponseURI();
            if (uri != null && uri.trim().length() > 0)
            {
                _unrecognizedMsgURI = new URI(uri);
            }
          }
        }
        catch (URISyntaxException use)
        {
          MQTransportLogger.exception("Invalid Response URI for endpoint " + ref.getFullName(), use);
          throw TransportException.newInstance(use);
        }
      }
    }

    // MQException.log is static, so clearing it turns MQ exception logging off for every user in
    // the JVM. A missing MQ library surfaces here as NoClassDefFoundError; it is only logged, and
    // construction still completes.
    try
    {
      //Disable the log property explicitly
      if(MQException.log != null)
        MQException.log = null;

    }
    catch (NoClassDefFoundError ncdef)
    {
      //Log the missing MQ Library
      MQTransportLogger.missingMQLibrary();
    }
  }

  public MQEndPointConfiguration getMQConfig()
  {
    return _mqConfig;
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.transports.TransportEndPoint#getProvider()
   */
  public TransportProvider getProvider()
  {
    return MQTransportProvider.getInstance();
  }


  /**
   * Indicates whether the endpoint is inbound
   * @return true if it is Inbound
   */
  public boolean isInbound()
  {
    return _isInbound;
  }

  /**
   * Retrieves the Poller Listener for the MQ Inbound Connection
   * @return the MQTransportTimerListener associated with the inbound connection
   */
  public MQTransportTimerListener getInboundListener()
  {
    return _inboundListener;
  }

  /**
   * Retrieves the Poller Listener for the Async response processing
   * @return the MQAsyncResponseListener associated with the outbound connection
   */
  public MQAsyncResponseListener getAsyncResponseListener()
  {
    return _outboundResponseListener;
  }

  /**
   * Returns the unique ID string for the EndPoint.
   */
  public String getUniqueId()
  {
      return _uniqueId;
  }

  /**
   * Cleans up the timer listener resources in the Endpoint.
   */
  public void cleanUp()
  {
    // Outbound one-way endpoints have nothing to release, so only inbound and two-way outbound
    // endpoints do work here.
    if( _isInbound )
    {
      //clear the worker thread counter
      InboundWorkerThreadCounter.getInstance().reset(getServiceRef());

      //shutdown the inbound timer listener
      _inboundListener.shutdown();
    }
    else
    {
      // The purge semaphore is released before the worker counter is reset and the listeners shut
      // down.
      if(!_isOneWay)
      {
        //Clean up the resources associated with the Async response handler

        //Shutdown the Async Response Listener
        releasePurgeSemaphore();
        OutboundWorkerThreadCounter.getInstance().reset(getServiceRef());

        if(_outboundResponseListener != null)
          _outboundResponseListener.shutdown();

        //Cleanup the Async Response Context
        if(_asyncResponseContext != null)
          _asyncResponseContext.shutdown();
      }
    }
  }

  public Queue<MQAsyncResponseContext.AsyncResponse> getAllASyncResponses()
  {
    // Returns null for inbound and one-way outbound endpoints, since only two-way outbound
    // endpoints create a context.
    return _asyncResponseContext != null?_asyncResponseContext.getAllAsyncResponse():null;
  }


  /* (non-Javadoc)
   * @see com.bea.wli.sb.transports.TransportEndPoint#createRequestMetaData()
   */
  public RequestMetaData createRequestMetaData() throws TransportException
  {
    RequestMetaDataImpl rmd = new RequestMetaDataImpl();
    return rmd;
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.transports.TransportEndPoint#createRequestMetaData(org.apache.xmlbeans.XmlObject)
   */
  public RequestMetaData createRequestMetaData(XmlObject rmdXML)
    throws TransportException
  {
    //use the helper classes
    MQRequestMetaData mqXML = MQTransportUtil.getMQRequestMetaData(rmdXML);

    // Returns null when the XML carries no MQ request metadata, instead of an empty metadata
    // object.
    if(mqXML != null)
    {
      return new RequestMetaDataImpl(mqXML);
    }
    return null;
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.transports.TransportEndPoint#isTransactional()
   */
  public boolean isTransactional() throws TransportException
  {
    //The endpoint is transactional only if its MQ connection uses an XA
    //transport protocol
    return MQTransportValidation.isXAEnabled(getURI()[0]);
  }

  /* (non-Javadoc)
   * @see com.bea.wli.sb.transports.TransportEndPoint#getMessagePattern()
   */
  public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException
  {
    return _isOneWay ? TransportEndPoint.MessagePatternEnum.ONE_WAY:TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS;
  }

  public boolean isResponseRequired()
  {
    return !_isOneWay;
  }

  public String getDispatchPolicy()
  {
    return _pollerDispatchPolicy;
  }

  public String getWorkerThreadDispatchPolicy()
  {
    return  _workerThreadDispatchPolicy;
  }

  public MQAsyncResponseContext getAsyncResponseContext()
  {
    return _asyncResponseContext;
  }

  public URI getResponseURI()
  {
    return _responseURI;
  }

  public MQResponsePatternEnum.Enum getResponsePattern()
  {
    return _responsePattern;
  }

  /**
   * Stays 0 for outbound endpoints.
   */
  public int  getEndpointURIGetMessageOptions()
  {
    return _epURIGetMsgOptions;
  }

  /**
   * Stays 0 for inbound endpoints.
   */
  public int getEndpointURIPutMessageOptions()
  {
    return _epURIPutMsgOptions;
  }

  /**
   * Taken from the inbound retry count; 0 for outbound endpoints.
   */
  public int getBackoutThreshold()
  {
    return _backoutThreshold;
  }


  public URI getDeadLetterURI()
  {
    return _deadLetterURI;
  }

  public URI getUnrecognizedMessageURI()
  {
    return _unrecognizedMsgURI;
  }

  public boolean getProcessRFH2()
  {
    return _processRFH2;
  }

  /**
   * Stays null until set; releasePurgeSemaphore does nothing before then.
   */
  public void  setPurgeSemaphore(Semaphore s)
  {
    purgeSemaphore = s;
  }
  /**
   * Each call returns one permit to the semaphore.
   */
  public void  releasePurgeSemaphore()
  {
    if(purgeSemaphore != null)
    {
      purgeSemaphore.release();
    }
  }
}
