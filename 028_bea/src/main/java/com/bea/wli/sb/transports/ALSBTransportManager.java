package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsContentsDocument;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeLoader;

/**
 * Abstract transport manager for the service bus; adds endpoint, provider, environment value and
 * reference operations to TransportManager.
 */
public abstract class ALSBTransportManager implements TransportManager {
   /**
    * Protected so only subclasses can create instances; callers get one through getInstance.
    */
   protected ALSBTransportManager() {}

   public static ALSBTransportManager getInstance() throws BrokerManagementException {

      try {
         // Whatever TransportManagerHelper returns must be an ALSBTransportManager, or this cast
         // throws ClassCastException.
         return (ALSBTransportManager) TransportManagerHelper.getTransportManager();
      } catch (TransportException e) {
         // Wrapped so management callers only handle BrokerManagementException, not
         // TransportException.
         throw new BrokerManagementException(e);
      }
   }

   /*
    * Validates the end-point specific configuration.
    */
   public abstract TransportValidationContext validateEndPointConfiguration(Locale loc, Ref endPointId, EndPointConfiguration tec, ServiceDefinition serviceDef, Diagnostics resultDiagnostics);

   /*
    * Sends the message asynchronously, notifying the given listener.
    */
   public abstract void sendMessageAsync(TransportSender transportSender, TransportSendListener listener, TransportOptions options) throws TransportException;

   /*
    * Returns the TransportEndPoints of a given provider id.
    */
   public abstract Collection<TransportEndPoint> getEndPoints(String providerid) throws TransportException;

   /*
    * Returns the TransportEndPoint of a given reference.
    */
   public abstract TransportEndPoint getEndPoint(Ref reference) throws TransportException;

   /*
    * Return a string array containing the registered transport providers.
    */
   public abstract String[] getAllProviderIds() throws TransportException;

   /*
    * Returns the transport provider with a given name
    */
   public abstract TransportProvider getProvider(String id) throws TransportException;

   /*
    * Unregister the provider with a given provider id
    */
   public abstract void unregisterProvider(String id) throws TransportException;

   /*
    * Enumerates the environment values of the given end-point configuration.
    */
   public abstract Collection<NonQualifiedEnvValue> getEnvValues(Ref endPointId, EndPointConfiguration endPointConfig) throws TransportException;

   /*
    * Sets the given environment values on the end-point configuration.
    */
   public abstract void setEnvValues(Ref endPointId, EndPointConfiguration endPointConfig, Collection<NonQualifiedEnvValue> envValues) throws TransportException;

   /*
    * Returns all the resources this endPointConfiguration points to.
    */
   public abstract Collection<Ref> getExternalReferences(EndPointConfiguration endPtConfig) throws TransportException;

   /*
    * Substitutes the references of endPtConfig following the given mapping.
    */
   public abstract void setExternalReferences(Map<Ref, Ref> mapping, EndPointConfiguration endPtConfig) throws TransportException;

   /*
    * Returns the SchemaTypeLoader for the configuration types.
    */
   public abstract SchemaTypeLoader getConfigTypeLoader();

   /*
    * Return the classloader for the given endpoint.
    */
   public abstract ClassLoader getEndPointClassLoader(Ref endPointRef) throws TransportException;

   /*
    * Return diagnostics data from the transport provider.
    */
   public abstract TransportDiagnosticsContentsDocument getDiagnostics(String requestXml);
}
