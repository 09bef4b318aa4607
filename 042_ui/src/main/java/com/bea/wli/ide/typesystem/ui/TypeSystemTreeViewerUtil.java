/*
 * Static entry points that set up a tree viewer for a type system. Each public overload chooses a
 * label provider, a content provider and an input, and every chain ends in the private
 * four-argument initialize that installs them. One path shows a project's built-in simple types
 * taken from its XBeans type system. The others show a named XSD type system, with extra top-level
 * types given as an empty set, a QName set, or Java type names mapped to QNames.
 */
package com.bea.wli.ide.typesystem.ui;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeItem;

/**
 * This class contains static method that initialize a tree viewer with a certain type system.
 */
public class TypeSystemTreeViewerUtil
{
  private TypeSystemTreeViewerUtil()
  {
  }

  public static void initialize( TreeViewer treeViewer, IProject project  )
  {
    initialize( treeViewer, project, new BuiltinTypesTreeHelper.BuiltinTypesContentProvider() );
  }

  /**
   * A null content provider falls back to the built-in-types provider. If the project has no
   * XBeans type system, the viewer is left as it was.
   */
  public static void initialize( TreeViewer treeViewer, IProject project, IContentProvider contentProvider )
  {
    if (contentProvider == null)
      contentProvider = new BuiltinTypesTreeHelper.BuiltinTypesContentProvider();

    IXSDTypeSystem ts = TypeSystemCore.getXBeansTypeSystem(project);

    if (ts != null)
    {
      Collection builtinTypes = ts.getBuiltinSimpleTypes();
      initialize( treeViewer, new BuiltinTypesTreeHelper.BuiltinTypesLabelProvider(), contentProvider, builtinTypes );
    }
  }

  public static void initialize( TreeViewer treeViewer, String typeSystemName, IProject project )
  {
    initialize( treeViewer, typeSystemName, Collections.<QName>emptySet(), project, true );
  }

  /**
   * topLevelTypes goes to XSDTypesContentProvider, which lists the types it can resolve under its
   * second top-level folder.
   */
  public static void initialize( TreeViewer treeViewer, String typeSystemName, Set<QName> topLevelTypes, IProject project, boolean showJavaTypeName)
  {
    initialize( treeViewer, typeSystemName, topLevelTypes, project, new XSDTypesTreeHelper.XSDTypesContentProvider( topLevelTypes ), showJavaTypeName );
  }

  public static void initialize( TreeViewer treeViewer, String typeSystemName, Set<QName> topLevelTypes, IProject project, IContentProvider contentProvider, boolean showJavaTypeName )
  {
    ILabelProvider labelProvider = new XSDTypesTreeHelper.XSDTypesLabelProvider( typeSystemName, showJavaTypeName );
    initialize( treeViewer, labelProvider, contentProvider, XSDTypesTreeHelper.getTypeSystem( project, typeSystemName ) );
  }

  public static void initialize( TreeViewer treeViewer, String typeSystemName, String[] javaTypeFilter, IProject project )
  {
    // Java type names that match no XSD type are dropped, so the filter may end up empty.
    initialize( treeViewer, typeSystemName, convertJavaTypeNames(javaTypeFilter, typeSystemName, project), project, true );
  }

  //////////////////////////////////////////////////////
  // PRIVATE
  //////////////////////////////////////////////////////

    private static Set<QName> convertJavaTypeNames( String[] javaTypeFilter, String typeSystemName, IProject project )
  {
    Set<QName> result = new HashSet<QName>();

    IXSDTypeSystem ts = TypeSystemCore.getXSDTypeSystem( project, typeSystemName );

    // A null javaTypeFilter, or no type system found for the name, ends in a NullPointerException
    // here.
    for (String name : javaTypeFilter)
    {
      IXSDComponent xsdType = ts.findJavaType(name);

      if (xsdType != null)
      {
        result.add( xsdType.getQName() );
      }
    }

    return result;
  }

    private static void initialize( TreeViewer treeViewer, IBaseLabelProvider labelProvider, IContentProvider contentProvider, Object input )
    {
        // Resetting the input before the providers are swapped makes the viewer tell the current
        // content provider that its input is gone.
        if( treeViewer.getInput() != null )
        {
            treeViewer.setInput( null );
        }

        treeViewer.setLabelProvider( labelProvider );
        treeViewer.setContentProvider( contentProvider );
        // Level 2 shows the roots already expanded one level. For XSD input, that means the two
        // folders and their contents.
        treeViewer.setAutoExpandLevel( 2 );
        treeViewer.setInput( input );

        // Scrolls the first root item into view; an empty tree is left alone.
        TreeItem[] treeItems = treeViewer.getTree().getItems();
        if( treeItems.length > 0 )
        {
            treeViewer.reveal( treeItems[0].getData() );
        }
    }
}
