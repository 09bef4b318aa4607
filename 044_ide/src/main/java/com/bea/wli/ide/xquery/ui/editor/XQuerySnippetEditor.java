/*
 * Extends the embeddable source editor for XQuery snippets with a context provider, extra
 * checkers, a drop adapter and placeholder selection. Before each compilation it pushes the
 * provider's variables, namespaces and external functions into the compiler's context. After each
 * compilation it selects the first typed placeholder, such as $string-var, so it can be overtyped
 * or dropped onto. XQueryEditorDropAdapter uses the same placeholder set to scan the text when it
 * has syntax errors. Checkers and the provider reach the compiler only when initInputCompiler
 * runs, and that method does nothing without a provider.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.compiler.ui.CompilationEvent;
import com.bea.wli.ide.compiler.ui.ICompilationEvent;
import com.bea.wli.ide.compiler.ui.ICompiler;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableSourceEditor;
import com.bea.wli.ide.xquery.core.ast.XQAstExpression;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.ast.XQAstPathExpr;
import com.bea.wli.ide.xquery.core.ast.XQAstPathFunction;
import com.bea.wli.ide.xquery.core.context.ContextFunction;
import com.bea.wli.ide.xquery.core.context.XQuerySnippetContextProvider;
import com.bea.wli.ide.xquery.ui.compiler.DefaultXQueryChecker;
import com.bea.wli.ide.xquery.ui.compiler.XPathValidationChecker;
import com.bea.wli.ide.xquery.ui.compiler.XQueryCompiler;
import com.bea.wli.ide.xquery.ui.compiler.XQueryEditorCompilerResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IStorageEditorInput;

/**
 * An embeddable XQuery source editor.
 */
public class XQuerySnippetEditor extends EmbeddableSourceEditor {

    /**
     * Placeholder parameter names; a path expression whose value is one of these is treated as a
     * slot to fill. Package-visible so the drop adapter can scan the text for them.
     */
    static HashSet<String> _setParamTypes = new HashSet<String>();

    static {
        _setParamTypes.add("$string-var");
        _setParamTypes.add("$int-var");
        _setParamTypes.add("$decimal-var");
        _setParamTypes.add("$integer-var");
        _setParamTypes.add("$integer*-var");
        _setParamTypes.add("$boolean-var");
        _setParamTypes.add("$float-var");
        _setParamTypes.add("$double-var");
        _setParamTypes.add("$item-var");
        _setParamTypes.add("$item*-var");
        _setParamTypes.add("$node-var");
        _setParamTypes.add("$node*-var");
        _setParamTypes.add("$anyURI-var");
        _setParamTypes.add("$QName-var");
        _setParamTypes.add("$dateTime-var");
        _setParamTypes.add("$date-var");
        _setParamTypes.add("$time-var");
        _setParamTypes.add("$dayTimeDuration-var");
        _setParamTypes.add("$yearMonthDuration-var");
    }

    private static final String EMBEDDED_XQ_FILENAME = "embedded.xq";
    private IXQuerySnippetContextProvider contextProvider;
    private List<DefaultXQueryChecker> checkers = new ArrayList<DefaultXQueryChecker>();

    private XQueryEditorDropAdapter dropAdapter;

    private boolean dragDropEnabled = false;

    /**
     * No context object and an empty fallback hover text.
     */
    public XQuerySnippetEditor() {
        this(null, "");
    }

    public XQuerySnippetEditor(String textHoverInfo) {
        this(null, textHoverInfo);
    }

    /**
     * @param textHoverInfo
     *            hover text shown when the default text hover provides none
     */
    public XQuerySnippetEditor(Object byTypeKey, final String textHoverInfo) {
        // The anonymous configuration wraps the inherited hover so that the fixed textHoverInfo is
        // shown wherever the inherited hover gives no text.
        super(new XQuerySourceViewerConfiguration() {
            @Override
            public ITextHover getTextHover(ISourceViewer sourceViewer,
                String contentType) {
                // wrap the superclass text hover to fall back to the
                // given hover info
                final ITextHover textHover = super.getTextHover(sourceViewer,
                    contentType);
                return new ITextHover() {
                    public String getHoverInfo(ITextViewer arg0, IRegion arg1) {
                        String hoverInfo = textHover.getHoverInfo(arg0, arg1);
                        // Null or empty hover text falls back to the constructor argument.
                        if (hoverInfo == null || hoverInfo.length() == 0) {
                            hoverInfo = textHoverInfo;
                        }
                        return hoverInfo;
                    }

                    public IRegion getHoverRegion(ITextViewer arg0, int arg1) {
                        IRegion hoverRegion = textHover
                            .getHoverRegion(arg0, arg1);
                        // A null or empty hover region becomes a 10-character region at the
                        // hovered offset, or at the region's own offset, so the fallback text
                        // still has an area to appear for.
                        if (hoverRegion == null || hoverRegion.getLength() == 0) {
                            hoverRegion = new Region(hoverRegion == null ? arg1
                                : hoverRegion.getOffset(), 10);
                        }

                        return hoverRegion;
                    }
                };
            }
        });
        // Both constructors name the embedded file and store the context object;
        // updateCompilerContext later uses that object to ask the provider for variables.
        super.setEmbeddedFileName(EMBEDDED_XQ_FILENAME);
        super.setContextObject(byTypeKey);
    }

