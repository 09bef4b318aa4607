package com.bea.document;

/**
 * InvalidDocumentException is a subclass of DocumentException. It is
 * generated for an document instance that contains invalid information.
 */
public class InvalidDocumentException extends DocumentException
{
    public InvalidDocumentException(String msg)
    {
        super(msg);
    }

    /**
     * DocumentException keeps the linked exception and prints it after this one.
     */
    public InvalidDocumentException(String msg, Exception e)
    {
        super(msg, e);
    }

}
