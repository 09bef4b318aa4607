/*
 * Builds a Swing tree of namespaces and application views lazily, asking a browse context for one
 * level at a time. The constructor adds an expansion listener and then fills the root; every
 * expansion and the initial load go through expandNode, which asks the context for the names under
 * a node's dot-joined qualified name. Namespace nodes get a placeholder "Dummy" child so they show
 * an expand handle before they are loaded, while application views are leaves. The nested renderer
 * picks icons and tooltips from whether a node allows children.
 */
package com.bea.wlai.control;

import com.bea.ide.util.swing.DialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Handler to support the dynamic navigation of the ApplicationView folder structure in the JTree.
 */
public class ApplicationViewControlTreeHandler {

    /**
     * Shared by every handler and renderer; the static nested renderer reads its icon paths and
     * tooltip texts from this bundle.
     */
    private static ResourceBundle _res = ResourceBundle.getBundle("strings.com.bea.wlai.control.appview");

    private JTree _tree;
    private ApplicationViewControlBrowseContext _context;

    /**
     * The tree's model must be a DefaultTreeModel, because both the listener and loadTree cast to
     * it.
     */
    public ApplicationViewControlTreeHandler(ApplicationViewControlBrowseContext ctx, JTree tree) {
        _context = ctx;
        _tree = tree;

        /* setup the tree and its event listeners */
        _tree.addTreeExpansionListener(new javax.swing.event.TreeExpansionListener() {
            public void treeCollapsed(TreeExpansionEvent event) {
                // we don't need this event
            }

            public void treeExpanded(javax.swing.event.TreeExpansionEvent event) {
                try {
                    // The context queries can be slow, so a wait cursor is shown; finally restores
                    // the default cursor even if loading throws.
                    _tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    TreePath path = event.getPath();
                    DefaultMutableTreeNode node =
                            (DefaultMutableTreeNode) path.getLastPathComponent();
                    DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();
                    // load the namespaces and application views below this node
                    expandNode(node, model);
                }
                finally {
                    _tree.setCursor(Cursor.getDefaultCursor());
                }
            }
        });

        // Fills the first level now, because replacing the root does not fire an expansion event.
        loadTree();
    }


    protected void loadTree() {
        try {
            _tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Clears the selection before the root is replaced, so no selected path points into
            // the discarded nodes.
            _tree.clearSelection();

            DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();

            // The root's empty user object adds nothing to qualified names, so its children are
            // listed under the name "".
            DefaultMutableTreeNode root = new DefaultMutableTreeNode();
            root.setAllowsChildren(true);
            root.setUserObject("");
            model.setRoot(root);

            // gotta do this otherwise the root.getChildCount returns 0
            expandNode(root, model);
        }
        finally {
            _tree.setCursor(Cursor.getDefaultCursor());
        }
    }


    /**
     * Loads one node's children on demand, once per node; nodes built elsewhere in this class are
     * always DefaultMutableTreeNode.
     */
    private void expandNode(DefaultMutableTreeNode node, DefaultTreeModel model) {

        // if there is only a dummy node added, get rid of it
        if (node.getChildCount() == 1) {
            DefaultMutableTreeNode dummy = (DefaultMutableTreeNode) node.getChildAt(0);
            if (dummy.getUserObject() != null && dummy.getUserObject().equals("Dummy")) {
                dummy.removeFromParent();
            }
        }

        // don't listen to user requests if the node already has children
        if (node.getChildCount() > 0 || !node.getAllowsChildren()) {
            // A node already loaded, or a leaf application view, is never queried again.
            return;
        }

        String namespaceName = getQualifiedNameFromNode(node);
        List namespaces = null;
        List appViews = null;

        try {
            namespaces = _context.listNamespaces(namespaceName);
            appViews = _context.listApplicationViews(namespaceName);
        }
        catch (Exception e) {
            // If listApplicationViews fails after listNamespaces succeeds, the namespaces are
            // still added and appViews stays null.
            DialogUtil.showErrorDialog(_tree, e.getLocalizedMessage());
        }

        if (namespaces != null) {
            Iterator i = namespaces.iterator();
            while (i.hasNext()) {
                String namespace = (String) i.next();
                DefaultMutableTreeNode child = new DefaultMutableTreeNode();
                // allowsChildren true marks a namespace; the renderer and the check above both
                // depend on this flag.
                child.setAllowsChildren(true);
                child.setUserObject(namespace);
                node.add(child);
                DefaultMutableTreeNode dummy = new DefaultMutableTreeNode();
                dummy.setUserObject("Dummy");
                child.add(dummy);
            }
        }
        if (appViews != null) {
            Iterator i = appViews.iterator();
            while (i.hasNext()) {
                String appView = (String) i.next();
                DefaultMutableTreeNode child = new DefaultMutableTreeNode();
                // allowsChildren false marks an application view, so it gets the view icon and is
                // never expanded.
                child.setAllowsChildren(false);
                child.setUserObject(appView);
                node.add(child);
            }
        }
        // Tells the tree that the structure under this node changed, so the new children are
        // shown.
        model.reload(node);
    }


