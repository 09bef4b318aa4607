package com.bea.eci.logging;

import java.io.PrintStream;

/** Provides debugging capabilities. Normally this class is not used
*    directly. To use debugging functions you should extend the 
*    {@link DebugInfo} class. This allows you to turn off all debugging
*    statements during compilation. Trace level should <em>always</em> be 
*    set to 0 in production code.
*  @see DebugInfo
*/

public class Debug extends DebugInfo
{
    /**
     * complexSetting selects what active() checks. When true it checks the values list; when false
     * it checks the level threshold.
     */
    private static boolean complexSetting = false;
    /**
     * values stays null until an "x" list is parsed. It is read only while complexSetting is true.
     */
    private static boolean [] values;
    /**
     * Levels run from 0 to 300 inclusive, so values holds 301 entries.
     */
    private static final int maxValue = 300; 
    private static int level;
    private static Log log;
    private static LogOutputStream los;
    /**
     * A single message object is shared by every println call, which is why println is
     * synchronized.
     */
    private static StringMessage msg = new StringMessage(Log.DEBUG);

    /**
     * This runs only while DebugInfo.debug is true. If bea.eci.debug is missing or empty, debug is
     * switched off for every DebugInfo subclass.
     */
    static 
    {
        // sets the initial debug level  for this package
        if (Debug.debug)
        {
            String sLevel = System.getProperty("bea.eci.debug");

            if (sLevel != null && sLevel.length() > 0)
            {
                try
                {
                    Debug.setLevel(sLevel);
                }
                catch (Exception e)
                {
                    //swallow: Debug.setLevel already prints the error message
                }
            }
            else
                Debug.resetDebug();
        }
    }

    /** Sets the current debugging level. The debugging functions will only
    *   produce output that is on level less than or equal to <tt>l</tt>.
    *   @param l - the log level 
    */

    public static void setLevel( int l)
    {
        // Threshold mode is restored even when l is rejected below. In that case the old level
        // stays in effect.
        complexSetting = false;
        
        if( (l<0) || (l > maxValue))
        {
            println("WARN: Invalid debug level " + l);
            return;
        }
        
        level = l;
        
        println("INFO: Debugging level set to " + l);
    }

    /**
     * Sets the debugging level(s). It accepts either a simple level number 
     * in the form of a string - same functionality as setlevel( int ) or a 
     * complex level: "x..." listing single levels and ranges separated
     * by commas.
     * Valid range:
     * <ul>
     * <li>from 0 to {@link #maxValue debug.maxValue} number<br>
     * <li>{@link #maxValue debug.maxValue} is <font color="#CC0000">300</font><br>
     * </ul>
     * Example Valid strings:
     * <pre>
     * "0"
     * "10"
     * "290"
     * "300"
     * "x1,2,3"
     * "x10,20,30"
     * "x1,234,2-20,44-300"
     * "x68,23,2-22,44,300,3,4,5,6"
     * </pre>
     */
    public static void setLevel( String l)
    {   
        // This local level shadows the static field. In the list branch it holds the start of a
        // range; in the plain-number branch it is handed to setLevel(int).
        int len, i, val, level = -1;
        int status = 0;
        char ch1;
        char ch[];
        boolean hasDigit;

        if( l == null)
        {
            println("WARN: Null debugging range");
            return;
        }
            
        len = l.length();
        
        if( len == 0)
        {
            println("WARN: Empty debugging range");
            return;
        }
         
        ch = new char[len];
        
        l.getChars(0, len, ch, 0);
        
        // A list setting: "x1,5-7" enables levels 1, 5, 6 and 7 only.
        if( ch[0] == 'x' || ch[0] == 'X')
        {
            // Every syntax error restores oldValues, so a bad string leaves the previous list
            // active.
            boolean [] oldValues = values;
            
            // Clear out previous debugging levels
            values = new boolean[maxValue+1];
            
            i=1;
                    
            ranges:
            while( i < len)
            {
                val=0;
                hasDigit = false;
                            
                ch1 = ch[i];
            
                while( Character.isDigit( ch1 ))
                {
                    hasDigit = true;
                    
                    val *= 10;
                    val += ch1 - '0';
                    
                    // Stopping at the end of the string leaves ch1 on the last digit. The checks
                    // below detect that case through i == len.
                    if( ++i == len)
                        break;
                    
                    ch1 = ch[i];
               }   // end of while
                                                      
                if( ! hasDigit)
                {
                    //error --> no number found
                    //reset the values
                    values = oldValues;
                    
                    println("WARN: Invalid debugging range syntax: no number found");
                    
                    return;
                }
                else // a valid number found
                {
                    if( val > maxValue)
                    {
                        values = oldValues;
                        
                        println("WARN: Invalid debugging level value " + val +
                                      ". Maximum is " + maxValue);
                                      
                        return;
                    }
                    
                    switch(status)
                    {
                        case 0: // just a number
                            
                            if( i==len || ch1==',')
                            {
                                values[val] = true;
                                
                                // A trailing comma, as in "x1,", ends the loop with nothing left
                                // to read and is accepted.
                                if( ch1==',') i++;
                                
                                break;
                            }
                            
                            if( ch1=='-')
                            {
                                // The range start is kept in level, and status 1 means the next
                                // number closes the range.
                                level = val;
                                
                                status = 1;
                                i++;
                                
                                break;
                            }
                            
                            // error --> unexpected character
                            values = oldValues;
                            
                            println("WARN: Invalid debugging range syntax: unexpected character " + ch1);
                            
                            return;
                                           
                        case 1:
                            // A reversed range such as "x20-10" enables nothing and reports no
                            // error.
                            for(int j = level; j <= val; j++)
                            values[j] = true;
                            
                        if( i==len)
                        {
                            break ranges;      //end of the while
                        }   
                            
                        if( ch1 == ',')
                        {
                            i++;
                            status = 0;
                             break;
                        }
                        //error --> unexpected character
                        values = oldValues;
                        
                        println("WARN: Invalid debugging range syntax: unexpected character " +
                                ch1 + " after interval");
                                
                        return;
                    }
                }           
            }
            
            // Only reached when the whole string has parsed.
            complexSetting = true;
            
            println("INFO: Debugging level set to " + l);
        
            return;
        }
        
        
        try{        
            // A negative or non-numeric value calls resetDebug(), which turns the debug flag off.
            // setLevel(int) only warns.
            level = Integer.parseInt(l);

            if( level < 0) 
                throw  new NumberFormatException();
        }
        catch( NumberFormatException nfe)
        {
            Debug.resetDebug();
            
            println("WARN: Invalid debugging level " + l);
            
            return;
        }
        
        Debug.setLevel(level);
    }

