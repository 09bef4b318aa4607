/*
 * Logs 27 catalog messages, ids 395130 to 395156, through a WebLogic message logger, offering each
 * message in two forms. For each id, one method logs a CatalogMessage at once and returns the id.
 * Its Loggable twin packs the same id, arguments, localizer class name, current logger and class
 * loader into a Loggable without calling log. Both forms read the logger from the nested holder.
 * The holder is built on the first call, registers itself as a registry listener and replaces its
 * logger whenever the registry reports an update.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

public class ExpressionRuntimeLogger {
   /**
    * The same localizer class name appears as a string literal in every CatalogMessage and
    * Loggable below, so renaming the localizer means changing each literal as well as this
    * constant.
    */
   private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer";

   /**
    * Looks the logger up under this class's fully qualified name, so the registry entry must be
    * keyed by that name; moving or renaming the class changes the key that is searched.
    */
   private static MessageLogger findMessageLogger() {
      return MessageLoggerRegistry.findMessageLogger(ExpressionRuntimeLogger.class.getName());
   }

   // Holds the current message logger and refreshes it whenever the registry changes.
   private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
      /**
       * Java initializes this nested class, and so builds INSTANCE, only when a method below first
       * reads INSTANCE, not when the outer class loads; every later call reuses this one instance
       * and its listener registration.
       */
      private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
      /**
       * Field initializers run before the constructor body, so the first lookup completes before
       * the listener is registered and messageLogger already holds a value when registration
       * happens.
       */
      private MessageLogger messageLogger = ExpressionRuntimeLogger.findMessageLogger();

      private MessageLoggerInitializer() {
         // By this point messageLogger is set, so a registry update arriving as soon as this
         // listener is added only overwrites it with another lookup.
         MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
      }

      /**
       * Replaces the logger with a fresh lookup under the same name; methods called afterwards log
       * through the new one, while a Loggable built earlier keeps whatever logger reference it was
       * given.
       */
      public void messageLoggerRegistryUpdated() {
         this.messageLogger = ExpressionRuntimeLogger.findMessageLogger();
      }
   }

   /**
    * Passes an empty array rather than null, as does every method here that takes no parameters;
    * the id is returned only after log has returned, so an exception from log reaches the caller
    * instead of the id.
    */
   public static String invalidNumberOfArgs() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395130", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395130";
   }

   /**
    * Nothing is sent to log here: the logger reference read at this moment is stored in the
    * Loggable together with the id, the empty arguments, the localizer name and this class's
    * loader.
    */
   public static Loggable invalidNumberOfArgsLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395130", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * The id appears in the CatalogMessage and in the return, and again in the Loggable twin, so
    * changing it means editing all three places.
    */
   public static String transformRuntimeIllegalState() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395131", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395131";
   }

   public static Loggable transformRuntimeIllegalStateLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395131", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * 395132 also takes no arguments; its twin below builds its own empty array rather than sharing
    * one with this method.
    */
   public static String dynamicXQInvalidExpr() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395132", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395132";
   }

   public static Loggable dynamicXQInvalidExprLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395132", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * Logs 395133 with dynamicEl as element 0; a null dynamicEl still yields a one-element array
    * whose only element is null, and the id is returned as usual.
    */
   public static String dynamicXQInvalidResource(String dynamicEl) {
      Object[] args = new Object[]{dynamicEl};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395133", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395133";
   }

   public static Loggable dynamicXQInvalidResourceLoggable(String dynamicEl) {
      Object[] args = new Object[]{dynamicEl};
      return new Loggable("395133", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * 395134 carries the same single dynamicEl argument as 395133 and differs only in the id the
    * catalog resolves.
    */
   public static String dynamicXQParamNumberMismatch(String dynamicEl) {
      Object[] args = new Object[]{dynamicEl};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395134", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395134";
   }

   public static Loggable dynamicXQParamNumberMismatchLoggable(String dynamicEl) {
      Object[] args = new Object[]{dynamicEl};
      return new Loggable("395134", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * dynamicEl comes before paramName; the order of array elements is the order in which the
    * catalog message receives its arguments, so swapping them changes which value fills which
    * position, and the Loggable twin must keep the same order.
    */
   public static String dynamicXQNoParamFound(String dynamicEl, String paramName) {
      Object[] args = new Object[]{dynamicEl, paramName};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395135", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395135";
   }

   public static Loggable dynamicXQNoParamFoundLoggable(String dynamicEl, String paramName) {
      Object[] args = new Object[]{dynamicEl, paramName};
      return new Loggable("395135", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * For example inputArgumentNull("f", "x") logs 395136 with arguments {"f", "x"} and returns
    * "395136".
    */
   public static String inputArgumentNull(String functionName, String argument) {
      Object[] args = new Object[]{functionName, argument};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395136", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395136";
   }

   public static Loggable inputArgumentNullLoggable(String functionName, String argument) {
      Object[] args = new Object[]{functionName, argument};
      return new Loggable("395136", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * The Throwable sits in the array as an ordinary object after the type string; how it appears
    * in the output is left to the catalog message and logger.
    */
   public static String customXPathInitError(String type, Throwable ex) {
      Object[] args = new Object[]{type, ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395137", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395137";
   }

   public static Loggable customXPathInitErrorLoggable(String type, Throwable ex) {
      Object[] args = new Object[]{type, ex};
      return new Loggable("395137", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * Same name-then-cause layout as 395137, with functionName in place of type, logged as 395138.
    */
   public static String customXPathInitFunctionError(String functionName, Throwable ex) {
      Object[] args = new Object[]{functionName, ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395138", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395138";
   }

   public static Loggable customXPathInitFunctionErrorLoggable(String functionName, Throwable ex) {
      Object[] args = new Object[]{functionName, ex};
      return new Loggable("395138", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * 395139 takes only functionName, with no cause attached.
    */
   public static String customXPathNoFunctionWithName(String functionName) {
      Object[] args = new Object[]{functionName};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395139", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395139";
   }

   public static Loggable customXPathNoFunctionWithNameLoggable(String functionName) {
      Object[] args = new Object[]{functionName};
      return new Loggable("395139", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * First of four consecutive ids, 395140 to 395143, whose messages take no arguments and
    * therefore pass an empty array.
    */
   public static String customXPathFuncNoName() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395140", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395140";
   }

   public static Loggable customXPathFuncNoNameLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395140", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   public static String customXPathFuncNoNamespace() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395141", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395141";
   }

   public static Loggable customXPathFuncNoNamespaceLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395141", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   public static String customXPathFuncNoClassname() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395142", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395142";
   }

   public static Loggable customXPathFuncNoClassnameLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395142", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * 395143 ends that argument-free run; every id from 395144 onward carries at least one
    * argument.
    */
   public static String customXPathFuncNoMethodSig() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395143", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395143";
   }

   public static Loggable customXPathFuncNoMethodSigLoggable() {
      Object[] args = new Object[0];
      return new Loggable("395143", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * 395144, 395145 and 395148 each take the single className argument, so their arrays differ
    * only in the id they are logged under.
    */
   public static String customXPathFuncClassNotPublic(String className) {
      Object[] args = new Object[]{className};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395144", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395144";
   }

   public static Loggable customXPathFuncClassNotPublicLoggable(String className) {
      Object[] args = new Object[]{className};
      return new Loggable("395144", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   public static String customXPathFuncClassNoMethods(String className) {
      Object[] args = new Object[]{className};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395145", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395145";
   }

   public static Loggable customXPathFuncClassNoMethodsLoggable(String className) {
      Object[] args = new Object[]{className};
      return new Loggable("395145", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * className precedes methodName in the array for 395146.
    */
   public static String customXPathFuncClassNoSuchMethod(String className, String methodName) {
      Object[] args = new Object[]{className, methodName};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395146", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395146";
   }

   public static Loggable customXPathFuncClassNoSuchMethodLoggable(String className, String methodName) {
      Object[] args = new Object[]{className, methodName};
      return new Loggable("395146", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * 395147 takes the method name alone, with no class name beside it.
    */
   public static String customXPathFuncMethodNotPublicStatic(String methodName) {
      Object[] args = new Object[]{methodName};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395147", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395147";
   }

   public static Loggable customXPathFuncMethodNotPublicStaticLoggable(String methodName) {
      Object[] args = new Object[]{methodName};
      return new Loggable("395147", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   public static String customXPathFuncUnsupportedClass(String className) {
      Object[] args = new Object[]{className};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395148", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395148";
   }

   public static Loggable customXPathFuncUnsupportedClassLoggable(String className) {
      Object[] args = new Object[]{className};
      return new Loggable("395148", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * Boxes both ints into Integer objects because the array holds Objects; for expected 2 and
    * found 3 the array is {2, 3}, expected first, and the method returns "395149".
    */
   public static String customXPathFuncNumArguments(int expected, int found) {
      Object[] args = new Object[]{new Integer(expected), new Integer(found)};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395149", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395149";
   }

   /**
    * Boxes the same way as the logging method above, so both forms carry identical argument values
    * in the same order.
    */
   public static Loggable customXPathFuncNumArgumentsLoggable(int expected, int found) {
      Object[] args = new Object[]{new Integer(expected), new Integer(found)};
      return new Loggable("395149", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * The only method here whose sole argument is a Throwable; it logs 395150 with that Throwable
    * at index 0.
    */
   public static String customXPathFuncRuntimeError(Throwable ex) {
      Object[] args = new Object[]{ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395150", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395150";
   }

   public static Loggable customXPathFuncRuntimeErrorLoggable(Throwable ex) {
      Object[] args = new Object[]{ex};
      return new Loggable("395150", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * jarName comes first and the Throwable second, the same name-then-cause order used by 395137
    * and 395138.
    */
   public static String customXPathJarInitError(String jarName, Throwable ex) {
      Object[] args = new Object[]{jarName, ex};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395151", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395151";
   }

   public static Loggable customXPathJarInitErrorLoggable(String jarName, Throwable ex) {
      Object[] args = new Object[]{jarName, ex};
      return new Loggable("395151", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * Logs 395152 with the directory string funcDir as its one argument.
    */
   public static String customXPathNoConfigDir(String funcDir) {
      Object[] args = new Object[]{funcDir};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395152", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395152";
   }

   public static Loggable customXPathNoConfigDirLoggable(String funcDir) {
      Object[] args = new Object[]{funcDir};
      return new Loggable("395152", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * The one argument placed in the 395153 array is the namespace string.
    */
   public static String customXPathFuncNameNotValid(String namespace) {
      Object[] args = new Object[]{namespace};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395153", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395153";
   }

   public static Loggable customXPathFuncNameNotValidLoggable(String namespace) {
      Object[] args = new Object[]{namespace};
      return new Loggable("395153", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * name precedes namespace in the array for 395154.
    */
   public static String customXPathFuncDuplicateQName(String name, String namespace) {
      Object[] args = new Object[]{name, namespace};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395154", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395154";
   }

   public static Loggable customXPathFuncDuplicateQNameLoggable(String name, String namespace) {
      Object[] args = new Object[]{name, namespace};
      return new Loggable("395154", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * Both arguments are strings, xmlFile then errorMessage, so any error detail reaches the
    * catalog as text rather than as a Throwable.
    */
   public static String customXPathInitInvalidXMLFile(String xmlFile, String errorMessage) {
      Object[] args = new Object[]{xmlFile, errorMessage};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395155", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395155";
   }

   public static Loggable customXPathInitInvalidXMLFileLoggable(String xmlFile, String errorMessage) {
      Object[] args = new Object[]{xmlFile, errorMessage};
      return new Loggable("395155", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }

   /**
    * Logs 395156, the highest id in this class, with the xquery text as its one argument; each id
    * from 395130 up to here belongs to exactly one logging method and one Loggable method.
    */
   public static String optmizedXQueryExec(String xquery) {
      Object[] args = new Object[]{xquery};
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395156", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", ExpressionRuntimeLogger.class.getClassLoader()));
      return "395156";
   }

   /**
    * Like every Loggable method, this reads messageLogger at call time, which also triggers holder
    * initialization and listener registration if no earlier call has done so.
    */
   public static Loggable optmizedXQueryExecLoggable(String xquery) {
      Object[] args = new Object[]{xquery};
      return new Loggable("395156", args, "com.bea.wli.sb.messages.ExpressionRuntimeLogLocalizer", MessageLoggerInitializer.INSTANCE.messageLogger, ExpressionRuntimeLogger.class.getClassLoader());
   }
}
