/*
 * Static helpers that each emit one localized process-related log message through MessageLogger.
 * For each message there is a pair. One method logs at once with a fixed id, its argument array
 * and the localizer class name, then returns the id. The ...Loggable method builds a Loggable from
 * the same values without logging. No state is shared between calls.
 */
package com.bea.b2b.bpm;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class BPMLogger {
   /**
    * Named only as a string, so it must be kept in step with the localizer class by hand.
    */
   private static final String LOCALIZER_CLASS = "com.bea.b2b.bpm.BPMLogLocalizer";

   /**
    * The Throwable goes into the argument array next to the string, in parameter order, so the
    * localizer can place it in the message.
    */
   public static String CallbackException(String arg0,Throwable arg1) {
      final String messageId = "462000";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable CallbackExceptionLoggable(String arg0,Throwable arg1) {
      final String messageId = "462000";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * The single argument is passed through unchanged as the only array element.
    */
   public static String CallbackUnexpectedException(String arg0) {
      final String messageId = "462001";
      final Object[] args = new Object[] {
         arg0
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable CallbackUnexpectedExceptionLoggable(String arg0) {
      final String messageId = "462001";
      final Object[] args = new Object[] {
         arg0
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Three string arguments in parameter order.
    */
   public static String MessageInStoreNotFound(String arg0,String arg1,String arg2) {
      final String messageId = "462002";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable MessageInStoreNotFoundLoggable(String arg0,String arg1,String arg2) {
      final String messageId = "462002";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Four arguments, with the Throwable last. CallbackException instead puts its Throwable second,
    * so the position of the Throwable differs from message to message.
    */
   public static String DeleteMessageFromStore(String arg0,String arg1,String arg2,Throwable arg3) {
      final String messageId = "462003";
      final Object[] args = new Object[] {
         arg0,arg1,arg2,arg3
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   /**
    * Deferred form of DeleteMessageFromStore. It uses the same id and the same argument order, and
    * logs nothing.
    */
   public static Loggable DeleteMessageFromStoreLoggable(String arg0,String arg1,String arg2,Throwable arg3) {
      final String messageId = "462003";
      final Object[] args = new Object[] {
         arg0,arg1,arg2,arg3
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

}
