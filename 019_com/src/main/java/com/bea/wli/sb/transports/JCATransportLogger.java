/*
 * Each public method either logs at once or returns an unlogged Loggable, and both kinds go
 * through one shared MessageLogger held by a lazily created holder. The holder looks the logger up
 * in MessageLoggerRegistry under this class's name the first time any method runs. It looks the
 * logger up again whenever the registry reports an update, so a logger registered later is picked
 * up. Arguments are passed in parameter order with any Throwable last, and the text comes from
 * LOCALIZER_CLASS loaded through this class's loader.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Message logger of the JCA transport, in the form of the other transport loggers: every message
 * has a method that logs it and returns its id, and a "Loggable" one that only builds it.
 * The message id is the method's name (no catalog of this transport is in the tree).
 */
public class JCATransportLogger {
    /**
     * Passed by name, together with this class's loader, to every CatalogMessage and Loggable, so
     * all messages of this logger use the same localizer class.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.JCATransportLogLocalizer";
    /**
     * Looks the logger up under this class's fully qualified name; it is called once on first use
     * and again after every registry change.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(JCATransportLogger.class.getName());
    }
    /**
     * Lazy holder: the JVM initializes it, and so runs the lookup and the listener registration,
     * only when a method first reads INSTANCE, not when JCATransportLogger itself loads.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Replaced on each registry update and read by every method at call time, so a Loggable
         * captures whatever logger was current when it was built.
         */
        private MessageLogger messageLogger;
        private MessageLoggerInitializer() {
            // The first lookup runs here during holder initialization, and the listener is added
            // right after so that later registry changes refresh the field.
            this.messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }
        /**
         * Registry callback; it only repeats the lookup and does not replay or relog any earlier
         * message.
         */
        public void messageLoggerRegistryUpdated() {
            this.messageLogger = findMessageLogger();
        }
    }

    /**
     * Logs at once and returns the id "activateJCABindingService", not localized text; wsdl sits
     * at index 0, operation at 1 and e at 2, so the Throwable travels as a message argument rather
     * than as a separate cause.
     */
    public static String activateJCABindingService(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("activateJCABindingService", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "activateJCABindingService";
    }
    /**
     * Builds the same message as a Loggable bound to the current logger without logging it, so the
     * caller decides whether and when it is written.
     */
    public static Loggable activateJCABindingServiceLoggable(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        return new Loggable("activateJCABindingService", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Takes only adapterType, at index 0, and no Throwable, so this message carries no exception
     * with it.
     */
    public static String adapterTypeNotSupported(String adapterType) {
        Object[] args = new Object[] {adapterType};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("adapterTypeNotSupported", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "adapterTypeNotSupported";
    }
    /**
     * Same single-element args as the method above; creating this object writes nothing.
     */
    public static Loggable adapterTypeNotSupportedLoggable(String adapterType) {
        Object[] args = new Object[] {adapterType};
        return new Loggable("adapterTypeNotSupported", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Same wsdl, operation, e layout as activateJCABindingService; only the id differs, so the
     * localizer supplies different text.
     */
    public static String closeJCABindingReference(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("closeJCABindingReference", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "closeJCABindingReference";
    }
    /**
     * Unlogged twin with the identical id and argument order.
     */
    public static Loggable closeJCABindingReferenceLoggable(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        return new Loggable("closeJCABindingReference", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Id "closeJCABindingService"; the args wsdl, operation and e are logged on this call and the
     * id is returned.
     */
    public static String closeJCABindingService(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("closeJCABindingService", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "closeJCABindingService";
    }
    /**
     * Builds the Loggable only; the logger it holds is the one current at this moment.
     */
    public static Loggable closeJCABindingServiceLoggable(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        return new Loggable("closeJCABindingService", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Two arguments, ref at index 0 and e at 1; ref is passed as a plain string, not as a Ref
     * object.
     */
    public static String compensateEndpointUpdateFailure(String ref, Throwable e) {
        Object[] args = new Object[] {ref, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("compensateEndpointUpdateFailure", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "compensateEndpointUpdateFailure";
    }
    /**
     * Same two-element args, returned unlogged.
     */
    public static Loggable compensateEndpointUpdateFailureLoggable(String ref, Throwable e) {
        Object[] args = new Object[] {ref, e};
        return new Loggable("compensateEndpointUpdateFailure", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Has no operation argument: the args are wsdl then e, so this message has two arguments where
     * its neighbours have three.
     */
    public static String createJCABindingInterface(String wsdl, Throwable e) {
        Object[] args = new Object[] {wsdl, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("createJCABindingInterface", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "createJCABindingInterface";
    }
    /**
     * Unlogged form with the same two arguments.
     */
    public static Loggable createJCABindingInterfaceLoggable(String wsdl, Throwable e) {
        Object[] args = new Object[] {wsdl, e};
        return new Loggable("createJCABindingInterface", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Three arguments again, wsdl, operation and e; as everywhere in this class, the returned id
     * equals the method name.
     */
    public static String createJCABindingReference(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("createJCABindingReference", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "createJCABindingReference";
    }
    /**
     * Loggable form; calling it has no side effect on the log.
     */
    public static Loggable createJCABindingReferenceLoggable(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        return new Loggable("createJCABindingReference", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Args wsdl, operation, e; the Loggable method below shares the same id and order.
     */
    public static String createJCABindingService(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("createJCABindingService", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "createJCABindingService";
    }
    /**
     * Returned without logging, bound to the current logger.
     */
    public static Loggable createJCABindingServiceLoggable(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        return new Loggable("createJCABindingService", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Same wsdl, operation, e layout under its own id "createJCAInboundBindingService".
     */
    public static String createJCAInboundBindingService(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("createJCAInboundBindingService", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "createJCAInboundBindingService";
    }
    /**
     * Unlogged counterpart with the same three arguments.
     */
    public static Loggable createJCAInboundBindingServiceLoggable(String wsdl, String operation, Throwable e) {
        Object[] args = new Object[] {wsdl, operation, e};
        return new Loggable("createJCAInboundBindingService", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * args is a one-element array holding only e.
     */
    public static String decodingFailed(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("decodingFailed", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "decodingFailed";
    }
    /**
     * Same single Throwable argument, not logged here.
     */
    public static Loggable decodingFailedLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("decodingFailed", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Only e is passed, under the id "decodingTransformFailed".
     */
    public static String decodingTransformFailed(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("decodingTransformFailed", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "decodingTransformFailed";
    }
    /**
     * Loggable form of the same one-argument message.
     */
    public static Loggable decodingTransformFailedLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("decodingTransformFailed", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * e alone at index 0, logged through whichever logger the holder found last.
     */
    public static String domInitFailed(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("domInitFailed", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "domInitFailed";
    }
    /**
     * Unlogged form with e at index 0.
     */
    public static Loggable domInitFailedLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("domInitFailed", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * args contains only e, and the method returns "encodingFailed".
     */
    public static String encodingFailed(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("encodingFailed", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "encodingFailed";
    }
    /**
     * Loggable form with the same single argument.
     */
    public static Loggable encodingFailedLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("encodingFailed", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * One Throwable argument; its id differs from encodingFailed, so the two cases stay distinct
     * in the log.
     */
    public static String encodingFaultFailed(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("encodingFaultFailed", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "encodingFaultFailed";
    }
    /**
     * Unlogged form of the same message.
     */
    public static Loggable encodingFaultFailedLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("encodingFaultFailed", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * e at index 0; the message is written during this call.
     */
    public static String endpointPropertiesValidation(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("endpointPropertiesValidation", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "endpointPropertiesValidation";
    }
    /**
     * Same single argument, returned as a Loggable instead.
     */
    public static Loggable endpointPropertiesValidationLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("endpointPropertiesValidation", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Same single-Throwable layout under the id "endpointValidation".
     */
    public static String endpointValidation(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("endpointValidation", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "endpointValidation";
    }
    /**
     * Loggable form; nothing is written until the caller logs it.
     */
    public static Loggable endpointValidationLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("endpointValidation", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Carries only the uri string at index 0 and no Throwable.
     */
    public static String endpointValidationJNDILookup(String uri) {
        Object[] args = new Object[] {uri};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("endpointValidationJNDILookup", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "endpointValidationJNDILookup";
    }
    /**
     * Unlogged form with uri at index 0.
     */
    public static Loggable endpointValidationJNDILookupLoggable(String uri) {
        Object[] args = new Object[] {uri};
        return new Loggable("endpointValidationJNDILookup", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Same uri-only layout as endpointValidationJNDILookup, under a separate id.
     */
    public static String endpointValidationJNDILookupPermission(String uri) {
        Object[] args = new Object[] {uri};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("endpointValidationJNDILookupPermission", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "endpointValidationJNDILookupPermission";
    }
    /**
     * Loggable form with the same single string argument.
     */
    public static Loggable endpointValidationJNDILookupPermissionLoggable(String uri) {
        Object[] args = new Object[] {uri};
        return new Loggable("endpointValidationJNDILookupPermission", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Takes a caller-supplied context string at index 0 and e at index 1, under the id
     * "exception".
     */
    public static String exception(String context, Throwable e) {
        Object[] args = new Object[] {context, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("exception", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "exception";
    }
    /**
     * Unlogged form with the same two arguments.
     */
    public static Loggable exceptionLoggable(String context, Throwable e) {
        Object[] args = new Object[] {context, e};
        return new Loggable("exception", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * e is the only argument.
     */
    public static String inboundOnewayInvocation(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("inboundOnewayInvocation", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "inboundOnewayInvocation";
    }
    /**
     * Loggable form of the same one-argument message.
     */
    public static Loggable inboundOnewayInvocationLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("inboundOnewayInvocation", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Same e-only layout as inboundOnewayInvocation, under its own id.
     */
    public static String inboundRequestResponseInvocation(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("inboundRequestResponseInvocation", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "inboundRequestResponseInvocation";
    }
    /**
     * Returned unlogged, bound to the current logger.
     */
    public static Loggable inboundRequestResponseInvocationLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("inboundRequestResponseInvocation", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * operation at index 0, with no Throwable.
     */
    public static String invalidOperation(String operation) {
        Object[] args = new Object[] {operation};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("invalidOperation", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "invalidOperation";
    }
    /**
     * Loggable form with the same single string.
     */
    public static Loggable invalidOperationLoggable(String operation) {
        Object[] args = new Object[] {operation};
        return new Loggable("invalidOperation", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * No arguments at all: args is an empty array, so the message consists only of its id and
     * localizer.
     */
    public static String jcaOutboundInvokeApplicationError() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("jcaOutboundInvokeApplicationError", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "jcaOutboundInvokeApplicationError";
    }
    /**
     * Unlogged form of the empty-argument message.
     */
    public static Loggable jcaOutboundInvokeApplicationErrorLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("jcaOutboundInvokeApplicationError", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * e alone, under the id "jcaOutboundInvokeConnectionError".
     */
    public static String jcaOutboundInvokeConnectionError(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("jcaOutboundInvokeConnectionError", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "jcaOutboundInvokeConnectionError";
    }
    /**
     * Same single argument, returned as a Loggable.
     */
    public static Loggable jcaOutboundInvokeConnectionErrorLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("jcaOutboundInvokeConnectionError", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * e at index 0; it is logged and the id is returned.
     */
    public static String jcaOutboundInvokeError(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("jcaOutboundInvokeError", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "jcaOutboundInvokeError";
    }
    /**
     * Loggable form with the same argument.
     */
    public static Loggable jcaOutboundInvokeErrorLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("jcaOutboundInvokeError", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Only e, under the id "jcaSendCredentialError".
     */
    public static String jcaSendCredentialError(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("jcaSendCredentialError", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "jcaSendCredentialError";
    }
    /**
     * Unlogged form of the same message.
     */
    public static Loggable jcaSendCredentialErrorLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("jcaSendCredentialError", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * The ref string at index 0 and e at index 1, the same layout as jcaUpgradeWsdl.
     */
    public static String jcaUpgradeService(String ref, Throwable e) {
        Object[] args = new Object[] {ref, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("jcaUpgradeService", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "jcaUpgradeService";
    }
    /**
     * Loggable form with ref and e.
     */
    public static Loggable jcaUpgradeServiceLoggable(String ref, Throwable e) {
        Object[] args = new Object[] {ref, e};
        return new Loggable("jcaUpgradeService", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Two arguments, ref then e, under its own id.
     */
    public static String jcaUpgradeWsdl(String ref, Throwable e) {
        Object[] args = new Object[] {ref, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("jcaUpgradeWsdl", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "jcaUpgradeWsdl";
    }
    /**
     * Returned without logging.
     */
    public static Loggable jcaUpgradeWsdlLoggable(String ref, Throwable e) {
        Object[] args = new Object[] {ref, e};
        return new Loggable("jcaUpgradeWsdl", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * One argument, e, under the id "loadOSBSupportedAdapters".
     */
    public static String loadOSBSupportedAdapters(Throwable e) {
        Object[] args = new Object[] {e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("loadOSBSupportedAdapters", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "loadOSBSupportedAdapters";
    }
    /**
     * Loggable form of the same one-argument message.
     */
    public static Loggable loadOSBSupportedAdaptersLoggable(Throwable e) {
        Object[] args = new Object[] {e};
        return new Loggable("loadOSBSupportedAdapters", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * location at index 0 and e at index 1.
     */
    public static String resolveLocationToInputStream(String location, Throwable e) {
        Object[] args = new Object[] {location, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("resolveLocationToInputStream", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "resolveLocationToInputStream";
    }
    /**
     * Unlogged form with the same two arguments.
     */
    public static Loggable resolveLocationToInputStreamLoggable(String location, Throwable e) {
        Object[] args = new Object[] {location, e};
        return new Loggable("resolveLocationToInputStream", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Three arguments, uri, operation and e, the same shape as the binding messages but with uri
     * in place of wsdl.
     */
    public static String resumeTransactionError(String uri, String operation, Throwable e) {
        Object[] args = new Object[] {uri, operation, e};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("resumeTransactionError", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "resumeTransactionError";
    }
    /**
     * Loggable form with the same three arguments in the same order.
     */
    public static Loggable resumeTransactionErrorLoggable(String uri, String operation, Throwable e) {
        Object[] args = new Object[] {uri, operation, e};
        return new Loggable("resumeTransactionError", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Empty args array, like the other two sendMessageAsync messages that follow.
     */
    public static String sendMessageAsyncNoOperation() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("sendMessageAsyncNoOperation", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "sendMessageAsyncNoOperation";
    }
    /**
     * Loggable form with no arguments.
     */
    public static Loggable sendMessageAsyncNoOperationLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("sendMessageAsyncNoOperation", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * No arguments; only the id "sendMessageAsyncNoUri" identifies the message.
     */
    public static String sendMessageAsyncNoUri() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("sendMessageAsyncNoUri", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "sendMessageAsyncNoUri";
    }
    /**
     * Unlogged form of the same empty message.
     */
    public static Loggable sendMessageAsyncNoUriLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("sendMessageAsyncNoUri", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }

    /**
     * Empty args again; the message is logged and "sendMessageAsyncWrongUri" is returned.
     */
    public static String sendMessageAsyncWrongUri() {
        Object[] args = new Object[] {};
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("sendMessageAsyncWrongUri", args, LOCALIZER_CLASS, JCATransportLogger.class.getClassLoader()));
        return "sendMessageAsyncWrongUri";
    }
    /**
     * Loggable form of the same empty-argument message, holding the logger current at construction
     * time like every Loggable here.
     */
    public static Loggable sendMessageAsyncWrongUriLoggable() {
        Object[] args = new Object[] {};
        return new Loggable("sendMessageAsyncWrongUri", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JCATransportLogger.class.getClassLoader());
    }
}
