/*
 * Unchecked wrapper whose only constructor takes a ParserConfigurationException, copying its
 * message and keeping it as the linked exception. Its output works like DocumentException:
 * toString appends the linked text, and printStackTrace writes both traces, with System.out as the
 * default target.
 */
package com.bea.document;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.xml.parsers.ParserConfigurationException;

/**
 * This exception should only occur in abnormal scenarios such as a JVM configuration problem.
 */
public class DocumentRuntimeException extends RuntimeException
{

    private Exception m_exception = null;

    public DocumentRuntimeException(ParserConfigurationException e) {
        // e must not be null, because getMessage is called on it before anything else.
        super(e.getMessage());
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
        printStackTrace(System.out);
    }

    public void printStackTrace(PrintStream out)
    {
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
}
