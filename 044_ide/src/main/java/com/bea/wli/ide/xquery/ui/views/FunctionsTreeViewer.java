/*
 * Shows a tree of function categories and functions taken from an IFunctionsProvider, and lets
 * function leaves be dragged out as XQueryFunctionTransfer data. The content provider keeps two
 * Node trees: one per category root, and one alphabetical tree built from getAllFunctions.
 * getElements returns one or the other according to the alphabetical toggle.
 * ExpressionFunctionsFilter hides nodes whose hide flag the category filter set, and hides XQuery
 * functions or their category when the XQuery toggle is off. The three toggle actions read their
 * state from plugin preferences when built and write it back in dispose.
 */
package com.bea.wli.ide.xquery.ui.views;

import com.bea.ide.common.help.HelpSvcHelpListener;
import com.bea.wli.ide.xquery.ui.XQueryUI;
import com.bea.wli.ide.xquery.ui.editor.XQueryFunctionTransfer;
import com.bea.wli.ide.xquery.ui.util.ResourceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PlatformUI;

public class FunctionsTreeViewer extends TreeViewer {
	/**
	 * Bundle that supplies every label, tooltip, icon path and the XQuery category name used
	 * below; a missing key makes getString throw MissingResourceException.
	 */
	private static ResourceBundle rsrcPkg = ResourceUtil.getResourceBundle("strings.com.bea.wli.ide.xquery.ui.views.functions.functions");
 
    /**
     * Compared by name against top-level nodes in the category view to decide which category the
     * XQuery toggle hides.
     */
    private static String XQUERY_FUNCTIONS_CATEGORY_NAME = rsrcPkg.getString("xqueryFunctions");
    /**
     * Preference keys are prefixed with FunctionsPalette's class name, not this class's; dispose
     * writes the values and the action constructors read them back.
     */
    private static String PREF_KEY_XQUERY_FUNCTIONS_FILTER = FunctionsPalette.class.getName() + ".XQueryFunctionsFilter";
    private static String PREF_KEY_ALPHA_VIEW_SETTING = FunctionsPalette.class.getName() + ".AlphaViewSetting";
    private static String PREF_KEY_CATEGORY_FILTER = FunctionsPalette.class.getName() + ".CategoryFilter";
    
	/**
	 * Help context handed to HelpSvcHelpListener, which is registered in the constructor and
	 * removed in dispose.
	 */
	private static String FUNCTIONS_PALETTE_CONTEXT_ID = "com.bea.alsb.common.mapper.functionsPalette_default";

    
	private Action alphaViewAction;
	private Action filterXQueryAction;
	private Action filterCategoriesAction;
	
	/**
	 * Set to this same object in the constructor; the inner classes and the drag listener call
	 * through it.
	 */
	private TreeViewer viewer;
	private HelpListener helpListener;
	/**
	 * Source of the category roots and of the full function list, and the judge of which function
	 * names count as XQuery functions.
	 */
	private IFunctionsProvider provider;
	
	/**
	 * Setting a new input makes inputChanged flag the content provider, so the next getElements
	 * rebuilds both Node trees from these nodes; a null array leaves the current tree shown.
	 * Expanding to level 2 then opens the top-level nodes.
	 */
	public void refreshInput(XQueryFunctionNode[] nodes) {
		if (nodes != null) {
			viewer.setInput(nodes);
			viewer.expandToLevel(2);
		}
	}
	
