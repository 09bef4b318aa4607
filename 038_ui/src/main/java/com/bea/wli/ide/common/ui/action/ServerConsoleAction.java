/*
 * Workbench window action that opens a server's web console in an internal browser. run collects
 * every server and port pair from the server core and asks the user to pick one unless there is
 * exactly one. It opens the console at once if that server is started; otherwise it registers a
 * listener and starts the server, and the listener opens the console when the started state
 * arrives. The URL is http on the server's host and chosen port plus a location path, and
 * subclasses override the browser ID, name, tooltip and location. Error dialogs and browser
 * opening are posted to the display thread with asyncExec.
 */
package com.bea.wli.ide.common.ui.action;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.wst.server.core.IServer;
import org.eclipse.wst.server.core.IServerListener;
import org.eclipse.wst.server.core.ServerCore;
import org.eclipse.wst.server.core.ServerEvent;
import org.eclipse.wst.server.core.ServerPort;

public abstract class ServerConsoleAction extends Action implements IWorkbenchWindowActionDelegate 
{
	/**
	 * Loaded when the class initializes; a missing bundle or key makes the class fail to
	 * initialize.
	 */
	private static final ResourceBundle RESOURCES = ResourceBundle.getBundle("strings.com.bea.wli.ide.common.ui.action.ServerConsoleAction");
	private static final String STARTING_SERVER_PROGRESS_TITLE = RESOURCES.getString("StartingServerProgressTitle");	
	private static final String NO_SERVERS_TITLE = RESOURCES.getString("NoServersTitle");
	private static final String NO_SERVERS_MESSAGE = RESOURCES.getString("NoServersMessage");
	private static final String ERROR_STARTING_SERVER_TITLE = RESOURCES.getString("ErrorStartingServerTitle");
	private static final String ERROR_STARTING_SERVER_MESSAGE = RESOURCES.getString("ErrorStartingServerMessage");
	private static final String BROWSER_INIT_ERROR_TITLE = RESOURCES.getString("BrowserFailedToInitializeTitle");
	private static final String BROWSER_INIT_ERROR_MESSAGE = RESOURCES.getString("BrowserFailedToInitializeMessage");
	private static final String INVALID_URL_TITLE = RESOURCES.getString("InvalidURLTitle");
	private static final String INVALID_URL_SERVER_MESSAGE = RESOURCES.getString("InvalidURLMessage");
	
	private static final String BROWSER_NAME = RESOURCES.getString("BrowserName");
	private static final String BROWSER_TOOLTIP = RESOURCES.getString("BrowserToolTip");
	private static final String CONSOLE_PROTOCOL = "http";
	private static final String CONSOLE_LOCATION = RESOURCES.getString("ConsoleLocation");

	private static final String SERVER_INFO_TEXT = RESOURCES.getString("ServerInfoText");
	private static final String SERVER_DIALOG_TITLE = RESOURCES.getString("ServerDialogTitle");
	private static final String SERVER_DIALOG_TEXT = RESOURCES.getString("ServerDialogText");
	
	/**
	 * Set by init. showError does nothing while it is null, but the other paths use it directly.
	 */
	private IWorkbenchWindow window;
	
	public void init(IWorkbenchWindow window) 
    {
		this.window = window;
	}

	public void dispose() 
	{
		// do nothing 
	}
	
	public void run(IAction action) 
    {
		IServer[] servers = ServerCore.getServers();
		if (servers.length == 0) 
        {
			showError(NO_SERVERS_TITLE, NO_SERVERS_MESSAGE);
			return;
		}
		// Null when the user cancels the chooser or confirms without a selection.
		ServerInfo serverInfo = getServerInfo(servers);
		if (serverInfo == null) return;
		IServer server = serverInfo.getServer();
		if (server.getServerState() == IServer.STATE_STARTED) 
        {
			showConsole(serverInfo);
		} 
        else 
        {
			// The listener is added before the start is requested so the change to started cannot
			// be missed. A server that is already starting only gets the listener, so no second
			// start is issued.
			addServerListener(serverInfo);
			if (server.getServerState() != IServer.STATE_STARTING) 
            {
				startServer(server);
			}
		}
	}
	
	public void selectionChanged(IAction action, ISelection selection) 
    {
		// do nothing 
	}
	
