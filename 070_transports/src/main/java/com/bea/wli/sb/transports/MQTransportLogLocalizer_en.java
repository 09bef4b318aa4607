/*
 * Supplies the English text for the MQ transport's log and error catalog as a table of key/text
 * pairs. Each message code, such as OSB-381906, maps to a text whose {0} and {1} slots follow the
 * java.text.MessageFormat placeholder style. Many codes also have companion keys ending in -CAUSE
 * and -ACTION that explain the problem and the remedy. The whole table sits in one static array
 * that getContents returns on every call, so the class keeps no other state and needs no call
 * order. The _en suffix follows the ResourceBundle naming convention for a locale variant, beside
 * the Spanish table that uses the same keys.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Subclasses CatalogResourceBundle and adds only the English rows; besides the constructor it
 * defines nothing but getContents, so all lookup behaviour comes from the superclass.
 */
public class MQTransportLogLocalizer_en extends  CatalogResourceBundle {

    /**
     * Public and argument-free, which is the shape a bundle loader needs when it creates a locale
     * class reflectively from its name.
     */
    public MQTransportLogLocalizer_en() {
        // Does nothing beyond the superclass constructor; the table is a static field filled when
        // the class loads, so it is complete before any instance exists.
        super();
    }

    /**
     * Returns the rows as an Object[][] in which each inner array has two elements: the lookup key
     * first, then the text.
     */
    public Object[][] getContents() {
        // Returns the same static array each time rather than a copy, so every instance shares it
        // and callers must treat it as read-only; final on the field blocks reassignment but not
        // writes into the rows.
        return contents;
    }
    static final Object[][] contents = {
            
            {"OSB-381901", "Exception in {0}, {1}"},
            {"OSB-381901-CAUSE", "An unexpected general purpose exception has occurred in OSB MQ transport. " +
                "There should be an error message that points to cause of the problem"},
            {"OSB-381901-ACTION", "Contact Oracle Support Services"},

            {"OSB-381902", "{0} received a message without a Correlation Id; dropping message..."},

            {"OSB-381903", "Response message with Correlation ID {0} could not be correlated; the " +
                "'Unrecognized Message URI' was not configured, hence the message will be dropped"},

            {"OSB-381904", "Unexpected type of message received: {0}"},
            {"OSB-381904-CAUSE", "An unexpected message type received."},
            {"OSB-381904-ACTION", "Make sure only MQ Text or Bytes messages are being sent to OSB JMS proxy or business services."},

            {"OSB-381905", "The URIs for request and response may not be equal"},
            {"OSB-381905-CAUSE", "In the configuration for the MQ proxy service the request and response URIs are the " +
                "same. Such configuration is not legal as it will most likely result in an infinite loop and request/response " +
                "processing."},
            {"OSB-381905-ACTION", "Make sure that request and response URIs have different values in MQ proxy service " +
                "configuration"},

            {"OSB-381906", "URI {0} for this proxy service is already used by another proxy service: {1}"},
            {"OSB-381906-CAUSE", "Two or more MQ proxy services are using the same URI. The operation cannot be " +
                "completed because only a single MQ proxy is allowed to receive messages from a given MQ destination."},
            {"OSB-381906-ACTION", "Make sure that the given MQ proxy is the only one that is configured with the URI " +
                "in question."},

            {"OSB-381907", "The URI {0} is not valid"},
            {"OSB-381907-CAUSE", "One or more of the URIs configured for MQ service is not in the format expected by " +
                "OSB. The expected format is mq://host:port?conn=MyOSBProject/MyMQConnectionResource"},
            {"OSB-381907-ACTION", "Make sure that the URI string conforms to the expected format"},

            {"OSB-381908", "Failed to lookup MQ Connection Resource {0}"},
            {"OSB-381908-CAUSE", "Failure when trying to lookup MQ Connection Resource specified in the URI of the " +
                "service. The MQ connection resource specified in the URI may not exist."},
            {"OSB-381908-ACTION", "Please ensure that the MQ connection resource specified in the URI exists."},

            {"OSB-381909","Service binding is incompatible with transport configuration (response message type)"},
            {"OSB-381909-CAUSE", "The configuration of the MQ service was not compatible with the declared service " +
                "binding type. For example, a messaging service with non-'None' response type has to have a response " +
                "destination configured in MQ transport configuration."},
            {"OSB-381909-ACTION", "Make sure that the MQ transport configuration of the service is consistent with " +
                "declared service binding type."},

            {"OSB-381910", "No response payload to send on Inbound MQ Async-Sync endpoint"},

            {"OSB-381911", "Endpoint: {0} activation failed."},
            {"OSB-381911-CAUSE", "Service endpoint could not be activated due to an unexpected exception. There " +
                "may be an error message that points to the cause of the problem."},
            {"OSB-381911-ACTION", "Error message may point to the cause of the problem."},

            {"OSB-381912", "Endpoint: {0} could not be resumed."},
            {"OSB-381912-CAUSE", "Service endpoint could not be resumed due to an unexpected exception. There " +
                "may be an error message that points to the cause of the problem."},
            {"OSB-381912-ACTION", "Error message may point to the cause of the problem."},

            {"OSB-381913", "Error occurred while polling the resource for Endpoint: {0}. Polling will be stopped."},
            {"OSB-381913-CAUSE", "A fatal error has occurred when trying to poll the MQ queue specified in " +
                "the URI of the service."},
            {"OSB-381913-ACTION", "The error message may point to the cause of the problem."},

            {"OSB-381914", "Missing MQ library com.ibm.mq.jar; please add the missing library to the classpath."},

            {"OSB-381915", "Error occurred while polling the resource for response; Endpoint: {0}. Polling will be " +
                "stopped."},
            {"OSB-381915-CAUSE", "A fatal error has occurred when trying to poll the MQ queue specified in the " +
                "response URI of the service."},
            {"OSB-381915-ACTION", "The error message may point to the cause of the problem."},

            {"OSB-381916", "Error occurred when connecting to MQ: {0}"},
            {"OSB-381916-CAUSE", "An error has occurred when trying to connect to the MQ server; please check " +
                "the MQ reason code associated with the error for more details"},
            {"OSB-381916-ACTION", "Please check the MQ reason code associated with the error for more details"},

            {"OSB-381917", "MQ Transport could not be registered due to {0}"},

            {"OSB-381918", "Failed to receive response, within the configured timeout, for request message with id {0}"},
            
            {"OSB-381919", "The MQ Connection Resource {0} in URI {1} does not exist"},
            {"OSB-381919-CAUSE", "The MQ Connection Resource does not exist."},
            {"OSB-381919-ACTION", "Make sure that the MQ connection resource referenced in the URI exists."},

            {"OSB-381920", "The Unrecognized Response URI should not be the same as Response URI for the service"},
            {"OSB-381920-CAUSE", "In the configuration for the MQ business service the Unrecognized Response URI and " +
                "Response URI are the same. Such configuration is not legal as it will most likely result in " +
                "an infinite loop and request/response processing."},
            {"OSB-381920-ACTION", "Make sure that Unrecognized Response URI and Response URI have different values in" +
                " MQ business service configuration"},
            
            {"OSB-381921", "Error trying to access queue {0}"},
            {"OSB-381921-CAUSE", "OSB could not connect to the configured queue on MQ Server."},
            {"OSB-381921-ACTION", "Please check if the queue exists on the configured MQ Server."},
            
            {"OSB-381922", "Error trying to send message to {0}; queue {1} not available."},
            {"OSB-381922-CAUSE", "OSB could not send message because queue in not available."},
            {"OSB-381922-ACTION", "Please check if the queue exists on the configured MQ Server."},

            {"OSB-381923", "Error occurred during purge of end points, message is : {0}"},            
            
            {"OSB-381924","MQ Transport could not be registered due to missing MQ library. " +
                "For using MQ Transport, please put MQ library in the classpath"},
            
            {"OSB-381925","MQ Transport could not be registered due to missing MQ class: {0}"},

            {"OSB-381926","{0} pollerDispatchPolicy's max thread constraint is 1 and worker thread work manager is not set. So Worker Thread will use the default work manager."},
    };
}