    public FunctionsTreeViewer(Composite parent, int style, IFunctionsProvider provider) {
        super(parent, style);
        // Must be stored before the content provider is built, because ViewContentProvider's
        // constructor calls provider.getAllFunctions().
        this.provider = provider;
        
        // if our preferences haven't been initialized then try to set them to reasonable defaults
        Preferences prefs = XQueryUI.getDefault().getPluginPreferences();
        // getDefaultBoolean answers false when no default exists, so on first use the default
        // becomes true, which leaves XQuery functions shown until the user turns the toggle off.
        if (!prefs.getDefaultBoolean(PREF_KEY_XQUERY_FUNCTIONS_FILTER))
            prefs.setDefault(PREF_KEY_XQUERY_FUNCTIONS_FILTER, true);
		helpListener = new HelpSvcHelpListener(FUNCTIONS_PALETTE_CONTEXT_ID);
		this.viewer = this; 
		// Built from the categories available now; a later array input replaces these nodes inside
		// getElements.
		this.viewer.setContentProvider(new ViewContentProvider(provider.getFunctionCategories()));
		this.viewer.setLabelProvider(new ViewLabelProvider());
        this.viewer.addFilter(new ExpressionFunctionsFilter());
        this.viewer.addHelpListener(helpListener);

        // Only copy drops are offered, with a single transfer type. dragStart stores the dragged
        // function in the XQueryFunctionTransfer singleton and dragSetData reads it back, so the
        // two calls share that object.
        this.viewer.addDragSupport(
				DND.DROP_COPY,
				new Transfer[] { XQueryFunctionTransfer.getInstance() },
                new DragSourceListener() {

                    public void dragFinished(DragSourceEvent event) {
                    }

                    public void dragSetData(DragSourceEvent event) {
                        // event.data is filled only when the drop target asks for the supported
                        // type.
                        if (XQueryFunctionTransfer.getInstance().isSupportedType(event.dataType)) {
                            event.data = XQueryFunctionTransfer
                                    .getInstance().getObject();
                        }
                    }

                    public void dragStart(DragSourceEvent event) {
                        IStructuredSelection selection = (IStructuredSelection) viewer
                                .getSelection();
                        Node node = (Node) selection.getFirstElement();
                        // only function nodes (type 2) can be dragged
                        if (node.getNodeType() == XQueryFunctionNode.XQF_NODE_FUNCTION) {
                            XQueryFunctionTransfer.Data data = new XQueryFunctionTransfer.Data(node.getFunctionNode());
                            XQueryFunctionTransfer.getInstance().setObject(data);
                        }
                        // Categories and roots get doit=false, which cancels the drag; in that
                        // case the transfer keeps whatever object an earlier drag stored.
                        event
                                .doit = (node.getNodeType() == XQueryFunctionNode.XQF_NODE_FUNCTION)
                                ? true
                                : false;
                    }

                });

		// create the actions
        makeActions();

	}
	
    /**
     * Must run after the content provider is set, because FilterCategoriesAction's constructor may
     * hide nodes through it. The alphabetical action is built first, so its sorter is in place
     * before the other actions exist.
     */
    private void makeActions() {

        alphaViewAction = new AlphaViewAction();
        filterXQueryAction = new FilterXQueryAction();
        filterCategoriesAction = new FilterCategoriesAction();
    }
    
    /**
     * Looks in the plugin image registry first, then loads the named resource through the plugin's
     * class loader. The fallback descriptor is not put into the registry, so each miss loads the
     * resource again.
     */
    private ImageDescriptor getImageDescriptorFromResource(String imageName) {
        ImageDescriptor imageDescriptor = XQueryUI.getDefault()
                .getImageRegistry().getDescriptor(imageName);
        if (imageDescriptor == null) {
            // if we couldn't find the image in the registry then create it
            URL imagePath = XQueryUI.class.getClassLoader()
                    .getResource(imageName);
            imageDescriptor = ImageDescriptor.createFromURL(imagePath);
        }
        return imageDescriptor;
    }

