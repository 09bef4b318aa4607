/*
 * Tree selection listener the chooser installs on its tree. Each selection change shows a wait
 * cursor, repaints the tree and queues a task that loads the selected view's details, so the
 * listener itself never reads the repository.
 */
package com.bea.wlai.control;

import com.bea.ide.core.asynctask.AsyncTaskSvc;
import com.bea.ide.core.asynctask.IAsyncTask;

import java.awt.Cursor;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

final class ApplicationViewControlChooser$1 implements TreeSelectionListener
{

  final ApplicationViewControlChooser chooser;
  public void valueChanged(TreeSelectionEvent event)
  {
    final TreePath path = event.getPath();
    chooser.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    chooser.treePanel.repaint();
    
    IAsyncTask loadStuff = new ApplicationViewControlChooser$1$2(this, path);
    AsyncTaskSvc.get().addTask(loadStuff);
  }
  ApplicationViewControlChooser$1(ApplicationViewControlChooser chooser) {
    this.chooser = chooser;
  }
}
