package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;


/**
 * Logger class containing methods for creating loggable versions of log messages.
 */
public class ServiceLogger {


   /**
     * Holds the message logger and replaces it whenever the registry is updated.
     */
    private final static class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        /** Shared instance, registered with the message logger registry. */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /* Non-final to allow message logger replacement. */
        private MessageLogger messageLogger;

        /**
         * Default Constructor.
         */
        private MessageLoggerInitializer() {
            // The lookup runs before the listener is registered, so the field already holds a
            // logger by the time any registry callback can replace it. This constructor runs only
            // when INSTANCE is first read, so both steps happen on the first call to a message
            // method, not when ServiceLogger itself is loaded.
            messageLogger = findMessageLogger();
            // Registering this exact object ties every later replacement to INSTANCE, the one
            // object every message method reads. The JVM runs the holder's static initialization
            // once, even when several threads log for the first time together.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /** Looks up the message logger again after a registry update. */
        public void messageLoggerRegistryUpdated() {
            // Every message method reads this field at the moment it is called, so a replaced
            // logger is used for messages created after the update. A Loggable built earlier was
            // handed whatever logger was current when it was built.
            messageLogger = findMessageLogger();
        }
    }

    /* This is the localizer class that points to the message catalog for this component */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.ServiceLogLocalizer";
 

