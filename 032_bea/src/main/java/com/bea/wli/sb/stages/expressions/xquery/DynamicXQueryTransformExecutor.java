/*
 * Evaluates an XQuery transform chosen at run time. A nested resource expression yields the
 * transform's name, the transform is looked up, and each of its declared variables is bound by
 * running the nested parameter executor keyed by that variable's local name. All three execute
 * variants follow the same path: getTransform, then the null checks, then getVariables, then the
 * transform's matching execute call; they differ only in the form of the result. Nothing is cached
 * between calls, so every execution re-evaluates the resource expression and looks the transform
 * up again.
 */
package com.bea.wli.sb.stages.expressions.xquery;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.messages.ExpressionRuntimeLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.stages.transform.XqueryTransform;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * Executor for dynamic stage invoke, where xquery transform to invoke is determined at runtime by an expression.
 * This executor has nested expression executors:
 * expression to determine xquery resource.
 * expressions to provide parameters to xquery.
 */
public class DynamicXQueryTransformExecutor implements ExpressionExecutor {

    /**
     * Produces the transform name; getTransform requires its Java result to be exactly one String.
     */
    private ExpressionExecutor _resExprExec;
    /**
     * Keyed by the local part of a transform variable's QName. A null map makes every execute
     * variant fail with the illegal-state error, after the transform lookup has already run.
     */
    protected Map<String,ExpressionExecutor> _params;

    public DynamicXQueryTransformExecutor(ExpressionExecutor resExprExec, Map<String,ExpressionExecutor> params)
        throws StageException
    {
        _resExprExec = resExprExec;
        _params = params;
    }

