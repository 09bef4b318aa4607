/*
 * Turns calls into numbered catalog log messages. Each public method pair shares one message id
 * and packs its parameters into an Object array in declaration order. The plain method gives the
 * id, array, localizer class name and this class's loader to a CatalogMessage and logs it at once
 * through the shared MessageLogger. The Loggable method gives the same values, plus that logger,
 * to a Loggable and returns it without logging. The logger is held by the nested
 * MessageLoggerInitializer, which looks it up in MessageLoggerRegistry by this class's name and
 * registers itself to redo the lookup when the registry reports an update.
 */
package com.bea.wli.sb.transports;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Only static methods, and they share no state beyond the logger reference inside
 * MessageLoggerInitializer. The ids in use run from 381501 to 381553 with no gaps and one id per
 * name pair. An id reused across pairs would make two different method names emit the same catalog
 * entry, so a new pair should take an unused id.
 */
public class JmsTransportLogger {

   /**
    * This fully qualified name is given to every CatalogMessage and Loggable as a plain string, so
    * the compiler does not check it. Renaming or moving that localizer class without editing this
    * constant leaves the two out of step.
    */
   private static final String LOCALIZER_CLASS = "com.bea.wli.sb.transports.JmsTransportLogLocalizer";

   /**
    * The lookup key is the name of JmsTransportLogger, not of the nested class. The first lookup
    * and every later refresh therefore resolve the same registry entry.
    */
   private static MessageLogger findMessageLogger() {
      return MessageLoggerRegistry.findMessageLogger(JmsTransportLogger.class.getName());
   }

   /**
    * The JVM initializes this nested class, and so creates INSTANCE, only on the first access to
    * MessageLoggerInitializer.INSTANCE, which happens inside a logging method. The language runs
    * class initialization once per loader under its own lock, so concurrent first calls still
    * build a single instance.
    */
   private static final class MessageLoggerInitializer
      implements MessageLoggerRegistryListener
   {
      /**
       * Every public method reads messageLogger through this one object. All of them therefore use
       * whatever reference the most recent lookup stored.
       */
      private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
      /**
       * Instance field initializers run before the constructor body. The logger has already been
       * looked up by the time the listener is registered below, and an update arriving just after
       * registration only repeats the same lookup.
       */
      private MessageLogger messageLogger = findMessageLogger();

      /**
       * The constructor is private, so INSTANCE stays the only object and this class adds only one
       * listener to the registry.
       */
      private MessageLoggerInitializer() {
         // Handing this to the registry from inside the constructor is safe for the logger field,
         // because its assignment above has already completed at this point.
         MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
      }

      /**
       * The registry calls this through MessageLoggerRegistryListener; it replaces the cached
       * reference with a fresh lookup under the same key. Messages logged afterwards go to
       * whichever logger the registry now returns. Loggable objects built earlier keep the
       * reference they were constructed with, since it was passed to them by value.
       */
      public void messageLoggerRegistryUpdated() {
         this.messageLogger = findMessageLogger();
      }
   }

