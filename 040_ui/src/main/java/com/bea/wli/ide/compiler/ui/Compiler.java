/*
 * Compiles an editor's document in the background and shows the diagnostics either as workspace
 * problem markers on the edited file or as markers in an embeddable editor's annotation model.
 * Each document edit goes through defferedCompile, which stamps lastCompilationRequestId and
 * reschedules a timer to call compile 500 ms later, so a burst of typing leads to one run. compile
 * returns early if a run is in progress, there is no document, or no request is pending; blank
 * source instead clears the markers. Otherwise it fires PRE_COMPILATION, then parses and checks on
 * a new thread, clears its state, fires POST_COMPILATION, writes the markers, and runs compile
 * again if an edit arrived during the run. setDocumentProvider must be called before compiling,
 * because it sets the document, the edit listener and the analyzer; cleanup removes those
 * registrations.
 */
package com.bea.wli.ide.compiler.ui;

import com.bea.wli.ide.compiler.core.DefaultAnalyzer;
import com.bea.wli.ide.compiler.core.IAnalyzer;
import com.bea.wli.ide.compiler.core.IChecker;
import com.bea.wli.ide.compiler.core.ICompilerDiagnostic;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableMarker;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableMarkerAnnotationModel;
import com.bea.wli.ide.compiler.ui.internal.CompilerSvcImpl;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.event.EventListenerList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * <p>
 * Abstract class for a compiler used by an editor or a content assist
 * processor.
 * </p>
 * 
 */
public abstract class Compiler implements ICompiler {

    /**
     * Time before compilation is started. By default 500ms.
     */
    protected static final long           DEFFERED_COMPILATION_DELAY = 500;

    /**
     * The runtime type of the input chooses where diagnostics go: file inputs get resource
     * markers, storage inputs get annotation-model markers, and other inputs get none.
     */
    protected IEditorInput                editorInput;
    protected IDocumentProvider           documentProvider;
    protected IDocument                   document;
    protected IDocumentListener           docListener;
    /**
     * Read from the input when the compiler is built, then replaced by the live document text at
     * each compile.
     */
    protected String                      source;

    /**
     * A nonzero lastCompilationRequestId means a compilation is pending. It is set to the current
     * time at construction and on every edit, and reset to 0 when a compilation finishes with no
     * edit made during it.
     */
    protected long                        lastCompilationId;
    /**
     * The background run takes a copy of this value when it starts and clears the field only if it
     * is still equal to that copy, so a newer timestamp written by an edit during the run
     * survives.
     */
    protected long                        lastCompilationRequestId;
    /**
     * Set under the compile lock before the worker thread starts and cleared by that thread just
     * before POST_COMPILATION; while it is set, further compile calls return at once instead of
     * starting a second run.
     */
    private boolean                       isCompilationInProgress;

    /**
     * Created in setDocumentProvider, so lex and compile both depend on that call having been made
     * first.
     */
    protected IAnalyzer                   analyzer;
    /**
     * Replaced by each run and set to null for blank source; the marker runnable, getHoverInfo and
     * the events all read whichever result is current.
     */
    protected ICompilerResult             compilerResult;

    /**
     * A fresh Timer is created for every edit and the previous one is cancelled, so only the task
     * from the latest edit fires.
     */
    protected Timer                       defferedCompilationTimer;
    protected EventListenerList           listeners                  = new EventListenerList();

