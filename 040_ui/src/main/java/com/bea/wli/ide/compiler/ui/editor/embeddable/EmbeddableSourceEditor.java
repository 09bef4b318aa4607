package com.bea.wli.ide.compiler.ui.editor.embeddable;

import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.compiler.ui.CompilerSvc;
import com.bea.wli.ide.compiler.ui.CompilerUI;
import com.bea.wli.ide.compiler.ui.ICompilationEvent;
import com.bea.wli.ide.compiler.ui.ICompilationListener;
import com.bea.wli.ide.compiler.ui.ICompiler;

import java.util.Iterator;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.ITextViewerExtension;
import org.eclipse.jface.text.source.AnnotationRulerColumn;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.IAnnotationAccess;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IOverviewRuler;
import org.eclipse.jface.text.source.ISharedTextColors;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.IVerticalRulerExtension;
import org.eclipse.jface.text.source.OverviewRuler;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.internal.editors.text.EditorsPlugin;
import org.eclipse.ui.texteditor.AnnotationPreference;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.MarkerAnnotationPreferences;
import org.eclipse.ui.texteditor.SourceViewerDecorationSupport;

/**
 * An embeddable source editor.
 */
public class EmbeddableSourceEditor {

    //---------------------------------------------------------------------
    // Constants
    //----------

    protected static final int VERTICAL_RULER_WIDTH = 12;

    private static final String CURRENT_LINE = "currentLine";
    private static final String CURRENT_LINE_COLOR = "currentLineColor";
    private static final String PRINT_MARGIN = "printMargin";
    private static final String PRINT_MARGIN_COLOR = "printMarginColor";
    private static final String PRINT_MARGIN_COLUMN = "printMarginColumn";

    private static final String DEFAULT_EMBEDDED_FILENAME = "embedded.txt";

    //---------------------------------------------------------------------
    // Instance Variables
    //-------------------

    /** The input to the editor. */
    IStorageEditorInput editorInput;

    /** The document provider associated with this editor. */
    IDocumentProvider documentProvider;

    /** The source viewer owned by this editor. */
    ISourceViewer sourceViewer;

    /** The configuration of this editor's source viewer. */
    SourceViewerConfiguration sourceViewerConfiguration;

    /** The decoration support for this editor's source viewer. */
    SourceViewerDecorationSupport sourceViewerDecorationSupport;

    /** The annotation preference. */
    MarkerAnnotationPreferences annotationPreferences;

    /** The annotation access. */
    IAnnotationAccess annotationAccess;

    /** The overview ruler. */
    IOverviewRuler overviewRuler;

    /** The vertical ruler. */
    IVerticalRuler verticalRuler;

    /** The vertical ruler's annotation column. */
    AnnotationRulerColumn annotationRulerColumn;

    /** Whether the text content is modified or not. */
    boolean isDirty;

    /** Whether to ignore modifications caused by internal operations. */
    boolean ignoreDocumentChange;

    /** The default name for text contents. */
    String embeddedFileName;

    /** Compilation result */
    private ICompilerResult compilerResult;

    /** Compilation listener list. */
    private ListenerList listeners = new ListenerList();

    /** Compilation listener. */
    private ICompilationListener compilationListener = new CompilationListener();

    /** Document listener. */
    private IDocumentListener documentListener = new DocumentListener();

    /**
     * Any object that may be relevant to the compiler.
     */
    protected Object contextObject;

    //---------------------------------------------------------------------
    // Constructors
    //-------------

    /**
     * Create an editor with the given configuration.
     * @param sourceViewerConfiguration the editor's configuration
     */
    public EmbeddableSourceEditor(SourceViewerConfiguration sourceViewerConfiguration) {
        // A null configuration is replaced by a default one, so configure() in createPartControl
        // always receives a value.
        this.sourceViewerConfiguration = sourceViewerConfiguration != null
            ? sourceViewerConfiguration
            : new SourceViewerConfiguration();
        this.annotationPreferences = new MarkerAnnotationPreferences();
        this.documentProvider = new EmbeddableDocumentProvider();
    }

    //---------------------------------------------------------------------
    // API Methods
    //-------------

