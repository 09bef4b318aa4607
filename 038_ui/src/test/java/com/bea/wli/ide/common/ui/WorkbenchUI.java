/*
 * Static helpers for test steps running on the workbench UI thread. They find the first window and
 * page, close the workbench, create workspace files, and read a part's first tree by expanding it
 * item by item. tree uses partControl and find to reach the tree under the part's widget.
 */
package com.bea.wli.ide.common.ui;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.PartSite;

/** What the tests' steps do in the workbench and read off it (they run inside it: LaunchedWorkbench.call). */
public final class WorkbenchUI {

    private WorkbenchUI() {
    }

    public static IWorkbenchWindow window() {
        IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
        // Null while no window is open; LaunchedWorkbench.running relies on this to wait for the
        // first window.
        return windows.length == 0 ? null : windows[0];
    }

    public static IWorkbenchPage page() {
        // Assumes a window exists; with none, window returns null and this call throws.
        return window().getActivePage();
    }

    public static boolean close() {
        // Returns whether the workbench agreed to close; LaunchedWorkbench.after ignores that
        // answer.
        return PlatformUI.getWorkbench().close();
    }

    /** Writes the file into the workspace project, which is made if it does not exist. */
    public static IFile file(String project, String name, String content) throws CoreException {
        IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject(project);
        // A new project must be created and then opened before files can be added to it.
        if (!p.exists()) {
            p.create(null);
            p.open(null);
        }
        IFile file = p.getFile(name);
        // The content is written as UTF-8 bytes; create expects the file not to exist yet.
        file.create(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), true, null);
        return file;
    }

    /**
     * What the first tree that the part shows holds, each item expanded as a user would, one line an item,
     * indented by two spaces a level.
     */
    public static List<String> tree(IWorkbenchPart part) {
        List<String> lines = new ArrayList<String>();
        Tree tree = find(Tree.class, partControl(part));
        if (tree != null) {
            // Top-level items get no indent; each deeper level adds two spaces, so PurchaseOrder >
            // Item > Sku yields "PurchaseOrder", "  Item", "    Sku".
            expand(tree, tree.getItems(), "", lines);
        }
        return lines;
    }

    private static void expand(Tree tree, TreeItem[] items, String indent, List<String> lines) {
        for (TreeItem item : items) {
            lines.add(indent + item.getText());
            // Sending SWT.Expand first lets a lazy content provider create the children that
            // getItems then sees; setExpanded alone sends no such event.
            Event expand = new Event();
            expand.item = item;
            tree.notifyListeners(SWT.Expand, expand);
            item.setExpanded(true);
            expand(tree, item.getItems(), indent + "  ", lines);
        }
    }

    /** The part's own composite in the workbench window. */
    public static Control partControl(IWorkbenchPart part) {
        // Goes through the internal PartSite to reach the part's model widget; a site of any other
        // class fails with ClassCastException.
        return (Control) ((PartSite) part.getSite()).getModel().getWidget();
    }

    /** The first control of the type under the given one, depth first. */
    public static <T extends Control> T find(Class<T> type, Control control) {
        // The given control itself counts, so calling find on a Tree returns that tree.
        if (type.isInstance(control)) {
            return type.cast(control);
        }
        if (control instanceof Composite) {
            // Children are searched in order, each subtree in full before the next; null means no
            // match anywhere below.
            for (Control child : ((Composite) control).getChildren()) {
                T found = find(type, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
