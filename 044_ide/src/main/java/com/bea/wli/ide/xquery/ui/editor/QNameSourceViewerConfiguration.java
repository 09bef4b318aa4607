/*
 * Sets up content assist for the snippet editor around a single QNameCompletionProcessor instance,
 * which getContentAssistProcessor exposes so the editor can give it a context provider.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.compiler.ui.editor.DefaultSourceViewerConfiguration;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.source.ISourceViewer;

public class QNameSourceViewerConfiguration extends DefaultSourceViewerConfiguration {

    /**
    * The default content assist processor for the default partition.
    */
    IContentAssistProcessor contentAssistProcessor = new QNameCompletionProcessor();
    
    
    /*
     * @see SourceViewerConfiguration#getContentAssistant(ISourceViewer)
     */
    public IContentAssistant getContentAssistant (ISourceViewer sv) {
        // A new assistant is built on each call, but it reuses the same processor, so a provider
        // set on that processor applies to every assistant; auto-activation fires on the
        // processor's '$' and '/' characters, and with auto-insert off even a single proposal is
        // shown as a list.
        ContentAssistant assistant = new ContentAssistant();

        assistant.setContentAssistProcessor(contentAssistProcessor, IDocument.DEFAULT_CONTENT_TYPE);

        // set information control
        assistant.setInformationControlCreator(getInformationControlCreator(sv));

        // activate auto activation
        assistant.enableAutoActivation(true);

        // no auto insert
        assistant.enableAutoInsert(false);

        return assistant;
    }

    public IContentAssistProcessor getContentAssistProcessor()
    {
        return contentAssistProcessor;
    }
 
}