    /**
     * Saves the two toggle states and the category filter as its '<group>/<category>,' string,
     * then saves plugin preferences. All three actions must already exist, which makeActions in
     * the constructor ensures.
     */
    public void dispose() {
        // persist our preferences
        Preferences prefs = XQueryUI.getDefault().getPluginPreferences();
        prefs.setValue(PREF_KEY_XQUERY_FUNCTIONS_FILTER, filterXQueryAction.isChecked());
        prefs.setValue(PREF_KEY_ALPHA_VIEW_SETTING, alphaViewAction.isChecked());
        prefs.setValue(PREF_KEY_CATEGORY_FILTER, ((FilterCategoriesAction) filterCategoriesAction)
                .getFilteredCategoriesPrefValue());
        XQueryUI.getDefault().savePluginPreferences();
        
		this.viewer.removeHelpListener(helpListener);
    }

    /*
     * Toggle between the 'category' and 'alphabetical' views.
     */
    private class AlphaViewAction extends Action {
        /**
         * Restores the checked state from preferences and installs the sorter at once, so a saved
         * alphabetical setting takes effect before the first display.
         */
        public AlphaViewAction() {
            setText(rsrcPkg.getString("alphaName"));
            setToolTipText(rsrcPkg.getString("alphaTooltip"));
            setImageDescriptor(getImageDescriptorFromResource(rsrcPkg.getString("iconAlphaView")));
            // set our initial value from preferences
            setChecked(XQueryUI.getDefault().getPluginPreferences().getBoolean(PREF_KEY_ALPHA_VIEW_SETTING));
            if(isChecked()) {
                viewer.setSorter(new ViewerSorter());
            }
        }

        /**
         * A default ViewerSorter orders siblings by their label text. Removing it brings back the
         * order of the provider's node lists.
         */
        public void run() {
            if (isChecked()) {
                viewer.setSorter(new ViewerSorter());
            } else {
                viewer.setSorter(null);
            }
            viewer.expandToLevel(2);
        }
    }

    /*
     * Hide or unhide XQuery functions depending on the state of the toggle button.
     */
    private class FilterXQueryAction extends Action {
        /**
         * Checked means XQuery functions are shown. The filter reads isChecked on each refresh, so
         * this action keeps no other state.
         */
        public FilterXQueryAction() {
            setText(rsrcPkg.getString("filterXQueryName"));
            setToolTipText(rsrcPkg.getString("filterXQueryTooltip"));
            setImageDescriptor(getImageDescriptorFromResource(rsrcPkg.getString("iconViewXQFunctions")));
            // set our initial value from preferences
            setChecked(XQueryUI.getDefault().getPluginPreferences().getBoolean(PREF_KEY_XQUERY_FUNCTIONS_FILTER));
        }

        public void run() {
            // Refresh reruns ExpressionFunctionsFilter against the current checked state, and the
            // expand call then reopens the top-level nodes.
            viewer.refresh();
            viewer.expandToLevel(2);
        }
    }
    
    /*
     * Filter selected categories from the function pallete
     */
    private class FilterCategoriesAction extends Action {
        /**
         * Categories currently hidden, as nodes from the provider, or null when none are hidden.
         * After loading from preferences, unmatched pairs have been removed, so the array has no
         * null slots.
         */
        XQueryFunctionNode[] filteredCategories = null;

        public FilterCategoriesAction() {
            super();
            
            setText(rsrcPkg.getString("filterCategoriesName"));
            setToolTipText(rsrcPkg.getString("filterCategoriesTooltip"));
            setImageDescriptor(getImageDescriptorFromResource(rsrcPkg.getString("iconFilterCategories")));
            
            // initialize the filtered categories from the preferences
            initFilteredCategoriesFromPrefs();
        }

