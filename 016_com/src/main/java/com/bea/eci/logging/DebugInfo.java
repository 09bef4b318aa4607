package com.bea.eci.logging;

/**
 * Base class to provide debugging support.
 * If you extend this class then normal debugging information can
 * be disabled with the {@link #debug debug} field. By controlling
 * the <tt>debug</tt> field in the {@link Debug} class you can
 * control <em>complicated</em> debugging like state dumps. In other words
 * if {@link #debug debug} is turned off then class specific debugging
 * functions will be automatically turned off. On the other hand by
 * keeping {@link Debug Debug.debug}
 * turned on you can use run time parameters to enable/disable the
 * debugging messages of the Logging system.
 * <p>So is the Logging debugging support for:
 * <ul>
 * <li>Logging system debugging after the Logging system is locked
 * <li>Logging system debugging when a non-eClipse logger is used
 * <li>Debugging of applications (clients) that use the eClipse
 * Logging system (so clients can see Logging debugging info)
 * </ul>
 *
 * @see Debug
 */

public class DebugInfo
{
    /**
     * A flag controlling debug output. All
     * debug statements should be controlled by this
     * statement, i.e.:
     * <tt><pre>
     * if(debug)
     * {
     *     Debug.debug("message");
     * }
     * </pre></tt>
     */
    public static boolean debug = true;

    /**
     * Converts all of the <tt>debug</tt> checks into <em>false</em>.
     * @see #debug
     */
    protected static final void resetDebug()
    {
        // debug is a single static field, so this switches debugging off for every class that
        // reads it. The Debug static block calls this when no bea.eci.debug value is set.
        debug = false;
    }

}
