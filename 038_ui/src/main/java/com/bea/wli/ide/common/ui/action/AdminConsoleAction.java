/*
 * Points the shared server console action at one console by overriding its browser ID, name,
 * tooltip and URL path. The texts come from this class's own bundle when the class loads, and a
 * missing bundle or key makes the class fail to initialize.
 */
package com.bea.wli.ide.common.ui.action;

import java.util.ResourceBundle;

public class AdminConsoleAction extends ServerConsoleAction 
{
	private static final ResourceBundle RESOURCES = ResourceBundle.getBundle(
			"strings.com.bea.wli.ide.common.ui.action.AdminConsoleAction"
	);
	private static final String BROWSER_NAME = 
        RESOURCES.getString("BrowserName");

	private static final String BROWSER_TOOLTIP = 
        RESOURCES.getString("BrowserToolTip");

	private static final String CONSOLE_LOCATION = 
        RESOURCES.getString("ConsoleLocation");

	
	protected String getBrowserID() 
    {
		// Differs from the IDs of the other console actions and from the base default.
		return "adminConsole";
	}
	
	protected String getBrowserName() 
    {
		return BROWSER_NAME;
	}

	protected String getBrowserTooltip() 
    {
		return BROWSER_TOOLTIP;
	}

	protected String getLocation() 
    {
		return CONSOLE_LOCATION;
	}
}
