/*
 * Hosts a view holding a tree of XQuery functions whose content follows the active workbench part.
 * A page part listener is added when the controls are built and removed on dispose. When a part
 * that implements IFunctionPaletteUpdater becomes active, it either updates the view itself, which
 * can push input through refreshInput, or the tree is reset to the default categories. That part
 * is also told when it closes. The same update runs once at creation for the active editor.
 */
package com.bea.wli.ide.xquery.ui.views;

import com.bea.wli.ide.xquery.ui.XQueryUI;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class FunctionsPalette extends ViewPart {
	private FunctionsTreeViewer treeViewer;
	
	/**
	 * <code>IPartListener2</code> that monitors parts becoming active. The
	 * function tree will be refreshed with the input provided by the
	 * part if necessary.
	 */
	private IPartListener2 partListener = new IPartListener2() {
		public void partActivated(IWorkbenchPartReference partRef) {
			// getPart(false) does not create a part that is not yet instantiated, so it may return
			// null. The instanceof check in updateFunctionTree then skips it.
			IWorkbenchPart part = partRef.getPart(false);
			updateFunctionTree(part);
		}

		public void partBroughtToTop(IWorkbenchPartReference partRef) {
		}

		public void partClosed(IWorkbenchPartReference partRef) {
			IWorkbenchPart part = partRef.getPart(false);
			if (part instanceof IFunctionPaletteUpdater) {
				IFunctionPaletteUpdater updater = (IFunctionPaletteUpdater) part;
				// Tells the closing updater that this view is no longer serving it.
				updater.onViewClose(FunctionsPalette.this);
			}
		}

		public void partDeactivated(IWorkbenchPartReference partRef) {
		}

		public void partHidden(IWorkbenchPartReference partRef) {
		}

		public void partInputChanged(IWorkbenchPartReference partRef) {
		}

		public void partOpened(IWorkbenchPartReference partRef) {
		}

		public void partVisible(IWorkbenchPartReference partRef) {
		}
	};

  public void refreshInput(XQueryFunctionNode[] input) {
    treeViewer.refreshInput(input);
  }
  
  private void updateFunctionTree(IWorkbenchPart part) {
    // Parts that are not updaters, including null, leave the tree unchanged.
    if (part instanceof IFunctionPaletteUpdater) {
      IFunctionPaletteUpdater updater = (IFunctionPaletteUpdater) part;
      if (updater.isUpdateRequired()) {
        updater.update(this);
      } else {
        treeViewer.refreshInput(XQueryUI.getDefaultFunctionCategories());
      }
    }
	}

  public void createPartControl(Composite parent) {
    getSite().getPage().addPartListener(partListener);
    // Feeds the tree with functions and categories taken straight from XQueryUI.
    IFunctionsProvider provider = new IFunctionsProvider() {

      public XQueryFunctionNode getAllFunctions() {
        return XQueryUI.getAllFunctions();
      }

      public XQueryFunctionNode[] getFunctionCategories() {
        return XQueryUI.getDefaultFunctionCategories();
      }

      public boolean isXQueryFunction(String funcName) {
        return XQueryUI.isXQueryFunction(funcName);
      }

    };

    this.treeViewer = new FunctionsTreeViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL,
        provider);
    contributeToActionBars();
		treeViewer.setInput(getViewSite());
		// Opens the first two levels of the tree.
		treeViewer.expandToLevel(2);
		
		// initialize the initial input for the tree
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IEditorPart activeEditor = null;
		if (window != null) {
			IWorkbenchPage page = window.getActivePage();
			if (page != null) {
				activeEditor = page.getActiveEditor();
			}
		}
		
		// activeEditor stays null when there is no active window or page, and the call then
		// changes nothing.
		updateFunctionTree(activeEditor);
	}

	/**
	 * Setup Local Tool bar
	 */
  private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalToolBar(bars.getToolBarManager());
	}

  private void fillLocalToolBar(IToolBarManager manager) {
	}

	/**
	 * @see IWorkbenchPart#setFocus()
	 */
	public void setFocus() {
		treeViewer.getControl().setFocus();
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	public void dispose() {
		// The listener is removed before the tree is disposed, so no later part activation reaches
		// a disposed viewer.
		getSite().getPage().removePartListener(partListener);
		treeViewer.dispose();
		super.dispose();
	}
}
