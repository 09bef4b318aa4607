/*
 * Specializes the generic type-system tree for an XSD type system. The content provider places two
 * fixed string folders at the top. The first holds nodes built from the type system itself; the
 * second holds nodes for an explicit set of type QNames. The label provider draws both folders
 * with one shared image. getElements must run before the other content queries, because it stores
 * the input they compare against and rebuilds the second folder's list.
 */
package com.bea.wli.ide.typesystem.ui;

import com.bea.ide.common.ui.INode;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.ui.internal.Nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.graphics.Image;

public class XSDTypesTreeHelper
{
  /**
   * Both folder images are created once, when the class loads, and are shared by every label
   * provider instance.
   */
  private static final Image XSD_IMAGE = NodeIcons.NONXML_GROUP.createImage();
  private static final Image MFL_IMAGE = NodeIcons.XML_GROUP.createImage();

  public static IXSDTypeSystem getTypeSystem( IProject project, String typeSystemName )
  {
    return TypeSystemCore.getXSDTypeSystem( project, typeSystemName );
  }

  public static class XSDTypesContentProvider extends TypeSystemContentProvider
  {
    /**
     * The folders are plain strings, matched with equals. getParent and the label provider tell
     * them apart from nodes with instanceof String.
     */
    private static final String[] TOP_LEVEL_FOLDERS = new String[] { Messages.typed, Messages.untyped, };

    /**
     * Read only by getElements; a null constructor argument keeps this empty set.
     */
    private Set<QName> typeNames = Collections.emptySet();
    private Object input;
    private boolean sortTopLevelElements = true;

    /**
     * Rebuilt on each getElements call; getParent checks membership here to map a node back to the
     * second folder.
     */
    private List<INode> untypedNodes = new ArrayList<INode>();

    public XSDTypesContentProvider( Set<QName> typeNames )
    {
      if (typeNames != null)
        this.typeNames = typeNames;
    }

    public XSDTypesContentProvider(Set<QName> typeNames, boolean sortTopLevelElements)
    {
      this(typeNames);
      this.sortTopLevelElements = sortTopLevelElements;
    }

    public Object[] getChildren( Object element )
    {
      Object[] result = new Object[0];

      // Identity comparison with the input stored by the last getElements call.
      if( element == input )
      {
        result = TOP_LEVEL_FOLDERS;
      }
      else if( TOP_LEVEL_FOLDERS[0].equals( element ) )
      {
        // The base getElements turns the stored input into root nodes, and these fill the first
        // folder.
        Object[] globalElements = super.getElements( input );

        result = globalElements;
      }
      else if( TOP_LEVEL_FOLDERS[1].equals( element ) )
      {
        result = untypedNodes.toArray();
      }
      else
      {
        result = super.getChildren(element);

        // Only the first child is inspected. If its QName path has exactly one component, the
        // whole array is treated as top-level components and sorted.
        if (result.length > 0)
        {
          ITypeSystemNode n = (ITypeSystemNode) result[0];
          IQNamePath qnamePath = n.getQNamePath();

          if (qnamePath != null && qnamePath.componentCount() == 1 && sortTopLevelElements)
          {
            ITypeSystemNode[] typeSystemNodes = getAsTypeSystemNodes(result);

            // Example: element "zip", element "Addr" and a non-element "Code" sort to Addr, zip,
            // Code.
            Arrays.sort(typeSystemNodes, 0, result.length, nodeComparator);
            result = typeSystemNodes;
          }
        }
      }

      return result;
    }

    private ITypeSystemNode[] getAsTypeSystemNodes(Object[] result)
    {
      ITypeSystemNode[] typeSystemNodes = new ITypeSystemNode[result.length];
      // Copies into a typed array; any entry that is not an ITypeSystemNode would throw
      // ArrayStoreException.
      List r = Arrays.asList(result);

      r.toArray(typeSystemNodes);
      return typeSystemNodes;
    }