    /**
     * Registered only for file inputs, and only for POST_BUILD events, so it reacts to content
     * changes made to the file through the workspace.
     */
    protected IResourceChangeListener     rcl                        = new IResourceChangeListener() {

        public void resourceChanged(IResourceChangeEvent event) {
            // The path is read once per event and compared as a string with each visited delta's
            // resource.
            final String thisResourcePath = getResource().getFullPath()
                    .toString();
            IResourceDelta delta = event.getDelta();
            try {
                delta.accept(new IResourceDeltaVisitor() {

                    public boolean visit(IResourceDelta delta)
                            throws CoreException {
                        IResource r = delta.getResource();
                        if (r.getFullPath().toString().equals(thisResourcePath)) {
                            int kind = delta.getKind();
                            int flags = delta.getFlags();

                            // Only CHANGED deltas whose CONTENT flag is set call compile; even
                            // then, compile still returns early unless a compilation request is
                            // pending.
                            if ((kind == IResourceDelta.CHANGED)
                                    && ((flags & IResourceDelta.CONTENT) != 0)) {
                                compile();
                            }
                        }
                        // Returning true keeps the visitor going into child deltas, because the
                        // file's delta sits below its project and folder deltas.
                        return true;
                    }
                });
            } catch (Exception e) {
                CompilerUI.logError(e);
            }
        }
    };
    /**
     * Run through IWorkspace.run with AVOID_UPDATE, so the marker deletions and creations are
     * reported to the workspace as one batch.
     */
    protected IWorkspaceRunnable          reportDiagnosticsRunnable  = new IWorkspaceRunnable() {

        public void run(IProgressMonitor monitor) throws CoreException {
            if (editorInput instanceof IFileEditorInput) {
                IFile file = ((IFileEditorInput) editorInput).getFile();
                createResourceMarkers(file);
            } else if (editorInput instanceof IStorageEditorInput) {
                IAnnotationModel ann = documentProvider
                        .getAnnotationModel(editorInput);
                createEmbeddableEditorMarkers(ann);
            }
        }

        // Every PROBLEM marker on the file, subtypes included, is deleted first, so a null or
        // empty result leaves the file with no problem markers.
        private void createResourceMarkers(IResource resource) {
            if (resource == null) {
                return;
            }
            try {
                // delete markers on this file
                resource.deleteMarkers(IMarker.PROBLEM, true,
                        IResource.DEPTH_INFINITE);
            } catch (CoreException ce) {
                CompilerUI.logError(ce);
            }

            if (compilerResult == null
                    || compilerResult.getDiagnostics().isEmpty())
                return;

            // create markers
            List diagnostics = compilerResult.getDiagnostics();
            // A CoreException on one diagnostic is logged and the loop goes on to the next one.
            for (int i = 0; i < diagnostics.size(); i++) {
                ICompilerDiagnostic diagnostic = (ICompilerDiagnostic) diagnostics
                        .get(i);
                try {
                    int severity;
                    // Diagnostic type 1 becomes a warning and type 2 an info. Every other type
                    // ends up as an error.
                    switch (diagnostic.getType()) {
                    case ICompilerDiagnostic.TYPE_WARNING:
                        severity = IMarker.SEVERITY_WARNING;
                        break;
                    case ICompilerDiagnostic.TYPE_INFO:
                        severity = IMarker.SEVERITY_INFO;
                        break;
                    default:
                        severity = IMarker.SEVERITY_ERROR;
                    }

                    IMarker marker = resource.createMarker(IMarker.PROBLEM);
                    marker.setAttribute(IMarker.LINE_NUMBER, diagnostic
                            .getFirstLine());
                    marker.setAttribute(IMarker.MESSAGE, diagnostic
                            .getDescription());
                    marker.setAttribute(IMarker.CHAR_START, diagnostic
                            .getOffset());
                    // The end is offset plus length, so offset 10 with length 4 gives CHAR_START
                    // 10 and CHAR_END 14.
                    marker.setAttribute(IMarker.CHAR_END, diagnostic
                            .getOffset()
                            + diagnostic.getLength());
                    marker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
                    marker.setAttribute(IMarker.SEVERITY, severity);
                } catch (CoreException ce) {
                    CompilerUI.logError(ce);
                }
            }
        }

        // Only an EmbeddableMarkerAnnotationModel is updated; any other annotation model is left
        // as it is.
        private void createEmbeddableEditorMarkers(IAnnotationModel ann) {
            if (!(ann instanceof EmbeddableMarkerAnnotationModel))
                return;
            EmbeddableMarkerAnnotationModel annModel = (EmbeddableMarkerAnnotationModel) ann;
            // Markers are removed before the null check, so blank source clears the editor just as
            // it clears the file markers.
            annModel.removeAllMarkers();

            if (compilerResult == null
                    || compilerResult.getDiagnostics().isEmpty())
                return;

            // create markers
            List diagnostics = compilerResult.getDiagnostics();
            for (int i = 0; i < diagnostics.size(); i++) {
                ICompilerDiagnostic diagnostic = (ICompilerDiagnostic) diagnostics
                        .get(i);

                int severity;
                switch (diagnostic.getType()) {
                case ICompilerDiagnostic.TYPE_WARNING:
                    severity = IMarker.SEVERITY_WARNING;
                    break;
                case ICompilerDiagnostic.TYPE_INFO:
                    severity = IMarker.SEVERITY_INFO;
                    break;
                default:
                    severity = IMarker.SEVERITY_ERROR;
                }

                try {
                    IMarker m = new EmbeddableMarker(IMarker.PROBLEM);
                    m.setAttribute(IMarker.LINE_NUMBER, diagnostic
                            .getFirstLine());
                    m.setAttribute(IMarker.MESSAGE, diagnostic.getDescription());
                    m.setAttribute(IMarker.CHAR_START, diagnostic.getOffset());
                    m.setAttribute(IMarker.CHAR_END, diagnostic.getOffset()
                            + diagnostic.getLength());
                    m.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
                    m.setAttribute(IMarker.SEVERITY, severity);
                    annModel.addMarker(m);
                } catch (CoreException ce) {
                    CompilerUI.logError(ce);
                }
            }

            annModel.disconnect(document);
            annModel.connect(document);
        }
    };

