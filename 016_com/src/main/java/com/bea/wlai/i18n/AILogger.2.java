package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every method pairs a message id with its positional arguments and the localizer class name. The
 * id literal appears twice in each logging method and again in its Loggable twin, so all copies
 * must change together, because nothing here checks that they agree.
 */
public class AILogger {

  /**
   * Logs message 450129 with no arguments and returns the id, not the rendered message text.
   */
  public static String msg450129() {
    // The localizer is named by a string, so renaming or moving that class is not caught at
    // compile time. It fails only when a message is looked up at run time.
    MessageLogger.log("450129", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    // Returning the id lets one call both write the log entry and give the caller a value to pass
    // on.
    return "450129";
  }

  /**
   * Builds the same message as msg450129 but does not log it, so whoever holds the Loggable
   * decides whether and when it is written. Each call creates a new Loggable.
   */
  public static Loggable msg450129Loggable() {
    return new Loggable("450129", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * text goes into the array exactly as given. A null is stored as null, with no check or
   * substitution here.
   */
  public static String msg450130(String text) {
    MessageLogger.log("450130", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450130";
  }

  /**
   * This must list the same arguments in the same order as msg450130, or the logged form and the
   * deferred form of message 450130 would differ.
   */
  public static Loggable msg450130Loggable(String text) {
    return new Loggable("450130", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450131(String text) {
    MessageLogger.log("450131", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450131";
  }

  public static Loggable msg450131Loggable(String text) {
    return new Loggable("450131", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The array order is the order the localizer receives the arguments. In every method of this
   * class that takes a Throwable, it is the last element.
   */
  public static String msg450132(String text, String text2, Throwable cause) {
    // Swapping text and text2 here would still compile and still log, but each value would land in
    // the other's place in the message.
    MessageLogger.log("450132", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450132";
  }

  /**
   * Keep this array identical to the one in msg450132, since both describe message 450132.
   */
  public static Loggable msg450132Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450132", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450133(String text) {
    MessageLogger.log("450133", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450133";
  }

  public static Loggable msg450133Loggable(String text) {
    return new Loggable("450133", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450134(String text) {
    MessageLogger.log("450134", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450134";
  }

  public static Loggable msg450134Loggable(String text) {
    return new Loggable("450134", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The cause is carried inside the argument array, not passed as a separate parameter. It reaches
   * the log only through the slot the localizer assigns to that position.
   */
  public static String msg450135(String text, Throwable cause) {
    MessageLogger.log("450135", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450135";
  }

  public static Loggable msg450135Loggable(String text, Throwable cause) {
    return new Loggable("450135", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Two-text messages have no Throwable. Adding one would lengthen the array the localizer
   * receives for this id.
   */
  public static String msg450136(String text, String text2) {
    MessageLogger.log("450136", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450136";
  }

  public static Loggable msg450136Loggable(String text, String text2) {
    return new Loggable("450136", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450137(String text, String text2, Throwable cause) {
    MessageLogger.log("450137", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450137";
  }

  public static Loggable msg450137Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450137", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450138(String text, String text2, Throwable cause) {
    MessageLogger.log("450138", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450138";
  }

  public static Loggable msg450138Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450138", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * When the only argument is a Throwable, it sits at index 0 of the array.
   */
  public static String msg450140(Throwable cause) {
    MessageLogger.log("450140", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450140";
  }

  public static Loggable msg450140Loggable(Throwable cause) {
    return new Loggable("450140", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * A message with no arguments is given an empty array, never null.
   */
  public static String msg450141() {
    MessageLogger.log("450141", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450141";
  }

  public static Loggable msg450141Loggable() {
    return new Loggable("450141", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450142(Throwable cause) {
    MessageLogger.log("450142", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450142";
  }

  public static Loggable msg450142Loggable(Throwable cause) {
    return new Loggable("450142", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450143(String text) {
    MessageLogger.log("450143", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450143";
  }

  public static Loggable msg450143Loggable(String text) {
    return new Loggable("450143", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450144(String text, Throwable cause) {
    MessageLogger.log("450144", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450144";
  }

  public static Loggable msg450144Loggable(String text, Throwable cause) {
    return new Loggable("450144", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450145(String text, Throwable cause) {
    MessageLogger.log("450145", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450145";
  }

  public static Loggable msg450145Loggable(String text, Throwable cause) {
    return new Loggable("450145", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450146(String text, Throwable cause) {
    MessageLogger.log("450146", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450146";
  }

  public static Loggable msg450146Loggable(String text, Throwable cause) {
    return new Loggable("450146", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450147(String text, Throwable cause) {
    MessageLogger.log("450147", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450147";
  }

  public static Loggable msg450147Loggable(String text, Throwable cause) {
    return new Loggable("450147", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450148(String text) {
    MessageLogger.log("450148", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450148";
  }

  public static Loggable msg450148Loggable(String text) {
    return new Loggable("450148", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450149(String text, Throwable cause) {
    MessageLogger.log("450149", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450149";
  }

  public static Loggable msg450149Loggable(String text, Throwable cause) {
    return new Loggable("450149", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450150(String text) {
    MessageLogger.log("450150", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450150";
  }

  public static Loggable msg450150Loggable(String text) {
    return new Loggable("450150", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450151(String text, String text2) {
    MessageLogger.log("450151", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450151";
  }

  public static Loggable msg450151Loggable(String text, String text2) {
    return new Loggable("450151", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450152(String text, Throwable cause) {
    MessageLogger.log("450152", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450152";
  }

  public static Loggable msg450152Loggable(String text, Throwable cause) {
    return new Loggable("450152", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450153(String text, String text2, Throwable cause) {
    MessageLogger.log("450153", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450153";
  }

  public static Loggable msg450153Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450153", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450154(String text, Throwable cause) {
    MessageLogger.log("450154", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450154";
  }

  public static Loggable msg450154Loggable(String text, Throwable cause) {
    return new Loggable("450154", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450155(String text, String text2, Throwable cause) {
    MessageLogger.log("450155", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450155";
  }

  public static Loggable msg450155Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450155", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450156(String text, String text2, Throwable cause) {
    MessageLogger.log("450156", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450156";
  }

  public static Loggable msg450156Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450156", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The logging method and the Loggable method for an id take the same parameter list, so a caller
   * can switch between logging now and deferring without reshaping arguments.
   */
  public static String msg450157(Throwable cause) {
    MessageLogger.log("450157", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450157";
  }

  public static Loggable msg450157Loggable(Throwable cause) {
    return new Loggable("450157", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450158(String text) {
    MessageLogger.log("450158", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450158";
  }

  public static Loggable msg450158Loggable(String text) {
    return new Loggable("450158", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450159(Throwable cause) {
    MessageLogger.log("450159", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450159";
  }

  public static Loggable msg450159Loggable(Throwable cause) {
    return new Loggable("450159", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450160() {
    MessageLogger.log("450160", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450160";
  }

  public static Loggable msg450160Loggable() {
    return new Loggable("450160", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450161() {
    MessageLogger.log("450161", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450161";
  }

  public static Loggable msg450161Loggable() {
    return new Loggable("450161", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450162(String text, Throwable cause) {
    MessageLogger.log("450162", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450162";
  }

  public static Loggable msg450162Loggable(String text, Throwable cause) {
    return new Loggable("450162", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450163(String text, Throwable cause) {
    MessageLogger.log("450163", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450163";
  }

  public static Loggable msg450163Loggable(String text, Throwable cause) {
    return new Loggable("450163", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450164(String text, Throwable cause) {
    MessageLogger.log("450164", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450164";
  }

  public static Loggable msg450164Loggable(String text, Throwable cause) {
    return new Loggable("450164", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450165(String text) {
    MessageLogger.log("450165", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450165";
  }

  public static Loggable msg450165Loggable(String text) {
    return new Loggable("450165", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450166(String text, Throwable cause) {
    MessageLogger.log("450166", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450166";
  }

  public static Loggable msg450166Loggable(String text, Throwable cause) {
    return new Loggable("450166", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450167() {
    MessageLogger.log("450167", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450167";
  }

  public static Loggable msg450167Loggable() {
    return new Loggable("450167", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450168(String text, Throwable cause) {
    MessageLogger.log("450168", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450168";
  }

  public static Loggable msg450168Loggable(String text, Throwable cause) {
    return new Loggable("450168", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450169(Throwable cause) {
    MessageLogger.log("450169", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450169";
  }

  public static Loggable msg450169Loggable(Throwable cause) {
    return new Loggable("450169", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450170(Throwable cause) {
    MessageLogger.log("450170", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450170";
  }

  public static Loggable msg450170Loggable(Throwable cause) {
    return new Loggable("450170", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450171(Throwable cause) {
    MessageLogger.log("450171", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450171";
  }

  public static Loggable msg450171Loggable(Throwable cause) {
    return new Loggable("450171", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450172(Throwable cause) {
    MessageLogger.log("450172", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450172";
  }

  public static Loggable msg450172Loggable(Throwable cause) {
    return new Loggable("450172", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450173(String text, Throwable cause) {
    MessageLogger.log("450173", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450173";
  }

  public static Loggable msg450173Loggable(String text, Throwable cause) {
    return new Loggable("450173", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450174(String text, String text2, Throwable cause) {
    MessageLogger.log("450174", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450174";
  }

  public static Loggable msg450174Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450174", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450175(String text, String text2, Throwable cause) {
    MessageLogger.log("450175", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450175";
  }

  public static Loggable msg450175Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450175", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Ids are strings compared as written. For example, "450177" and 450177 are different keys, so
   * the quotes must stay.
   */
  public static String msg450177(String text, String text2) {
    MessageLogger.log("450177", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450177";
  }

  public static Loggable msg450177Loggable(String text, String text2) {
    return new Loggable("450177", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450178(String text, String text2) {
    MessageLogger.log("450178", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450178";
  }

  public static Loggable msg450178Loggable(String text, String text2) {
    return new Loggable("450178", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450179(String text, String text2) {
    MessageLogger.log("450179", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450179";
  }

  public static Loggable msg450179Loggable(String text, String text2) {
    return new Loggable("450179", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450180(String text, String text2) {
    MessageLogger.log("450180", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450180";
  }

  public static Loggable msg450180Loggable(String text, String text2) {
    return new Loggable("450180", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450181(String text, String text2, Throwable cause) {
    MessageLogger.log("450181", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450181";
  }

  public static Loggable msg450181Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450181", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450182(String text, String text2, Throwable cause) {
    MessageLogger.log("450182", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450182";
  }

  public static Loggable msg450182Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450182", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450183(String text, Throwable cause) {
    MessageLogger.log("450183", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450183";
  }

  public static Loggable msg450183Loggable(String text, Throwable cause) {
    return new Loggable("450183", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450184(String text, String text2) {
    MessageLogger.log("450184", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450184";
  }

  public static Loggable msg450184Loggable(String text, String text2) {
    return new Loggable("450184", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450185(String text, Throwable cause) {
    MessageLogger.log("450185", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450185";
  }

  public static Loggable msg450185Loggable(String text, Throwable cause) {
    return new Loggable("450185", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450186(String text, Throwable cause) {
    MessageLogger.log("450186", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450186";
  }

  public static Loggable msg450186Loggable(String text, Throwable cause) {
    return new Loggable("450186", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450187(String text, Throwable cause) {
    MessageLogger.log("450187", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450187";
  }

  public static Loggable msg450187Loggable(String text, Throwable cause) {
    return new Loggable("450187", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450188(String text, Throwable cause) {
    MessageLogger.log("450188", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450188";
  }

  public static Loggable msg450188Loggable(String text, Throwable cause) {
    return new Loggable("450188", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450189(String text, Throwable cause) {
    MessageLogger.log("450189", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450189";
  }

  public static Loggable msg450189Loggable(String text, Throwable cause) {
    return new Loggable("450189", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450190(String text, String text2, Throwable cause) {
    MessageLogger.log("450190", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450190";
  }

  public static Loggable msg450190Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450190", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Logs message 450191 with both texts and the cause. Each call builds a fresh array, so
   * arguments from one call never leak into another.
   */
  public static String msg450191(String text, String text2, Throwable cause) {
    MessageLogger.log("450191", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450191";
  }

}
