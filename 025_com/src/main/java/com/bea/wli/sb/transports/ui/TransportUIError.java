package com.bea.wli.sb.transports.ui;

import com.bea.alsb.presentation.UIError;

/**
 * This class represents errors associated with UI calls.
 */
public class TransportUIError extends UIError
{
    /**
     * Create UIError wihth default value.
     */
    public TransportUIError(String fieldName, String message)
    {
        super( fieldName, message);
    }

    /**
     * Create additional information parameter
     */
    public TransportUIError(String fieldName, String message, boolean additionalInfo)
    {
        // The additionalInfo flag is forwarded unchanged. This class adds no state of its own.
        super( fieldName, message, additionalInfo);
    }
}
