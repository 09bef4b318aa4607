package com.bea.wli.ide.xml.ui.compiler;

import com.bea.wli.ide.compiler.core.IAnalyzer;
import com.bea.wli.ide.compiler.ui.Compiler;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.xml.core.compiler.XmlCompilerResult;
import com.bea.wli.ide.xquery.ui.XQueryUI;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class XmlCompiler extends Compiler
{
   XmlCompiler( IEditorInput input )
   {
      super( input );
   }

   public IAnalyzer createAnalyzer( IEditorInput input, IDocumentProvider provider )
   {
      return new XmlEditorAnalyzer( input, provider );
   }

   public boolean validate( IXSDElement element )
   {
      List diags = new ArrayList();
      // The cast relies on analyzer being the XmlEditorAnalyzer built by createAnalyzer.
      boolean result = ( ( XmlEditorAnalyzer ) analyzer ).validate( element, diags );
      // A new result is set on every call, so diagnostics from an earlier validation are not kept.
      compilerResult = new XmlCompilerResult( diags );
      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      try
      {
         // AVOID_UPDATE lets the workspace defer resource change notifications while the runnable
         // runs; a failure here is only logged and does not change the returned verdict.
         workspace.run( reportDiagnosticsRunnable, null, IWorkspace.AVOID_UPDATE, null );
      }
      catch( CoreException e )
      {
         XQueryUI.logError( e );
      }
      return result;
   }

   public void setAutoValidate( boolean autoValidate )
   {
      ( ( XmlEditorAnalyzer ) analyzer ).setAutoValidate( autoValidate );
   }

   public void setSchemaElement( IXSDElement schemaElement )
   {
      ( ( XmlEditorAnalyzer ) analyzer ).setSchemaElement( schemaElement );
   }
}
