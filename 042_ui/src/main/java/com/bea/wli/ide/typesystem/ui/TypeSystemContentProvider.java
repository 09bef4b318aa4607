/*
 * Wraps type-system objects in INode objects built by Nodes.create and supplies them to a JFace
 * tree viewer. Child, parent and has-children queries are answered by the nodes themselves. Each
 * node it creates receives the inner ContextImpl, which gives the node the peer factory, the XSD
 * node factory and the substitution hook. Through the same context a node can ask the viewer to
 * redraw its label. That redraw only happens after inputChanged has stored a StructuredViewer in
 * the viewer field.
 */
package com.bea.wli.ide.typesystem.ui;

import com.bea.ide.common.ui.INode;
import com.bea.wli.ide.typesystem.ui.internal.Nodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

public class TypeSystemContentProvider implements ITreeContentProvider
{
    /**
     * Stays null when the no-argument constructor is used, and ContextImpl.getNodePeerFactory then
     * hands null to the nodes.
     */
    private ITypeSystemNodePeerFactory nodePeerFactory;

    private Nodes.INodeContext context = new ContextImpl();

    private Viewer viewer;

    public TypeSystemContentProvider()
    {
    }

    public TypeSystemContentProvider(ITypeSystemNodePeerFactory nodePeerFactory)
    {
        this.nodePeerFactory = nodePeerFactory;
    }

    public INode createNode(Object object, INode parent)
    {
        return Nodes.create(context, object, parent);
    }

    /**
     * Nodes reach this through ContextImpl; the base version returns the object unchanged, so a
     * subclass can change what a node wraps.
     */
    public Object makeSubstitution(Object object, ITypeSystemNode parent)
    {
        return object;
    }

    public Object[] getChildren(Object parentElement)
    {
        return ((INode) parentElement).getChildren().toArray();
    }

    public Object getParent(Object element)
    {
        return ((INode) element).getParent();
    }

    public boolean hasChildren(Object element)
    {
        return ((INode) element).hasChildren();
    }

    /**
     * A Collection input gives one parentless root node per member. Any other input is wrapped in
     * one node whose children become the roots, so that wrapper node is never shown.
     */
    public Object[] getElements(Object inputElement)
    {
        if( inputElement instanceof Collection )
        {
            List l = new ArrayList();

            for( Iterator i = ((Collection) inputElement).iterator(); i.hasNext(); )
            {
                l.add( createNode( i.next(), null ) );
            }

            return l.toArray();
        }
        else
        {
            return createNode( inputElement, null ).getChildren().toArray();
        }
    }

    public void dispose()
    {
    }

    /**
     * Only the viewer is kept, for presentation refreshes; both inputs are ignored.
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
    {
        this.viewer = viewer;
    }

    private class ContextImpl implements Nodes.INodeContext {

        /**
         * Nothing happens unless the stored viewer is a StructuredViewer with a live control. The
         * "presentation" property matches TypeSystemLabelProvider.isLabelProperty, so the viewer
         * fetches the label and image again.
         */
        public final void notifyPresentationChange( final ITypeSystemNode node )
        {
            if( viewer instanceof StructuredViewer )
            {
                final StructuredViewer structuredViewer = (StructuredViewer) viewer;

                if( structuredViewer.getControl() != null && !structuredViewer.getControl().isDisposed() )
                {
                    // SWT widgets may only be touched on the display thread, so a call from any
                    // other thread is queued there with asyncExec.
                    if( Display.getDefault().getThread() == Thread.currentThread() )
                    {
                        structuredViewer.update( node, new String[]{ "presentation" } );
                    }
                    else
                    {
                        Display.getDefault().asyncExec(new Runnable() { public void run() {
                            structuredViewer.update( node, new String[]{ "presentation" } );
                        }});
                    }
                }
            }
        }

        public final ITypeSystemNodePeerFactory getNodePeerFactory()
        {
            return nodePeerFactory;
        }

        public Object makeSubstitution( final Object object, final ITypeSystemNode parent )
        {
            return TypeSystemContentProvider.this.makeSubstitution( object, parent );
        }

        public Nodes.ITypeSystemNodeFactory getNodeFactory()
        {
            return Nodes.xsdNodeFactory;
        }
    }
}
