package com.bea.wli.broker;

import com.bea.data.RawData;
import com.bea.wli.core.i18n.CoreBrokerLogger;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.util.DocumentFilterTokenIterator;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.Iterator;
import java.util.Set;

import weblogic.logging.Loggable;

/**
 * This class is responsible for evaluating XQuery expressions against a
 * message and returning the result as a <tt>FilterValue</tt>.
 */
public final class FilterEvaluator
{
	/** The derived (internal) variable identifying the message metadata */
	public static final String METADATA_VARIABLE = "$metadata";

	/** The derived (internal) variable identifying the first message body */
	public static final String BODY_VARIABLE = "$message";
	
	/**
	 * creates a prepared statement on a given xquery.  The result can be
	 * reused, but must be cloned to bind values.
	 */
	public static PreparedStatement getPreparedStatement(String xquery, Channel channelBinding) 
	             throws weblogic.xml.query.exceptions.XQueryException {
		// Statements are compiled here only when a channel binding is given, after the variable
		// types have been declared. Without a binding, the statement is returned as prepared.
		PreparedStatement stmt = DriverManager.getConnection().prepareStatement(xquery);
		// introspect for the names of unbound variables.
		Set unboundVariables = stmt.getExternalVariableNames();
		if (channelBinding != null) {
			Iterator iter = unboundVariables.iterator();
			while (iter.hasNext()) {
				String var = (String)iter.next();
				if (Channel.STRING.equals(channelBinding.getMessageType()) && 
				    (var.startsWith(FilterEvaluator.BODY_VARIABLE))) {
					// On string channels, body variables ($message and $message-partN) are typed
					// as atomic values; all other variables are typed as elements.
					stmt.setVariableType(var, XQueryType.ANYATOMICTYPE);
				}
				else {
					stmt.setVariableType(var, XQueryType.ANYELEMENT);
				}
			}
			stmt.compileQuery();
		}
		return stmt;
	}
	/**
	 * Creates a new <code>FilterEvaluator</code>.
	 *
	 * @param channel the message broker channel that additionally specifies
	 * an XQuery type declaration for the messages published on that channel
	 * (may be null for no variable-type registration).
	 *
	 * @param xquery an xquery expression that defines the filter
	 * 
	 */
	public FilterEvaluator(Channel channel, String xquery) {
		_xquery = xquery;
		_channel = channel;
		_precompiledStmt = null;
		_unboundVariables = null;
	}
	
	/**
	 * Processes the filter expression on the specified message and optional
	 * list of message parts
	 *
	 * @param msg the message (including metadata) over which to evaluate the
	 * filter
	 *
	 * @return the result of evaluating the filter expression. May be one of the
	 * types <tt>FilterValue.VOID</tt>, <tt>FilterValue.String</tt>,
	 * <tt>FilterValue.BigDecimal</tt> or <tt>FilterValue.DateTime</tt>.
	 *
	 * @throws MessageBrokerException if an error occurs evaluating the filter expression
	 */
	public FilterValue evaluate(Message msg) throws MessageBrokerException {
		try {
			PreparedStatement stmt = getClonedStatement();
			// _unboundVariables is filled in by getClonedStatement(), so that call must come
			// first.
			Iterator iter = _unboundVariables.iterator();
			while (iter.hasNext()) {
				String var = (String)iter.next();
				if (METADATA_VARIABLE.equals(var)) {
					TokenSource tokenSource = getTokenSource(msg.getMetadata());
					stmt.setComplex(var, tokenSource);
				}
				else {
					Object value = null;
					if (BODY_VARIABLE.equals(var)) {
						value = msg.getPart(0);
					}
					else if (var.startsWith(BODY_VARIABLE+"-part")) {
						// part variables are numbered from 1
						int i = Integer.parseInt(var.substring((BODY_VARIABLE+"-part").length()))-1;
						value = msg.getPart(i);
					}
					else {
						// External variables other than metadata and body are left unbound.
						continue;
					}
					
					// Strings are bound directly; every other value is marshalled into a token
					// stream.
					if (value instanceof String) {
						stmt.setString(var, (String)value);
					}
					else {
						TokenSource tokenSource = getTokenSource(value);
						stmt.setComplex(var, tokenSource);
					}
				}
			}
			TokenIterator tokenIter =  stmt.executeQuery();
			return FilterValue.parse(tokenIter);
		}
		catch (Exception e) {
			Loggable loggable = 
				CoreBrokerLogger.getFilterEvaluationFailedLoggable(_xquery, msg.toString(), e);
			loggable.log();
			throw new MessageBrokerException(loggable.getMessage(), e);
		}
	}
	
	public static TokenSource getTokenSource(Object obj) throws Exception {
		TokenSource tokenSource;
		if (obj == null) {
			// Null maps to an empty token source and is returned without the document wrapper.
			return new NullTokenSource();
		}
		else if (obj instanceof XmlObject) {
			tokenSource = ITypeUtils.marshalJavaObject(obj, XmlObject.class);		    
		}
		else if (obj instanceof RawData && !(obj instanceof MflObject)) {
			// Plain raw data cannot be turned into tokens; only its MflObject subtype is accepted.
			throw new MessageBrokerException("Unsupported type being used with Message Broker filter: "+obj.getClass().getName());
		}
		else {
			tokenSource = ITypeUtils.marshalJavaObject(obj, obj.getClass());
		}

		return new DocumentFilterTokenIterator(tokenSource);
	}
	
    /**
     * Prepares once per evaluator, guarded by the lock, and hands each evaluation its own clone.
     * Values are then bound on the clone rather than on the shared statement.
     */
    private synchronized PreparedStatement getClonedStatement()
        throws MessageBrokerException 
    {
    	try {
			if (_precompiledStmt == null) {
				_precompiledStmt = getPreparedStatement(_xquery, _channel);
				_unboundVariables = _precompiledStmt.getExternalVariableNames();
			}
    		// The clone leaves the cached statement free of bound values for later calls.
    		return _precompiledStmt.cloneStatement();
		} catch (XQueryException e) {
               Loggable loggable = 
           	         CoreBrokerLogger.getFilterPreparationFailedLoggable(_xquery, e);
               loggable.log();
               throw new MessageBrokerException(loggable.getMessage(), e);
		}
    }
	
	private String _xquery;
	private Channel _channel;
	private PreparedStatement _precompiledStmt = null;
	private Set _unboundVariables = null;
}
