package com.bea.wli.ide.compiler.ui.editor.embeddable;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.editors.text.StorageDocumentProvider;

/**
 * Document provider of an embeddable editor. The document is read from the input's storage; the
 * annotation model keeps the problems that the compiler reports for the text.
 */
public class EmbeddableDocumentProvider
    extends StorageDocumentProvider
{
    protected IAnnotationModel createAnnotationModel(Object element)
        throws CoreException
    {
        return new EmbeddableMarkerAnnotationModel();
    }
}
