/*
 * Adapts an MFL executor, fetched once from MflRepository for the given Ref, to the MflTransform
 * interface, converting between binary streams and XML in both directions. Each public method
 * hands its work to the stored executor and rewraps parsing failures as StageException, so callers
 * deal with one stage-level error type.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.mfl.MflExecutor;
import com.bea.wli.sb.resources.mfl.MflRepository;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Implementation of MflTransform interface.
 */
public class MflTransformImpl implements MflTransform {
    private Ref _ref;
    /**
     * Set in the constructor and not reassigned afterwards, so every call on one instance uses the
     * same executor.
     */
    private MflExecutor _executor;

    MflTransformImpl(Ref ref) throws NotFoundException, StageException {
        _ref = ref;
        // Only ResourceException is turned into a StageException carrying a localized message
        // built from the original text; any other exception from the lookup leaves the constructor
        // unchanged and no instance is created.
        try {
            _executor = MflRepository.get().getExecutor(_ref);
        } catch (ResourceException re) {
            String msg = StageText.TRANSFORM_CREATE_EXECUTOR.get(
                StageText.getLocale(), new Object [] { re.getMessage() });
            throw new StageException(msg, re);
        }
    }

    /**
     * {@inheritDoc}
     */
    public XmlObject executeXmlObject(InputStream binary)
        throws StageException, IOException {
        // Only XmlException is wrapped here; an IOException from reading the binary stream passes
        // through as declared.
        try {
            return getExecutor().executeXmlObject(binary);
        } catch (XmlException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    /**
     * {@inheritDoc}
     */
    public TokenIterator execute(InputStream binary)
    throws StageException, IOException {
        try {
            return getExecutor().execute(binary);
        } catch (XmlException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void execute(XmlTokenSource xmlobj, DataOutputStream dos)
        throws StageException, IOException {
        try {
            getExecutor().execute(xmlobj, dos);
        } catch (XmlException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }
    
    /**
     * Turns the XmlObject into a token stream and reuses execute(TokenIterator). Because every
     * Exception is caught, a StageException or IOException raised by that inner call comes out
     * wrapped in a further StageException.
     */
    public InputStream execute(XmlObject xmlobj)
    throws StageException, IOException{
        try{
            TokenIterator stream=XQueryVariableMapper.getTokenIterator(xmlobj);
            return this.execute(stream);
        }
        catch (Exception xe) {
            throw new StageException(xe.getMessage(), xe);
        }
            
    }
    
    /**
     * {@inheritDoc}
     */
    public InputStream execute(TokenIterator ti)
        throws StageException, IOException {
        // Catching Exception rather than XmlException means I/O and runtime failures from the
        // executor also surface here as StageException.
        try {
            return getExecutor().execute(ti);
        } catch (Exception xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void execute(TokenSource ts, DataOutputStream dos)
    throws StageException, IOException {
        try {
            getExecutor().execute(ts, dos);
        } catch (XmlException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    /**
     * Single access point for the executor used by all the execution methods.
     */
    private MflExecutor getExecutor() {
        return _executor;
    }
}