    /**
     * Set the source viewer configuration.
     * @param sourceViewerConfiguration the new source viewer configuration
     */
    public void setSourceViewerConfiguration(SourceViewerConfiguration sourceViewerConfiguration) {
        this.sourceViewerConfiguration = sourceViewerConfiguration;
    }

    /**
     * Set the default name for text contents.
     * @param embeddedFileName the new default name for text contents
     */
    protected void setEmbeddedFileName(String embeddedFileName) {
        this.embeddedFileName = embeddedFileName;
    }

    /**
     * Add a compilation event listener to this editor.
     * @param compilationListener the compilation listener to be added.
     */
    public void addCompilationListener(ICompilationListener compilationListener) {
        // ListenerList ignores an add of a listener that is already present, so double
        // registration delivers each event once.
        listeners.add(compilationListener);
    }

    /**
     * Remove a compilation event listener from this editor.
     * @param compilationListener the compilation listener to be removed.
     */
    public void removeCompilationListener(ICompilationListener compilationListener) {
        listeners.remove(compilationListener);
    }

    /**
     * Fire a compilation event.
     * @param event the compilation event
     */
    protected void fireCompilationEvent(ICompilationEvent event) {
        // getListeners returns a snapshot array. A listener may therefore add or remove listeners
        // during dispatch without disturbing this loop.
        for(Object i : listeners.getListeners()) {
            ((ICompilationListener)i).compilationStateChange(event);
        }
    }

    /**
     * Set the text to be displayed by the editor.
     * @param text the text
     */
    public void setText(String text) {
        setText(text, false);
    }

    /**
     * Set the text to be displayed by the editor.
     * @param text the text
     * @param isReadOnly whether the text is read-only.
     */
    public void setText(String text, boolean isReadOnly) {
        // Each call builds fresh storage and input, which discards the previous document through
        // setInput. Without a name set, the storage is named "embedded.txt".
        String name = embeddedFileName != null ? embeddedFileName : DEFAULT_EMBEDDED_FILENAME;
        EmbeddableStorage storage = new EmbeddableStorage(name, text, isReadOnly);
        setInput(new EmbeddableEditorInput(storage));
    }

    /**
     * Returns the text of this editor.
     * @return the text of this editor
     */
    public String getText() {
        IDocument document = getDocument();

        if(document != null) {
            return document.get();
        } else {
            return "";
        }
    }

    /**
     * Get the input to the editor.
     * @return the input to the editor
     */
    public IStorageEditorInput getEditorInput() {
        return editorInput;
    }

    /**
     * Get the editor's document.
     * @return the editor's document
     */
    public IDocument getDocument() {
        // This throws if createPartControl has not run yet, because sourceViewer is still null.
        // getText and hasErrors depend on it.
        return sourceViewer.getDocument();
    }

