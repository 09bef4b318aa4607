/*
 * Builds localized log and error messages for the MQ transport. Each static method pairs a fixed
 * message id and a severity string with its arguments, then asks one shared factory for a
 * CatalogMessage. That factory is bound to the MQTransportLogLocalizer bundle and the "OSB"
 * prefix. Each id lines up with a key in that bundle, such as OSB-381901. Arguments fill the
 * text's {0} and {1} by array position.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogMessage;
import com.bea.alsb.common.catalog.CatalogMessageFactory;

/**
 * OSB MQ Transport Log/Message catalog
 *
 */
public class MQTransportCatalog {

  /**
   * Fully qualified name of MQTransportLogLocalizer, which is also the base name of locale
   * variants such as MQTransportLogLocalizer_de.
   */
  public static final String BUNDLE_NAME = "com.bea.wli.sb.transports.MQTransportLogLocalizer";
  
  /**
   * Created once when the class loads and shared by every factory method below, so all messages
   * resolve against the same bundle, prefix and class loader.
   */
  private static CatalogMessageFactory FACTORY =
    new CatalogMessageFactory(BUNDLE_NAME, "OSB", MQTransportCatalog.class.getClassLoader());

  /**
   * Every member is static, so the private constructor keeps the class from being instantiated.
   */
  private MQTransportCatalog() {}

  /**
   * Argument order fixes placement: for className "Foo" the text reads "Exception in Foo, "
   * followed by the exception at {1}.
   */
  public static CatalogMessage exception(String className, Exception ex)
  {
    return FACTORY.newInstance("381901", "ERROR:1", new Object[] { className, ex });
  }

  public static CatalogMessage noCorrelationId(String name)
  {
    return FACTORY.newInstance("381902", "WARNING:1", new Object[] { name });
  }

  public static CatalogMessage invalidCorrelationId(String correlId)
  {
    return FACTORY.newInstance("381903", "WARNING:1", new Object[] { correlId });
  }

  public static CatalogMessage unknownMessageType(String type)
  {
    return FACTORY.newInstance("381904", "ERROR:1", new Object[] { type });
  }

  public static CatalogMessage requestResponseUrisEqual()
  {
    return FACTORY.newInstance("381905", "ERROR:1", new Object[] {});
  }
  
  /**
   * uri fills {0} and existingService fills {1}; swapping them would name the wrong service as the
   * one already holding the URI.
   */
  public static CatalogMessage uriAlreadyUsed(String uri, String existingService)
  {
    return FACTORY.newInstance("381906", "ERROR:1", new Object[] { uri, existingService });
  }

  public static CatalogMessage invalidURI(String uri)
  {
    return FACTORY.newInstance("381907", "ERROR:1", new Object[] { uri });
  }

  public static CatalogMessage failedToLookupMQConnectionResource(String name)
  {
    return FACTORY.newInstance("381908", "ERROR:1", new Object[] { name });
  }

  public static CatalogMessage serviceBindingIncompatible()
  {
    return FACTORY.newInstance("381909", "ERROR:1", new Object[] {});
  }

  /**
   * Uses NOTIFICATION rather than ERROR or WARNING, and passes no arguments because its text has
   * no placeholder.
   */
  public static CatalogMessage noResponsePayload()
  {
    return FACTORY.newInstance("381910", "NOTIFICATION:1", new Object[] {});
  }

  public static CatalogMessage serviceActivationFailed(String jndiName, Exception ex)
  {
    return FACTORY.newInstance("381911", "ERROR:1", new Object[] { jndiName, ex });
  }

  public static CatalogMessage resumeServiceFailed(String jndiName, Exception ex)
  {
    return FACTORY.newInstance("381912", "ERROR:1", new Object[] { jndiName, ex });
  }

  public static CatalogMessage endpointPollingError(String jndiName, Throwable ex)
  {
    return FACTORY.newInstance("381913", "ERROR:1", new Object[] { jndiName, ex });
  }

  /**
   * Both this and mqMissingLibraryError report a missing MQ library under different ids: 381914
   * asks for the library to be added to the classpath, while 381924 says the transport could not
   * be registered.
   */
  public static CatalogMessage missingMQLibrary()
  {
    return FACTORY.newInstance("381914", "WARNING:1", new Object[] {});
  }

  public static CatalogMessage responsePollingError(String jndiName)
  {
    return FACTORY.newInstance("381915", "ERROR:1", new Object[] { jndiName });
  }
  
  public static CatalogMessage logMQError(String message)
  {
    return FACTORY.newInstance("381916", "ERROR:1", new Object[] { message });
  }

  public static CatalogMessage transportDeploymentError(String reason)
  {
    return FACTORY.newInstance("381917", "WARNING:1", new Object[] { reason });
  }

  public static CatalogMessage timedOut(String messageId)
  {
    return FACTORY.newInstance("381918", "WARNING:1", new Object[] { messageId });
  }

  /**
   * connectionRef goes to {0} and uri to {1}, giving "The MQ Connection Resource R in URI U does
   * not exist".
   */
  public static CatalogMessage URIErrorUnkownMQConnectionRef(String connectionRef, String uri)
  {
    return FACTORY.newInstance("381919", "ERROR:1", new Object[] { connectionRef, uri });
  }

  public static CatalogMessage unrecognizedResponseUriError()
  {
    return FACTORY.newInstance("381920", "ERROR:1", new Object[] { });
  }

  public static CatalogMessage queueNotAvailable(String queueName)
  {
    return FACTORY.newInstance("381921", "ERROR:1", new Object[] { queueName });
  }

  /**
   * destination is {0} and queueName is {1}: "Error trying to send message to D; queue Q not
   * available."
   */
  public static CatalogMessage sendError(String destination, String queueName)
  {
    return FACTORY.newInstance("381922", "ERROR:1", new Object[] { destination, queueName });
  }

  /**
   * The only method here that uses TRACE severity.
   */
  public static CatalogMessage purgeError(String message)
  {
    return FACTORY.newInstance("381923", "TRACE:1", new Object[] { message });
  }

  public static CatalogMessage mqMissingLibraryError()
  {
    return FACTORY.newInstance("381924", "WARNING:1", new Object[] { });
  }

  public static CatalogMessage mqClassMissingError(String className)
  {
    return FACTORY.newInstance("381925", "WARNING:1", new Object[] { className });
  }

  /**
   * serviceName fills {0}, naming the service whose poller dispatch policy is capped at one
   * thread.
   */
  public static CatalogMessage bizPollerDispatchPolicyConfig(String serviceName)
  {
    return FACTORY.newInstance("381926", "WARNING:1", new Object[] { serviceName });
  }
}