        public void run() {
            // create the dialog with the current filtered categories (if any)
            FilterFunctionCategoriesDialog dialog = new FilterFunctionCategoriesDialog(viewer.getControl().getShell());
            dialog.setFilteredCategories(filteredCategories);
            // Cancelling the dialog leaves the hide flags and filteredCategories untouched.
            if (dialog.open() == Window.OK) {
                // unhide all categories/functions
                Node[] rootNodes = ((ViewContentProvider) viewer.getContentProvider()).getRootNodes();
                Node alphaViewNodes = ((ViewContentProvider) viewer.getContentProvider()).getAlphaViewNodes();
                // Undoes the previous filter before applying the new one. Each previously hidden
                // category is unhidden in the first root tree that contains it, then each direct
                // child of the alphabetical root is unhidden.
                if (filteredCategories != null) {
                    for (XQueryFunctionNode filteredCategory : filteredCategories) {
                        for (Node rootNode : rootNodes) {
                            Node categoryNode = rootNode.findChildNode(filteredCategory);
                            if (categoryNode != null) {
                                categoryNode.hideFromView(false);
                                break;
                            }
                        }
                    }
                }
                for (Node nodeToUnhide : alphaViewNodes.getChildren()) {
                    nodeToUnhide.hideFromView(false);
                }
                
                // hide all categories/functions selected for filtering
                XQueryFunctionNode[] filteredCategories = dialog.getFilteredCategories();
                // The local variable shadows the field, so the result is stored through
                // this.filteredCategories. A null result from the dialog clears the filter.
                if (filteredCategories != null) {
                    hideFilteredCategories(filteredCategories);
                    // make a copy of the result object as we'll reuse it next time
                    this.filteredCategories = new XQueryFunctionNode[filteredCategories.length];
                    System.arraycopy(filteredCategories, 0, this.filteredCategories, 0, filteredCategories.length);
                } else {
                    this.filteredCategories = null;
                }
                    
                // Refresh reruns the filter so the changed hide flags take effect.
                viewer.refresh();
                viewer.expandToLevel(2);
            }
        }
        
        /**
         * Joins the parent and category names, for example two categories of group G give
         * 'G/A,G/B,' with a trailing comma. split(",") in initFilteredCategoriesFromPrefs drops
         * the trailing empty piece. Returns an empty string when nothing is filtered.
         */
        public String getFilteredCategoriesPrefValue() {
            String prefVal = "";
            if (filteredCategories != null) {
                for (XQueryFunctionNode filteredCategory : filteredCategories) {
                    // the pref is a comma-separated list of '<group>/<category>'
                    XQueryFunctionNode parent = filteredCategory.getParent(); // this is the actual group, not the root node
                    prefVal += parent.getName() + "/" + filteredCategory.getName() + ",";
                }
                return prefVal;
            } else {
                return prefVal;
            }
        }
        
        /**
         * Marks each category hidden in the first root tree that contains it, matched by equals on
         * the function node. In the alphabetical tree it hides the first node whose function
         * string matches each direct child of the category. Null entries are skipped, and only
         * flags change, so callers refresh the viewer themselves.
         */
        private void hideFilteredCategories(XQueryFunctionNode[] filteredCategories) {
            Node[] rootNodes = ((ViewContentProvider) viewer.getContentProvider()).getRootNodes();
            Node alphaViewNodes = ((ViewContentProvider) viewer.getContentProvider()).getAlphaViewNodes();
            for (XQueryFunctionNode filteredCategory : filteredCategories) {
                if (filteredCategory == null)
                    continue;
                for (Node rootNode : rootNodes) {
                    Node categoryNode = rootNode.findChildNode(filteredCategory);
                    if (categoryNode != null) {
                        categoryNode.hideFromView(true);
                        break;
                    }
                }
                for (int i=0; i < filteredCategory.getChildCount(); i++) {
                    Node nodeToHide = alphaViewNodes.findChildNodeFromFunction(filteredCategory.getChildAt(i).getFunction());
                    if (nodeToHide != null) {
                        nodeToHide.hideFromView(true);
                    }
                }
            }
        }
        
