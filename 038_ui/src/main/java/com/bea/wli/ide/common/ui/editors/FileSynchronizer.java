package com.bea.wli.ide.common.ui.editors;

import com.bea.ide.common.util.IResourceDeltaHandler;
import com.bea.ide.common.util.ResourceDeltaProcessor;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.ResourceUtil;
import org.eclipse.ui.part.EditorPart;

/*
   Keeps an editor synchronized with changes made to its underlying
   workspace file: reloads on change, closes or offers "save as" on
   deletion, and follows renames.
*/
public class FileSynchronizer {

   /**
    * The bundle and every key are read when the class loads, so a missing bundle or key makes this
    * class fail to initialize.
    */
   private static final ResourceBundle RESOURCES = ResourceBundle.getBundle(
         "strings.com.bea.wli.ide.common.ui.editors.FileSynchronizer");

   private static final String FILE_DELETED_TITLE = RESOURCES
         .getString("fileDeletedTitle");

   private static final String FILE_DELETED_MESSAGE = RESOURCES
         .getString("fileDeletedMessage");

   private static final String FILE_DELETED_SAVE_TEXT = RESOURCES
         .getString("fileDeletedSaveText");

   private static final String FILE_DELETED_CLOSE_TEXT = RESOURCES
         .getString("fileDeletedCloseText");

   private static final String FILE_CHANGED_TITLE = RESOURCES
         .getString("fileChangedTitle");

   private static final String FILE_CHANGED_MESSAGE = RESOURCES
         .getString("fileChangedMessage");

   private static final String FILE_REFRESH_ERROR_TITLE = RESOURCES
         .getString("fileRefreshErrorTitle");

   private static final String FILE_REFRESH_ERROR_MESSAGE = RESOURCES
         .getString("fileRefreshErrorMessage");

   /**
    * Null until activate and again after dispose.
    */
   private ActivationListener activationListener;

   /**
    * Underlying file modification stamp.
    */
   private long fileStamp;

   /**
    * While false, resource deltas and activations never lead to a check. refreshStamp clears it
    * when the input has no workspace file.
    */
   private boolean checkEnabled;

   private ResourceDeltaProcessor fileListener;

   private EditorPart editorPart;

   private IFileSynchronizationHandler fileHandler;

   /**
    * The delta processor is created here but only receives events once activate registers it.
    */
   public FileSynchronizer(EditorPart editorPart,
         IFileSynchronizationHandler fileHandler) {
      this.editorPart = editorPart;
      this.fileHandler = fileHandler;
      this.fileListener = new ResourceDeltaProcessor(new ResourceDeltaHandler());
   }

   /**
    * Registers the resource and activation listeners and enables checking.
    */
   public void activate(IEditorSite site) {
      // Must be paired with dispose, which unregisters both listeners.
      ResourcesPlugin.getWorkspace().addResourceChangeListener(fileListener);
      this.activationListener = new ActivationListener(site.getWorkbenchWindow().getPartService());
      setCheckEnabled(true);
   }

   /**
    * Enabling takes the current stamp as the new baseline, so changes made while checking was off
    * are never reported.
    */
   public void setCheckEnabled(boolean enabled) {
      this.checkEnabled = enabled;
      if (this.checkEnabled) {
         refreshStamp();
      }
   }

   /**
    * If the editor input is not a workspace file, checking is switched off. Re-enabling ends up
    * here and switches it off again.
    */
   public void refreshStamp() {
      IFile file = ResourceUtil.getFile(editorPart.getEditorInput());
      if (file == null) {
         checkEnabled = false;
         return;
      }
      fileStamp = getStamp(file);
   }

   /**
    * Unregisters the listeners and releases the editor references.
    */
   public void dispose() {
      // activate may never have run, so the activation listener can still be null here.
      if (activationListener != null) {
         activationListener.dispose();
         activationListener = null;
      }
      ResourcesPlugin.getWorkspace().removeResourceChangeListener(fileListener);
      // Runnables already queued by the delta handler test for a null editorPart and then do
      // nothing.
      editorPart = null;
      fileHandler = null;
      fileListener = null;
      checkEnabled = false;
   }

   /**
    * A clean editor, or one that cannot save as, closes without asking. A dirty editor that can
    * save as stays open; its prompt comes from handleDirtyDelete.
    */
   protected void handleDelete() {
      if (! editorPart.isDirty() || ! editorPart.isSaveAsAllowed()) {
         close();
      }
   }

