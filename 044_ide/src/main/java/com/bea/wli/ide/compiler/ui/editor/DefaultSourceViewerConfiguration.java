/*
 * Configures a JFace source viewer whose coloring, hover text and completion proposals come from a
 * compiler. Coloring is set up once per viewer with a TokenScanner. Hover and content assist look
 * up the document's compiler through getCompiler on every request, so they follow whatever
 * compiler the service holds at that moment. When no compiler is found, hover gives an empty
 * string and content assist an empty proposal list.
 */
package com.bea.wli.ide.compiler.ui.editor;

import com.bea.wli.ide.compiler.ui.CompilerSvc;
import com.bea.wli.ide.compiler.ui.CompilerUI;
import com.bea.wli.ide.compiler.ui.ICompiler;
import com.bea.wli.ide.compiler.ui.TokenScanner;

import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.DefaultAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * Source viewer configuration for editors whose document has a compiler registered with the
 * compiler service. Syntax coloring comes from the compiler's tokens (TokenScanner), hover text
 * and completion proposals from the compiler of the viewer's document.
 */
public class DefaultSourceViewerConfiguration extends SourceViewerConfiguration {

    /**
     * Colors the default partition with the tokens that the document's compiler lexes.
     */
    public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
        PresentationReconciler reconciler = new PresentationReconciler();
        // One DefaultDamagerRepairer serves as both damager and repairer, so the region it marks
        // as changed is the region it rescans with the TokenScanner. Only the default content type
        // is registered, so other partitions get no coloring.
        DefaultDamagerRepairer dr = new DefaultDamagerRepairer(new TokenScanner());
        reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
        reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
        return reconciler;
    }

    /**
     * Hover text is the compiler's hover info for the offset; the region is empty at the offset.
     */
    public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType) {
        return new ITextHover() {
            public String getHoverInfo(ITextViewer textViewer, IRegion hoverRegion) {
                ICompiler compiler = getCompiler(textViewer.getDocument());
                // A missing compiler or a null region gives an empty string.
                if (compiler == null || hoverRegion == null)
                    return "";
                // Only the region's offset is used; getHoverRegion below makes it a zero-length
                // region at the hovered offset.
                return compiler.getHoverInfo(hoverRegion.getOffset());
            }

            public IRegion getHoverRegion(ITextViewer textViewer, int offset) {
                return new Region(offset, 0);
            }
        };
    }

    public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer) {
        // Shows the messages of the annotations on the hovered ruler line.
        return new DefaultAnnotationHover();
    }

    /**
     * Proposals are the compiler's completion proposals for the offset.
     */
    public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
        ContentAssistant assistant = new ContentAssistant();
        // Only the default content type gets proposals.
        assistant.setContentAssistProcessor(new CompilerContentAssistProcessor(),
            IDocument.DEFAULT_CONTENT_TYPE);
        // Reuses the base configuration's information control creator for the assistant's
        // information popups.
        assistant.setInformationControlCreator(getInformationControlCreator(sourceViewer));
        return assistant;
    }

    /**
     * The compiler service is null while the compiler UI plug-in has not started.
     */
    static ICompiler getCompiler(IDocument document) {
        if (CompilerUI.get() == null)
            return null;
        CompilerSvc.I svc = CompilerSvc.get();
        // A null document also gives null, which every caller treats as having no compiler.
        if (svc == null || document == null)
            return null;
        return svc.getCompiler(document);
    }

    private static class CompilerContentAssistProcessor implements IContentAssistProcessor {

        public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
            ICompiler compiler = getCompiler(viewer.getDocument());
            // A missing compiler and a null list from the compiler both end in an empty array,
            // never null.
            List proposals = compiler != null ? compiler.getCompletionProposals(offset) : null;
            if (proposals == null)
                return new ICompletionProposal[0];
            // The list is copied into an ICompletionProposal array, so each element must be one or
            // the copy throws ArrayStoreException.
            return (ICompletionProposal[]) proposals.toArray(new ICompletionProposal[proposals.size()]);
        }

        public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
            // There is no context information here and, below, no auto-activation characters, so
            // the assistant opens only when invoked.
            return null;
        }

        public char[] getCompletionProposalAutoActivationCharacters() {
            return null;
        }

        public char[] getContextInformationAutoActivationCharacters() {
            return null;
        }

        public String getErrorMessage() {
            return null;
        }

        public IContextInformationValidator getContextInformationValidator() {
            return null;
        }
    }
}
