package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;

import java.util.Collection;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/** This is the interface that each transport provider must implement.
 */
public interface TransportProvider
{
  /**
   * Return a unique ID that describes this transport provider.
   */
  public String getId();

  //----------------------------------------
  //  EndPoint Interface
  //----------------------------------------

  /**
   * Checks if the passed in endpoint is valid
   */
  public void validateEndPointConfiguration(TransportValidationContext context);

  /**
   * Creates the given endpoint
   */
  public TransportEndPoint createEndPoint(EndPointOperations.Create opCreate)
    throws TransportException;

  /**
   * Updates the given endpoint
   */
  public TransportEndPoint updateEndPoint(EndPointOperations.Update opUpdate)
    throws TransportException;

  /**
   * Suspends the given endpoint
   */
  public void suspendEndPoint(EndPointOperations.Suspend opSuspend)
    throws TransportException;

  /**
   * Resumes the given endpoint
   */
  public void resumeEndPoint(EndPointOperations.Resume opResume)
    throws TransportException;


  /**
   * Delete (undeploy) the given endpoint
   */
  public void deleteEndPoint(EndPointOperations.Delete opDelete)
    throws TransportException;
  
  /**
   * Update state to reflect completed activation
   */
  public void activationComplete(EndPointOperations.CommonOperation opUpdateState);
  

  /** Invoked by transport users to obtain the collection of TransportEndPoint objects
   *  as they have been added/removed by deployment actions.
   */
  public Collection<? extends TransportEndPoint> getEndPoints()
    throws TransportException;

  /**
   * Returns the TransportEndPoint relevant to the configuration that was created during the createEndPoint call.
   *  @param ref The ref representing the PS.
   */
  public TransportEndPoint getEndPoint(Ref ref)
    throws TransportException;

  //
  //  Sending request "wrapper" for the transport
  //

  /** Hands a message to the transport for sending; results are reported
   *  through the given listener.
   */
  public void sendMessageAsync
  (
    TransportSender    sender,
    TransportSendListener listener,
    TransportOptions   options
  ) throws TransportException;

  //----------------------------------------
  //  Schema-level "factory" methods
  //----------------------------------------

  public SchemaType getEndPointConfigurationSchemaType()
    throws TransportException;

  /**
   * The four schema type getters below describe request and response metadata and headers,
   * separately from the endpoint configuration type.
   */
  public SchemaType getRequestMetaDataSchemaType()
    throws TransportException;

  public SchemaType getRequestHeadersSchemaType()
    throws TransportException;

  public SchemaType getResponseMetaDataSchemaType()
    throws TransportException;

  public SchemaType getResponseHeadersSchemaType()
    throws TransportException;

  /**
   * Returns the provider's configuration bean, of the XML type declared in
   * TransportProviderConfiguration.
   */
  public TransportProviderConfiguration getProviderConfiguration()
    throws TransportException;

  /**
   * The UI binding is requested per TransportUIContext rather than held once per provider.
   */
  public TransportUIBinding getUIBinding(TransportUIContext context) throws TransportException;

  public void shutdown() throws TransportException;

  /**
   * Env values are read and written against a service ref together with its endpoint
   * configuration.
   */
  public Collection<NonQualifiedEnvValue> getEnvValues(Ref serviceRef,
                                             EndPointConfiguration configuration) throws TransportException;
  public void setEnvValues(Ref serviceRef,
                           EndPointConfiguration configuration,
                           Collection<NonQualifiedEnvValue> envValues) throws TransportException;

  /**
   * Both reference methods work on an EndPointConfiguration. setExternalReferences applies a
   * Ref-to-Ref mapping to cfg.
   */
  public Collection<Ref> getExternalReferences(EndPointConfiguration cfg)
    throws TransportException;

  public void setExternalReferences(Map<Ref,Ref> refMapping, EndPointConfiguration cfg)
    throws TransportException;

  /**
   * This names TransportException fully qualified; it is the same type as the imported one used
   * elsewhere in this interface.
   */
  public Map<String,String> getBusinessServicePropertiesForProxy(Ref proxyRef)
    throws com.bea.wli.sb.transports.TransportException;

  public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String,String> properties)
          throws com.bea.wli.sb.transports.TransportException;
}
