package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Static entry points for the messages of one catalog. Each message id has a pair of methods.
 * msgNNNNNN logs at once through MessageLogger. msgNNNNNNLoggable only builds a Loggable and
 * writes nothing. Both members of a pair must pass the same id string, the same localizer class
 * name and the same argument order, or the deferred Loggable will not match what the direct call
 * logs.
 */
public class AILogger {

  public static String msg450845(String arg0, String arg1, String arg2 ) {

	  // The id string and "com.bea.wlai.l10n.AILogLocalizer" together select the text to log.
	  // Renaming either here, without the matching localizer entry, breaks the lookup for this
	  // message. The array is positional, so arg0 must stay first, arg1 second, and so on.
	  MessageLogger.log( "450845", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  // Returns the message id, not the formatted text. Callers get the same constant whatever the
	  // arguments were.
	  return "450845";
  }

  /**
   * Unlike msg450845, this writes nothing when called. The caller decides when, or whether, the
   * returned Loggable is logged. The arguments are fixed into it now, so later changes to the
   * caller's variables are not seen.
   */
  public static Loggable msg450845Loggable(String arg0, String arg1, String arg2 ) {

	  // Keep this array identical to the one in msg450845, with the same order and count. Then a
	  // deferred Loggable renders the same message as the immediate call.
	  return new Loggable( "450845", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450846(String arg0, String arg1 ) {

	  MessageLogger.log( "450846", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450846";
  }

  public static Loggable msg450846Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450846", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450847(String arg0, String arg1, String arg2 ) {

	  MessageLogger.log( "450847", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450847";
  }

  public static Loggable msg450847Loggable(String arg0, String arg1, String arg2 ) {

	  return new Loggable( "450847", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450848(String arg0, String arg1 ) {

	  MessageLogger.log( "450848", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450848";
  }

  public static Loggable msg450848Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450848", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The Throwable travels in the same Object array as the strings and takes the slot its parameter
   * position gives it, here index 1. Moving it changes which position the localized text sees it
   * in.
   */
  public static String msg450849(String arg0, Throwable arg1) {

	  MessageLogger.log( "450849", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450849";
  }

  public static Loggable msg450849Loggable(String arg0, Throwable arg1) {

	  return new Loggable( "450849", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450850(String arg0 ) {

	  MessageLogger.log( "450850", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450850";
  }

  public static Loggable msg450850Loggable(String arg0 ) {

	  return new Loggable( "450850", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Takes primitives, unlike the other methods. The argument slots are arg0 String, arg1 char,
   * arg2 String and arg3 int.
   */
  public static String msg450851(String arg0, char arg1, String arg2, int arg3) {

	  // An Object array cannot hold a char or an int directly, so each is wrapped in Character and
	  // Integer before being stored. The explicit (Object) casts change nothing at run time; the
	  // array is Object[] either way. For example, arg1 'x' and arg3 42 end up as a Character and
	  // an Integer at indexes 1 and 3.
	  MessageLogger.log( "450851", new Object[]{ arg0, ((Object)new Character( arg1 )), arg2, ((Object)new Integer( arg3 )) }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450851";
  }

  public static Loggable msg450851Loggable(String arg0, char arg1, String arg2, int arg3) {

	  // Wraps the primitives exactly as msg450851 does. Changing the wrapping in only one of the
	  // two would make the deferred message differ from the direct one.
	  return new Loggable( "450851", new Object[]{ arg0, ((Object)new Character( arg1 )), arg2, ((Object)new Integer( arg3 )) }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450852(String arg0, String arg1 ) {

	  MessageLogger.log( "450852", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450852";
  }

  public static Loggable msg450852Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450852", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450853(String arg0, String arg1, String arg2, String arg3 ) {

	  MessageLogger.log( "450853", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450853";
  }

  public static Loggable msg450853Loggable(String arg0, String arg1, String arg2, String arg3 ) {

	  return new Loggable( "450853", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450854(String arg0, String arg1 ) {

	  MessageLogger.log( "450854", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450854";
  }

  public static Loggable msg450854Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450854", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450855(String arg0 ) {

	  MessageLogger.log( "450855", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450855";
  }

  public static Loggable msg450855Loggable(String arg0 ) {

	  return new Loggable( "450855", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450856(String arg0 ) {

	  MessageLogger.log( "450856", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450856";
  }

  public static Loggable msg450856Loggable(String arg0 ) {

	  return new Loggable( "450856", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * This message takes no arguments. It still passes an array, empty rather than null, so the call
   * matches the shape of every other message.
   */
  public static String msg450857() {

	  // Zero-length argument array; the text for 450857 is used with nothing to fill in.
	  MessageLogger.log( "450857", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450857";
  }

  public static Loggable msg450857Loggable() {

	  return new Loggable( "450857", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450858(String arg0, String arg1, Throwable arg2) {

	  MessageLogger.log( "450858", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450858";
  }

  public static Loggable msg450858Loggable(String arg0, String arg1, Throwable arg2) {

	  return new Loggable( "450858", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450859(String arg0 ) {

	  MessageLogger.log( "450859", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450859";
  }

  public static Loggable msg450859Loggable(String arg0 ) {

	  return new Loggable( "450859", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450860(String arg0 ) {

	  MessageLogger.log( "450860", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450860";
  }

  public static Loggable msg450860Loggable(String arg0 ) {

	  return new Loggable( "450860", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450861(String arg0, String arg1, String arg2, String arg3 ) {

	  MessageLogger.log( "450861", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450861";
  }

  public static Loggable msg450861Loggable(String arg0, String arg1, String arg2, String arg3 ) {

	  return new Loggable( "450861", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450862(String arg0 ) {

	  MessageLogger.log( "450862", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450862";
  }

  public static Loggable msg450862Loggable(String arg0 ) {

	  return new Loggable( "450862", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450863(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450863", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450863";
  }

  public static Loggable msg450863Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450863", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450864(String arg0, String arg1 ) {

	  MessageLogger.log( "450864", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450864";
  }

  public static Loggable msg450864Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450864", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450865(String arg0 ) {

	  MessageLogger.log( "450865", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450865";
  }

  public static Loggable msg450865Loggable(String arg0 ) {

	  return new Loggable( "450865", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450866(String arg0 ) {

	  MessageLogger.log( "450866", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450866";
  }

  public static Loggable msg450866Loggable(String arg0 ) {

	  return new Loggable( "450866", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The widest message in the catalog: four strings followed by a Throwable at index 4.
   */
  public static String msg450867(String arg0, String arg1, String arg2, String arg3 , Throwable arg4) {

	  // Five elements, with the Throwable last. Keep this order the same as in msg450867Loggable.
	  MessageLogger.log( "450867", new Object[]{ arg0, arg1, arg2, arg3 , arg4}, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450867";
  }

  public static Loggable msg450867Loggable(String arg0, String arg1, String arg2, String arg3 , Throwable arg4) {

	  // Same five elements in the same order as msg450867, so both forms carry the Throwable at
	  // index 4.
	  return new Loggable( "450867", new Object[]{ arg0, arg1, arg2, arg3, arg4 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450868(String arg0 ) {

	  MessageLogger.log( "450868", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450868";
  }

  public static Loggable msg450868Loggable(String arg0 ) {

	  return new Loggable( "450868", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450869(String arg0, String arg1 ) {

	  MessageLogger.log( "450869", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450869";
  }

  public static Loggable msg450869Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450869", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450870(String arg0 ) {

	  MessageLogger.log( "450870", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450870";
  }

  public static Loggable msg450870Loggable(String arg0 ) {

	  return new Loggable( "450870", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450871(String arg0, String arg1) {

	  MessageLogger.log( "450871", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450871";
  }

  public static Loggable msg450871Loggable(String arg0, String arg1) {

	  return new Loggable( "450871", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450872(String arg0 ) {

	  MessageLogger.log( "450872", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450872";
  }

  public static Loggable msg450872Loggable(String arg0 ) {

	  return new Loggable( "450872", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450873(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450873", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450873";
  }

  public static Loggable msg450873Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450873", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450874(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450874", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450874";
  }

  public static Loggable msg450874Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450874", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450875(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450875", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450875";
  }

  public static Loggable msg450875Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450875", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450876(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450876", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450876";
  }

  public static Loggable msg450876Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450876", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450877(String arg0 ) {

	  MessageLogger.log( "450877", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450877";
  }

  public static Loggable msg450877Loggable(String arg0 ) {

	  return new Loggable( "450877", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450878(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  MessageLogger.log( "450878", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450878";
  }

  public static Loggable msg450878Loggable(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  return new Loggable( "450878", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450879(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  MessageLogger.log( "450879", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450879";
  }

  public static Loggable msg450879Loggable(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  return new Loggable( "450879", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450880(String arg0 ) {

	  MessageLogger.log( "450880", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450880";
  }

  public static Loggable msg450880Loggable(String arg0 ) {

	  return new Loggable( "450880", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450881(String arg0, String arg1) {

	  MessageLogger.log( "450881", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450881";
  }

  public static Loggable msg450881Loggable(String arg0, String arg1) {

	  return new Loggable( "450881", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450882(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450882", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450882";
  }

  public static Loggable msg450882Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450882", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450883(String arg0, String arg1) {

	  MessageLogger.log( "450883", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450883";
  }

  public static Loggable msg450883Loggable(String arg0, String arg1) {

	  return new Loggable( "450883", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450884(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  MessageLogger.log( "450884", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450884";
  }

  public static Loggable msg450884Loggable(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  return new Loggable( "450884", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450885(String arg0 ) {

	  MessageLogger.log( "450885", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450885";
  }

  public static Loggable msg450885Loggable(String arg0 ) {

	  return new Loggable( "450885", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The only message whose sole argument is a Throwable. It sits at index 0, where the others put
   * a string.
   */
  public static String msg450886(Throwable arg0) {

	  // A one-element array holding just the Throwable.
	  MessageLogger.log( "450886", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450886";
  }

  public static Loggable msg450886Loggable(Throwable arg0) {

	  return new Loggable( "450886", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450887(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450887", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450887";
  }

  public static Loggable msg450887Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450887", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450888(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450888", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450888";
  }

  public static Loggable msg450888Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450888", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450889(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450889", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450889";
  }

  public static Loggable msg450889Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450889", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450890(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450890", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450890";
  }

  public static Loggable msg450890Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450890", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450891(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450891", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450891";
  }

  public static Loggable msg450891Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450891", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450892(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450892", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450892";
  }

  public static Loggable msg450892Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450892", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450893(String arg0 ) {

	  MessageLogger.log( "450893", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450893";
  }

  public static Loggable msg450893Loggable(String arg0 ) {

	  return new Loggable( "450893", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Like msg450857, this message takes no arguments and passes an empty array.
   */
  public static String msg450894() {

	  // Zero-length argument array for 450894.
	  MessageLogger.log( "450894", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450894";
  }

  public static Loggable msg450894Loggable() {

	  // Empty array here too, matching msg450894.
	  return new Loggable( "450894", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450895(String arg0 ) {

	  MessageLogger.log( "450895", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450895";
  }

  public static Loggable msg450895Loggable(String arg0 ) {

	  return new Loggable( "450895", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450896(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450896", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450896";
  }

  public static Loggable msg450896Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450896", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450897(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450897", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450897";
  }

  public static Loggable msg450897Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450897", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450898(String arg0, String arg1) {

	  MessageLogger.log( "450898", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450898";
  }

  public static Loggable msg450898Loggable(String arg0, String arg1) {

	  return new Loggable( "450898", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450899(String arg0, String arg1) {

	  MessageLogger.log( "450899", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450899";
  }

  public static Loggable msg450899Loggable(String arg0, String arg1) {

	  return new Loggable( "450899", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450900(String arg0 ) {

	  MessageLogger.log( "450900", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450900";
  }

  public static Loggable msg450900Loggable(String arg0 ) {

	  return new Loggable( "450900", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450901(String arg0 ) {

	  MessageLogger.log( "450901", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450901";
  }

  public static Loggable msg450901Loggable(String arg0 ) {

	  return new Loggable( "450901", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450902(String arg0 ) {

	  MessageLogger.log( "450902", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450902";
  }

  public static Loggable msg450902Loggable(String arg0 ) {

	  return new Loggable( "450902", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450903(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450903", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450903";
  }

  public static Loggable msg450903Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450903", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450904(String arg0 ) {

	  MessageLogger.log( "450904", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450904";
  }

}
