package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Message catalog for the "450" range. Each id comes in two forms. msgNNN logs at once through
 * MessageLogger and returns the id. msgNNNLoggable only builds a Loggable, which the caller can
 * log or hand on later. Both forms send the same id, the same argument array and the same
 * localizer class name. Editing the id or the localizer string in one form only makes the pair
 * resolve to different catalog entries.
 */
public class AILogger {
   /**
    * Builds the 450260 message with no arguments and does not log it. The caller decides whether
    * and when it reaches the log.
    */
   public static Loggable msg450260Loggable() {
      // An empty array, not null, marks a message with no arguments. The same convention holds for
      // every no-argument method in this class.
      Object[] args = new Object[0];
      // The id string is the lookup key into the localizer named by the third argument, so it must
      // match an entry there exactly.
      return new Loggable("450260", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs 450261 now, with the throwable as its only argument, and returns the id so the caller
    * can quote or compare it.
    */
   public static String msg450261(Throwable arg0) {
      // The throwable is stored in the array as is. Nothing here checks for null, so a null
      // argument travels to the logger unchanged.
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450261", arg, "com.bea.wlai.l10n.AILogLocalizer");
      // The return value is always the same id that was just logged, never a formatted message
      // text.
      return "450261";
   }

   /**
    * Same id and argument layout as msg450261, but nothing is logged until the caller uses the
    * returned Loggable.
    */
   public static Loggable msg450261Loggable(Throwable arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450261", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * No-argument messages from here on follow one shape: an empty array, one log call, and the id
    * returned.
    */
   public static String msg450262() {
      Object[] arg = new Object[0];
      MessageLogger.log("450262", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450262";
   }

   public static Loggable msg450262Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450262", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450263() {
      Object[] arg = new Object[0];
      MessageLogger.log("450263", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450263";
   }

   public static Loggable msg450263Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450263", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450264() {
      Object[] arg = new Object[0];
      MessageLogger.log("450264", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450264";
   }

   public static Loggable msg450264Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450264", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450265() {
      Object[] arg = new Object[0];
      MessageLogger.log("450265", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450265";
   }

   public static Loggable msg450265Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450265", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450266() {
      Object[] arg = new Object[0];
      MessageLogger.log("450266", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450266";
   }

   public static Loggable msg450266Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450266", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450267() {
      Object[] arg = new Object[0];
      MessageLogger.log("450267", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450267";
   }

   public static Loggable msg450267Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450267", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450268() {
      Object[] arg = new Object[0];
      MessageLogger.log("450268", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450268";
   }

   public static Loggable msg450268Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450268", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450269() {
      Object[] arg = new Object[0];
      MessageLogger.log("450269", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450269";
   }

   public static Loggable msg450269Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450269", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450270() {
      Object[] arg = new Object[0];
      MessageLogger.log("450270", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450270";
   }

   public static Loggable msg450270Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450270", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450271() {
      Object[] arg = new Object[0];
      MessageLogger.log("450271", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450271";
   }

   public static Loggable msg450271Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450271", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450272() {
      Object[] arg = new Object[0];
      MessageLogger.log("450272", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450272";
   }

   public static Loggable msg450272Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450272", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450273() {
      Object[] arg = new Object[0];
      MessageLogger.log("450273", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450273";
   }

   public static Loggable msg450273Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450273", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The arguments go into the array in parameter order, arg0 first. Swapping the parameters at a
    * call site swaps which value fills which position in the message.
    */
   public static String msg450274(String arg0, String arg1) {
      // The array length has to match the number of parameters the catalog entry expects. For
      // 450274 that is two, [arg0, arg1].
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450274", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450274";
   }

   public static Loggable msg450274Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450274", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450275(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450275", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450275";
   }

   public static Loggable msg450275Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450275", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450276() {
      Object[] arg = new Object[0];
      MessageLogger.log("450276", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450276";
   }

   public static Loggable msg450276Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450276", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * One String argument, wrapped as a one-element array, for example ["x"] for arg0 = "x".
    */
   public static String msg450277(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450277", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450277";
   }

   public static Loggable msg450277Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450277", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450278(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450278", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450278";
   }

   public static Loggable msg450278Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450278", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450279(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450279", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450279";
   }

   public static Loggable msg450279Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450279", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450280(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450280", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450280";
   }

