/*
 * Source viewer configuration that installs SequenceTypeCompletionProcessor as its content-assist
 * processor.
 */
package com.bea.wli.ide.xquery.ui.editor;

public class SequenceTypeSourceViewerConfiguration extends QNameSourceViewerConfiguration
{
	public SequenceTypeSourceViewerConfiguration()
	{
		this.contentAssistProcessor = new SequenceTypeCompletionProcessor();
	}
}
