/*
 * Runs an XQuery through the XDBC driver and keeps the outcome in the processor. A run opens a
 * connection, optionally loads a prologue and sends external function calls to one handler class,
 * then prepares the query. It then binds each external variable from the caller's IVariable of the
 * same name and serializes the result tokens into a string. The result, error type and message are
 * stored in instance fields and read back through the getters after execute returns, so one
 * processor holds one run's outcome at a time. The static currentXQFile holds the given document
 * only while a run is in progress. A command-line main reads a query file and XML variable files
 * and prints the result.
 */
package com.bea.wli.ide.xquery.core.engine.runtime;

import com.bea.wli.ide.xquery.core.XQueryCore;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IResource;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.types.XQueryType;
import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.DriverManager;
import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;
import weblogic.xml.query.xdbc.util.Serializer;

/**
 * The XQuery Processor will process a given XQuery with a list of variables and store the result
 */
public class XQueryProcessor {
	
	/**
	 * Values of errorType: a successful run sets ERROR_TYPE_NONE, and each failure path in execute
	 * sets one of the other three.
	 */
	public static final int ERROR_TYPE_NONE = 0;
	public static final int ERROR_TYPE_ARGUMENT_MISMATCH = 1;
	public static final int ERROR_TYPE_UNKNOWN = 2;
	public static final int ERROR_TYPE_EXCEPTION = 3;
	/**
	 * Static, so it is shared by every processor instance and thread; execute sets it to
	 * processorDoc for one run and its finally block sets it back to null.
	 */
	public static org.eclipse.core.resources.IResource currentXQFile = null;

	/**
	 * Assigned only after the result tokens have been fully serialized, so a failed run leaves the
	 * previous value in place.
	 */
	private String executionResult;
	/**
	 * Set only in the two catch blocks of execute.
	 */
	private String exceptionMessage;
	
	private int errorType = ERROR_TYPE_NONE;
	/**
	 * Installed only when a non-blank prologue is loaded; it ignores the qname and returns the
	 * same handler class for every external function, loading it by name so a missing class
	 * surfaces as ClassNotFoundException.
	 */
	private final Connection.ExternalFunctionImplFactory EXTERNAL_XQ_FUNCTION_FACTORY = new Connection.ExternalFunctionImplFactory() {
		public Class getClassFor(QNameToken qname) throws ClassNotFoundException {
			return 	Class.forName("com.bea.wli.ide.xquery.core.util.XQJavaFunctionHandler");
		}
	};
  
	/**
	 * An interface class for variables passed to XQuery Processor
	 */
	public static interface IVariable {
		/**
		 * Type codes read by execute: codes 1 to 7, 9, 10 and 11 bind as XML Schema atomic values,
		 * while TYPE_XML and any other code fall to the default branch and bind as a complex XML
		 * value.
		 */
		public static final int TYPE_BOOLEAN = 1;
		public static final int TYPE_INT = 2;
		public static final int TYPE_FLOAT = 3;
		public static final int TYPE_DOUBLE = 4;
		public static final int TYPE_LONG = 5;
		public static final int TYPE_STRING = 6;
		public static final int TYPE_DATE = 7;
		public static final int TYPE_XML = 8;
		public static final int TYPE_BYTE = 9;
		public static final int TYPE_SHORT = 10;
		public static final int TYPE_DATEONLY = 11;
		
		/**
		 * Get Variable type. Valid types: XQueryProcessor.IVariable.TYPE*
		 */
		int getType();
		
		/**
		 * Get name of this argument
		 */
		String getName();
		