        /**
         * Resolves each saved pair against the provider's current categories, first by group name
         * and then by category name. A pair that does not split into exactly two parts on '/' is
         * skipped.
         */
        private void initFilteredCategoriesFromPrefs() {
            String prefVal = XQueryUI.getDefault().getPluginPreferences().getString(PREF_KEY_CATEGORY_FILTER);
            String[] groupAndCategoryPairs = prefVal.split(",");
            // An empty preference still splits into one empty string, so the check on prefVal's
            // length is what keeps an unset preference from creating a one-slot array.
            if (prefVal.length() > 0 && groupAndCategoryPairs.length > 0) {
                // Slots are indexed by pair position, and a pair that matches nothing leaves its
                // slot null until the array is compacted below.
                filteredCategories = new XQueryFunctionNode[groupAndCategoryPairs.length];
                XQueryFunctionNode[] allCategories = provider.getFunctionCategories();
                // each function category is being persisted as a '<group>/<category>' pair
                for (int i=0; i < groupAndCategoryPairs.length; i++) {
                    String[] groupAndCategory = groupAndCategoryPairs[i].split("/");
                    if (groupAndCategory.length == 2) {
                        String group = groupAndCategory[0];
                        String category = groupAndCategory[1];
                        
                        // iterate through the list of all function categories to locate the one specified in the prefs
                        for (XQueryFunctionNode configNode : allCategories) {
                            // The first group with this name that also contains the category wins,
                            // and groups are tried in provider order.
                            if (configNode.getName().equals(group)) {
                                XQueryFunctionNode categoryNode = configNode.findChildNode(category);
                                if (categoryNode != null) {
                                    filteredCategories[i] = categoryNode;
                                    break;
                                }
                            }
                        }
                    }
                }
                // pairs that named no known category leave no empty slot behind
                List<XQueryFunctionNode> found = new ArrayList<XQueryFunctionNode>();
                for (XQueryFunctionNode categoryNode : filteredCategories) {
                    if (categoryNode != null)
                        found.add(categoryNode);
                }
                filteredCategories = found.toArray(new XQueryFunctionNode[found.size()]);
                // Sets the flags on the nodes built in the content provider's constructor;
                // getElements sets them again whenever it rebuilds the nodes.
                hideFilteredCategories(filteredCategories);
            }
        }
    }

    /**
     * The viewer calls select for each element at every level it shows, so a rejected category
     * also takes its subtree out of view.
     */
    private class ExpressionFunctionsFilter extends ViewerFilter {
        
        /**
         * Filter out any functions in the "xqueryFunctions" category (or subcategory) if the "checked" option is not selected.
         */
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            // Elements always come from ViewContentProvider, so each one is a Node.
            Node node = (Node)element;
            
            // never display a function or category if it is explicitly filtered out by the 'categories' filter
            if (node.isHiddenFromView())
                return false;
            