    /**
     * The request id is set to the current time, so the first compile after setDocumentProvider
     * counts as pending and runs without an edit.
     */
    public Compiler (IEditorInput e) {
        editorInput = e;
        if (editorInput instanceof IFileEditorInput)
            ResourcesPlugin.getWorkspace().addResourceChangeListener(rcl,
                    IResourceChangeEvent.POST_BUILD);
        lastCompilationRequestId = System.currentTimeMillis();
        source = getContents();
    }

    /**
     * Called once, from setDocumentProvider, with the same input and provider the compiler holds.
     */
    public abstract IAnalyzer createAnalyzer(IEditorInput ei, IDocumentProvider dp);

    /*
     * @see ICompiler#lex(String, IRegion)
     */
    public List lex(String data, IRegion r) {
        // The region's offset is passed along with the data, which lets the lexer place tokens at
        // document offsets rather than offsets inside the substring.
        return analyzer.lex(data, r.getOffset(), r.getLength());
    }

    /*
     * @see ICompiler#compile()
     */
    public synchronized void compile() {
        if (isCompilationInProgress) {
            return;
        }

        // The document is null until setDocumentProvider runs and again after cleanup.
        if (document == null)
            return;

        source = document.get();
        // This branch returns before the pending check, so lastCompilationRequestId stays set and
        // the next non-blank compile will still run.
        if (source == null || source.trim().length() == 0) {
            compilerResult = null;

            // Reset markers
            resetMarkers();
            return;
        }

        if (!hasPendingCompilationRequest()) {
            return;
        }
        isCompilationInProgress = true;
        fireCompilationEvent(ICompilationEvent.PRE_COMPILATION);
        // Copies the current request id; the worker compares it with the live field when it
        // finishes.
        final long requestId = lastCompilationRequestId;
        (new Thread() {

            public void run() {
                try {
                    // Parse
                    compilerResult = analyzer.parse();
                    analyzer.check(compilerResult);
                } catch (Exception pe) {
                    CompilerUI.logError(pe);
                } finally {
                    // State is reset before POST_COMPILATION, so listeners see no compilation in
                    // progress, and no pending request unless an edit came during the run.
                    // Markers are updated only after the listeners return.
                    if (lastCompilationRequestId == requestId) {
                        // Example: the run starts with id 1000 and an edit sets the field to 1200
                        // mid-run; the ids differ, so the field is not cleared, and the check
                        // below calls compile again.
                        lastCompilationRequestId = 0;
                    }
                    lastCompilationId = System.currentTimeMillis();
                    isCompilationInProgress = false;
                    fireCompilationEvent(ICompilationEvent.POST_COMPILATION);

                    IWorkspace workspace = ResourcesPlugin.getWorkspace();
                    try {
                        workspace.run(reportDiagnosticsRunnable, null,
                                IWorkspace.AVOID_UPDATE, null);
                    } catch (CoreException ce) {
                        CompilerUI.logError(ce);
                    }
                    // Runs after the markers are written, so an edit made during the run is
                    // compiled in a follow-up pass.
                    if (hasPendingCompilationRequest()) {
                        compile();
                    }
                }
            }
        }).start();
    }