    private static boolean isSet( int l)
    {
        if( (l<0) || (l > maxValue))
            return false;
        else
            return values[l];  
    }
    
   /** Returns true if the level is active and false otherwise. This method
    *  can be useful if you are performing some operations to build
    *  debugging information such as a state dump. If these operations are
    *  the result of primitive parameters -- ie they can't throw an 
    *  Exception -- then a <tt>try</tt> - <tt>catch</tt> block can obscure
    *  the actual code and use of an <em>active()</em> method can overcome it.
    *  @see #debug
    */

    public static boolean active( int l)
    {
        if(complexSetting)
            return isSet(l);
        else
            return l <= level;
    }


      /** Print a debugging message on the specified level only if that level
    *   is active.
    *   @param l - the level of the  message
    *   @param m - the text of the message
    *   @see #active
    */

    public static void debug( int l, String m)
    {
        if( ! Debug.active(l)) return;

        println(m);
    }

   /** Requires the output stream to be open.
    *  @param l - the level of the  message
    *  @param m - the text of the message
    *  @param t - the exception to be printed.
    *  @see #active
    */

    public static void debug( int l, String m, Throwable t)
    {
        if( ! Debug.active(l)) return;

        println(m);
        // println above has already run init(), so los is set here.
        t.printStackTrace(los.out);
    }

    private static void init()
    {
        if(log == null)
        {
            // Binds to SystemLog.log on first use and fetches the DEBUG stream once.
            log = SystemLog.log;
            los = log.getOutputStream("DEBUG");
        }
    }
    
 /** Returns the raw output stream for debugging. Designed to provide a
    *  handle for printing debugging information such as a state dump. Note
    *  that even with complicated debugging the handle returned by this
    *  method will be opened. In particular don't close this stream.
    */

    public static PrintStream getStream()
    {
        if(log == null) init();
        return los.out;
    }
  /** Requires the expression be true. If it isn't true then logs the
    *   message and exists.
    */

    public static void require( boolean b, String m)
    {
        if(b) return;

        println("REQUIRE failed: " + m);
        // Logs the failure and then ends the whole JVM with status 1.
        System.exit(1);
    }

    private static synchronized void println( String s)
    {
        if(log == null) init();

        // The shared message is filled and logged under the class lock, so another thread cannot
        // replace the text before it is written.
        msg.setMessage(s);

        los.log(msg);
    }
}
