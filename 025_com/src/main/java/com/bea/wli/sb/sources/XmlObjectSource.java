/*
 * Wraps an XmlBeans XmlObject as a Source, serializing it with XmlOptions derived from the
 * TransformOptions, and builds instances by parsing a string, a DOM node or a byte stream. Two
 * shared option sets are set up once in the static block, including CDATA thresholds read from
 * system properties. createXmlOptions hands back the shared default unless the options ask for an
 * encoding or the unsync option, in which case it returns an adjusted copy. A null XmlObject gives
 * a null stream, no output and the text "null" from toString.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.util.unicode.UnicodeInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * A simple implementation of Source that wraps an XmlObject instance.
 * <p>
 * Serialization uses default XmlOptions that specify UTF-8 and setSaveOuter,
 * unless the TransformOptions supply another encoding or the unsync option.
 * <p>
 * The SchemaType that the XmlObject was parsed against may be retrieved
 * by calling getSchemaType(). The ClassLoader used to generate the XmlObject
 * may be retrieved by calling getClassLoader().
 */
public class XmlObjectSource
    implements Source
{
    /**
     * Returned as is by createXmlOptions, so this one instance is shared by every such caller and
     * any change to it would affect them all.
     */
    private static final XmlOptions DEFAULT_XMLOPTIONS = new XmlOptions();
    /**
     * Used only by toString; unlike the default it also pretty-prints.
     */
    private static final XmlOptions  XML_TOSTRING_OPTS

        = new XmlOptions().setSaveOuter().setSavePrettyPrint().setUseCDataBookmarks();

    static {
        DEFAULT_XMLOPTIONS.setCharacterEncoding("utf-8");
        DEFAULT_XMLOPTIONS.setSaveOuter().setUseCDataBookmarks();
        // CDATA thresholds may be overridden by system properties
        Integer count_value = Integer.getInteger("com.bea.wli.sb.SaveCDataEntityCountThreshold");
        if (count_value != null) {
            XML_TOSTRING_OPTS.setSaveCDataEntityCountThreshold(count_value);
            DEFAULT_XMLOPTIONS.setSaveCDataEntityCountThreshold(count_value);
        }
        Integer length_value = Integer.getInteger("com.bea.wli.sb.SaveCDataLengthThreshold");
        if (length_value != null) {
            XML_TOSTRING_OPTS.setSaveCDataLengthThreshold(length_value);
            DEFAULT_XMLOPTIONS.setSaveCDataLengthThreshold(length_value);
        }
    }

    private final XmlObject  _xml;
    private final SchemaType _type;
    /**
     * Not final because getClassLoader fills it in lazily.
     */
    private ClassLoader      _cl;

    /**
     * The schema type is read from the object itself, and the class loader is resolved later on
     * first request.
     */
    public XmlObjectSource(XmlObject xml) {
        _xml = xml;
        if (_xml == null) {
            _type = null;
        }
        else {
            _type = _xml.schemaType();
        }
    }

    /**
     * Uses the given type as is, even if it differs from xml.schemaType(); a null cl is resolved
     * lazily.
     */
    public XmlObjectSource(XmlObject xml, SchemaType type, ClassLoader cl) {
        _xml = xml;
        _type = type;
        _cl = cl;
    }

    public XmlObject getXmlObject() {
        return _xml;
    }

    /**
     * Falls back to the loader of the XmlObject's runtime class and caches it; stays null when
     * both are null.
     */
    public ClassLoader getClassLoader() {
        if (_cl == null && _xml != null) {
            _cl = _xml.getClass().getClassLoader();
        }
        return _cl;
    }

    public SchemaType getSchemaType() {
        return _type;
    }

    public InputStream getInputStream(TransformOptions options) {
        if (_xml != null) {
            XmlOptions xmlOptions = createXmlOptions(options);
            return _xml.newInputStream(xmlOptions);
        } else return null;
    }

    public void writeTo(OutputStream os, TransformOptions options) throws IOException {
        if (_xml == null)
            return;
        XmlOptions xmlOptions = createXmlOptions(options);
        _xml.save(os, xmlOptions);
    }
    
    /**
     * Name of the TransformOptions flag checked with hasOption in createXmlOptions.
     */
    public static final String UNSYNC_XML_OPTION = "UNSYNC_XML";

    /**
     * Options with encoding UTF-16 and no unsync get a copy of the default with only the encoding
     * changed, keeping saveOuter, CDATA bookmarks and thresholds; null options, or neither setting
     * present, get the shared default.
     */
    public static XmlOptions createXmlOptions(TransformOptions options) {
        if (options != null) {
            String  encoding = options.getCharacterEncoding();
            boolean unsync = options.hasOption(UNSYNC_XML_OPTION);
            if (encoding != null || unsync) {
                XmlOptions xmlOptions = new XmlOptions(DEFAULT_XMLOPTIONS);
                if (encoding != null) {
                    xmlOptions.setCharacterEncoding(encoding);
                }
                if (unsync) {
                    xmlOptions.setUnsynchronized();
                }
                return xmlOptions;
            }
        }
        return DEFAULT_XMLOPTIONS;
    }


    /**
     * Any parse failure is wrapped in a TransformException with the original as cause.
     */
    public static XmlObjectSource getInstance(String xmlText, TransformOptions options) throws TransformException {
        XmlOptions xmlOptions = createXmlOptions(options);
        try {
            XmlObject xml = XmlObject.Factory.parse(xmlText, xmlOptions);
            return new XmlObjectSource(xml);
        }
        catch (Exception e) {
            throw new TransformException("Failed to parse XML text", e);
        }
    }

    public static XmlObjectSource getInstance(Node node, TransformOptions options) throws TransformException {
        XmlOptions xmlOptions = createXmlOptions(options);
        try {
            XmlObject xml = XmlObject.Factory.parse(node, xmlOptions);
            return new XmlObjectSource(xml);
        }
        catch (Exception e) {
            throw new TransformException("Failed to parse XML from DOM node", e);
        }
    }

    public static XmlObjectSource getInstance(InputStream in,
                                              TransformOptions options)
        throws TransformException
    {
        XmlOptions xmlOptions = createXmlOptions(options);
        try {
            // With an explicit encoding, decode through a UnicodeInputStream
            // and parse from a Reader.
            if (options != null) {
                String charset = options.getCharacterEncoding();
                if (charset != null) {
                    // The reader decodes with the encoding the UnicodeInputStream reports through
                    // getEncoding, not directly with charset; neither stream is closed here.
                    UnicodeInputStream uis = new UnicodeInputStream(in, charset);
                    Reader reader = new InputStreamReader(uis, uis.getEncoding());

                    XmlObject xml = XmlObject.Factory.parse(reader, xmlOptions);
                    return new XmlObjectSource(xml);
                }
            }
            // Without an explicit encoding the raw bytes go straight to XmlBeans.
            XmlObject xml = XmlObject.Factory.parse(in, xmlOptions);
            return new XmlObjectSource(xml);
        }
        catch (Exception e) {
            throw new TransformException("Failed to parse XML text", e);
        }
    }

    public String toString() {
        if (_xml != null) {
            // Pretty-printed output meant for display, not the encoding-aware form used by
            // writeTo.
            return _xml.xmlText(XML_TOSTRING_OPTS);
        } else return "null";
    }
}
