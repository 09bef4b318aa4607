/*
 * Offers content-assist proposals for the nine XQuery kind-test keywords in a sequence-type
 * snippet. computeCompletionProposals reads the document text from position 0 up to the caret and
 * uses it as a prefix. matchingSequenceTypeCompletions keeps the keywords that start with that
 * prefix and wraps each one in a KindCompletion. Each match then becomes a CompletionProposal that
 * replaces the typed text. A missing context provider or a bad offset yields null internally,
 * which the public method turns into NO_COMPLETIONS.
 */
package com.bea.wli.ide.xquery.ui.editor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.swt.graphics.Image;

public class SequenceTypeCompletionProcessor extends QNameCompletionProcessor
{
	/**
	 * Candidate keywords, matched case-sensitively by startsWith. Proposals pass through HashSets,
	 * so the result order is not this array's order.
	 */
	protected final String[] KIND_TESTS = new String[]{ "document-node", "element", "schema-element", "attribute",
			"schema-attribute", "processing-instruction", "comment", "text", "node" };

	public ICompletionProposal[] computeCompletionProposals( ITextViewer viewer, int offset )
	{
		IDocument document = viewer.getDocument();
		// A null result means no provider or a bad offset.
		ICompletionProposal[] result = computeSequenceTypeCompletions( document, offset );

		if( result != null )
			return result;

		return NO_COMPLETIONS;
	}

	private ICompletionProposal[] computeSequenceTypeCompletions( IDocument document, int offset )
	{
		// With no context provider nothing is computed, and the caller answers NO_COMPLETIONS.
		if( contextProvider == null )
			return null;

		try
		{
			int start = 0;
			// The prefix is all text from offset 0 to the caret. Typing "el" in an empty snippet
			// gives "el", which matches only "element". start 0 is passed on as the replacement
			// offset.
			String prefix = document.get( start, offset - start );
			return matchingSequenceTypeCompletions( contextProvider.getVariables(), prefix, start );
		}
		catch( BadLocationException e )
		{
			// An offset outside the document lands here and is treated like having no provider.
			return null;
		}
	}

	private ICompletionProposal[] matchingSequenceTypeCompletions( List<IXQuerySnippetContextProvider.Variable> variables,
			String prefix, int offset )
	{
		Set proposals = new HashSet();
		//compute kind test completions
		Set kindCompletions = new HashSet();
		// An empty prefix proposes all nine keywords.
		if( prefix.length() == 0 )
		{
			for( String kindTest : KIND_TESTS )
				kindCompletions.add( new KindCompletion( kindTest ) );
		}
		else
		{
			for( String kindTest : KIND_TESTS )
			{
				// For example, "schema" matches both "schema-element" and "schema-attribute".
				if( kindTest.startsWith( prefix ) )
					kindCompletions.add( new KindCompletion( kindTest ) );
			}
		}
		//convert all kind completions, and add them to the list of proposed completions
		for( Iterator iter = kindCompletions.iterator(); iter.hasNext(); )
		{
			KindCompletion kindCompletion = (KindCompletion)iter.next();
			// The proposal replaces prefix.length() characters starting at offset 0 and puts the
			// cursor after the keyword. With prefix "el", two characters become "element" and the
			// cursor ends at 7.
			proposals.add( new CompletionProposal( kindCompletion.getReplaceText(), offset, prefix.length(),
					kindCompletion.getReplaceText().length(), kindCompletion.getImage(), kindCompletion
							.getDisplayText(), null, kindCompletion.getDescription() ) );
		}
		return (ICompletionProposal[])proposals.toArray( new ICompletionProposal[0] );
	}

	/**
	 * Holds one kind-test name and derives the replacement, display and description text from it.
	 * It keeps identity equality, so the set holds every instance added.
	 */
	protected class KindCompletion
	{
		private String	kindTest;

		public KindCompletion( String kindTest )
		{
			setKindTest( kindTest );
		}

		public String getReplaceText()
		{
			return getKindTest();
		}

		public Image getImage()
		{
			return null;
		}

		public String getDisplayText()
		{
			return "Please specify a \"" + getKindTest() + "\" kind of sequence type";
		}

		public String getDescription()
		{
			return "Please specify a \"" + getKindTest() + "\" kind of sequence type";
		}

		public String getKindTest()
		{
			return this.kindTest;
		}

		public void setKindTest( String kindTest )
		{
			this.kindTest = kindTest;
		}
	}
}