    /** get variables used by this stage */
    @Override
    public String[] getVariableNames() {
        // A LinkedHashSet drops names shared between nested executors while keeping first-seen
        // order, with the resource expression's names first.
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        names.addAll(Arrays.asList(_resExprExec.getVariableNames()));
        if (_params != null) {
            for (Map.Entry<String,ExpressionExecutor> e : _params.entrySet()) {
                names.addAll(Arrays.asList(e.getValue().getVariableNames()));
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * Execute stage and produce result
     * @return an iterator of the resulting XML token stream
     */
    public TokenIterator execute(VariableValuesContext pipelineContext) throws PipelineException {
        return execute(pipelineContext, null);
    }

    /**
     * Execute stage and produce result
     * @return an iterator of the resulting XML token stream
     */
    public TokenIterator execute(VariableValuesContext pipelineContext, ExecuteOptions opts) throws PipelineException {
        // The transform is resolved before the null checks, so an invalid resource expression
        // reports its own error even when _params is null.
        XqueryTransform xqt = getTransform(pipelineContext);
        if (_params == null || xqt == null) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        } else {
            try {
	            Map<QName, Object> variables = getVariables(xqt, pipelineContext);
	            // Caller options go only to the transform itself; parameter executors run with the
	            // fixed options built in getVariables.
	            return xqt.execute(variables, opts);
            } catch (PipelineException ee) {
                throw ee;
            } catch (Exception e) {
                // PipelineException passes through unchanged above; any other failure from binding
                // or running the transform is wrapped as a StageException.
                throw new StageException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * @return java objects produced by the expression
     */
    public Object[] executeJavaObject(VariableValuesContext pipelineContext) throws PipelineException {
        return executeJavaObject(pipelineContext, null);
    }
    
    /**
     * @return java objects produced by the expression
     */    
    public Object[] executeJavaObject(VariableValuesContext pipelineContext, ExecuteOptions opts) throws PipelineException {
        XqueryTransform xqt = getTransform(pipelineContext);
        if (_params == null || xqt == null) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        } else {
            try {
                Map<QName, Object> variables = getVariables(xqt, pipelineContext);
                // Same resolution and binding as execute; only the result form differs.
                return xqt.executeJavaObject(variables, opts); 
            } catch (PipelineException ee) {
                throw ee;
            } catch (Exception e) {
                throw new StageException(e.getMessage(), e);
            }
        }
    }
    
   /**
     * @return XmlObjects produced by the expression
     */
    public XmlObject[] executeXmlObject(VariableValuesContext pipelineContext) throws PipelineException {
        return executeXmlObject(pipelineContext, null);
    }
    
    /**
     * @return XmlObjects produced by the expression
     */    
    public XmlObject[] executeXmlObject(VariableValuesContext pipelineContext, ExecuteOptions opts) throws PipelineException {
        XqueryTransform xqt = getTransform(pipelineContext);
        if (_params == null || xqt == null) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        } else {
            try {
                Map<QName, Object> variables = getVariables(xqt, pipelineContext);
                return xqt.executeXmlObject(variables, opts);   
            } catch (PipelineException ee) {
                throw ee;
            } catch (Exception e) {
                throw new StageException(e.getMessage(), e);
            }
        }
    }
    
   private XqueryTransform getTransform(VariableValuesContext pipelineContext) throws PipelineException {
       // The resource expression runs with null options. A null result, an empty or multi-element
       // array, or a non-String first element all raise the invalid-expression error.
       Object[] objs = _resExprExec.executeJavaObject(pipelineContext, null);
       if (objs == null || objs.length != 1 || !(objs[0] instanceof String)) {
           Loggable l = ExpressionRuntimeLogger.dynamicXQInvalidExprLoggable();
           throw new PipelineException(l);
       }
       String xqResName = (String)objs[0];
       try {
           // Both an unparseable name (IllegalArgumentException) and a missing resource
           // (NotFoundException) are reported with the same invalid-resource message carrying the
           // name, and the original exception is kept as the cause.
           String[] names = Ref.getNames(xqResName);
           return TransformFactory.getXqueryTransform(Ref.makeRef("Xquery", names));
       } catch (IllegalArgumentException iae) {
           // invalid resource name
           Loggable l = ExpressionRuntimeLogger.dynamicXQInvalidResourceLoggable(xqResName);
           throw new PipelineException(l, iae); 
       } catch (NotFoundException e) {
           Loggable l = ExpressionRuntimeLogger.dynamicXQInvalidResourceLoggable(xqResName);
           throw new PipelineException(l, e);  
       }
   }
    
    protected Map<QName, Object> getVariables(XqueryTransform transform, VariableValuesContext ctx) throws PipelineException {
        QName[] transformVars = transform.getVariables();
        // Only counts are compared here; names are matched in the loop. For example, a transform
        // declaring $a and $b with parameters keyed "a" and "c" passes this check but fails on "b"
        // below with the no-param-found error.
        if (transformVars.length != _params.size()) {
            Loggable l = ExpressionRuntimeLogger.dynamicXQParamNumberMismatchLoggable(transform.getRef().getFullName());
            throw new PipelineException(l);
        }
        Map<QName,Object> map = new HashMap<QName,Object>();
        Map<QName, XQType> xqTypes = transform.getXQTypes();
        
        // One options object is reused for every parameter evaluation, independent of the caller's
        // options.
        ExecuteOptions options = new ExecuteOptions().setCopyXml(false).setAttributesAsXml(false);
        for (QName qname : transform.getVariables()) { 
            ExpressionExecutor exec = _params.get(qname.getLocalPart());
            if (exec == null) {
                Loggable l = ExpressionRuntimeLogger.dynamicXQNoParamFoundLoggable(transform.getRef().getFullName(), qname.getLocalPart());
                throw new PipelineException(l);                
            }
            XQType xqType = xqTypes.get(qname);
                      
            // simple single-valued parameters are passed as java objects
            if (xqType != null && xqType.isSimple()) {
                // Only simple types whose quantifier value is 1 or 2 take the Java-object path.
                // Other quantifiers, non-simple types and variables with no recorded type fall
                // through to the token-stream binding below.
                switch (xqType.quantifier()) {
                case 1:
                case 2:
                    Object[] res = exec.executeJavaObject(ctx, options);
                    // Only the first Java object is bound; a null or empty result leaves the
                    // variable out of the map instead of binding null.
                    if (res != null && res.length > 0) {
                        map.put(qname, res[0]);
                    }
                    // Skips the token-stream binding so the parameter is evaluated only once.
                    continue;
                }
            }
            map.put(qname, exec.execute(ctx, options));          
        }
        
        return map;
    }
  
}
