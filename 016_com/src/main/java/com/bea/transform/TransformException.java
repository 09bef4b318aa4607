/*
 * Carries a transformer failure as an unchecked exception that holds either a preset message or a
 * numeric fault code, plus optional format arguments and a cause. Every constructor funnels into
 * one of the two full constructors. getMessage resolves the text lazily: first a localized catalog
 * entry for the code, then the XQRL fault message of an XQueryException cause, then the stored
 * message.
 */
package com.bea.transform;

import weblogic.xml.query.exceptions.FaultCodes;
import weblogic.xml.query.exceptions.XQueryException;

import java.text.MessageFormat;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * This exception is used to report any exception that occurs in the Transformer
 *  during initialization or running.
 */
public
class TransformException extends RuntimeException
{
    private static final String LOCALIZER= "com.bea.transform.messages.TransformTextLocalizer";
    private static final String CATALOG_PREFIX= "ERROR_";

    // lifecycle stuff
    protected String _message; 
    protected int _code;
    protected Object _params[];

    /////////////////// Constructors where message is supplied /////////////////
    public TransformException( String message )
    { this( message, null, null ); };

    public TransformException( String message, Object arg )
    { this( message, new Object[] {arg}, null ); };

    public TransformException( String message, Object arg1, Object arg2 )
    { this( message, new Object[] {arg1, arg2}, null ); };

    public TransformException( String message, Object[] args )
    { this( message, args, null ); };

    public TransformException( String message, Throwable cause )
    { this( message, null, cause ); };

    public TransformException( String message, Object arg, Throwable cause )
    { this( message, new Object[] {arg}, cause ); };

    public TransformException( String message, Object arg1, Object arg2, Throwable cause )
    { this( message, new Object[] {arg1, arg2}, cause ); };

    /**
     * Leaves _code at its default 0, so getFaultCode returns 0 and getMessage still tries catalog
     * key ERROR_0 first; the supplied text is returned only if that attempt throws and the cause
     * is not an XQueryException.
     */
    public TransformException( String message, Object[] args, Throwable cause )
    {
        super( cause );
        _message= message;                                 /// here's where we store the default message to display
        _params= args;
    }

    /////////////////// Constructors where error code is supplied /////////////////
    public TransformException( int code )
    { this( code, null, null ); };

    public TransformException( int code, Object arg )
    { this( code, new Object[] {arg}, null ); };

    public TransformException( int code, Object arg1, Object arg2 )
    { this( code, new Object[] {arg1, arg2}, null ); };

    public TransformException( int code, Object[] args )
    { this( code, args, null ); };

    public TransformException( int code, Throwable cause )
    { this( code, null, cause ); };

    public TransformException( int code, Object arg, Throwable cause )
    { this( code, new Object[] {arg}, cause ); };

    public TransformException( int code, Object arg1, Object arg2, Throwable cause )
    { this( code, new Object[] {arg1, arg2}, cause ); };

    /**
     * Leaves _message null, so if the catalog lookup throws and the cause is not an
     * XQueryException, getMessage returns null.
     */
    public TransformException( int code, Object[] args, Throwable cause )
    {
        super( cause );
        _code= code;
        _params= args;
    }
    
    //////////////////////////////////////////////////////////////////////////
    public TransformException( XQueryException e)
    {
        // Copies the XQRL code and parameters and keeps e as the cause, so getMessage's fallback
        // takes the XQRL branch for this exception.
        this( e.getCode (), e.getErrorParameters(), e );
        _message= e.getMessage();         /// here's where we store the default (xqrl) message to display
    }
    
    public int getFaultCode() { return _code; }

    public String getMessage() 
    {
    	L10nLookup.getL10n();
    	// The localizer is fetched on every call for the current default locale, so the text
    	// follows Locale.getDefault() when getMessage runs, not when the exception was built.
    	Localizer localizer = L10nLookup.getLocalizer(Locale.getDefault(), LOCALIZER);
       
        try
        {
          // first try ours
          String msg= localizer.get( CATALOG_PREFIX + _code );
          // The key joins prefix and code, e.g. code 301 gives ERROR_301, and _params fill its
          // placeholders; any Exception from the lookup or formatting, including a null pattern,
          // falls through to the catch.
          return MessageFormat.format( msg, _params );
        }
        catch (Exception e)
        {
          // next try XQRL's
          Throwable cause= getCause();
          if ( cause instanceof XQueryException ) {
              XQueryException xe= (XQueryException)cause;
              Object errorParams[]=  xe.getErrorParameters();
              // Exceptions thrown while building the XQRL message are not caught and propagate out
              // of getMessage.
              String msg= FaultCodes.getFaultMessage( xe );
              return MessageFormat.format( msg, errorParams );
          } else
            // and finally we show the message we generated up top
            return _message;  
        }
    }
    
}
