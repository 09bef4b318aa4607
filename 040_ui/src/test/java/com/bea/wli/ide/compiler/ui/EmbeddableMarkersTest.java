/*
 * Feeds a Compiler hand-made results and checks the annotations that its reporting runnable leaves
 * in the editor's annotation model. setUp connects the provider, then connects the provider's
 * model to the document, as a source viewer would. Each test assigns compilerResult directly and
 * runs reportDiagnosticsRunnable, so no analyzer is ever used, and then reads the model's
 * annotations keyed by their text.
 */
package com.bea.wli.ide.compiler.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.compiler.core.CompilerDiagnostic;
import com.bea.wli.ide.compiler.core.IAnalyzer;
import com.bea.wli.ide.compiler.core.IAstNode;
import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableDocumentProvider;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableEditorInput;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.MarkerAnnotation;
import org.junit.Before;
import org.junit.Test;

/**
 * The compiler of an embeddable editor reports its diagnostics as markers of the editor's
 * annotation model: the text comes from an EmbeddableStorage through the EmbeddableDocumentProvider.
 */
public class EmbeddableMarkersTest {

    /**
     * One line of 22 characters: "$y" starts at offset 10 and "for" at offset 0, which is where
     * the diagnostics below point.
     */
    private static final String TEXT = "for $x in $y return $x";

    private EmbeddableDocumentProvider provider;
    private EmbeddableEditorInput input;
    private Compiler compiler;
    private IAnnotationModel model;

    @Before
    public void setUp() throws Exception {
        provider = new EmbeddableDocumentProvider();
        input = new EmbeddableEditorInput(new EmbeddableStorage("embedded.xq", TEXT, false));
        provider.connect(input);
        compiler = new Compiler(input) {
            public IAnalyzer createAnalyzer(IEditorInput ei, IDocumentProvider dp) {
                // No analyzer is needed, because no test compiles.
                return null;
            }
        };
        compiler.setDocumentProvider(provider);
        // The model comes from createAnnotationModel of EmbeddableDocumentProvider, so it is an
        // EmbeddableMarkerAnnotationModel.
        model = provider.getAnnotationModel(input);
        // the editor's source viewer holds the model connected to the document
        model.connect(provider.getDocument(input));
    }

    /** A compiler's result: the diagnostics it was given. */
    private static class Result implements ICompilerResult {
        private final List<ICompilerDiagnostic> diagnostics = new ArrayList<ICompilerDiagnostic>();
        public boolean hasErrors() { return !diagnostics.isEmpty(); }
        public IAstNode getDOM() { return null; }
        public List getDiagnostics() { return diagnostics; }
        public void addDiagnostic(ICompilerDiagnostic diag) { diagnostics.add(diag); }
    }

    /**
     * LINE is always 1 because TEXT is a single line.
     */
    private static CompilerDiagnostic diagnostic(int type, int offset, int length, String message) {
        CompilerDiagnostic d = new CompilerDiagnostic();
        d.setAttribute(CompilerDiagnostic.TYPE, type);
        d.setAttribute(CompilerDiagnostic.OFFSET, offset);
        d.setAttribute(CompilerDiagnostic.LENGTH, length);
        d.setAttribute(CompilerDiagnostic.LINE, 1);
        d.setAttribute(CompilerDiagnostic.MESSAGE, message);
        return d;
    }

    private Map<String, Annotation> annotationsByText() {
        Map<String, Annotation> found = new HashMap<String, Annotation>();
        for (Iterator i = model.getAnnotationIterator(); i.hasNext();) {
            Annotation a = (Annotation) i.next();
            // Keyed by text, so two annotations with the same message would collapse into one
            // entry; each test uses distinct messages.
            found.put(a.getText(), a);
        }
        return found;
    }

    @Test
    public void diagnosticsBecomeAnnotationsAtTheirOffsets() throws Exception {
        IDocument document = provider.getDocument(input);
        assertEquals(TEXT, document.get());
        // The compiler's contents match the document text.
        assertEquals(TEXT, compiler.getContents());

        Result result = new Result();
        // The assertions below expect types 0 and 1 to give an error annotation and a warning
        // annotation.
        result.addDiagnostic(diagnostic(0, 10, 2, "undefined variable $y"));
        result.addDiagnostic(diagnostic(1, 0, 3, "deprecated"));
        compiler.compilerResult = result;
        // Reports the assigned result as markers; the runnable is given null as its argument.
        compiler.reportDiagnosticsRunnable.run(null);

        Map<String, Annotation> found = annotationsByText();
        assertEquals(2, found.size());
        Annotation error = found.get("undefined variable $y");
        assertEquals("org.eclipse.ui.workbench.texteditor.error", error.getType());
        // The annotation spans the diagnostic's offset 10 and length 2, which is "$y" in TEXT.
        assertEquals(new Position(10, 2), model.getPosition(error));
        // The marker belongs to no workspace resource.
        assertTrue(((MarkerAnnotation) error).getMarker().getResource() == null);
        assertEquals("org.eclipse.ui.workbench.texteditor.warning",
            found.get("deprecated").getType());
    }

    @Test
    public void anInfoDiagnosticBecomesAnInfoAnnotation() throws Exception {
        Result result = new Result();
        // TYPE_INFO is expected to map to the info annotation type.
        result.addDiagnostic(diagnostic(ICompilerDiagnostic.TYPE_INFO, 0, 3, "for clause"));
        compiler.compilerResult = result;
        compiler.reportDiagnosticsRunnable.run(null);

        assertEquals("org.eclipse.ui.workbench.texteditor.info",
            annotationsByText().get("for clause").getType());
    }

    @Test
    public void aNewResultReplacesTheOldMarkers() throws Exception {
        Result first = new Result();
        first.addDiagnostic(diagnostic(0, 10, 2, "undefined variable $y"));
        compiler.compilerResult = first;
        compiler.reportDiagnosticsRunnable.run(null);

        Result second = new Result();
        // Offset 4 with length 2 covers the first "$x".
        second.addDiagnostic(diagnostic(0, 4, 2, "syntax error"));
        compiler.compilerResult = second;
        compiler.reportDiagnosticsRunnable.run(null);
        // Only the second result's annotation remains, so reporting first removed the old markers.
        assertEquals(1, annotationsByText().size());
        assertTrue(annotationsByText().containsKey("syntax error"));

        // a blank result clears the editor
        compiler.compilerResult = null;
        // A null result is expected to remove every annotation.
        compiler.reportDiagnosticsRunnable.run(null);
        assertFalse(model.getAnnotationIterator().hasNext());
    }
}
