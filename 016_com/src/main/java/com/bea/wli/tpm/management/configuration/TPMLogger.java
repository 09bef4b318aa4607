/*
 * Logs catalogued messages by numeric id, either at once or later. Each id has two static methods.
 * The first passes the id, an Object array of its arguments and LOCALIZER_CLASS to
 * MessageLogger.log, then returns the id. Its twin puts the same three values into a Loggable and
 * logs nothing, so the holder decides when or whether to emit it. Values enter the array in
 * parameter order, so position is all that links a value to its slot in the message. Ids rise by
 * one per pair in file order, from 472500 to 472744, and the class keeps no mutable state of its
 * own.
 */
package com.bea.wli.tpm.management.configuration;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every member is static and the class holds no fields but one constant, so callers reach it
 * through the class name and no instance ever carries data.
 */
public class TPMLogger {

    /**
     * Fully qualified class name sent with every id so the logging library can find the text for
     * that id. It is a plain string, so the compiler does not check it: a renamed or moved
     * localizer class breaks every lookup until this value is updated too.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.tpm.management.configuration.TPMLogLocalizer";

    /**
     * Zero-argument pattern. It passes an empty array rather than null, logs 472500 at once and
     * returns the id literal, not the formatted text, so the caller learns which message went out
     * without seeing its wording.
     */
    public static String NoCPA() {
        // This literal and the one on the return line are separate strings; changing only one
        // makes the logged id differ from the id handed back.
        MessageLogger.log("472500", new Object[0], LOCALIZER_CLASS);
        return "472500";
    }

    /**
     * Deferred twin of NoCPA. It builds a Loggable from the same id, an empty array and
     * LOCALIZER_CLASS but emits nothing; logging waits until the receiver acts on the object.
     */
    public static Loggable NoCPALoggable() {
        Object args[] = new Object[0];
        return new Loggable("472500",args,LOCALIZER_CLASS);
    }

    /**
     * Two-argument pattern. arg0 lands in slot 0 and arg1 in slot 1, so swapping them at a call
     * site swaps them in the message; nulls are not checked and go into the array as they are.
     */
    public static String CPACreateFailure(String arg0, String arg1) {
        // The array is built fresh on each call, so values from one call never carry over into
        // another message.
        MessageLogger.log("472501", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472501";
    }

    /**
     * Mirrors CPACreateFailure with id 472501 and the same slot order, so the logged and deferred
     * forms of this message carry the same values in the same places.
     */
    public static Loggable CPACreateFailureLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472501",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472502 right away with arg0 in slot 0 and arg1 in slot 1, then returns the id.
     */
    public static String CPARegisterFailure(String arg0, String arg1) {
        MessageLogger.log("472502", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472502";
    }

    /**
     * Unlogged Loggable with id 472502 and the same two-slot order as its twin.
     */
    public static Loggable CPARegisterFailureLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472502",args,LOCALIZER_CLASS);
    }

    /**
     * Immediate form of 472503: two values in call order, id handed back after logging.
     */
    public static String CPAUnregisterFailure(String arg0, String arg1) {
        MessageLogger.log("472503", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472503";
    }

    /**
     * Deferred counterpart for 472503; its id and slot order must stay equal to its twin's.
     */
    public static Loggable CPAUnregisterFailureLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472503",args,LOCALIZER_CLASS);
    }

    /**
     * One-argument pattern: a single-slot array holding arg0, logged as 472504, id returned.
     */
    public static String NoLocalTP(String arg0) {
        MessageLogger.log("472504", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472504";
    }

    /**
     * Same one-slot array and id as NoLocalTP, kept in a Loggable instead of logged.
     */
    public static Loggable NoLocalTPLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472504",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472505 with arg0 then arg1 and returns that id to the caller.
     */
    public static String NoLocalChannel(String arg0, String arg1) {
        MessageLogger.log("472505", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472505";
    }

    /**
     * Deferred 472505 with the same two values in the same order.
     */
    public static Loggable NoLocalChannelLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472505",args,LOCALIZER_CLASS);
    }

    /**
     * Two values in slots 0 and 1, logged under 472506; the return is the id, not the text.
     */
    public static String RepositoryPartyAccess(String arg0, String arg1) {
        MessageLogger.log("472506", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472506";
    }

    /**
     * Builds the unlogged form of 472506 from the same two-slot array.
     */
    public static Loggable RepositoryPartyAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472506",args,LOCALIZER_CLASS);
    }

    /**
     * Single value arg0 in slot 0, logged as 472507 and returned.
     */
    public static String NoConvDef(String arg0) {
        MessageLogger.log("472507", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472507";
    }

    /**
     * Loggable for 472507 holding only arg0; nothing is written until the holder logs it.
     */
    public static Loggable NoConvDefLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472507",args,LOCALIZER_CLASS);
    }

    /**
     * Takes no input; an empty array goes with 472508 and the id comes back.
     */
    public static String InvalidMsgTrkLevel() {
        MessageLogger.log("472508", new Object[0], LOCALIZER_CLASS);
        return "472508";
    }

    /**
     * Deferred 472508 with an empty array, matching its immediate twin.
     */
    public static Loggable InvalidMsgTrkLevelLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472508",args,LOCALIZER_CLASS);
    }

    /**
     * Another zero-argument message: 472509 logged with an empty array, then returned.
     */
    public static String InvalidStatus() {
        MessageLogger.log("472509", new Object[0], LOCALIZER_CLASS);
        return "472509";
    }

    /**
     * Loggable twin of InvalidStatus with id 472509 and no arguments.
     */
    public static Loggable InvalidStatusLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472509",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472510 with arg0 and arg1 in call order, then returns the id.
     */
    public static String RepositoryBusProcessAccess(String arg0, String arg1) {
        MessageLogger.log("472510", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472510";
    }

    /**
     * Unlogged 472510 carrying the same two values in the same order.
     */
    public static Loggable RepositoryBusProcessAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472510",args,LOCALIZER_CLASS);
    }

    /**
     * Three-argument pattern: arg0, arg1 and arg2 fill slots 0 to 2 before 472511 is logged and
     * returned.
     */
    public static String RepositoryBusProtocolAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472511", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472511";
    }

