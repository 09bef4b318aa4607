/*
 * Shows a checklist of the function categories found under the default category roots and lets the
 * user pick which ones stay visible, since checked means not filtered. A caller sets the starting
 * checks with setFilteredCategories before the dialog area is built, opens the dialog, and after
 * OK reads the checked nodes back through getFilteredCategories. The check list, the read-only
 * description box and the two bulk buttons all work on one categories viewer. Check changes and
 * the bulk buttons switch the OK button on or off, and selecting a row writes a formatted
 * description of it.
 */
package com.bea.wli.ide.xquery.ui.views;

import com.bea.wli.ide.xquery.ui.XQueryUI;
import com.bea.wli.ide.xquery.ui.util.ResourceUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * This dialog allows one to provide a list of checked categories. Categories
 * that are checked are identical to categories that will not be filtered.
 */
public class FilterFunctionCategoriesDialog extends Dialog {
  /**
   * Loaded once per class through the shared cache in ResourceUtil. The title, label and button
   * texts and the description pattern all come from it.
   */
  private static ResourceBundle rsrcPkg =
      ResourceUtil.getResourceBundle("strings.com.bea.wli.ide.xquery.ui.views.functions.functions");
  // SWT controls
  private CheckboxTableViewer categories;
  private Text filterDescription;

  /**
   * Holds the caller's starting checks before the dialog opens and the checked nodes after OK. It
   * stays null until one of those sets it.
   */
  private XQueryFunctionNode[] filteredCategories;

  //~ Constructors -------------------------------------------------------------------------------

  public FilterFunctionCategoriesDialog(Shell parentShell) {
    super(parentShell);
  }

  //~ Methods ------------------------------------------------------------------------------------

  public void create() {
    super.create();
    // The shell exists only after super.create(), so the title can be set only from here on.
    getShell().setText(rsrcPkg.getString("filterCategoriesName"));
  }

  /**
   * Allows one to set the current checked list of categories.
   *
   * @param filteredCategories filtered categories
   * @see #getFilteredCategories()
   */
  public void setFilteredCategories(XQueryFunctionNode[] filteredCategories) {
    if (filteredCategories != null) {
      // Copies the given array so that later edits by the caller do not change it. A null argument
      // is ignored and the previous value is kept.
      this.filteredCategories = new XQueryFunctionNode[filteredCategories.length];
      System.arraycopy(filteredCategories, 0, this.filteredCategories, 0,
          filteredCategories.length);
    }

  }

  /**
   * Allow one to fetch the currently filtered categories
   *
   * @return the current list of filtered categories
   * @see #setFilteredCategories(XQueryFunctionNode[])
   */
  public XQueryFunctionNode[] getFilteredCategories() {
    // Returns the stored array itself, not a copy. It is null if nothing was set and OK was never
    // pressed.
    return filteredCategories;
  }

  protected void buttonPressed(int buttonId) {
    if (buttonId == IDialogConstants.OK_ID) {
      // The checked rows become the new result, replacing whatever setFilteredCategories stored.
      Object[] checkedObjects = categories.getCheckedElements();
      filteredCategories = new XQueryFunctionNode[checkedObjects.length];
      for (int i = 0; i < checkedObjects.length; i++) {
        // The array is sized to the checked count, so a slot whose element is not a node stays
        // null rather than shifting later entries down.
        if (checkedObjects[i] instanceof XQueryFunctionNode) {
          filteredCategories[i] = (XQueryFunctionNode) checkedObjects[i];
        }
      }
      setReturnCode(IDialogConstants.OK_ID);
      // Buttons other than OK and Cancel are ignored and leave the dialog open.
      close();
    } else if (buttonId == IDialogConstants.CANCEL_ID) {
      setReturnCode(IDialogConstants.CANCEL_ID);
      close();
    }
  }

