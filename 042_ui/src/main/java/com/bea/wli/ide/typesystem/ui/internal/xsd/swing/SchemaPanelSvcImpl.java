/*
 * Service implementation that hands out new schema viewer and type system browser instances
 * through their static factory methods.
 */
package com.bea.wli.ide.typesystem.ui.internal.xsd.swing;

import com.bea.wli.ide.typesystem.ui.xsd.swing.ISchemaViewer;
import com.bea.wli.ide.typesystem.ui.xsd.swing.ITypeSystemBrowser;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaPanelSvc;

public class SchemaPanelSvcImpl
  implements SchemaPanelSvc.I
{
  public ISchemaViewer createSchemaPanel()
  {
    return SchemaViewer.create();
  }
  
  public ITypeSystemBrowser createTypeSystemBrowser()
  {
    return TypeSystemBrowser.create();
  }
}
