package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Message logging helpers, each of which logs a numbered message with its
 * arguments and returns the message id, plus a matching factory that builds
 * the corresponding Loggable without logging it.
 */
public class AILogger {

	/**
	 * Builds the Loggable for 450605 without writing anything. This class has no logging method
	 * for 450605, so this factory is its only entry point here.
	 */
	public static Loggable msg450605Loggable(String arg0, String arg1)
	{
		// Arguments are positional: the array order is the parameter order. Swapping two
		// parameters of the same type still compiles but fills the message slots with the wrong
		// values.
		Object[] args = new Object[] { arg0, arg1};
		// The localizer is named by a plain string, so renaming or moving that class is not caught
		// at compile time. Every method in this class repeats the same name, so all copies must
		// change together.
		return new Loggable( "450605", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Logs 450606 with two string arguments and returns its id, so a caller can both record the
     * message and refer to it by id.
     */
    public static String msg450606( String arg0, String arg1)
    {
    	// The id is written twice, once for log and once in the return, and the two literals must
    	// match. If only one is edited, the caller gets back an id that names a different message
    	// from the one just written.
    	MessageLogger.log( "450606",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450606";
    }


	/**
	 * Same id, arguments and localizer as msg450606, but only constructs the Loggable. Nothing is
	 * written until the caller acts on the returned object.
	 */
	public static Loggable msg450606Loggable(String arg0, String arg1)
	{
		// A new array is made on each call, so no two Loggables built here start from the same
		// array instance.
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450606", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Each logging method returns its id as a String literal and never returns null.
     */
    public static String msg450607( String arg0, Throwable arg1)
    {
    	// The Throwable goes into the same array as the strings, after them. Its slot index (here
    	// 1) is fixed by the parameter order, so adding a string parameter before it shifts the
    	// exception to a later slot.
    	MessageLogger.log( "450607",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450607";
    }


	/**
	 * Builds the Loggable for 450607 with the same argument order as msg450607: string first,
	 * exception second.
	 */
	public static Loggable msg450607Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450607", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings followed by a Throwable; the exception sits at index 2 of the argument array.
     */
    public static String msg450608( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450608",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450608";
    }


	public static Loggable msg450608Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450608", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * A single string argument, which fills slot 0 of the message.
     */
    public static String msg450609( String arg0)
    {
    	MessageLogger.log( "450609",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450609";
    }


	public static Loggable msg450609Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450609", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450610()
    {
    	// A message with no parameters still passes an empty array, not null, so every call here
    	// hands log an array of the same shape.
    	MessageLogger.log( "450610",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450610";
    }


	public static Loggable msg450610Loggable()
	{
		// The empty array keeps this factory in step with its logging twin: both carry zero
		// arguments for 450610.
		Object[] args = new Object[] {};
		return new Loggable( "450610", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450611( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450611",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450611";
    }


	public static Loggable msg450611Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450611", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string then a Throwable, so the exception is at index 1.
     */
    public static String msg450612( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450612",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450612";
    }


	/**
	 * Factory twin of msg450612; its argument array must keep the string before the exception.
	 */
	public static Loggable msg450612Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450612", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450613( String arg0, String arg1)
    {
    	MessageLogger.log( "450613",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450613";
    }


	public static Loggable msg450613Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450613", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450614( String arg0)
    {
    	MessageLogger.log( "450614",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450614";
    }


	/**
	 * Factory for 450614 with one string argument; it mirrors msg450614 but writes nothing.
	 */
	public static Loggable msg450614Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450614", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450615( String arg0)
    {
    	MessageLogger.log( "450615",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450615";
    }


	public static Loggable msg450615Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450615", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three string arguments with no exception, mapped to slots 0 to 2 in parameter order.
     */
    public static String msg450616( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450616",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450616";
    }


	public static Loggable msg450616Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450616", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450617( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450617",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450617";
    }


	public static Loggable msg450617Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450617", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings then a Throwable. Many methods here share this signature, so only the id in the
     * method name separates them.
     */
    public static String msg450620( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450620",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450620";
    }


	public static Loggable msg450620Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450620", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450621( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450621",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450621";
    }


	public static Loggable msg450621Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450621", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450622( String arg0)
    {
    	MessageLogger.log( "450622",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450622";
    }


	public static Loggable msg450622Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450622", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450623( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450623",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450623";
    }


	public static Loggable msg450623Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450623", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450624( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450624",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450624";
    }


	public static Loggable msg450624Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450624", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450625( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450625",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450625";
    }


	public static Loggable msg450625Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450625", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string then a Throwable. msg450627, msg450647, msg450648 and msg450650 share this shape.
     */
    public static String msg450626( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450626",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450626";
    }


	public static Loggable msg450626Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450626", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450627( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450627",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450627";
    }


	public static Loggable msg450627Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450627", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings and a Throwable, in that order. The exception is at index 3, and the strings
     * fill slots 0 to 2.
     */
    public static String msg450628( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450628",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450628";
    }


	/**
	 * Factory twin of msg450628; it must keep the same four-argument order so both paths produce
	 * the same message.
	 */
	public static Loggable msg450628Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450628", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450629( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450629",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450629";
    }


	public static Loggable msg450629Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450629", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450630( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450630",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450630";
    }


	public static Loggable msg450630Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450630", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * The only argument is the Throwable, so it occupies slot 0 rather than coming after any
     * strings.
     */
    public static String msg450631( Throwable arg0)
    {
    	MessageLogger.log( "450631",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450631";
    }


	/**
	 * Builds the Loggable for 450631 with the exception as its sole argument; nothing is logged
	 * here.
	 */
	public static Loggable msg450631Loggable(Throwable arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450631", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450632( String arg0, String arg1)
    {
    	MessageLogger.log( "450632",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450632";
    }


	public static Loggable msg450632Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450632", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450633( String arg0, String arg1)
    {
    	MessageLogger.log( "450633",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450633";
    }


	public static Loggable msg450633Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450633", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450634( String arg0)
    {
    	MessageLogger.log( "450634",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450634";
    }


	public static Loggable msg450634Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450634", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450635( String arg0)
    {
    	MessageLogger.log( "450635",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450635";
    }


	public static Loggable msg450635Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450635", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450636( String arg0, String arg1)
    {
    	MessageLogger.log( "450636",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450636";
    }


	public static Loggable msg450636Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450636", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings; the order here decides which value appears in which slot of message 450637.
     */
    public static String msg450637( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450637",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450637";
    }


	public static Loggable msg450637Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450637", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string argument, in slot 0.
     */
    public static String msg450638( String arg0)
    {
    	MessageLogger.log( "450638",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450638";
    }


	public static Loggable msg450638Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450638", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450639( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450639",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450639";
    }


	public static Loggable msg450639Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450639", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string argument; msg450640 and msg450641 have identical signatures and differ only by
     * id.
     */
    public static String msg450640( String arg0)
    {
    	MessageLogger.log( "450640",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450640";
    }


	public static Loggable msg450640Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450640", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450641( String arg0)
    {
    	MessageLogger.log( "450641",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450641";
    }


	public static Loggable msg450641Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450641", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings then a Throwable, with the exception at index 2.
     */
    public static String msg450642( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450642",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450642";
    }


	public static Loggable msg450642Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450642", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450643( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450643",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450643";
    }


	public static Loggable msg450643Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450643", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450644( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450644",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450644";
    }


	public static Loggable msg450644Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450644", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * No arguments; the returned id is the only value the caller gets back.
     */
    public static String msg450645()
    {
    	MessageLogger.log( "450645",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450645";
    }


	public static Loggable msg450645Loggable()
	{
		Object[] args = new Object[] {};
		return new Loggable( "450645", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * No arguments, like msg450645; only the id literal differs between the two.
     */
    public static String msg450646()
    {
    	MessageLogger.log( "450646",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450646";
    }


	public static Loggable msg450646Loggable()
	{
		Object[] args = new Object[] {};
		return new Loggable( "450646", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450647( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450647",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450647";
    }


	public static Loggable msg450647Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450647", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450648( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450648",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450648";
    }


	public static Loggable msg450648Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450648", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings then a Throwable; the exception is the last element of the array.
     */
    public static String msg450649( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450649",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450649";
    }


	public static Loggable msg450649Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450649", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450650( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450650",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450650";
    }


	public static Loggable msg450650Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450650", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450651( String arg0, String arg1)
    {
    	MessageLogger.log( "450651",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450651";
    }


	public static Loggable msg450651Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450651", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings and no exception, the same signature shape as msg450616 and msg450637.
     */
    public static String msg450652( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450652",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450652";
    }


	public static Loggable msg450652Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450652", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings then a Throwable; msg450654, msg450655, msg450657 and msg450658 share this
     * exact shape, so a call to the wrong one still compiles.
     */
    public static String msg450653( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450653",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450653";
    }


	public static Loggable msg450653Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450653", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450654( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450654",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450654";
    }


	public static Loggable msg450654Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450654", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450655( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450655",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450655";
    }


	public static Loggable msg450655Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450655", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * All four arguments are strings; unlike its neighbours, this message carries no Throwable.
     */
    public static String msg450656( String arg0, String arg1, String arg2, String arg3)
    {
    	MessageLogger.log( "450656",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450656";
    }


	/**
	 * Factory twin of msg450656, taking the same four strings in the same order.
	 */
	public static Loggable msg450656Loggable(String arg0, String arg1, String arg2, String arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450656", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450657( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450657",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450657";
    }


	public static Loggable msg450657Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450657", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450658( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450658",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450658";
    }


	public static Loggable msg450658Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450658", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * The Throwable is the only argument and lands in slot 0, matching msg450631's layout.
     */
    public static String msg450659( Throwable arg0)
    {
    	MessageLogger.log( "450659",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450659";
    }


	/**
	 * Factory twin of msg450659, with the exception as its single argument.
	 */
	public static Loggable msg450659Loggable(Throwable arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450659", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450660( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450660",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450660";
    }


	public static Loggable msg450660Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450660", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * msg450661 to msg450665 all take one string. Choosing among them is by id alone, and the
     * compiler cannot tell them apart.
     */
    public static String msg450661( String arg0)
    {
    	MessageLogger.log( "450661",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450661";
    }


	public static Loggable msg450661Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450661", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450662( String arg0)
    {
    	MessageLogger.log( "450662",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450662";
    }


	public static Loggable msg450662Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450662", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450663( String arg0)
    {
    	MessageLogger.log( "450663",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450663";
    }


	public static Loggable msg450663Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450663", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450664( String arg0)
    {
    	MessageLogger.log( "450664",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450664";
    }


	public static Loggable msg450664Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450664", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450665( String arg0)
    {
    	MessageLogger.log( "450665",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450665";
    }


	public static Loggable msg450665Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450665", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    
}