	/**
	 * Creates a browser on each call, configured by getBrowserStyle and the ID, name and tooltip
	 * hooks that subclasses override.
	 */
	protected IWebBrowser getBrowser() throws PartInitException 
    {
		return window.getWorkbench().getBrowserSupport().createBrowser(
			getBrowserStyle(), getBrowserID(), getBrowserName(), getBrowserTooltip()
		);
	}
	
	protected int getBrowserStyle() 
    {
		// Opens as an editor with a location bar, navigation bar and status line.
		return 	IWorkbenchBrowserSupport.AS_EDITOR |
				IWorkbenchBrowserSupport.LOCATION_BAR | 
				IWorkbenchBrowserSupport.NAVIGATION_BAR |
				IWorkbenchBrowserSupport.STATUS;
	}	
	
	protected String getBrowserID() 
    {
		return "serverConsole";
	}
	
	protected String getBrowserName() 
    {
		return BROWSER_NAME;
	}

	protected String getBrowserTooltip() 
    {
		return BROWSER_TOOLTIP;
	}

	protected URL getURL(ServerInfo serverInfo) throws MalformedURLException 
    {
		IServer server = serverInfo.getServer();
		ServerPort port = serverInfo.getServerPort();
		return new URL(CONSOLE_PROTOCOL, server.getHost(), port.getPort(), getLocation());
	}
	
	/*
	 * Returns the path appended to the base URL of the console.
	 */
	protected String getLocation() 
    {
		return CONSOLE_LOCATION;
	}
	
	private ServerInfo getServerInfo(IServer[] servers) 
    {
		ServerInfo result = null;
		NullProgressMonitor monitor = new NullProgressMonitor();
		ArrayList list = new ArrayList();
		// Each port of each server becomes its own entry: a server with two ports offers two
		// choices, and a server with none offers none.
		for (int i = 0; i < servers.length; i++) 
        {
			ServerPort[] serverPorts = servers[i].getServerPorts(monitor);
			for (int j = 0; j < serverPorts.length; j++) 
            {
				ServerInfo serverInfo = new ServerInfo();
				serverInfo.server = servers[i];
				serverInfo.port = serverPorts[j];
				list.add(serverInfo);
			}
		}
		
		// Only exactly one entry skips the dialog. With no entries the dialog shows an empty list,
		// and OK then yields null.
		if (list.size() == 1) 
        {
			result = (ServerInfo) list.get(0);
		} 
        else 
        {
			ServerDialog dialog = new ServerDialog(window.getShell(), list);
			if (dialog.open() == Dialog.OK) 
            {
				result = dialog.getSelectedInfo();
			}
		}
		return result;
	}
	
	/*
	 * Adds a server listener for changes. When a server reaches the
	 * started state, the console is automatically brought up.
	 */
	private void addServerListener(final ServerInfo serverInfo) 
    {
		IServer server = serverInfo.getServer();
		server.addServerListener(
			new IServerListener() 
            {
				public void serverChanged(ServerEvent event) 
                {
					if (event.getKind() != 0) 
                    {
						if (event.getState() == IServer.STATE_STARTED) 
                        {
							// Removes itself on the first started event, so a later restart
							// doesn't open the console again.
							event.getServer().removeServerListener(this);
							showConsole(serverInfo);
						}
					}
				}
			}		
		);
	}
	
	private void startServer(final IServer server) 
    {
		// Checks first that the server can start in run mode; if not, the status message is shown
		// and nothing is started.
		IStatus status = server.canStart(ILaunchManager.RUN_MODE);
		if (status.isOK()) 
        {
			IRunnableWithProgress progressRunnable = new IRunnableWithProgress() 
            {
				public void run(IProgressMonitor monitor) 
                {
					try 
                    {
						// The total work is unknown; the start gets a 100-unit sub-monitor whose
						// labels are prefixed with the main task name.
						monitor.beginTask(STARTING_SERVER_PROGRESS_TITLE, IProgressMonitor.UNKNOWN);
						server.start(
							ILaunchManager.RUN_MODE, new SubProgressMonitor(monitor, 100, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK)
						);
					} 
                    catch (CoreException e) 
                    {	
						// A start failure is reported only if the server didn't reach the started
						// state anyway.
						if (server.getServerState() != IServer.STATE_STARTED) 
                        {
							showError(
								ERROR_STARTING_SERVER_TITLE, 
								MessageFormat.format(ERROR_STARTING_SERVER_MESSAGE, e.getMessage())
							);
						}
					} 
                    finally 
                    {
						monitor.done();
					}
				}
			};
			try 
            {
				// fork=true runs the runnable off the UI thread and cancelable=true allows
				// cancelling. Exceptions thrown by the dialog's run are shown with the same
				// start-error message.
				new ProgressMonitorDialog(window.getShell()).run(true, true, progressRunnable);
			} 
            catch (Exception e) 
            {
				showError(ERROR_STARTING_SERVER_TITLE, MessageFormat.format(ERROR_STARTING_SERVER_MESSAGE, e.getMessage()));
			}			
		} 
        else 
        {
			showError(ERROR_STARTING_SERVER_TITLE, MessageFormat.format(ERROR_STARTING_SERVER_MESSAGE, status.getMessage()));
		}
	}
	
