/*
 * Event describing a type-system change: the file that triggered it, the files affected, and the
 * namespaces added, changed and removed, each exposed as a read-only view. The one-argument
 * constructor builds an event with no file and empty collections; AggregateTypeSystem uses that
 * form to say its set of children changed. toString keeps long file lists short.
 */
package com.bea.wli.ide.typesystem.core.internal;

import com.bea.wli.ide.typesystem.core.ITypeSystemEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class TypeSystemEvent extends EventObject implements ITypeSystemEvent {

    private IFile file;

    private final Collection affectedFiles;

    private final Collection addedNamespaces;

    private final Collection changedNamespaces;

    private final Collection removedNamespaces;

    /**
     * The collections are stored as given, not copied, so later changes by the caller show through
     * the getters' views; none may be null, since toString calls size() on each.
     */
    public TypeSystemEvent(Object source, IFile file,
                           Collection affectedFiles, Collection addedNs,
                           Collection changedNs, Collection removedNs)
    {
        super(source);
        this.file = file;
        this.affectedFiles = affectedFiles;
        this.addedNamespaces = addedNs;
        this.changedNamespaces = changedNs;
        this.removedNamespaces = removedNs;
    }

    public TypeSystemEvent(Object source) {
        this(source, null, Collections.emptyList(),
                           Collections.emptyList(),
                           Collections.emptyList(),
                           Collections.emptyList());
    }

    public IProject getProject() {
        // An event without a file, such as one from the one-argument constructor, has no project
        // and returns null here.
        return this.file == null ? null : this.file.getProject();
    }

    public IFile getFile() {
        return this.file;
    }

    public Collection getAffectedFiles() {
        return Collections.unmodifiableCollection(this.affectedFiles);
    }

    public Collection getAddedNamespaces() {
        return Collections.unmodifiableCollection(this.addedNamespaces);
    }

    public Collection getChangedNamespaces() {
        return Collections.unmodifiableCollection(this.changedNamespaces);
    }

    public Collection getRemovedNamespaces() {
        return Collections.unmodifiableCollection(this.removedNamespaces);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("file=");
        sb.append(this.file);
        sb.append("; affectedFiles=");
        // One to four affected files are printed in full; an empty list or five or more prints as
        // a count, e.g. "[0 files]" or "[12 files]".
        if (this.affectedFiles.size() > 0 && this.affectedFiles.size() < 5)
            sb.append(this.affectedFiles);
        else
            sb.append("[" + this.affectedFiles.size() + " files]");
        if (this.addedNamespaces.size() > 0)
            sb.append("; addedNs=" + this.addedNamespaces);
        if (this.changedNamespaces.size() > 0)
            sb.append("; changedNs=" + this.changedNamespaces);
        if (this.removedNamespaces.size() > 0)
            sb.append("; removedNs=" + this.removedNamespaces);
        return sb.toString();
    }

}