   public static Loggable msg450280Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450280", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450281(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450281", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450281";
   }

   public static Loggable msg450281Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450281", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450282(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450282", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450282";
   }

   public static Loggable msg450282Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450282", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450283(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450283", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450283";
   }

   public static Loggable msg450283Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450283", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450284() {
      Object[] arg = new Object[0];
      MessageLogger.log("450284", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450284";
   }

   public static Loggable msg450284Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450284", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Two-String messages keep the same positional layout, so 450285 and 450286 put arg0 at index 0
    * and arg1 at index 1.
    */
   public static String msg450285(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450285", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450285";
   }

   public static Loggable msg450285Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450285", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450286(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450286", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450286";
   }

   public static Loggable msg450286Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450286", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450287() {
      Object[] arg = new Object[0];
      MessageLogger.log("450287", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450287";
   }

   public static Loggable msg450287Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450287", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Three-String message. The array is [arg0, arg1, arg2] in that fixed order, so a call with
    * ("a", "b", "c") sends exactly ["a", "b", "c"].
    */
   public static String msg450288(String arg0, String arg1, String arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450288", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450288";
   }

   public static Loggable msg450288Loggable(String arg0, String arg1, String arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450288", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450289(String arg0, String arg1, String arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450289", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450289";
   }

   public static Loggable msg450289Loggable(String arg0, String arg1, String arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450289", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450290() {
      Object[] arg = new Object[0];
      MessageLogger.log("450290", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450290";
   }

   public static Loggable msg450290Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450290", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450291() {
      Object[] arg = new Object[0];
      MessageLogger.log("450291", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450291";
   }

   public static Loggable msg450291Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450291", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450292(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450292", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450292";
   }

   public static Loggable msg450292Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450292", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450293(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450293", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450293";
   }

   public static Loggable msg450293Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450293", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450294(String arg0, String arg1, String arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450294", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450294";
   }

   public static Loggable msg450294Loggable(String arg0, String arg1, String arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450294", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Mixed signature. In every method here that takes a throwable, the throwable is the last
    * parameter and so the last array element, after all String values.
    */
   public static String msg450295(String arg0, Throwable arg1) {
      // For 450295 the array is [text, throwable]. Putting the throwable first would move it into
      // the position meant for the text.
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450295", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450295";
   }

   public static Loggable msg450295Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450295", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450296(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450296", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450296";
   }

   public static Loggable msg450296Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450296", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450297() {
      Object[] arg = new Object[0];
      MessageLogger.log("450297", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450297";
   }

   public static Loggable msg450297Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450297", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450298() {
      Object[] arg = new Object[0];
      MessageLogger.log("450298", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450298";
   }

   public static Loggable msg450298Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450298", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450299() {
      Object[] arg = new Object[0];
      MessageLogger.log("450299", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450299";
   }

   public static Loggable msg450299Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450299", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450300(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450300", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450300";
   }

   public static Loggable msg450300Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450300", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450301() {
      Object[] arg = new Object[0];
      MessageLogger.log("450301", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450301";
   }

   public static Loggable msg450301Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450301", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450302(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450302", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450302";
   }

   public static Loggable msg450302Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450302", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The throwable again sits last, at index 2, after the two Strings.
    */
   public static String msg450303(String arg0, String arg1, Throwable arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450303", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450303";
   }

   public static Loggable msg450303Loggable(String arg0, String arg1, Throwable arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450303", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450304(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450304", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450304";
   }

   public static Loggable msg450304Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450304", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450305() {
      Object[] arg = new Object[0];
      MessageLogger.log("450305", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450305";
   }

   public static Loggable msg450305Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450305", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450306() {
      Object[] arg = new Object[0];
      MessageLogger.log("450306", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450306";
   }

   public static Loggable msg450306Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450306", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * This message uses the same String-then-throwable layout as 450295. The ids in this part of
    * the class run from 450339 on.
    */
   public static String msg450339(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450339", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450339";
   }

   public static Loggable msg450339Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450339", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450340(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450340", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450340";
   }

   public static Loggable msg450340Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450340", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450341() {
      Object[] arg = new Object[0];
      MessageLogger.log("450341", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450341";
   }

   public static Loggable msg450341Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450341", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Two Strings and a throwable. The layout is [arg0, arg1, arg2] with the throwable at index 2.
    */
   public static String msg450342(String arg0, String arg1, Throwable arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450342", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450342";
   }

   public static Loggable msg450342Loggable(String arg0, String arg1, Throwable arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450342", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * This is the widest signature in the class: three Strings and a throwable, giving a
    * four-element array with the throwable at index 3.
    */
   public static String msg450343(String arg0, String arg1, String arg2, Throwable arg3) {
      // The array length is four here. A matching catalog entry has to use positions 0 to 3 for
      // these values.
      Object[] arg = new Object[]{arg0, arg1, arg2, arg3};
      MessageLogger.log("450343", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450343";
   }

   /**
    * Same four-element layout as msg450343, so the logged and deferred forms stay interchangeable.
    */
   public static Loggable msg450343Loggable(String arg0, String arg1, String arg2, Throwable arg3) {
      Object[] args = new Object[]{arg0, arg1, arg2, arg3};
      return new Loggable("450343", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450344(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450344", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450344";
   }

   public static Loggable msg450344Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450344", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * String plus throwable, stored as [arg0, arg1] with the throwable last.
    */
   public static String msg450345(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450345", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450345";
   }

   public static Loggable msg450345Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450345", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450346(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450346", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450346";
   }

   public static Loggable msg450346Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450346", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450347(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450347", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450347";
   }

   public static Loggable msg450347Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450347", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450348(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450348", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450348";
   }

   public static Loggable msg450348Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450348", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450349(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450349", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450349";
   }

   public static Loggable msg450349Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450349", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450350() {
      Object[] arg = new Object[0];
      MessageLogger.log("450350", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450350";
   }

   public static Loggable msg450350Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450350", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450351() {
      Object[] arg = new Object[0];
      MessageLogger.log("450351", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450351";
   }

   public static Loggable msg450351Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450351", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Single-String message. Passing null stores null at index 0; the method itself does not reject
    * it.
    */
   public static String msg450352(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450352", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450352";
   }

   public static Loggable msg450352Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450352", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450353(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450353", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450353";
   }

   public static Loggable msg450353Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450353", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450354() {
      Object[] arg = new Object[0];
      MessageLogger.log("450354", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450354";
   }

   public static Loggable msg450354Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450354", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * String plus throwable again. The id, the array and the localizer name must stay identical to
    * those in msg450355Loggable.
    */
   public static String msg450355(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450355", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450355";
   }

   public static Loggable msg450355Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450355", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs 450356 immediately with two Strings and a throwable, and returns the id.
    */
   public static String msg450356(String arg0, String arg1, Throwable arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450356", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450356";
   }
}
