/*
 * Lookup failure exception whose two-argument constructor records the cause via addException, not
 * the superclass constructor.
 */
package com.bea.wlai.common;

import com.bea.util.AbstractExceptionContainer;

public class LookupException extends AbstractExceptionContainer {
    
    public LookupException( String message ) {
        super( message );
    }
    public LookupException( String message, Exception exception ) {
        super( message );
        addException( exception );
    }

}
