/*
 * Read-only view of a type system change: the file that triggered it, other affected files, and
 * namespaces added, changed or removed.
 */
package com.bea.wli.ide.typesystem.core;

import java.util.Collection;

import org.eclipse.core.resources.IFile;

public interface ITypeSystemEvent {
  public IFile getFile();

  public Collection<IFile> getAffectedFiles();

  public Collection<String> getAddedNamespaces();

  public Collection<String> getChangedNamespaces();

  public Collection<String> getRemovedNamespaces();
}
