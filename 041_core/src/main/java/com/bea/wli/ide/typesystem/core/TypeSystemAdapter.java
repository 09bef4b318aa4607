/*
 * Listener whose four callbacks do nothing, so a subclass overrides only the events it cares
 * about.
 */
package com.bea.wli.ide.typesystem.core;

/** Noop implementation */
public class TypeSystemAdapter implements ITypeSystemListener {
  @Override
  public void fileAdded(ITypeSystemEvent e) {
  }

  @Override
  public void fileRemoved(ITypeSystemEvent e) {
  }

  @Override
  public void fileChanged(ITypeSystemEvent e) {
  }

  @Override
  public void typeSystemChanged(ITypeSystemEvent e) {
  }
}
