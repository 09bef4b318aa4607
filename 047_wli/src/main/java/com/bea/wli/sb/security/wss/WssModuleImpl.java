/*
 * Base for WSS modules, sharing one WSS debug logger and a verbose flag read once at class load
 * from the system property named by VERBOSE_PROPERTY; _initialized is a mutable static shared by
 * every subclass.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.debug.ALSBDebug;

import weblogic.diagnostics.debug.DebugLogger;

public abstract class WssModuleImpl 
	implements WssModule 
{	
	public static final String DEBUG_LOGGER = "WliSbSecurityWssDebug";
	protected static final DebugLogger _debugLogger = ALSBDebug.getWssDebugLogger(); 	
	public static final String VERBOSE_PROPERTY = "com.bea.wli.sb.WssModule.verbose";
	
	protected static final boolean _verbose 
		= Boolean.getBoolean(VERBOSE_PROPERTY);
	
	public static boolean isVerbose()
	{
		return _verbose;
	}

	protected WssModuleImpl()
	{
	}
	
	protected static boolean _initialized = false;
}