		/**
		 * Get value of this arguent
		 */
		Object getValue();
	}

	
	/**
	 * Execute and store the result in executionResult
	 * @param xq
	 * @param argVars
	 */
	public boolean execute(final String xq, final IVariable[] argVars) {
		// An empty prologue skips both the prologue load and the function factory, and a null
		// document leaves currentXQFile null during the run.
		return execute("", null, xq, argVars);
	}


	
	/**
	 * Execute and store the result in executionResult
	 * @param prologue - should include functions/namespace declarations 
	 * for the XQuery exection. This will not go through the parser and should
	 * not include any expressions.
	 * @param processorDoc - document on which the XQuery Processor is running.
	 * @param xq
	 * @param argVars
	 */
	public boolean execute(final String prologue, IResource processorDoc,
			final String xq, final IVariable[] argVars) {
		
		// Every exception from connecting, preparing, binding or running is caught below, so
		// callers learn of failure only through the false result and the getters.
		try {
			Connection connection = DriverManager.getConnection();
			// A null or blank prologue means no prologue is loaded and no external function
			// factory is set.
			if (prologue != null && prologue.trim().length() != 0) {
			  connection.loadPrologue(prologue);
			  connection.setExternalFunctionImplFactory(EXTERNAL_XQ_FUNCTION_FACTORY);
			}
			
			// Set before the statement is prepared, so it already holds the document while
			// preparation and execution run.
			currentXQFile = processorDoc;
			
			PreparedStatement pstmt = connection.prepareStatement(xq);
			
			Set externalVariables = pstmt.getExternalVariableNames();
			// Only the counts are compared, so more external variables than arguments fails before
			// any binding, while extra arguments are ignored. A null argVars throws
			// NullPointerException here, which the Throwable handler turns into
			// ERROR_TYPE_EXCEPTION.
			if (externalVariables.size() > argVars.length) {
			  errorType = ERROR_TYPE_ARGUMENT_MISMATCH;
			  return false;
			}
			
			Iterator ite = externalVariables.iterator();
			while (ite.hasNext()) {
				QNameToken var = (QNameToken) ite.next();
				String varName = var.getName().getStringValue();
        
				IVariable match = null;
				// Linear search by exact name; if two arguments share a name, the first one wins,
				// and a variable with no matching argument is simply not bound.
				for (int i=0; i<argVars.length; i++) {
					if (argVars[i].getName().equals(varName)) {
						match = argVars[i];
						break;
					}
				}

        if (match != null) {
        		Object varValue = match.getValue();
        		// Atomic values are passed as their toString text, which must be valid lexical
        		// form for the schema type, such as "12" for TYPE_INT; a null value throws and is
        		// caught below.
        		switch (match.getType()) {
        			case IVariable.TYPE_BOOLEAN: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.BOOLEAN.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}
        			
        			case IVariable.TYPE_INT: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.INT.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}
        			
        			case IVariable.TYPE_FLOAT: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.FLOAT.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}

        			case IVariable.TYPE_DOUBLE: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.DOUBLE.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}

        			case IVariable.TYPE_LONG: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.LONG.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}

