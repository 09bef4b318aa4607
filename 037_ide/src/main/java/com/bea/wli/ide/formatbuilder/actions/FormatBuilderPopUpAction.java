/*
 * Context-menu action that stores the latest workbench selection and, when run, opens the first
 * selected element in Format Builder.
 */
package com.bea.wli.ide.formatbuilder.actions;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class FormatBuilderPopUpAction implements IObjectActionDelegate {

	private ISelection selection;

	/**
	 * Nothing from the target part is needed.
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	public void run(IAction action) {
		// A selection that is not structured, or no selection yet, is ignored.
		if (!(selection instanceof IStructuredSelection)) {
			return;
		}

		FBLauncher.launch((IFile) ((IStructuredSelection) selection).getFirstElement());
	}

	public void selectionChanged(IAction action, ISelection selection) {
		this.selection = selection;
	}
}
