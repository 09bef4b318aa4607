package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.ui.TypeSystemUI;

public class SchemaPanelSvc {
    /**
     * Delegates to the service held by TypeSystemUI.
     */
    public static I get() {
        return TypeSystemUI.getSchemaPanelSvc();
    }
    
    /**
     * Factory for schema viewers and type system browsers.
     */
    public interface I {
        public ISchemaViewer createSchemaPanel();
        
        public ITypeSystemBrowser createTypeSystemBrowser();
    };
}
