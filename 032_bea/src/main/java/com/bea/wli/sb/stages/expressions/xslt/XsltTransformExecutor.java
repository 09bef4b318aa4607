/*
 * Runs a configured XSLT transform as a pipeline expression over one input document plus named
 * parameters. Each call first checks whether any context variable feeding the input expression is
 * streamed. If so, the input is read lazily as a token stream, and for token results the transform
 * writes into a pipe on a work manager thread while the caller reads the other end. Otherwise the
 * input is turned into an XmlObject and the transform runs synchronously. Parameters are evaluated
 * up front to single Java values, and the private pipe subclass carries a failure from the writer
 * thread back to the reader.
 */
package com.bea.wli.sb.stages.expressions.xslt;

import com.bea.alsb.platform.WorkManagerService;
import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.messages.ExpressionRuntimeLogger;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.XsltTransformType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.ExecuteOptions;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.stages.transform.XsltTransform;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.logging.Loggable;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class XsltTransformExecutor implements ExpressionExecutor {
    /** The XSLT transform resolved from the configured resource */
    private XsltTransform _transform = null;
    
    /**
     * Produces the document the stylesheet is applied to; its variable names also decide whether
     * streaming is used.
     */
    private ExpressionExecutor _inputExec;
    private Map<String,ExpressionExecutor> _params;
    /**
     * Saving with the outer element keeps the input's root element in the stream, rather than only
     * its contents.
     */
    private static final XmlOptions XML_OUTER_OPTS = (new XmlOptions()).setSaveOuter(); 
    
    public XsltTransformExecutor(XsltTransformType trfType, ExpressionExecutor inputExec,
            Map<String,ExpressionExecutor> params)
        throws StageException
    {
        try {
            Ref ref = XmlRefHelper.toRef(trfType.getResource());
            _transform = TransformFactory.getXsltTransform(ref);
            _inputExec = inputExec;
            _params = params;
        } catch (StageException e) {
            throw e;
        }
        catch (Exception e) {            
            throw new StageException(e.getMessage(), e);
        }
    }
    
    /**
     * Input-expression names come first, then parameter names, with duplicates removed in
     * first-seen order.
     */
    public String[] getVariableNames() {
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        if (_inputExec != null) 
            names.addAll(Arrays.asList(_inputExec.getVariableNames()));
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
    
    public TokenIterator execute(VariableValuesContext context, ExecuteOptions options) throws PipelineException {
        if ((_params == null) || (_transform == null)) {
            Loggable l = ExpressionRuntimeLogger.transformRuntimeIllegalStateLoggable();
            throw new PipelineException(l);
        }
        
        try {
            // Input is opened before the parameters are evaluated, so in the streamed case a
            // parameter failure leaves the lazily created input unread.
            boolean isLarge = isStreamingSupported(context);
            InputStream input = getInputAsStream(isLarge, context);
            Map<String,Object> map = getVariables(context);
            return getXSLTResultAsTokenIterator(isLarge, input, map);
        } catch (PipelineException e) {
            throw e;
        }
        catch (Exception e) {
            throw new PipelineException(e);
        }
    }
    
    public Object[] executeJavaObject(VariableValuesContext context) throws PipelineException {
        return executeJavaObject(context, null);
    }
    
    /**
     * Runs the token-stream path, so a streamed input still goes through the pipe before being
     * mapped to Java objects.
     */
    public Object[] executeJavaObject(VariableValuesContext context, ExecuteOptions options) throws PipelineException {
        TokenIterator tki = execute(context, options);
        try {
            return XQueryVariableMapper.getObjects(tki);
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }
    
    public XmlObject[] executeXmlObject(VariableValuesContext context) throws PipelineException  {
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
            // Streaming here only changes how the input is read; the transform still builds a
            // whole XmlObject result synchronously.
            boolean isLarge = isStreamingSupported(context);
            Map<String,Object> map = getVariables(context);            
            InputStream input = getInputAsStream(isLarge, context);
            XmlObject result = _transform.execute(input, map);
            return new XmlObject[] { result };
        } catch (Exception se) {
            throw new PipelineException(se.getMessage(), se);
        }
    }
    
    private InputStream getInputAsStream(boolean isLarge, final VariableValuesContext context) throws Exception {       
        final ExecuteOptions options = new ExecuteOptions().setCopyXml(false).setAttributesAsXml(false);
        
        if (!isLarge) {           
            // Only the first XmlObject is used as the document; a null or empty result fails with
            // a logged missing-input error.
            XmlObject[] xml = _inputExec.executeXmlObject(context, options);
            if (xml != null && xml.length > 0)            
                return xml[0].newInputStream(XML_OUTER_OPTS);
            else {
                Loggable l = RouterLogger.xsltInputParamNullLoggable();
                throw new PipelineException(l);
            }
        }
        else {            
            // The input expression is not run here; it runs when the source asks for its token
            // iterator, and any failure then surfaces as an IOException.
            TokenIteratorSource tkis = new TokenIteratorSource() {              
                public TokenIterator getTokenIterator() throws IOException {
                    try {
                        return _inputExec.execute(context, options);
                    } catch (Exception e) {
                        throw ContextUtils.newIOException(e);
                    }
                }              
            };
            return tkis.getInputStream(null);
        }
    } 
    
    /**
     * In the streamed case this returns right after scheduling, and the caller's reads block until
     * the transform writes output or closes the pipe.
     */
    private TokenIterator getXSLTResultAsTokenIterator(boolean isLarge, final InputStream input, final Map<String,Object> map) 
        throws Exception 
    {
        if (!isLarge) {
            XmlObject result = _transform.execute(input, map);
            return XQueryVariableMapper.getTokenIterator(result);
        }
        
        // streamed case: the transform writes into a pipe on a work manager thread
        final MyPipedInputStream pis = new MyPipedInputStream();
        // Connecting the output end to the reader is what lets the work manager thread feed the
        // iterator returned below.
        final PipedOutputStream pos = new PipedOutputStream(pis);

        WorkManagerService.get().schedule(new Runnable() { 
            public void run() { 
                try {
                    _transform.execute(input, map, pos);
                } catch (Exception e) {
                    // The failure is stored on the reader side, because this thread cannot throw
                    // it to the caller directly.
                    pis.setException(e);
                } finally {
                    try {
                        // Closing in finally gives the reader end-of-stream even after a failure,
                        // so it does not wait forever for more output.
                        pos.close();
                    } catch (Exception ex) {}
                }                
            }
        }, null);
        
        return XQueryVariableMapper.getTokenIterator(new InputStreamReader(pis));       
    }
    
    
    /**
     * Every parameter must yield at least one value, and only the first is bound; for example, a
     * parameter "x" evaluating to [a, b] binds x to a, while an empty result aborts with a logged
     * no-value error naming "x".
     */
    private Map<String,Object> getVariables(VariableValuesContext context) throws PipelineException {
        ExecuteOptions options = new ExecuteOptions().setCopyXml(false).setAttributesAsXml(false);
        Map<String,Object> map = new HashMap<String,Object>();
        
        for (Map.Entry<String,ExpressionExecutor> e : _params.entrySet()) {
            Object[] value = e.getValue().executeJavaObject(context, options);
            if (value != null && value.length != 0)
                map.put(e.getKey(), value[0]);
            else {
                Loggable l = RouterLogger.xsltInputVariableNoValueLoggable(e.getKey());
                throw new PipelineException(l);
            }
        }
        
        return map;
    }
    
    /**
     * Returns true as soon as any variable read by the input expression is streamed in this
     * context; with no input expression or no names it returns false.
     */
    private boolean isStreamingSupported(VariableValuesContext context) {
        if (_inputExec == null)
            return (false);
        String[] names = _inputExec.getVariableNames();
        if (names == null)
            return false;
        
        for (String name : names) {
            if (context.isVariableStreamed(name))
                return true;
        }
        
        return false;
    }
    
    /**
     * Passes a writer-thread failure to the reader: each read first completes normally and then
     * throws the stored exception if one has been set.
     */
    class MyPipedInputStream extends PipedInputStream {
        private IOException _e;
                
        public synchronized int read() throws IOException {
            int i = super.read();
            // The check comes after the read, so a failure recorded while the reader waited is
            // thrown on that same call instead of a plain end-of-stream.
            if (_e != null)
                throw _e;
            return i;
        }        
        
        public synchronized int read(byte b[], int off, int len) throws IOException {
            int i = super.read(b, off, len);
            if (_e != null)
                throw _e;
            return i;
        }
        
        /**
         * Converts the exception into an IOException so it fits the read signatures, and keeps the
         * original as its cause.
         */
        private void setException(Exception e) {
            _e = new IOException(e.getMessage());
            _e.initCause(e);
            return;
        }
    }
}
