package com.bea.wli.sb.stages.expressions.xquery;

import com.bea.wli.common.xquery.XQueryExecutor;
import com.bea.wli.common.xquery.XQueryInfo;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.messages.ExpressionRuntimeLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.expressions.ExpressionReturnTypeKnown;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * Runs a compiled XQuery. Each external variable is bound from the pipeline variable with the same
 * local name.
 */
public class XQueryExprExecutor implements ExpressionExecutor, ExpressionReturnTypeKnown {

    protected XQueryExecutor _executor;

    /**
     * Private so instances are obtained through create, which may return a different executor
     * type.
     */
    private XQueryExprExecutor(XQueryExecutor executor) {
        _executor = executor;
    }

    /**
     * Create an executor for an xquery
     * @param info XQueryInfo  xquery resource
     * @return the created executor; an optimized inbound transport header executor where it applies
     * @throws XQueryException
     * @throws com.bea.wli.common.xquery.XQueryException
     */
    public static ExpressionExecutor create(XQueryInfo info) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        // When optimization is on and the query is a plain inbound transport header lookup, the
        // header is read directly and the XQuery is never compiled. Callers therefore must not
        // assume the result is an XQueryExprExecutor.
        if (XQueryExecutor.optimizeXQueryExec()) {
            String headerName = XQueryInboundTransportHeaderExecutor.applies(info);
            if (headerName != null) {
                ExpressionRuntimeLogger.optmizedXQueryExec(headerName);
                return new XQueryInboundTransportHeaderExecutor(headerName);
            }
        }
        return new XQueryExprExecutor(XQueryExecutor.create(info));
    }

    /**
     * Get a list of XQuery variables
     */
    public String[] getVariableNames() {
        // Only local parts are returned; namespaces are dropped. These names match the keys used
        // in getVariables.
        QName[] qnames = _executor.getVariables();
        String[] names = new String[qnames.length];
        for (int i = 0; i < qnames.length; i++)
            names[i] = qnames[i].getLocalPart();
        return names;
    }

    /**
     * @return  iterator of the resulting XML token stream
     * @see ExpressionExecutor#execute
     */
    public TokenIterator execute(VariableValuesContext context) throws PipelineException {
        return execute(context, null);
    }
    
    /**
     * @return  iterator of the resulting XML token stream
     * @see ExpressionExecutor#execute
     */
    public TokenIterator execute(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        try {
            Map<QName,Object> variables = getVariables(context);
            return _executor.execute(null, variables, opts);
        } catch (PipelineException e) {
            throw e;
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }

    /**
     * @return  java objects produced by the expression
     */
    public Object[] executeJavaObject(VariableValuesContext context) throws PipelineException {
        return executeJavaObject(context, null);
    }
    
    /**
     * @return  java objects produced by the expression
     */  
    public Object[] executeJavaObject(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        try {
            Map<QName,Object> variables = getVariables(context);
            return _executor.executeJavaObject(null, variables, opts);
        } catch (PipelineException e) {
            throw e;
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }

    /**
     * @return XmlObjects produced by the expression
     */
    public XmlObject[] executeXmlObject(VariableValuesContext context) throws PipelineException {
        return executeXmlObject(context, null);
    }
    
    /**
     * @return XmlObjects produced by the expression
     */    
    public XmlObject[] executeXmlObject(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        try {
            Map<QName,Object> variables = getVariables(context);
            return _executor.executeXmlObject(null, variables, opts);
        } catch (PipelineException e) {
            throw e;
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }

    /**
     * @param ctx Execution context
     * @return Map<QName,Object> map from an XQuery variable to a variable value
     */
    protected Map<QName,Object> getVariables(VariableValuesContext ctx) throws PipelineException {
        Map<QName,Object> map = new HashMap<QName,Object>();
        for (QName qname : _executor.getVariables()) {
            // Every declared variable gets a map entry, even when the context returns null for it.
            Object value = ctx.getVariableValue(qname.getLocalPart());
            map.put(qname, value);
        }
        return map;
    }

    @Override
    public XQReturnType getReturnType() {
    	// Creates a new wrapper on each call around the compiled query's return type.
    	return new XQReturnType(_executor.getReturnType());
    }

}
