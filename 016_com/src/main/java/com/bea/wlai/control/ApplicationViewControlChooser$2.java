/*
 * Background task with the same steps as the listener's loader task, built from the listener and
 * the selected tree path. runBackground resolves the selected leaf's view info and runForeground
 * passes it to the chooser and resets the cursor.
 */
package com.bea.wlai.control;

import com.bea.ide.core.asynctask.AsyncTaskSvc;
import com.bea.ide.core.asynctask.IAsyncTask;
import com.bea.ide.ui.frame.FrameSvc;

import java.awt.Cursor;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class ApplicationViewControlChooser$2 implements IAsyncTask {
    private final ApplicationViewControlChooser$1 listener;
    private final TreePath path;
    AsyncTaskSvc.I m_svc;
    AppViewInfo m_info;

    ApplicationViewControlChooser$2(ApplicationViewControlChooser$1 listener, TreePath path) {


        this.listener = listener;
        this.path = path;

        m_info = null;
    }

    public void setAsyncTaskSvc(AsyncTaskSvc.I svc) {
        m_svc = svc;
    }

    public void runBackground() {
        this.listener.chooser.setCursor(Cursor.getPredefinedCursor(3));
        // Only leaves, nodes that do not allow children, count as views; for a namespace m_info
        // keeps the null set in the constructor, which clears the chooser's fields.
        if (this.path != null && this.path.getPathCount() >= 1) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.path.getLastPathComponent();
            // look at the information in the node.
            if (!node.getAllowsChildren()) {
                Object userObj = node.getUserObject();
                // A String user object means the view is not yet loaded; storing the loaded info
                // back in the node lets later selections reuse the same object.
                if (userObj instanceof String) {
                    String appViewQName = this.listener.chooser._browserTreeHandler.getQualifiedNameFromNode(node);
                    try {
                        this.m_info = this.listener.chooser._context.getApplicationViewInfo(appViewQName);
                        node.setUserObject(this.m_info);
                    } catch (Exception e) {
                        FrameSvc.get().showExceptionDialog(e);
                        this.m_info = null;
                    }
                } else {
                    // The cast relies on the only other leaf user object being an AppViewInfo
                    // stored by an earlier load.
                    this.m_info = (AppViewInfo) userObj;
                }
            }
        }
    }

    public void runForeground() {
        this.listener.chooser.setAppViewInfo(this.m_info);
        this.listener.chooser.setCursor(Cursor.getDefaultCursor());
    }

    public void interrupt() {
    }

    public void cleanup() {
    }
}
