/*
 * Runs a configured XQuery transform as a pipeline expression. The constructor resolves the
 * transform resource through TransformFactory. Each execute variant first evaluates the parameter
 * expressions against the current variable context, then passes the resulting QName-keyed bindings
 * to the transform. The three result forms (token stream, Java objects, XmlObjects) share the same
 * guard, binding step and exception wrapping, and differ only in which transform method they call.
 * Variable names come from every parameter expression, so callers can learn which context
 * variables the transform reads.
 */
package com.bea.wli.sb.stages.expressions.xquery;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.messages.ExpressionRuntimeLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.XqueryTransformType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.expressions.ExpressionReturnTypeKnown;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.stages.transform.XqueryTransform;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class XQueryTransformExecutor implements ExpressionExecutor, ExpressionReturnTypeKnown {
    /** The XQuery transform resolved from the configured resource */
    private XqueryTransform _transform = null;
    
    /**
     * Keyed by the local part of a transform variable name; each value computes the binding for
     * that variable.
     */
    private Map<String,ExpressionExecutor> _params;
    
    /**
     * A StageException from resolving the resource passes through unchanged, while any other
     * failure is wrapped so callers only ever see StageException.
     */
    public XQueryTransformExecutor(XqueryTransformType trfType, Map<String,ExpressionExecutor> params)
        throws StageException
    {
        try {
            Ref ref = XmlRefHelper.toRef(trfType.getResource());            
            _transform = TransformFactory.getXqueryTransform(ref);
            _params = params;
        } catch (StageException e) {
            throw e;
        }
        catch (Exception e) {            
            throw new StageException(e.getMessage(), e);
        }
    }
    
    /**
     * The LinkedHashSet drops duplicates and keeps first-seen order, so parameters reading "body"
     * and then "header","body" yield ["body","header"]; an absent parameter map yields an empty
     * array.
     */
    public String[] getVariableNames() {
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        if (_params != null) {
            for (Map.Entry<String,ExpressionExecutor>e : _params.entrySet()) {
                names.addAll(Arrays.asList(e.getValue().getVariableNames()));
            }
        }
        return names.toArray(new String[names.size()]);   
    }
    
    public TokenIterator execute(VariableValuesContext context) throws PipelineException {
        return execute(context, null);
    }
    
    /**
     * The options are handed to the transform itself, while the parameter expressions are always
     * evaluated with the fixed options built in getVariables.
     */
    public TokenIterator execute(VariableValuesContext context, ExecuteOptions options) throws PipelineException {

        // Both a parameter map and a resolved transform are required, otherwise a logged
        // illegal-state error is raised before any parameter expression runs.
        if ((_params == null) || (_transform == null)) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        }

        try {
            Map<QName,Object> variables = getVariables(context);
            return _transform.execute(variables, options);        
        } catch (PipelineException e) {
            throw e;
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }
    
    public Object[] executeJavaObject(VariableValuesContext context) throws PipelineException {
        return executeJavaObject(context, null);
    }
    
    public Object[] executeJavaObject(VariableValuesContext context, ExecuteOptions options) throws PipelineException {

        if ((_params == null) || (_transform == null)) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        }

        try {
            Map<QName,Object> variables = getVariables(context);
            return _transform.executeJavaObject(variables, options);        
        } catch (PipelineException e) {
            throw e;
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }
    
    public XmlObject[] executeXmlObject(VariableValuesContext context) throws PipelineException {
        return executeXmlObject(context, null);
    }    
    
    public XmlObject[] executeXmlObject(VariableValuesContext context, ExecuteOptions options)
        throws PipelineException 
    {
        if ((_params == null) || (_transform == null)) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        }
        
        try {
            Map<QName,Object> variables = getVariables(context);
            return _transform.executeXmlObject(variables, options);
        } catch (PipelineException e) {
            throw e;
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Walks the variables the transform declares rather than the parameter map, so a parameter
     * with no matching variable is never evaluated.
     */
    protected Map<QName,Object> getVariables(VariableValuesContext ctx) throws PipelineException {
        Map<QName,Object> map = new HashMap<QName,Object>();
        Map<QName,XQType> xqTypes = _transform.getXQTypes();
        // Parameter values are read without copying XML and without turning attributes into XML.
        ExecuteOptions options = (new ExecuteOptions()).setCopyXml(false).setAttributesAsXml(false);
        
        for (QName qname : _transform.getVariables()) {
            // Only the local part is used for the lookup, so the variable's namespace does not
            // take part in matching.
            ExpressionExecutor exec = _params.get(qname.getLocalPart());
            XQType xqType = xqTypes.get(qname);
            // simple-typed variables with quantifier 1 or 2 are bound to their first Java value
            if (xqType != null && xqType.isSimple()) {
                switch (xqType.quantifier()) {
                    case 1:
                    case 2:
                        {
                            Object[] res = exec.executeJavaObject(ctx, options);
                            // An empty or null result leaves the variable unbound in the map
                            // instead of binding null.
                            if (res != null && res.length > 0)
                                map.put(qname, res[0]);
                            continue;
                        }
                }
            }
            
            // Variables that are not simple-typed, and simple ones with any other quantifier, are
            // bound to the whole token stream of their expression.
            map.put(qname, exec.execute(ctx, options));
        }                     
        return map;
    }
     
    /**
     * @return the return type of the underlying XQuery transform
     */
    public XQReturnType getReturnType() {
        // Wraps the transform's declared return type on each call.
        return new XQReturnType(_transform.getReturnType());
    }
}
