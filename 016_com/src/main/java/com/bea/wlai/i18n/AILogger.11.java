package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Each message id gets a pair of static methods. msgNNNNNN records the message at once through
 * MessageLogger and returns the id. msgNNNNNNLoggable builds a Loggable with the same id,
 * arguments and localizer name but records nothing. The ids run from 450726 to 450785, sixty in
 * all. Each id is written out as a string literal wherever it is used, so changing one means
 * changing its literal in the log call, the return and the Loggable constructor alike. Every
 * method names the localizer by the string "com.bea.wlai.l10n.AILogLocalizer". The compiler does
 * not check that string, so renaming or moving that class leaves these calls using the old name.
 * No argument is checked for null anywhere in this class; a null goes into the argument array as
 * it is.
 */
public class AILogger {

	
	 /**
	  * Id 450726 takes nine values: eight strings followed by the Throwable. In this class it
	  * exists only as a Loggable, and nothing is recorded by this method itself.
	  */
	 public static Loggable msg450726Loggable(String arg0, String arg1,
			String arg2, String arg3, String arg4, String arg5, String arg6,
			String arg7, java.lang.Throwable arg8) {
		// Java allows the trailing comma after arg8 in an array initializer, and it adds no
		// element. So args has length 9, not 10, and the Throwable sits at index 8, last, as in
		// every other method here.
		Object args[] = { arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, };
		// The id, argument array and localizer name are the same three values the logging methods
		// pass to MessageLogger.log. A Loggable and a direct log call for one id therefore carry
		// identical data.
		return new Loggable("450726", args, "com.bea.wlai.l10n.AILogLocalizer");
	}
	    