   /**
    * Failures are ignored. The stamp is re-read only if fileRenamed succeeded.
    */
   protected void handleRename(IFile newFile) {
      try {
         fileHandler.fileRenamed(newFile);
         refreshStamp();
      } catch (Exception e) {
         //do nothing
      }
   }

   /**
    * Whatever the answer, checkModification has already stored the new stamp, so the same change
    * is not offered again.
    */
   protected void handleFileReload() {
      Shell shell = editorPart.getSite().getShell();
      if (MessageDialog.openQuestion(shell, FILE_CHANGED_TITLE,
            FILE_CHANGED_MESSAGE)) {
         try {
            fileHandler.reloadFile();
         } catch (Exception e) {
            MessageDialog.openError(shell, FILE_REFRESH_ERROR_TITLE,
                  MessageFormat.format(FILE_REFRESH_ERROR_MESSAGE,
                        e.getLocalizedMessage()));
         }
      }
   }

   /**
    * If save as is not allowed, nothing happens and the editor stays open. Button 0, the default,
    * is save.
    */
   protected void handleDirtyDelete() {
      if (editorPart.isSaveAsAllowed()) {
         Shell shell = editorPart.getSite().getShell();
         String title = FILE_DELETED_TITLE;
         String message = FILE_DELETED_MESSAGE;
         String[] buttons = { FILE_DELETED_SAVE_TEXT, FILE_DELETED_CLOSE_TEXT };
         if (new MessageDialog(shell, title, null, message,
               MessageDialog.QUESTION,
               buttons, 0).open() == 0) {
            editorPart.doSaveAs();
         } else {
            close();
         }
      }
   }

   /**
    * Refreshes the file if it is out of sync and returns its modification stamp.
    */
   private long getStamp(IFile file) {
      // Refresh first so the stamp matches the file system. A failed refresh is ignored and the
      // workspace's stamp is returned as is.
      if (! file.isSynchronized(IResource.DEPTH_ZERO)) {
         try {
            file.refreshLocal(IResource.DEPTH_ZERO, null);
         } catch (CoreException e) {
            //intentionally do nothing
         }
      }
      return file.getModificationStamp();
   }

   private void close() {
      editorPart.getSite().getPage().closeEditor(editorPart, false);
   }

   /**
    * Both callers only get here for a workspace file, so the file is not null.
    */
   private void checkModification() {
      IFile file = ResourceUtil.getFile(editorPart.getEditorInput());
      long newStamp = getStamp(file);
      if (newStamp != fileStamp) {
         // Stored before any dialog opens, so activations while the dialog is up see no
         // difference.
         fileStamp = newStamp;
         // A file that no longer exists has NULL_STAMP, so this branch means deletion.
         if (newStamp == IResource.NULL_STAMP) {
            handleDirtyDelete();
         } else {
            handleFileReload();
         }
         //One more check is required, because of previous checks could have caused
         // other changes
         fileStamp = getStamp(file);
      }
   }

   /**
    * Handles one resource delta at a time. starting clears the fields, the file callbacks record
    * them, and finished acts on them on the display thread.
    */
   private class ResourceDeltaHandler implements IResourceDeltaHandler {
      private IFile removedFile;
      private IFile addedFile;
      private IFile changedFile;

      public void fileRemoved(final IFile newRemovedFile) {
         // Ignore all deletions other than that for the file this editor is editing.
         if (editorPart != null &&
               newRemovedFile.equals(ResourceUtil.getFile(editorPart.getEditorInput()))) {
            removedFile = newRemovedFile;
         }
      }

      public void projectRemoved(IProject project) {
         // Only deletion of the edited file itself is handled.
      }

      public void projectDescriptionChanged(IProject project) {
         // Ignore changes to the project description.
      }

      /**
       * Unlike the other callbacks, any added file is kept. A removal of the edited file plus an
       * addition in the same delta is treated as a rename.
       */
      public void fileAdded(IFile newAddedFile) {
         addedFile = newAddedFile;
      }

      public void fileChanged(IFile newChangedFile) {
         // Ignore changed files other than that for the file this editor is editing.
         if (newChangedFile.equals(ResourceUtil.getFile(editorPart.getEditorInput()))) {
            changedFile = newChangedFile;
         }
      }

