package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.compiler.ui.editor.DefaultSourceViewerConfiguration;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Configures an XQuery source viewer.
 * <p>
 * Subclassed to add xpath content assist proposal provider.
 *
 */
public class XQuerySourceViewerConfiguration extends DefaultSourceViewerConfiguration
{
    /**
     * One processor per configuration, shared by every assistant built here. A context provider
     * set on it therefore applies to all of them.
     */
    IContentAssistProcessor contentAssistProcessor = new XPathCompletionProcessor();

    /**
     * Returns a content assistant using the xpath completion processor, with
     * auto-activation and auto-insert enabled.
     * @see com.bea.wli.ide.compiler.ui.editor.DefaultSourceViewerConfiguration#getContentAssistant(org.eclipse.jface.text.source.ISourceViewer)
     */
    public IContentAssistant getContentAssistant(ISourceViewer sourceViewer)
    {
        // Content Assistant        
        ContentAssistant assistant= new ContentAssistant();
        
        // Assistance is offered only in default content type partitions.
        assistant.setContentAssistProcessor(contentAssistProcessor, IDocument.DEFAULT_CONTENT_TYPE);
        assistant.setInformationControlCreator(getInformationControlCreator(sourceViewer));
        
        assistant.enableAutoActivation(true);
        // With auto-insert, a single proposal is inserted without showing the list.
        assistant.enableAutoInsert(true);
                
        return assistant;
    }

    /**
     * @return the content assist processor used by the content assistant.
     */
    public IContentAssistProcessor getContentAssistProcessor() {
        return this.contentAssistProcessor;
    }
    
}
