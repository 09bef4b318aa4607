package com.bea.wli.ide.compiler.ui.editor.embeddable;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IStorageEditorInput;

/**
 * Editor input of an embeddable editor: a storage that holds its text. Its name is the storage's
 * name, whose extension picks the compiler. Each input is its own key, so two editors with the
 * same file name get separate compilers.
 */
public class EmbeddableEditorInput
    extends PlatformObject
    implements IStorageEditorInput
{
    private IStorage storage;

    /**
     * Create an input for the given storage.
     * @param storage the storage holding the text
     */
    public EmbeddableEditorInput(IStorage storage)
    {
        this.storage = storage;
    }

    public IStorage getStorage() throws CoreException
    {
        return storage;
    }

    public boolean exists()
    {
        return true;
    }

    public ImageDescriptor getImageDescriptor()
    {
        return null;
    }

    public String getName()
    {
        return storage.getName();
    }

    /**
     * The text lives only in memory, so the input is not persisted.
     */
    public IPersistableElement getPersistable()
    {
        return null;
    }

    public String getToolTipText()
    {
        return storage.getFullPath().toString();
    }
}
