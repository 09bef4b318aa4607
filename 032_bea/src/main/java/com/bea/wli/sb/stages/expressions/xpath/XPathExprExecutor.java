package com.bea.wli.sb.stages.expressions.xpath;

import com.bea.wli.sb.context.BodyAsXmlObjectContext;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * Evaluates a path compiled once at construction against the XML value of one pipeline variable.
 * Only executeXmlObject is supported; the other execute variants always throw.
 */
public class XPathExprExecutor implements ExpressionExecutor {

    protected String _variable;
    protected String _xpath;

    public XPathExprExecutor(String variable, String xpath) throws StageException {
        _variable = variable;
        try {
            // Compiling here makes an invalid path fail once, when the stage is built, as a
            // StageException carrying the parser's message, instead of on every message.
            _xpath = XmlBeans.compilePath(xpath);
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }

    /**
     * @return  variable names used by this stage
     * 
     * @see ExpressionExecutor#getVariableNames()
     */
    public String[] getVariableNames() {
        return new String[] {_variable};
    }

    /**
     * @param  context
     * @return  iterator of the resulting XML token stream
     * 
     * @see ExpressionExecutor#execute(com.bea.wli.sb.context.VariableValuesContext)
     */
    public TokenIterator execute(VariableValuesContext context) throws PipelineException {
        return execute(context, null);
    }

    /**
     * @param  context
     * @param opts Execute options.
     * @return  iterator of the resulting XML token stream
     * 
     * @see ExpressionExecutor#execute(com.bea.wli.sb.context.VariableValuesContext, com.bea.wli.sb.stages.transform.ExecuteOptions)
     */
    public TokenIterator execute(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        throw new UnsupportedOperationException("execute() is not supported for XPath expressions");
    }

    /**
     * @param  context
     * @return  java objects produced by the expression
     * 
     * @see ExpressionExecutor#executeJavaObject(com.bea.wli.sb.context.VariableValuesContext)
     */
    public Object[] executeJavaObject(VariableValuesContext context) throws PipelineException {
        return executeJavaObject(context, null);
    }
    
    /**
     * @param  context
     * @param opts Execute options.
     * @return  java objects produced by the expression
     * 
     * @see ExpressionExecutor#executeJavaObject(com.bea.wli.sb.context.VariableValuesContext, com.bea.wli.sb.stages.transform.ExecuteOptions)
     */    
    public Object[] executeJavaObject(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        throw new UnsupportedOperationException("executeJavaObject() is not supported for XPath expressions");
    }

    /**
     * @param  context
     * @return XmlObjects produced by the expression
     * 
     * @see ExpressionExecutor#executeXmlObject(com.bea.wli.sb.context.VariableValuesContext)
     */
    public XmlObject[] executeXmlObject(VariableValuesContext context) throws PipelineException {
        return executeXmlObject(context, null);
    }
    
    /**
     * @param  context
     * @return XmlObjects produced by the expression
     * 
     * @see ExpressionExecutor#executeXmlObject(com.bea.wli.sb.context.VariableValuesContext)
     */    
    public XmlObject[] executeXmlObject(VariableValuesContext context, ExecuteOptions opts) throws PipelineException {
        try {
            // get XmlObject (XmlObjectBody)
            BodyAsXmlObjectContext xmlctx = new BodyAsXmlObjectContext(context);
            Object obj = xmlctx.getVariableValue(_variable);
            XmlObject xml;
            if (obj instanceof XmlObject) {
                xml = (XmlObject) obj;
            } else {
                // A missing variable yields null, not an empty array. Any value that is present
                // but not an XmlObject is rejected with the MFL-or-XML message.
                if (obj != null) { //if body is not a MFL or XML throw exception
                    Loggable l = RouterLogger.xpathOnlyMFLorXMLContentLoggable();
                    throw new StageException( l );
                } else {
                    return null;
                }
            }  
            
            // With no compiled path, the whole variable value is returned as a one-element array.
            if (_xpath == null) {
                return new XmlObject[] { xml };
            } else { // else run xpath on it
                XmlCursor cursor = xml.newCursor();
                try {
                    // If the cursor is on the document node, step to its first child so the path
                    // is evaluated with the root element as its context.
                    if (cursor.isStartdoc()) {
                        cursor.toFirstChild();
                        xml = cursor.getObject();
                    }
                } finally {
                    // Disposed in finally so the cursor is released even if navigation throws.
                    cursor.dispose();
                }  
                return xml.selectPath(_xpath);
            }        
        } catch (PipelineException e) {
            throw e;
        } catch(Exception e) {
            throw new StageException(e);
        }
    }
}
