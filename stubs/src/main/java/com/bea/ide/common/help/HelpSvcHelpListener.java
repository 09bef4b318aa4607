// Stand-in for the IDE framework's HelpSvcHelpListener (com.bea.ide.common.help), the maker's
// other product: an SWT help listener that shows the workbench help for one context id.
package com.bea.ide.common.help;

import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.ui.PlatformUI;

public class HelpSvcHelpListener implements HelpListener {

    private final String contextId;

    public HelpSvcHelpListener(String contextId) {
        this.contextId = contextId;
    }

    public String getContextId() {
        return contextId;
    }

    public void helpRequested(HelpEvent e) {
        if (PlatformUI.isWorkbenchRunning())
            PlatformUI.getWorkbench().getHelpSystem().displayHelp(contextId);
    }
}
