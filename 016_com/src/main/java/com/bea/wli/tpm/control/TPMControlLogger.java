/*
 * Produces the log messages for the trading-partner control, each named by a numeric message id
 * and resolved through the localizer class in LOCALIZER_CLASS. Every message comes as a pair of
 * methods. The String method logs at once through MessageLogger.log and returns the id. The
 * Loggable method only packages the same id and arguments, leaving the caller to decide when to
 * log. TPMControlHelper uses the Loggable forms, passing each one to its log stream and then to
 * TPMControlException. Both methods of a pair must keep the same id and argument order, because
 * both feed the same localizer entry.
 */
package com.bea.wli.tpm.control;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class TPMControlLogger {
    /**
     * Passed with every id so that MessageLogger and Loggable can find the message text; renaming
     * the localizer class requires changing this string.
     */
    private static final String LOCALIZER_CLASS =
        "com.bea.wli.tpm.control.TPMControlLogLocalizer";


    public static String CannotRetrieveTPM() {
        // Logs immediately with an empty argument array, then returns the id itself rather than
        // the formatted text.
        MessageLogger.log("470500", new Object [] { }, LOCALIZER_CLASS);
        return "470500";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveTPM
     */
    public static Loggable CannotRetrieveTPMLoggable() {
        // Builds the same empty argument array as the String form; nothing is logged here until
        // the caller logs the returned Loggable.
        Object[] args = new Object[] { };
        return new Loggable("470500", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveDefaultTP() {
        MessageLogger.log("470501", new Object [] { }, LOCALIZER_CLASS);
        return "470501";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveDefaultTP
     */
    public static Loggable CannotRetrieveDefaultTPLoggable() {
        Object[] args = new Object[] { };
        return new Loggable("470501", args, LOCALIZER_CLASS);
    }


    /**
     * The arguments are ordered partnerId then ebxmlVersion; the Loggable form builds the same
     * array, which getDefaultEbxmlBinding supplies on failure.
     */
    public static String CannotRetrieveDefaultEbxmlBinding(String partnerId, String ebxmlVersion) {
        MessageLogger.log("470502", new Object [] {partnerId, ebxmlVersion}, LOCALIZER_CLASS);
        return "470502";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveDefaultEbxmlBinding
     */
    public static Loggable CannotRetrieveDefaultEbxmlBindingLoggable(String partnerId, String ebxmlVersion) {
        Object[] args = new Object[] {partnerId, ebxmlVersion};
        return new Loggable("470502", args, LOCALIZER_CLASS);
    }


    /**
     * Mirrors the ebXML default-binding pair with rnVersion in place of the ebXML version.
     */
    public static String CannotRetrieveDefaultRosettanetBinding(String partnerId, String rnVersion) {
        MessageLogger.log("470503", new Object [] {partnerId, rnVersion}, LOCALIZER_CLASS);
        return "470503";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveDefaultRosettanetBinding
     */
    public static Loggable CannotRetrieveDefaultRosettanetBindingLoggable(String partnerId, String rnVersion) {
        Object[] args = new Object[] {partnerId, rnVersion};
        return new Loggable("470503", args, LOCALIZER_CLASS);
    }


    /**
     * TPMControlHelper uses the Loggable form of this id for failures in both getPartnerById and
     * getBasicProperties.
     */
    public static String CannotRetrieveTPById(String partnerId) {
        MessageLogger.log("470504", new Object [] {partnerId}, LOCALIZER_CLASS);
        return "470504";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveTPById
     */
    public static Loggable CannotRetrieveTPByIdLoggable(String partnerId) {
        Object[] args = new Object[] {partnerId};
        return new Loggable("470504", args, LOCALIZER_CLASS);
    }


    /**
     * Carries the partner name rather than an ID, matching the argument of getPartnerByName.
     */
    public static String CannotRetrieveTPByName(String partnerName) {
        MessageLogger.log("470505", new Object [] {partnerName}, LOCALIZER_CLASS);
        return "470505";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveTPByName
     */
    public static Loggable CannotRetrieveTPByNameLoggable(String partnerName) {
        Object[] args = new Object[] {partnerName};
        return new Loggable("470505", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveEbxmlBinding(String serviceName, String toPartnerId, String fromPartnerId, boolean toPartnerBinding) {
        // The boolean is boxed with new Boolean because the argument array holds only objects; the
        // order is serviceName, toPartnerId, fromPartnerId, toPartnerBinding.
        MessageLogger.log("470506", new Object [] {serviceName, toPartnerId, fromPartnerId, new Boolean(toPartnerBinding)}, LOCALIZER_CLASS);
        return "470506";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveEbxmlBinding
     */
    public static Loggable CannotRetrieveEbxmlBindingLoggable(String serviceName, String toPartnerId, String fromPartnerId, boolean toPartnerBinding) {
        // Builds the same four-element array as the String form; getServiceProfileEbxmlBinding
        // passes its inputs straight through in this order.
        Object[] args = new Object[] {serviceName, toPartnerId, fromPartnerId, new Boolean(toPartnerBinding)};
        return new Loggable("470506", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveRosettanetBinding(String serviceName, String toPartnerId, String fromPartnerId, boolean toPartnerBinding) {
        // Uses the same argument layout as the ebXML and web service binding messages; only the id
        // differs.
        MessageLogger.log("470507", new Object [] {serviceName, toPartnerId, fromPartnerId, new Boolean(toPartnerBinding)}, LOCALIZER_CLASS);
        return "470507";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveRosettanetBinding
     */
    public static Loggable CannotRetrieveRosettanetBindingLoggable(String serviceName, String toPartnerId, String fromPartnerId, boolean toPartnerBinding) {
        Object[] args = new Object[] {serviceName, toPartnerId, fromPartnerId, new Boolean(toPartnerBinding)};
        return new Loggable("470507", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveWebServiceBinding(String serviceName, String toPartnerId, String fromPartnerId, boolean toPartnerBinding) {
        // Boxes the boolean in the same way as the other binding messages so that all four values
        // fit the object array.
        MessageLogger.log("470508", new Object [] {serviceName, toPartnerId, fromPartnerId, new Boolean(toPartnerBinding)}, LOCALIZER_CLASS);
        return "470508";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveWebServiceBinding
     */
    public static Loggable CannotRetrieveWebServiceBindingLoggable(String serviceName, String toPartnerId, String fromPartnerId, boolean toPartnerBinding) {
        Object[] args = new Object[] {serviceName, toPartnerId, fromPartnerId, new Boolean(toPartnerBinding)};
        return new Loggable("470508", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveExtendedPropertySet(String partnerId, String propertySetName) {
        // The arguments are ordered partnerId then propertySetName, matching the Loggable form
        // used by getExtendedPropertySet.
        MessageLogger.log("470509", new Object [] {partnerId, propertySetName}, LOCALIZER_CLASS);
        return "470509";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveExtendedPropertySet
     */
    public static Loggable CannotRetrieveExtendedPropertySetLoggable(String partnerId, String propertySetName) {
        Object[] args = new Object[] {partnerId, propertySetName};
        return new Loggable("470509", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveService(String serviceName) {
        // Takes the single serviceName argument, matching getService, which has no partner inputs.
        MessageLogger.log("470510", new Object [] {serviceName}, LOCALIZER_CLASS);
        return "470510";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveService
     */
    public static Loggable CannotRetrieveServiceLoggable(String serviceName) {
        Object[] args = new Object[] {serviceName};
        return new Loggable("470510", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveServiceProfile(String serviceName, String toPartnerId, String fromPartnerId) {
        // Takes three arguments in the same to-then-from order as the parameters of
        // getServiceProfile.
        MessageLogger.log("470511", new Object [] {serviceName, toPartnerId, fromPartnerId}, LOCALIZER_CLASS);
        return "470511";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveServiceProfile
     */
    public static Loggable CannotRetrieveServiceProfileLoggable(String serviceName, String toPartnerId, String fromPartnerId) {
        Object[] args = new Object[] {serviceName, toPartnerId, fromPartnerId};
        return new Loggable("470511", args, LOCALIZER_CLASS);
    }


    public static String ParticipantNotDefined() {
        // Logs with no arguments, like the other zero-argument pairs.
        MessageLogger.log("470512", new Object [] { }, LOCALIZER_CLASS);
        return "470512";
    }

    /**
     * A standard loggable instead of string
     * @see #ParticipantNotDefined
     */
    public static Loggable ParticipantNotDefinedLoggable() {
        Object[] args = new Object[] { };
        return new Loggable("470512", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveWebServiceBindingByNames(String serviceName, String toPartnerName, String fromPartnerName) {
        // Carries partner names rather than IDs, unlike the service-profile binding messages
        // above, which carry partner IDs.
        MessageLogger.log("470513", new Object [] {serviceName, toPartnerName, fromPartnerName}, LOCALIZER_CLASS);
        return "470513";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveWebServiceBindingByNames
     */
    public static Loggable CannotRetrieveWebServiceBindingByNamesLoggable(String serviceName, String toPartnerName, String fromPartnerName) {
        Object[] args = new Object[] {serviceName, toPartnerName, fromPartnerName};
        return new Loggable("470513", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveTransport(String partnerId, String transportName) {
        // Takes the partner ID first, then the transport name.
        MessageLogger.log("470514", new Object [] {partnerId, transportName}, LOCALIZER_CLASS);
        return "470514";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveTransport
     */
    public static Loggable CannotRetrieveTransportLoggable(String partnerId, String transportName) {
        Object[] args = new Object[] {partnerId, transportName};
        return new Loggable("470514", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveAuthentication(String partnerId, String transportName, String authenticationName) {
        // Extends the transport message's arguments with the authentication name as a third value.
        MessageLogger.log("470515", new Object [] {partnerId, transportName, authenticationName}, LOCALIZER_CLASS);
        return "470515";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveAuthentication
     */
    public static Loggable CannotRetrieveAuthenticationLoggable(String partnerId, String transportName, String authenticationName) {
        Object[] args = new Object[] {partnerId, transportName, authenticationName};
        return new Loggable("470515", args, LOCALIZER_CLASS);
    }


    public static String CannotRetrieveClientCertificateName(String partnerId, String transportName, String certificateName) {
        // Extends the transport message's arguments with the certificate name as a third value.
        MessageLogger.log("470516", new Object [] {partnerId, transportName, certificateName}, LOCALIZER_CLASS);
        return "470516";
    }

    /**
     * A standard loggable instead of string
     * @see #CannotRetrieveClientCertificateName
     */
    public static Loggable CannotRetrieveClientCertificateNameLoggable(String partnerId, String transportName, String certificateName) {
        Object[] args = new Object[] {partnerId, transportName, certificateName};
        return new Loggable("470516", args, LOCALIZER_CLASS);
    }




}
