/*
 * Callbacks for file additions, removals and changes and for whole type system changes, each given
 * an ITypeSystemEvent.
 */
package com.bea.wli.ide.typesystem.core;

public interface ITypeSystemListener {
  public void fileAdded(ITypeSystemEvent e);

  public void fileRemoved(ITypeSystemEvent e);

  public void fileChanged(ITypeSystemEvent e);

  public void typeSystemChanged(ITypeSystemEvent e);
}
