/*
 * Shows SchemaTreeNode objects in a JTree, taking each row's label, icon and tooltip from the
 * node. It selects the row under a popup-trigger click and scrolls rows while a drag nears the
 * visible edges. It also keeps expansion and selection across model rebuilds. When the model is a
 * SchemaTreeModel, a listener captures a State on beforeChange, as id paths or cookie paths, and
 * replays it on afterChange, so the two calls must come in pairs. captureState and restoreState
 * expose the same snapshot, always keyed by ids.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class SchemaTree extends JTree implements Autoscroll {

  private static final long serialVersionUID = 1L;

  /**
   * Pixel bands measured from the visible edge: a cursor within 6 pixels scrolls 5 rows per call,
   * and one within 12 pixels scrolls 1 row.
   */
  private static final int FAST_AUTOSCROLL_MARGIN = 6;
  private static final int SLOW_AUTOSCROLL_MARGIN = 12;

  private static final int FAST_SCROLL_AMOUNT = 5;
  private static final int SLOW_SCROLL_AMOUNT = 1;

  /**
   * Created once with the tree, so setModel can detach this exact instance from the old model
   * before attaching it to the new one.
   */
  private SchemaTreeModel.Listener schemaTreeModelListener = new SchemaTreeModelListener();

  public SchemaTree()
  {
    addMouseListener(new MyMouseListener());
    // The renderer must be installed before the editor, because MyTreeCellEditor's constructor
    // casts getCellRenderer() to DefaultTreeCellRenderer.
    setCellRenderer(new MyTreeCellRenderer());
    setCellEditor(new MyTreeCellEditor());

    ToolTipManager toolTipManager = ToolTipManager.sharedInstance();
    // JTree shows per-cell tooltips, like those the renderer sets from each node, only once it is
    // registered with the ToolTipManager.
    toolTipManager.registerComponent(this);
  }

  public final void expandAll()
  {
    SchemaTreeNode root = (SchemaTreeNode) getModel().getRoot();
    if (root != null)
      expandAll(root);
  }

  /**
   * Expands every path that node.getAllLeafPaths returns for the argument 1000.
   */
  public final void expandAll(SchemaTreeNode node)
  {
    TreePath[] leaves = node.getAllLeafPaths(1000);
    for (int i = 0; i < leaves.length; i++)
    {
      expandPath(leaves[i]);
    }
  }

  public final void collapseAll()
  {
    SchemaTreeNode root = (SchemaTreeNode) getModel().getRoot();
    if (root != null)
      collapseAll(root);
  }

  /**
   * Collapse all descendants of 'root' that are currently expanded.
   *
   * Collapse every expanded path below 'root' and keep trying until nothing more gets collapsed.
   */
  public final void collapseAll(SchemaTreeNode root)
  {
    // Each pass asks again for the expanded descendants and collapses every one except a
    // single-element path, which is the model root. Passing the model root leaves only the root
    // expanded: the next pass collapses nothing and returns. Passing a deeper node collapses that
    // node too, so the next query returns null and the method returns.
    while (true)
    {
      int numCollapsed = 0;
      TreePath currentTreePath = new TreePath(root.getPath());
      Enumeration selectedDescendants = getExpandedDescendants(currentTreePath);
      if (selectedDescendants == null)
        return;

      while (selectedDescendants.hasMoreElements())
      {
        TreePath path = (TreePath) selectedDescendants.nextElement();

        if (path.getPathCount() > 1)
        {
          collapsePath(path);
          numCollapsed++;
        }
      }
      if (numCollapsed == 0)
        return;
    }
  }

  /**  Does nothing by default.  */
  public void editCookiePath(Object[] cookiePath)
  {

  }

  /**
   * Snapshot of the expanded paths and the selection, stored as state paths built by makeStatePath
   * and turned back into node paths by nodePathForStatePath. The private constructor limits
   * subclasses to the nested classes here.
   */
  public abstract static class State {
    private State(SchemaTree tree)
    {
      expandedStatePaths = new ArrayList();

      Object root = tree.getModel().getRoot();
      // getExpandedDescendants gives null when the root is not expanded, and then no expanded
      // paths are recorded.
      Enumeration e = root == null ? null : tree.getExpandedDescendants(new TreePath(root));

      if (e != null)
      {
        while (e.hasMoreElements())
        {
          TreePath treePath = (TreePath) e.nextElement();
          Object node = treePath.getLastPathComponent();
          SchemaTreeNode stn = (SchemaTreeNode) node;
          expandedStatePaths.add(makeStatePath(stn));
        }
      }

      // The field first holds the live node path, then is overwritten with its state-path form, or
      // stays null when nothing is selected.
      selectedPath = tree.getSelectionPath();
      if (selectedPath != null)
      {
        SchemaTreeNode finalNode = (SchemaTreeNode) selectedPath.getLastPathComponent();
        selectedPath = makeStatePath(finalNode);
      }
    }

    /**
     * Expands the paths before setting the selection. A state path that no longer resolves gives
     * null and is skipped. A partly matching path expands only its matching prefix.
     */
    private void restore(SchemaTree tree)
    {
      for (int i = 0; i < expandedStatePaths.size(); i++)
      {
        TreePath expandedPath = nodePathForStatePath(tree, (TreePath) expandedStatePaths.get(i));
        if (expandedPath != null)
        {
          tree.expandPath(expandedPath);
        }
      }

      if (selectedPath != null)
      {
        // The field is reused to hold the resolved node path.
        selectedPath = nodePathForStatePath(tree, selectedPath);
        if (selectedPath != null)
        {
          tree.setSelectionPath(selectedPath);
        }
      }
    }

    abstract TreePath makeStatePath(SchemaTreeNode treeNode);

    abstract TreePath nodePathForStatePath(SchemaTree tree, TreePath statePath);

    private List expandedStatePaths;
    private TreePath selectedPath;
  }

  /**
   * Always keys the snapshot by node ids.
   */
  public final State captureState()
  {
    return new IdState(this);
  }

  public final void restoreState(State state)
  {
    state.restore(this);
  }

  //
  // Overriding JTree
  //

  public void setModel(TreeModel model)
  {
    // The old model is detached first, so a model that is swapped out no longer restores state
    // into this tree.
    TreeModel currentModel = super.getModel();
    if (currentModel instanceof SchemaTreeModel)
    {
      ((SchemaTreeModel) currentModel).removeListener(schemaTreeModelListener);
    }
    super.setModel(model);
    if (model instanceof SchemaTreeModel)
    {
      ((SchemaTreeModel) model).addListener(schemaTreeModelListener);
    }
  }

  public SchemaTreeModel getSchemaTreeModel()
  {
    // Throws ClassCastException when the installed model is not a SchemaTreeModel.
    return (SchemaTreeModel) super.getModel();
  }

  /**
   * JTree uses this text for rendering and for keyboard prefix search, so SchemaTreeNode rows
   * match on their label.
   */
  public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf,
      int row, boolean hasFocus)
  {
    if (value instanceof SchemaTreeNode)
      return ((SchemaTreeNode) value).getLabel();
    else
      return super.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
  }

  //
  // Autoscroll implementation.
  //

  public Insets getAutoscrollInsets()
  {
    // The insets mark the band inside the parent's bounds, usually the viewport, where a drag
    // triggers autoscroll. Example: the tree is at y=-100 with height 1000, and the parent is at
    // y=0 with height 300. The top inset is 0+100+12=112 and the bottom is 1000-300-0-100+12=612,
    // leaving 12-pixel bands at the top and bottom of the visible region.
    Insets insets;
    if (getParent() == null)
    {
      insets = new Insets(0, 0, 0, 0);
    }
    else
    {
      Rectangle outervis = getBounds();
      Rectangle fudge = getParent().getBounds();
      insets =
          new Insets(fudge.y - outervis.y + SLOW_AUTOSCROLL_MARGIN, fudge.x - outervis.x
              + SLOW_AUTOSCROLL_MARGIN, outervis.height - fudge.height - fudge.y + outervis.y
              + SLOW_AUTOSCROLL_MARGIN, outervis.width - fudge.width - fudge.x + outervis.x
              + SLOW_AUTOSCROLL_MARGIN);
    }
    return insets;
  }

  public void autoscroll(Point cursorLocation)
  {
    // With no rows, the closest path is null and its row is -1, so the return below is taken.
    int row = getRowForPath(getClosestPathForLocation(cursorLocation.x, cursorLocation.y));
    Rectangle outervis = getBounds();
    Rectangle fudge = getParent().getBounds();
    if (row < 0)
    { // nothing to take action on
      return;
    }
    int rowtoscroll;
    // cursorLocation.y + outervis.y converts the cursor to the parent's coordinates. Example:
    // outervis.y=-100 and cursor y=104 give 4, which is at most 6, so from row 20 the tree scrolls
    // to row 15, clamped at 0.
    if (cursorLocation.y + outervis.y <= FAST_AUTOSCROLL_MARGIN)
    {
      // Need to scroll up.
      rowtoscroll = row < FAST_SCROLL_AMOUNT ? 0 : row - FAST_SCROLL_AMOUNT;
    }
    else if (cursorLocation.y + outervis.y <= SLOW_AUTOSCROLL_MARGIN)
    {
      rowtoscroll = row < SLOW_SCROLL_AMOUNT ? 0 : row - SLOW_SCROLL_AMOUNT;
    }
    else
    {
      // fudge.height minus the parent-relative y is the distance to the bottom edge. Example:
      // height 300 and a parent-relative y of 296 give 4, so the target is the row 5 lower,
      // clamped to the last row.
      if (-(cursorLocation.y + outervis.y - fudge.height) <= FAST_AUTOSCROLL_MARGIN)
      {
        // Need to scroll down.
        rowtoscroll =
            row < getRowCount() - FAST_SCROLL_AMOUNT ? row + FAST_SCROLL_AMOUNT : getRowCount() - 1;
      }
      else
      {
        // Drag support calls autoscroll only inside the insets. This branch therefore covers the
        // slow bottom band and the side bands, stepping one row down, clamped to the last row.
        rowtoscroll = row < getRowCount() - SLOW_SCROLL_AMOUNT ? row + 1 : getRowCount() - 1;
      }
    }
    scrollRowToVisible(rowtoscroll);
  }

  //
  //
  //

  private static class IdState extends State {
    public IdState(SchemaTree tree)
    {
      super(tree);
    }

    TreePath makeStatePath(SchemaTreeNode treeNode)
    {
      return treeNode.idPath();
    }

    TreePath nodePathForStatePath(SchemaTree tree, TreePath idpath)
    {
      SchemaTreeModel treeModel = tree.getSchemaTreeModel();
      return treeModel.idPathToNodePath(idpath.getPath());
    }
  }

  /**
   * Keys state by each node's cookiePath and resolves it through cookiePathToNodePath.
   */
  private static class CookieState extends State {
    public CookieState(SchemaTree tree)
    {
      super(tree);
    }

    TreePath makeStatePath(SchemaTreeNode treeNode)
    {
      return treeNode.cookiePath();
    }

    TreePath nodePathForStatePath(SchemaTree tree, TreePath statePath)
    {
      SchemaTreeModel treeModel = tree.getSchemaTreeModel();
      return treeModel.cookiePathToNodePath(statePath.getPath());
    }
  }

  private class SchemaTreeModelListener implements SchemaTreeModel.Listener {
    private State state;

    /**
     * The flag picks the snapshot's key: true for ids, false for cookies.
     */
    public void beforeChange(boolean idModel)
    {
      if (idModel)
      {
        state = new SchemaTree.IdState(SchemaTree.this);
      }
      else
      {
        state = new SchemaTree.CookieState(SchemaTree.this);
      }
    }

    public void afterChange()
    {
      if (state != null)
      {
        state.restore(SchemaTree.this);
        // Clearing the field makes an afterChange with no beforeChange before it do nothing.
        state = null;
      }
    }
  }

  private class MyTreeCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
        boolean expanded, boolean leaf, int row, boolean hasFocus)
    {

      // super sets the default text, colours and icon before the node-specific overrides below.
      super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

      if (value instanceof SchemaTreeNode)
      {
        SchemaTreeNode stn = (SchemaTreeNode) value;
        this.setIcon(stn.getIcon());
        this.setToolTipText(stn.getTooltip());
        // The renderer component is shared by all rows, so the font is reset each time; otherwise
        // a font set by one node's prepareRenderer would carry over to the next row.
        this.setFont(null);
        // Runs last, so the node has the final say over the renderer's look.
        stn.prepareRenderer(this);
      }
      return this;
    }
  }

  private class MyTreeCellEditor extends DefaultTreeCellEditor {

    public MyTreeCellEditor()
    {
      super(SchemaTree.this, (DefaultTreeCellRenderer) SchemaTree.this.getCellRenderer());
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
        boolean expanded, boolean leaf, int row)
    {
      // The edited value must be a SchemaTreeNode; any other value makes this cast throw.
      SchemaTreeNode stn = (SchemaTreeNode) value;

      Component retval =
          super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
      // Set after super, so the editor shows the node's own icon and not the icon the renderer
      // supplied.
      editingIcon = stn.getIcon();

      return retval;
    }
  }

  private class MyMouseListener extends MouseAdapter {

    public void mouseClicked(MouseEvent me)
    {
      // Selects the row underneath the cursor upon context click.
      // In the normal case, popup triggers don't select rows.
      highlight(me);
    }

    public void mousePressed(MouseEvent me)
    {
      // Selects the row underneath the cursor upon context click.
      // In the normal case, popup triggers don't select rows.
      highlight(me);
    }

    public void mouseReleased(MouseEvent me)
    {
      // Selects the row underneath the cursor upon context click.
      // In the normal case, popup triggers don't select rows.
      highlight(me);
    }

    /**
     * Platforms differ in which event is the popup trigger (press, release or click), so all three
     * handlers call this. A click outside any row leaves the selection as it is.
     */
    private void highlight(MouseEvent me)
    {
      if (me.isPopupTrigger())
      {
        TreePath clickPath = getPathForLocation(me.getX(), me.getY());
        if (clickPath != null)
          setSelectionPath(clickPath);
      }
    }
  }
}
