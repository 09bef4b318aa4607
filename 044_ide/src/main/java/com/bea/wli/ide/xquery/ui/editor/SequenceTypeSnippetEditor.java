/*
 * Snippet editor for sequence types that installs SequenceTypeSourceViewerConfiguration and
 * validates input with SequenceTypeValidationChecker.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.xquery.ui.compiler.DefaultXQueryChecker;
import com.bea.wli.ide.xquery.ui.compiler.SequenceTypeValidationChecker;

import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public class SequenceTypeSnippetEditor extends QNameSnippetEditor
{

	public SequenceTypeSnippetEditor( Object contextObject )
	{
		super( contextObject );
		setSourceViewerConfiguration( new SequenceTypeSourceViewerConfiguration() );
	}

	public void setContextProvider( IXQuerySnippetContextProvider provider )
	{
		this.contextProvider = provider;
		// The cast relies on the configuration set in the constructor still being in place.
		SequenceTypeSourceViewerConfiguration config = (SequenceTypeSourceViewerConfiguration)getSourceViewerConfiguration();
		IContentAssistProcessor processor = config.getContentAssistProcessor();
		// The provider reaches the completion processor only when that processor is the
		// sequence-type one; otherwise it is just stored here.
		if( processor instanceof SequenceTypeCompletionProcessor )
			( (SequenceTypeCompletionProcessor)processor ).setContextProvider( provider );
	}

	protected DefaultXQueryChecker getDefaultSnippetChecker()
	{
		return new SequenceTypeValidationChecker( getContextObject() );
	}
}
