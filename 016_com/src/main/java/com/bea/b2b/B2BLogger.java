/*
 * Static helpers that each write one localized log message through MessageLogger. Messages come in
 * pairs. The plain method calls MessageLogger.log straight away with a fixed message id, its
 * argument array and the localizer class name, then returns that id. The matching ...Loggable
 * method builds a Loggable from the same three values and logs nothing, so the caller decides
 * when, or whether, the message is written. No state is kept between calls apart from the constant
 * localizer name, so the methods can be called in any order.
 */
package com.bea.b2b;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class B2BLogger {
   /**
    * The localizer is named only by this string, which is passed on every call. Renaming or moving
    * that class does not update the literal, so it has to be changed here by hand.
    */
   private static final String LOCALIZER_CLASS = "com.bea.b2b.B2BLogLocalizer";

   /**
    * Returns the message id rather than the rendered text, so callers get the same string that was
    * handed to MessageLogger.log.
    */
   public static String missingConfigFile() {
      // Each id is repeated as a literal in both methods of its pair. Changing it in only one of
      // them makes the logged message and the Loggable disagree.
      final String messageId = "460000";
      // Messages without arguments pass an empty array, not null.
      final Object[] args = new Object[0];
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   /**
    * Builds the deferred form of missingConfigFile without writing anything to the log.
    */
   public static Loggable missingConfigFileLoggable() {
      final String messageId = "460000";
      final Object[] args = new Object[0];
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String invalidConfigFile(String arg0) {
      final String messageId = "460001";
      // The parameter is wrapped into the argument array. Its position in the array is the only
      // link to the message text held by the localizer.
      final Object[] args = new Object[] {
         arg0
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable invalidConfigFileLoggable(String arg0) {
      final String messageId = "460001";
      final Object[] args = new Object[] {
         arg0
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Arguments go into the array in parameter order, so swapping arg0 and arg1 here changes which
    * value fills each slot of the message.
    */
   public static String invalidElement(String arg0,String arg1) {
      final String messageId = "460002";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   /**
    * Must keep the same argument order as invalidElement, or the same id would be rendered
    * differently depending on which method was used.
    */
   public static Loggable invalidElementLoggable(String arg0,String arg1) {
      final String messageId = "460002";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String missingClassName() {
      final String messageId = "460003";
      final Object[] args = new Object[0];
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable missingClassNameLoggable() {
      final String messageId = "460003";
      final Object[] args = new Object[0];
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String missingVirtualName() {
      final String messageId = "460004";
      final Object[] args = new Object[0];
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable missingVirtualNameLoggable() {
      final String messageId = "460004";
      final Object[] args = new Object[0];
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String missingParamName() {
      final String messageId = "460005";
      final Object[] args = new Object[0];
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable missingParamNameLoggable() {
      final String messageId = "460005";
      final Object[] args = new Object[0];
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String missingParamValue() {
      final String messageId = "460006";
      final Object[] args = new Object[0];
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable missingParamValueLoggable() {
      final String messageId = "460006";
      final Object[] args = new Object[0];
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Three positional arguments. For example, startupInvoke("a","b","c") logs its id with the
    * array {"a","b","c"}.
    */
   public static String startupInvoke(String arg0,String arg1,String arg2) {
      final String messageId = "460007";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable startupInvokeLoggable(String arg0,String arg1,String arg2) {
      final String messageId = "460007";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String startupReport(String arg0,String arg1,String arg2) {
      final String messageId = "460008";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable startupReportLoggable(String arg0,String arg1,String arg2) {
      final String messageId = "460008";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Apart from its id, this has the same shape as startupInvoke and startupReport. Only the
    * localizer text tells the three messages apart.
    */
   public static String startupException(String arg0,String arg1,String arg2) {
      final String messageId = "460009";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable startupExceptionLoggable(String arg0,String arg1,String arg2) {
      final String messageId = "460009";
      final Object[] args = new Object[] {
         arg0,arg1,arg2
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String executeEnd(String arg0) {
      final String messageId = "460010";
      final Object[] args = new Object[] {
         arg0
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable executeEndLoggable(String arg0) {
      final String messageId = "460010";
      final Object[] args = new Object[] {
         arg0
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Capitalized method names like this one follow the same pattern as the lower-case ones.
    * Callers must use the exact names shown.
    */
   public static String MissingWLCStartupConfigFile(String arg0) {
      final String messageId = "460011";
      final Object[] args = new Object[] {
         arg0
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable MissingWLCStartupConfigFileLoggable(String arg0) {
      final String messageId = "460011";
      final Object[] args = new Object[] {
         arg0
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Two-argument message. The array is built fresh on each call, so callers never share it.
    */
   public static String ErrorLoadingConfigFile(String arg0,String arg1) {
      final String messageId = "460012";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable ErrorLoadingConfigFileLoggable(String arg0,String arg1) {
      final String messageId = "460012";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String NullKeySpecified(String arg0) {
      final String messageId = "460013";
      final Object[] args = new Object[] {
         arg0
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable NullKeySpecifiedLoggable(String arg0) {
      final String messageId = "460013";
      final Object[] args = new Object[] {
         arg0
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String KeyWithNoClass(String arg0,String arg1) {
      final String messageId = "460014";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable KeyWithNoClassLoggable(String arg0,String arg1) {
      final String messageId = "460014";
      final Object[] args = new Object[] {
         arg0,arg1
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   public static String WLCExecuteEnd(String arg0) {
      final String messageId = "460015";
      final Object[] args = new Object[] {
         arg0
      };
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   public static Loggable WLCExecuteEndLoggable(String arg0) {
      final String messageId = "460015";
      final Object[] args = new Object[] {
         arg0
      };
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

   /**
    * Takes no arguments and, like the rest of the class, holds no state between calls.
    */
   public static String invalidLicense() {
      final String messageId = "460016";
      final Object[] args = new Object[0];
      MessageLogger.log(messageId, args, LOCALIZER_CLASS);
      return messageId;
   }

   /**
    * Last pair in the class. It pairs with invalidLicense through the same literal id.
    */
   public static Loggable invalidLicenseLoggable() {
      final String messageId = "460016";
      final Object[] args = new Object[0];
      return new Loggable(messageId, args, LOCALIZER_CLASS);
   }

}