    /**
     * Uses the plain configuration, so there is no hover fallback.
     */
    public XQuerySnippetEditor(Object byTypeKey) {
        super(new XQuerySourceViewerConfiguration());
        super.setEmbeddedFileName(EMBEDDED_XQ_FILENAME);
        super.setContextObject(byTypeKey);
    }

    public void setDropAdapter(XQueryEditorDropAdapter adapter) {
        // NOTE: adding drop adapter to the control and not to the viewer
        Control textContainer = this.getSourceViewer().getControl();
        // The DropTarget is attached to the viewer's control with the adapter's operation and
        // transfers, and the adapter listens for its events.
        DropTarget target = new DropTarget(textContainer, adapter
            .getTransferOperation());
        target.setTransfer(adapter.getTransferTypes());
        target.addDropListener(adapter);

        this.dropAdapter = adapter;
    }

    public XQueryEditorDropAdapter getDropAdapter() {
        return this.dropAdapter;
    }

    /**
     * The AST is the DOM of the latest XQuery compiler result; it is null before any compile or
     * when the result is of another type.
     */
    public XQAstNode getAstRoot() {
        if (getCompilerResult() != null)
            return (XQAstNode) getCompilerResult().getDOM();
        return null;
    }

    /**
     * Empty text never counts as having errors, whatever an older compiler result says.
     */
    public boolean hasErrors() {
        if (getText().length() == 0)
            return false;

        if (getCompilerResult() != null)
            return getCompilerResult().hasErrors();
        return false;
    }

    public boolean hasSyntaxErrors() {
        // Syntax errors are reported only when hasErrors is true; the drop adapter uses this to
        // choose between the AST and a text scan.
        if (!hasErrors())
            return false;

        if (getCompilerResult() != null)
            return ((XQueryEditorCompilerResult) getCompilerResult())
                .hasSyntaxErrors();
        return false;
    }

    /**
     * Narrows the inherited result to XQueryEditorCompilerResult and returns null for any other
     * type, so the casts in this class hold.
     */
    protected ICompilerResult getCompilerResult() {
        ICompilerResult result = super.getCompilerResult();
        return result instanceof XQueryEditorCompilerResult ? (XQueryEditorCompilerResult) result
            : null;
    }

    /**
     * The provider is also passed to the completion processor when the configuration uses an
     * XPathCompletionProcessor, so content assist sees the same context.
     */
    public void setContextProvider(IXQuerySnippetContextProvider contextProvider) {
        this.contextProvider = contextProvider;

        // relies on the source viewer configuration being an
        // XQuerySourceViewerConfiguration
        XQuerySourceViewerConfiguration config = ((XQuerySourceViewerConfiguration) this
            .getSourceViewerConfiguration());
        IContentAssistProcessor ap = config.getContentAssistProcessor();
        if (ap instanceof XPathCompletionProcessor)
            ((XPathCompletionProcessor) ap).setContextProvider(contextProvider);
    }

    public IXQuerySnippetContextProvider getContextProvider() {
        return this.contextProvider;
    }

    /**
     * Read by the drop adapter in validateDrop and determineTarget; false by default, so drops are
     * refused until this is enabled.
     */
    public void setDragDropEnabled(boolean enabled) {
        this.dragDropEnabled = enabled;
    }

    public boolean isDragDropEnabled() {
        return this.dragDropEnabled;
    }

    /**
     * Added checkers only reach the compiler when initInputCompiler registers them.
     */
    public void addChecker(DefaultXQueryChecker checker) {
        this.checkers.add(checker);
    }

    public void removeChecker(DefaultXQueryChecker checker) {
        this.checkers.remove(checker);
    }

    protected void initInput(IStorageEditorInput input) {
        super.initInput(input);

        // Ctrl-Space triggers content assist
        this.getSourceViewer().getTextWidget().addKeyListener(
            new KeyListener() {

                public void keyPressed(KeyEvent arg0) {
                }

                public void keyReleased(KeyEvent arg0) {
                    // stateMask must equal CTRL exactly, so Ctrl+Shift+Space does not trigger
                    // content assist; the check runs on key release.
                    if (arg0.stateMask == SWT.CTRL && arg0.character == ' ') {

                        XQuerySnippetEditor.this.getSourceViewer().doOperation(
                            ISourceViewer.CONTENTASSIST_PROPOSALS);
                    }
                }
            });
    }

    //
    // Compiler Config
    //

