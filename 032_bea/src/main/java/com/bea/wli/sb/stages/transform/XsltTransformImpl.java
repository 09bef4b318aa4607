/*
 * Wraps an XSLT executor, fetched once from XsltRepository for the given Ref, behind the
 * XsltTransform interface. Callers can list the stylesheet's parameters, then run it on an input
 * stream with a map of parameter values. The result comes back either as an XmlObject or written
 * to an output stream they supply.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.xslt.XsltExecutor;
import com.bea.wli.sb.resources.xslt.XsltRepository;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Implementation of the XsltTransform interface.
 */
public class XsltTransformImpl implements XsltTransform {
    private Ref _ref;
    private XsltExecutor _executor;

    /**
     * Lookup failures reported as ResourceException become a StageException with a localized
     * message.
     */
    XsltTransformImpl(Ref ref) throws NotFoundException, StageException {
        _ref = ref;
        try {
            _executor = XsltRepository.get().getExecutor(_ref);
        } catch (ResourceException re) {
            String msg = StageText.TRANSFORM_CREATE_EXECUTOR.get(
                StageText.getLocale(), new Object [] { re.getMessage() });
            throw new StageException(msg, re);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String[] getParameters() {
        return getExecutor().getParameters();
    }

    /**
     * {@inheritDoc}
     */
    public XmlObject execute(InputStream input, Map<String, Object> values)
        throws StageException {
        // Only TransformerException and XmlException are converted; runtime exceptions pass
        // through, unlike the streaming variant below.
        try {
            return getExecutor().execute(input, values);
        } catch (TransformerException te) {
            throw new StageException(te.getMessage(), te);
        } catch (XmlException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    public void execute(InputStream input, Map<String, Object> values,
        OutputStream output) throws StageException {
        // Every Exception, runtime ones included, is wrapped in StageException, because this
        // method declares no other checked exception.
        try {
            getExecutor().execute(input, values, output);
        } catch (Exception e) {
            throw new StageException(e.getMessage(), e);
        }
    }

    private XsltExecutor getExecutor() {
        return _executor;
    }
}
