/*
 * Drives a Compiler whose analyzer counts its parses and always reports one diagnostic over the
 * first four characters, and records every compilation event in a blocking queue. Each test calls
 * compile, then waits on the queue for the pre- and post-compilation events before asserting,
 * because the post event arrives within a timeout rather than at once. The parse count and an
 * empty queue show when nothing was compiled.
 */
package com.bea.wli.ide.compiler.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.junit.Before;
import org.junit.Test;

/**
 * The compiler of an editor: it parses and checks the document through its analyzer, tells its
 * listeners before and after, and compiles again some time after an edit.
 */
public class CompilerTest {

    /**
     * Counts parse calls; the tests read it to see whether a compile really parsed.
     */
    private final AtomicInteger parses = new AtomicInteger();
    private final BlockingQueue<ICompilationEvent> events = new LinkedBlockingQueue<ICompilationEvent>();
    private IDocument document;
    private Compiler compiler;

    /** The analyzer's result: one error over the text's first word. */
    private static class Result implements ICompilerResult {
        private final List<ICompilerDiagnostic> diagnostics = new ArrayList<ICompilerDiagnostic>();
        /**
         * Any diagnostic at all makes hasErrors true, so the single diagnostic from check always
         * gives a result with errors.
         */
        public boolean hasErrors() { return !diagnostics.isEmpty(); }
        public IAstNode getDOM() { return null; }
        public List getDiagnostics() { return diagnostics; }
        public void addDiagnostic(ICompilerDiagnostic diag) { diagnostics.add(diag); }
    }

    @Before
    public void setUp() throws Exception {
        EmbeddableDocumentProvider provider = new EmbeddableDocumentProvider();
        // The text "data($x)" starts with the four characters that the analyzer's diagnostic
        // covers: offset 0, length 4.
        EmbeddableEditorInput input =
            new EmbeddableEditorInput(new EmbeddableStorage("embedded.xq", "data($x)", false));
        // Connecting first lets getDocument below return the storage's document.
        provider.connect(input);
        compiler = new Compiler(input) {
            public IAnalyzer createAnalyzer(IEditorInput ei, IDocumentProvider dp) {
                return new IAnalyzer() {
                    public List lex(String text, int posFrom, int posTo) {
                        return Collections.EMPTY_LIST;
                    }
                    public ICompilerResult parse() {
                        parses.incrementAndGet();
                        return new Result();
                    }
                    // Adds the same diagnostic whatever the text, so every compile ends with an
                    // error.
                    public void check(ICompilerResult result) {
                        CompilerDiagnostic d = new CompilerDiagnostic();
                        d.setAttribute(CompilerDiagnostic.OFFSET, 0);
                        d.setAttribute(CompilerDiagnostic.LENGTH, 4);
                        d.setAttribute(CompilerDiagnostic.MESSAGE, "unknown function data");
                        result.addDiagnostic(d);
                    }
                };
            }
        };
        compiler.setDocumentProvider(provider);
        document = provider.getDocument(input);
        compiler.addCompilationListener(new ICompilationListener() {
            public void compilationStateChange(ICompilationEvent event) {
                events.add(event);
            }
        });
    }

    @Test
    public void compilesOnceAndAgainAfterAnEdit() throws Exception {
        compiler.compile();
        assertEquals(ICompilationEvent.PRE_COMPILATION, events.take().getType());
        // take waits without limit for the first event; the post event is awaited for at most 5
        // seconds, and if it is missed, poll returns null and the test fails at getType.
        ICompilationEvent post = events.poll(5, TimeUnit.SECONDS);
        assertEquals(ICompilationEvent.POST_COMPILATION, post.getType());
        // The event carries the very result that the compiler keeps.
        assertSame(compiler.getCompilerResult(), post.getCompilationResult());
        assertTrue(post.getCompilationResult().hasErrors());
        assertFalse(compiler.hasPendingCompilationRequest());

        // without an edit, nothing is compiled again
        compiler.compile();
        // Still one parse and no events: the second compile did nothing, because there was no
        // edit.
        assertEquals(1, parses.get());
        assertTrue(events.isEmpty());

        // Replacing "data" with "string" is expected to start a compile by itself, with each of
        // the two events arriving within 5 seconds and a second parse.
        document.replace(0, 4, "string");
        assertEquals(ICompilationEvent.PRE_COMPILATION, events.poll(5, TimeUnit.SECONDS).getType());
        assertEquals(ICompilationEvent.POST_COMPILATION, events.poll(5, TimeUnit.SECONDS).getType());
        assertEquals(2, parses.get());
    }

    @Test
    public void hoverInfoIsTheDiagnosticAtTheOffsetWithBothEndsIncluded() throws Exception {
        compiler.compile();
        // Both events are drained, so that the result is in place before hover info is asked for.
        events.take();
        events.poll(5, TimeUnit.SECONDS);
        assertEquals("unknown function data", compiler.getHoverInfo(0));
        assertEquals("unknown function data", compiler.getHoverInfo(4));
        // The diagnostic at offset 0 with length 4 answers for offsets 0 through 4, including 4 =
        // 0 + 4; offset 5 gets an empty string.
        assertEquals("", compiler.getHoverInfo(5));
    }
}
