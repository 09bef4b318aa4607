/*
 * Checked exception that stores its own message and optional cause instead of passing them to
 * Exception, and overrides getMessage, getCause, toString and printStackTrace to use those fields.
 */
package com.bea.wlai;

import java.io.PrintStream;
import java.io.PrintWriter;

public class MBeanException extends Exception {
    private String m_strMessage;
    private Throwable m_cause;

    public MBeanException(String strMessage) {
        this(strMessage, null);
    }

    public MBeanException(String strMessage, Throwable cause) {
        m_strMessage = strMessage;
        m_cause = cause;
    }

    public String getMessage() {
        return m_strMessage;
    }

    public Throwable getCause() {
        return m_cause;
    }

    /**
     * Unlike Throwable.toString, this leaves out the class name and adds only the cause's message
     * on a second line.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(m_strMessage);
        if (m_cause != null) {
           sb.append("\nRoot Cause: ").append(m_cause.getMessage());
        }
        return sb.toString();
    }

    public void printStackTrace() {
        printStackTrace(System.err);
    }

    /**
     * Prints the class name and message but none of this exception's own stack frames, then the
     * cause's full trace after a Root Cause prefix.
     */
    public void printStackTrace(PrintStream ps) {
        ps.print(getClass().getName());
        ps.print(": ");
        ps.println(m_strMessage);
        if (m_cause != null) {
            ps.print("Root Cause: ");
            m_cause.printStackTrace(ps);
        }

    }

    /**
     * Gives the same output as the PrintStream version, written to a PrintWriter.
     */
    public void printStackTrace(PrintWriter pw) {
        pw.print(getClass().getName());
        pw.print(": ");
        pw.println(m_strMessage);
        if (m_cause != null) {
            pw.print("Root Cause: ");
            m_cause.printStackTrace(pw);
        }
    }
}