    protected void initInputCompiler(IStorageEditorInput input, ICompiler compiler) {
        // Runs only for an XQueryCompiler and only when a context provider exists; otherwise no
        // checker is registered, not even the XPath one.
        if (!(compiler instanceof XQueryCompiler) || this.contextProvider == null)
            return;

        // Check for XPaths that won't compile by themselves
        XPathValidationChecker xpathChecker = new XPathValidationChecker();
        // The XPath checker is registered first and then each added checker in insertion order,
        // all bound to the current document and provider.
        xpathChecker.setDocument(getSourceViewer().getDocument());
        xpathChecker.setContextProvider(this.contextProvider);
        compiler.registerChecker(xpathChecker);

        for (DefaultXQueryChecker checker : this.checkers) {
            checker.setDocument(getSourceViewer().getDocument());
            checker.setContextProvider(this.contextProvider);
            compiler.registerChecker(checker);
        }
    }

    //
    // Compile/Unmarking Config
    //

    protected void documentChanged(DocumentEvent event) {
        // If Src is Cleared, Fire Unmarking Event
        super.documentChanged(event);

        // When a dirty document becomes empty, a post-compilation event with no result is fired as
        // an unmarking event; it also runs updateSelectedExpression.
        if (isDirty()) {
            IDocument doc = event.getDocument();
            if (doc.get().length() == 0) {
                fireCompilationEvent(new CompilationEvent(this,
                    ICompilationEvent.POST_COMPILATION, null));
            }
        }
    }

    //
    // Event Config
    //

    protected void fireCompilationEvent(ICompilationEvent e) {
        // The context is refreshed before compiling and the placeholder is selected after
        // compiling, both before the inherited handling runs.
        if (e.getType() == ICompilationEvent.PRE_COMPILATION) {
            updateCompilerContext();
        } else if (e.getType() == ICompilationEvent.POST_COMPILATION) {
            updateSelectedExpression();
        }

        super.fireCompilationEvent(e);
    }

    //
    // Uses the context provider (for this editor) for compilation
    //

    protected void updateCompilerContext() {
        // Does nothing without a provider. Variables come from getVariables(contextObject) when a
        // context object was given, and from getVariables() otherwise; only their names are passed
        // on. Everything is then set on the compiler's context provider, which is cast to
        // XQuerySnippetContextProvider.
        if (this.contextProvider != null) {

            // Extract all variables in scope
            List<String> internalVariablesInScope = new ArrayList<String>();
            List<IXQuerySnippetContextProvider.Variable> allVariables = null;
            if (this.getContextObject() != null)
                allVariables = contextProvider
                    .getVariables(this.getContextObject());
            else
                allVariables = contextProvider.getVariables();

            for (int i = 0; i < allVariables.size(); i++)
                internalVariablesInScope.add((allVariables.get(i)).getName());

            // Extract all namespaces in scope
            Map<String, String> namespacesInScope = contextProvider
                .getNamespaceMap().getPrefixToNamespaceMap();

            // Extract all external functions in scope
            List<ContextFunction> functionsInScope = new ArrayList<ContextFunction>();
            // Each external function is copied into a ContextFunction built from its QName,
            // parameters and return type.
            Collection<IXQuerySnippetContextProvider.ExternalFunction> externalFunctions = this.contextProvider
                .getExternalFunctions();
            IXQuerySnippetContextProvider.ExternalFunction externFunction = null;
            for (Iterator<IXQuerySnippetContextProvider.ExternalFunction> it = externalFunctions.iterator(); it
                .hasNext();) {
                externFunction = it.next();
                functionsInScope.add(new ContextFunction(externFunction
                    .getQName(), externFunction.getParameters(), externFunction
                    .getReturnType()));
            }

            // Delegate to compiler
            ((XQuerySnippetContextProvider) ((XQueryCompiler) getCompiler())
                .getContextProvider()).setContext(namespacesInScope,
                internalVariablesInScope, functionsInScope);

        }
    }

    /**
     * Uses the compiler result to select the first parameter placeholder
     * in the expression.
     */
    private void updateSelectedExpression() {
        // A missing AST leaves the selection as it is.
        XQAstNode ast = getAstRoot();
        if (ast == null)
            return;

        setSelectedExpression(ast);
    }

    /**
     * Walks expression children in order and descends into path functions. At each level, the
     * first path expression whose value is a placeholder is selected and focused, which ends that
     * level's scan. Example: for arguments $string-var then $int-var, the range of $string-var is
     * selected.
     */
    private void setSelectedExpression(XQAstNode ast) {
        List children = ast.getChildrenByClass(XQAstExpression.class);
        if (children.size() == 0)
            return;

        XQAstExpression child;
        for (int i = 0; i < children.size(); i++) {
            child = (XQAstExpression) children.get(i);
            if (child instanceof XQAstPathFunction) {
                setSelectedExpression(child);
            } else if (child instanceof XQAstPathExpr) {
                String valueStr = ((XQAstPathExpr) child).getValue();
                if (_setParamTypes.contains(valueStr)) {
                    int startingOffset = child.getStartingOffset();
                    int endingOffset = child.getEndingOffset();
                    SourceViewer viewer = this.getSourceViewer();
                    // Length is the ending offset minus the starting offset, the same span the
                    // drop adapter uses for a path expression.
                    viewer.setSelectedRange(startingOffset, endingOffset
                        - startingOffset);
                    viewer.getControl().setFocus();
                    break;
                }

            }
        }
    }

}