    /**
     * Reuses the diagnostics runnable while compilerResult is null, so it only removes markers.
     */
    private void resetMarkers() {
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        try {
            workspace.run(this.reportDiagnosticsRunnable, null,
                    IWorkspace.AVOID_UPDATE, null);
        } catch (CoreException ce) {
            CompilerUI.logError(ce);
        }
    }

    /*
     * @see ICompiler#setDocumentProvider(IDocumentProvider)
     */
    public void setDocumentProvider(IDocumentProvider dp) {
        documentProvider = dp;
        document = documentProvider.getDocument(editorInput);

        // Registering against the document lets CompilerSvc find this compiler from the document
        // alone, which is how TokenScanner reaches lex.
        CompilerSvcImpl.registerCompiler(document, this);

        // create listener that when the contents of the document change
        // triggers a new compilation
        docListener = new IDocumentListener() {

            public void documentAboutToBeChanged(DocumentEvent event) {
            }

            /*
             * @see
             * IDocumentListener#documentChanged(DocumentEvent)
             */
            public void documentChanged(DocumentEvent event) {
                defferedCompile();
            }
        };
        document.addDocumentListener(docListener);
        // The analyzer is created after the edit listener is attached, from the same input and
        // provider.
        analyzer = createAnalyzer(editorInput, documentProvider);
    }

    /**
     * Registers a new checker to the analyzer
     * 
     * @param checker to register
     */
    public void registerChecker(IChecker checker) {
        // Checkers can be added only to a DefaultAnalyzer; with any other analyzer, or before
        // setDocumentProvider, the call does nothing.
        if (analyzer != null && analyzer instanceof DefaultAnalyzer) {
            ((DefaultAnalyzer) analyzer).registerChecker(checker);
        }
    }

    /**
     * Unregisters a given checker
     * 
     * @param checker to unregister
     */
    public void unregisterChecker(IChecker checker) {
        if (analyzer != null && analyzer instanceof DefaultAnalyzer) {
            ((DefaultAnalyzer) analyzer).unregisterChecker(checker);
        }
    }

    /**
     * Last method called for this compiler. Removes listeners and invalidates
     * the local resources.
     */
    public void cleanup() {
        // Each listener reference is set to null after it is removed, so a second cleanup call
        // skips the removal.
        if (rcl != null) {
            ResourcesPlugin.getWorkspace().removeResourceChangeListener(rcl);
            rcl = null;
        }
        if (docListener != null && document != null) {
            document.removeDocumentListener(docListener);
            docListener = null;
        }
        // Runs while editorInput and document still hold their values, because both are cleared
        // right after.
        CompilerSvcImpl.unRegisterCompiler(editorInput, document);
        editorInput = null;
        document = null;
    }

    /*
     * @see ICompiler#getCompilerResult()
     */
    public ICompilerResult getCompilerResult() {
        return compilerResult;
    }

    /*
     * @see ICompiler#isCompilationInProgress()
     */
    public boolean isCompilationInProgress() {
        return isCompilationInProgress;
    }

    /*
     * @see ICompiler#hasPendingCompilationRequest()
     */
    public boolean hasPendingCompilationRequest() {
        if (lastCompilationRequestId != 0)
            return true;
        return false;
    }

