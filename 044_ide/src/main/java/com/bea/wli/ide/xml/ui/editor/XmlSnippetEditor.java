/*
 * Hosts an embedded XML or binary snippet in a source editor that uses the default viewer
 * configuration. The embedded file name, starting as "embedded.xml", tells the editor what kind of
 * content it holds.
 */
package com.bea.wli.ide.xml.ui.editor;

import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.compiler.ui.editor.DefaultSourceViewerConfiguration;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableSourceEditor;
import com.bea.wli.ide.xml.ui.compiler.XmlCompiler;

/**
 * XML Source or Snippet editor.
 */
public class XmlSnippetEditor extends EmbeddableSourceEditor {

    public static final String EMBEDDED_CONTENT_XML = "xml";
    public static final String EMBEDDED_CONTENT_MFL = "bin";

    //
    // Private
    //

    private static final String EMBEDDED_XML_FILENAME = "embedded.xml";

    //
    // Public
    //

    public XmlSnippetEditor() {
        super(new DefaultSourceViewerConfiguration());
        setEmbeddedFileName(EMBEDDED_XML_FILENAME);
    }

    public XmlCompiler getXmlCompiler() {
        // The cast throws ClassCastException if the inherited editor was set up with a compiler
        // that is not an XmlCompiler.
        return (XmlCompiler)getCompiler();
    }

    public void setEmbeddedContentType(String type) {
        // The type becomes the file extension: EMBEDDED_CONTENT_MFL gives "embedded.bin", and
        // EMBEDDED_CONTENT_XML restores "embedded.xml".
        setEmbeddedFileName("embedded."+type);
    }    // setEmbeddedContentType

    @Override
    public ICompilerResult getCompilerResult() {
        return super.getCompilerResult();
    }

}
