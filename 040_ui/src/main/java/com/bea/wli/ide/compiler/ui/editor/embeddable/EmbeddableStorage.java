package com.bea.wli.ide.compiler.ui.editor.embeddable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IEncodedStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.PlatformObject;

/**
 * Simple embeddable storage.
 *
 */
public class EmbeddableStorage
    extends PlatformObject
    implements IEncodedStorage
{
    private String name;
    private String contents;
    private byte[] binContents;
    private boolean isReadOnly;

    /**
     * Create a storage with the given name and contents.
     * @param name the name of the storage
     * @param contents the contents
     * @param isReadOnly whether contents is read-only
     */
    public EmbeddableStorage(String name, String contents, boolean isReadOnly)
    {
        this.name = name;
        this.contents = contents;
        this.isReadOnly = isReadOnly;
    }

    /**
     * Get the storage contents.
     * @return the storage contents
     * @throws CoreException
     */
    public InputStream getContents()
        throws CoreException
    {
        // contents never changes after construction, so the encoded bytes are computed once and
        // reused on later calls.
        if (binContents == null)
        {
            try
            {
                // The encoding must match getCharset so that readers decoding with the reported
                // charset get the original text back.
                binContents = contents.getBytes(getCharset());
            }
            catch (Exception ignore) {}
        }

        return new ByteArrayInputStream(binContents);
    }

    /**
     * Get the full path of the storage.
     * @return the full path of the storage
     */
    public IPath getFullPath()
    {
        // The name becomes the path, so "embedded.txt" gives a relative path with a single
        // segment.
        return new Path(name);
    }

    /**
     * Get the name of the storage.
     * @return the name of the storage
     */
    public String getName()
    {
        return name;
    }

    /**
     * Whether the storage is read-only.
     * @return true if the storage is read-only; false otherwise
     */
    public boolean isReadOnly()
    {
        return isReadOnly;
    }

    /**
     * Returns the charset in effect for this storage.
     * @return the charset in effect for this storage
     * @exception CoreException if this resource
     *   could not be accessed
     */
    public String getCharset() throws CoreException
    {
        // The charset is fixed, and getContents encodes with this same value.
        return "UTF-8";
    }
}
