/*
 * Hosts one XQuery snippet editor inside a workbench editor part for a workspace file. init
 * accepts only file inputs. createPartControl builds the snippet editor, gives it the file and
 * turns each document change into a dirty-state notification. The dirty state lives in the snippet
 * editor: isDirty reads it, and doSave writes the text to the file in the file's charset before
 * clearing it.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableEditorInput;
import com.bea.wli.ide.xquery.ui.XQueryUI;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * The workbench's editor of XQuery files (.xq, plugin.xml): an XQuery snippet editor on the file's text, which
 * compiles the query as it is typed and marks its errors; saving writes the text back to the file.
 */
public class XQueryEditor extends EditorPart {

    private final XQuerySnippetEditor snippetEditor = new XQuerySnippetEditor();

    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        if (!(input instanceof IFileEditorInput)) {
            // Refusing other inputs keeps the cast in getFile valid.
            throw new PartInitException("Not a file of the workspace: " + input.getName());
        }
        setSite(site);
        setInput(input);
        setPartName(input.getName());
    }

    public void createPartControl(Composite parent) {
        snippetEditor.createPartControl(parent);
        snippetEditor.setInput(new EmbeddableEditorInput(getFile()));
        // Registered after setInput, so it listens to the document of the file's input.
        snippetEditor.getDocument().addDocumentListener(new IDocumentListener() {
            public void documentAboutToBeChanged(DocumentEvent event) {
            }

            public void documentChanged(DocumentEvent event) {
                // The workbench then calls isDirty, which asks the snippet editor.
                firePropertyChange(PROP_DIRTY);
            }
        });
    }

    public XQuerySnippetEditor getSnippetEditor() {
        return snippetEditor;
    }

    private IFile getFile() {
        return ((IFileEditorInput) getEditorInput()).getFile();
    }

    public void doSave(IProgressMonitor monitor) {
        try {
            // The text is encoded in the file's own charset. The two true flags force the write
            // even when the file is out of sync, and keep local history.
            getFile().setContents(new ByteArrayInputStream(snippetEditor.getText().getBytes(getFile().getCharset())), true, true, monitor);
            snippetEditor.setDirty(false);
            firePropertyChange(PROP_DIRTY);
        } catch (Exception e) {
            XQueryUI.logError("Cannot save " + getFile().getFullPath(), e);
            if (monitor != null) {
                monitor.setCanceled(true);
            }
        }
    }

    public void doSaveAs() {
    }

    public boolean isDirty() {
        return snippetEditor.isDirty();
    }

    public boolean isSaveAsAllowed() {
        // Save As is not offered, which is why doSaveAs does nothing.
        return false;
    }

    public void setFocus() {
        snippetEditor.getSourceViewer().getTextWidget().setFocus();
    }
}
