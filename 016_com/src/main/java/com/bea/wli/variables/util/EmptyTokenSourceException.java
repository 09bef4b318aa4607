/*
 * An XmlException with a fixed message for an empty token source.
 */
package com.bea.wli.variables.util;

import org.apache.xmlbeans.XmlException;

public class EmptyTokenSourceException extends XmlException
{
    public EmptyTokenSourceException()
    {
        super("Empty token source");
    }
}