	    /**
	     * Logs the localized message for <code>com.bea.wlai_450727</code>.
	     */
	    public static String msg450727( String arg0,  String arg1,  String arg2 ) {
		    // Array order decides the position each value takes when handed to the localizer: arg0
		    // at index 0, arg1 at 1, arg2 at 2. All three are String, so reordering the parameters
		    // or the initializer swaps which value fills which position without any compile error.
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    // The message is recorded during this call. The result of MessageLogger.log, if any,
		    // is not used, and nothing here catches exceptions, so anything it throws reaches the
		    // caller.
		    MessageLogger.log("450727", args, "com.bea.wlai.l10n.AILogLocalizer");
		    // The return value is the id, not the formatted text, so callers always get "450727"
		    // whatever the arguments.
		    return "450727";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450727</code>.
	     */
		 public static Loggable msg450727Loggable(String arg0,  String arg1,  String arg2 ) {
		    // Built with exactly the same array layout as msg450727, so logging directly or
		    // through the Loggable gives the same arguments in the same positions. The two methods
		    // must change together.
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    // Nothing is recorded here; the Loggable only packages the id, the arguments and the
		    // localizer name.
		    return new Loggable("450727", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450728</code>.
	     */
	    public static String msg450728( String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    // The Throwable goes last, after the three strings, at index 3. Every method in this
		    // class that takes a Throwable keeps it as the final element, and new methods should
		    // follow the same layout.
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450728", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450728";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450728</code>.
	     */
		 public static Loggable msg450728Loggable(String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450728", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450729</code>.
	     */
	    public static String msg450729( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450729", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450729";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450729</code>.
	     */
		 public static Loggable msg450729Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450729", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450730</code>.
	     */
	    public static String msg450730( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450730", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450730";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450730</code>.
	     */
		 public static Loggable msg450730Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450730", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450731</code>.
	     */
	    public static String msg450731( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450731", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450731";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450731</code>.
	     */
		 public static Loggable msg450731Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450731", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450732</code>.
	     */
	    public static String msg450732( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450732", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450732";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450732</code>.
	     */
		 public static Loggable msg450732Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450732", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450733</code>.
	     */
	    public static String msg450733( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450733", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450733";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450733</code>.
	     */
		 public static Loggable msg450733Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450733", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450734</code>.
	     */
	    public static String msg450734(  ) {
		    // A message with no arguments still passes an array of length 0 rather than null, so
		    // the call has the same shape as in every other method.
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450734", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450734";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450734</code>.
	     */
		 public static Loggable msg450734Loggable() {
		    // Same empty array as msg450734, so both forms pass zero arguments for this id.
		    Object[] args = new Object[]{  };
		    return new Loggable("450734", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450735</code>.
	     */
	    public static String msg450735( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450735", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450735";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450735</code>.
	     */
		 public static Loggable msg450735Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450735", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450736</code>.
	     */
	    public static String msg450736(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450736", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450736";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450736</code>.
	     */
		 public static Loggable msg450736Loggable( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450736", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450737</code>.
	     */
	    public static String msg450737(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450737", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450737";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450737</code>.
	     */
		 public static Loggable msg450737Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450737", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450738</code>.
	     */
	    public static String msg450738( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450738", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450738";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450738</code>.
	     */
		 public static Loggable msg450738Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450738", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450739</code>.
	     */
	    public static String msg450739(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450739", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450739";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450739</code>.
	     */
		 public static Loggable msg450739Loggable(String arg0) {
		    Object[] args = new Object[]{arg0 };
		    return new Loggable("450739", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450740</code>.
	     */
	    public static String msg450740(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450740", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450740";
	    }

	   /**
	    * Returns the Loggable for 450740 with the same single argument, at index 0, as msg450740;
	    * nothing is recorded here.
	    */
	   public static Loggable msg450740Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450740", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450741</code>.
	     */
	    public static String msg450741( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450741", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450741";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450741</code>.
	     */
		 public static Loggable msg450741Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450741", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450742</code>.
	     */
	    public static String msg450742( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450742", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450742";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450742</code>.
	     */
		 public static Loggable msg450742Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450742", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450743</code>.
	     */
	    public static String msg450743( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450743", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450743";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450743</code>.
	     */
		 public static Loggable msg450743Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450743", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450744</code>.
	     */
	    public static String msg450744(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450744", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450744";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450744</code>.
	     */
		 public static Loggable msg450744Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450744", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450745</code>.
	     */
	    public static String msg450745( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450745", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450745";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450745</code>.
	     */
		 public static Loggable msg450745Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450745", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450746</code>.
	     */
	    public static String msg450746( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450746", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450746";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450746</code>.
	     */
		 public static Loggable msg450746Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450746", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450747</code>.
	     */
	    public static String msg450747(  ) {
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450747", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450747";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450747</code>.
	     */
		 public static Loggable msg450747Loggable() {
		    Object[] args = new Object[]{  };
		    return new Loggable("450747", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450748</code>.
	     */
	    public static String msg450748( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450748", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450748";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450748</code>.
	     */
		 public static Loggable msg450748Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450748", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450749</code>.
	     */
	    public static String msg450749( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450749", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450749";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450749</code>.
	     */
		 public static Loggable msg450749Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450749", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450750</code>.
	     */
	    public static String msg450750(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450750", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450750";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450750</code>.
	     */
		 public static Loggable msg450750Loggable(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450750", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450751</code>.
	     */
	    public static String msg450751( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450751", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450751";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450751</code>.
	     */
		 public static Loggable msg450751Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450751", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450752</code>.
	     */
	    public static String msg450752(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450752", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450752";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450752</code>.
	     */
		 public static Loggable msg450752Loggable(   String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450752", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450753</code>.
	     */
	    public static String msg450753( String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450753", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450753";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450753</code>.
	     */
		 public static Loggable msg450753Loggable(String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450753", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450754</code>.
	     */
	    public static String msg450754(  Throwable arg0 ) {
		    // The Throwable is the only argument, so it sits at index 0 and is both the first and
		    // the last element.
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450754", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450754";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450754</code>.
	     */
		 public static Loggable msg450754Loggable(  Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450754", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450755</code>.
	     */
	    public static String msg450755( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450755", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450755";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450755</code>.
	     */
		 public static Loggable msg450755Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450755", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450756</code>.
	     */
	    public static String msg450756( String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450756", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450756";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450756</code>.
	     */
		 public static Loggable msg450756Loggable(String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450756", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450757</code>.
	     */
	    public static String msg450757( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450757", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450757";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450757</code>.
	     */
		 public static Loggable msg450757Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450757", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450758</code>.
	     */
	    public static String msg450758( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450758", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450758";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450758</code>.
	     */
		 public static Loggable msg450758Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450758", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450759</code>.
	     */
	    public static String msg450759( String arg0,  String arg1 ) {
		    // msg450759 and msg450760 share the signature (String, String), so a call meant for
		    // one compiles against the other. Only the method name and its id literal tell them
		    // apart.
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450759", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450759";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450759</code>.
	     */
		 public static Loggable msg450759Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450759", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450760</code>.
	     */
	    public static String msg450760( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450760", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450760";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450760</code>.
	     */
		 public static Loggable msg450760Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450760", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450761</code>.
	     */
	    public static String msg450761( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450761", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450761";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450761</code>.
	     */
		 public static Loggable msg450761Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450761", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450762</code>.
	     */
	    public static String msg450762(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450762", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450762";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450762</code>.
	     */
		 public static Loggable msg450762Loggable(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450762", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450763</code>.
	     */
	    public static String msg450763(String arg0, String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450763", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450763";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450763</code>.
	     */
		 public static Loggable msg450763Loggable( String arg0, String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450763", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450764</code>.
	     */
	    public static String msg450764( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450764", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450764";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450764</code>.
	     */
		 public static Loggable msg450764Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450764", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450765</code>.
	     */
	    public static String msg450765( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450765", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450765";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450765</code>.
	     */
		 public static Loggable msg450765Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450765", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450766</code>.
	     */
	    public static String msg450766( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450766", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450766";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450766</code>.
	     */
		 public static Loggable msg450766Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450766", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450767</code>.
	     */
	    public static String msg450767(  ) {
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450767", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450767";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450767</code>.
	     */
		 public static Loggable msg450767Loggable() {
		    Object[] args = new Object[]{  };
		    return new Loggable("450767", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450768</code>.
	     */
	    public static String msg450768( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450768", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450768";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450768</code>.
	     */
		 public static Loggable msg450768Loggable( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450768", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450769</code>.
	     */
	    public static String msg450769( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450769", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450769";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450769</code>.
	     */
		 public static Loggable msg450769Loggable( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450769", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450770</code>.
	     */
	    public static String msg450770(  ) {
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450770", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450770";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450770</code>.
	     */
		 public static Loggable msg450770Loggable() {
		    Object[] args = new Object[]{  };
		    return new Loggable("450770", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450771</code>.
	     */
	    public static String msg450771( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450771", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450771";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450771</code>.
	     */
		 public static Loggable msg450771Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450771", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450772</code>.
	     */
	    public static String msg450772( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450772", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450772";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450772</code>.
	     */
		 public static Loggable msg450772Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450772", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450773</code>.
	     */
	    public static String msg450773(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450773", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450773";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450773</code>.
	     */
		 public static Loggable msg450773Loggable(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450773", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450774</code>.
	     */
	    public static String msg450774(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450774", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450774";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450774</code>.
	     */
		 public static Loggable msg450774Loggable(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450774", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450775</code>.
	     */
	    public static String msg450775(  String arg0,  java.lang.Throwable arg1 ) {
		    // java.lang.Throwable and the bare Throwable used elsewhere name the same class,
		    // because java.lang is imported implicitly. This signature therefore matches the other
		    // methods that take a String and a Throwable.
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450775", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450775";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450775</code>.
	     */
		 public static Loggable msg450775Loggable(  String arg0,  java.lang.Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450775", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450776</code>.
	     */
	    public static String msg450776(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450776", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450776";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450776</code>.
	     */
		 public static Loggable msg450776Loggable(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450776", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450777</code>.
	     */
	    public static String msg450777(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450777", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450777";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450777</code>.
	     */
		 public static Loggable msg450777Loggable(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450777", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450778</code>.
	     */
	    public static String msg450778(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450778", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450778";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450778</code>.
	     */
		 public static Loggable msg450778Loggable(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450778", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450779</code>.
	     */
	    public static String msg450779(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450779", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450779";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450779</code>.
	     */
		 public static Loggable msg450779Loggable(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450779", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450780</code>.
	     */
	    public static String msg450780(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450780", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450780";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450780</code>.
	     */
		 public static Loggable msg450780Loggable(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450780", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450781</code>.
	     */
	    public static String msg450781(  String arg0,  java.lang.Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450781", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450781";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450781</code>.
	     */
		 public static Loggable msg450781Loggable(  String arg0,  java.lang.Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450781", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450782</code>.
	     */
	    public static String msg450782(  String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450782", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450782";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450782</code>.
	     */
		 public static Loggable msg450782Loggable(  String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450782", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450783</code>.
	     */
	    public static String msg450783(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450783", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450783";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450783</code>.
	     */
		 public static Loggable msg450783Loggable(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450783", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450784</code>.
	     */
	    public static String msg450784(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    // Four values sit at indexes 0 to 3, with the Throwable at index 3. msg450784 and
		    // msg450785 take the same parameter types, so only the id literal distinguishes what
		    // the two record.
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450784", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450784";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450784</code>.
	     */
		 public static Loggable msg450784Loggable(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450784", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450785</code>.
	     */
	    public static String msg450785(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    // Same layout as msg450784: three strings, then the Throwable at index 3. Editing one
		    // of these two by copying from the other must also change all three "450785" literals.
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450785", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450785";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450785</code>.
	     */
		 public static Loggable msg450785Loggable(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450785", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }


}
