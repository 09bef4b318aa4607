/*
 * A custom-drawn combo box: the canvas paints the current value through a painting strategy, a
 * down-arrow button sits at the right edge, and a pluggable dropdown strategy fills a separate
 * popup shell and handles keyboard stepping. When the combo gains focus and is not read-only, a
 * hidden Text editor is laid over the value area so the value can be typed. Values flow in through
 * setValue or through the updater that the dropdown strategy calls, and each path notifies
 * listeners. The constructor wires every listener and creates the popup shell; dispose2 must undo
 * the display filter and the parent-shell listeners, because those outlive this widget.
 */
package com.bea.wli.ide.common.ui.widgets;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class Combo extends Canvas {

    /**
     * These style bits belong to this class and are tested with plain masks in the constructor;
     * only BORDER is translated into an SWT style.
     */
    public static final int RESIZE    = 2;

    public static final int READ_ONLY = 4;

    public static final int FLAT      = 8;

    public static final int BORDER    = 16;

    private IComboPaintingStrategy paintingStrategy;

    private IComboLabelProvider    labelProvider;

    private Rectangle              valueAreaBounds = new Rectangle(0, 0, 0, 0);

    private Button                 arrow;

    private Point                  arrowSize       = new Point(0, 0);

    private Object                 value           = null;

    private Shell                  dropdownShell;

    private IComboStrategy         dropdownStrategy;

    private IComboUpdater          updater;

    private String                 tooltip         = "";

    private boolean                ignoreUpdates   = false;

    private boolean                ignoreDeactivate = false;

    /**
     * Set to true by the resize listener on a resizable popup, so that later openings keep the
     * size the user chose instead of asking the strategy for one.
     */
    protected boolean              dropdownResized = false;

    private boolean                resizable       = false;

    private ControlListener        parentShellControlListener;

    private ShellListener          parentShellShellListener;

    private Listener               mouseDownFilter;

    private boolean                readOnly        = false;

    private Text                   text;

    private int                    textHeight;

    private ArrayList<ModifyListener>  modifyListeners = new ArrayList<ModifyListener>();

    private ArrayList<SelectionListener> selectListeners = new ArrayList<SelectionListener>();

    private ArrayList<VerifyListener> verifyListeners = new ArrayList<VerifyListener>();

    private ArrayList<KeyListener> keyListeners    = new ArrayList<KeyListener>();

    private Display                display;

    /**
     * Set while the code itself writes into the editor, so the editor's modify listener does not
     * feed that text back through setValue and listeners.
     */
    private boolean                ignoreModification = false;

    public Combo(Composite parent, int style, IComboStrategy dropdownStrategy) {
        // The canvas paints its own background; BORDER is the only bit passed to SWT, mapped to
        // SWT.BORDER.
        super(parent, SWT.NO_BACKGROUND | (((style & BORDER) == BORDER) ? SWT.BORDER : 0));

        if ((style & RESIZE) == RESIZE) {
            resizable = true;
        }
        if ((style & READ_ONLY) == READ_ONLY) {
            readOnly = true;
        }

        display = getDisplay();

        addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent event) {
                dispose2();
            }

        });
        this.dropdownStrategy = dropdownStrategy;

        labelProvider = dropdownStrategy.createLabelProvider();
        paintingStrategy = new BaseComboPaintingStrategy(labelProvider);
        paintingStrategy.setPCombo(this);
        setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

        addPaintListener(new PaintListener() {

            public void paintControl(PaintEvent event) {
                // The focus look is drawn only while this canvas has focus and the popup is not
                // showing.
                paintingStrategy.paint(event.gc, isFocusControl()
                        && !dropdownShell.isDisposed()
                        && !dropdownShell.isVisible(), valueAreaBounds);
            }
        });

        int buttonStyle = SWT.ARROW | SWT.DOWN;

        if ((style & FLAT) == FLAT) {
            buttonStyle = SWT.ARROW | SWT.DOWN | SWT.FLAT;
        }

        arrow = new Button(this, buttonStyle);
        // The arrow's preferred size is cached once; resize and computeSize reserve exactly this
        // width on the right.
        arrowSize = arrow.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        arrow.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent event) {
                forceFocus();
            }

            public void widgetDefaultSelected(SelectionEvent event) {
            }
        });
        arrow.addMouseListener(new MouseListener() {

            public void mouseDoubleClick(MouseEvent event) {
            }

            public void mouseDown(MouseEvent event) {
                // Opening happens on mouse down; widgetSelected above only takes focus.
                showDropDown();
            }

            public void mouseUp(MouseEvent event) {
            }
        });

        text = new Text(this, SWT.NONE);
        text.setVisible(false);
        text.addFocusListener(new FocusListener() {

            public void focusLost(FocusEvent event) {
                focusOut();
            }

            public void focusGained(FocusEvent event) {
            }

        });
        text.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent event) {
                // When the user types, the raw text becomes the value with fromEditor true, so
                // setValue does not rewrite the editor under the caret.
                if (!ignoreModification) {
                    setValue(text.getText(), true);
                    fireModifyListeners();
                }
            }

        });
        text.addVerifyListener(new VerifyListener() {

            public void verifyText(VerifyEvent event) {
                fireVerifyListeners();
            }
        });
        text.addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent event) {
                fireKeyListeners(event);
            }

            public void keyReleased(KeyEvent event) {
            }

        });

        // The editor's preferred height is used by resize to centre it vertically in the client
        // area.
        textHeight = text.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;

        addControlListener(new ControlListener() {

            public void controlMoved(ControlEvent event) {
            }

            public void controlResized(ControlEvent event) {
                resize();
            }
        });

        addListener(SWT.Traverse, new Listener() {

            public void handleEvent(Event event) {
                switch (event.detail) {
                case SWT.TRAVERSE_ESCAPE:
                case SWT.TRAVERSE_RETURN:
                case SWT.TRAVERSE_TAB_PREVIOUS:
                case SWT.TRAVERSE_TAB_NEXT:
                case SWT.TRAVERSE_PAGE_PREVIOUS:
                case SWT.TRAVERSE_PAGE_NEXT:
                    closeDropDown();
                    // The popup is closed but doit stays true, so the traversal itself still
                    // happens.
                    event.doit = true;
                }
            }
        });

        addListener(SWT.FocusIn, new Listener() {

            public void handleEvent(Event event) {
                focusIn();
                redraw();
            }
        });

        addListener(SWT.FocusOut, new Listener() {

            public void handleEvent(Event event) {
                redraw();
            }
        });

        addMouseListener(new MouseListener() {

            public void mouseDoubleClick(MouseEvent event) {
            }

            public void mouseDown(MouseEvent event) {
                // In read-only mode there is no editor, so a click on the body opens the dropdown.
                if (readOnly) {
                    showDropDown();
                }
                forceFocus();
            }

            public void mouseUp(MouseEvent event) {
            }
        });

        updater = new IComboUpdater() {

            public void update(Object newValue, boolean close) {
                // ignoreUpdates stops setValue from calling selectValue back on the strategy that
                // just produced this value.
                getShell().setActive();
                ignoreUpdates = true;
                setValue(newValue, false);
                ignoreUpdates = false;
                tooltip = tooltip;
                redraw();
                if (close) {
                    try {
                        // When the update also closes the popup, the UI thread pauses for 100 ms
                        // before closing, and only then are selection, modify and verify listeners
                        // fired, in that order.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                    closeDropDown();
                    redraw();
                }
                fireSelectListeners();
                fireModifyListeners();
                fireVerifyListeners();
            }

            public void closeDropDown() {
                Combo.this.closeDropDown();
            }
        };
        // addKeyListener is overridden below, so this listener goes into keyListeners and runs
        // only through fireKeyListeners, that is when a key is pressed in the editor, not on the
        // canvas itself.
        addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent event) {
                if (event.keyCode == SWT.ARROW_DOWN) {
                    dropdownStrategy.keyDown(updater);
                    return;
                }
                if (event.keyCode == SWT.ARROW_UP) {
                    dropdownStrategy.keyUp(updater);
                    return;
                }
                if (event.character == '\r' || event.keyCode == SWT.ESC) {
                    closeDropDown();
                    return;
                }
                // Any other key is passed to the strategy as a one-character string for
                // type-ahead.
                dropdownStrategy.jumpTo(event.character + "");
            }

            public void keyReleased(KeyEvent event) {
            }
        });

        addListener(SWT.MouseVerticalWheel, new Listener() {

            public void handleEvent(Event event) {
                // With the popup open the wheel scrolls its contents; otherwise a positive count
                // steps up and a negative count steps down, and zero does nothing.
                if (isDropDownOpen()) {
                    dropdownStrategy.mouseWheel(event.count);
                } else if (isFocusControl()) {
                    if (event.count > 0) {
                        dropdownStrategy.keyUp(updater);
                    } else if (event.count < 0) {
                        dropdownStrategy.keyDown(updater);
                    }
                }
            }
        });

        // The popup shell must exist before setValue, since setValue pushes the value into the
        // dropdown strategy's contents.
        createShell();
        setValue(null, false);
        dropdownStrategy.initialize(this);
        dropdownStrategy.initializeEditor(text);
    }

    public Button getArrorButton(){
    	return this.arrow;
    }
    
    //*************************************************************************
    // Simple ui callbacks
    //*************************************************************************
    private void resize() {
        // Example: client area 200x24, arrow 17 wide, text start 20, textHeight 16 gives arrow at
        // x 183, value area 183 wide, editor at x 18, y 4, width 165.
        ignoreModification = true;
        Rectangle clientArea = getClientArea();
        arrow.setBounds(clientArea.width - arrowSize.x, 0, arrowSize.x,
                clientArea.height);
        valueAreaBounds = new Rectangle(0, 0, clientArea.width - arrowSize.x,
                clientArea.height);
        text.setBounds(paintingStrategy.getTextXStartPosition() - 2,
                (clientArea.height - textHeight) / 2, clientArea.width
                        - arrowSize.x - paintingStrategy.getTextXStartPosition()
                        + 2, textHeight);
        // The text is set again to make the editor redraw in its new bounds; the selection is
        // saved and restored, and ignoreModification hides this write from listeners.
        if (text.getText().length() > 0) {
            Point selection = text.getSelection();
            text.setText(text.getText());
            text.setSelection(selection);
        }
        ignoreModification = false;
    }

    public Point computeSize(int widthHint, int heightHint, boolean changed) {
        // The arrow width is removed from the hint before asking the painting strategy and added
        // back after. Example: hint 150, arrow 17, strategy gets 133; if it returns 133, the
        // result is 150 plus twice the border width.
        if (widthHint != SWT.DEFAULT) {
            widthHint -= arrowSize.x;
        }
        Point point = paintingStrategy.computeSize(widthHint, heightHint,
                changed);
        point.x += arrowSize.x;
        point.y = Math.max(point.y, arrowSize.y);

        point.x += 2 * getBorderWidth();
        point.y += 2 * getBorderWidth();

        return point;
    }

    private void showDropDown() {
        // Deferred so the mouse-down that triggered it finishes first; the disposal check covers
        // the widget going away in between.
        getDisplay().asyncExec(new Runnable() {

            public void run() {
                if (!isDisposed()) {
                    showDropDown2();
                    redraw();
                }
            }
        });
    }

    private void showDropDown2() {
        // If the shell exists its contents are refreshed; otherwise it is built now.
        if (dropdownShell == null) {
            createShell();
        } else {
            dropdownStrategy.updateContent();
        }
        Point size;
        if (!dropdownResized) {
            // Trim width is found by trimming a 1x1 client area. Example: if that gives width 3,
            // the offset is 2 and a 200-pixel combo asks the strategy for content 198 wide.
            int trimOffset = dropdownShell.computeTrim(0, 0, 1, 1).width - 1;
            int contentWidth = getSize().x - trimOffset;
            size = dropdownStrategy.getSize(contentWidth);
            Rectangle rectangle = dropdownShell.computeTrim(0, 0, size.x,
                    size.y);
            dropdownShell.setSize(rectangle.width, rectangle.height);
            dropdownResized = false;
        } else {
            size = dropdownShell.getSize();
        }
        Point point = getDisplay().map(getParent(), null, getLocation());

        // A popup narrower than the combo is right-aligned with it, then clamped inside the
        // display's client area horizontally.
        if (size.x < getSize().x) {
            point.x += getSize().x - dropdownShell.getSize().x;
        }
        if (point.x < 0) {
            point.x = 0;
        }
        if (point.x + size.x > getDisplay().getClientArea().width) {
            point.x = getDisplay().getClientArea().width - size.x;
        }

        point.y += getSize().y;
        // If the popup would run past the bottom of the display it is flipped above. Example:
        // combo at y 700, height 20, popup 150, display 768: 720 + 150 exceeds 768, so y becomes
        // 550, ending at the combo's top.
        if (point.y + size.y > getDisplay().getClientArea().height) {
            point.y -= getSize().y + size.y;
        }

        // setLocation and setVisible may raise control events on the popup, whose resize listener
        // sets the flag; saving and restoring keeps the flag as it was before this placement.
        boolean dropdownResized = this.dropdownResized;
        dropdownShell.setLocation(point);
        dropdownShell.setVisible(true);
        this.dropdownResized = dropdownResized;

        // The tooltip is hidden while the popup is open; closeDropDown restores it from the
        // tooltip field.
        setToolTipText(null);
    }

    //*************************************************************************
    // Dropdown creation/disposal and updates
    //*************************************************************************
    private void createShell() {
        int i = 0;
        if (resizable) {
            i = SWT.BORDER | SWT.RESIZE;
        }

        // NO_FOCUS and ON_TOP keep the popup from taking keyboard focus from the parent while it
        // floats over it.
        dropdownShell = new Shell(getShell(), SWT.NO_FOCUS | SWT.ON_TOP | i);
        dropdownShell.addListener(SWT.Traverse, new Listener() {

            public void handleEvent(Event event) {
                if (event.detail == SWT.TRAVERSE_ESCAPE) {
                    // doit is cleared so the escape does not travel on after the popup closes.
                    event.doit = false;
                    closeDropDown();
                }
            }
        });
        if (resizable) {
            dropdownShell.addControlListener(new ControlListener() {

                public void controlMoved(ControlEvent event) {
                }

                public void controlResized(ControlEvent event) {
                    int x = dropdownShell.getSize().x;
                    int y = dropdownShell.getSize().y;
                    // A resizable popup is held to at least 60x60; for example a drag to 40x120 is
                    // reset to 60x120.
                    if (x < 60 || y < 60) {
                        if (x < 60)
                            x = 60;
                        if (y < 60)
                            y = 60;
                        dropdownShell.setSize(x, y);
                    }
                    dropdownResized = true;
                }
            });
        }

        parentShellShellListener = new ShellListener() {

            public void shellActivated(ShellEvent event) {
            }

            public void shellClosed(ShellEvent event) {
            }

            public void shellDeactivated(ShellEvent event) {
                // The check is deferred so it sees the shell that became active after the
                // deactivation; the popup stays open if it is the popup itself that took
                // activation.
                getDisplay().asyncExec(new Runnable() {

                    public void run() {
                        if (isDropDownOpen()
                                && dropdownShell != getDisplay()
                                        .getActiveShell()) {
                            getShell().setActive();
                            closeDropDown();
                        }
                    }
                });
            }

            public void shellDeiconified(ShellEvent event) {
            }

            public void shellIconified(ShellEvent event) {
                closeDropDown();
            }
        };
        getShell().addShellListener(parentShellShellListener);

        parentShellControlListener = new ControlListener() {

            // Moving or resizing the parent shell would leave the popup out of place, so it is
            // closed.
            public void controlMoved(ControlEvent event) {
                closeDropDown();
            }

            public void controlResized(ControlEvent event) {
                closeDropDown();
            }
        };
        getShell().addControlListener(parentShellControlListener);

        dropdownShell.setLayout(new FillLayout());
        dropdownStrategy.createContents(dropdownShell, updater);

        dropdownShell.addShellListener(new ShellListener() {

            public void shellActivated(ShellEvent event) {
            }

            public void shellClosed(ShellEvent event) {
            }

            public void shellDeactivated(ShellEvent event) {
                // ignoreDeactivate is set while the mouse-down filter reactivates the parent
                // shell, which deactivates the popup without meaning to close it.
                if (!ignoreDeactivate) {
                    closeDropDown();
                }
            }

            public void shellDeiconified(ShellEvent event) {
            }

            public void shellIconified(ShellEvent event) {
            }
        });

        // A display-wide filter sees every mouse down in the application while the popup is open.
        mouseDownFilter = new Listener() {

            public void handleEvent(Event event) {
                if (isDropDownOpen()) {
                    // When the strategy allows it, activation is handed back to the parent shell
                    // after the click is processed.
                    if (dropdownStrategy.canReturnFocusOnMouseDown()) {
                        getDisplay().asyncExec(new Runnable() {

                            public void run() {
                                ignoreDeactivate = true;
                                if (!isDisposed())
                                    getShell().setActive();
                                ignoreDeactivate = false;
                            }
                        });
                    }

                    if ((event.widget instanceof Control)) {
                        Control widget = (Control) event.widget;
                        // The click point is mapped to display coordinates and compared with the
                        // popup bounds; a click outside closes the popup, and changing the event
                        // type to SWT.None stops it being delivered as a mouse down. This includes
                        // clicks on the arrow, which then close rather than reopen.
                        if (!dropdownShell.getBounds().contains(
                                getDisplay().map(widget, null, event.x,
                                        event.y))) {
                            closeDropDown();
                            event.type = SWT.None;
                        }
                    }
                }
            }
        };
        getDisplay().addFilter(SWT.MouseDown, mouseDownFilter);

    }

    private void closeDropDown() {
        if (!isDropDownOpen()) {
            return;
        }
        // Closing is deferred; each later step re-checks disposal because the earlier calls run
        // focus and listener code that may dispose the widget.
        getDisplay().asyncExec(new Runnable() {

            public void run() {
                if (!isDisposed()) {
                    getShell().setActive();
                    // Focus is returned to the canvas and focusIn runs again, so the editor is
                    // shown and the value text reselected after the popup hides.
                    forceFocus();
                    dropdownShell.setVisible(false);
                    if (!isDisposed())
                        setToolTipText(tooltip);
                    if (!isDisposed())
                        forceFocus();
                    if (!isDisposed())
                        focusIn();
                    if (!isDisposed())
                        redraw();
                }
            }
        });
    }

    @Override
    public void setToolTipText(String tooltip) {
        super.setToolTipText(tooltip);
        // The tooltip is also kept in a field so closeDropDown can restore it after showDropDown2
        // clears it.
        this.tooltip = tooltip;
    }

    private boolean isDropDownOpen() {
        if (!dropdownShell.isDisposed() && dropdownShell.isVisible())
            return true;
        return false;
    }

    private void dispose2() {
        // The display filter and the listeners on the parent shell are held by objects that
        // outlive this widget, so they are removed here explicitly.
        dropdownShell.dispose();
        display.removeFilter(SWT.MouseDown, mouseDownFilter);
        if (getShell() != null) {
            getShell().removeControlListener(parentShellControlListener);
            getShell().removeShellListener(parentShellShellListener);
        }
        dropdownStrategy.dispose();
        paintingStrategy.dispose();
    }

    //*************************************************************************
    // Input
    //*************************************************************************
    public Object getValue() {
        return value;
    }

    public void setValue(Object o) {
        setValue(o, false);
    }

    private void setValue(Object o, boolean fromEditor) {
        // The old text start is recorded so layout is redone only when the painting strategy moves
        // the text, for example when the new value has a different icon.
        int textXStartPosition = paintingStrategy.getTextXStartPosition();
        value = o;
        paintingStrategy.valueChanged(value);

        redraw();
        if (!ignoreUpdates) {
            dropdownStrategy.selectValue(value);
        }
        setToolTipText(labelProvider.getToolTip(value));

        if (paintingStrategy.getTextXStartPosition() != textXStartPosition) {
            resize();
        }

        // The editor is overwritten only when it is showing and the change came from outside it;
        // edits from the editor keep the user's text and caret.
        if (text.isVisible() && !fromEditor) {
            ignoreModification = true;
            if (value == null) {
                text.setText("");
            } else {
                text.setText(labelProvider.getText(value));
            }
            ignoreModification = false;
        }
    }

    private void focusIn() {
        // Read-only combos never show the editor, and it is not shown while the popup is open.
        if (!readOnly && !isDropDownOpen()) {
            resize();
            ignoreModification = true;
            if (value == null) {
                text.setText("");
            } else {
                text.setText(labelProvider.getText(value));
            }
            ignoreModification = false;
            text.setBackground(getBackground());
            text.setForeground(getForeground());
            text.setFont(getFont());
            // All text is selected so the first keystroke replaces the value; focus is moved to
            // the editor afterwards via asyncExec, once the current focus event is done.
            text.selectAll();
            text.setVisible(true);

            getDisplay().asyncExec(new Runnable() {

                public void run() {
                    if (text != null && !text.isDisposed()) {
                        text.setFocus();
                    }
                }
            });
        }
    }

    private void focusOut() {
        if (!readOnly) {
            // The editor hides when it loses focus and the canvas paints the value again.
            text.setVisible(false);
        }
    }

    public void addSelectionListener(SelectionListener selectionListener) {
        selectListeners.add(selectionListener);

    }

    public void removeSelectionListener(SelectionListener selectionListener) {
        selectListeners.remove(selectionListener);
    }

    public void addModifyListener(ModifyListener modifyListener) {
        modifyListeners.add(modifyListener);

    }

    public void addVerifyListener(VerifyListener verifyListener) {
        verifyListeners.add(verifyListener);
    }

    public void addKeyListener(KeyListener keyListener) {
        keyListeners.add(keyListener);
    }

    public void removeModifyListener(ModifyListener modifyListener) {
        modifyListeners.remove(modifyListener);
    }

    public void removeVerifyListener(VerifyListener verifyListener) {
        verifyListeners.remove(verifyListener);
    }

    /**
     * Each fire method sends an untyped SWT event to listeners registered through addListener,
     * then calls the typed listeners kept in this class's own lists, in registration order.
     */
    private void fireSelectListeners() {
        Event event = new Event();
        event.display = getDisplay();
        event.widget = this;
        SelectionEvent e = new SelectionEvent(event);

        notifyListeners(SWT.Selection, event);
        for (SelectionListener listener : selectListeners) {
            listener.widgetSelected(e);
        }
    }

    private void fireModifyListeners() {
        Event event = new Event();
        event.display = getDisplay();
        event.widget = this;
        ModifyEvent e = new ModifyEvent(event);

        notifyListeners(SWT.Modify, event);
        for (ModifyListener listener : modifyListeners) {
            listener.modifyText(e);
        }
    }

    private void fireVerifyListeners() {
        Event event = new Event();
        event.display = getDisplay();
        event.widget = this;
        // The verify event carries no text or range; it only signals that a change happened.
        VerifyEvent e = new VerifyEvent(event);

        notifyListeners(SWT.Verify, event);
        for (VerifyListener listener : verifyListeners) {
            listener.verifyText(e);
        }
    }

    private void fireKeyListeners(KeyEvent ke) {
        // The editor's key event is passed on unchanged to the listeners in keyListeners.
        for (KeyListener listener : keyListeners) {
            listener.keyPressed(ke);
        }
    }

}