            // In the alphabetical view only function leaves are tested, by name through the
            // provider. In the category view only top-level nodes are tested, that is, those whose
            // parent is the viewer input.
            if (alphaViewAction.isChecked()) {
                if (node.getNodeType() == XQueryFunctionNode.XQF_NODE_FUNCTION && !filterXQueryAction.isChecked()) {
                    // XQuery functions shouldn't be displayed
                    return !provider.isXQueryFunction(((Node) element).getName());
                }
            } else if ((parentElement instanceof IViewSite || parentElement instanceof XQueryFunctionNode[]) && !filterXQueryAction.isChecked()) {
                // if the parent is the root element and the XQuery toggle is unchecked, then don't display
                // the XQuery category
                return !node.getName().equals(XQUERY_FUNCTIONS_CATEGORY_NAME);
            }
            return true;
        }
    }

    /**
     * This is a hierarchy of nodes (categories or functions). A node with children is considered to be a category with no implementation. 
     */
    static class Node {
        String name;
        XQueryFunctionNode functionNode;
        /**
         * One of XQueryFunctionNode's type constants, copied from the wrapped node.
         */
        int nodeType;
        Image image;
        /**
         * Children in the order of the wrapped node's children; with no sorter, this is the order
         * the view shows them in.
         */
        List<Node> children = new ArrayList<Node>();
        Node parent;
        boolean hideFromView = false; // determines whether this node should be filtered from the view or not.
        
        /**
         * Recursively wraps the whole subtree once and sets this node as each child's parent. The
         * child list is filled here and nowhere else, so it does not follow later changes to the
         * source tree.
         */
        public Node(XQueryFunctionNode node) {
            this.name = node.getName();
            for (int i=0; i < node.getChildCount(); i++) {
                Node childNode = new Node((XQueryFunctionNode)node.getChild(i));
                childNode.parent = this;
                children.add(childNode);
            }
            nodeType = node.getNodeType();
            functionNode = node;
            image = getNodeIcon(node.getNodeType());
        }
        
        /**
         * Retrieves an icon corresponding to the function node type.
         */
        private Image getNodeIcon(int nodeType) {
            // Root nodes get null, so getImage falls back to the shared folder image.
            if (nodeType == XQueryFunctionNode.XQF_NODE_ROOT)
                return null; // no icon for root category
            
            String imageIcon;
            if (nodeType == XQueryFunctionNode.XQF_NODE_FUNCTION) {
                imageIcon = rsrcPkg.getString("iconXQueryFunction");
            } else {
                imageIcon = rsrcPkg.getString("iconXQueryGroup");
            }
            Image icon;
            // Each icon key's image is created once and kept in the plugin registry, which owns it
            // and disposes it; later nodes reuse the registry's copy.
            if ((icon = XQueryUI.getDefault().getImageRegistry().get(imageIcon)) == null) {
                ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(XQueryUI.class.getClassLoader().getResource(imageIcon));
                icon = imageDescriptor.createImage();
                XQueryUI.getDefault().getImageRegistry().put(imageIcon, icon);
            }
            return icon;
        }
        
        Node() {
        }

        String getName() {
            return name;
        }

        Image getImage() {
            if (image==null) 
                return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
            else 
                return image;
        }
        
        Node getParent() {
            return parent;
        }
        
        /**
         * Returns a new array on each call, so callers can't change the child list through it.
         */
        Node[] getChildren() {
            return children.toArray(new Node[0]);
        }
        
        public boolean hasChildren() {
            return !children.isEmpty();
        }
        
        /**
         * Get the function node that this node corresponds to
         */
        XQueryFunctionNode getFunctionNode() {
            return functionNode;
        }
        
        /**
         * Get the function node type.
         */
        int getNodeType() { 
            return nodeType;
        }
        
        public String toString() {
            return getName();
        }
        
        public void hideFromView(boolean b) {
            hideFromView = b;
        }
        
        public boolean isHiddenFromView() {
            return hideFromView;
        }

        /**
         * Search for a child node via a depth-first recursive search.
         * @param node a function node to search for.
         * @return Returns the child node, or <code>null</code> if not found.
         */
        public Node findChildNode(Object node) {
            // Checks this node before its children with equals on the wrapped node, so the node
            // itself can match and the first match in pre-order is returned.
            if (functionNode.equals(node))
                return this;
            else if (hasChildren()) {
                for (Iterator it=children.iterator(); it.hasNext(); ) {
                    Node child = (Node)it.next();
                    Node foundNode = child.findChildNode(node);
                    if (foundNode != null)
                        return foundNode;
                }
            }
            
            return null;
        }

        /**
         * Uses a depth-first recursive search to find a child node that matches a given function by name.
         */
        public Node findChildNodeFromFunction(String function) {
            // Only function nodes compare their function string, while other nodes are just
            // searched below. If a function appears in two branches, the earlier child's match is
            // returned.
            if (functionNode.getNodeType() == XQueryFunctionNode.XQF_NODE_FUNCTION && functionNode.getFunction().equals(function))
                return this;
            else if (hasChildren()) {
                for (Iterator it=children.iterator(); it.hasNext(); ) {
                    Node child = (Node)it.next();
                    Node foundNode = child.findChildNodeFromFunction(function);
                    if (foundNode != null)
                        return foundNode;
                }
            }
            
            return null;
        }
    }
    
    /**
     * Responsible for providing the hierarchy of function data, the categorized root categories as well as an alphabetical view.
     */
	class ViewContentProvider implements IStructuredContentProvider, 
										   ITreeContentProvider {
        /**
         * Category-view nodes, one per category root from the provider or from the latest array
         * input.
         */
        Node[] rootNodes = null;
        /**
         * Single root of the alphabetical view, wrapping provider.getAllFunctions().
         */
        Node alphaViewRoot = null;
        /**
         * Set by inputChanged and cleared once getElements has rebuilt both trees from an array
         * input.
         */
        boolean rebuildTree = false;

        public ViewContentProvider(XQueryFunctionNode[] nodes) {
            rootNodes = new Node[nodes.length];
            for (int i = 0; i < nodes.length; i++) {
                rootNodes[i] = new Node(nodes[i]);
            }
            
            this.alphaViewRoot = new Node(provider.getAllFunctions());
        }
		
		/**
		 * Only sets the flag; the rebuild waits for getElements, which receives the new input.
		 */
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		    rebuildTree = true;
		}
		
		public void dispose() {
		}
		
		/**
		 * For either input kind, the alphabetical toggle chooses between the single alphabetical
		 * root and the category roots. Only an array input can cause a rebuild.
		 */
		public Object[] getElements(Object parent) {
		    // the root element for a view is an IViewSite, which is also the parent element when getChildren() is expanded
			if (parent instanceof IViewSite) {
	            if (alphaViewAction.isChecked()) {
	                return new Object[] {alphaViewRoot};
	            } else {
	                return rootNodes;
	            }
			} else if (parent instanceof XQueryFunctionNode[]) {
                XQueryFunctionNode[] configRoots = (XQueryFunctionNode[]) parent;
                
                // rebuild the tree
                if (rebuildTree) {
                    // New Node objects start unhidden, so the current category filter is applied
                    // again after the rebuild.
                    this.rootNodes = new Node[configRoots.length];
                    for (int i = 0; i < configRoots.length; i++) {
                        rootNodes[i] = new Node(configRoots[i]);
                    }

                    alphaViewRoot = new Node(provider.getAllFunctions());
                    rebuildTree = false;
                    FilterCategoriesAction filterAction = (FilterCategoriesAction) filterCategoriesAction;
                    if (filterAction.filteredCategories != null)
                        filterAction.hideFilteredCategories(filterAction.filteredCategories);
                }
                // displays the root categories or an alphabetical list of functions, depending on the state of the 'alphaViewAction'
                if (alphaViewAction.isChecked()) {
                    return new Object[] {alphaViewRoot};
                } else {
                    return rootNodes;
                }
            } else {
				// Any other parent is handled as an ordinary node through getChildren.
				return getChildren(parent);
			}
		}
		/**
		 * Anything that is not a Node has no children, matching hasChildren and getParent below.
		 */
		public Object [] getChildren(Object parent) {
		    if (parent instanceof Node) {
				return ((Node)parent).getChildren();
			}
			return new Object[0];
		}
		
		public Object getParent(Object child) {
		    if (child instanceof Node) {
				return ((Node)child).getParent();
			}
			return null;
		}
		
		public boolean hasChildren(Object parent) {
		    if (parent instanceof Node)
				return ((Node)parent).hasChildren();
			return false;
		}

        public Node[] getRootNodes() {
            return rootNodes;
        }

        public Node getAlphaViewNodes() {
            return alphaViewRoot;
        }
	}
	
    /**
     * Provides labels and images for the functions tree viewer
     */
	class ViewLabelProvider extends LabelProvider {

		/**
		 * Casts without a check, because the content provider returns only Node elements.
		 */
		public String getText(Object obj) {
			return ((Node) obj).getName();
		}
		
		public Image getImage(Object obj) {
		    return ((Node) obj).getImage();
		}
	}
}