      public boolean isFileInteresting(IFile file) {
         // This will be handled in fileAdded/Removed/Changed and projectRemoved. If
         // we return false here, then those won't be called.
         return true;
      }

      public void starting() {
         removedFile = null;
         addedFile = null;
         changedFile = null;
      }

      public void finished() {
         final boolean state;
         synchronized (this) {
            state = checkEnabled;
         }
         if (!state) {
            return;
         }
         final IFile removedFile = this.removedFile;
         final IFile addedFile = this.addedFile;
         final IFile changedFile = this.changedFile;
         // Deltas can arrive on any thread, and editor and dialog work must run on the display
         // thread.
         PlatformUI.getWorkbench().getDisplay().asyncExec(
            new Runnable() {
               public void run() {
                  if (editorPart != null &&
                      editorPart.getEditorInput() != null) {
                     IFile file = ResourceUtil.getFile(editorPart.getEditorInput());
                     if (changedFile != null &&
                         changedFile.equals(file)) {
                        // A change to an inactive editor is not checked now. The stamp comparison
                        // happens on its next activation.
                        if (editorPart == editorPart.getSite().
                            getWorkbenchWindow().getPartService().getActivePart()) {
                           checkModification();
                        }
                     } else if (removedFile != null &&
                                removedFile.equals(file)) {
                        // Removed with nothing added means deleted. Removed plus a different added
                        // file means renamed to that file. The same file removed and added is
                        // ignored.
                        if (addedFile == null) {
                           handleDelete();
                        } else {
                           if (!removedFile.equals(addedFile)) {
                              handleRename(addedFile);
                           }
                        }
                     }
                  }
               }
            }
         );
      }
   }

   /**
    * Checks for external changes whenever this editor or its workbench window becomes active
    * again.
    */
   private class ActivationListener implements IPartListener, IWindowListener {
      private IWorkbenchPart activePart;
      private boolean isHandlingActivation = false;
      private IPartService partService;

      public ActivationListener(IPartService partService) {
         this.partService = partService;
         // register against part service for part activation
         partService.addPartListener(this);
         // register against workbench window for shell activation
         PlatformUI.getWorkbench().addWindowListener(this);
      }

      public void dispose() {
         partService.removePartListener(this);
         PlatformUI.getWorkbench().removeWindowListener(this);
         partService = null;
      }

      // Part listener methods
      public void partActivated(IWorkbenchPart part) {
         activePart = part;
         handleActivation();
      }

      public void partBroughtToTop(IWorkbenchPart part) {
      }

      public void partClosed(IWorkbenchPart part) {
      }

      /**
       * Cleared so that a window activation only checks while this editor is still the active
       * part.
       */
      public void partDeactivated(IWorkbenchPart part) {
         activePart = null;
      }

      public void partOpened(IWorkbenchPart part) {
      }

      // Shell activation methods
      public void windowActivated(IWorkbenchWindow window) {
         // Only re-activate the editor if it is in the activated workbench window
         if (window == editorPart.getEditorSite().getWorkbenchWindow()) {
            handleActivation();
         }
      }

      public void windowClosed(IWorkbenchWindow window) {
      }

      public void windowDeactivated(IWorkbenchWindow window) {
      }

      public void windowOpened(IWorkbenchWindow window) {
      }

      private void handleActivation() {
         // Delay activation handling. This is in case we receive a partActivation
         // and a shellActivation event at the same time. Delaying ensures that
         // only 1 will be processed. Also accessing the display from a separate
         // thread may cause SWT exceptions or errors.
         PlatformUI.getWorkbench().getDisplay().asyncExec(
            new Runnable() {
               public void run() {
                  // Dialogs from checkModification run the event loop, which can run other queued
                  // activations. This stops them from nesting a second check.
                  if (isHandlingActivation) {
                     return;
                  }
                  // Only react if the activePart is the editor associated with
                  // this file synchronizer.
                  if (activePart == editorPart) {
                     isHandlingActivation = true;
                     try {
                        final boolean state;
                        synchronized (this) {
                           state = checkEnabled;
                        }
                        if (!state) {
                           return;
                        }
                        checkModification();
                     } finally {
                        isHandlingActivation = false;
                     }
                  }
               }
            }
         );
      }
   }
}