    public Object[] getElements( Object input )
    {
      this.input = input;
      untypedNodes.clear();

      if( input instanceof IXSDTypeSystem )
      {
        IXSDTypeSystem xsdTypeSystem = (IXSDTypeSystem) input;

        for( QName typeName : typeNames )
        {
          IXSDComponent xsdType = null;

          // A local part of XmlObjectList, in any namespace, is resolved by its Java type name
          // instead of as a global type.
          if (typeName.getLocalPart().equals("XmlObjectList"))
          {
            xsdType = xsdTypeSystem.findByJavaTypeName("com.bea.xml.XmlObjectList");
          }
          else
          {
            xsdType = xsdTypeSystem.findGlobalType( typeName, null );
          }

          // Names that resolve to nothing are skipped, so the second folder can be empty.
          if( xsdType != null )
          {
            untypedNodes.add( createNode( xsdType, null ) );
          }
        }
      }

      // The two folders are returned even when the input is not an IXSDTypeSystem; only the
      // untyped list then stays empty.
      return TOP_LEVEL_FOLDERS;
    }

    public Object getParent( Object element )
    {
      Object result = null;

      // The input itself gets null as its parent, and any String is taken to be a folder whose
      // parent is the input.
      if( element != input )
      {
        if( element instanceof String )
        {
          result = input;
        }
        else
        {
          if( element instanceof IXSDSchema )
          {
            result = TOP_LEVEL_FOLDERS[0];
          }
          else if( untypedNodes.contains( element ) )
          {
            result = TOP_LEVEL_FOLDERS[1];
          }
          else
          {
            result = super.getParent(element);
          }
        }
      }

      return result;
    }

    public boolean hasChildren( Object element )
    {
      boolean result = false;

      if( element == input )
      {
        result = true;
      }
      else if( TOP_LEVEL_FOLDERS[0].equals( element ) )
      {
        result = true;
      }
      else if( TOP_LEVEL_FOLDERS[1].equals( element ) )
      {
        // The first folder always claims children, while the second does so only if at least one
        // name resolved.
        result = untypedNodes.size() != 0;
      }
      else
      {
        result = super.hasChildren( element );
      }

      return result;
    }
    /**
     * Places elements before all other components, and orders each group by label ignoring case.
     */
    private Comparator<ITypeSystemNode> nodeComparator = new Comparator<ITypeSystemNode>() {
      public int compare(ITypeSystemNode o1, ITypeSystemNode o2)
      {
         int result = 0;
         boolean o1IsElement = isElement(o1);
         boolean o2IsElement = isElement(o2);

         if (o1IsElement)
          {
            if (!o2IsElement)
              result = -1;
            else
            {
              result = String.CASE_INSENSITIVE_ORDER.compare(o1.getLabel(), o2.getLabel());
            }
          }
          else
          {
            if (o2IsElement)
              result = 1;
            else
            {
              result = String.CASE_INSENSITIVE_ORDER.compare(o1.getLabel(), o2.getLabel());
            }
          }

          return result;
      }

      private boolean isElement(ITypeSystemNode o1)
      {
        Object object = o1.getObject();
        return object instanceof IXSDElement;
      }
    };
  }

  public static class XSDTypesLabelProvider extends TypeSystemLabelProvider
  {
    private boolean showJavaTypeName = true;

    private Image folder;

    public XSDTypesLabelProvider( String typeSystemName )
    {
      this( typeSystemName, true );
    }

    public XSDTypesLabelProvider( String typeSystemName, boolean showJavaTypeName )
    {
      // Only the exact name "xsd" selects XSD_IMAGE; any other name, null included, gets
      // MFL_IMAGE.
      folder = "xsd".equals( typeSystemName ) ? XSD_IMAGE : MFL_IMAGE;

      this.showJavaTypeName = showJavaTypeName;
    }

    public Image getImage( Object element )
    {
      Image result = null;

      if( element instanceof String )
      {
        result = folder;
      }
      else
      {
        result = super.getImage( element );
      }

      return result;
    }

    public String getText( Object element )
    {
      String result;

      if( element instanceof String )
      {
        result = (String) element;
      }
      else
      {
        result = super.getText( element );
        // With Java names hidden, a Nodes.Node that has a QName path shows only the local part of
        // the path's last component; a path ending in {ns}Address shows "Address".
        if (!showJavaTypeName && element instanceof Nodes.Node)
        {
          IQNamePath qnp = ((Nodes.Node)element).getQNamePath();
          if (qnp != null)
            result = qnp.lastComponent().getLocalPart();
        }
      }

      return result;
    }
  }


}
