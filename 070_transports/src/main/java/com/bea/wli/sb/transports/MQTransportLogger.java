/*
 * Wraps one shared CatalogLogger in static methods, and each method reports a single MQ transport
 * event by its numeric id. Each log method passes a fixed id, a severity string and an Object
 * array whose positions fill the {0} and {1} placeholders of the catalog text. It returns the
 * CatalogMessage that LOGGER.log gives back. The ...Loggable methods use the private loggable
 * helper to build a Loggable with the same id and arguments instead of logging at once.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogLogger;
import com.bea.alsb.common.catalog.CatalogMessage;

import java.util.logging.Logger;

public class MQTransportLogger {
  /**
   * Holds the same literal as the bundle name given to LOGGER, and only loggable reads it. Both
   * must change together, or deferred messages read a different bundle than logged ones.
   */
  private static final String BUNDLE_NAME =
    "com.bea.wli.sb.transports.MQTransportLogLocalizer";
  /**
   * Created once at class initialization with the logger name
   * oracle.osb.transports.mq.mqtransport, the OSB prefix and this class's loader. Every log method
   * shares it.
   */
  private static CatalogLogger LOGGER =
    new CatalogLogger("oracle.osb.transports.mq.mqtransport",
                      "com.bea.wli.sb.transports.MQTransportLogLocalizer",
                      "OSB",
                      MQTransportLogger.class.getClassLoader());

  /**
   * Private and empty, so the class is used only through its static methods.
   */
  private MQTransportLogger() {
  }

  public static void log(CatalogMessage msg) {
    LOGGER.log(msg);
  }

  public static Logger getLogger() {
    return LOGGER.getLogger();
  }

  public static CatalogMessage exception(String s, Exception e) {
    // The argument order matters: exception("endpointA", e) puts endpointA in {0} and e in {1} of
    // the OSB-381901 text.
    return LOGGER.log("381901", "ERROR:1", new Object[] { s, e });
  }

  /**
   * Warning: {0} received a message without a correlation ID; deleting message
   * ...
   */
  public static CatalogMessage noCorrelationId(String transportName) {
    return LOGGER.log("381902", "WARNING:1", new Object[] { transportName });
  }

  public static CatalogMessage invalidCorrelationId(String correlationId) {
    return LOGGER.log("381903", "WARNING:1", new Object[] { correlationId });
  }

  public static CatalogMessage unknownMessageType(String type) {
    return LOGGER.log("381904", "ERROR:1", new Object[] { type });
  }

  public static CatalogMessage requestResponseUrisEqual() {
    // Passes an empty array because OSB-381905 has no placeholders, and the other no-argument
    // methods do the same.
    return LOGGER.log("381905", "ERROR:1", new Object[] {  });
  }

  public static CatalogMessage uriAlreadyUsed(String uri, String svcUri) {
    return LOGGER.log("381906", "ERROR:1", new Object[] { uri, svcUri
    });
  }

  public static CatalogMessage invalidURI(String uri) {
    return LOGGER.log("381907", "ERROR:1", new Object[] { uri });
  }

  public static CatalogMessage failedToLookupMQConnectionResource(String name) {
    return LOGGER.log("381908", "ERROR:1", new Object[] { name });
  }

  public static CatalogMessage serviceBindingIncompatible() {
    return LOGGER.log("381909", "ERROR:1", new Object[] {  });
  }

  public static CatalogMessage noResponsePayload() {
    // Uses the only NOTIFICATION severity in this class; the other methods use ERROR, WARNING or
    // TRACE.
    return LOGGER.log("381910", "NOTIFICATION:1", new Object[] {  });
  }

  public static CatalogMessage serviceActivationFailed(String name, Exception e) {
    return LOGGER.log("381911", "ERROR:1", new Object[] { name, e
    });
  }

  public static CatalogMessage resumeServiceFailed(String name, Exception e) {
    return LOGGER.log("381912", "ERROR:1", new Object[] { name, e
    });
  }

  public static CatalogMessage endpointPollingError(String name, Throwable e) {
    // Takes a Throwable rather than an Exception, so errors as well as exceptions can fill {1}.
    return LOGGER.log("381913", "ERROR:1", new Object[] { name, e
    });
  }

  public static CatalogMessage missingMQLibrary() {
    return LOGGER.log("381914", "WARNING:1", new Object[] {  });
  }

  public static CatalogMessage responsePollingError(String endpointName) {
    return LOGGER.log("381915", "ERROR:1", new Object[] { endpointName });
  }

  public static CatalogMessage logMQError(String errMsg) {
    return LOGGER.log("381916", "ERROR:1", new Object[] { errMsg });
  }

  public static CatalogMessage transportDeploymentError(String s) {
    return LOGGER.log("381917", "WARNING:1", new Object[] { s });
  }

  public static CatalogMessage timedOut(String s) {
    return LOGGER.log("381918", "WARNING:1", new Object[] { s });
  }

  public static CatalogMessage URIErrorUnkownMQConnectionRef(String name,
                                                             String uri) {
    // name fills {0} and uri fills {1}. The text names URI {1} before resource {0}, so swapping
    // the arguments would put the URI where the resource name belongs.
    return LOGGER.log("381919", "ERROR:1", new Object[] { name, uri
    });
  }

  public static CatalogMessage unrecognizedResponseUriError() {
    return LOGGER.log("381920", "ERROR:1", new Object[] {  });
  }

  public static CatalogMessage queueNotAvailable(String queueName) {
    return LOGGER.log("381921", "ERROR:1", new Object[] { queueName });
  }

  public static CatalogMessage sendError(String destination, String queueName) {
    // destination fills {0} and queueName fills {1} of the OSB-381922 text.
    return LOGGER.log("381922", "ERROR:1", new Object[] { destination,
                                                          queueName });
  }

  public static CatalogMessage purgeError(String errMsg) {
    // Logged at TRACE, unlike the ERROR level of the other error methods.
    return LOGGER.log("381923", "TRACE:1", new Object[] { errMsg });
  }

  public static CatalogMessage mqMissingLibraryError() {
    // Uses a separate id from the 381914 id of missingMQLibrary; both log at WARNING with no
    // arguments.
    return LOGGER.log("381924", "WARNING:1", new Object[] {  });
  }

  public static CatalogMessage mqClassMissingError(String className) {
    return LOGGER.log("381925", "WARNING:1", new Object[] { className
    });
  }
  
  public static CatalogMessage bizPollerDispatchPolicyConfig(String uri) {
      return LOGGER.log("381926", "WARNING:1", new Object[] {uri});
  }

  /**
   * The deferred forms: the same id and arguments as the methods above, logged or read later.
   */
  public static weblogic.logging.Loggable requestResponseUrisEqualLoggable() {
    return loggable("381905", new Object[] {  });
  }

  public static weblogic.logging.Loggable uriAlreadyUsedLoggable(String uri, String svcUri) {
    return loggable("381906", new Object[] { uri, svcUri });
  }

  public static weblogic.logging.Loggable timedOutLoggable(String s) {
    return loggable("381918", new Object[] { s });
  }

  public static weblogic.logging.Loggable unrecognizedResponseUriErrorLoggable() {
    return loggable("381920", new Object[] {  });
  }

  public static weblogic.logging.Loggable queueNotAvailableLoggable(String queueName) {
    return loggable("381921", new Object[] { queueName });
  }

  public static weblogic.logging.Loggable sendErrorLoggable(String destination, String queueName) {
    return loggable("381922", new Object[] { destination, queueName });
  }

  private static weblogic.logging.Loggable loggable(String id, Object[] args) {
    // Passes the id, args, BUNDLE_NAME, null and this class's loader to the Loggable constructor.
    // No severity string is given and this helper makes no LOGGER call, so the caller decides when
    // the message is used.
    return new weblogic.logging.Loggable(id, args, BUNDLE_NAME, null, MQTransportLogger.class.getClassLoader());
  }
}