    /**
     * Dynamically create the qualified name by joining the user objects
     * on the path to the node together with dots.
     */
    protected String getQualifiedNameFromNode(DefaultMutableTreeNode node) {
        // Gives the user objects from the root down to this node; for root, "a", "b" the loop
        // yields "a.b", since the empty root adds no dot.
        Object[] path = node.getUserObjectPath();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < path.length; i++) {
            if (buf.length() > 0) {
                buf.append(".");
            }
            buf.append(path[i]);
        }

        return buf.toString();
    }


    /**
     * TreeCellRenderer that shows its own icons and tooltips for namespace and application view nodes.
     */
    public static class NamespaceRenderer extends DefaultTreeCellRenderer {

        private ImageIcon namespaceOpenIcon;
        private ImageIcon namespaceClosedIcon;
        private ImageIcon appViewIcon;
        private String appViewTooltip;
        private String pathTooltip;

        public NamespaceRenderer() {
            setBackgroundNonSelectionColor(Color.white);
            String path = null;
            try {
                // If any lookup fails, the stack trace is printed and every field after it stays
                // null; for example, a missing closed-folder icon also leaves the open icon, view
                // icon and both tooltips unset.
                path = _res.getString("icon.closedFolder");
                this.namespaceClosedIcon = getImageIcon(path);
                path = _res.getString("icon.openFolder");
                this.namespaceOpenIcon = getImageIcon(path);
                path = _res.getString("icon.appView");
                this.appViewIcon = getImageIcon(path);

                appViewTooltip = _res.getString("appViewTooltip");
                pathTooltip = _res.getString("appViewPathTooltip");
            }
            catch (Exception e) {
                e.printStackTrace();
            }


        }

        private ImageIcon getImageIcon(String path) throws Exception {

            // The path is resolved as a classpath resource through this class's loader; a null URL
            // is turned into a MissingResourceException.
            URL url = getClass().getClassLoader().getResource(path);
            if (url == null) {
                throw new MissingResourceException("Couldn't find the icon at path: " + path,
                        "java.lang.String", path);
            }

            return new ImageIcon(url);
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                      boolean expanded, boolean leaf,
                                                      int row, boolean hasFocus) {

            // The superclass sets text, colors and its default icons first; only the icon and
            // tooltip are replaced below, and a null icon keeps the default.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            if (isApplicationView(value)) {
                if (appViewIcon != null) {
                    setIcon(appViewIcon);
                }
                setToolTipText(appViewTooltip);
            }
            else {
                if (expanded) {
                    if (namespaceOpenIcon != null) {
                        setIcon(namespaceOpenIcon);
                    }
                }
                else {
                    if (namespaceClosedIcon != null) {
                        setIcon(namespaceClosedIcon);
                    }
                }
                // The root and every namespace share the path tooltip.
                setToolTipText(pathTooltip);
            }

            return this;
        }

        protected boolean isApplicationView(Object value) {
            // The cast holds for every node this handler creates.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            return !node.getAllowsChildren();
        }
    } // class NamespaceRenderer


} // ApplicationViewControlTreeHandler
