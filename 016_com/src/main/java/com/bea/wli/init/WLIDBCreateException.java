/*
 * Checked exception that carries a message, a causing exception, or both, passed straight to
 * Exception's constructors.
 */
package com.bea.wli.init;

public class WLIDBCreateException 
extends Exception
{
    public WLIDBCreateException(String msg)
    {
        super(msg);
    }
    
    public WLIDBCreateException(Exception e)
    {
        super(e);
    }
    
    public WLIDBCreateException(String msg, Exception e)
    {
        super(msg, e);
    }
    
}