    /**
     * Convenience method to find the message logger
     * @return the found MessageLogger
     */
    private static MessageLogger findMessageLogger() {
        // The registry is keyed by ServiceLogger's fully qualified class name, so moving or
        // renaming this class changes which logger is found.
        return MessageLoggerRegistry.findMessageLogger(ServiceLogger.class.getName());
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param svcName
     * @param e
     * @return loggable message code
     */
    public static String exception(final String svcName, final java.lang.Exception e) {
        // Array element n fills placeholder {n} in the catalog text for 398000, so svcName fills
        // {0} and e fills {1}. The exception is placed in the array like any other value.
        CatalogMessage msg =  
            new CatalogMessage("398000", new Object[] {svcName,e}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            // If no earlier call has read INSTANCE, this read triggers the holder's one-time
            // lookup and listener registration before the message is logged.
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        // Callers get back the id, not the rendered text, and it must stay the same literal that
        // was passed to CatalogMessage above.
        return("398000");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param svcName
     * @param e
     * @return Loggable
     */
    public static Loggable exceptionLoggable(final String svcName, final java.lang.Exception e) {
        // Nothing in this method calls log. It builds the 398000 message with the same argument
        // order as exception(...) and hands over the logger held at this moment.
        return new Loggable("398000", new Object[] {svcName,e}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param e
     * @return loggable message code
     */
    public static String invalidProxyURI(final java.lang.Exception e) {
        // Only the exception is passed, so it fills {0} of 398014.
        CatalogMessage msg =  
            new CatalogMessage("398014", new Object[] {e}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        // Keep this literal in step with the id two lines up and with invalidProxyURILoggable.
        return("398014");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param e
     * @return Loggable
     */
    public static Loggable invalidProxyURILoggable(final java.lang.Exception e) {
        // Same id and single-element array as invalidProxyURI; changing one without the other
        // makes the two forms render different text.
        return new Loggable("398014", new Object[] {e}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String invalidWSDLReference() {
        // An empty array: the 398015 text is used with no values substituted, and any placeholder
        // in it has nothing to fill it.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398015", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        // Returns the same id that was logged, so a caller can match this return value against log
        // output.
        return("398015");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable invalidWSDLReferenceLoggable() {
       // Builds the same argument-free 398015 message as invalidWSDLReference without logging it.
       Object[] objArr = new Object[] {};
       return new Loggable("398015", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param binding
     * @return loggable message code
     */
    public static String errorLoadingWSDLFromRef(final String binding) {
        // binding fills {0} of 398016. A null binding is stored in the array as is; nothing here
        // checks it.
        CatalogMessage msg =  
            new CatalogMessage("398016", new Object[] {binding}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398016");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param binding
     * @return Loggable
     */
    public static Loggable errorLoadingWSDLFromRefLoggable(final String binding) {
        // Must use the same id and argument position as errorLoadingWSDLFromRef.
        return new Loggable("398016", new Object[] {binding}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param port
     * @return loggable message code
     */
    public static String unknownWSDLPort(final String port) {
        // port is the only argument and fills {0} of 398017.
        CatalogMessage msg =  
            new CatalogMessage("398017", new Object[] {port}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398017");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param port
     * @return Loggable
     */
    public static Loggable unknownWSDLPortLoggable(final String port) {
        // Mirrors unknownWSDLPort: id 398017, port at index 0.
        return new Loggable("398017", new Object[] {port}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param binding
     * @return loggable message code
     */
    public static String unknownWSDLBinding(final String binding) {
        // binding fills {0} of 398018. The parameter has the same name as in
        // errorLoadingWSDLFromRef, but the two go to different catalog ids.
        CatalogMessage msg =  
            new CatalogMessage("398018", new Object[] {binding}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398018");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param binding
     * @return Loggable
     */
    public static Loggable unknownWSDLBindingLoggable(final String binding) {
        // Same id 398018 and argument layout as unknownWSDLBinding.
        return new Loggable("398018", new Object[] {binding}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param code
     * @return loggable message code
     */
    public static String mismatchWSDLServiceDef(final String code) {
        // code is a caller-supplied string that fills {0} of 398019. It is separate from the
        // message id that this method returns.
        CatalogMessage msg =  
            new CatalogMessage("398019", new Object[] {code}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398019");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param code
     * @return Loggable
     */
    public static Loggable mismatchWSDLServiceDefLoggable(final String code) {
        // Mirrors mismatchWSDLServiceDef: the caller's code goes at index 0, and the id is 398019.
        return new Loggable("398019", new Object[] {code}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingOperationSelection() {
        // No arguments for 398020, so the catalog text is used as written.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398020", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398020");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingOperationSelectionLoggable() {
       // Argument-free 398020, matching missingOperationSelection.
       Object[] objArr = new Object[] {};
       return new Loggable("398020", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param algorithmName
     * @return loggable message code
     */
    public static String invalidOperationSelection(final String algorithmName) {
        // algorithmName fills {0} of 398021.
        CatalogMessage msg =  
            new CatalogMessage("398021", new Object[] {algorithmName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398021");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param algorithmName
     * @return Loggable
     */
    public static Loggable invalidOperationSelectionLoggable(final String algorithmName) {
        // Same id and argument position as invalidOperationSelection.
        return new Loggable("398021", new Object[] {algorithmName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operationName
     * @return loggable message code
     */
    public static String missingMappingForOperation(final String operationName) {
        // operationName fills {0} of 398022.
        CatalogMessage msg =  
            new CatalogMessage("398022", new Object[] {operationName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398022");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operationName
     * @return Loggable
     */
    public static Loggable missingMappingForOperationLoggable(final String operationName) {
        // Mirrors missingMappingForOperation for id 398022.
        return new Loggable("398022", new Object[] {operationName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String mismatchInboundBusinessService() {
        // An empty array for 398023; the message carries no caller values.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398023", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398023");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable mismatchInboundBusinessServiceLoggable() {
       // Same argument-free 398023 message as mismatchInboundBusinessService.
       Object[] objArr = new Object[] {};
       return new Loggable("398023", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingWSDLPolicy() {
        // Nothing is substituted into 398024.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398024", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398024");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingWSDLPolicyLoggable() {
       // Argument-free 398024, kept in step with missingWSDLPolicy.
       Object[] objArr = new Object[] {};
       return new Loggable("398024", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String mismatchServiceAccountProxyService() {
        // An empty argument array for 398025.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398025", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398025");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable mismatchServiceAccountProxyServiceLoggable() {
       // Same argument-free 398025 message as mismatchServiceAccountProxyService.
       Object[] objArr = new Object[] {};
       return new Loggable("398025", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String noSecurityAllowedXmlService() {
        // No values for 398026; the text is used as written.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398026", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398026");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable noSecurityAllowedXmlServiceLoggable() {
       Object[] objArr = new Object[] {};
       return new Loggable("398026", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String onlyHttpPostIsSupported() {
        // An empty array for 398027.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398027", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398027");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable onlyHttpPostIsSupportedLoggable() {
       // Mirrors onlyHttpPostIsSupported for id 398027.
       Object[] objArr = new Object[] {};
       return new Loggable("398027", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String cannotSelectOperationBusinessService() {
        // 398028 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398028", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398028");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable cannotSelectOperationBusinessServiceLoggable() {
       // Same argument-free 398028 message as cannotSelectOperationBusinessService.
       Object[] objArr = new Object[] {};
       return new Loggable("398028", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String unknownMixedSchema() {
        // No substitutions for 398029.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398029", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398029");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable unknownMixedSchemaLoggable() {
       // Argument-free 398029, matching unknownMixedSchema.
       Object[] objArr = new Object[] {};
       return new Loggable("398029", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String invalidMixedSchema() {
        // An empty array for 398030.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398030", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398030");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable invalidMixedSchemaLoggable() {
       // Mirrors invalidMixedSchema for id 398030.
       Object[] objArr = new Object[] {};
       return new Loggable("398030", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingMixedElement() {
        // 398031 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398031", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398031");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingMixedElementLoggable() {
       // Same argument-free 398031 message as missingMixedElement.
       Object[] objArr = new Object[] {};
       return new Loggable("398031", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingMixedType() {
        // No values are passed for 398032.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398032", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398032");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingMixedTypeLoggable() {
       // Matches missingMixedType: id 398032, no arguments.
       Object[] objArr = new Object[] {};
       return new Loggable("398032", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return loggable message code
     */
    public static String notSupportedOperation(final String name) {
        // name fills {0} of 398033.
        CatalogMessage msg =  
            new CatalogMessage("398033", new Object[] {name}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398033");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return Loggable
     */
    public static Loggable notSupportedOperationLoggable(final String name) {
        // Same id and argument position as notSupportedOperation.
        return new Loggable("398033", new Object[] {name}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String mustSelectionAlgorithmNotBeBody() {
        // An empty array for 398034.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398034", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398034");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable mustSelectionAlgorithmNotBeBodyLoggable() {
       // Mirrors mustSelectionAlgorithmNotBeBody for id 398034.
       Object[] objArr = new Object[] {};
       return new Loggable("398034", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String selectorBodyTypeNotCompatiblePartType() {
        // The id 398039 sits between 398034 and 398035 in this file, so ids are not derived from
        // method order. Each one is spelled out and must stay unique.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398039", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        // Returns 398039, not the next number in file order.
        return("398039");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable selectorBodyTypeNotCompatiblePartTypeLoggable() {
       // Same argument-free 398039 message as selectorBodyTypeNotCompatiblePartType.
       Object[] objArr = new Object[] {};
       return new Loggable("398039", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String mixedRequestAndResponseCannotBeNone() {
        // No arguments for 398035.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398035", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398035");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable mixedRequestAndResponseCannotBeNoneLoggable() {
       // Mirrors mixedRequestAndResponseCannotBeNone for id 398035.
       Object[] objArr = new Object[] {};
       return new Loggable("398035", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return loggable message code
     */
    public static String missingOperationFromBinding(final String name) {
        // name fills {0} of 398036.
        CatalogMessage msg =  
            new CatalogMessage("398036", new Object[] {name}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398036");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return Loggable
     */
    public static Loggable missingOperationFromBindingLoggable(final String name) {
        // Same id 398036 and argument layout as missingOperationFromBinding.
        return new Loggable("398036", new Object[] {name}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String mixedStyleOperationsInBinding() {
        // An empty array for 398037.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398037", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398037");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable mixedStyleOperationsInBindingLoggable() {
       // Argument-free 398037, matching mixedStyleOperationsInBinding.
       Object[] objArr = new Object[] {};
       return new Loggable("398037", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @return loggable message code
     */
    public static String proxyMustHaveServiceProvider_encryption(final String wsUri, final String opName) {
        // wsUri fills {0} and opName fills {1} of 398038. Swapping the parameters swaps where they
        // appear in the text.
        CatalogMessage msg =  
            new CatalogMessage("398038", new Object[] {wsUri,opName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398038");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @return Loggable
     */
    public static Loggable proxyMustHaveServiceProvider_encryptionLoggable(final String wsUri, final String opName) {
        // Keep the order wsUri, opName the same as in the logging form, so both render alike.
        return new Loggable("398038", new Object[] {wsUri,opName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @return loggable message code
     */
    public static String proxyMustHaveServiceProvider_dsig(final String wsUri, final String opName) {
        // Same parameter pair as the 398038 method but a different id, 398040; wsUri fills {0} and
        // opName fills {1}.
        CatalogMessage msg =  
            new CatalogMessage("398040", new Object[] {wsUri,opName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398040");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @return Loggable
     */
    public static Loggable proxyMustHaveServiceProvider_dsigLoggable(final String wsUri, final String opName) {
        // Mirrors proxyMustHaveServiceProvider_dsig: id 398040, wsUri first.
        return new Loggable("398040", new Object[] {wsUri,opName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @return loggable message code
     */
    public static String proxyMustHaveServiceProvider_ssl(final String wsUri) {
        // Only wsUri is passed, filling {0} of 398042; unlike its two neighbours there is no
        // operation name.
        CatalogMessage msg =  
            new CatalogMessage("398042", new Object[] {wsUri}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398042");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @return Loggable
     */
    public static Loggable proxyMustHaveServiceProvider_sslLoggable(final String wsUri) {
        // Same single-element array and id 398042 as proxyMustHaveServiceProvider_ssl.
        return new Loggable("398042", new Object[] {wsUri}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @param spName
     * @return loggable message code
     */
    public static String proxyServiceProviderMustHaveEncryptionCredential(final String wsUri, final String opName, final String spName) {
        // Three values for 398043: wsUri fills {0}, opName {1}, spName {2}.
        CatalogMessage msg =  
            new CatalogMessage("398043", new Object[] {wsUri,opName,spName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398043");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @param spName
     * @return Loggable
     */
    public static Loggable proxyServiceProviderMustHaveEncryptionCredentialLoggable(final String wsUri, final String opName, final String spName) {
        // Must keep the order wsUri, opName, spName used by the logging form.
        return new Loggable("398043", new Object[] {wsUri,opName,spName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @param spName
     * @return loggable message code
     */
    public static String proxyServiceProviderMustHaveDSigCredential(final String wsUri, final String opName, final String spName) {
        // Same three-argument layout as 398043 under id 398044: wsUri {0}, opName {1}, spName {2}.
        CatalogMessage msg =  
            new CatalogMessage("398044", new Object[] {wsUri,opName,spName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398044");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param opName
     * @param spName
     * @return Loggable
     */
    public static Loggable proxyServiceProviderMustHaveDSigCredentialLoggable(final String wsUri, final String opName, final String spName) {
        // Mirrors proxyServiceProviderMustHaveDSigCredential for id 398044.
        return new Loggable("398044", new Object[] {wsUri,opName,spName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param spName
     * @return loggable message code
     */
    public static String proxyServiceProviderMustHaveSSLCredential(final String wsUri, final String spName) {
        // Two values for 398046: wsUri fills {0} and spName fills {1}; no operation name is
        // passed.
        CatalogMessage msg =  
            new CatalogMessage("398046", new Object[] {wsUri,spName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398046");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsUri
     * @param spName
     * @return Loggable
     */
    public static Loggable proxyServiceProviderMustHaveSSLCredentialLoggable(final String wsUri, final String spName) {
        // Same id 398046 and pair order as proxyServiceProviderMustHaveSSLCredential.
        return new Loggable("398046", new Object[] {wsUri,spName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param user
     * @param keyAlias
     * @return loggable message code
     */
    public static String cannotRetrieveX509CertificateFromPKICredMapper(final String user, final String keyAlias) {
        // user fills {0} and keyAlias fills {1} of 398052.
        CatalogMessage msg =  
            new CatalogMessage("398052", new Object[] {user,keyAlias}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398052");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param user
     * @param keyAlias
     * @return Loggable
     */
    public static Loggable cannotRetrieveX509CertificateFromPKICredMapperLoggable(final String user, final String keyAlias) {
        // Keep user before keyAlias to match cannotRetrieveX509CertificateFromPKICredMapper.
        return new Loggable("398052", new Object[] {user,keyAlias}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String mustSelectionAlgorithmNotBeAction() {
        // No arguments for 398053.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398053", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398053");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable mustSelectionAlgorithmNotBeActionLoggable() {
       // Argument-free 398053, matching mustSelectionAlgorithmNotBeAction.
       Object[] objArr = new Object[] {};
       return new Loggable("398053", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return loggable message code
     */
    public static String busSvcCannotHaveRouter(final String name) {
        // name fills {0} of 398055.
        CatalogMessage msg =  
            new CatalogMessage("398055", new Object[] {name}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398055");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return Loggable
     */
    public static Loggable busSvcCannotHaveRouterLoggable(final String name) {
        // Same id 398055 and argument position as busSvcCannotHaveRouter.
        return new Loggable("398055", new Object[] {name}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operationName
     * @return loggable message code
     */
    public static String missingRouterEntry(final String operationName) {
        // operationName fills {0} of 398056.
        CatalogMessage msg =  
            new CatalogMessage("398056", new Object[] {operationName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398056");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operationName
     * @return Loggable
     */
    public static Loggable missingRouterEntryLoggable(final String operationName) {
        // Mirrors missingRouterEntry for id 398056.
        return new Loggable("398056", new Object[] {operationName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @return loggable message code
     */
    public static String serviceSecurityElementWithoutWssPolicy(final String opName) {
        // opName fills {0} of 398059.
        CatalogMessage msg =  
            new CatalogMessage("398059", new Object[] {opName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398059");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @return Loggable
     */
    public static Loggable serviceSecurityElementWithoutWssPolicyLoggable(final String opName) {
        // Same id 398059 and argument position as serviceSecurityElementWithoutWssPolicy.
        return new Loggable("398059", new Object[] {opName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @param proxyService
     * @return loggable message code
     */
    public static String concreteConfidentialityPolicyInProxySvcWSDL(final String opName, final String proxyService) {
        // opName fills {0} and proxyService fills {1} of 398060.
        CatalogMessage msg =  
            new CatalogMessage("398060", new Object[] {opName,proxyService}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398060");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @param proxyService
     * @return Loggable
     */
    public static Loggable concreteConfidentialityPolicyInProxySvcWSDLLoggable(final String opName, final String proxyService) {
        // Keep opName before proxyService to match the logging form.
        return new Loggable("398060", new Object[] {opName,proxyService}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizSvcWsdl
     * @param opName
     * @return loggable message code
     */
    public static String abstractConfidentialityPolicyInBizSvcWSDL(final String bizSvcWsdl, final String opName) {
        // For 398061 the order is reversed relative to 398060: bizSvcWsdl fills {0} and opName
        // fills {1}.
        CatalogMessage msg =  
            new CatalogMessage("398061", new Object[] {bizSvcWsdl,opName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398061");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizSvcWsdl
     * @param opName
     * @return Loggable
     */
    public static Loggable abstractConfidentialityPolicyInBizSvcWSDLLoggable(final String bizSvcWsdl, final String opName) {
        // Mirrors abstractConfidentialityPolicyInBizSvcWSDL: bizSvcWsdl first, then opName.
        return new Loggable("398061", new Object[] {bizSvcWsdl,opName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param reason
     * @return loggable message code
     */
    public static String wssValidationError(final String reason) {
        // reason fills {0} of 398062.
        CatalogMessage msg =  
            new CatalogMessage("398062", new Object[] {reason}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398062");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param reason
     * @return Loggable
     */
    public static Loggable wssValidationErrorLoggable(final String reason) {
        // Same id 398062 and argument position as wssValidationError.
        return new Loggable("398062", new Object[] {reason}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return loggable message code
     */
    public static String serviceProviderRequired_outbound_encryption(final String partStr, final String operation) {
        // partStr fills {0} and operation fills {1} of 398063.
        CatalogMessage msg =  
            new CatalogMessage("398063", new Object[] {partStr,operation}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398063");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return Loggable
     */
    public static Loggable serviceProviderRequired_outbound_encryptionLoggable(final String partStr, final String operation) {
        // Keep partStr before operation, as in the logging form.
        return new Loggable("398063", new Object[] {partStr,operation}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return loggable message code
     */
    public static String serviceProviderRequired_outbound_dsig(final String partStr, final String operation) {
        // Same pair layout as 398063 under id 398064: partStr {0}, operation {1}.
        CatalogMessage msg =  
            new CatalogMessage("398064", new Object[] {partStr,operation}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398064");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return Loggable
     */
    public static Loggable serviceProviderRequired_outbound_dsigLoggable(final String partStr, final String operation) {
        // Mirrors serviceProviderRequired_outbound_dsig for id 398064.
        return new Loggable("398064", new Object[] {partStr,operation}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return loggable message code
     */
    public static String credentialRequired_outbound_encryption(final String partStr, final String operation) {
        // partStr fills {0} and operation fills {1} of 398065.
        CatalogMessage msg =  
            new CatalogMessage("398065", new Object[] {partStr,operation}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398065");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return Loggable
     */
    public static Loggable credentialRequired_outbound_encryptionLoggable(final String partStr, final String operation) {
        // Same id 398065 and order as credentialRequired_outbound_encryption.
        return new Loggable("398065", new Object[] {partStr,operation}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return loggable message code
     */
    public static String credentialRequired_outbound_dsig(final String partStr, final String operation) {
        // partStr fills {0} and operation fills {1} of 398066.
        CatalogMessage msg =  
            new CatalogMessage("398066", new Object[] {partStr,operation}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398066");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partStr
     * @param operation
     * @return Loggable
     */
    public static Loggable credentialRequired_outbound_dsigLoggable(final String partStr, final String operation) {
        // Mirrors credentialRequired_outbound_dsig for id 398066.
        return new Loggable("398066", new Object[] {partStr,operation}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @param errorMsg
     * @return loggable message code
     */
    public static String policyAttachValidationError(final String opName, final String errorMsg) {
        // opName fills {0} and errorMsg fills {1} of 398067.
        CatalogMessage msg =  
            new CatalogMessage("398067", new Object[] {opName,errorMsg}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398067");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @param errorMsg
     * @return Loggable
     */
    public static Loggable policyAttachValidationErrorLoggable(final String opName, final String errorMsg) {
        // Keep opName before errorMsg to match policyAttachValidationError.
        return new Loggable("398067", new Object[] {opName,errorMsg}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param proxy
     * @param env
     * @return loggable message code
     */
    public static String invokeService(final String proxy, final String env) {
        // proxy fills {0} and env fills {1} of 398068.
        CatalogMessage msg =  
            new CatalogMessage("398068", new Object[] {proxy,env}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398068");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param proxy
     * @param env
     * @return Loggable
     */
    public static Loggable invokeServiceLoggable(final String proxy, final String env) {
        // Same id 398068 and pair order as invokeService.
        return new Loggable("398068", new Object[] {proxy,env}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param forkDispatchNodeName
     * @param routeNodeName
     * @return loggable message code
     */
    public static String enterAsyncDispatch(final String forkDispatchNodeName, final String routeNodeName) {
        // forkDispatchNodeName fills {0} and routeNodeName fills {1} of 398072.
        CatalogMessage msg =  
            new CatalogMessage("398072", new Object[] {forkDispatchNodeName,routeNodeName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398072");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param forkDispatchNodeName
     * @param routeNodeName
     * @return Loggable
     */
    public static Loggable enterAsyncDispatchLoggable(final String forkDispatchNodeName, final String routeNodeName) {
        // Mirrors enterAsyncDispatch: the same two names in the same order.
        return new Loggable("398072", new Object[] {forkDispatchNodeName,routeNodeName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String enterDispatch(final String arg0) {
        // arg0 fills {0} of 398073.
        CatalogMessage msg =  
            new CatalogMessage("398073", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398073");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable enterDispatchLoggable(final String arg0) {
        // Same id 398073 and argument position as enterDispatch.
        return new Loggable("398073", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String logAddedVariables(final String arg0) {
        // arg0 fills {0} of 398074.
        CatalogMessage msg =  
            new CatalogMessage("398074", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398074");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable logAddedVariablesLoggable(final String arg0) {
        // Mirrors logAddedVariables for id 398074.
        return new Loggable("398074", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String logDeletedVariables(final String arg0) {
        // arg0 fills {0} of 398075.
        CatalogMessage msg =  
            new CatalogMessage("398075", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398075");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable logDeletedVariablesLoggable(final String arg0) {
        // Same id 398075 and argument position as logDeletedVariables.
        return new Loggable("398075", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String logChangedVariables(final String arg0) {
        // arg0 fills {0} of 398076.
        CatalogMessage msg =  
            new CatalogMessage("398076", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398076");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable logChangedVariablesLoggable(final String arg0) {
        // Mirrors logChangedVariables for id 398076.
        return new Loggable("398076", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterRouter(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398077; the generic names do not show which is
        // which, so callers must follow this order.
        CatalogMessage msg =  
            new CatalogMessage("398077", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398077");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterRouterLoggable(final String arg0, final String arg1) {
        // Same id 398077 and order arg0, arg1 as enterRouter.
        return new Loggable("398077", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterRouteNode(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398078.
        CatalogMessage msg =  
            new CatalogMessage("398078", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398078");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterRouteNodeLoggable(final String arg0, final String arg1) {
        // Mirrors enterRouteNode for id 398078.
        return new Loggable("398078", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterPipelinePair(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398079.
        CatalogMessage msg =  
            new CatalogMessage("398079", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398079");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterPipelinePairLoggable(final String arg0, final String arg1) {
        // Same id 398079 and pair order as enterPipelinePair.
        return new Loggable("398079", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterStage(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398080.
        CatalogMessage msg =  
            new CatalogMessage("398080", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398080");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterStageLoggable(final String arg0, final String arg1) {
        // Mirrors enterStage for id 398080.
        return new Loggable("398080", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String enterEchoNode() {
        // No arguments for 398081.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398081", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398081");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable enterEchoNodeLoggable() {
       // Argument-free 398081, matching enterEchoNode.
       Object[] objArr = new Object[] {};
       return new Loggable("398081", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterConditionalBranch(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398082.
        CatalogMessage msg =  
            new CatalogMessage("398082", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398082");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterConditionalBranchLoggable(final String arg0, final String arg1) {
        // Same id 398082 and pair order as enterConditionalBranch.
        return new Loggable("398082", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterOperationBranch(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398083.
        CatalogMessage msg =  
            new CatalogMessage("398083", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398083");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterOperationBranchLoggable(final String arg0, final String arg1) {
        // Mirrors enterOperationBranch for id 398083.
        return new Loggable("398083", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String exitDispatch(final String arg0) {
        // arg0 fills {0} of 398084.
        CatalogMessage msg =  
            new CatalogMessage("398084", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398084");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable exitDispatchLoggable(final String arg0) {
        // Same id 398084 and argument position as exitDispatch.
        return new Loggable("398084", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String exitErrorHandler(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398085.
        CatalogMessage msg =  
            new CatalogMessage("398085", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398085");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable exitErrorHandlerLoggable(final String arg0, final String arg1) {
        // Mirrors exitErrorHandler for id 398085.
        return new Loggable("398085", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String resumedProcessing() {
        // An empty array for 398086.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398086", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398086");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable resumedProcessingLoggable() {
       // Argument-free 398086, matching resumedProcessing.
       Object[] objArr = new Object[] {};
       return new Loggable("398086", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterPipeline(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398089; ids 398087 and 398088 are not used in this
        // class.
        CatalogMessage msg =  
            new CatalogMessage("398089", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398089");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterPipelineLoggable(final String arg0, final String arg1) {
        // Same id 398089 and pair order as enterPipeline.
        return new Loggable("398089", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String exitStage() {
        // 398090 takes no arguments, unlike enterStage, which passes two.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398090", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398090");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable exitStageLoggable() {
       // Mirrors exitStage: id 398090, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398090", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param fault
     * @return loggable message code
     */
    public static String exitStageWithFault(final String fault) {
        // fault fills {0} of 398091.
        CatalogMessage msg =  
            new CatalogMessage("398091", new Object[] {fault}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398091");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param fault
     * @return Loggable
     */
    public static Loggable exitStageWithFaultLoggable(final String fault) {
        // Same id 398091 and argument position as exitStageWithFault.
        return new Loggable("398091", new Object[] {fault}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @param scopeName
     * @return loggable message code
     */
    public static String invokeInRequestPath(final String stageName, final String scopeName) {
        // stageName fills {0} and scopeName fills {1} of 398092.
        CatalogMessage msg =  
            new CatalogMessage("398092", new Object[] {stageName,scopeName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398092");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @param scopeName
     * @return Loggable
     */
    public static Loggable invokeInRequestPathLoggable(final String stageName, final String scopeName) {
        // Keep stageName before scopeName, as in invokeInRequestPath.
        return new Loggable("398092", new Object[] {stageName,scopeName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @param scopeName
     * @return loggable message code
     */
    public static String invokeInResponsePath(final String stageName, final String scopeName) {
        // Same pair layout as 398092 under id 398093: stageName {0}, scopeName {1}.
        CatalogMessage msg =  
            new CatalogMessage("398093", new Object[] {stageName,scopeName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398093");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @param scopeName
     * @return Loggable
     */
    public static Loggable invokeInResponsePathLoggable(final String stageName, final String scopeName) {
        // Mirrors invokeInResponsePath for id 398093.
        return new Loggable("398093", new Object[] {stageName,scopeName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @return loggable message code
     */
    public static String logRequestMessageContext(final String stageName) {
        // stageName fills {0} of 398094.
        CatalogMessage msg =  
            new CatalogMessage("398094", new Object[] {stageName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398094");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @return Loggable
     */
    public static Loggable logRequestMessageContextLoggable(final String stageName) {
        // Same id 398094 and argument position as logRequestMessageContext.
        return new Loggable("398094", new Object[] {stageName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @return loggable message code
     */
    public static String logResponseMessageContext(final String stageName) {
        // stageName fills {0} of 398095.
        CatalogMessage msg =  
            new CatalogMessage("398095", new Object[] {stageName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398095");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param stageName
     * @return Loggable
     */
    public static Loggable logResponseMessageContextLoggable(final String stageName) {
        // Mirrors logResponseMessageContext for id 398095.
        return new Loggable("398095", new Object[] {stageName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String exitRouter(final String arg0) {
        // arg0 fills {0} of 398096.
        CatalogMessage msg =  
            new CatalogMessage("398096", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398096");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable exitRouterLoggable(final String arg0) {
        // Same id 398096 and argument position as exitRouter.
        return new Loggable("398096", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterRouterErrorHandler(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398097.
        CatalogMessage msg =  
            new CatalogMessage("398097", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398097");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterRouterErrorHandlerLoggable(final String arg0, final String arg1) {
        // Mirrors enterRouterErrorHandler for id 398097.
        return new Loggable("398097", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterRouteNodeErrorHandler(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398098.
        CatalogMessage msg =  
            new CatalogMessage("398098", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398098");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterRouteNodeErrorHandlerLoggable(final String arg0, final String arg1) {
        // Same id 398098 and pair order as enterRouteNodeErrorHandler.
        return new Loggable("398098", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterPipelineErrorHandler(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398099.
        CatalogMessage msg =  
            new CatalogMessage("398099", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398099");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterPipelineErrorHandlerLoggable(final String arg0, final String arg1) {
        // Mirrors enterPipelineErrorHandler for id 398099.
        return new Loggable("398099", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return loggable message code
     */
    public static String enterStageErrorHandler(final String arg0, final String arg1) {
        // arg0 fills {0} and arg1 fills {1} of 398100.
        CatalogMessage msg =  
            new CatalogMessage("398100", new Object[] {arg0,arg1}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398100");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @param arg1
     * @return Loggable
     */
    public static Loggable enterStageErrorHandlerLoggable(final String arg0, final String arg1) {
        // Same id 398100 and pair order as enterStageErrorHandler.
        return new Loggable("398100", new Object[] {arg0,arg1}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String exitRouteNode() {
        // No arguments for 398101, unlike exitRouteNodeWithFault.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398101", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398101");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable exitRouteNodeLoggable() {
       // Argument-free 398101, matching exitRouteNode.
       Object[] objArr = new Object[] {};
       return new Loggable("398101", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return loggable message code
     */
    public static String exitRouteNodeWithFault(final String arg0) {
        // arg0 fills {0} of 398102.
        CatalogMessage msg =  
            new CatalogMessage("398102", new Object[] {arg0}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398102");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param arg0
     * @return Loggable
     */
    public static Loggable exitRouteNodeWithFaultLoggable(final String arg0) {
        // Mirrors exitRouteNodeWithFault for id 398102.
        return new Loggable("398102", new Object[] {arg0}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String exitBranchNode() {
        // An empty array for 398103.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398103", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398103");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable exitBranchNodeLoggable() {
       // Same argument-free 398103 message as exitBranchNode.
       Object[] objArr = new Object[] {};
       return new Loggable("398103", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String exitPipelinePair() {
        // 398104 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398104", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398104");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable exitPipelinePairLoggable() {
       // Mirrors exitPipelinePair: id 398104, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398104", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String exitPipeline() {
        // No values for 398105.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398105", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398105");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable exitPipelineLoggable() {
       // Argument-free 398105, matching exitPipeline.
       Object[] objArr = new Object[] {};
       return new Loggable("398105", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param spName
     * @param saName
     * @return loggable message code
     */
    public static String missingWssServiceAccount(final String spName, final String saName) {
        // spName fills {0} and saName fills {1} of 398106.
        CatalogMessage msg =  
            new CatalogMessage("398106", new Object[] {spName,saName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398106");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param spName
     * @param saName
     * @return Loggable
     */
    public static Loggable missingWssServiceAccountLoggable(final String spName, final String saName) {
        // Keep spName before saName, as in missingWssServiceAccount.
        return new Loggable("398106", new Object[] {spName,saName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operationName
     * @param bindingName
     * @param assertionColloquialName
     * @return loggable message code
     */
    public static String outbound_wss_validation_unknownWSPolicyAssertion(final String operationName, final String bindingName, final String assertionColloquialName) {
        // Three values for 398107: operationName fills {0}, bindingName {1},
        // assertionColloquialName {2}.
        CatalogMessage msg =  
            new CatalogMessage("398107", new Object[] {operationName,bindingName,assertionColloquialName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398107");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operationName
     * @param bindingName
     * @param assertionColloquialName
     * @return Loggable
     */
    public static Loggable outbound_wss_validation_unknownWSPolicyAssertionLoggable(final String operationName, final String bindingName, final String assertionColloquialName) {
        // Must keep the three-argument order of the logging form.
        return new Loggable("398107", new Object[] {operationName,bindingName,assertionColloquialName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizServiceName
     * @return loggable message code
     */
    public static String invalidBusinessServiceWssConfiguration(final String bizServiceName) {
        // bizServiceName fills {0} of 398108.
        CatalogMessage msg =  
            new CatalogMessage("398108", new Object[] {bizServiceName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398108");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizServiceName
     * @return Loggable
     */
    public static Loggable invalidBusinessServiceWssConfigurationLoggable(final String bizServiceName) {
        // Same id 398108 and argument position as invalidBusinessServiceWssConfiguration.
        return new Loggable("398108", new Object[] {bizServiceName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param tokenType
     * @return loggable message code
     */
    public static String identityAssertionTokenTypeIsNotActive(final String tokenType) {
        // tokenType fills {0} of 398109.
        CatalogMessage msg =  
            new CatalogMessage("398109", new Object[] {tokenType}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398109");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param tokenType
     * @return Loggable
     */
    public static Loggable identityAssertionTokenTypeIsNotActiveLoggable(final String tokenType) {
        // Mirrors identityAssertionTokenTypeIsNotActive for id 398109.
        return new Loggable("398109", new Object[] {tokenType}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizServiceName
     * @return loggable message code
     */
    public static String messageLevelCustomAuthenticationOnBizSvc(final String bizServiceName) {
        // bizServiceName fills {0} of 398110.
        CatalogMessage msg =  
            new CatalogMessage("398110", new Object[] {bizServiceName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398110");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizServiceName
     * @return Loggable
     */
    public static Loggable messageLevelCustomAuthenticationOnBizSvcLoggable(final String bizServiceName) {
        // Same id 398110 and argument position as messageLevelCustomAuthenticationOnBizSvc.
        return new Loggable("398110", new Object[] {bizServiceName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param proxyServiceName
     * @return loggable message code
     */
    public static String messageLevelCustomAuthenticationOnBinaryProxy(final String proxyServiceName) {
        // proxyServiceName fills {0} of 398111.
        CatalogMessage msg =  
            new CatalogMessage("398111", new Object[] {proxyServiceName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398111");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param proxyServiceName
     * @return Loggable
     */
    public static Loggable messageLevelCustomAuthenticationOnBinaryProxyLoggable(final String proxyServiceName) {
        // Mirrors messageLevelCustomAuthenticationOnBinaryProxy for id 398111.
        return new Loggable("398111", new Object[] {proxyServiceName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param auth1
     * @param auth2
     * @return loggable message code
     */
    public static String messageLevelCustomAuthenticationAndWssAuthAreMutuallyExclusive(final String auth1, final String auth2) {
        // auth1 fills {0} and auth2 fills {1} of 398112.
        CatalogMessage msg =  
            new CatalogMessage("398112", new Object[] {auth1,auth2}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398112");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param auth1
     * @param auth2
     * @return Loggable
     */
    public static Loggable messageLevelCustomAuthenticationAndWssAuthAreMutuallyExclusiveLoggable(final String auth1, final String auth2) {
        // Keep auth1 before auth2, as in the logging form.
        return new Loggable("398112", new Object[] {auth1,auth2}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param tokenSelector
     * @return loggable message code
     */
    public static String invalidCustomAuthenticationTokenSelector(final String tokenSelector) {
        // tokenSelector fills {0} of 398113.
        CatalogMessage msg =  
            new CatalogMessage("398113", new Object[] {tokenSelector}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398113");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param tokenSelector
     * @return Loggable
     */
    public static Loggable invalidCustomAuthenticationTokenSelectorLoggable(final String tokenSelector) {
        // Same id 398113 and argument position as invalidCustomAuthenticationTokenSelector.
        return new Loggable("398113", new Object[] {tokenSelector}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param usernameSelector
     * @return loggable message code
     */
    public static String invalidUsernameSelector(final String usernameSelector) {
        // usernameSelector fills {0} of 398114.
        CatalogMessage msg =  
            new CatalogMessage("398114", new Object[] {usernameSelector}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398114");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param usernameSelector
     * @return Loggable
     */
    public static Loggable invalidUsernameSelectorLoggable(final String usernameSelector) {
        // Mirrors invalidUsernameSelector for id 398114.
        return new Loggable("398114", new Object[] {usernameSelector}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param passwordSelector
     * @return loggable message code
     */
    public static String invalidPasswordSelector(final String passwordSelector) {
        // passwordSelector fills {0} of 398115.
        CatalogMessage msg =  
            new CatalogMessage("398115", new Object[] {passwordSelector}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398115");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param passwordSelector
     * @return Loggable
     */
    public static Loggable invalidPasswordSelectorLoggable(final String passwordSelector) {
        // Same id 398115 and argument position as invalidPasswordSelector.
        return new Loggable("398115", new Object[] {passwordSelector}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param index
     * @return loggable message code
     */
    public static String invalidUserDefinedAuthenticationPropertySelector(final String index) {
        // index arrives as a String and fills {0} of 398116 unchanged; no number formatting
        // happens here.
        CatalogMessage msg =  
            new CatalogMessage("398116", new Object[] {index}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398116");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param index
     * @return Loggable
     */
    public static Loggable invalidUserDefinedAuthenticationPropertySelectorLoggable(final String index) {
        // Mirrors invalidUserDefinedAuthenticationPropertySelector for id 398116.
        return new Loggable("398116", new Object[] {index}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param variable
     * @return loggable message code
     */
    public static String invalidVariableNameInSelector(final String variable) {
        // variable fills {0} of 398117.
        CatalogMessage msg =  
            new CatalogMessage("398117", new Object[] {variable}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398117");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param variable
     * @return Loggable
     */
    public static Loggable invalidVariableNameInSelectorLoggable(final String variable) {
        // Same id 398117 and argument position as invalidVariableNameInSelector.
        return new Loggable("398117", new Object[] {variable}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @param flow
     * @return loggable message code
     */
    public static String wssUsernameTokenWithoutPasswordMustBeSigned(final String name, final String flow) {
        // name fills {0} and flow fills {1} of 398118.
        CatalogMessage msg =  
            new CatalogMessage("398118", new Object[] {name,flow}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398118");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @param flow
     * @return Loggable
     */
    public static Loggable wssUsernameTokenWithoutPasswordMustBeSignedLoggable(final String name, final String flow) {
        // Keep name before flow, as in wssUsernameTokenWithoutPasswordMustBeSigned.
        return new Loggable("398118", new Object[] {name,flow}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @param flow
     * @return loggable message code
     */
    public static String wssUsernameTokenWithoutPasswordMayUnsigned(final String name, final String flow) {
        // Same parameter pair as 398118 but under id 398119: name {0}, flow {1}.
        CatalogMessage msg =  
            new CatalogMessage("398119", new Object[] {name,flow}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398119");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @param flow
     * @return Loggable
     */
    public static Loggable wssUsernameTokenWithoutPasswordMayUnsignedLoggable(final String name, final String flow) {
        // Mirrors wssUsernameTokenWithoutPasswordMayUnsigned for id 398119.
        return new Loggable("398119", new Object[] {name,flow}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingTypedTransportBinding() {
        // An empty array for 398120.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398120", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398120");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingTypedTransportBindingLoggable() {
       // Argument-free 398120, matching missingTypedTransportBinding.
       Object[] objArr = new Object[] {};
       return new Loggable("398120", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceRef
     * @return loggable message code
     */
    public static String errorLoadingTypedTransportWSDL(final String serviceRef) {
        // serviceRef fills {0} of 398121.
        CatalogMessage msg =  
            new CatalogMessage("398121", new Object[] {serviceRef}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398121");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceRef
     * @return Loggable
     */
    public static Loggable errorLoadingTypedTransportWSDLLoggable(final String serviceRef) {
        // Same id 398121 and argument position as errorLoadingTypedTransportWSDL.
        return new Loggable("398121", new Object[] {serviceRef}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingLoggingElement() {
        // No arguments for 398122.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398122", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398122");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingLoggingElementLoggable() {
       // Mirrors missingLoggingElement: id 398122, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398122", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingSLAAlertingElement() {
        // 398123 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398123", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398123");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingSLAAlertingElementLoggable() {
       // Same argument-free 398123 message as missingSLAAlertingElement.
       Object[] objArr = new Object[] {};
       return new Loggable("398123", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String missingPipelineAlertingElement() {
        // No values for 398124.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398124", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398124");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable missingPipelineAlertingElementLoggable() {
       // Argument-free 398124, matching missingPipelineAlertingElement.
       Object[] objArr = new Object[] {};
       return new Loggable("398124", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String loggingElementExists() {
        // An empty array for 398125.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398125", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398125");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable loggingElementExistsLoggable() {
       // Mirrors loggingElementExists for id 398125.
       Object[] objArr = new Object[] {};
       return new Loggable("398125", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String slaAlertingElementExists() {
        // 398126 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398126", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398126");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable slaAlertingElementExistsLoggable() {
       // Same argument-free 398126 message as slaAlertingElementExists.
       Object[] objArr = new Object[] {};
       return new Loggable("398126", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String pipelineAlertingElementExists() {
        // No values for 398127.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398127", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398127");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable pipelineAlertingElementExistsLoggable() {
       // Argument-free 398127, matching pipelineAlertingElementExists.
       Object[] objArr = new Object[] {};
       return new Loggable("398127", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsdlUri
     * @return loggable message code
     */
    public static String webServicePolicyNotAllowedOnNonWsdlService(final String wsdlUri) {
        // wsdlUri fills {0} of 398128.
        CatalogMessage msg =  
            new CatalogMessage("398128", new Object[] {wsdlUri}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398128");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param wsdlUri
     * @return Loggable
     */
    public static Loggable webServicePolicyNotAllowedOnNonWsdlServiceLoggable(final String wsdlUri) {
        // Same id 398128 and argument position as webServicePolicyNotAllowedOnNonWsdlService.
        return new Loggable("398128", new Object[] {wsdlUri}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizService
     * @param proxyService
     * @return loggable message code
     */
    public static String errorDuringEffectivePolicyComputation(final String bizService, final String proxyService) {
        // bizService fills {0} and proxyService fills {1} of 398129.
        CatalogMessage msg =  
            new CatalogMessage("398129", new Object[] {bizService,proxyService}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398129");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizService
     * @param proxyService
     * @return Loggable
     */
    public static Loggable errorDuringEffectivePolicyComputationLoggable(final String bizService, final String proxyService) {
        // Keep bizService before proxyService, as in errorDuringEffectivePolicyComputation.
        return new Loggable("398129", new Object[] {bizService,proxyService}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param portName
     * @return loggable message code
     */
    public static String rmPolicyRequired(final String portName) {
        // portName fills {0} of 398130.
        CatalogMessage msg =  
            new CatalogMessage("398130", new Object[] {portName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398130");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param portName
     * @return Loggable
     */
    public static Loggable rmPolicyRequiredLoggable(final String portName) {
        // Mirrors rmPolicyRequired for id 398130.
        return new Loggable("398130", new Object[] {portName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String beaWsspPolicyNotAllowedInWsrmService() {
        // An empty array for 398131.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398131", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398131");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable beaWsspPolicyNotAllowedInWsrmServiceLoggable() {
       // Argument-free 398131, matching beaWsspPolicyNotAllowedInWsrmService.
       Object[] objArr = new Object[] {};
       return new Loggable("398131", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String rmPolicyNotAllowed() {
        // No arguments for 398132.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398132", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398132");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable rmPolicyNotAllowedLoggable() {
       // Same argument-free 398132 message as rmPolicyNotAllowed.
       Object[] objArr = new Object[] {};
       return new Loggable("398132", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String wssp12PolicyNotAllowed() {
        // 398133 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398133", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398133");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable wssp12PolicyNotAllowedLoggable() {
       // Mirrors wssp12PolicyNotAllowed: id 398133, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398133", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageLink
     * @return loggable message code
     */
    public static String wssProxyMissingWSSPolicy(final String messageLink) {
        // messageLink fills {0} of 398134.
        CatalogMessage msg =  
            new CatalogMessage("398134", new Object[] {messageLink}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398134");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageLink
     * @return Loggable
     */
    public static Loggable wssProxyMissingWSSPolicyLoggable(final String messageLink) {
        // Same id 398134 and argument position as wssProxyMissingWSSPolicy.
        return new Loggable("398134", new Object[] {messageLink}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizService
     * @return loggable message code
     */
    public static String bizServiceHasWssSvcAcctButNoWSSPolicy(final String bizService) {
        // bizService fills {0} of 398135.
        CatalogMessage msg =  
            new CatalogMessage("398135", new Object[] {bizService}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398135");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param bizService
     * @return Loggable
     */
    public static Loggable bizServiceHasWssSvcAcctButNoWSSPolicyLoggable(final String bizService) {
        // Mirrors bizServiceHasWssSvcAcctButNoWSSPolicy for id 398135.
        return new Loggable("398135", new Object[] {bizService}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param line
     * @return loggable message code
     */
    public static String activeWssForLargeMessagesNotAllowed(final String line) {
        // line fills {0} of 398136.
        CatalogMessage msg =  
            new CatalogMessage("398136", new Object[] {line}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398136");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param line
     * @return Loggable
     */
    public static Loggable activeWssForLargeMessagesNotAllowedLoggable(final String line) {
        // Same id 398136 and argument position as activeWssForLargeMessagesNotAllowed.
        return new Loggable("398136", new Object[] {line}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param line
     * @return loggable message code
     */
    public static String customAuthForLargeMessagesNotAllowed(final String line) {
        // line fills {0} of 398137; the parameter matches 398136 but the id differs.
        CatalogMessage msg =  
            new CatalogMessage("398137", new Object[] {line}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398137");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param line
     * @return Loggable
     */
    public static Loggable customAuthForLargeMessagesNotAllowedLoggable(final String line) {
        // Mirrors customAuthForLargeMessagesNotAllowed for id 398137.
        return new Loggable("398137", new Object[] {line}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String wsiForLargeMessagesNotAllowed() {
        // No arguments for 398138, unlike its two neighbours, which each pass line.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398138", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398138");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable wsiForLargeMessagesNotAllowedLoggable() {
       // Argument-free 398138, matching wsiForLargeMessagesNotAllowed.
       Object[] objArr = new Object[] {};
       return new Loggable("398138", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return loggable message code
     */
    public static String missingWebServicePolicyConfiguration(final String name) {
        // name fills {0} of 398139.
        CatalogMessage msg =  
            new CatalogMessage("398139", new Object[] {name}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398139");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param name
     * @return Loggable
     */
    public static Loggable missingWebServicePolicyConfigurationLoggable(final String name) {
        // Same id 398139 and argument position as missingWebServicePolicyConfiguration.
        return new Loggable("398139", new Object[] {name}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operation
     * @param proxyService
     * @return loggable message code
     */
    public static String abstractConfidentialityPolicyPassiveWssProxySvc(final String operation, final String proxyService) {
        // operation fills {0} and proxyService fills {1} of 398140.
        CatalogMessage msg =  
            new CatalogMessage("398140", new Object[] {operation,proxyService}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398140");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param operation
     * @param proxyService
     * @return Loggable
     */
    public static Loggable abstractConfidentialityPolicyPassiveWssProxySvcLoggable(final String operation, final String proxyService) {
        // Keep operation before proxyService, as in
        // abstractConfidentialityPolicyPassiveWssProxySvc.
        return new Loggable("398140", new Object[] {operation,proxyService}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param op
     * @return loggable message code
     */
    public static String wspolicyBoundToUnknownOperation(final String op) {
        // op fills {0} of 398141.
        CatalogMessage msg =  
            new CatalogMessage("398141", new Object[] {op}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398141");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param op
     * @return Loggable
     */
    public static Loggable wspolicyBoundToUnknownOperationLoggable(final String op) {
        // Mirrors wspolicyBoundToUnknownOperation for id 398141.
        return new Loggable("398141", new Object[] {op}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param op
     * @return loggable message code
     */
    public static String responseWsPolicyBoundToOneWayOperation(final String op) {
        // op fills {0} of 398142.
        CatalogMessage msg =  
            new CatalogMessage("398142", new Object[] {op}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398142");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param op
     * @return Loggable
     */
    public static Loggable responseWsPolicyBoundToOneWayOperationLoggable(final String op) {
        // Same id 398142 and argument position as responseWsPolicyBoundToOneWayOperation.
        return new Loggable("398142", new Object[] {op}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @return loggable message code
     */
    public static String rmPolicyCannotBeBoundToOperation(final String opName) {
        // opName fills {0} of 398143.
        CatalogMessage msg =  
            new CatalogMessage("398143", new Object[] {opName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398143");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param opName
     * @return Loggable
     */
    public static Loggable rmPolicyCannotBeBoundToOperationLoggable(final String opName) {
        // Mirrors rmPolicyCannotBeBoundToOperation for id 398143.
        return new Loggable("398143", new Object[] {opName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String cannotMixContentStreamingAndXOP() {
        // An empty array for 398144.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398144", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398144");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable cannotMixContentStreamingAndXOPLoggable() {
       // Argument-free 398144, matching cannotMixContentStreamingAndXOP.
       Object[] objArr = new Object[] {};
       return new Loggable("398144", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partName
     * @return loggable message code
     */
    public static String transportDoesNotSupportXopMtom(final String partName) {
        // partName fills {0} of 398145.
        CatalogMessage msg =  
            new CatalogMessage("398145", new Object[] {partName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398145");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partName
     * @return Loggable
     */
    public static Loggable transportDoesNotSupportXopMtomLoggable(final String partName) {
        // Same id 398145 and argument position as transportDoesNotSupportXopMtom.
        return new Loggable("398145", new Object[] {partName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String bindingDoesNotSupportXopMtom() {
        // No arguments for 398146.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398146", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398146");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable bindingDoesNotSupportXopMtomLoggable() {
       // Mirrors bindingDoesNotSupportXopMtom: id 398146, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398146", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param svcName
     * @return loggable message code
     */
    public static String activeWssForMtomNotAllowed(final String svcName) {
        // svcName fills {0} of 398147.
        CatalogMessage msg =  
            new CatalogMessage("398147", new Object[] {svcName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398147");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param svcName
     * @return Loggable
     */
    public static Loggable activeWssForMtomNotAllowedLoggable(final String svcName) {
        // Same id 398147 and argument position as activeWssForMtomNotAllowed.
        return new Loggable("398147", new Object[] {svcName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param svcName
     * @return loggable message code
     */
    public static String customAuthForMtomNotAllowed(final String svcName) {
        // svcName fills {0} of 398148.
        CatalogMessage msg =  
            new CatalogMessage("398148", new Object[] {svcName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398148");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param svcName
     * @return Loggable
     */
    public static Loggable customAuthForMtomNotAllowedLoggable(final String svcName) {
        // Mirrors customAuthForMtomNotAllowed for id 398148.
        return new Loggable("398148", new Object[] {svcName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partName
     * @return loggable message code
     */
    public static String transportDoesNotSupportPagedAttachments(final String partName) {
        // partName fills {0} of 398149.
        CatalogMessage msg =  
            new CatalogMessage("398149", new Object[] {partName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398149");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param partName
     * @return Loggable
     */
    public static Loggable transportDoesNotSupportPagedAttachmentsLoggable(final String partName) {
        // Same id 398149 and argument position as transportDoesNotSupportPagedAttachments.
        return new Loggable("398149", new Object[] {partName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String pageAttachmentsCanOnlyXopByRef() {
        // 398150 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398150", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398150");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable pageAttachmentsCanOnlyXopByRefLoggable() {
       // Argument-free 398150, matching pageAttachmentsCanOnlyXopByRef.
       Object[] objArr = new Object[] {};
       return new Loggable("398150", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String javaBindingDoesNotSupportContentStreaming() {
        // An empty array for 398151.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398151", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398151");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable javaBindingDoesNotSupportContentStreamingLoggable() {
       // Mirrors javaBindingDoesNotSupportContentStreaming for id 398151.
       Object[] objArr = new Object[] {};
       return new Loggable("398151", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param inboundURI
     * @return loggable message code
     */
    public static String messageTracingInboundRequest(final String inboundURI) {
        // inboundURI fills {0} of 398200; ids jump from 398151 to 398200 here, so the numbers are
        // not contiguous.
        CatalogMessage msg =  
            new CatalogMessage("398200", new Object[] {inboundURI}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398200");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param inboundURI
     * @return Loggable
     */
    public static Loggable messageTracingInboundRequestLoggable(final String inboundURI) {
        // Same id 398200 and argument position as messageTracingInboundRequest.
        return new Loggable("398200", new Object[] {inboundURI}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param inboundURI
     * @return loggable message code
     */
    public static String messageTracingInboundResponse(final String inboundURI) {
        // inboundURI fills {0} of 398201.
        CatalogMessage msg =  
            new CatalogMessage("398201", new Object[] {inboundURI}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398201");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param inboundURI
     * @return Loggable
     */
    public static Loggable messageTracingInboundResponseLoggable(final String inboundURI) {
        // Mirrors messageTracingInboundResponse for id 398201.
        return new Loggable("398201", new Object[] {inboundURI}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param outboundURI
     * @return loggable message code
     */
    public static String messageTracingOutboundRequest(final String outboundURI) {
        // outboundURI fills {0} of 398202.
        CatalogMessage msg =  
            new CatalogMessage("398202", new Object[] {outboundURI}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398202");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param outboundURI
     * @return Loggable
     */
    public static Loggable messageTracingOutboundRequestLoggable(final String outboundURI) {
        // Same id 398202 and argument position as messageTracingOutboundRequest.
        return new Loggable("398202", new Object[] {outboundURI}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param outboundURI
     * @return loggable message code
     */
    public static String messageTracingOutboundResponse(final String outboundURI) {
        // outboundURI fills {0} of 398203.
        CatalogMessage msg =  
            new CatalogMessage("398203", new Object[] {outboundURI}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398203");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param outboundURI
     * @return Loggable
     */
    public static Loggable messageTracingOutboundResponseLoggable(final String outboundURI) {
        // Mirrors messageTracingOutboundResponse for id 398203.
        return new Loggable("398203", new Object[] {outboundURI}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @return loggable message code
     */
    public static String messageTracingError(final String serviceName) {
        // serviceName fills {0} of 398204.
        CatalogMessage msg =  
            new CatalogMessage("398204", new Object[] {serviceName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398204");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @return Loggable
     */
    public static Loggable messageTracingErrorLoggable(final String serviceName) {
        // Same id 398204 and argument position as messageTracingError.
        return new Loggable("398204", new Object[] {serviceName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @return loggable message code
     */
    public static String messageTracingOutboundError(final String serviceName) {
        // serviceName fills {0} of 398205.
        CatalogMessage msg =  
            new CatalogMessage("398205", new Object[] {serviceName}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398205");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @return Loggable
     */
    public static Loggable messageTracingOutboundErrorLoggable(final String serviceName) {
        // Mirrors messageTracingOutboundError for id 398205.
        return new Loggable("398205", new Object[] {serviceName}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @param exception
     * @return loggable message code
     */
    public static String errorCheckingResultCache(final String serviceName, final java.lang.Exception exception) {
        // serviceName fills {0} and exception fills {1} of 398300; the exception object itself
        // goes in the array.
        CatalogMessage msg =  
            new CatalogMessage("398300", new Object[] {serviceName,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398300");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @param exception
     * @return Loggable
     */
    public static Loggable errorCheckingResultCacheLoggable(final String serviceName, final java.lang.Exception exception) {
        // Keep serviceName before exception, as in errorCheckingResultCache.
        return new Loggable("398300", new Object[] {serviceName,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @param exception
     * @return loggable message code
     */
    public static String errorAddingToResultCache(final String serviceName, final java.lang.Exception exception) {
        // serviceName fills {0} and exception fills {1} of 398301.
        CatalogMessage msg =  
            new CatalogMessage("398301", new Object[] {serviceName,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398301");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @param exception
     * @return Loggable
     */
    public static Loggable errorAddingToResultCacheLoggable(final String serviceName, final java.lang.Exception exception) {
        // Same id 398301 and pair order as errorAddingToResultCache.
        return new Loggable("398301", new Object[] {serviceName,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param exception
     * @return loggable message code
     */
    public static String errorCalculatingCacheToken(final String messageId, final java.lang.Exception exception) {
        // messageId fills {0} and exception fills {1} of 398302. This messageId is a caller value,
        // not the catalog id the method returns.
        CatalogMessage msg =  
            new CatalogMessage("398302", new Object[] {messageId,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398302");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param exception
     * @return Loggable
     */
    public static Loggable errorCalculatingCacheTokenLoggable(final String messageId, final java.lang.Exception exception) {
        // Mirrors errorCalculatingCacheToken for id 398302.
        return new Loggable("398302", new Object[] {messageId,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param exception
     * @return loggable message code
     */
    public static String errorCalculatingCacheTTL(final String messageId, final java.lang.Exception exception) {
        // messageId fills {0} and exception fills {1} of 398303.
        CatalogMessage msg =  
            new CatalogMessage("398303", new Object[] {messageId,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398303");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param exception
     * @return Loggable
     */
    public static Loggable errorCalculatingCacheTTLLoggable(final String messageId, final java.lang.Exception exception) {
        // Same id 398303 and pair order as errorCalculatingCacheTTL.
        return new Loggable("398303", new Object[] {messageId,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param value
     * @return loggable message code
     */
    public static String invalidCacheTTL(final String messageId, final String value) {
        // messageId fills {0} and value fills {1} of 398304; value is passed as the caller's
        // string.
        CatalogMessage msg =  
            new CatalogMessage("398304", new Object[] {messageId,value}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398304");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param value
     * @return Loggable
     */
    public static Loggable invalidCacheTTLLoggable(final String messageId, final String value) {
        // Mirrors invalidCacheTTL for id 398304.
        return new Loggable("398304", new Object[] {messageId,value}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param invalidValue
     * @return loggable message code
     */
    public static String cacheTTLInvalidDuration(final String messageId, final Object invalidValue) {
        // invalidValue is typed Object, so any value fits at {1} of 398305; how it prints is up to
        // the catalog formatting.
        CatalogMessage msg =  
            new CatalogMessage("398305", new Object[] {messageId,invalidValue}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398305");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param invalidValue
     * @return Loggable
     */
    public static Loggable cacheTTLInvalidDurationLoggable(final String messageId, final Object invalidValue) {
        // Same id 398305 and pair order as cacheTTLInvalidDuration; invalidValue is not converted
        // here either.
        return new Loggable("398305", new Object[] {messageId,invalidValue}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param resultCacheName
     * @param exception
     * @return loggable message code
     */
    public static String resultCacheNotFound(final String resultCacheName, final java.lang.Exception exception) {
        // resultCacheName fills {0} and exception fills {1} of 398306.
        CatalogMessage msg =  
            new CatalogMessage("398306", new Object[] {resultCacheName,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398306");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param resultCacheName
     * @param exception
     * @return Loggable
     */
    public static Loggable resultCacheNotFoundLoggable(final String resultCacheName, final java.lang.Exception exception) {
        // Mirrors resultCacheNotFound for id 398306.
        return new Loggable("398306", new Object[] {resultCacheName,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String resultCachingNotAllowedOnProxyService() {
        // An empty array for 398307.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398307", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398307");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable resultCachingNotAllowedOnProxyServiceLoggable() {
       // Argument-free 398307, matching resultCachingNotAllowedOnProxyService.
       Object[] objArr = new Object[] {};
       return new Loggable("398307", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String resultCachingNotAllowedOneWay() {
        // No arguments for 398308.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398308", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398308");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable resultCachingNotAllowedOneWayLoggable() {
       // Same argument-free 398308 message as resultCachingNotAllowedOneWay.
       Object[] objArr = new Object[] {};
       return new Loggable("398308", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String resultCachingNotSuitableWithWSPolicy() {
        // 398309 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398309", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398309");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable resultCachingNotSuitableWithWSPolicyLoggable() {
       // Mirrors resultCachingNotSuitableWithWSPolicy: id 398309, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398309", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param xpathExpression
     * @return loggable message code
     */
    public static String invalidCacheTokenExpression(final String xpathExpression) {
        // xpathExpression fills {0} of 398310 as the raw string; it is not evaluated here.
        CatalogMessage msg =  
            new CatalogMessage("398310", new Object[] {xpathExpression}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398310");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param xpathExpression
     * @return Loggable
     */
    public static Loggable invalidCacheTokenExpressionLoggable(final String xpathExpression) {
        // Same id 398310 and argument position as invalidCacheTokenExpression.
        return new Loggable("398310", new Object[] {xpathExpression}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param variable
     * @return loggable message code
     */
    public static String cacheTokenExpressionUsingUnknownVariable(final String variable) {
        // variable fills {0} of 398311.
        CatalogMessage msg =  
            new CatalogMessage("398311", new Object[] {variable}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398311");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param variable
     * @return Loggable
     */
    public static Loggable cacheTokenExpressionUsingUnknownVariableLoggable(final String variable) {
        // Mirrors cacheTokenExpressionUsingUnknownVariable for id 398311.
        return new Loggable("398311", new Object[] {variable}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param xpathExpression
     * @return loggable message code
     */
    public static String invalidCacheTTLExpression(final String xpathExpression) {
        // xpathExpression fills {0} of 398312, passed through unchanged.
        CatalogMessage msg =  
            new CatalogMessage("398312", new Object[] {xpathExpression}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398312");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param xpathExpression
     * @return Loggable
     */
    public static Loggable invalidCacheTTLExpressionLoggable(final String xpathExpression) {
        // Same id 398312 and argument position as invalidCacheTTLExpression.
        return new Loggable("398312", new Object[] {xpathExpression}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param variable
     * @return loggable message code
     */
    public static String cacheTTLExpressionUsingUnknownVariable(final String variable) {
        // variable fills {0} of 398313.
        CatalogMessage msg =  
            new CatalogMessage("398313", new Object[] {variable}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398313");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param variable
     * @return Loggable
     */
    public static Loggable cacheTTLExpressionUsingUnknownVariableLoggable(final String variable) {
        // Mirrors cacheTTLExpressionUsingUnknownVariable for id 398313.
        return new Loggable("398313", new Object[] {variable}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return loggable message code
     */
    public static String resultError(final Exception exception) {
        // The exception is the only argument and fills {0} of 398314.
        CatalogMessage msg =  
            new CatalogMessage("398314", new Object[] {exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398314");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return Loggable
     */
    public static Loggable resultErrorLoggable(final Exception exception) {
        // Same id 398314 and argument position as resultError.
        return new Loggable("398314", new Object[] {exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String resultCacheDisabled() {
        // An empty array for 398315.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398315", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398315");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable resultCacheDisabledLoggable() {
       // Argument-free 398315, matching resultCacheDisabled.
       Object[] objArr = new Object[] {};
       return new Loggable("398315", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String cacheProviderNotInitialized() {
        // No arguments for 398316.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398316", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398316");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable cacheProviderNotInitializedLoggable() {
       // Same argument-free 398316 message as cacheProviderNotInitialized.
       Object[] objArr = new Object[] {};
       return new Loggable("398316", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String resultCacheEnabled() {
        // 398317 takes no arguments.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398317", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398317");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable resultCacheEnabledLoggable() {
       // Mirrors resultCacheEnabled: id 398317, empty array.
       Object[] objArr = new Object[] {};
       return new Loggable("398317", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return loggable message code
     */
    public static String errorEnablingResultCache(final Exception exception) {
        // The exception fills {0} of 398318.
        CatalogMessage msg =  
            new CatalogMessage("398318", new Object[] {exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398318");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return Loggable
     */
    public static Loggable errorEnablingResultCacheLoggable(final Exception exception) {
        // Same id 398318 and argument position as errorEnablingResultCache.
        return new Loggable("398318", new Object[] {exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return loggable message code
     */
    public static String errorDisablingResultCache(final Exception exception) {
        // The exception fills {0} of 398319.
        CatalogMessage msg =  
            new CatalogMessage("398319", new Object[] {exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398319");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return Loggable
     */
    public static Loggable errorDisablingResultCacheLoggable(final Exception exception) {
        // Mirrors errorDisablingResultCache for id 398319.
        return new Loggable("398319", new Object[] {exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return loggable message code
     */
    public static String resultCacheError(final Exception exception) {
        // The exception fills {0} of 398320.
        CatalogMessage msg =  
            new CatalogMessage("398320", new Object[] {exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398320");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return Loggable
     */
    public static Loggable resultCacheErrorLoggable(final Exception exception) {
        // Same id 398320 and argument position as resultCacheError.
        return new Loggable("398320", new Object[] {exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @returns loggable message code
     */
    public static String cacheProviderNotStarted() {
        // An empty array for 398321.
        Object[] objArr = new Object[] {};
        CatalogMessage msg =  
            new CatalogMessage("398321", objArr, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());      
         
        MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);

        return("398321");
    }
     
    /**
     * Generate a loggable message from the external catalog<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @return Loggable
     */
    public static Loggable cacheProviderNotStartedLoggable() {
       // Argument-free 398321, matching cacheProviderNotStarted.
       Object[] objArr = new Object[] {};
       return new Loggable("398321", objArr, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader() );
    }
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param exception
     * @return loggable message code
     */
    public static String errorRemovingCachedResult(final String messageId, final java.lang.Exception exception) {
        // messageId fills {0} and exception fills {1} of 398322.
        CatalogMessage msg =  
            new CatalogMessage("398322", new Object[] {messageId,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398322");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param messageId
     * @param exception
     * @return Loggable
     */
    public static Loggable errorRemovingCachedResultLoggable(final String messageId, final java.lang.Exception exception) {
        // Keep messageId before exception, as in errorRemovingCachedResult.
        return new Loggable("398322", new Object[] {messageId,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @param exception
     * @return loggable message code
     */
    public static String errorRemovingAllCacheResults(final String serviceName, final java.lang.Exception exception) {
        // serviceName fills {0} and exception fills {1} of 398323.
        CatalogMessage msg =  
            new CatalogMessage("398323", new Object[] {serviceName,exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        return("398323");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param serviceName
     * @param exception
     * @return Loggable
     */
    public static Loggable errorRemovingAllCacheResultsLoggable(final String serviceName, final java.lang.Exception exception) {
        // Mirrors errorRemovingAllCacheResults for id 398323.
        return new Loggable("398323", new Object[] {serviceName,exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  
 
    /**
     * Log a message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return loggable message code
     */
    public static String errorClearingResultCache(final java.lang.Exception exception) {
        // The exception is the only argument and fills {0} of 398324.
        CatalogMessage msg =  
            new CatalogMessage("398324", new Object[] {exception}, LOCALIZER_CLASS, ServiceLogger.class.getClassLoader());     
            MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
        
        // The last id in this class; any new message needs its own unused id here and in the
        // catalog that LOCALIZER_CLASS names.
        return("398324");        
    }
 
    /**
     * Generate a loggable message from the external catalog with arguments<br>
     * Arguments substitute the occurrences of {0} in the message<br>
     * @param exception
     * @return Loggable
     */
    public static Loggable errorClearingResultCacheLoggable(final java.lang.Exception exception) {
        // Same id 398324 and argument position as errorClearingResultCache.
        return new Loggable("398324", new Object[] {exception}, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ServiceLogger.class.getClassLoader());
    }  

}
