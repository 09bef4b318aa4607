/*
 * Pairs a content source with a reference to an MFL format definition and runs the MFL transform
 * over it on demand. getTokenIterator feeds the content's bytes through the transform to get XML
 * tokens. getInputStream and writeTo feed the content's token form through the transform to
 * produce binary output. The transform is looked up from the reference on first use and then
 * cached, unless a constructor supplied it.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.stages.transform.MflTransform;
import com.bea.wli.sb.stages.transform.TransformFactory;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class LargeMFLSource implements Source
{
    /**
     * Same literal that MFLTransformer reads from TransformOptions to find the target format
     * reference.
     */
    public static final String MFL_REFERENCE_OPTION = "MFL_REFERENCE";
    private static final String DEFAULT_CHARSET = "utf-8";

    private final Source _content;
    private final String _charset;
    private final Ref _mflRef;
    /**
     * Not final, because getMFLTransform fills it on first use when the constructor left it null.
     */
    private MflTransform _mflTransform;

    public LargeMFLSource(Source content, Ref mflRef, String charset)
    {
        _content = content;
        _mflRef = mflRef;
        _charset = charset;
        _mflTransform = null;
    }

    public LargeMFLSource(Source content, Ref mflRef, String charset, MflTransform mflTransform)
    {
        _content = content;
        _mflRef = mflRef;
        _mflTransform = mflTransform;
        _charset = charset;
    }

    public Ref getMFLRef()
    {
        return _mflRef;
    }

    public TokenIterator getTokenIterator() throws IOException
    {
        try {
            TransformOptions options;
            // Only a non-default charset is passed on: null, "utf-8" or "UTF-8" all leave options
            // null.
            if(_charset != null && !DEFAULT_CHARSET.equalsIgnoreCase(_charset)) {
                options = new TransformOptions().setCharacterEncoding(_charset);
            }else {
                options = null;
            }
            return getMFLTransform().execute(_content.getInputStream(options));
        } catch(Exception e) {
            // Any failure, including the transform lookup, is reported as an IOException.
            throw ContextUtils.newIOException(e);
        }
    }

    @Override
    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException{
        // With no content, null is returned instead of an error.
        if(_content != null) {
            try {
                TokenIterator ti = XQueryVariableMapper.getTokenIterator(_content, _charset);
                return getMFLTransform().execute(ti);
            } catch (Exception e) {
                throw new TransformException("Failed to transform MFL content from XML to binary", e);
            }
        }
        return null;
    }

    @Override
    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException{
        if(_content != null) {
            try {
                TokenSource ts = XQueryVariableMapper.getTokenIterator(_content, _charset);
                // The caller's stream is wrapped but not closed, so the caller keeps ownership of
                // out.
                getMFLTransform().execute(ts, new DataOutputStream(out));
            } catch (Exception e) {
                throw new TransformException("Failed to transform MFL content from XML to binary", e);
            }
        }
    }
    /**
     * Resolves the transform from _mflRef on the first call and reuses it for every later call.
     */
    protected MflTransform getMFLTransform() throws Exception {
        if(_mflTransform == null) {
            _mflTransform = TransformFactory.getMflTransform(_mflRef);
        }
        return _mflTransform;
    }
}
