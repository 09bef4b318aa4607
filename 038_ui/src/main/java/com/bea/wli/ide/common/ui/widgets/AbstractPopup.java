/*
 * Builds a borderless child shell that hosts subclass-supplied contents and drops it down beside a
 * control. createUI must run before either showPopUp, because it creates popUp through the
 * overridable createPopUp and registers a listener on the parent shell. Activating the parent
 * shell or closing the popup schedules disposal on the display thread. That disposal removes the
 * parent listener and sets popUp to null, so a later disposal does nothing and the popup must be
 * rebuilt with createUI before it is shown again.
 */
package com.bea.wli.ide.common.ui.widgets;

import com.bea.wli.ide.common.ui.CommonUI;
import com.bea.wli.ide.common.ui.LookAndFeelConstants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractPopup {

    public enum PopupType {
        ANCHOR_LEFT_EDGE, ANCHOR_RIGHT_EDGE
    };

    protected Shell popUp;
    private Shell parent;
    private ShellAdapter parentShellListener;

    protected void createUI(final Shell shell) {
        parent = shell;

        // The popup shell is created as a child of the given shell.
        createPopUp(shell);

        popUp.setBackground(CommonUI.getSWTColor(LookAndFeelConstants.BUTTON_BACKGROUND));
        GridLayout compositeLayout = new GridLayout(1, false);
        compositeLayout.horizontalSpacing = 1;
        compositeLayout.verticalSpacing = 1;
        popUp.setLayout(compositeLayout);

        final Composite composite = new Composite(popUp, SWT.NONE);
        composite.setBackground(CommonUI.getSWTColor(LookAndFeelConstants.BUTTON_BACKGROUND));
        composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        composite.setLayout(new GridLayout(1, false));

        Control textArea = createContents(composite);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        textArea.setLayoutData(gridData);

        // Activating the parent shell, for example by clicking back into it, dismisses the popup.
        parentShellListener = new ShellAdapter() {
            public void shellActivated(ShellEvent e) {
                asyncDisposePopupShell();
            }
        };
        shell.addShellListener(parentShellListener);

        popUp.addShellListener(new ShellAdapter() {
            public void shellClosed(ShellEvent e) {
                asyncDisposePopupShell();
            }
        });

        // GridLayout's default margins leave room outside the composite, so the frame is drawn
        // there. drawRectangle covers width+1 pixels, so a composite at (5,5,100,20) gets a frame
        // from x 4 to 105 that encloses pixels 5 to 104.
        popUp.addPaintListener(new PaintListener() {
            public void paintControl(PaintEvent e) {
                //On every paint of the popup, draw a border around the composite
                Rectangle rect = composite.getBounds();
                GC gc = e.gc;
                gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
                gc.drawRectangle(rect.x - 1, rect.y - 1, rect.width + 1, rect.height + 1);
            }
        });
    }

    /**
     * Disposal is deferred until the current event has been handled. If both shell listeners fire,
     * the second run finds popUp null and skips the work.
     */
    private void asyncDisposePopupShell() {
        PlatformUI.getWorkbench().getDisplay().asyncExec(
            new Runnable() {
                public void run() {
                    disposePopupShell();
                }
            }
        );
    }

    protected abstract Control createContents(Composite parent);

    public void showPopUp(Control control) {
        // toDisplay turns the control's position inside its parent into screen coordinates. The
        // popup's left edge lines up with the control, just below its bottom edge.
        Rectangle r = control.getBounds();
        Point p = control.getParent().toDisplay(r.x, r.y);
        popUp.setLocation(p.x, p.y + control.getSize().y);
        popUp.pack();
        popUp.open();
    }

    /**
     * Used to open the pop up to the proper side of the button.
     */
    public void showPopUp(Control control, PopupType type) {
        Rectangle r = control.getBounds();
        Point p = control.getParent().toDisplay(r.x, r.y);
        // Packing comes first so the popup's final width is known to the right-edge case below.
        popUp.pack();

        
        switch (type) {
            case ANCHOR_LEFT_EDGE:
                popUp.setLocation(p.x, p.y + control.getSize().y);
                break;
            // Right edges line up. For example, a control at screen x 200 that is 80 wide, with a
            // popup 120 wide, places the popup at x 160, so both end at 280.
            case ANCHOR_RIGHT_EDGE:
                int width = popUp.getBounds().width;
                popUp.setLocation((p.x + control.getSize().x - width), p.y + control.getSize().y);
                break;           
        }
        popUp.open();
    }
    /**
     * Only the first call does anything while popUp is null afterwards, and removing the parent
     * listener stops later parent activations from scheduling more disposals.
     */
    protected void disposePopupShell() {
        if (popUp != null) {
            parent.removeShellListener(parentShellListener);
            popUp.dispose();
            popUp = null;
        }
    }

    /**
     * Subclasses may override this to create the shell with other styles, but they must assign
     * popUp.
     */
    protected void createPopUp(Shell shell) {
        popUp = new Shell(shell, SWT.NONE);
    }
}
