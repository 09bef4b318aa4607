/*
 * Shows an XML schema type system for a workspace project in a tree, with a label below it echoing
 * the tree selection. createPartControl builds the tree, hooks a workbench post-selection listener
 * and view-menu actions, then loads input. The listener and the actions all lead to refreshInput,
 * which dispatches on displayOption. currentProject follows resources selected elsewhere in the
 * workbench and falls back to the first workspace project.
 */
package com.bea.wli.ide.typesystem.ui;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class SchemaView
        extends ViewPart {

    public SchemaView() {
    }

    public void createPartControl(Composite parent) {
        Composite panel = new Composite(parent, SWT.NONE);
        panel.setLayout(new GridLayout());
        // This GridData makes the tree fill and grow both ways; the variable is then reassigned so
        // the label fills only horizontally.
        GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);

        viewer = new TreeViewer(panel);
        viewer.setContentProvider(new TypeSystemContentProvider());
        viewer.setLabelProvider(new TypeSystemLabelProvider());
        viewer.getControl().setLayoutData(gridData);
        gridData = new GridData(GridData.FILL, SWT.NONE, true, false);
        final Label selectionLabel = new Label(panel, SWT.NONE);
        selectionLabel.setText("selection");
        selectionLabel.setLayoutData(gridData);

        // A TreeViewer reports structured selections, so the cast holds; on an empty selection
        // getFirstElement is null and the label reads "null".
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                final IStructuredSelection sel = (IStructuredSelection) event.getSelection();
                selectionLabel.setText("" + sel.getFirstElement());
            }
        });

        IWorkbenchWindow win = getSite().getWorkbenchWindow();
        ISelectionService srv = win.getSelectionService();
        mySelectionListener = new MySelectionListener();
        // The listener is kept in a field so dispose can remove this same instance from the
        // selection service.
        srv.addPostSelectionListener(mySelectionListener);

        // Contribute actions into the view pulldown menu.
        contributeActions();

        // Runs last so the tree exists and displayOption holds its default, schema, before any
        // input is set.
        refreshInput();
    }

    public void setFocus() {
    }


    public void dispose() {
        // The null check and reset make a second dispose call skip the removal.
        if (mySelectionListener != null) {
            IWorkbenchWindow win = getSite().getWorkbenchWindow();
            ISelectionService srv = win.getSelectionService();
            srv.removePostSelectionListener(mySelectionListener);
            mySelectionListener = null;
        }
        super.dispose();
    }


    private void refreshInput() {
        switch (displayOption) {
            case schema:
                displaySchemaTypeSystem();
                break;
            case wsdl:
                displayWSDLTypeSystem();
                break;
        }
    }


    /**
     * The Schemas and WSDLs actions set displayOption before refreshing, so the choice also
     * governs later refreshes caused by project changes; Refresh reloads with the current option.
     */
    private void contributeActions() {
        Action displaySchemaTypeSystem = new Action() {
            public void run() {
                displayOption = DisplayOption.schema;
                refreshInput();
            }
        };
        displaySchemaTypeSystem.setText("Schemas");

        Action displayWsdlTypeSystem = new Action() {
            public void run() {
                displayOption = DisplayOption.wsdl;
                refreshInput();
            }
        };
        displayWsdlTypeSystem.setText("WSDLs");

        Action refresh = new Action() {
            public void run() {
                refreshInput();
            }
        };
        refresh.setText("Refresh");

        IActionBars bars = getViewSite().getActionBars();
        IMenuManager viewMenu = bars.getMenuManager();
        viewMenu.add(displaySchemaTypeSystem);
        viewMenu.add(displayWsdlTypeSystem);
        viewMenu.add(new Separator());
        viewMenu.add(refresh);
    }


    private IProject getCurrentProject() {
        // A cached project that no longer exists is replaced by the first project the workspace
        // root returns; with no projects at all the field is left as it was, so the result can be
        // null or a project that no longer exists.
        if (currentProject == null ||
                !currentProject.exists()) {
            IWorkspace workspace = ResourcesPlugin.getWorkspace();
            IProject projs[] = workspace.getRoot().getProjects();
            if (projs.length > 0) {
                currentProject = projs[0];
            }
        }

        return currentProject;
    }


    private void displaySchemaTypeSystem() {
        IProject currProject = getCurrentProject();
        if (currProject != null) {
            IXSDTypeSystem xsdTypeSystem = TypeSystemCore.getXSDTypeSystem(currProject, "xsd");
            // Setting new input makes the viewer rebuild the tree through its content provider.
            viewer.setInput(xsdTypeSystem);
        }
    }


    private void displayWSDLTypeSystem() {
        getCurrentProject();
    }


    private final class MySelectionListener
            implements ISelectionListener {
        public void selectionChanged(IWorkbenchPart part, ISelection selection) {
            // Only a structured selection whose first element is a workspace resource is
            // considered; anything else, including an empty selection, leaves the view unchanged.
            if (selection instanceof IStructuredSelection) {
                IStructuredSelection sSelection = (IStructuredSelection) selection;
                Object firstElem = sSelection.getFirstElement();

                if (firstElem instanceof IResource) {
                    IResource res = (IResource) firstElem;
                    IProject project = res.getProject();
                    // The identity check skips the reload while the selection stays inside the
                    // project already shown, so selecting many files of one project triggers no
                    // refreshes.
                    if (project != null &&
                            project.exists() && project != currentProject) {
                        currentProject = res.getProject();
                        refreshInput();
                    }
                }
            }
        }

    }

    /**
     * Enumeration that represents what type of TypeSystem the
     * viewer should be showing.
     */
    private enum DisplayOption {
        schema, wsdl
    }

    private TreeViewer viewer;
    private IProject currentProject;
    private DisplayOption displayOption = DisplayOption.schema;
    private MySelectionListener mySelectionListener;
}
