/*
 * Runs a compiled XSLT stylesheet against XML input streams. create builds an executor once from a
 * resource reference, taking compiled Templates from XsltEntryHelper and the stylesheet's declared
 * parameter names from the entry. Each execute call then makes its own Transformer, so calls share
 * only the Templates and the parameter names. The streaming execute writes to the caller's stream.
 * The XmlObject variant buffers that output in memory, returns an empty document when the output
 * has no tokens, and otherwise parses it.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.wli.common.xquery.iterators.DocumentFilterIterator;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.stages.functions.CustomXPathFunctionManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;
import weblogic.xml.query.parsers.Parser;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class XsltExecutor {
    private Templates _templates;
    private String[] _params;
    
    private XsltExecutor(Templates templates, String[] params) {
        _templates = templates;
        _params = params;
    }
    
    /**
     * Any failure while loading the templates or reading the parameter names becomes a
     * ResourceException whose message includes the cause's message.
     */
    static XsltExecutor create(Ref ref, XsltEntryDocument entry) 
    throws ResourceException 
    {
        Templates templates;
        String[] params;
        try {
            templates = XsltEntryHelper.getTemplates(ref);
            params = XsltEntryHelper.getXsltParameters(entry);
        } catch (Exception e) {
            String msg = Constants.RUNTIME_INVALID_EXECUTOR.get(Constants.getLocale(), new Object[] { e.getMessage() });
            throw new ResourceException(msg, e);
        }
        return new XsltExecutor(templates, params);
    }
    
    /**
     * Returns the stored array itself, so changing it changes which parameters later execute calls
     * pass.
     */
    public String[] getParameters() {
        return _params;
    }
    
    public XmlObject execute(InputStream input, Map<String, Object> values) 
    throws TransformerException, XmlException {        
        UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream(100);
                
        execute(input, values, baos);      
        
        // Reading is limited to the first size() bytes, which are the bytes the transformation
        // actually wrote.
        InputStream is = new UnsyncByteArrayInputStream(baos.toRawBytes(), 0, baos.size());
        try {
            // return an empty doc if the transformed output is empty
            if (isEmpty(is)) {
                return XmlObject.Factory.newInstance();
            }
            
            // isEmpty has already read from this stream, so it is rewound to the start before
            // parsing.
            is.reset();
            return XmlObject.Factory.parse(is);
        } catch (Exception e) {
            // Both the emptiness check and the parse report failures to the caller as a
            // TransformerException.
            throw new TransformerException(e);
        }
    }
    
    public void execute(InputStream input, Map<String, Object> values, OutputStream output)
    throws TransformerException {
        // A Transformer is not safe to share between threads while Templates is, so each call
        // creates its own.
        Transformer transformer = _templates.newTransformer();
        // TODO: need to look at what happens with html and other unknown 
        //  transformation methods
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        
        // set parameters
        if (_params != null && values != null) {
            // Only declared stylesheet parameters are passed. For example, with parameters {a, b}
            // and values {a:1, c:2}, only a is set, and b keeps the stylesheet's default.
            for (String name : _params) {
                Object value = values.get(name);
                if (value != null) {
                    transformer.setParameter(name, filter(value));
                }
            }
        }
        
        SAXSource source = createSource(input);
        StreamResult result = new StreamResult(output);
        //Get the pipeline class loader for us to be able to load puclic customized xpath extension function class.
        ClassLoader uberCL = CustomXPathFunctionManager.get().getClassLoader();
        // The current context loader is saved and restored in finally, so the thread gets its own
        // loader back even if the transform throws.
        ClassLoader contextcl = Thread.currentThread().getContextClassLoader();
        try{
            Thread.currentThread().setContextClassLoader(uberCL);
            transformer.transform(source, result);            
        }finally{
            Thread.currentThread().setContextClassLoader(contextcl);
        }
    }

    private static SAXSource createSource(InputStream input) throws TransformerException {
        try {
            // The reader is namespace-aware and has external entities and external DTD loading
            // turned off, so references in the input document's DOCTYPE are not fetched.
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            XMLReader reader = spf.newSAXParser().getXMLReader();
            return new SAXSource(reader, new InputSource(input));
        } catch (Exception e) {
            throw new TransformerException(e);
        }
    }

    private static Object filter(Object obj) {
        if (obj instanceof XmlObject) {
            // XmlObject values are handed over as DOM nodes so the stylesheet can navigate them;
            // all other values pass through unchanged.
            return ((XmlObject)obj).getDomNode();
        }
        return obj;
    }

    private static boolean isEmpty(InputStream is) 
    throws Exception 
    {
        TokenIterator ti 
            = new DocumentFilterIterator(Parser.createParser(new InputStreamReader(is), BasicTokenFactory.INSTANCE));
        // The output counts as empty when the filtered token stream has no first token; errors
        // from close are ignored so they cannot replace the result.
        ti.open();
        try {
            return ti.peekNext() == null;
        } finally {
            try { ti.close(); } catch (Exception ignore) { }
        }
    }
    
}