  protected Control createDialogArea(Composite parent) {
    final int FILL = SWT.FILL;
    final boolean CAN_RESIZE = true;
    final int LEFT_ALIGN = SWT.LEFT;
    final boolean NO_RESIZE = false;
    final int CENTER_ALIGN = SWT.CENTER;
    final int FULL_HORIZONTAL_ACROSS = 2;
    final int ONE_HORIZONTAL = 1;
    // Passed where GridData takes its horizontal and vertical span, so each control occupies one
    // cell.
    final int ONE_PIXEL_BUFFER_SPACE = 1;
    final boolean NO_FORCE_EQUAL_WIDTHS = false;

    // layout
    Composite top = new Composite(parent, SWT.NONE);
    top.setLayoutData(new GridData(FILL, FILL, CAN_RESIZE, CAN_RESIZE, ONE_PIXEL_BUFFER_SPACE,
        ONE_PIXEL_BUFFER_SPACE));
    // A single column, so the controls below stack vertically in the order they are created.
    GridLayout dialogLayout = new GridLayout(ONE_HORIZONTAL, NO_FORCE_EQUAL_WIDTHS);
    dialogLayout.marginWidth = 10;
    top.setLayout(dialogLayout);
    // description label
    Label description = new Label(top, SWT.LEFT);
    description.setLayoutData(new GridData(LEFT_ALIGN, SWT.CENTER, NO_RESIZE, NO_RESIZE,
        ONE_PIXEL_BUFFER_SPACE, ONE_PIXEL_BUFFER_SPACE));
    description.setText(rsrcPkg.getString("filterCategoriesLabel"));
    // category list
    getShell().getMonitor();
    categories = CheckboxTableViewer.newCheckList(top, SWT.BORDER);

    final int PREFERRED_CATEGORIES_WIDTH = 280;
    final int PREFERRED_CATEGORIES_HEIGHT = 150;
    GridData data =
        new GridData(FILL, FILL, NO_RESIZE, CAN_RESIZE, FULL_HORIZONTAL_ACROSS,
            ONE_PIXEL_BUFFER_SPACE);
    // The size hints give the list a starting area of 280 by 150. Because only vertical grab is
    // set, it grows with the dialog in height but not in width.
    data.widthHint = PREFERRED_CATEGORIES_WIDTH;
    data.heightHint = PREFERRED_CATEGORIES_HEIGHT;
    categories.getControl().setLayoutData(data);
    categories.setContentProvider(new CategoriesContentProvider());
    categories.setLabelProvider(new CategoriesLabelProvider());
    // The input is the array of default category roots. The content provider flattens it to their
    // children, so those children are the rows.
    categories.setInput(XQueryUI.getDefaultFunctionCategories());
    categories.addSelectionChangedListener(new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent e) {
        onSelectionChanged(e.getSelection());
      }
    });
    categories.addCheckStateListener(new ICheckStateListener() {
      public void checkStateChanged(CheckStateChangedEvent event) {
        onElementChecked();
      }

    });
    // Starting checks are applied only here, once. setFilteredCategories therefore has to run
    // before the dialog area is built for its checks to show.
    if (filteredCategories != null) {
      categories.setCheckedElements(filteredCategories);
    }
    // filter description
    Label filterDescriptionLabel = new Label(top, SWT.LEFT);
    filterDescriptionLabel.setLayoutData(new GridData(LEFT_ALIGN, SWT.CENTER, false, false,
        FULL_HORIZONTAL_ACROSS, ONE_PIXEL_BUFFER_SPACE));
    filterDescriptionLabel.setText(rsrcPkg.getString("filterDescriptionLabel"));
    // Read-only multi-line box, filled only by onSelectionChanged.
    filterDescription = new Text(top, SWT.MULTI | SWT.BORDER | SWT.READ_ONLY);
    final int PREFERRED_DESCRIPTION_HEIGHT = 50;
    data =
        new GridData(FILL, CENTER_ALIGN, NO_RESIZE, NO_RESIZE, FULL_HORIZONTAL_ACROSS,
            ONE_PIXEL_BUFFER_SPACE);
    data.heightHint = PREFERRED_DESCRIPTION_HEIGHT;
    filterDescription.setLayoutData(data);
    final int FULL_WIDTH = 2;
    // select all & deselect all buttons
    Composite selectionComposite = new Composite(top, SWT.NONE);
    final int ONE_COLUMN = 1;
    selectionComposite.setLayoutData(new GridData(FILL, CENTER_ALIGN, CAN_RESIZE, false,
        ONE_COLUMN, ONE_PIXEL_BUFFER_SPACE));
    // Two columns, so the select-all and deselect-all buttons sit side by side.
    selectionComposite.setLayout(new GridLayout(FULL_WIDTH, false));

    final int WIDTH_HINT = 80;

    Button selectAll = new Button(selectionComposite, SWT.PUSH);
    data =
        new GridData(LEFT_ALIGN, CENTER_ALIGN, NO_RESIZE, false, ONE_COLUMN,
            ONE_PIXEL_BUFFER_SPACE);
    data.widthHint = WIDTH_HINT;
    selectAll.setLayoutData(data);
    selectAll.setText(rsrcPkg.getString("btnSelectAll"));
    selectAll.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        onSelectAllCategories();
      }
    });
    Button deselectAll = new Button(selectionComposite, SWT.PUSH);
    data =
        new GridData(LEFT_ALIGN, CENTER_ALIGN, CAN_RESIZE, false, ONE_COLUMN,
            ONE_PIXEL_BUFFER_SPACE);
    data.widthHint = WIDTH_HINT;
    deselectAll.setLayoutData(data);
    deselectAll.setText(rsrcPkg.getString("btnDeselectAll"));
    deselectAll.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        onDeselectAllCategories();
      }
    });
    return top;
  }

  //~ Inner Classes ------------------------------------------------------------------------------

  private class CategoriesContentProvider implements IStructuredContentProvider {
    public void dispose() {
    }

    /**
     * Lists the direct children of each root in order, without grandchildren. For example, two
     * roots with 3 and 4 children give 7 rows. Any input other than a node array gives no rows.
     */
    public Object[] getElements(Object inputElement) {
      List<Object> functions = new ArrayList<>();
      if (inputElement instanceof XQueryFunctionNode[]) {
        for (XQueryFunctionNode currentFunctionRoot : (XQueryFunctionNode[]) inputElement) {
          for (int index = 0; index < currentFunctionRoot.getChildCount(); index++) {
            functions.add(currentFunctionRoot.getChildAt(index));
          }
        }
      }
      return functions.toArray();
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
  }

  /**
   * Does not support image label providing at all.
   */
  private class CategoriesLabelProvider implements ITableLabelProvider {

    public Image getColumnImage(Object element, int columnIndex) {
      return null;
    }

    /**
     * Only column 0 gets text. For example, a node named Numeric whose parent's name starts with
     * "XQuery" shows as "XQuery Numeric". With any other parent, or no parent, it shows as "XPath
     * Numeric". Elements that are not nodes get an empty string.
     */
    public String getColumnText(Object element, int columnIndex) {
      if (element instanceof XQueryFunctionNode) {
        String text = "";
        if (columnIndex == 0) {
          XQueryFunctionNode node = (XQueryFunctionNode) element;
          XQueryFunctionNode parent = node.getParent();
          String prefix = "XPath ";
          if (parent != null && parent.getName().startsWith("XQuery")) {
            prefix = "XQuery ";
          }
          text = prefix + node.getName();
        }
        return text;
      }
      return "";
    }

    public void addListener(ILabelProviderListener listener) {
      // does not support this
    }

    public void dispose() {
      // does not support this
    }

    public boolean isLabelProperty(Object element, String property) {
      // does not support this
      return false;
    }

    public void removeListener(ILabelProviderListener listener) {
      // does not support this
    }
  }

  private void onSelectAllCategories() {
    // Checking everything disables OK directly, matching the state onElementChecked sets when
    // every row is checked.
    categories.setAllChecked(true);

    Button okButton = getButton(OK);
    okButton.setEnabled(false);
  }

  private void onDeselectAllCategories() {
    categories.setAllChecked(false);

    Button okButton = getButton(OK);
    // Unchecking everything enables OK, so an empty result can be confirmed.
    okButton.setEnabled(true);
  }

  private void onSelectionChanged(ISelection selection) {
    if (selection instanceof IStructuredSelection) {
      IStructuredSelection structuredSelection = (IStructuredSelection) selection;
      // getFirstElement is null for an empty selection. The label provider then returns an empty
      // string, so the description is formatted with an empty name.
      Object selectedElement = structuredSelection.getFirstElement();
      ITableLabelProvider labelProvider =
          (ITableLabelProvider) categories.getLabelProvider();
      String elementName = labelProvider.getColumnText(selectedElement, 0);
      String description =
          MessageFormat.format(rsrcPkg.getString("filterDescription"), elementName);
      filterDescription.setText(description);
    }
  }

  private void onElementChecked() {
    // disable OK button if every category of the default categories is checked
    Button okButton = getButton(OK);
    Object[] checkedCategories = categories.getCheckedElements();
    // Rebuilds the full row list from the default categories on each check change and compares
    // only the counts. For example, with 7 rows, checking all 7 disables OK and unchecking any one
    // enables it again.
    Object[] categoryRoots =
        ((IStructuredContentProvider) categories.getContentProvider())
            .getElements(XQueryUI.getDefaultFunctionCategories());
    if (checkedCategories.length == categoryRoots.length) {
      okButton.setEnabled(false);
    } else {
      okButton.setEnabled(true);
    }
  }
}
