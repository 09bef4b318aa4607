/*
 * Offers a content-assist entry that, when applied, adds a QName to the JDT spell checker's ignore
 * list and deletes that word's spelling markers in the active editor. The constructor stores the
 * word, the icon and a selection range inside an AssistContext, which getSelection later reads
 * back. apply does not edit the document it receives. The static cleanup method walks the active
 * editor's annotation model. It removes matching spelling problems in one batch when the model
 * supports it, or one by one otherwise.
 */
package com.bea.wli.ide.xquery.ui.editor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.internal.corext.util.Messages;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jdt.internal.ui.javaeditor.CompilationUnitDocumentProvider;
import org.eclipse.jdt.internal.ui.text.correction.AssistContext;
import org.eclipse.jdt.internal.ui.text.spelling.SpellCheckEngine;
import org.eclipse.jdt.internal.ui.text.spelling.WordCorrectionProposal;
import org.eclipse.jdt.internal.ui.text.spelling.engine.ISpellChecker;
import org.eclipse.jdt.ui.text.java.IInvocationContext;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModelExtension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * A proposal that makes the spell checker ignore a QName and removes the
 * matching spelling problems from the active editor.
 */
public class QNameAvoidProposal implements ICompletionProposal {

	private static final String QNAME_AVOID_INFO_HTML = "<em>Please <b>avoid</b> duplicating QName </em> \"<b>{0}</b>\"";
	/**
	 * Messages.format fills {0} with the HTML form of the QName, for both the display string and
	 * the additional info.
	 */
	private static final String QNAME_AVOID_INFO = "Please avoid duplicating \"{0}\"";

	private IInvocationContext fContext;
	private String fQName;
	private Image image;
	
	public QNameAvoidProposal(String fQName, int startPos, int length, Image im) {
		this.fQName=fQName;
		this.image=im;
		// No compilation unit is given, so the context only carries the range that getSelection
		// returns.
		fContext = new AssistContext(null,startPos, length);
	}

	/*
	 * @see ICompletionProposal#apply(IDocument)
	 */
	public final void apply(IDocument doc) {
		// Without a spell checker nothing happens, and no markers are removed either.
		ISpellChecker checker = (SpellCheckEngine.getInstance()).getSpellChecker();		
		if (checker != null) {
			checker.ignoreWord(fQName);
			removeAllInActiveEditor(fQName);
		}
	}

	/*
	 * @see ICompletionProposal#getContextInformation()
	 */
	public final IContextInformation getContextInformation() {
		return null;
	}

	/*
	 * @see ICompletionProposal#getAdditionalProposalInfo()
	 */
	public String getAdditionalProposalInfo() {
		return Messages.format(QNAME_AVOID_INFO, new String[] {
				WordCorrectionProposal.getHtmlRepresentation(fQName) });
	}

	/*
	 * @see ICompletionProposal#getDisplayString()
	 */
	public String getDisplayString() {
		return Messages.format(QNAME_AVOID_INFO, new String[] {
				WordCorrectionProposal.getHtmlRepresentation(fQName) });
	}

	/*
	 * @see ICompletionProposal#getImage()
	 */
	public Image getImage() {
		return image;
	}

	/*
	 * @see ICompletionProposal#getSelection(IDocument)
	 */
	public final Point getSelection(IDocument document) {
		// After applying, the original range is selected, so a proposal built with startPos 12 and
		// length 5 selects characters 12 through 16.
		return new Point(fContext.getSelectionOffset(), fContext
				.getSelectionLength());
	}
	
	/**
	 * Removes all spelling problems with the given word as argument from the
	 * active editor.
	 * 
	 * @param word the spelling problems with the word argument will be removed
	 */
	public static void removeAllInActiveEditor(String word) {
		// Returns silently at each missing piece: a null word, no active page, a non-text editor,
		// no provider or no annotation model.
		if (word == null)
			return;
		
		IWorkbenchPage page= JavaPlugin.getActivePage();
		if (page == null)
			return;
		
		IEditorPart part= page.getActiveEditor();
		// Proceeds only when the active editor is also the active part.
		if (page.getActivePart() != part)
			return;

		if (!(part instanceof ITextEditor))
			return;

		IDocumentProvider provider= ((ITextEditor)part).getDocumentProvider();
		if (provider == null)
			return;

		IAnnotationModel model= provider.getAnnotationModel(part.getEditorInput());
		if (model == null)
			return;

		boolean isModelAnnotationModelExtension= model instanceof IAnnotationModelExtension;
		List annotationsToRemove= new ArrayList();
		
		for (Iterator e= model.getAnnotationIterator(); e.hasNext();) {
			Annotation annot= (Annotation)e.next();
			// Only spelling annotations that are JDT problem annotations qualify, and the word
			// must equal the problem's first argument.
			if ("org.eclipse.ui.workbench.texteditor.spelling".equals(annot.getType()) && annot instanceof CompilationUnitDocumentProvider.ProblemAnnotation) {
				CompilationUnitDocumentProvider.ProblemAnnotation sa= (CompilationUnitDocumentProvider.ProblemAnnotation)annot;
				String[] args= sa.getArguments();
				if (args != null && args.length > 0 && word.equals(args[0])) {
					// Extension models collect matches for one batched replace, while other models
					// remove each match during the iteration.
					if (isModelAnnotationModelExtension)
						annotationsToRemove.add(annot);
					else {
						model.removeAnnotation(annot);
					}
				}
			}
		}
		
		if (isModelAnnotationModelExtension && !annotationsToRemove.isEmpty()) {
			// replaceAnnotations with a null map removes all collected annotations in a single
			// model change instead of one change per marker.
			Annotation[] copy= (Annotation[])annotationsToRemove.toArray(new Annotation[annotationsToRemove.size()]);
			((IAnnotationModelExtension)model).replaceAnnotations(copy, null);
		}
	}
	

}