   /**
    * Pattern shared by every String-returning method: wrap the parameters in order, build the
    * CatalogMessage, log it and return the id. For example timedOut("q1") logs id 381501 with args
    * {"q1"} and returns "381501". The id literal appears twice here and once more in the Loggable
    * twin, so all three must change together.
    */
   public static String timedOut(String arg0)
   {
      // The order of values in this array must be the same in both methods of the pair, because
      // the same id is paired with them in each.
      Object[] args = new Object[] {arg0};
      // The class loader given is the one that loaded JmsTransportLogger, passed together with the
      // localizer name held in LOCALIZER_CLASS.
      CatalogMessage msg = new CatalogMessage("381501", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      // Logging happens on the caller's thread before the id is returned. The very first logging
      // call in the process also triggers initialization of MessageLoggerInitializer here.
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381501";
   }

   /**
    * Twin of timedOut: same id and argument layout, but nothing is logged here, so the caller
    * holds the Loggable and decides whether to use it.
    */
   public static Loggable timedOutLoggable(String arg0)
   {
      Object[] args = new Object[] {arg0};
      // The logger reference is read when the Loggable is constructed, so a registry refresh after
      // this call does not change the logger stored in the returned object.
      return new Loggable("381501", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling exception("c", t) logs 381502 with args {"c", t}. The Throwable travels as an
    * ordinary second array element rather than through a separate constructor parameter.
    */
   public static String exception(String arg0, Throwable arg1)
   {
      Object[] args = new Object[] {arg0, arg1};
      CatalogMessage msg = new CatalogMessage("381502", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381502";
   }

   /**
    * Uses the same two-element layout as exception. Swapping arg0 and arg1 in only one of the two
    * methods would pair id 381502 with differently ordered values.
    */
   public static Loggable exceptionLoggable(String arg0, Throwable arg1)
   {
      Object[] args = new Object[] {arg0, arg1};
      return new Loggable("381502", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling noCorrelationId("m1") logs 381503 with {"m1"} and returns "381503". A null arg0 is
    * stored in the array as it is, because nothing here tests it.
    */
   public static String noCorrelationId(String arg0) {
      Object[] args = new Object[] {arg0};
      CatalogMessage msg = new CatalogMessage("381503", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381503";
   }

   /**
    * Returns the 381503 Loggable with a one-element array built separately from the one in
    * noCorrelationId, so the two calls share no array.
    */
   public static Loggable noCorrelationIdLoggable(String arg0) {
      Object[] args = new Object[] {arg0};
      return new Loggable("381503", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Two strings in declaration order: invalidCorrelationId("a", "b") gives args {"a", "b"} under
    * id 381504.
    */
   public static String invalidCorrelationId(String arg0, String arg1) {
      Object[] args = new Object[] {arg0, arg1};
      CatalogMessage msg = new CatalogMessage("381504", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381504";
   }

   /**
    * The argument order {arg0, arg1} must stay identical to invalidCorrelationId for id 381504.
    */
   public static Loggable invalidCorrelationIdLoggable(String arg0, String arg1) {
      Object[] args = new Object[] {arg0, arg1};
      return new Loggable("381504", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Two strings under id 381505. This method returns only the id string, so a caller that wants
    * the message object itself must call unknownMessageIdLoggable instead.
    */
   public static String unknownMessageId(String arg0, String arg1) {
      Object[] args = new Object[] {arg0, arg1};
      CatalogMessage msg = new CatalogMessage("381505", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381505";
   }

   public static Loggable unknownMessageIdLoggable(String arg0, String arg1) {
      Object[] args = new Object[] {arg0, arg1};
      return new Loggable("381505", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling unknownMessageType("x") logs 381506 with {"x"}; the caller receives "381506" back.
    */
   public static String unknownMessageType(String arg0) {
      Object[] args = new Object[] {arg0};
      CatalogMessage msg = new CatalogMessage("381506", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381506";
   }

   /**
    * The one-element layout under 381506 matches unknownMessageType.
    */
   public static Loggable unknownMessageTypeLoggable(String arg0) {
      Object[] args = new Object[] {arg0};
      return new Loggable("381506", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * With no parameters, an empty array is passed instead of null. Every zero-argument method in
    * this class does the same, so the constructor call has one shape throughout.
    */
   public static String noResponsePayload() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381507", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381507";
   }

   /**
    * The empty-array Loggable for 381507 is built the same way as noResponsePayload, minus the log
    * call.
    */
   public static Loggable noResponsePayloadLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381507", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Takes Exception rather than Throwable, so the compiler rejects an Error here. Calling
    * noXA("d", e) logs 381508 with {"d", e}, with the exception at index 1.
    */
   public static String noXA(String arg0, Exception ex)
   {
      Object[] args = new Object[] {arg0, ex};
      CatalogMessage msg = new CatalogMessage("381508", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381508";
   }

   /**
    * Keeps the same Exception parameter type and index order as noXA, so both methods of the pair
    * accept exactly the same inputs.
    */
   public static Loggable noXALoggable(String arg0, Exception ex)
   {
      Object[] args = new Object[] {arg0, ex};
      return new Loggable("381508", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Zero-argument message with id 381509; the call logs immediately and returns "381509".
    */
   public static String noUnitOfOrder() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381509", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381509";
   }

   public static Loggable noUnitOfOrderLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381509", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Here a Throwable is the only array element, under 381510. Unlike exception, no string comes
    * before it, so it sits at index 0.
    */
   public static String errorWritingJarFile(Throwable arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381510", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381510";
   }

   /**
    * The Throwable sits at index 0 here too, matching errorWritingJarFile for id 381510.
    */
   public static Loggable errorWritingJarFileLoggable(Throwable arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381510", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling failureToRecv("r") logs 381511 with {"r"} and returns "381511".
    */
   public static String failureToRecv(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381511", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381511";
   }

   public static Loggable failureToRecvLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381511", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling refAlreadyRegistered("k") logs 381512 with {"k"}; repeated calls with the same value
    * log again each time, since nothing here remembers earlier calls.
    */
   public static String refAlreadyRegistered(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381512", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381512";
   }

   public static Loggable refAlreadyRegisteredLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381512", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Zero-argument message 381513, logged immediately with an empty array.
    */
   public static String requestResponseUrisEqual() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381513", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381513";
   }

   public static Loggable requestResponseUrisEqualLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381513", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Zero-argument message 381514; the returned string is the id, not any message text.
    */
   public static String serviceBindingIncompatible() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381514", args, LOCALIZER_CLASS,
                                              JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381514";
   }

   public static Loggable serviceBindingIncompatibleLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381514", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger,
                          JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling invalidJmsTarget("t") logs 381515 with {"t"}. From here on the constructor arguments
    * are only wrapped differently; the call and its argument order are unchanged.
    */
   public static String invalidJmsTarget(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381515", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381515";
   }

   public static Loggable invalidJmsTargetLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381515", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Here an Exception is the sole element, at index 0, under 381516. This differs from noXA,
    * where the exception follows a string.
    */
   public static String failedToModifyWLSDestination(Exception ex) {
      Object[] args = new Object[] { ex };
      CatalogMessage msg = new CatalogMessage("381516", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381516";
   }

   /**
    * Same single-Exception layout as failedToModifyWLSDestination for id 381516.
    */
   public static Loggable failedToModifyWLSDestinationLoggable(Exception ex) {
      Object[] args = new Object[] { ex };
      return new Loggable("381516", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling uriAlreadyUsed("u", "s") logs 381517 with {"u", "s"}, in declaration order.
    */
   public static String uriAlreadyUsed(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381517", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381517";
   }

   public static Loggable uriAlreadyUsedLoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381517", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Two strings under 381518; the argument order is arg0 then arg1, the same as in the Loggable
    * twin below.
    */
   public static String earFileAlreadyExists(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381518", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381518";
   }

   public static Loggable earFileAlreadyExistsLoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381518", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling versionMismatch("v") logs 381519 with {"v"} and returns "381519".
    */
   public static String versionMismatch(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381519", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381519";
   }

   public static Loggable versionMismatchLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381519", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381520, logged before return.
    */
   public static String connFactoryDoesNotExist(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381520", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381520";
   }

   public static Loggable connFactoryDoesNotExistLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381520", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381521 is logged with an empty array.
    */
   public static String replyToNotQueue() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381521", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381521";
   }

   public static Loggable replyToNotQueueLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381521", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling invalidURI("x") logs 381522 with {"x"}. An empty string is logged as an element like
    * any other value, because nothing here filters it.
    */
   public static String invalidURI(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381522", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381522";
   }

   public static Loggable invalidURILoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381522", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381523, logged immediately.
    */
   public static String targetNotInMap(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381523", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381523";
   }

   public static Loggable targetNotInMapLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381523", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381524; the return is the literal "381524".
    */
   public static String missingDestination(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381524", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381524";
   }

   public static Loggable missingDestinationLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381524", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling duplicateDestination("a", "b") logs 381525 with {"a", "b"}. Passing the same value
    * twice is allowed and simply fills both slots.
    */
   public static String duplicateDestination(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381525", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381525";
   }

   public static Loggable duplicateDestinationLoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381525", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381526 with an empty array.
    */
   public static String mapNotInConfig() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381526", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381526";
   }

   public static Loggable mapNotInConfigLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381526", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381527, logged on the caller's thread.
    */
   public static String nonStaticServiceAccount(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381527", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381527";
   }

   public static Loggable nonStaticServiceAccountLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381527", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381528.
    */
   public static String invalidSendScenario() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381528", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381528";
   }

   public static Loggable invalidSendScenarioLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381528", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling txFailed("x", "y") logs 381529 with {"x", "y"}, in declaration order.
    */
   public static String txFailed(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381529", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381529";
   }

   public static Loggable txFailedLoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381529", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381530, logged before return.
    */
   public static String failedToLookupConnectionFactory(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381530", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381530";
   }

   public static Loggable failedToLookupConnectionFactoryLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381530", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381531; the Loggable twin below uses the same id and layout.
    */
   public static String inboundTxFailure(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381531", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381531";
   }

   public static Loggable inboundTxFailureLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381531", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * The only method with a primitive parameter. The array holds Objects, so the int is boxed
    * first: smallTtlValue(5) stores Integer 5 under 381532. Zero or negative values pass through
    * unchanged, because nothing here checks the range.
    */
   public static String smallTtlValue(int arg0) {
      Object[] args = new Object[] { new Integer(arg0) };
      CatalogMessage msg = new CatalogMessage("381532", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381532";
   }

   /**
    * Boxes the int again into its own array, so the Loggable and any earlier log call share no
    * Integer object.
    */
   public static Loggable smallTtlValueLoggable(int arg0) {
      Object[] args = new Object[] { new Integer(arg0) };
      return new Loggable("381532", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling notQueue("d") logs 381533 with {"d"}. It has the same shape as notTopic, but the two
    * are kept apart only by their ids.
    */
   public static String notQueue(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381533", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381533";
   }

   public static Loggable notQueueLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381533", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Same one-string shape as notQueue but with id 381534. Mixing up the ids would log the other
    * catalog entry with no compile error.
    */
   public static String notTopic(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381534", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381534";
   }

   public static Loggable notTopicLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381534", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381535.
    */
   public static String notTopicConnectionFactory(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381535", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381535";
   }

   public static Loggable notTopicConnectionFactoryLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381535", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381536, logged immediately.
    */
   public static String uddiExportNotProxy(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381536", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381536";
   }

   public static Loggable uddiExportNotProxyLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381536", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381537 with an empty array.
    */
   public static String noJmsConfig() {
      Object[] args = new Object[] { };
      CatalogMessage msg = new CatalogMessage("381537", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381537";
   }

   public static Loggable noJmsConfigLoggable() {
      Object[] args = new Object[] { };
      return new Loggable("381537", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381538. It pairs with invalidResponseMetaData, which has the same shape but
    * id 381539.
    */
   public static String invalidRequestMetaData(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381538", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381538";
   }

   public static Loggable invalidRequestMetaDataLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381538", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381539; only the id separates this from invalidRequestMetaData.
    */
   public static String invalidResponseMetaData(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381539", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381539";
   }

   public static Loggable invalidResponseMetaDataLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381539", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Same one-string shape as noCorrelationId but a separate catalog id, 381540 instead of 381503.
    * Callers choose between them only by which method they call.
    */
   public static String noCorrelationIdXA(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381540", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381540";
   }

   public static Loggable noCorrelationIdXALoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381540", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Two strings under 381541, mirroring invalidCorrelationId, which uses 381504.
    */
   public static String invalidCorrelationIdXA(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381541", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381541";
   }

   public static Loggable invalidCorrelationIdXALoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381541", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Two strings under 381542, mirroring unknownMessageId, which uses 381505. The argument order
    * is unchanged between the two.
    */
   public static String unknownMessageIdXA(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381542", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381542";
   }

   public static Loggable unknownMessageIdXALoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381542", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Calling uriWithNoHost("h") logs 381543 with {"h"}.
    */
   public static String uriWithNoHost(String arg0) {
      Object[] args = new Object[] { arg0 };
      CatalogMessage msg = new CatalogMessage("381543", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381543";
   }

   public static Loggable uriWithNoHostLoggable(String arg0) {
      Object[] args = new Object[] { arg0 };
      return new Loggable("381543", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381544, logged immediately.
    */
   public static String upgradeJmsConfig() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381544", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381544";
   }

   public static Loggable upgradeJmsConfigLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381544", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381545.
    */
   public static String upgradeSyncTxProp() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381545", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381545";
   }

   public static Loggable upgradeSyncTxPropLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381545", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381546 with an empty array.
    */
   public static String incorrectObjectTypeMessage() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381546", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381546";
   }

   public static Loggable incorrectObjectTypeMessageLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381546", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * One string under 381547, logged before return.
    */
   public static String incorrectByteOrtextTypeMessage(String arg0) {
      Object[] args = new Object[] {arg0};
      CatalogMessage msg = new CatalogMessage("381547", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381547";
   }

   public static Loggable incorrectByteOrtextTypeMessageLoggable(String arg0) {
      Object[] args = new Object[] {arg0};
      return new Loggable("381547", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381548. The sibling method ending in Biz has the same shape with id 381549.
    */
   public static String msgTypeIncompatibleWithBindinginProxy() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381548", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381548";
   }

   public static Loggable msgTypeIncompatibleWithBindinginProxyLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381548", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381549, kept separate from the Proxy variant only by its id.
    */
   public static String msgTypeIncompatibleWithBindinginBiz() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381549", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381549";
   }

   public static Loggable msgTypeIncompatibleWithBindinginBizLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381549", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381550.
    */
   public static String invalidObjectMessage() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381550", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381550";
   }

   public static Loggable invalidObjectMessageLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381550", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381551, logged on the caller's thread.
    */
   public static String incompatibleTransportResponseConfig() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381551", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381551";
   }

   public static Loggable incompatibleTransportResponseConfigLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381551", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * No parameters; id 381552 with an empty array.
    */
   public static String incompatibleResponseMessagingType() {
      Object[] args = new Object[] {};
      CatalogMessage msg = new CatalogMessage("381552", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381552";
   }

   public static Loggable incompatibleResponseMessagingTypeLoggable() {
      Object[] args = new Object[] {};
      return new Loggable("381552", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

   /**
    * Highest id in use, 381553. Calling deploymentEarUpdateFailure("a", "b") logs {"a", "b"}, and
    * the next unused id in this sequence would be 381554.
    */
   public static String deploymentEarUpdateFailure(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      CatalogMessage msg = new CatalogMessage("381553", args, LOCALIZER_CLASS,
         JmsTransportLogger.class.getClassLoader());
      MessageLoggerInitializer.INSTANCE.messageLogger.log(msg);
      return "381553";
   }

   /**
    * Two strings under 381553, in the same order as deploymentEarUpdateFailure; returned without
    * logging.
    */
   public static Loggable deploymentEarUpdateFailureLoggable(String arg0, String arg1) {
      Object[] args = new Object[] { arg0, arg1 };
      return new Loggable("381553", args, LOCALIZER_CLASS,
         MessageLoggerInitializer.INSTANCE.messageLogger,
         JmsTransportLogger.class.getClassLoader());
   }

}
