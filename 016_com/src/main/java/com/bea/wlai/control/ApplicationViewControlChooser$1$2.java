/*
 * Background task queued by the chooser's tree selection listener. runBackground finds the info
 * for the selected leaf, loading it through the browse context only the first time, and
 * runForeground hands it to the chooser and restores the default cursor.
 */
package com.bea.wlai.control;

import com.bea.ide.core.asynctask.AsyncTaskSvc;
import com.bea.ide.core.asynctask.IAsyncTask;
import com.bea.ide.ui.frame.FrameSvc;

import java.awt.Cursor;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

final class ApplicationViewControlChooser$1$2 implements IAsyncTask
{
  AsyncTaskSvc.I m_svc;
  
  
  final ApplicationViewControlChooser$1 listener;
  final TreePath path;
  
  AppViewInfo m_info;
  
  public void setAsyncTaskSvc(AsyncTaskSvc.I svc)
  {
    m_svc = svc;
  }
  
  public void runBackground()
  {
    listener.chooser.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    if ( path != null && 
	 path.getPathCount() >= 1) {
      DefaultMutableTreeNode node = 
	(DefaultMutableTreeNode)path.getLastPathComponent();
      // look at the information in the node.
      if (node.getAllowsChildren() == false) {
	Object userObj = node.getUserObject ();
	// A String user object marks a view not yet loaded; the loaded AppViewInfo replaces it in the
	// node, so reselecting the leaf skips the repository.
	if (userObj instanceof String) {
	  String appViewQName = 
	    listener.chooser._browserTreeHandler.
	    getQualifiedNameFromNode(node);
	  try { 
	    m_info= listener.chooser._context.
	      getApplicationViewInfo(appViewQName);
	    node.setUserObject(m_info);
	  }
	  catch (Exception e) {
	    // After the error dialog m_info is null, so the chooser's fields are cleared; the same
	    // happens for a namespace node, which allows children.
	    FrameSvc.get().showExceptionDialog(e);
	    m_info = null;
	  }
	  
	}
	else {
	  m_info = (AppViewInfo)userObj;
	}
      }
    }
  }
  
  public void runForeground()
  {
    listener.chooser.setAppViewInfo(m_info); 
    listener.chooser.setCursor(Cursor.getDefaultCursor());
  }
  
  public void interrupt()
  {
  }
  
  public void cleanup()
  {
  }
  ApplicationViewControlChooser$1$2(ApplicationViewControlChooser$1 listener, TreePath path) {


    this.listener = listener;
    this.path = path;

    
    m_info = null;
  }
}
