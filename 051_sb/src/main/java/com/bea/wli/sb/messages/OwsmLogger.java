/*
 * Static methods that turn each call into a localized catalog message. Every public method packs
 * its parameters, in declared order, into an Object array and pairs it with a fixed message id and
 * the OwsmLogLocalizer class name. The plain variants log that message at once through the shared
 * MessageLogger and return the id. The Loggable variants log nothing and instead return a Loggable
 * carrying the same id, arguments and logger, for the caller to use later. The logger lives in a
 * nested holder singleton, which is built on first use and looked up again from
 * MessageLoggerRegistry whenever the registry reports a change.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

public class OwsmLogger {

    /**
     * Binary name of the localizer used by every message. It is passed as a plain string, not a
     * class reference, so the compiler will not catch a rename or move of that class; this literal
     * must be updated by hand.
     */
    private static final String LOCALIZER_CLASS =
      "com.bea.wli.sb.messages.OwsmLogLocalizer";

    /**
     * Looks the logger up under this class's fully qualified name,
     * com.bea.wli.sb.messages.OwsmLogger, so the logger must be registered under exactly that key.
     * It is called once when the holder is built and again on every registry update.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(OwsmLogger.class.getName());
    }

    // Holds the registered message logger and refreshes it whenever the registry changes.
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        /**
         * Created by the JVM when the holder class is first initialized, which happens on the
         * first access to INSTANCE from any public method. Class initialization runs only once, so
         * even concurrent first callers share one instance, one initial lookup and one listener
         * registration.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /**
         * Instance field initializers run before the constructor body, so this lookup happens
         * before the listener is registered. Every public method reads this field at the moment it
         * is called, so each call sees whatever logger the latest lookup produced.
         */
        private MessageLogger messageLogger = findMessageLogger();
        
        /**
         * The constructor is private, so INSTANCE is the only object of this type, and passing
         * this registers that singleton as the registry listener.
         */
        private MessageLoggerInitializer() {
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Registry callback: replaces the held logger with a fresh lookup, so a logger registered
         * after startup is used by later calls without restarting. A Loggable built earlier keeps
         * the logger reference it was given.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Logs message 387101 with a fresh zero-length argument array, not null, and returns the same
     * id. The id literal appears twice in this method and again in its Loggable twin, and all
     * three must match.
     */
    public static String wsmAgentNotFoundInClasspath() {
        Object[] args = new Object[] {
        };
        // Pairs the localizer name with the class loader that loaded OwsmLogger, not the caller's
        // loader, for every message logged here.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387101", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387101";
    }
    
    /**
     * Builds the message but does not log it. The Loggable captures the holder's logger as it is
     * at this moment, so a later registry update does not change the logger this object holds.
     */
    public static Loggable wsmAgentNotFoundInClasspathLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387101", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Both parameters go into the array in declared order, and the Throwable is stored as an
     * ordinary element at index 1. For example, exception("x", t) logs id 387102 with args ["x",
     * t] and returns "387102".
     */
    public static String exception(java.lang.String arg0, java.lang.Throwable arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387102", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387102";
    }
    
    /**
     * Uses the same id and the same array layout as exception, so text produced either way
     * receives the same arguments in the same positions.
     */
    public static Loggable exceptionLoggable(java.lang.String arg0, java.lang.Throwable arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387102", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * The two strings become args[0] and args[1]. Nothing here checks or reorders them, so
     * swapping them at a call site swaps them in the output.
     */
    public static String enter(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387103", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387103";
    }
    
    /**
     * Deferred form of enter for id 387103; the caller decides when, or whether, the message is
     * logged.
     */
    public static Loggable enterLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387103", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * For example, exit("a", "b") logs id 387104 with args ["a", "b"] and returns "387104", which
     * the caller can keep as a reference to the entry.
     */
    public static String exit(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387104", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387104";
    }
    
    /**
     * Array layout matches exit exactly, so both forms of 387104 pass their arguments identically.
     */
    public static Loggable exitLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387104", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Takes the same parameter types as exception but uses its own id, 387105, so the two entries
     * can be told apart by id alone.
     */
    public static String nonFatalException(java.lang.String arg0, java.lang.Throwable arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387105", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387105";
    }
    
    /**
     * Deferred twin of nonFatalException; the Throwable is held inside the Loggable's argument
     * array until the caller logs it.
     */
    public static Loggable nonFatalExceptionLoggable(java.lang.String arg0, java.lang.Throwable arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387105", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Ids jump here from 387105 to 387176. From this method on, each new message takes the next id
     * in turn, ending at 387201 with the last method.
     */
    public static String invalidBindingofOWSMPolicies() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387176", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387176";
    }
    
    /**
     * Zero-argument deferred form for 387176; it still allocates its own empty array on each call.
     */
    public static Loggable invalidBindingofOWSMPoliciesLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387176", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Single-argument form: the array has one element, so entry 387177 receives only arg0. A null
     * arg0 is stored in the array unchanged.
     */
    public static String invalidPolicyIdProvided(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387177", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387177";
    }
    
    public static Loggable invalidPolicyIdProvidedLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387177", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two strings in declared order for id 387178. For example, ("p", "q") produces args ["p",
     * "q"] and returns "387178".
     */
    public static String errorDuringEffectivePolicyComputation(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387178", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387178";
    }
    
    public static Loggable errorDuringEffectivePolicyComputationLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387178", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387179: it logs immediately and returns the id, with no caller data
     * attached.
     */
    public static String wsrmTransportNotSupported() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387179", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387179";
    }
    
    public static Loggable wsrmTransportNotSupportedLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387179", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Like every zero-argument method here, it allocates a fresh empty array on each call and
     * passes it to CatalogMessage.
     */
    public static String mtomNotSupported() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387180", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387180";
    }
    
    public static Loggable mtomNotSupportedLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387180", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387181, following the same log-then-return-id sequence as its
     * neighbours.
     */
    public static String beaWsspPolicyNotAllowed() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387181", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387181";
    }
    
    public static Loggable beaWsspPolicyNotAllowedLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387181", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387182. The returned string is always the literal id and never the
     * localized text.
     */
    public static String svcAccountNotAllowed() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387182", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387182";
    }
    
    public static Loggable svcAccountNotAllowedLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387182", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * The only method taking three arguments: the array holds arg0, arg1 and arg2 at indices 0 to
     * 2 for id 387183.
     */
    public static String invalidCSFKey(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        Object[] args = new Object[] {
           arg0, 
           arg1, 
           arg2
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387183", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387183";
    }
    
    /**
     * Mirrors invalidCSFKey. A parameter added to or removed from one method must change in the
     * other too, so both forms of 387183 keep the same array layout.
     */
    public static Loggable invalidCSFKeyLoggable(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        Object[] args = new Object[] {
           arg0, 
           arg1, 
           arg2
        };
        return new Loggable("387183", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two-argument message 387184. Returning the id lets a caller put it into its own error text
     * without resolving the localized message.
     */
    public static String invalidRecipientAlias(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387184", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387184";
    }
    
    public static Loggable invalidRecipientAliasLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387184", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387185, logged through whichever logger the holder holds at call time.
     */
    public static String owsmCredenitalsMngrInitFailed() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387185", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387185";
    }
    
    public static Loggable owsmCredenitalsMngrInitFailedLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387185", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387186; as elsewhere, the logged id and the returned id come from two
     * separate literals.
     */
    public static String skipOfflineOWSMValidation() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387186", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387186";
    }
    
    public static Loggable skipOfflineOWSMValidationLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387186", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387187, built and logged in the same way as the other no-parameter
     * entries.
     */
    public static String unsupportedFeatureOWSMValidation() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387187", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387187";
    }
    
    public static Loggable unsupportedFeatureOWSMValidationLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387187", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * One-argument message 387188. For example, policyDisabled("p1") logs args ["p1"] and returns
     * "387188".
     */
    public static String policyDisabled(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387188", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387188";
    }
    
    public static Loggable policyDisabledLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387188", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two strings become args[0] and args[1] for 387189; their order here is the order the catalog
     * entry receives.
     */
    public static String invalidPolicyAttachedOnTransport(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387189", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387189";
    }
    
    public static Loggable invalidPolicyAttachedOnTransportLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387189", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * For example, noTransportAuthenticationButPolicyAttached("s") logs 387190 with args ["s"] and
     * returns "387190".
     */
    public static String noTransportAuthenticationButPolicyAttached(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387190", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387190";
    }
    
    public static Loggable noTransportAuthenticationButPolicyAttachedLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387190", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two-argument message 387191, stored positionally in the array just like the other two-string
     * methods.
     */
    public static String incompatibleTransportAuthenticationAndPolicyAttached(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387191", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387191";
    }
    
    public static Loggable incompatibleTransportAuthenticationAndPolicyAttachedLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387191", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Zero-argument message 387192.
     */
    public static String invalidIdentityExtn() {
        Object[] args = new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387192", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387192";
    }
    
    public static Loggable invalidIdentityExtnLoggable() {
        Object[] args = new Object[] {
        };
        return new Loggable("387192", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Nothing here inspects arg0, so an empty or null value passes unchanged into args[0] for
     * message 387193.
     */
    public static String emptyOverrideValue(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387193", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387193";
    }
    
    public static Loggable emptyOverrideValueLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387193", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two-argument message 387194; the arguments are stored in the array without any validation.
     */
    public static String transportAuthAndPolicyAttached(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387194", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387194";
    }
    
    public static Loggable transportAuthAndPolicyAttachedLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387194", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two strings for 387195. The Loggable twin below must list them in the same order.
     */
    public static String unsupportedAuthMethodInPolicy(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387195", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387195";
    }
    
    public static Loggable unsupportedAuthMethodInPolicyLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387195", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * One-argument message 387196, logged immediately with the single caller value at index 0.
     */
    public static String owsmTransportPolicyAndWLSAclNotSupported(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387196", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387196";
    }
    
    public static Loggable owsmTransportPolicyAndWLSAclNotSupportedLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387196", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * One-argument message 387197. Like every method here, it relies on the holder for the logger,
     * so the first call to any method triggers its initialization.
     */
    public static String incompatibleSSLSetupOnProxy(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387197", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387197";
    }
    
    public static Loggable incompatibleSSLSetupOnProxyLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387197", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * One-argument message 387198, following the same one-element array pattern as 387197.
     */
    public static String unsupportedTwoWaySSLOnOWSMPolicy(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387198", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387198";
    }
    
    public static Loggable unsupportedTwoWaySSLOnOWSMPolicyLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387198", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two-argument message 387199. It takes the same parameter types as 387200 below, but the two
     * are distinguished only by id.
     */
    public static String csfKeyValidationFailed(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387199", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387199";
    }
    
    public static Loggable csfKeyValidationFailedLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387199", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Two-argument message 387200; its arguments go into the array in declared order.
     */
    public static String recipientAliasValidationFailed(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387200", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387200";
    }
    
    public static Loggable recipientAliasValidationFailedLoggable(java.lang.String arg0, java.lang.String arg1) {
        Object[] args = new Object[] {
           arg0, 
           arg1
        };
        return new Loggable("387200", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

    /**
     * Last message in the class, id 387201. Every message here follows the same pattern: a logging
     * method that returns the id, paired with a Loggable method that builds the deferred form.
     */
    public static String unsupportedTimestampOnHTTPSPolicy(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("387201", args, LOCALIZER_CLASS, OwsmLogger.class.getClassLoader()));
        return "387201";
    }
    
    /**
     * Final deferred form. Like every Loggable method here, it reads the holder's logger only
     * once, when the Loggable is constructed.
     */
    public static Loggable unsupportedTimestampOnHTTPSPolicyLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        return new Loggable("387201", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmLogger.class.getClassLoader());
    }

}
