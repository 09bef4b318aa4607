/*
 * Supplies an Eclipse editor action bar contributor that adds nothing beyond the inherited
 * behavior.
 */
package com.bea.wli.ide.mapper.editors;

import org.eclipse.ui.part.EditorActionBarContributor;

public class FormatBuilderEditorContributor extends EditorActionBarContributor
{
  public FormatBuilderEditorContributor() {}
}