    /**
     * Deferred 472511; its three slots follow the same order as the immediate form.
     */
    public static Loggable RepositoryBusProtocolAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472511",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472512 with three values in parameter order and returns that id.
     */
    public static String RepositoryRoleAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472512", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472512";
    }

    /**
     * Loggable for 472512 with the same three-slot array, nothing emitted here.
     */
    public static Loggable RepositoryRoleAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472512",args,LOCALIZER_CLASS);
    }

    /**
     * Three values, slots 0 to 2, logged as 472513; the id is handed back.
     */
    public static String RepositoryDeliveryChannelAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472513", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472513";
    }

    /**
     * Deferred counterpart of 472513 with an identical argument order.
     */
    public static Loggable RepositoryDeliveryChannelAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472513",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array of arg0 and arg1, logged under 472514, id returned.
     */
    public static String NoDeliveryChannel(String arg0, String arg1) {
        MessageLogger.log("472514", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472514";
    }

    /**
     * Unlogged form of 472514 with the same two values.
     */
    public static Loggable NoDeliveryChannelLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472514",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472515 with three values in call order, then returns the id.
     */
    public static String NoDocX(String arg0, String arg1, String arg2) {
        MessageLogger.log("472515", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472515";
    }

    /**
     * Loggable twin for 472515; slot order must match the logging method.
     */
    public static Loggable NoDocXLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472515",args,LOCALIZER_CLASS);
    }

    /**
     * Three values go in order before 472516 is logged and returned.
     */
    public static String RepositoryDocXAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472516", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472516";
    }

    /**
     * Deferred 472516 with the same three-slot array.
     */
    public static Loggable RepositoryDocXAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472516",args,LOCALIZER_CLASS);
    }

    /**
     * Four-argument pattern: arg0 through arg3 fill slots 0 to 3, then 472517 is logged and
     * returned.
     */
    public static String RepositoryBusProtocolDefAccess(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472517", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472517";
    }

    /**
     * Unlogged 472517 with the same four slots in the same order.
     */
    public static Loggable RepositoryBusProtocolDefAccessLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472517",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged as 472518, id handed back.
     */
    public static String NoBusProtocolDef(String arg0, String arg1, String arg2) {
        MessageLogger.log("472518", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472518";
    }

    /**
     * Loggable for 472518 built from the same three values.
     */
    public static Loggable NoBusProtocolDefLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472518",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472519 with a four-slot array in parameter order and returns the id.
     */
    public static String InvalidBusProtocolDef(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472519", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472519";
    }

    /**
     * Deferred 472519; its four slots match the immediate form.
     */
    public static Loggable InvalidBusProtocolDefLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472519",args,LOCALIZER_CLASS);
    }

    /**
     * Three values, logged under 472520, then the id is returned.
     */
    public static String NoBusProtocol(String arg0, String arg1, String arg2) {
        MessageLogger.log("472520", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472520";
    }

    /**
     * Unlogged twin of NoBusProtocol with id 472520.
     */
    public static Loggable NoBusProtocolLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472520",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472521 with arg0 to arg2 in order and returns that id.
     */
    public static String NoXOCPProtocolBinding(String arg0, String arg1, String arg2) {
        MessageLogger.log("472521", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472521";
    }

    /**
     * Deferred 472521 holding the same three values.
     */
    public static Loggable NoXOCPProtocolBindingLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472521",args,LOCALIZER_CLASS);
    }

    /**
     * Three-slot array logged as 472522; the return is the id.
     */
    public static String RepositoryXOCPBindingAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472522", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472522";
    }

    /**
     * Loggable for 472522 with matching slot order.
     */
    public static Loggable RepositoryXOCPBindingAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472522",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472523 with three values in call order, then returns it.
     */
    public static String NoRNProtocolBinding(String arg0, String arg1, String arg2) {
        MessageLogger.log("472523", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472523";
    }

    /**
     * Deferred form of 472523, nothing emitted on construction.
     */
    public static Loggable NoRNProtocolBindingLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472523",args,LOCALIZER_CLASS);
    }

    /**
     * Three values go in order, 472524 is logged and returned.
     */
    public static String RepositoryRNBindingAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472524", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472524";
    }

    /**
     * Unlogged 472524 with the same three-slot array.
     */
    public static Loggable RepositoryRNBindingAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472524",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472525 with arg0, arg1 and arg2 in slots 0 to 2 and returns the id.
     */
    public static String NoCXMLProtocolBinding(String arg0, String arg1, String arg2) {
        MessageLogger.log("472525", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472525";
    }

    /**
     * Loggable twin for 472525 with identical argument order.
     */
    public static Loggable NoCXMLProtocolBindingLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472525",args,LOCALIZER_CLASS);
    }

    /**
     * Three values, logged under 472526, id handed back to the caller.
     */
    public static String RepositoryCXMLBindingAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472526", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472526";
    }

    /**
     * Deferred 472526 carrying the same three values.
     */
    public static Loggable RepositoryCXMLBindingAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472526",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472527 with three values in parameter order and returns that id.
     */
    public static String NoTransport(String arg0, String arg1, String arg2) {
        MessageLogger.log("472527", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472527";
    }

    /**
     * Unlogged form of 472527 built from the same array layout.
     */
    public static Loggable NoTransportLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472527",args,LOCALIZER_CLASS);
    }

    /**
     * Four values, arg0 through arg3, logged as 472528, then the id is returned.
     */
    public static String RepositoryTransportAccess(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472528", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472528";
    }

    /**
     * Deferred 472528 with the same four-slot order.
     */
    public static Loggable RepositoryTransportAccessLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472528",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472529 with four values in call order and returns it.
     */
    public static String RepositoryTransportEndpointAccess(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472529", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472529";
    }

    /**
     * Loggable for 472529; its four slots must track the immediate form.
     */
    public static Loggable RepositoryTransportEndpointAccessLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472529",args,LOCALIZER_CLASS);
    }

    /**
     * Three-slot array logged under 472530, id returned.
     */
    public static String RepositoryAllUExitAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472530", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472530";
    }

    /**
     * Unlogged twin of RepositoryAllUExitAccess with id 472530.
     */
    public static Loggable RepositoryAllUExitAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472530",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472531 with three values in order and returns that id.
     */
    public static String RepositoryUExitAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472531", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472531";
    }

    /**
     * Deferred 472531 with the same three values.
     */
    public static Loggable RepositoryUExitAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472531",args,LOCALIZER_CLASS);
    }

    /**
     * Two values, slots 0 and 1, logged as 472532 and returned.
     */
    public static String NoPartyIdentifier(String arg0, String arg1) {
        MessageLogger.log("472532", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472532";
    }

    /**
     * Loggable for 472532 with matching two-slot order.
     */
    public static Loggable NoPartyIdentifierLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472532",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472533 with arg0 then arg1 and hands back the id.
     */
    public static String RepositoryPartyIdentifierAccess(String arg0, String arg1) {
        MessageLogger.log("472533", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472533";
    }

    /**
     * Unlogged 472533 carrying the same two values.
     */
    public static Loggable RepositoryPartyIdentifierAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472533",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged under 472534, id returned afterward.
     */
    public static String NoTradingPartner(String arg0, String arg1) {
        MessageLogger.log("472534", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472534";
    }

    /**
     * Deferred form of 472534, nothing written here.
     */
    public static Loggable NoTradingPartnerLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472534",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472535 with two values in parameter order, then returns it.
     */
    public static String RepositoryTradingPartnerAccess(String arg0, String arg1) {
        MessageLogger.log("472535", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472535";
    }

    /**
     * Loggable twin for 472535 with the same slot order.
     */
    public static Loggable RepositoryTradingPartnerAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472535",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in call order, logged as 472536, id returned.
     */
    public static String NoDecoderModule(String arg0, String arg1, String arg2) {
        MessageLogger.log("472536", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472536";
    }

    /**
     * Deferred 472536 with the same three-slot layout.
     */
    public static Loggable NoDecoderModuleLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472536",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472537 with arg0 to arg2 and returns the id.
     */
    public static String NoEncoderModule(String arg0, String arg1, String arg2) {
        MessageLogger.log("472537", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472537";
    }

    /**
     * Unlogged 472537 holding the same three values.
     */
    public static Loggable NoEncoderModuleLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472537",args,LOCALIZER_CLASS);
    }

    /**
     * Three-slot array logged under 472538, then the id is handed back.
     */
    public static String NoFilterModule(String arg0, String arg1, String arg2) {
        MessageLogger.log("472538", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472538";
    }

    /**
     * Loggable for 472538 with identical argument order.
     */
    public static Loggable NoFilterModuleLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472538",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472539 with three values in order and returns that id.
     */
    public static String NoRouterModule(String arg0, String arg1, String arg2) {
        MessageLogger.log("472539", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472539";
    }

    /**
     * Deferred twin of NoRouterModule with id 472539.
     */
    public static Loggable NoRouterModuleLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472539",args,LOCALIZER_CLASS);
    }

    /**
     * Three values go in order before 472540 is logged and returned.
     */
    public static String ProtocolNotFound(String arg0, String arg1, String arg2) {
        MessageLogger.log("472540", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472540";
    }

    /**
     * Unlogged 472540 with the same three-slot array.
     */
    public static Loggable ProtocolNotFoundLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472540",args,LOCALIZER_CLASS);
    }

    /**
     * Four values, slots 0 to 3, logged as 472541, id returned.
     */
    public static String ErrorFindingProtocol(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472541", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472541";
    }

    /**
     * Loggable for 472541 whose four slots follow the immediate form.
     */
    public static Loggable ErrorFindingProtocolLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472541",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472542 with arg0 through arg3 in order and returns the id.
     */
    public static String CreateSessionPersistenceFailure(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472542", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472542";
    }

    /**
     * Deferred 472542 with the same four values.
     */
    public static Loggable CreateSessionPersistenceFailureLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472542",args,LOCALIZER_CLASS);
    }

    /**
     * Four-slot array logged under 472543, then the id comes back.
     */
    public static String CreateQueueFailure(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472543", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472543";
    }

    /**
     * Unlogged form of 472543 built from the same four values.
     */
    public static Loggable CreateQueueFailureLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472543",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472544 with four values in parameter order and returns that id.
     */
    public static String RemoveSessionPersistenceFailure(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472544", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472544";
    }

    /**
     * Loggable twin for 472544, nothing emitted on construction.
     */
    public static Loggable RemoveSessionPersistenceFailureLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472544",args,LOCALIZER_CLASS);
    }

    /**
     * One value in slot 0, logged as 472545 and returned.
     */
    public static String AllCPARepositoryAccess(String arg0) {
        MessageLogger.log("472545", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472545";
    }

    /**
     * Deferred 472545 holding only arg0.
     */
    public static Loggable AllCPARepositoryAccessLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472545",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472546 with arg0 then arg1 and returns the id.
     */
    public static String CPARepositoryAccess(String arg0, String arg1) {
        MessageLogger.log("472546", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472546";
    }

    /**
     * Unlogged 472546 with the same two-slot order.
     */
    public static Loggable CPARepositoryAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472546",args,LOCALIZER_CLASS);
    }

    /**
     * Single-slot array logged under 472547, id handed back.
     */
    public static String NoCPAFound(String arg0) {
        MessageLogger.log("472547", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472547";
    }

    /**
     * Loggable for 472547 with arg0 alone.
     */
    public static Loggable NoCPAFoundLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472547",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472548 with one value and returns that id.
     */
    public static String RegisterCPAUnknownPeristenceException(String arg0) {
        MessageLogger.log("472548", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472548";
    }

    /**
     * Deferred 472548; the method name is spelled as it is in its twin.
     */
    public static Loggable RegisterCPAUnknownPeristenceExceptionLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472548",args,LOCALIZER_CLASS);
    }

    /**
     * Four values in call order, logged as 472549, then returned.
     */
    public static String CPAsForDeliveryChannelRepositoryAccess(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472549", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472549";
    }

    /**
     * Unlogged 472549 carrying the same four slots.
     */
    public static Loggable CPAsForDeliveryChannelRepositoryAccessLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472549",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472550 with arg0 through arg3 and returns the id.
     */
    public static String CPAsForDeliveryChannelException(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472550", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472550";
    }

    /**
     * Deferred form of 472550 with identical slot order.
     */
    public static Loggable CPAsForDeliveryChannelExceptionLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472550",args,LOCALIZER_CLASS);
    }

    /**
     * Four-slot array logged under 472551, id returned.
     */
    public static String CPAWithTradingPartnerNotFound(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472551", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472551";
    }

    /**
     * Loggable for 472551 built from the same four values.
     */
    public static Loggable CPAWithTradingPartnerNotFoundLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472551",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472552 with four values in order and hands back the id.
     */
    public static String CPAWithTradingPartnerRepositoryAccess(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472552", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472552";
    }

    /**
     * Unlogged twin of CPAWithTradingPartnerRepositoryAccess, id 472552.
     */
    public static Loggable CPAWithTradingPartnerRepositoryAccessLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472552",args,LOCALIZER_CLASS);
    }

    /**
     * Four values, slots 0 to 3, logged as 472553 and returned.
     */
    public static String CPAWithTradingPartnerException(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472553", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472553";
    }

    /**
     * Deferred 472553 with the same four-slot layout.
     */
    public static Loggable CPAWithTradingPartnerExceptionLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472553",args,LOCALIZER_CLASS);
    }

    /**
     * One value in slot 0, logged under 472554, id returned.
     */
    public static String NotRegisteredCA(String arg0) {
        MessageLogger.log("472554", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472554";
    }

    /**
     * Loggable for 472554 holding arg0 only.
     */
    public static Loggable NotRegisteredCALoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472554",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472555 with two values in call order, then returns it.
     */
    public static String PExpressionRepAccess(String arg0, String arg1) {
        MessageLogger.log("472555", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472555";
    }

    /**
     * Unlogged 472555 with the same two values.
     */
    public static Loggable PExpressionRepAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472555",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472556; the return is the id.
     */
    public static String RExpressionRepAccess(String arg0, String arg1) {
        MessageLogger.log("472556", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472556";
    }

    /**
     * Deferred 472556 with matching slot order.
     */
    public static Loggable RExpressionRepAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472556",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472557 with arg0 and arg1 and returns that id.
     */
    public static String ExtPropRepAccess(String arg0, String arg1) {
        MessageLogger.log("472557", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472557";
    }

    /**
     * Loggable twin for 472557, nothing written here.
     */
    public static Loggable ExtPropRepAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472557",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged under 472558, id handed back.
     */
    public static String EnablerCPAsRepositoryAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472558", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472558";
    }

    /**
     * Unlogged 472558 with the same three-slot array.
     */
    public static Loggable EnablerCPAsRepositoryAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472558",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472559 with three values in parameter order and returns it.
     */
    public static String EnablerCPAsException(String arg0, String arg1, String arg2) {
        MessageLogger.log("472559", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472559";
    }

    /**
     * Deferred 472559 carrying the same three values.
     */
    public static Loggable EnablerCPAsExceptionLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472559",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472560, then the id is returned.
     */
    public static String BusProtocolMismatch(String arg0) {
        MessageLogger.log("472560", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472560";
    }

    /**
     * Loggable for 472560 with arg0 in slot 0.
     */
    public static Loggable BusProtocolMismatchLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472560",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472561 with one value and returns the id.
     */
    public static String CannotCreateCPAAlreadyExist(String arg0) {
        MessageLogger.log("472561", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472561";
    }

    /**
     * Unlogged form of 472561 holding arg0 alone.
     */
    public static Loggable CannotCreateCPAAlreadyExistLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472561",args,LOCALIZER_CLASS);
    }

    /**
     * Two values in slots 0 and 1, logged under 472562, id returned.
     */
    public static String CannotCreateCPAError(String arg0, String arg1) {
        MessageLogger.log("472562", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472562";
    }

    /**
     * Deferred 472562 with the same two-slot order.
     */
    public static Loggable CannotCreateCPAErrorLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472562",args,LOCALIZER_CLASS);
    }

    /**
     * One-slot array logged as 472563, then returned.
     */
    public static String CannotUpdateCPANoCPA(String arg0) {
        MessageLogger.log("472563", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472563";
    }

    /**
     * Loggable twin for 472563 with only arg0.
     */
    public static Loggable CannotUpdateCPANoCPALoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472563",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472564 with arg0 then arg1 and returns that id.
     */
    public static String CannotUpdateCPAError(String arg0, String arg1) {
        MessageLogger.log("472564", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472564";
    }

    /**
     * Unlogged 472564 with identical slot order.
     */
    public static Loggable CannotUpdateCPAErrorLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472564",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472565; the id comes back, not the text.
     */
    public static String CannotUpdateCPASQLException(String arg0, String arg1) {
        MessageLogger.log("472565", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472565";
    }

    /**
     * Deferred 472565 carrying the same two values.
     */
    public static Loggable CannotUpdateCPASQLExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472565",args,LOCALIZER_CLASS);
    }

    /**
     * Single value in slot 0, logged as 472566 and returned.
     */
    public static String CannotDeleteCPANoCPA(String arg0) {
        MessageLogger.log("472566", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472566";
    }

    /**
     * Loggable for 472566 holding arg0 alone.
     */
    public static Loggable CannotDeleteCPANoCPALoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472566",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472567 with two values in call order and returns the id.
     */
    public static String CannotDeleteCPAError(String arg0, String arg1) {
        MessageLogger.log("472567", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472567";
    }

    /**
     * Unlogged 472567 with the same two-slot layout.
     */
    public static Loggable CannotDeleteCPAErrorLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472567",args,LOCALIZER_CLASS);
    }

    /**
     * Three values, slots 0 to 2, logged under 472568, id returned.
     */
    public static String CannotInsertCPACSPACEMAP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472568", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472568";
    }

    /**
     * Deferred 472568 with identical three-slot order.
     */
    public static Loggable CannotInsertCPACSPACEMAPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472568",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472569 with three values in order and returns that id.
     */
    public static String CannotInsertCPACSPACEMAPSQL(String arg0, String arg1, String arg2) {
        MessageLogger.log("472569", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472569";
    }

    /**
     * Loggable twin for 472569, nothing emitted here.
     */
    public static Loggable CannotInsertCPACSPACEMAPSQLLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472569",args,LOCALIZER_CLASS);
    }

    /**
     * Three-slot array logged as 472570, then the id is handed back.
     */
    public static String CannotDeleteCPACSPACEMAP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472570", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472570";
    }

    /**
     * Unlogged 472570 carrying the same three values.
     */
    public static Loggable CannotDeleteCPACSPACEMAPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472570",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472571 with arg0 to arg2 and returns it.
     */
    public static String CannotDeleteCPACSPACEMAPSQL(String arg0, String arg1, String arg2) {
        MessageLogger.log("472571", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472571";
    }

    /**
     * Deferred 472571 with the same three-slot layout.
     */
    public static Loggable CannotDeleteCPACSPACEMAPSQLLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472571",args,LOCALIZER_CLASS);
    }

    /**
     * Two values in order, logged under 472572, id returned.
     */
    public static String CannotGetCPAForCspace(String arg0, String arg1) {
        MessageLogger.log("472572", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472572";
    }

    /**
     * Loggable for 472572 with matching two-slot order.
     */
    public static Loggable CannotGetCPAForCspaceLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472572",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472573 with arg0 then arg1 and returns the id.
     */
    public static String CannotGetCspaceForCPA(String arg0, String arg1) {
        MessageLogger.log("472573", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472573";
    }

    /**
     * Unlogged 472573 holding the same two values.
     */
    public static Loggable CannotGetCspaceForCPALoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472573",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in call order, logged as 472574 and returned.
     */
    public static String CannotGetCPACspaceLink(String arg0, String arg1, String arg2) {
        MessageLogger.log("472574", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472574";
    }

    /**
     * Deferred 472574 with the same three slots.
     */
    public static Loggable CannotGetCPACspaceLinkLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472574",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472575, id handed back.
     */
    public static String InsufficientNumberOfParties(String arg0) {
        MessageLogger.log("472575", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472575";
    }

    /**
     * Loggable twin for 472575 with arg0 only.
     */
    public static Loggable InsufficientNumberOfPartiesLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472575",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472576 with three values in order and returns that id.
     */
    public static String CannotInsertCPACollaboratorMAP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472576", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472576";
    }

    /**
     * Unlogged 472576 with identical slot order.
     */
    public static Loggable CannotInsertCPACollaboratorMAPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472576",args,LOCALIZER_CLASS);
    }

    /**
     * Three-slot array logged as 472577, then returned.
     */
    public static String CannotInsertCPACollaboratorMAPSQL(String arg0, String arg1, String arg2) {
        MessageLogger.log("472577", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472577";
    }

    /**
     * Deferred 472577 carrying the same three values.
     */
    public static Loggable CannotInsertCPACollaboratorMAPSQLLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472577",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472578 with arg0 to arg2 and returns the id.
     */
    public static String CannotDeleteCPACollaboratorMAP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472578", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472578";
    }

    /**
     * Loggable for 472578 built from the same array layout.
     */
    public static Loggable CannotDeleteCPACollaboratorMAPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472578",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged under 472579, id returned.
     */
    public static String CannotDeleteCPACollaboratorMAPSQL(String arg0, String arg1, String arg2) {
        MessageLogger.log("472579", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472579";
    }

    /**
     * Unlogged twin for 472579, nothing written here.
     */
    public static Loggable CannotDeleteCPACollaboratorMAPSQLLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472579",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472580 with two values in call order and returns it.
     */
    public static String CannotGetCPAForCollaborator(String arg0, String arg1) {
        MessageLogger.log("472580", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472580";
    }

    /**
     * Deferred 472580 with the same two-slot order.
     */
    public static Loggable CannotGetCPAForCollaboratorLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472580",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472581, then the id comes back.
     */
    public static String CannotGetCollaboratorForCPA(String arg0, String arg1) {
        MessageLogger.log("472581", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472581";
    }

    /**
     * Loggable for 472581 carrying the same two values.
     */
    public static Loggable CannotGetCollaboratorForCPALoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472581",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472582 with three values in order and returns that id.
     */
    public static String CannotGetCPACollaboratorLink(String arg0, String arg1, String arg2) {
        MessageLogger.log("472582", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472582";
    }

    /**
     * Unlogged 472582 with the same three slots.
     */
    public static Loggable CannotGetCPACollaboratorLinkLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472582",args,LOCALIZER_CLASS);
    }

    /**
     * Three values, slots 0 to 2, logged under 472583, id returned.
     */
    public static String CannotInsertCPAConversationMAP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472583", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472583";
    }

    /**
     * Deferred 472583 with identical three-slot order.
     */
    public static Loggable CannotInsertCPAConversationMAPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472583",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472584 with arg0 to arg2 and hands back the id.
     */
    public static String CannotInsertCPAConversationMAPSQL(String arg0, String arg1, String arg2) {
        MessageLogger.log("472584", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472584";
    }

    /**
     * Loggable twin for 472584 with the same values.
     */
    public static Loggable CannotInsertCPAConversationMAPSQLLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472584",args,LOCALIZER_CLASS);
    }

    /**
     * Three-slot array logged as 472585, then returned.
     */
    public static String CannotDeleteCPAConversationMAP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472585", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472585";
    }

    /**
     * Unlogged 472585 carrying the same three values.
     */
    public static Loggable CannotDeleteCPAConversationMAPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472585",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472586 with three values in call order and returns the id.
     */
    public static String CannotDeleteCPAConversationMAPSQL(String arg0, String arg1, String arg2) {
        MessageLogger.log("472586", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472586";
    }

    /**
     * Deferred 472586 with the same three-slot layout.
     */
    public static Loggable CannotDeleteCPAConversationMAPSQLLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472586",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472587, id returned afterward.
     */
    public static String CannotGetCPAForConversation(String arg0, String arg1) {
        MessageLogger.log("472587", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472587";
    }

    /**
     * Loggable for 472587 with matching slot order.
     */
    public static Loggable CannotGetCPAForConversationLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472587",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472588 with arg0 then arg1 and returns that id.
     */
    public static String CannotGetConversationForCPA(String arg0, String arg1) {
        MessageLogger.log("472588", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472588";
    }

    /**
     * Unlogged 472588 holding the same two values.
     */
    public static Loggable CannotGetConversationForCPALoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472588",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged as 472589 and returned.
     */
    public static String CannotGetCPAConversationLink(String arg0, String arg1, String arg2) {
        MessageLogger.log("472589", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472589";
    }

    /**
     * Deferred 472589 with the same three slots.
     */
    public static Loggable CannotGetCPAConversationLinkLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472589",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472590 with two values in call order and returns the id.
     */
    public static String RegisteredCA(String arg0, String arg1) {
        MessageLogger.log("472590", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472590";
    }

    /**
     * Loggable twin for 472590, nothing emitted here.
     */
    public static Loggable RegisteredCALoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472590",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged under 472591, then returned.
     */
    public static String UnregisteredCA(String arg0, String arg1) {
        MessageLogger.log("472591", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472591";
    }

    /**
     * Unlogged 472591 with identical two-slot order.
     */
    public static Loggable UnregisteredCALoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472591",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472592, id handed back.
     */
    public static String EnabledCA(String arg0) {
        MessageLogger.log("472592", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472592";
    }

    /**
     * Deferred 472592 holding arg0 alone.
     */
    public static Loggable EnabledCALoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472592",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472593 with one value and returns that id.
     */
    public static String DisabledCA(String arg0) {
        MessageLogger.log("472593", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472593";
    }

    /**
     * Loggable for 472593 with arg0 in slot 0.
     */
    public static Loggable DisabledCALoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472593",args,LOCALIZER_CLASS);
    }

    /**
     * One-slot array logged under 472594, then returned.
     */
    public static String CannotGetCPACSpaceMapSQLException(String arg0) {
        MessageLogger.log("472594", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472594";
    }

    /**
     * Unlogged 472594 carrying only arg0.
     */
    public static Loggable CannotGetCPACSpaceMapSQLExceptionLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472594",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472595 with a single value and returns the id.
     */
    public static String CannotGetCPAConversationMapSQLException(String arg0) {
        MessageLogger.log("472595", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472595";
    }

    /**
     * Deferred 472595 holding arg0 alone.
     */
    public static Loggable CannotGetCPAConversationMapSQLExceptionLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472595",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472596, id returned afterward.
     */
    public static String CannotGetCPACollaboratorMapSQLException(String arg0) {
        MessageLogger.log("472596", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472596";
    }

    /**
     * Loggable twin for 472596 with arg0 only.
     */
    public static Loggable CannotGetCPACollaboratorMapSQLExceptionLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472596",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in call order, logged under 472597 and returned.
     */
    public static String NoEBXMLProtocolBinding(String arg0, String arg1, String arg2) {
        MessageLogger.log("472597", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472597";
    }

    /**
     * Unlogged 472597 with the same three-slot layout.
     */
    public static Loggable NoEBXMLProtocolBindingLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472597",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472598 with arg0 to arg2 and returns that id.
     */
    public static String RepositoryEBXMLBindingAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472598", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472598";
    }

    /**
     * Deferred 472598 carrying the same three values.
     */
    public static Loggable RepositoryEBXMLBindingAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472598",args,LOCALIZER_CLASS);
    }

    /**
     * One value logged as 472599, then the id is handed back.
     */
    public static String NullValue(String arg0) {
        MessageLogger.log("472599", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472599";
    }

    /**
     * Loggable for 472599 with arg0 in slot 0.
     */
    public static Loggable NullValueLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472599",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472600 with a single value and returns the id.
     */
    public static String InvalidLength(String arg0) {
        MessageLogger.log("472600", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472600";
    }

    /**
     * Unlogged 472600 holding arg0 alone.
     */
    public static Loggable InvalidLengthLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472600",args,LOCALIZER_CLASS);
    }

    /**
     * One-slot array logged under 472601, id returned.
     */
    public static String InvalidCharacter(String arg0) {
        MessageLogger.log("472601", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472601";
    }

    /**
     * Deferred 472601 with only arg0.
     */
    public static Loggable InvalidCharacterLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472601",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472602 with one value and returns that id.
     */
    public static String InvalidAttributeValue(String arg0) {
        MessageLogger.log("472602", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472602";
    }

    /**
     * Loggable twin for 472602, nothing written here.
     */
    public static Loggable InvalidAttributeValueLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472602",args,LOCALIZER_CLASS);
    }

    /**
     * Two values in slots 0 and 1, logged as 472603 and returned.
     */
    public static String InvalidAttributeValueChoice(String arg0, String arg1) {
        MessageLogger.log("472603", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472603";
    }

    /**
     * Unlogged 472603 with the same two-slot order.
     */
    public static Loggable InvalidAttributeValueChoiceLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472603",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472604 with arg0 then arg1 and returns the id.
     */
    public static String CannotGetAttribute(String arg0, String arg1) {
        MessageLogger.log("472604", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472604";
    }

    /**
     * Deferred 472604 carrying the same two values.
     */
    public static Loggable CannotGetAttributeLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472604",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged under 472605, id returned.
     */
    public static String RepositoryExpSetAccess(String arg0, String arg1, String arg2) {
        MessageLogger.log("472605", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472605";
    }

    /**
     * Loggable for 472605 with matching three-slot order.
     */
    public static Loggable RepositoryExpSetAccessLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472605",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472606 with two values in call order and returns it.
     */
    public static String InstanceNotFound(String arg0, String arg1) {
        MessageLogger.log("472606", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472606";
    }

    /**
     * Unlogged 472606 with the same two slots.
     */
    public static Loggable InstanceNotFoundLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472606",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472607, then the id comes back.
     */
    public static String TradingPartnerAccessError(String arg0) {
        MessageLogger.log("472607", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472607";
    }

    /**
     * Deferred 472607 holding arg0 alone.
     */
    public static Loggable TradingPartnerAccessErrorLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472607",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472608 with one value and returns that id.
     */
    public static String NoTradingPartnerExists(String arg0) {
        MessageLogger.log("472608", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472608";
    }

    /**
     * Loggable for 472608 with arg0 only.
     */
    public static Loggable NoTradingPartnerExistsLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472608",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472609, id handed back.
     */
    public static String IncorrectProtocolName(String arg0, String arg1) {
        MessageLogger.log("472609", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472609";
    }

    /**
     * Unlogged twin for 472609 with identical slot order.
     */
    public static Loggable IncorrectProtocolNameLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472609",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472610 with three values in call order and returns the id.
     */
    public static String IncorrectProtocolVersion(String arg0, String arg1, String arg2) {
        MessageLogger.log("472610", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472610";
    }

    /**
     * Deferred 472610 with the same three-slot layout.
     */
    public static Loggable IncorrectProtocolVersionLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472610",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472611, then returned.
     */
    public static String CannotUpdateCertificateSQLException(String arg0, String arg1) {
        MessageLogger.log("472611", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472611";
    }

    /**
     * Loggable for 472611 carrying the same two values.
     */
    public static Loggable CannotUpdateCertificateSQLExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472611",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472612 with arg0 then arg1 and returns that id.
     */
    public static String CannotDeleteCertificateInSQLException(String arg0, String arg1) {
        MessageLogger.log("472612", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472612";
    }

    /**
     * Unlogged 472612 with the same two-slot order.
     */
    public static Loggable CannotDeleteCertificateInSQLExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472612",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472613, id returned afterward.
     */
    public static String CannotDeleteFailureInSQLException(String arg0, String arg1) {
        MessageLogger.log("472613", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472613";
    }

    /**
     * Deferred 472613 holding the same two values.
     */
    public static Loggable CannotDeleteFailureInSQLExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472613",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472614 with two values in order and returns the id.
     */
    public static String CannotAddFailureInRepository(String arg0, String arg1) {
        MessageLogger.log("472614", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472614";
    }

    /**
     * Loggable twin for 472614, nothing emitted here.
     */
    public static Loggable CannotAddFailureInRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472614",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472615, then the id comes back.
     */
    public static String CannotRetrieveFailureReportInRepository(String arg0, String arg1) {
        MessageLogger.log("472615", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472615";
    }

    /**
     * Unlogged 472615 with matching slot order.
     */
    public static Loggable CannotRetrieveFailureReportInRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472615",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472616 with arg0 and arg1 and returns that id.
     */
    public static String CannotRetrieveFailureAdminInRepository(String arg0, String arg1) {
        MessageLogger.log("472616", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472616";
    }

    /**
     * Deferred 472616 with the same two values.
     */
    public static Loggable CannotRetrieveFailureAdminInRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472616",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472617, id handed back.
     */
    public static String ActiveServerUpdate(String arg0) {
        MessageLogger.log("472617", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472617";
    }

    /**
     * Loggable for 472617 with arg0 alone.
     */
    public static Loggable ActiveServerUpdateLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472617",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472618 with two values in call order and returns it.
     */
    public static String CannotAddSignatureTransformsSQLException(String arg0, String arg1) {
        MessageLogger.log("472618", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472618";
    }

    /**
     * Unlogged 472618 with the same two-slot layout.
     */
    public static Loggable CannotAddSignatureTransformsSQLExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472618",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472619, then the id is returned.
     */
    public static String RepositoryXpathAccess(String arg0, String arg1) {
        MessageLogger.log("472619", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472619";
    }

    /**
     * Deferred 472619 carrying the same two values.
     */
    public static Loggable RepositoryXpathAccessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472619",args,LOCALIZER_CLASS);
    }

    /**
     * No input: 472620 goes out with an empty array and the id comes back.
     */
    public static String InvalidBinding() {
        MessageLogger.log("472620", new Object[0], LOCALIZER_CLASS);
        return "472620";
    }

    /**
     * Loggable for 472620 with an empty array.
     */
    public static Loggable InvalidBindingLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472620",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472621 with no arguments and returns that id.
     */
    public static String ErrorRetrieveDefBinding() {
        MessageLogger.log("472621", new Object[0], LOCALIZER_CLASS);
        return "472621";
    }

    /**
     * Unlogged 472621 with an empty array, matching its twin.
     */
    public static Loggable ErrorRetrieveDefBindingLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472621",args,LOCALIZER_CLASS);
    }

    /**
     * One value logged under 472622, id returned.
     */
    public static String InvalidBindingName(String arg0) {
        MessageLogger.log("472622", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472622";
    }

    /**
     * Deferred 472622 holding arg0 alone.
     */
    public static Loggable InvalidBindingNameLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472622",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472623 with two values in order and returns the id.
     */
    public static String CannotAddTransportSQLException(String arg0, String arg1) {
        MessageLogger.log("472623", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472623";
    }

    /**
     * Loggable twin for 472623 with identical slot order.
     */
    public static Loggable CannotAddTransportSQLExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472623",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472624, then returned.
     */
    public static String InvalidProtocolVersion(String arg0, String arg1) {
        MessageLogger.log("472624", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472624";
    }

    /**
     * Unlogged 472624 carrying the same two values.
     */
    public static Loggable InvalidProtocolVersionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472624",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472625 with arg0 then arg1 and returns that id.
     */
    public static String CannotAccessCertificate(String arg0, String arg1) {
        MessageLogger.log("472625", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472625";
    }

    /**
     * Deferred 472625 with the same two slots.
     */
    public static Loggable CannotAccessCertificateLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472625",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472626, id handed back.
     */
    public static String ErrorInCertificateImport(String arg0, String arg1) {
        MessageLogger.log("472626", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472626";
    }

    /**
     * Loggable for 472626 with matching slot order.
     */
    public static Loggable ErrorInCertificateImportLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472626",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472627 with two values in call order and returns the id.
     */
    public static String CannotAddCertificateRepository(String arg0, String arg1) {
        MessageLogger.log("472627", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472627";
    }

    /**
     * Unlogged 472627 holding the same two values.
     */
    public static Loggable CannotAddCertificateRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472627",args,LOCALIZER_CLASS);
    }

    /**
     * No arguments; 472628 is logged with an empty array and returned.
     */
    public static String ErrorKeyStoreServiceNotInitialized() {
        MessageLogger.log("472628", new Object[0], LOCALIZER_CLASS);
        return "472628";
    }

    /**
     * Deferred 472628 with an empty array.
     */
    public static Loggable ErrorKeyStoreServiceNotInitializedLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472628",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472629, then the id comes back.
     */
    public static String InvalidCertificateName(String arg0) {
        MessageLogger.log("472629", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472629";
    }

    /**
     * Loggable for 472629 with arg0 only.
     */
    public static Loggable InvalidCertificateNameLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472629",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472630 with one value and returns that id.
     */
    public static String CannotAccessBinding(String arg0) {
        MessageLogger.log("472630", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472630";
    }

    /**
     * Unlogged 472630 holding arg0 alone.
     */
    public static Loggable CannotAccessBindingLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472630",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472631, id returned.
     */
    public static String CannotDeleteRepBinding(String arg0, String arg1) {
        MessageLogger.log("472631", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472631";
    }

    /**
     * Deferred 472631 with the same two-slot order.
     */
    public static Loggable CannotDeleteRepBindingLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472631",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472632 with arg0 then arg1 and returns the id.
     */
    public static String CannotAddBindingToRepository(String arg0, String arg1) {
        MessageLogger.log("472632", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472632";
    }

    /**
     * Loggable twin for 472632, nothing written here.
     */
    public static Loggable CannotAddBindingToRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472632",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472633, then the id is handed back.
     */
    public static String InvalidAuthenticationMode() {
        MessageLogger.log("472633", new Object[0], LOCALIZER_CLASS);
        return "472633";
    }

    /**
     * Unlogged 472633 with no arguments.
     */
    public static Loggable InvalidAuthenticationModeLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472633",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472634 with three values in call order and returns it.
     */
    public static String ErrorRetrieveAuthentication(String arg0, String arg1, String arg2) {
        MessageLogger.log("472634", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472634";
    }

    /**
     * Deferred 472634 with the same three-slot layout.
     */
    public static Loggable ErrorRetrieveAuthenticationLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472634",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472635, id returned afterward.
     */
    public static String CannotAddTransportToRepository(String arg0, String arg1) {
        MessageLogger.log("472635", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472635";
    }

    /**
     * Loggable for 472635 carrying the same two values.
     */
    public static Loggable CannotAddTransportToRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472635",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472636, then returned.
     */
    public static String InvalidTransport(String arg0) {
        MessageLogger.log("472636", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472636";
    }

    /**
     * Unlogged 472636 holding arg0 alone.
     */
    public static Loggable InvalidTransportLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472636",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472637 with two values in order and returns that id.
     */
    public static String CannotDeleteTransportRepository(String arg0, String arg1) {
        MessageLogger.log("472637", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472637";
    }

    /**
     * Deferred 472637 with identical slot order.
     */
    public static Loggable CannotDeleteTransportRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472637",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472638, id handed back.
     */
    public static String InstanceAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472638", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472638";
    }

    /**
     * Loggable twin for 472638 with the same values.
     */
    public static Loggable InstanceAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472638",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472639 with arg0 then arg1 and returns the id.
     */
    public static String CannotAddExpToRepository(String arg0, String arg1) {
        MessageLogger.log("472639", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472639";
    }

    /**
     * Unlogged 472639 with the same two slots.
     */
    public static Loggable CannotAddExpToRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472639",args,LOCALIZER_CLASS);
    }

    /**
     * No input; 472640 goes out with an empty array and is returned.
     */
    public static String ErrorParsingExp() {
        MessageLogger.log("472640", new Object[0], LOCALIZER_CLASS);
        return "472640";
    }

    /**
     * Deferred 472640 with an empty array.
     */
    public static Loggable ErrorParsingExpLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472640",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged under 472641, id returned.
     */
    public static String DuplicateAttributeForElement(String arg0, String arg1, String arg2) {
        MessageLogger.log("472641", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472641";
    }

    /**
     * Loggable for 472641 with matching three-slot order.
     */
    public static Loggable DuplicateAttributeForElementLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472641",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472642 with two values and returns that id; the name is used as it stands.
     */
    public static String ErrorAddingiAttributeForElement(String arg0, String arg1) {
        MessageLogger.log("472642", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472642";
    }

    /**
     * Unlogged 472642 carrying the same two values.
     */
    public static Loggable ErrorAddingiAttributeForElementLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472642",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472643, then the id comes back.
     */
    public static String CannotAccessAttributesForElement(String arg0, String arg1) {
        MessageLogger.log("472643", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472643";
    }

    /**
     * Deferred 472643 with the same two-slot order.
     */
    public static Loggable CannotAccessAttributesForElementLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472643",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472644 with three values in call order and returns it.
     */
    public static String CannotAddAttributeForElement(String arg0, String arg1, String arg2) {
        MessageLogger.log("472644", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472644";
    }

    /**
     * Loggable twin for 472644, nothing emitted here.
     */
    public static Loggable CannotAddAttributeForElementLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472644",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged under 472645, id returned.
     */
    public static String CannotRemoveElement(String arg0, String arg1) {
        MessageLogger.log("472645", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472645";
    }

    /**
     * Unlogged 472645 with identical slot order.
     */
    public static Loggable CannotRemoveElementLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472645",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472646 with arg0 to arg2 and returns the id.
     */
    public static String CannotAddElement(String arg0, String arg1, String arg2) {
        MessageLogger.log("472646", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472646";
    }

    /**
     * Deferred 472646 with the same three values.
     */
    public static Loggable CannotAddElementLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472646",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472647, then handed back.
     */
    public static String CannotAddRNServiceDefToRepository(String arg0, String arg1) {
        MessageLogger.log("472647", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472647";
    }

    /**
     * Loggable for 472647 carrying the same two slots.
     */
    public static Loggable CannotAddRNServiceDefToRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472647",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472648 with two values in order and returns that id.
     */
    public static String CannotDeleteRepRNServiceDef(String arg0, String arg1) {
        MessageLogger.log("472648", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472648";
    }

    /**
     * Unlogged 472648 with the same two-slot layout.
     */
    public static Loggable CannotDeleteRepRNServiceDefLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472648",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472649, id returned.
     */
    public static String ErrorBindingTypes(String arg0, String arg1) {
        MessageLogger.log("472649", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472649";
    }

    /**
     * Deferred 472649 holding the same two values.
     */
    public static Loggable ErrorBindingTypesLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472649",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472650 with arg0 then arg1 and returns the id.
     */
    public static String CannotDeleteRepTP(String arg0, String arg1) {
        MessageLogger.log("472650", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472650";
    }

    /**
     * Loggable twin for 472650 with matching order.
     */
    public static Loggable CannotDeleteRepTPLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472650",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472651, then returned.
     */
    public static String CannotAddServiceRepository(String arg0, String arg1) {
        MessageLogger.log("472651", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472651";
    }

    /**
     * Unlogged 472651 with the same two values.
     */
    public static Loggable CannotAddServiceRepositoryLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472651",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472652 with two values in call order and returns that id.
     */
    public static String CannotDeleteRepService(String arg0, String arg1) {
        MessageLogger.log("472652", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472652";
    }

    /**
     * Deferred 472652 with identical slot order.
     */
    public static Loggable CannotDeleteRepServiceLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472652",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472653, id handed back.
     */
    public static String CannotDeleteAuthenticationForBinding(String arg0, String arg1) {
        MessageLogger.log("472653", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472653";
    }

    /**
     * Loggable for 472653, nothing written here.
     */
    public static Loggable CannotDeleteAuthenticationForBindingLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472653",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472654 with arg0 then arg1 and returns the id.
     */
    public static String CannotAddAuthenticationForBinding(String arg0, String arg1) {
        MessageLogger.log("472654", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472654";
    }

    /**
     * Unlogged 472654 carrying the same two values.
     */
    public static Loggable CannotAddAuthenticationForBindingLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472654",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472655, then the id comes back.
     */
    public static String ErrorWritingKeyInfo(String arg0) {
        MessageLogger.log("472655", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472655";
    }

    /**
     * Deferred 472655 holding arg0 alone.
     */
    public static Loggable ErrorWritingKeyInfoLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472655",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472656 with three values in order and returns it.
     */
    public static String ErrorRetrieveSP(String arg0, String arg1, String arg2) {
        MessageLogger.log("472656", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472656";
    }

    /**
     * Loggable twin for 472656 with the same three slots.
     */
    public static Loggable ErrorRetrieveSPLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472656",args,LOCALIZER_CLASS);
    }

    /**
     * Four values, arg0 through arg3, logged under 472657 and returned.
     */
    public static String CannotDeleteRepServiceProfile(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472657", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472657";
    }

    /**
     * Unlogged 472657 with the same four-slot order.
     */
    public static Loggable CannotDeleteRepServiceProfileLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472657",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472658 with two values and returns that id.
     */
    public static String ErrorRetrieveBindings(String arg0, String arg1) {
        MessageLogger.log("472658", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472658";
    }

    /**
     * Deferred 472658 with matching slot order.
     */
    public static Loggable ErrorRetrieveBindingsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472658",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472659, id returned.
     */
    public static String ErrorRetrieveRNSD(String arg0, String arg1) {
        MessageLogger.log("472659", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472659";
    }

    /**
     * Loggable for 472659 carrying the same two values.
     */
    public static Loggable ErrorRetrieveRNSDLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472659",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472660 with arg0 then arg1 and returns the id; the name is used as it stands.
     */
    public static String ErrorRetrieveCertificatess(String arg0, String arg1) {
        MessageLogger.log("472660", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472660";
    }

    /**
     * Unlogged 472660 with the same two slots.
     */
    public static Loggable ErrorRetrieveCertificatessLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472660",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472661, then handed back.
     */
    public static String CannotFindTradingPartnerForBinding(String arg0) {
        MessageLogger.log("472661", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472661";
    }

    /**
     * Deferred 472661 holding arg0 alone.
     */
    public static Loggable CannotFindTradingPartnerForBindingLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472661",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472662 with two values in call order and returns it.
     */
    public static String ErrorRetrieveService(String arg0, String arg1) {
        MessageLogger.log("472662", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472662";
    }

    /**
     * Loggable twin for 472662, nothing emitted here.
     */
    public static Loggable ErrorRetrieveServiceLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472662",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472663, id returned afterward.
     */
    public static String ErrorRegisterServiceProfile(String arg0, String arg1) {
        MessageLogger.log("472663", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472663";
    }

    /**
     * Unlogged 472663 with identical slot order.
     */
    public static Loggable ErrorRegisterServiceProfileLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472663",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472664 with arg0 then arg1 and returns that id.
     */
    public static String ErrorUnRegisterServiceProfile(String arg0, String arg1) {
        MessageLogger.log("472664", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472664";
    }

    /**
     * Deferred 472664 with the same two values.
     */
    public static Loggable ErrorUnRegisterServiceProfileLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472664",args,LOCALIZER_CLASS);
    }

    /**
     * No arguments; 472665 is logged with an empty array and returned.
     */
    public static String ActiveObject() {
        MessageLogger.log("472665", new Object[0], LOCALIZER_CLASS);
        return "472665";
    }

    /**
     * Loggable for 472665 with an empty array.
     */
    public static Loggable ActiveObjectLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472665",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472666 with three values in order and returns the id.
     */
    public static String CannotDeleteBinding(String arg0, String arg1, String arg2) {
        MessageLogger.log("472666", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472666";
    }

    /**
     * Unlogged 472666 with the same three-slot layout.
     */
    public static Loggable CannotDeleteBindingLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472666",args,LOCALIZER_CLASS);
    }

    /**
     * Three values logged under 472667, then the id comes back.
     */
    public static String CannotDeleteExtendedPropSet(String arg0, String arg1, String arg2) {
        MessageLogger.log("472667", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472667";
    }

    /**
     * Deferred 472667 carrying the same three values.
     */
    public static Loggable CannotDeleteExtendedPropSetLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472667",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472668 with one value and returns that id.
     */
    public static String CannotDeleteTradingPartnerMgmt(String arg0) {
        MessageLogger.log("472668", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472668";
    }

    /**
     * Loggable twin for 472668 with arg0 only.
     */
    public static Loggable CannotDeleteTradingPartnerMgmtLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472668",args,LOCALIZER_CLASS);
    }

    /**
     * Throwable pattern. The exception object itself, not its message string, goes into slot 0, so
     * how it is rendered is left to the logging library; id 472669 is returned.
     */
    public static String CannotCreatePartyInfo(java.lang.Throwable arg0) {
        MessageLogger.log("472669", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472669";
    }

    /**
     * Deferred 472669 keeps a reference to the same Throwable until the Loggable is used.
     */
    public static Loggable CannotCreatePartyInfoLoggable(java.lang.Throwable arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472669",args,LOCALIZER_CLASS);
    }

    /**
     * Puts the Throwable itself in slot 0, logs 472670 and returns the id.
     */
    public static String CannotSortParties(java.lang.Throwable arg0) {
        MessageLogger.log("472670", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472670";
    }

    /**
     * Unlogged 472670 holding the Throwable reference in slot 0.
     */
    public static Loggable CannotSortPartiesLoggable(java.lang.Throwable arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472670",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472671 with the Throwable object in slot 0, then returns the id.
     */
    public static String CannotRetrieveEndPoint(java.lang.Throwable arg0) {
        MessageLogger.log("472671", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472671";
    }

    /**
     * Deferred 472671 carrying the Throwable as its only argument.
     */
    public static Loggable CannotRetrieveEndPointLoggable(java.lang.Throwable arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472671",args,LOCALIZER_CLASS);
    }

    /**
     * Back to plain strings: two values logged as 472672, id returned.
     */
    public static String CannotRetrieveTransport(String arg0, String arg1) {
        MessageLogger.log("472672", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472672";
    }

    /**
     * Loggable for 472672 with the same two-slot order.
     */
    public static Loggable CannotRetrieveTransportLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472672",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472673, then the id is handed back.
     */
    public static String RegisteredTradingPartnerMgmt() {
        MessageLogger.log("472673", new Object[0], LOCALIZER_CLASS);
        return "472673";
    }

    /**
     * Unlogged 472673 with no arguments.
     */
    public static Loggable RegisteredTradingPartnerMgmtLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472673",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472674 and returned.
     */
    public static String SignatureCertificateIsNotConfigured(String arg0) {
        MessageLogger.log("472674", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472674";
    }

    /**
     * Deferred 472674 holding arg0 alone.
     */
    public static Loggable SignatureCertificateIsNotConfiguredLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472674",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472675 with one value and returns that id.
     */
    public static String EncryptionCertificateIsNotConfigured(String arg0) {
        MessageLogger.log("472675", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472675";
    }

    /**
     * Loggable twin for 472675, nothing written here.
     */
    public static Loggable EncryptionCertificateIsNotConfiguredLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472675",args,LOCALIZER_CLASS);
    }

    /**
     * One-slot array logged as 472676, id returned.
     */
    public static String ExtendedPropSetIsNotConfigured(String arg0) {
        MessageLogger.log("472676", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472676";
    }

    /**
     * Unlogged 472676 with arg0 only.
     */
    public static Loggable ExtendedPropSetIsNotConfiguredLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472676",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472677 with two values in call order and returns the id.
     */
    public static String NoDefEBXMLBinding(String arg0, String arg1) {
        MessageLogger.log("472677", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472677";
    }

    /**
     * Deferred 472677 with the same two-slot layout.
     */
    public static Loggable NoDefEBXMLBindingLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472677",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472678, then returned.
     */
    public static String NoDefRosettaNetBinding(String arg0, String arg1) {
        MessageLogger.log("472678", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472678";
    }

    /**
     * Loggable for 472678 carrying the same two values.
     */
    public static Loggable NoDefRosettaNetBindingLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472678",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472679 with arg0 then arg1 and returns that id.
     */
    public static String NoExtendedPropSetConfigured(String arg0, String arg1) {
        MessageLogger.log("472679", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472679";
    }

    /**
     * Unlogged 472679 with matching slot order.
     */
    public static Loggable NoExtendedPropSetConfiguredLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472679",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged as 472680, id handed back.
     */
    public static String NoBindingWithNameExists(String arg0, String arg1) {
        MessageLogger.log("472680", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472680";
    }

    /**
     * Deferred 472680 holding the same two values.
     */
    public static Loggable NoBindingWithNameExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472680",args,LOCALIZER_CLASS);
    }

    /**
     * No input; 472681 goes out with an empty array and is returned.
     */
    public static String NoDefTradingPartner() {
        MessageLogger.log("472681", new Object[0], LOCALIZER_CLASS);
        return "472681";
    }

    /**
     * Loggable twin for 472681 with an empty array.
     */
    public static Loggable NoDefTradingPartnerLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472681",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472682, id returned.
     */
    public static String NoTradingPartnerWithID(String arg0) {
        MessageLogger.log("472682", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472682";
    }

    /**
     * Unlogged 472682 with arg0 alone.
     */
    public static Loggable NoTradingPartnerWithIDLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472682",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472683 with one value and returns the id.
     */
    public static String NoServiceWithNameExists(String arg0) {
        MessageLogger.log("472683", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472683";
    }

    /**
     * Deferred 472683 holding arg0 only.
     */
    public static Loggable NoServiceWithNameExistsLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472683",args,LOCALIZER_CLASS);
    }

    /**
     * One-slot array logged as 472684, then the id comes back.
     */
    public static String ServiceAlreadyExists(String arg0) {
        MessageLogger.log("472684", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472684";
    }

    /**
     * Loggable for 472684, nothing emitted here.
     */
    public static Loggable ServiceAlreadyExistsLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472684",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472685 with a single value and returns that id.
     */
    public static String TransportAlreadyExists(String arg0) {
        MessageLogger.log("472685", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472685";
    }

    /**
     * Unlogged 472685 with arg0 in slot 0.
     */
    public static Loggable TransportAlreadyExistsLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472685",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472686, id handed back.
     */
    public static String RosettaNetServiceDefault(String arg0) {
        MessageLogger.log("472686", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472686";
    }

    /**
     * Deferred 472686 holding arg0 alone.
     */
    public static Loggable RosettaNetServiceDefaultLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472686",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472687 with three values in call order and returns it.
     */
    public static String ServiceProfileAlreadyExists(String arg0, String arg1, String arg2) {
        MessageLogger.log("472687", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472687";
    }

    /**
     * Loggable twin for 472687 with the same three slots.
     */
    public static Loggable ServiceProfileAlreadyExistsLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472687",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472688, id returned.
     */
    public static String ExtendedPropertySetAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472688", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472688";
    }

    /**
     * Unlogged 472688 with identical slot order.
     */
    public static Loggable ExtendedPropertySetAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472688",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472689 with arg0 then arg1 and returns the id.
     */
    public static String EBXMLBindingAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472689", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472689";
    }

    /**
     * Deferred 472689 carrying the same two values.
     */
    public static Loggable EBXMLBindingAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472689",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged under 472690, then returned.
     */
    public static String RosettaNetBindingAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472690", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472690";
    }

    /**
     * Loggable for 472690 with matching order.
     */
    public static Loggable RosettaNetBindingAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472690",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472691 with two values in call order and returns that id.
     */
    public static String WebServiceBindingAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472691", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472691";
    }

    /**
     * Unlogged 472691 with the same two values.
     */
    public static Loggable WebServiceBindingAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472691",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472692, id handed back.
     */
    public static String NoClientCertificateConfigured(String arg0, String arg1) {
        MessageLogger.log("472692", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472692";
    }

    /**
     * Deferred 472692 with the same two-slot layout.
     */
    public static Loggable NoClientCertificateConfiguredLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472692",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472693 with arg0 then arg1 and returns the id.
     */
    public static String NoServerCertificateIsConfigured(String arg0, String arg1) {
        MessageLogger.log("472693", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472693";
    }

    /**
     * Loggable twin for 472693, nothing written here.
     */
    public static Loggable NoServerCertificateIsConfiguredLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472693",args,LOCALIZER_CLASS);
    }

    /**
     * No arguments; 472694 is logged with an empty array and returned.
     */
    public static String WeblogicServerIsNotRunning() {
        MessageLogger.log("472694", new Object[0], LOCALIZER_CLASS);
        return "472694";
    }

    /**
     * Unlogged 472694 with an empty array.
     */
    public static Loggable WeblogicServerIsNotRunningLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472694",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472695, then the id comes back.
     */
    public static String UnableToAccessRepository() {
        MessageLogger.log("472695", new Object[0], LOCALIZER_CLASS);
        return "472695";
    }

    /**
     * Deferred 472695 with no arguments.
     */
    public static Loggable UnableToAccessRepositoryLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472695",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472696 with no arguments and returns that id.
     */
    public static String UnableToAccessRepositoryDefaults() {
        MessageLogger.log("472696", new Object[0], LOCALIZER_CLASS);
        return "472696";
    }

    /**
     * Loggable for 472696 with an empty array.
     */
    public static Loggable UnableToAccessRepositoryDefaultsLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472696",args,LOCALIZER_CLASS);
    }

    /**
     * Zero-argument message: 472697 logged and returned.
     */
    public static String UnableToLoadFromRepository() {
        MessageLogger.log("472697", new Object[0], LOCALIZER_CLASS);
        return "472697";
    }

    /**
     * Unlogged 472697 with an empty array.
     */
    public static Loggable UnableToLoadFromRepositoryLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472697",args,LOCALIZER_CLASS);
    }

    /**
     * Throwable in slot 0, logged as 472698, id returned to the caller.
     */
    public static String UnableToInitializeTPM(java.lang.Throwable arg0) {
        MessageLogger.log("472698", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472698";
    }

    /**
     * Deferred 472698 keeps the Throwable reference until used.
     */
    public static Loggable UnableToInitializeTPMLoggable(java.lang.Throwable arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472698",args,LOCALIZER_CLASS);
    }

    /**
     * Single string value logged under 472699 and returned.
     */
    public static String RepositoryAuthenticationAccessError(String arg0) {
        MessageLogger.log("472699", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472699";
    }

    /**
     * Loggable for 472699 holding arg0 alone.
     */
    public static Loggable RepositoryAuthenticationAccessErrorLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472699",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472700 with two values in call order and returns the id.
     */
    public static String CannotAddTradingPartner(String arg0, String arg1) {
        MessageLogger.log("472700", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472700";
    }

    /**
     * Unlogged 472700 with the same two-slot order.
     */
    public static Loggable CannotAddTradingPartnerLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472700",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472701, then handed back.
     */
    public static String CannotAddExtendedPropertySet(String arg0, String arg1) {
        MessageLogger.log("472701", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472701";
    }

    /**
     * Deferred 472701 carrying the same two values.
     */
    public static Loggable CannotAddExtendedPropertySetLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472701",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472702 with arg0 then arg1 and returns that id.
     */
    public static String CannotAddServiceProfileForService(String arg0, String arg1) {
        MessageLogger.log("472702", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472702";
    }

    /**
     * Loggable twin for 472702, nothing emitted here.
     */
    public static Loggable CannotAddServiceProfileForServiceLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472702",args,LOCALIZER_CLASS);
    }

    /**
     * Two-slot array logged under 472703, id returned.
     */
    public static String AuthenticationAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472703", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472703";
    }

    /**
     * Unlogged 472703 with matching slot order.
     */
    public static Loggable AuthenticationAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472703",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472704 with one value and returns the id.
     */
    public static String AuthenticationIsConfiguredWithDifferentMode(String arg0) {
        MessageLogger.log("472704", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472704";
    }

    /**
     * Deferred 472704 holding arg0 alone.
     */
    public static Loggable AuthenticationIsConfiguredWithDifferentModeLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472704",args,LOCALIZER_CLASS);
    }

    /**
     * Zero-argument message: 472705 with an empty array, id returned.
     */
    public static String DurationWhitespaceNotAllowed() {
        MessageLogger.log("472705", new Object[0], LOCALIZER_CLASS);
        return "472705";
    }

    /**
     * Loggable for 472705 with no arguments.
     */
    public static Loggable DurationWhitespaceNotAllowedLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472705",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472706 with an empty array and returns that id.
     */
    public static String DurationMultipleFractions() {
        MessageLogger.log("472706", new Object[0], LOCALIZER_CLASS);
        return "472706";
    }

    /**
     * Unlogged 472706 with an empty array.
     */
    public static Loggable DurationMultipleFractionsLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472706",args,LOCALIZER_CLASS);
    }

    /**
     * No input; 472707 goes out and the id comes back.
     */
    public static String DurationMultipleNumerics() {
        MessageLogger.log("472707", new Object[0], LOCALIZER_CLASS);
        return "472707";
    }

    /**
     * Deferred 472707 with no arguments.
     */
    public static Loggable DurationMultipleNumericsLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472707",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472708 with an empty array, then returns it.
     */
    public static String DurationExpectedSingleChar() {
        MessageLogger.log("472708", new Object[0], LOCALIZER_CLASS);
        return "472708";
    }

    /**
     * Loggable twin for 472708, nothing written here.
     */
    public static Loggable DurationExpectedSingleCharLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472708",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472709, id handed back.
     */
    public static String DurationExpectedNumeric() {
        MessageLogger.log("472709", new Object[0], LOCALIZER_CLASS);
        return "472709";
    }

    /**
     * Unlogged 472709 with no arguments.
     */
    public static Loggable DurationExpectedNumericLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472709",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472710 and returned.
     */
    public static String DurationNoFractions(String arg0) {
        MessageLogger.log("472710", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472710";
    }

    /**
     * Deferred 472710 holding arg0 alone.
     */
    public static Loggable DurationNoFractionsLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472710",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472711 with one value and returns that id.
     */
    public static String DurationInvalidUnit(String arg0) {
        MessageLogger.log("472711", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472711";
    }

    /**
     * Loggable for 472711 with arg0 in slot 0.
     */
    public static Loggable DurationInvalidUnitLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472711",args,LOCALIZER_CLASS);
    }

    /**
     * Char pattern: an Object array cannot hold a primitive, so arg0 is boxed in a Character
     * before 472712 is logged; the id is returned.
     */
    public static String DurationInvalidChar(char arg0) {
        MessageLogger.log("472712", new Object[] {new Character(arg0)}, LOCALIZER_CLASS);
        return "472712";
    }

    /**
     * Deferred 472712 holds the boxed Character, so later logging sees the same char the caller
     * passed.
     */
    public static Loggable DurationInvalidCharLoggable(char arg0) {
        Object args[] = new Object[] {new Character(arg0)};
        return new Loggable("472712",args,LOCALIZER_CLASS);
    }

    /**
     * No arguments; 472713 is logged with an empty array and returned.
     */
    public static String DurationUntypedVal() {
        MessageLogger.log("472713", new Object[0], LOCALIZER_CLASS);
        return "472713";
    }

    /**
     * Unlogged 472713 with an empty array.
     */
    public static Loggable DurationUntypedValLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472713",args,LOCALIZER_CLASS);
    }

    /**
     * Single string value logged under 472714, id returned.
     */
    public static String UnableToRetrieveMsgTrackingLevel(String arg0) {
        MessageLogger.log("472714", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472714";
    }

    /**
     * Loggable twin for 472714 with arg0 only.
     */
    public static Loggable UnableToRetrieveMsgTrackingLevelLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472714",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472715 with two values in call order and returns the id.
     */
    public static String ErrorInRetrievingRNServiceDefaults(String arg0, String arg1) {
        MessageLogger.log("472715", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472715";
    }

    /**
     * Deferred 472715 with the same two-slot order.
     */
    public static Loggable ErrorInRetrievingRNServiceDefaultsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472715",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged as 472716, then handed back.
     */
    public static String ErrorReadingRepositoryForServiceProfiles(String arg0, String arg1) {
        MessageLogger.log("472716", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472716";
    }

    /**
     * Loggable for 472716 carrying the same two values.
     */
    public static Loggable ErrorReadingRepositoryForServiceProfilesLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472716",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472717, id returned.
     */
    public static String TPMIsNotConfigured() {
        MessageLogger.log("472717", new Object[0], LOCALIZER_CLASS);
        return "472717";
    }

    /**
     * Unlogged 472717 with no arguments.
     */
    public static Loggable TPMIsNotConfiguredLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472717",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472718 with arg0 then arg1 and returns that id.
     */
    public static String RemoveCertificateFailed(String arg0, String arg1) {
        MessageLogger.log("472718", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472718";
    }

    /**
     * Deferred 472718 with matching slot order.
     */
    public static Loggable RemoveCertificateFailedLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472718",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in order, logged under 472719 and returned.
     */
    public static String UnableToRemoveCertificate(String arg0, String arg1, String arg2) {
        MessageLogger.log("472719", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472719";
    }

    /**
     * Loggable twin for 472719 with the same three slots.
     */
    public static Loggable UnableToRemoveCertificateLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472719",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472720 with two values and returns the id.
     */
    public static String ErrorCertificateTypeAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472720", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472720";
    }

    /**
     * Unlogged 472720 holding the same two values.
     */
    public static Loggable ErrorCertificateTypeAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472720",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472721, then the id comes back.
     */
    public static String ErrorImportingCertificateToKeyStore(String arg0) {
        MessageLogger.log("472721", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472721";
    }

    /**
     * Deferred 472721 with arg0 alone.
     */
    public static Loggable ErrorImportingCertificateToKeyStoreLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472721",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472722 with two values in call order and returns it.
     */
    public static String DefaultPartnerAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472722", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472722";
    }

    /**
     * Loggable for 472722, nothing emitted here.
     */
    public static Loggable DefaultPartnerAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472722",args,LOCALIZER_CLASS);
    }

    /**
     * No arguments; 472723 goes out with an empty array and is returned.
     */
    public static String DefaultPartnerAlreadyConfigured() {
        MessageLogger.log("472723", new Object[0], LOCALIZER_CLASS);
        return "472723";
    }

    /**
     * Unlogged 472723 with an empty array.
     */
    public static Loggable DefaultPartnerAlreadyConfiguredLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472723",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472724, id handed back.
     */
    public static String TradingPartnerIsDisabled(String arg0) {
        MessageLogger.log("472724", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472724";
    }

    /**
     * Deferred 472724 holding arg0 only.
     */
    public static Loggable TradingPartnerIsDisabledLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472724",args,LOCALIZER_CLASS);
    }

    /**
     * Four values, arg0 through arg3, logged as 472725 and returned.
     */
    public static String BusinessProtocolsDontMatch(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472725", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472725";
    }

    /**
     * Loggable twin for 472725 with the same four-slot order.
     */
    public static Loggable BusinessProtocolsDontMatchLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472725",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472726 with four values in call order and returns that id.
     */
    public static String BusinessProtocolsVersionsDontMatch(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472726", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472726";
    }

    /**
     * Unlogged 472726 carrying the same four values.
     */
    public static Loggable BusinessProtocolsVersionsDontMatchLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472726",args,LOCALIZER_CLASS);
    }

    /**
     * One value logged under 472727, id returned.
     */
    public static String InvalidServiceProfile(String arg0) {
        MessageLogger.log("472727", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472727";
    }

    /**
     * Deferred 472727 with arg0 alone.
     */
    public static Loggable InvalidServiceProfileLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472727",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472728 with arg0 through arg3 and returns the id.
     */
    public static String BusinessProtocolsDontMatchWithService(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("472728", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "472728";
    }

    /**
     * Loggable for 472728 with identical four-slot order.
     */
    public static Loggable BusinessProtocolsDontMatchWithServiceLoggable(String arg0, String arg1, String arg2, String arg3) {
        Object args[] = new Object[] {arg0, arg1, arg2, arg3};
        return new Loggable("472728",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged as 472729, then handed back.
     */
    public static String CannotSetDefaultForRemotePartner(String arg0) {
        MessageLogger.log("472729", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472729";
    }

    /**
     * Unlogged 472729 holding arg0 only.
     */
    public static Loggable CannotSetDefaultForRemotePartnerLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472729",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472730 with two values in order and returns that id.
     */
    public static String DefaultBindingAlreadyExists(String arg0, String arg1) {
        MessageLogger.log("472730", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472730";
    }

    /**
     * Deferred 472730 with the same two slots.
     */
    public static Loggable DefaultBindingAlreadyExistsLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472730",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472731, id returned.
     */
    public static String DefaultBindingAlreadyConfigured() {
        MessageLogger.log("472731", new Object[0], LOCALIZER_CLASS);
        return "472731";
    }

    /**
     * Loggable twin for 472731 with no arguments.
     */
    public static Loggable DefaultBindingAlreadyConfiguredLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472731",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472732 with arg0 then arg1 and returns the id; the name is used as it stands.
     */
    public static String CannotDeleteCertficate(String arg0, String arg1) {
        MessageLogger.log("472732", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472732";
    }

    /**
     * Unlogged 472732 with matching slot order.
     */
    public static Loggable CannotDeleteCertficateLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472732",args,LOCALIZER_CLASS);
    }

    /**
     * Three values in call order, logged under 472733 and returned.
     */
    public static String LocalPartnerIsNotLocal(String arg0, String arg1, String arg2) {
        MessageLogger.log("472733", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472733";
    }

    /**
     * Deferred 472733 with the same three-slot layout.
     */
    public static Loggable LocalPartnerIsNotLocalLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472733",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472734 with one value and returns that id.
     */
    public static String NoKeystoreForImport(String arg0) {
        MessageLogger.log("472734", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472734";
    }

    /**
     * Loggable for 472734 holding arg0 alone.
     */
    public static Loggable NoKeystoreForImportLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472734",args,LOCALIZER_CLASS);
    }

    /**
     * No arguments; 472735 is logged with an empty array and returned.
     */
    public static String RegisteredBulkLoaderMBean() {
        MessageLogger.log("472735", new Object[0], LOCALIZER_CLASS);
        return "472735";
    }

    /**
     * Unlogged 472735 with an empty array.
     */
    public static Loggable RegisteredBulkLoaderMBeanLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472735",args,LOCALIZER_CLASS);
    }

    /**
     * Throwable object in slot 0, logged as 472736, id returned.
     */
    public static String UnableToInitializeBlMBean(java.lang.Throwable arg0) {
        MessageLogger.log("472736", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472736";
    }

    /**
     * Deferred 472736 keeps the Throwable reference until the Loggable is used.
     */
    public static Loggable UnableToInitializeBlMBeanLoggable(java.lang.Throwable arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472736",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472737 with three values in order and returns the id.
     */
    public static String CertificateAlreadyExists(String arg0, String arg1, String arg2) {
        MessageLogger.log("472737", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "472737";
    }

    /**
     * Loggable twin for 472737 with the same three slots.
     */
    public static Loggable CertificateAlreadyExistsLoggable(String arg0, String arg1, String arg2) {
        Object args[] = new Object[] {arg0, arg1, arg2};
        return new Loggable("472737",args,LOCALIZER_CLASS);
    }

    /**
     * Two values logged under 472738, then handed back.
     */
    public static String CertificateNotFoundException(String arg0, String arg1) {
        MessageLogger.log("472738", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "472738";
    }

    /**
     * Unlogged 472738 carrying the same two values.
     */
    public static Loggable CertificateNotFoundExceptionLoggable(String arg0, String arg1) {
        Object args[] = new Object[] {arg0, arg1};
        return new Loggable("472738",args,LOCALIZER_CLASS);
    }

    /**
     * Empty array logged with 472739, id returned.
     */
    public static String TestServiceDescription() {
        MessageLogger.log("472739", new Object[0], LOCALIZER_CLASS);
        return "472739";
    }

    /**
     * Deferred 472739 with no arguments.
     */
    public static Loggable TestServiceDescriptionLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472739",args,LOCALIZER_CLASS);
    }

    /**
     * Logs 472740 with no arguments and returns that id.
     */
    public static String TestServiceNotes() {
        MessageLogger.log("472740", new Object[0], LOCALIZER_CLASS);
        return "472740";
    }

    /**
     * Loggable for 472740 with an empty array.
     */
    public static Loggable TestServiceNotesLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472740",args,LOCALIZER_CLASS);
    }

    /**
     * Throwable in slot 0, logged as 472741, then the id comes back.
     */
    public static String FailedToRegisterTestService(java.lang.Throwable arg0) {
        MessageLogger.log("472741", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472741";
    }

    /**
     * Unlogged 472741 holding the Throwable reference.
     */
    public static Loggable FailedToRegisterTestServiceLoggable(java.lang.Throwable arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472741",args,LOCALIZER_CLASS);
    }

    /**
     * Zero-argument message: 472742 logged with an empty array and returned.
     */
    public static String CannotValidateServiceProfile() {
        MessageLogger.log("472742", new Object[0], LOCALIZER_CLASS);
        return "472742";
    }

    /**
     * Deferred 472742 with no arguments.
     */
    public static Loggable CannotValidateServiceProfileLoggable() {
        Object args[] = new Object[0];
        return new Loggable("472742",args,LOCALIZER_CLASS);
    }

    /**
     * Single value logged under 472743, id handed back.
     */
    public static String BusinessProtocolMismatch(String arg0) {
        MessageLogger.log("472743", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472743";
    }

    /**
     * Loggable twin for 472743, nothing written here.
     */
    public static Loggable BusinessProtocolMismatchLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472743",args,LOCALIZER_CLASS);
    }

    /**
     * Highest id in the run, 472744: one value in slot 0, logged and returned. The next unused
     * number in this sequence is 472745.
     */
    public static String DuplicateBusinessId(String arg0) {
        MessageLogger.log("472744", new Object[] {arg0}, LOCALIZER_CLASS);
        return "472744";
    }

    /**
     * Deferred 472744 with arg0 alone, closing the last logging and Loggable pair.
     */
    public static Loggable DuplicateBusinessIdLoggable(String arg0) {
        Object args[] = new Object[] {arg0};
        return new Loggable("472744",args,LOCALIZER_CLASS);
    }

}