    /**
     * Return whether the text is modified or not.
     * @return whether the text is modified or not
     */
    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty)
    {
        this.isDirty = dirty;
    }

    /**
     * This method shall be called after the content of the document has changed
     * The default implementation sets the editor dirty.
     *
     * @param event the reported change
     */
    protected void documentChanged(DocumentEvent event) {
        // Edits made while setInput is swapping documents are not user edits and must not set the
        // dirty flag.
        if (!ignoreDocumentChange) {
            isDirty = true;
        }
    }


    /**
     * Set the input to the editor.
     *
     * @param editorInput the new input.
     */
    public void setInput(IStorageEditorInput editorInput) {
        // Callers must run createPartControl before this, because the viewer has to exist.
        // ignoreDocumentChange is raised for the whole swap so that installing the new document
        // and the first compile do not mark the editor dirty. The flag is lowered and dirty is
        // cleared only after compile() returns.
        assert editorInput != null;
        assert sourceViewer != null;

        this.ignoreDocumentChange = true;

        // The old input is torn down first: its document listener is removed, its compiler is
        // cleaned up and the provider is disconnected. Only then does the field point at the new
        // input, so disposeInput still sees the old one.
        if (this.editorInput != null) {
            disposeInput(this.editorInput);
        }

        this.editorInput = editorInput;

        initInput(this.editorInput);
        // Subclasses receive the compiler looked up for the new input. This happens after
        // initInput has handed the compiler the document provider and before the first compile.
        initInputCompiler(this.editorInput, getCompiler());

        compile();

        this.ignoreDocumentChange = false;

        setDirty(false);
    }

    /**
     * Cleanup the old input.
     *
     * @param editorInput the old input.
     */
    protected void disposeInput(IStorageEditorInput editorInput)
    {
        IDocument document = sourceViewer.getDocument();

        if (document != null)
        {
            // The listener is detached from the viewer's current document before the old input is
            // disconnected. A later reuse of that document then cannot set this editor dirty.
            document.removeDocumentListener(this.documentListener);
        }

        ICompiler compiler = CompilerSvc.get().getCompiler(editorInput);

        if (compiler != null)
        {
            compiler.cleanup();
        }

        getDocumentProvider().disconnect(editorInput);
    }

    /**
     * Sets up the new input.
     *
     * @param editorInput the new input.
     */
    protected void initInput(IStorageEditorInput editorInput)
    {
        try
        {
            // A failed connect is only logged. The lookups below may then return null, and a null
            // document leaves the viewer showing whatever it had before.
            getDocumentProvider().connect(editorInput);
        }
        catch (Exception ex)
        {
            CompilerUI.logError(ex);
        }

        IAnnotationModel annotationModel = getDocumentProvider().getAnnotationModel(editorInput);
        IDocument document = getDocumentProvider().getDocument(editorInput);
        ICompiler compiler = CompilerSvc.get().getCompiler(editorInput);

        if(compiler != null) {
            compiler.setDocumentProvider(getDocumentProvider());
        }

        if (document != null)
        {
            sourceViewer.setDocument(document, annotationModel);
            sourceViewer.setEditable(true);
            sourceViewer.showAnnotations(annotationModel != null);

            // The listener is removed before it is added, so it is never registered twice. That
            // matters when the provider hands back a document that already has the listener, such
            // as the same document on a repeated input.
            document.removeDocumentListener(this.documentListener);
            document.addDocumentListener(this.documentListener);
        }
    }

    /**
     * Hook for initializing the compiler of the provided input.
     * The default implementation does nothing.
     *
     * @param editorInput the new input.
     * @param compiler the compiler to be initialized
     */
    protected void initInputCompiler(IStorageEditorInput editorInput, ICompiler compiler) {}

    /**
     * Perform compilation.
     */
    protected void compile() {
        ICompiler compiler = getCompiler();

        if (compiler != null)
        {
            // The shared listener is removed before it is added, so repeated compiles on the same
            // compiler never stack duplicate registrations. Duplicates would fire each event more
            // than once.
            compiler.removeCompilationListener(compilationListener);
            compiler.addCompilationListener(compilationListener);
            compiler.compile();
        }
    }

    /**
     * Get the compiler for the current input.
     * @return the compiler for the current input
     */
    protected ICompiler getCompiler() {
        return CompilerSvc.get().getCompiler(this.editorInput);
    }

    /**
     * Get the compiler result.
     * @return the compiler result
     */
    protected ICompilerResult getCompilerResult() {
        return compilerResult;
    }

    /**
     * Set the context for compilation.
     * @param contextObject the context for compilation.
     */
    public void setContextObject(Object contextObject) {
        this.contextObject = contextObject;
    }

    /**
     * Get the context for compilation.
     * @return the context for compilation
     */
    public Object getContextObject() {
        return contextObject;
    }

    /**
     * Whether the text has any errors.
     *
     * @return true  if compiler registered and has errors
     *         false otherwise
     */
    public boolean hasErrors()
    {
        // Empty text never counts as erroneous, even if a stale result from earlier content still
        // reports errors.
        if (getText().length() == 0)
        {
            return false;
        }

        if (compilerResult != null)
        {
            return compilerResult.hasErrors();
        }

        return false;
    }

    /**
     * Get the document provider of the editor.
     * @return the document provider of the editor
     */
    protected IDocumentProvider getDocumentProvider() {
      return documentProvider;
    }

    /**
     * Get the source viewer owned by the editor.
     * @return the source viewer owned by the editor
     */
    public SourceViewer getSourceViewer() {
      return (SourceViewer) sourceViewer;
    }

    /**
     * Get the source viewer configuration.
     * @return the source viewer configuration
     */
    protected SourceViewerConfiguration getSourceViewerConfiguration() {
        return sourceViewerConfiguration;
    }

    /**
     * Create the editor's controls with an annotations overview ruler.
     * @param parent the parent composite
     */
    public void createPartControl(Composite parent)
    {
        createPartControl(parent, true);
    }

    /**
     * Create the editor's controls.
     * @param parent the parent composite
     * @param withOverview Show overview ruler ?
     */
    public void createPartControl(Composite parent, boolean withOverview) {
        int style = getStyle();
        // The vertical ruler is built before the viewer because the SourceViewer constructor takes
        // it.
        verticalRuler = createVerticalRuler();
        sourceViewer = createSourceViewer(parent, verticalRuler, style, withOverview);
        sourceViewer.configure(sourceViewerConfiguration);

        // The compiler is cleaned up when the text widget goes away, so the editor needs no
        // explicit dispose call from its host.
        sourceViewer.getTextWidget().addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent event)
            {
                dispose();
            }
        });


        // createSourceViewer has normally created the decoration support by this point. The check
        // guards subclasses that override it without doing so.
        if(sourceViewerDecorationSupport != null) {
            sourceViewerDecorationSupport.install(getPreferenceStore());
        }

        initializeViewerFont(sourceViewer);
    }

    /**
     * Get the style bits for source viewers.
     * @return the style bits for source viewers.
     */
    protected int getStyle()
    {
        return SWT.MULTI
               | SWT.H_SCROLL | SWT.V_SCROLL
               | SWT.BORDER | SWT.FULL_SELECTION;
    }

    /**
     * Create a source viewer.
     * @param parent the parent composite
     * @param ruler the ruler for the viewer
     * @param styles the SWT styles
     * @param withOverview Show overview ruler ?
     * @return a source viewer
     */
    protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler,
                                               int styles, boolean withOverview)
    {
        this.annotationAccess = createAnnotationAccess();

        // getOverviewRuler creates the ruler on first use. The viewer and the decoration support
        // set up below therefore share one overview ruler instance.
        SourceViewer viewer = new SourceViewer(parent, ruler,
                                               getOverviewRuler(),
                                               withOverview, styles);
        this.getSourceViewerDecorationSupport(viewer);
        return viewer;
    }

    /**
     * Create the vertical ruler.
     * @return the vertical ruler
     */
    protected IVerticalRuler createVerticalRuler()
    {
        CompositeRuler ruler = createCompositeRuler();
        IPreferenceStore store = getPreferenceStore();

        if ( (ruler != null) && (store != null) )
        {
            Iterator e = ruler.getDecoratorIterator();

            while (e.hasNext())
            {
                Object o = e.next();

                // Only the first annotation column is configured.
                if (o instanceof AnnotationRulerColumn)
                {
                    annotationRulerColumn = (AnnotationRulerColumn) o;

                    for (Iterator i = annotationPreferences.getAnnotationPreferences().iterator();
                         i.hasNext();) {
                        AnnotationPreference preference = (AnnotationPreference)i.next();
                        String key = preference.getVerticalRulerPreferenceKey();
                        boolean showAnnotation = true;

                        if (key != null && store.contains(key)) {
                            showAnnotation = store.getBoolean(key);
                        }

                        if (showAnnotation) {
                            annotationRulerColumn.addAnnotationType(preference.getAnnotationType());
                        }
                    }

                    annotationRulerColumn.addAnnotationType("org.eclipse.text.annotation.unknown");
                    break;
                }
            }
        }

        return ruler;
    }

    /**
     * Create the composite vertical ruler to be used for this editor. This
     * impl returns an instance of <code>CompositeRuler</code>.
     *
     * @return the vertical ruler used by this editor
     */
    protected CompositeRuler createCompositeRuler()
    {
        CompositeRuler ruler = new CompositeRuler();
        // The annotation column sits at index 0 and is VERTICAL_RULER_WIDTH, 12, pixels wide.
        // createVerticalRuler configures the first such column it finds.
        ruler.addDecorator(0, new AnnotationRulerColumn(VERTICAL_RULER_WIDTH,
                           this.getAnnotationAccess()));
        return ruler;
    }

    /**
     * Return the preference store.
     * @return the preference store
     */
    protected IPreferenceStore getPreferenceStore()
    {
        return EditorsPlugin.getDefault().getPreferenceStore();
    }

    /**
     * Return the source viewer decoration support used by this editor.
     * @param viewer the text viewer
     * @return the source viewer decoration support used by this editor
     */
    protected SourceViewerDecorationSupport getSourceViewerDecorationSupport(ISourceViewer viewer) {
        // The support is created and configured once. Later calls return the same instance even if
        // another viewer is passed.
        if(sourceViewerDecorationSupport == null) {
            sourceViewerDecorationSupport = new SourceViewerDecorationSupport(viewer,
                                                getOverviewRuler(),
                                                getAnnotationAccess(),
                                                getSharedColors());
            configureSourceViewerDecorationSupport(sourceViewerDecorationSupport);
        }
        return sourceViewerDecorationSupport;
    }


    /**
     * Configure the source viewer decoration support used by this editor.
     * @param support the source viewer decoration support
     */
    protected void configureSourceViewerDecorationSupport(SourceViewerDecorationSupport support) {
        for(Iterator i = annotationPreferences.getAnnotationPreferences().iterator(); i.hasNext();) {
            support.setAnnotationPreference((AnnotationPreference)i.next());
        }

        // These keys are looked up in the store returned by getPreferenceStore when the support is
        // installed.
        support.setCursorLinePainterPreferenceKeys(CURRENT_LINE, CURRENT_LINE_COLOR);
        support.setMarginPainterPreferenceKeys(PRINT_MARGIN, PRINT_MARGIN_COLOR, PRINT_MARGIN_COLUMN);
        support.setSymbolicFontName(JFaceResources.TEXT_FONT);
    }

    /**
     * Create and return the overview ruler.
     * @param sharedColors the shared colors
     * @return the overview ruler
     */
    protected IOverviewRuler createOverviewRuler(ISharedTextColors sharedColors) {
        IOverviewRuler ruler;
        ruler = new OverviewRuler(getAnnotationAccess(), VERTICAL_RULER_WIDTH, sharedColors);

        for(Iterator i = annotationPreferences.getAnnotationPreferences().iterator(); i.hasNext();) {
            AnnotationPreference preference = (AnnotationPreference)i.next();
            // Only annotation types that contribute to the header are summarised in the overview
            // ruler's header.
            if(preference.contributesToHeader()) {
                ruler.addHeaderAnnotationType(preference.getAnnotationType());
            }
        }
        return ruler;
    }

    /**
     * Return the shared colors.
     * @return the shared colors
     */
    protected ISharedTextColors getSharedColors() {
        return EditorsPlugin.getDefault().getSharedTextColors();
    }

    /**
     * Return the overview ruler.
     * @return the overview ruler
     */
    protected IOverviewRuler getOverviewRuler() {
        // Created lazily and cached, so every caller gets the same ruler.
        if(overviewRuler == null) {
            overviewRuler = createOverviewRuler(getSharedColors());
        }
        return overviewRuler;
    }

    /**
     * Create and return the annotation access.
     * @return the annotation access
     */
    protected IAnnotationAccess createAnnotationAccess() {
        return new DefaultMarkerAnnotationAccess();
    }

    /**
     * Return the annotation access.
     * @return the annotation access
     */
    protected IAnnotationAccess getAnnotationAccess() {
        if(annotationAccess == null) {
            annotationAccess = createAnnotationAccess();
        }
        return annotationAccess;
    }

    /**
     * Initialize the font of the given viewer.
     * @param viewer the viewer to be initialized
     */
    private void initializeViewerFont(ISourceViewer viewer) {
        Font font = null;
        String symbolicFontName = JFaceResources.TEXT_FONT;

        // The first branch is taken whenever the symbolic name is non-null. Otherwise the font may
        // come from the preference store, and JFace's text font is the fallback.
        if (symbolicFontName != null) {
            font = JFaceResources.getFont(symbolicFontName);
        } else if(getPreferenceStore() != null
                  && getPreferenceStore().contains(JFaceResources.TEXT_FONT)
                  && !getPreferenceStore().isDefault(JFaceResources.TEXT_FONT)) {
            FontData data = PreferenceConverter.getFontData(getPreferenceStore(),
                                                            JFaceResources.TEXT_FONT);
            if (data != null) {
                font = new Font(viewer.getTextWidget().getDisplay(), data);
            }
        }

        if (font == null) {
            font = JFaceResources.getTextFont();
        }

        setFont(viewer, font);
    }

    /**
     * Set the font for a given viewer.
     * @param viewer the viewer
     * @param font the new font
     */
    private void setFont(ISourceViewer viewer, Font font) {
        // A font change reflows the text. The selection and top line are saved and restored around
        // it, and redraw is suspended to avoid flicker while metrics change.
        if (viewer.getDocument() != null) {
            Point selection = viewer.getSelectedRange();
            int topLcaret = viewer.getTopIndex();

            StyledText widget = viewer.getTextWidget();
            Control control = widget;

            if (viewer instanceof ITextViewerExtension) {
                ITextViewerExtension extension = (ITextViewerExtension) viewer;
                control = extension.getControl();
            }

            control.setRedraw(false);

            widget.setFont(font);
            // The ruler gets the same font so its line heights stay aligned with the text.
            if (verticalRuler instanceof IVerticalRulerExtension) {
                IVerticalRulerExtension e = (IVerticalRulerExtension) verticalRuler;
                e.setFont(font);
            }

            viewer.setSelectedRange(selection.x, selection.y);
            viewer.setTopIndex(topLcaret);

            if (control instanceof Composite) {
                Composite composite = (Composite) control;
                // Relayout lets the rulers and text area resize to the new font metrics.
                composite.layout(true);
            }

            control.setRedraw(true);
        } else {
            // Without a document there is no selection or scroll position to keep.
            StyledText widget = viewer.getTextWidget();
            widget.setFont(font);
            if (verticalRuler instanceof IVerticalRulerExtension) {
                IVerticalRulerExtension e = (IVerticalRulerExtension) verticalRuler;
                e.setFont(font);
            }
        }
    }

  /**
   * Cleanup the editor.
   */
  protected void dispose()
  {
      // Cleans up the compiler of the current input, uninstalls the decoration support and
      // disconnects the current input. It is reached through the text widget's dispose listener.
      ICompiler compiler = getCompiler();

      if (compiler != null)
      {
          compiler.cleanup();
      }

      if (sourceViewerDecorationSupport != null)
      {
          sourceViewerDecorationSupport.uninstall();
      }

      if (editorInput != null)
      {
          getDocumentProvider().disconnect(editorInput);
      }
  }

    //---------------------------------------------------------------------
    // Inner Classes
    //--------------

    /**
     * Receive compilation start/result events.
     */
    private class CompilationListener implements ICompilationListener
    {
        public void compilationStateChange(final ICompilationEvent event)
        {
            Runnable fireTask = new Runnable()
            {
                public void run()
                {
                    // A listener failure is logged and not rethrown. This keeps an exception from
                    // escaping into the display's runnable queue.
                    try
                    {
                        fireCompilationEvent(event);
                    }
                    catch (Throwable t)
                    {
                        CompilerUI.logError(t);
                    }
                }
            };

            Display display = Workbench.getInstance().getDisplay();
            
            // Type 1: compilation started, type 2: compilation finished.
            if(event.getType() == ICompilationEvent.PRE_COMPILATION) {
                display.syncExec(fireTask);
            } else if (event.getType() == ICompilationEvent.POST_COMPILATION) {
                // The result is stored before the asynchronous dispatch. Anything that runs on the
                // UI thread afterwards, including hasErrors and the listeners, already sees the
                // new result, even though this method returns without waiting.
                compilerResult = event.getCompilationResult();
                display.asyncExec(fireTask);
            }
        }
    }

    /**
     * Receive document content changed events.
     */
    private class DocumentListener implements IDocumentListener {
        public void documentAboutToBeChanged(DocumentEvent event) {}

        public void documentChanged(DocumentEvent event)
        {
            EmbeddableSourceEditor.this.documentChanged(event);
        }
    }
}