	private void showConsole(final ServerInfo serverInfo) 
    {
		Shell shell = window.getShell();
		// Posted to the display thread because the server listener can call this from another
		// thread; browser creation and error dialogs then happen on the UI thread.
		shell.getDisplay().asyncExec(
			new Runnable() 
            {
				public void run() 
                {
					try 
                    {
						IWebBrowser browser = getBrowser();
						browser.openURL(getURL(serverInfo));
					} 
                    catch (PartInitException e) 
                    {
						showError(
							BROWSER_INIT_ERROR_TITLE, 
							MessageFormat.format(BROWSER_INIT_ERROR_MESSAGE, e.getMessage())
						);
					} 
                    catch (MalformedURLException e) 
                    {
						showError(
							INVALID_URL_TITLE, 
							MessageFormat.format(INVALID_URL_SERVER_MESSAGE, e.getMessage())
						);
					}
				}
			}
		);
	}
	
	protected void showError(final String title, final String message) 
	{
		if (window != null) 
        {
			final Shell shell = window.getShell();
			// Posted asynchronously because callers include the progress runnable on a worker
			// thread.
			shell.getDisplay().asyncExec(
				new Runnable() 
                {
					public void run() 
					{
						MessageDialog.openError(shell, title, message);
					}
				}
			);
		}				
	}
	
	/**
	 * One selectable server and port pair; getServerInfo sets the fields directly.
	 */
	private class ServerInfo 
    {
		IServer server;
		ServerPort port;
		
		public IServer getServer() 
		{
			return server;
		}
		
		public ServerPort getServerPort() 
		{
			return port;
		}
		
		public String toString() 
        {
			// The port is passed as a string so MessageFormat applies no number grouping; 8080
			// shows as "8080", not "8,080".
			return MessageFormat.format(SERVER_INFO_TEXT, server.getName(), Integer.toString(port.getPort()));
		}
	}
	
	private class ServerDialog extends Dialog 
    {
		private ArrayList<ServerInfo> list;
		private ServerInfo selectedInfo;
		private List listWidget;
		
		public ServerDialog(Shell shell, ArrayList<ServerInfo> list) 
        {
			super(shell);
			setShellStyle(getShellStyle() | SWT.RESIZE);
			// Copies the caller's list so later changes to it don't affect the entries shown.
			this.list = new ArrayList<ServerInfo>(list);
		}
		
		protected void configureShell(Shell shell) 
        {
			super.configureShell(shell);
			shell.setText(SERVER_DIALOG_TITLE);
		}
		
		protected Control createDialogArea(Composite composite) 
        {
			new Label(composite, SWT.NONE).setText(SERVER_DIALOG_TEXT);
			listWidget = new List(composite, SWT.SINGLE | SWT.BORDER);

			GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
			data.horizontalIndent = 5;
			data.verticalIndent = 5;
			listWidget.setLayoutData(data);
			
			for (int i = 0; i < list.size(); i++) 
            {
				listWidget.add(String.valueOf(list.get(i)));
			}
			// The first entry is preselected so OK without a click picks it; an empty list has
			// nothing to select.
			listWidget.setSelection(0);
			
			return listWidget;
		}
		
		public int open() 
        {
			// Cleared so a cancelled reopen returns null instead of an earlier choice.
			selectedInfo = null;
			return super.open();
		}
		
		protected void okPressed() 
        {
			// Read before super.okPressed, which closes the dialog and disposes the list widget.
			int selectionIndex = listWidget.getSelectionIndex();
			if (selectionIndex >= 0) 
            {
				selectedInfo = list.get(selectionIndex);
			}
			
			super.okPressed();
		}
		
		public ServerInfo getSelectedInfo() 
		{
			// Null after cancel or when OK was pressed with no selection.
			return selectedInfo;
		}
	}
}