        			case IVariable.TYPE_STRING: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.STRING.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}

        			// TYPE_DATE binds as xs:dateTime, while TYPE_DATEONLY further down binds as
        			// xs:date.
        			case IVariable.TYPE_DATE: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.DATETIME.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}
              
        			case IVariable.TYPE_BYTE: {
        				pstmt.setAtomic(
        				  new QName(varName),
        				  XQueryType.BYTE.schemaName().asQName(),
        					varValue.toString()
        				);
        				break;
              }
              
        			case IVariable.TYPE_SHORT: {
        				pstmt.setAtomic(
        				  new QName(varName),
        				  XQueryType.SHORT.schemaName().asQName(),
        					varValue.toString()
        				);
        				break;
              }
                                          
        			case IVariable.TYPE_DATEONLY: {
        				pstmt.setAtomic(
        					new QName(varName), 
        					XQueryType.DATE.schemaName().asQName(),
							varValue.toString()
        				);
        				break;
        			}
              
        			default: {
                // The text goes inside a single-quoted string literal, so quotes and ampersands
                // are escaped. For example, a'b&c becomes a''b&amp;c.
                String value = escape(varValue.toString());
				        // A second statement on the same connection evaluates fn-bea:inlinedXML
				        // over the escaped text. Its token stream is wrapped in
				        // DocumentFilterTokenSource, which drops document start tokens and ends at
				        // the first document end token, so only the content is bound.
				        String xquery = "fn-bea:inlinedXML('" + value + "')";

                TokenIterator queryResultIte = connection.createStatement().executeQuery(xquery);

			          TokenSource filteredTokenSrc = new DocumentFilterTokenSource(queryResultIte);
				        // Complex values are bound by the plain variable name, whereas the atomic
				        // setters above take a QName.
				        pstmt.setComplex(varName, filteredTokenSrc);
					break;

        			}
        			
        		}
        }
        
			}
			
			StringWriter sw = new StringWriter();
			// The iterator is opened before the Serializer reads it, and the Serializer writes
			// every result token into sw.
			TokenIterator res = pstmt.executeQuery();
      res.open();
			
      new Serializer(sw).process(res);
      executionResult = sw.toString();
      if (executionResult == null) {
        errorType = ERROR_TYPE_UNKNOWN;
        return false;
      } 
      // Reset so that an error type from an earlier failed run on this processor does not carry
      // over.
      errorType = ERROR_TYPE_NONE;
      return true;
		}
    catch (XQueryException qe) {
      errorType = ERROR_TYPE_EXCEPTION;
      exceptionMessage = qe.getMessage();
      XQueryCore.logError(
        "Error executing xquery: ",
        qe
      );
      return false;
    }
    catch (Throwable e) {
      errorType = ERROR_TYPE_EXCEPTION;
      exceptionMessage = e.getMessage();
      XQueryCore.logError(
        "Error executing xquery: ",
        e
      );
      return false;
		}
    finally {
      // Runs on every exit, including the early returns and caught exceptions, so the static never
      // keeps a document after a run ends.
      currentXQFile = null;
    }
	}
  
  /**
   * Return a version of the string where single quotes and ampersands are escaped
   */
  private String escape (String str) {
    // Fast path that returns the same string when it has neither character.
    if (str.indexOf('\'') == -1 && str.indexOf("&") == -1) {
      return str;
    }
    else {

      StringBuffer sb = new StringBuffer();

      // With returnDelims true, each quote and each ampersand comes back as its own one-character
      // token; a quote gets a second quote added, and an ampersand gets "amp;" added. For example,
      // it's becomes it''s.
      StringTokenizer st = new StringTokenizer(str, "'&", true);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        sb.append(token);
        if (token.equals("'")) {
          sb.append("'");
        }
        if (token.equals("&")) {
          sb.append("amp;");
        }
      }
      return sb.toString();
    }
  }
	/**
	 * Holds the serialized output of the last successful run, or null if no run has succeeded.
	 */
	public String getExecutionResult() {
		return this.executionResult;
	}
	
	/**
	 * Holds the message of the last caught exception, which may itself be null.
	 */
	public String getExceptionMessage() {
		return exceptionMessage;
	}
	
	/**
	 * Returns one of the ERROR_TYPE_* codes.
	 */
	public int getErrorType() {
		return errorType;
	}

	
	/**
	 * Get source of file
	 */
	private static String getFileContents(String fileName) throws FileNotFoundException, IOException {
		// Reads the whole file in the platform default charset, 512 characters at a time; read
		// returns -1 at end of file, which stops the loop.
		FileReader fr = new FileReader(fileName);
		int bytesReturned = 0;
		StringBuffer sb = new StringBuffer();
		char []charArray = new char[512];
		do {
			bytesReturned = fr.read(charArray);
			if (bytesReturned > 0) {
				sb.append(charArray, 0, bytesReturned);
			}
		}
		while (bytesReturned > 0);
		return sb.toString();
	}
	
	/**
	 * Reports every value as TYPE_XML, so each variable given to main is bound through the
	 * fn-bea:inlinedXML path in execute.
	 */
	private static class XQProcessorVar implements XQueryProcessor.IVariable {
		String varName;
		String varValue;
		
		public XQProcessorVar(String name, String value) {
			varName = name;
			varValue = value;
		}
		
		public int getType() {
			return XQueryProcessor.IVariable.TYPE_XML;
		}
		
		public String getName() {
			return varName;
		}
		
		public Object getValue() {
			return varValue;
		}
	}
	
	//=====================================================================
	// main() for XQueryProcessor  for command-line processing of 
	// XQueries.
	//
	// USAGE: You can run the following command
	//   XQueryProcessor -xq <xquery file> -var <varname>=<xml file>
	//=====================================================================
	public static void main(String[] args) throws Throwable {

		// Exactly four arguments are required, in the fixed order -xq file -var list.
		if (args.length != 4 || !args[0].equals("-xq") || !args[2].equals("-var")) {
			System.out.println("USAGE: XQueryProcessor -xq test.xq -var v1=v1.xml[,v2=v2.xml]");
			return;
		}
		
		String xquery = null;
		IVariable[] vars = (IVariable[]) null;
		try {
			xquery = getFileContents(args[1]);
			// The list is split on commas, and each item is split at its first '='. For example,
			// "v1=a.xml,v2=b.xml" gives variables v1 and v2 holding the text of a.xml and b.xml.
			// An item with no '=' makes substring throw, and main lets that exception propagate.
			String []varNameValues = args[3].split(",");
			vars = new IVariable[varNameValues.length];
			for (int i=0; i<vars.length; i++) {
				int index = varNameValues[i].indexOf("=");
				String name = varNameValues[i].substring(0, index);
				String value = varNameValues[i].substring(index+1);
				value = getFileContents(value);
				vars[i] = new XQProcessorVar(name, value);
			}
		}
		catch (FileNotFoundException e) {
			System.out.println("The file could not be found");
		}
		catch (IOException e) {
			System.out.println("An IO Exception occurred");
		}
		
		XQueryProcessor xp = new XQueryProcessor();
		// Output is printed only on success; on failure execute has already logged the error, and
		// main prints nothing more.
		boolean b = xp.execute(xquery, vars);
		if (b) {
			System.out.println("XQuery Result:");
			System.out.println(xp.getExecutionResult());
		}
    
	}
  
  
}
