package com.bea.wli.ide.xml.ui.compiler;

import com.bea.wli.ide.compiler.ui.ICompiler;
import com.bea.wli.ide.compiler.ui.ICompilerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.ui.IEditorInput;

public class XmlCompilerFactory implements ICompilerFactory
{
   public final static String EXTENSION_XML = "xml";
   public final static String EXTENSION_XSD = "xsd";
   public final static String EXTENSION_MFL = "mfl";

   /**
    * A new set is built on every call, so callers may change it without affecting later calls.
    */
   public Set<String> getExtensions()
   {
      return new HashSet<String>( Arrays.asList( new String[]{
         EXTENSION_XML,
         EXTENSION_XSD,
         EXTENSION_MFL
      } ) );
   }

   public ICompiler createCompiler( IEditorInput input )
   {
      // XmlCompiler has a package-private constructor, so code elsewhere goes through this
      // factory.
      return new XmlCompiler( input );
   }
}