    /*
     * @see ICompiler#getHoverInfo(int)
     */
    public String getHoverInfo(int offset) {
        // Returns the hover text of the first diagnostic whose range contains the offset, with
        // both ends included: offset 10 and length 4 match offsets 10 through 14. It returns an
        // empty string when nothing matches.
        if (compilerResult == null) {
            return "";
        }
        // returns the first found diagnostic for the given offset
        List diagnostics = compilerResult.getDiagnostics();
        if (diagnostics.size() == 0) {
            return "";
        }
        for (int i = 0; i < diagnostics.size(); i++) {
            ICompilerDiagnostic cd = (ICompilerDiagnostic) diagnostics.get(i);
            if (cd.getOffset() <= offset
                    && offset <= (cd.getOffset() + cd.getLength())) {
                return cd.getHoverInfo();
            }
        }
        return "";
    }

    /*
     * @see ICompiler#getCompletionProposals(int)
     */
    public List getCompletionProposals(int offset) {
        // No proposals are produced here; the result is always null.
        return null;
    }

    public void addCompilationListener(ICompilationListener listener) {
        listeners.add(ICompilationListener.class, listener);
    }

    public void removeCompilationListener(ICompilationListener listener) {
        listeners.remove(ICompilationListener.class, listener);
    }

    /**
     * The work is handed to a new thread, so the document listener returns without waiting for
     * this object's monitor, which compile also holds.
     */
    protected void defferedCompile() {
        (new Thread() {

            public void run() {
                defferedCompile0();
            }
        }).start();
    }

    /**
     * Example: an edit at time 1000 schedules a compile for 1500; a second edit at 1200 cancels
     * that timer and schedules one for 1700, so only one compile runs.
     */
    protected synchronized void defferedCompile0() {
        TimerTask task = new TimerTask() {

            public void run() {
                compile();
            }
        };
        // The timestamp is written before scheduling, so compile sees a pending request when the
        // timer fires.
        lastCompilationRequestId = System.currentTimeMillis();
        if (defferedCompilationTimer != null) {
            defferedCompilationTimer.cancel();
        }
        defferedCompilationTimer = new Timer();
        defferedCompilationTimer.schedule(task, new Date(lastCompilationRequestId
                + DEFFERED_COMPILATION_DELAY));
    }

    /**
     * Listeners are called on the caller's thread: PRE_COMPILATION on the thread that called
     * compile, POST_COMPILATION on the worker thread. Both events carry whatever compilerResult
     * holds at that moment.
     */
    private void fireCompilationEvent(int type) {
        ICompilationEvent event = new CompilationEvent(this, type,
                compilerResult);
        Object[] cListeners = listeners.getListeners(ICompilationListener.class);
        for (int i = 0; i < cListeners.length; i++) {
            ((ICompilationListener) cListeners[i]).compilationStateChange(event);
        }
    }

    /**
     * Returns null for any input that is not a file input.
     */
    protected IResource getResource() {
        if (editorInput instanceof IFileEditorInput)
            return ((IFileEditorInput) editorInput).getFile();
        else
            return null;
    }

    /**
     * Reads the whole stream into a byte array and decodes it with the platform default charset;
     * returns null for other input types or when reading fails, and logs the failure.
     */
    protected String getContents() {
        DataInputStream dis = null;
        String s = null;
        try {
            if (editorInput instanceof IFileEditorInput) {
                IFile r = ((IFileEditorInput) editorInput).getFile();
                dis = new DataInputStream(r.getContents());
            } else if (editorInput instanceof IStorageEditorInput) {
                IStorage r = ((IStorageEditorInput) editorInput).getStorage();
                dis = new DataInputStream(r.getContents());
            }
            if (dis != null) {
                byte[] b = new byte[dis.available()];
                dis.readFully(b);
                dis.close();
                s = new String(b);
            }
        } catch (CoreException ce) {
            CompilerUI.logError(ce);
        } catch (IOException ioe) {
            CompilerUI.logError(ioe);
        }
        return s;
    }
}
