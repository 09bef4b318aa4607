/*
 * Holds XML parsed against an MFL format and converts it back to binary with an MflTransform found
 * by the MFL Ref. The transform is either supplied by the factory that parsed binary input, so
 * both directions reuse one instance, or looked up on first use and cached. getInputStream buffers
 * the whole writeTo output in memory.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.stages.transform.MflTransform;
import com.bea.wli.sb.stages.transform.TransformFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * Wraps an XmlBeans object with a MFL schema and supports conversion of the XML
 * content to a stream of bytes using an optionally pre-compiled MFL
 * transformation. When the source originates form binary data, the MFL
 * references along with converted parsed content is provided to avoid repeated
 * processing of the data for conversions.
 */
public class MFLSource implements Source {

    static final public String
            MFL_REFERENCE_OPTION = "MFL_REFERENCE";

    final private XmlObject _xml;
    final private Ref _mflRef;
    /**
     * Not final, because getMFLTransform fills it on first use and later calls reuse it.
     */
    private MflTransform _mflTransform;

    public MFLSource(XmlObject xml, Ref mflRef) {
        _xml = xml;
        _mflRef = mflRef;
        _mflTransform = null;
    }

    public MFLSource(XmlObject xml, Ref mflRef, MflTransform mflTransform) {
        _xml = xml;
        _mflRef = mflRef;
        _mflTransform = mflTransform;
    }

    public Ref getMFLRef() {
        return _mflRef;
    }

    public XmlObject getXmlObject() {
        return _xml;
    }

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {

        if (_xml != null) {

            ByteArrayOutputStream
                    baos = new ByteArrayOutputStream();
            writeTo(baos, options);

            return new ByteArrayInputStream(baos.toByteArray());
        }
        else {
            return null;
        }
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {

        if (_xml != null) {

            // Any exception, including a failed transform lookup, is wrapped in a
            // TransformException.
            try {

                MflTransform
                        xform = getMFLTransform();
                // execute takes a DataOutputStream, so the caller's stream is wrapped before the
                // binary is written.
                DataOutputStream
                        dos = new DataOutputStream(out);
                xform.execute(_xml, dos);
            }
            catch (Exception e) {

                throw new TransformException("Failed to transform MFL content from XML to binary", e);
            }
        }
    }

    protected MflTransform
    getMFLTransform() throws Exception {

        // Only the first call that finds no transform performs the lookup by _mflRef; later calls
        // return the cached one.
        if (_mflTransform == null) {

            _mflTransform = TransformFactory.getMflTransform(_mflRef);
        }

        return _mflTransform;
    }

    /**
     * Parses binary input into XML and passes the same transform into the new source, so a later
     * writeTo needs no second lookup. Null XML from the parse yields a null result.
     */
    static public MFLSource
    getInstance(InputStream in, Ref mflRef) throws TransformException {

        try {

            MflTransform
                    mflTransform = TransformFactory.getMflTransform(mflRef);
            XmlObject
                    xml = mflTransform.execute(in);
            return getInstance(xml, mflRef, mflTransform);
        }
        catch (Exception e) {

            throw new TransformException("Failed to transform MFL content from binary to XML", e);
        }
    }

    static public MFLSource
    getInstance(XmlObject xml, Ref mflRef) {
        return getInstance(xml, mflRef, null);
    }

    static public MFLSource
    getInstance(XmlObject xml, Ref mflRef, MflTransform mflTransform) {

        // No source is created for null XML, so callers get null instead of an empty MFLSource.
        if (xml == null) {

            return null;
        }
        else {

            return new MFLSource(xml, mflRef, mflTransform);
        }
    }
}
