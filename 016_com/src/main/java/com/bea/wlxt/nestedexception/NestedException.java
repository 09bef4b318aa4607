package com.bea.wlxt.nestedexception;

import java.io.PrintStream;
import java.io.PrintWriter;

import org.xml.sax.SAXException;

/**
 * This class is to be used as a base class of any exception class for which other exceptions need to be distinguished.
 */
public abstract class NestedException extends Exception
{
	public NestedException() {}
	public NestedException(String msg) { super(msg);	}
	/**
	 * With no own message, getMessage returns the nested exception's message.
	 */
	public NestedException(Exception e) {	excp = e;	}
	public NestedException(String msg, Exception e) {	super(msg);	excp = e;		}
	/**
	 * The no-argument form prints to System.out, not System.err.
	 */
	public void printStackTrace() {	printStackTrace(System.out);	}
	public void printStackTrace(PrintWriter out)
	{
		out.println("--------");
		super.printStackTrace(out);
		if (null != excp)
		{
			// A nested NestedException prints its own separator first, so one is added here only
			// for other exception types.
			if (!(excp instanceof NestedException)) out.println("--------");
			excp.printStackTrace(out);
			// A SAXException may wrap a further exception, which is printed as a third trace.
			if (excp instanceof SAXException)
			{
				Exception e	= ((SAXException)excp).getException();
				if (null != e)
				{
					out.println("--------");
					e.printStackTrace(out);
				}
			}
		}
	}
	public void printStackTrace(PrintStream out)
	{
		// Routes through the PrintWriter overload so both outputs get the same separators and
		// nested traces.
		PrintWriter pw	= new PrintWriter(out, true);
		printStackTrace(pw);
		pw.flush();
	}
	public String getMessage()
	{
		String msg	= super.getMessage();
		if (null != excp && null != excp.getMessage())
		{
			if (null == msg)	return excp.getMessage();
			// Own and nested messages are joined by a newline. For example, "a" and "b" give
			// "a\nb".
			return msg + "\n" + excp.getMessage();
		}
		return msg;
	}
	public Exception getNestedException() {	return excp;	}
	/** Is this a system level exception ?
	 * @return true if system level exception false otherwise (application level exception)
	 */
	public boolean isSystemException() {
		// "System" here means only that another exception is wrapped.
		if(this.excp != null)
			return true;
		else return false;
	}
	public String toString()
	{
		if (null == excp)	return super.toString();
		return super.toString() + "\n" + excp.toString();
	}
	private Exception excp	= null;
}
