package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

// Logging helpers for the localized messages of this component: each message ID has a method that
// logs the message and returns its ID, and a matching method that builds a Loggable without logging it.
public class AILogger {

   public static Loggable msg450417Loggable(String key, String appName, String replacementURI, String reason,
         Throwable exception) {
      // Builds message 450417 without logging it, so the caller decides when or whether it is
      // written. The array order key, appName, replacementURI, reason, exception is the order the
      // localized text receives its values in. Swapping two parameters of the same type compiles
      // cleanly but swaps them in the message.
      return new Loggable("450417", new Object[] { key, appName, replacementURI, reason, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs message 450418 at once and returns its ID. The literal "450418" appears in the log call,
    * in the return and in msg450418Loggable, so all three must change together or callers get an
    * ID that does not match what was logged.
    */
   public static String msg450418(String uri) {
      // The localizer name string is repeated in every call here. Changing it in one method alone
      // would leave that message looked up in a different bundle from its twin.
      MessageLogger.log("450418", new Object[] { uri }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450418";
   }

   /**
    * Same ID and same single-value array as msg450418, but nothing is logged here. Each call
    * returns a new Loggable, so keep the two methods' arrays in step when editing.
    */
   public static Loggable msg450418Loggable(String uri) {
      return new Loggable("450418", new Object[] { uri }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450419() {
      // A message with no values still gets an empty array, never null, like every other
      // no-argument method in this class.
      MessageLogger.log("450419", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450419";
   }

   public static Loggable msg450419Loggable() {
      return new Loggable("450419", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450420(String icpmPath, String jsonElemName) {
      MessageLogger.log("450420", new Object[] { icpmPath, jsonElemName }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450420";
   }

   public static Loggable msg450420Loggable(String icpmPath, String jsonElemName) {
      return new Loggable("450420", new Object[] { icpmPath, jsonElemName }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450421() {
      MessageLogger.log("450421", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450421";
   }

   public static Loggable msg450421Loggable() {
      return new Loggable("450421", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Every method that takes a Throwable puts it last in the array, after all string values. This
    * one logs fileName, host, port, url, then the exception.
    */
   public static String msg450422(String fileName, String host, String port, String url, Throwable exception) {
      MessageLogger.log("450422", new Object[] { fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450422";
   }

   public static Loggable msg450422Loggable(String fileName, String host, String port, String url,
         Throwable exception) {
      return new Loggable("450422", new Object[] { fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The order is uri, url, exception; both uri and url are plain strings, so their order is not
    * checked by the compiler.
    */
   public static String msg450423(String uri, String url, Throwable exception) {
      MessageLogger.log("450423", new Object[] { uri, url, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450423";
   }

   public static Loggable msg450423Loggable(String uri, String url, Throwable exception) {
      return new Loggable("450423", new Object[] { uri, url, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450424(String icpmPath, Throwable exception) {
      MessageLogger.log("450424", new Object[] { icpmPath, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450424";
   }

   public static Loggable msg450424Loggable(String icpmPath, Throwable exception) {
      return new Loggable("450424", new Object[] { icpmPath, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * cleanJsonContent is passed into the message as given; this method does no cleaning or
    * escaping of its own. Any length limit on it is the caller's concern.
    */
   public static String msg450425(String cleanJsonContent, String key, String value, Throwable exception) {
      MessageLogger.log("450425", new Object[] { cleanJsonContent, key, value, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450425";
   }

   public static Loggable msg450425Loggable(String cleanJsonContent, String key, String value, Throwable exception) {
      return new Loggable("450425", new Object[] { cleanJsonContent, key, value, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Both cleanDnsValue and dnsValue go into the message, with the cleaned value first.
    */
   public static String msg450426(String cleanDnsValue, String dnsValue, Throwable exception) {
      MessageLogger.log("450426", new Object[] { cleanDnsValue, dnsValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450426";
   }

   public static Loggable msg450426Loggable(String cleanDnsValue, String dnsValue, Throwable exception) {
      return new Loggable("450426", new Object[] { cleanDnsValue, dnsValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450427(String name, String value, Throwable exception) {
      MessageLogger.log("450427", new Object[] { name, value, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450427";
   }

   public static Loggable msg450427Loggable(String name, String value, Throwable exception) {
      return new Loggable("450427", new Object[] { name, value, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * nodeName, elemName, uri, exception; msg450456 has the same first two values with no uri.
    */
   public static String msg450428(String nodeName, String elemName, String uri, Throwable exception) {
      MessageLogger.log("450428", new Object[] { nodeName, elemName, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450428";
   }

   public static Loggable msg450428Loggable(String nodeName, String elemName, String uri, Throwable exception) {
      return new Loggable("450428", new Object[] { nodeName, elemName, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Six values, the largest array in the class. The order errPropName, errValue, url, icpmPath,
    * idString, exception follows the parameter list exactly, and the Loggable twin below uses the
    * same order.
    */
   public static String msg450436(String errPropName, String errValue, String url, String icpmPath, String idString,
         Throwable exception) {
      MessageLogger.log("450436", new Object[] { errPropName, errValue, url, icpmPath, idString, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450436";
   }

   public static Loggable msg450436Loggable(String errPropName, String errValue, String url, String icpmPath,
         String idString, Throwable exception) {
      return new Loggable("450436", new Object[] { errPropName, errValue, url, icpmPath, idString, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * url comes first here, unlike msg450423 where uri leads. Both are Strings, so a swapped call
    * still compiles.
    */
   public static String msg450437(String url, String errorMsg, String idString, String uri, Throwable exception) {
      MessageLogger.log("450437", new Object[] { url, errorMsg, idString, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450437";
   }

   public static Loggable msg450437Loggable(String url, String errorMsg, String idString, String uri,
         Throwable exception) {
      return new Loggable("450437", new Object[] { url, errorMsg, idString, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * This is the same value list as msg450422 with className added in front. The two IDs are
    * separate messages, so the shift of every later value by one position matters if text is
    * shared.
    */
   public static String msg450438(String className, String fileName, String host, String port, String url,
         Throwable exception) {
      MessageLogger.log("450438", new Object[] { className, fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450438";
   }

   public static Loggable msg450438Loggable(String className, String fileName, String host, String port, String url,
         Throwable exception) {
      return new Loggable("450438", new Object[] { className, fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs the whole cleanDefaultManifestJson string as one value, unchanged.
    */
   public static String msg450439(String cleanDefaultManifestJson) {
      MessageLogger.log("450439", new Object[] { cleanDefaultManifestJson }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450439";
   }

   public static Loggable msg450439Loggable(String cleanDefaultManifestJson) {
      return new Loggable("450439", new Object[] { cleanDefaultManifestJson }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The only value is the Throwable itself; the message carries no string values.
    */
   public static String msg450440(Throwable exception) {
      MessageLogger.log("450440", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450440";
   }

   public static Loggable msg450440Loggable(Throwable exception) {
      return new Loggable("450440", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450441() {
      MessageLogger.log("450441", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450441";
   }

   public static Loggable msg450441Loggable() {
      return new Loggable("450441", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450442() {
      MessageLogger.log("450442", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450442";
   }

   public static Loggable msg450442Loggable() {
      return new Loggable("450442", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450443 and 450449 share paramName and paramValue in that order; 450449 adds a Throwable at
    * the end.
    */
   public static String msg450443(String paramName, String paramValue) {
      MessageLogger.log("450443", new Object[] { paramName, paramValue }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450443";
   }

   public static Loggable msg450443Loggable(String paramName, String paramValue) {
      return new Loggable("450443", new Object[] { paramName, paramValue }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450444(String appKey, Throwable exception) {
      MessageLogger.log("450444", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450444";
   }

   public static Loggable msg450444Loggable(String appKey, Throwable exception) {
      return new Loggable("450444", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The order is moduleType, oldAppName, exception, whereas msg450446 puts appKey before
    * moduleType. Callers should not assume a common position for moduleType across messages.
    */
   public static String msg450445(String moduleType, String oldAppName, Throwable exception) {
      MessageLogger.log("450445", new Object[] { moduleType, oldAppName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450445";
   }

   public static Loggable msg450445Loggable(String moduleType, String oldAppName, Throwable exception) {
      return new Loggable("450445", new Object[] { moduleType, oldAppName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * appKey comes first and moduleType second, the reverse of the order a caller might carry over
    * from msg450445.
    */
   public static String msg450446(String appKey, String moduleType, Throwable exception) {
      MessageLogger.log("450446", new Object[] { appKey, moduleType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450446";
   }

   public static Loggable msg450446Loggable(String appKey, String moduleType, Throwable exception) {
      return new Loggable("450446", new Object[] { appKey, moduleType, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450447() {
      MessageLogger.log("450447", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450447";
   }

   public static Loggable msg450447Loggable() {
      return new Loggable("450447", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * appKey is first here, as in msg450444, msg450450, msg450464, msg450465 and msg450479.
    */
   public static String msg450448(String appKey, String icpmValue, Throwable exception) {
      MessageLogger.log("450448", new Object[] { appKey, icpmValue, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450448";
   }

   public static Loggable msg450448Loggable(String appKey, String icpmValue, Throwable exception) {
      return new Loggable("450448", new Object[] { appKey, icpmValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450449(String paramName, String paramValue, Throwable exception) {
      MessageLogger.log("450449", new Object[] { paramName, paramValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450449";
   }

   public static Loggable msg450449Loggable(String paramName, String paramValue, Throwable exception) {
      return new Loggable("450449", new Object[] { paramName, paramValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450450(String appKey) {
      MessageLogger.log("450450", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450450";
   }

   public static Loggable msg450450Loggable(String appKey) {
      return new Loggable("450450", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450451() {
      MessageLogger.log("450451", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450451";
   }

   public static Loggable msg450451Loggable() {
      return new Loggable("450451", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450452(String className, String targetName) {
      MessageLogger.log("450452", new Object[] { className, targetName }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450452";
   }

   public static Loggable msg450452Loggable(String className, String targetName) {
      return new Loggable("450452", new Object[] { className, targetName }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450453(String errorStatus, String url, Throwable exception) {
      MessageLogger.log("450453", new Object[] { errorStatus, url, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450453";
   }

   public static Loggable msg450453Loggable(String errorStatus, String url, Throwable exception) {
      return new Loggable("450453", new Object[] { errorStatus, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450454 and 450455 take the same parameters in the same order, uri, nodeName, exception. A
    * call chooses between them only by method name, and the compiler cannot catch a mix-up.
    */
   public static String msg450454(String uri, String nodeName, Throwable exception) {
      MessageLogger.log("450454", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450454";
   }

   public static Loggable msg450454Loggable(String uri, String nodeName, Throwable exception) {
      return new Loggable("450454", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Same argument shape as msg450454; only the ID differs.
    */
   public static String msg450455(String uri, String nodeName, Throwable exception) {
      MessageLogger.log("450455", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450455";
   }

   public static Loggable msg450455Loggable(String uri, String nodeName, Throwable exception) {
      return new Loggable("450455", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450456(String nodeName, String elementName, Throwable exception) {
      MessageLogger.log("450456", new Object[] { nodeName, elementName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450456";
   }

   public static Loggable msg450456Loggable(String nodeName, String elementName, Throwable exception) {
      return new Loggable("450456", new Object[] { nodeName, elementName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450457, 450467 and 450469 all take targetName and a Throwable in that order. They are
    * distinct messages that differ only by ID.
    */
   public static String msg450457(String targetName, Throwable exception) {
      MessageLogger.log("450457", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450457";
   }

   public static Loggable msg450457Loggable(String targetName, Throwable exception) {
      return new Loggable("450457", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * exceptionType is a separate String beside the Throwable, not derived from it here. Both
    * values are logged, so the caller must keep them consistent.
    */
   public static String msg450458(String exceptionType, Throwable exception) {
      MessageLogger.log("450458", new Object[] { exceptionType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450458";
   }

   public static Loggable msg450458Loggable(String exceptionType, Throwable exception) {
      return new Loggable("450458", new Object[] { exceptionType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450459(Throwable exception) {
      MessageLogger.log("450459", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450459";
   }

   public static Loggable msg450459Loggable(Throwable exception) {
      return new Loggable("450459", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450460() {
      MessageLogger.log("450460", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450460";
   }

   public static Loggable msg450460Loggable() {
      return new Loggable("450460", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The order is depName, source, exception. msg450466 also starts with depName but takes depType
    * second.
    */
   public static String msg450461(String depName, String source, Throwable exception) {
      MessageLogger.log("450461", new Object[] { depName, source, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450461";
   }

   public static Loggable msg450461Loggable(String depName, String source, Throwable exception) {
      return new Loggable("450461", new Object[] { depName, source, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450462(String id, String type, Throwable exception) {
      MessageLogger.log("450462", new Object[] { id, type, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450462";
   }

   public static Loggable msg450462Loggable(String id, String type, Throwable exception) {
      return new Loggable("450462", new Object[] { id, type, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * depType comes first here, while msg450466 puts depType second. Keep track of which message is
    * called when passing these values.
    */
   public static String msg450463(String depType, String depProps, Throwable exception) {
      MessageLogger.log("450463", new Object[] { depType, depProps, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450463";
   }

   public static Loggable msg450463Loggable(String depType, String depProps, Throwable exception) {
      return new Loggable("450463", new Object[] { depType, depProps, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450464(String appKey) {
      MessageLogger.log("450464", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450464";
   }

   public static Loggable msg450464Loggable(String appKey) {
      return new Loggable("450464", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450465(String appKey, Throwable exception) {
      MessageLogger.log("450465", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450465";
   }

   public static Loggable msg450465Loggable(String appKey, Throwable exception) {
      return new Loggable("450465", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450466(String depName, String depType, Throwable exception) {
      MessageLogger.log("450466", new Object[] { depName, depType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450466";
   }

   public static Loggable msg450466Loggable(String depName, String depType, Throwable exception) {
      return new Loggable("450466", new Object[] { depName, depType, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450467(String targetName, Throwable exception) {
      MessageLogger.log("450467", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450467";
   }

   public static Loggable msg450467Loggable(String targetName, Throwable exception) {
      return new Loggable("450467", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450468(String key, Throwable exception) {
      MessageLogger.log("450468", new Object[] { key, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450468";
   }

   public static Loggable msg450468Loggable(String key, Throwable exception) {
      return new Loggable("450468", new Object[] { key, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450469(String targetName, Throwable exception) {
      MessageLogger.log("450469", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450469";
   }

   public static Loggable msg450469Loggable(String targetName, Throwable exception) {
      return new Loggable("450469", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450470() {
      MessageLogger.log("450470", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450470";
   }

   public static Loggable msg450470Loggable() {
      return new Loggable("450470", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450471() {
      MessageLogger.log("450471", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450471";
   }

   public static Loggable msg450471Loggable() {
      return new Loggable("450471", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Five values. The order is exceptionType, appKey, ext, depName, exception, and exceptionType
    * is again supplied by the caller rather than taken from the Throwable.
    */
   public static String msg450472(String exceptionType, String appKey, String ext, String depName, Throwable exception) {
      MessageLogger.log("450472", new Object[] { exceptionType, appKey, ext, depName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450472";
   }

   public static Loggable msg450472Loggable(String exceptionType, String appKey, String ext, String depName,
         Throwable exception) {
      return new Loggable("450472", new Object[] { exceptionType, appKey, ext, depName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Shares its first two values with msg450472. newName comes before oldName in the array, and
    * swapping the two String parameters would reverse them in the message without any compile
    * error.
    */
   public static String msg450473(String exceptionType, String appKey, String newName, String oldName,
         Throwable exception) {
      MessageLogger.log("450473", new Object[] { exceptionType, appKey, newName, oldName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450473";
   }

   public static Loggable msg450473Loggable(String exceptionType, String appKey, String newName, String oldName,
         Throwable exception) {
      return new Loggable("450473", new Object[] { exceptionType, appKey, newName, oldName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Three strings and no Throwable. The order is key, systemVersion, serverVersion.
    */
   public static String msg450474(String key, String systemVersion, String serverVersion) {
      MessageLogger.log("450474", new Object[] { key, systemVersion, serverVersion },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450474";
   }

   public static Loggable msg450474Loggable(String key, String systemVersion, String serverVersion) {
      return new Loggable("450474", new Object[] { key, systemVersion, serverVersion },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450475 and 450476 both take description and a Throwable in that order; only the ID tells them
    * apart.
    */
   public static String msg450475(String description, Throwable exception) {
      MessageLogger.log("450475", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450475";
   }

   public static Loggable msg450475Loggable(String description, Throwable exception) {
      return new Loggable("450475", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450476(String description, Throwable exception) {
      MessageLogger.log("450476", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450476";
   }

   public static Loggable msg450476Loggable(String description, Throwable exception) {
      return new Loggable("450476", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450478() {
      MessageLogger.log("450478", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450478";
   }

   public static Loggable msg450478Loggable() {
      return new Loggable("450478", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450479(String appKey) {
      MessageLogger.log("450479", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450479";
   }

   public static Loggable msg450479Loggable(String appKey) {
      return new Loggable("450479", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * artifactFile is first here too, matching msg450483, followed by the Throwable.
    */
   public static String msg450480(String artifactFile, Throwable exception) {
      MessageLogger.log("450480", new Object[] { artifactFile, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450480";
   }

   public static Loggable msg450480Loggable(String artifactFile, Throwable exception) {
      return new Loggable("450480", new Object[] { artifactFile, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450481() {
      MessageLogger.log("450481", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450481";
   }

   public static Loggable msg450481Loggable() {
      return new Loggable("450481", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450482() {
      MessageLogger.log("450482", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450482";
   }

   public static Loggable msg450482Loggable() {
      return new Loggable("450482", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Two strings and no Throwable. The order is artifactFile, systemWarPath.
    */
   public static String msg450483(String artifactFile, String systemWarPath) {
      MessageLogger.log("450483", new Object[] { artifactFile, systemWarPath }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450483";
   }

}
