/*
 * Carries a message plus an optional linked exception, kept in its own field rather than set as
 * the standard Throwable cause. toString and all printStackTrace overloads append the linked
 * exception's text or trace after a "Linked Exception..." header.
 */
package com.bea.document;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * DocumentException represents exceptions thrown by Document functions.
 */
public class DocumentException extends Exception
{

    private Exception m_exception = null;

    public DocumentException(String msg)
    {
        super(msg);
    }

    public DocumentException(String msg, Exception e)
    {
        super(msg);
        m_exception = e;
    }

    public Exception getLinkedException()
    {
        return m_exception;
    }

    public String toString()    
    {
        String ret = super.toString();
        if (m_exception!= null)
        {
            ret += "\nLinked Exception...\n" + m_exception.toString();
        }
        return ret;
    }

    public void printStackTrace()
    {
        // The default trace goes to System.out, not System.err, through the PrintWriter overload
        // so that the linked trace is printed too.
        printStackTrace(System.out);
    }

    public void printStackTrace(PrintStream out)
    {
        // The writer is created with autoflush on, so each printed line is flushed as it is
        // written.
        printStackTrace(new PrintWriter(out, true));
    }

    public void printStackTrace(PrintWriter out)
    {
        super.printStackTrace(out);
        if (m_exception != null)
        {
            out.println("Linked Exception...");
            m_exception.printStackTrace(out);
        }
    }
    static public void main(String[] args)
    {
        IllegalArgumentException iae = new IllegalArgumentException("Bad argx");
        DocumentException de = new DocumentException("Can't do it", iae
);
        System.out.println(de);
        de.printStackTrace();
    }

}
