/*
 * Modal dialog for browsing an application's namespace tree, picking an application view and
 * ticking which of its services should be asynchronous. A selection listener queues a background
 * task that loads the view info and calls setAppViewInfo, which fills the name and description
 * fields and rebuilds the service checkboxes. After the dialog closes, getStatus tells whether
 * select or cancel ended it, and getSelectedAppViewInfo copies the ticked service names into the
 * info's set. Select refuses to close while no view is loaded.
 */
package com.bea.wlai.control;

import com.bea.ide.Application;
import com.bea.ide.ui.browser.BrowserSvc;
import com.bea.ide.util.swing.ButtonBar;
import com.bea.ide.util.swing.DialogUtil;
import com.bea.ide.util.swing.EscapeDialog;
import com.bea.ide.util.swing.WindowUtil;
import com.bea.ide.workspace.IWorkspace;
import com.bea.wlai.common.IServiceDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;

public  class ApplicationViewControlChooser extends EscapeDialog
{

  /**
   * Localised strings for the title, labels, buttons and error message; a missing bundle makes
   * loading this class fail.
   */
  private static ResourceBundle _res =
        ResourceBundle.getBundle("strings.com.bea.wlai.control.appview");
  
  /**
   * Info most recently delivered by a background load; it is null when no view is selected or
   * loading failed.
   */
  private AppViewInfo _selectedAVI;
  /**
   * Info for which the checkbox list was last built, compared by identity in setAsyncMethods.
   */
  private AppViewInfo _lastSelectedAVI;

  ApplicationViewControlBrowseContext _context;
  ApplicationViewControlTreeHandler _browserTreeHandler;

  /**
   * Starts as cancel, so closing the dialog any way other than select reports cancel; only
   * selectPressed sets OK.
   */
  private int _status = JOptionPane.CANCEL_OPTION;

  /**
   * The parent is cast to JDialog, so any other container throws ClassCastException. Order
   * matters: initComponents must create treePanel and buttonsPanel before they are used here, and
   * the listener is added last, after the context and tree handler it relies on are set.
   */
  public ApplicationViewControlChooser(ApplicationViewControlBrowseContext cx, Container parent)
  {
    super((JDialog)parent);
    _context = cx;
    initComponents();
    buttonsPanel.add(getButtonBar(), BorderLayout.CENTER);
    _browserTreeHandler = new ApplicationViewControlTreeHandler(_context, treePanel);
    WindowUtil.centerOnScreen(this, null);
    treePanel.addTreeSelectionListener(new ApplicationViewControlChooser$1(this));
  }

  /**
   * Opens the workspace's HTTP root plus "/wlai" in a browser; a malformed URL or browser failure
   * is only printed to standard error.
   */
  private void createNewAppView()
  {
    IWorkspace ws = Application.getWorkspace();
    String urlString = ws.getHttpRoot() + "/wlai";
    try
    {
      URL url = new URL(urlString);
      BrowserSvc.get().invokeBrowser(url, true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Called from the background task's foreground step; null clears both text fields. The caret is
   * moved to the start only for a non-empty description, so the scroll pane shows the text from
   * its beginning.
   */
  final void setAppViewInfo(AppViewInfo info)
  {    
    _selectedAVI = info;
    if (_selectedAVI == null) {
      appViewTextfield.setText("");
      descriptionTextArea.setText("");
    }
    else {
      appViewTextfield.setText(info.qualifiedName);
      descriptionTextArea.setText(info.avd.getDescription());
      if (info.avd.getDescription() != null &&
          info.avd.getDescription().length() > 0)
        descriptionTextArea.setCaretPosition(0);
    }
    setAsyncMethods();
  }
  
  private void setAsyncMethods()
  {
    // For example, a fresh load yields a new object and rebuilds the list, while reselecting an
    // already loaded leaf delivers the same cached object and keeps the existing checkboxes with
    // their ticks.
    if (_selectedAVI != _lastSelectedAVI)
    {
      _lastSelectedAVI = _selectedAVI;
      // Each service becomes an unticked checkbox labelled with its name; a null selection leaves
      // an empty box, which clears the list.
      Box methodList = Box.createVerticalBox();
      if (_selectedAVI != null) {
        Iterator services = _selectedAVI.avd.listServices();
        while (services.hasNext()) {
          IServiceDescriptor service = (IServiceDescriptor)services.next();
          methodList.add(new JCheckBox(service.getName(), false));
        }
        // Glue after the checkboxes keeps them packed at the top when the viewport is taller than
        // the list.
        methodList.add(Box.createVerticalGlue());
      }
      asyncScrollPanel.setViewportView(methodList);
    }
  }

  /**
   * Clears asyncServiceNames first so repeated calls do not keep stale names, then adds the text
   * of every ticked checkbox, which is the service name. The cast to Box holds because any
   * non-null selection has passed through setAsyncMethods; the trailing glue fails the checkbox
   * test and is skipped.
   */
  public AppViewInfo getSelectedAppViewInfo()
  {
    if (_selectedAVI != null) {
      _selectedAVI.asyncServiceNames.clear();
      Component [] c = ((Box)asyncScrollPanel.getViewport().getView()).getComponents();
      for (int i=0; i < c.length; ++i) {
        if (c[i] instanceof JCheckBox) {
          JCheckBox checkBox = (JCheckBox)c[i];
          if (checkBox.isSelected()) {
            String serviceName = checkBox.getText();            
            _selectedAVI.asyncServiceNames.add(serviceName);
          }
        }
      }
    }
    return _selectedAVI;
  }
  
  private ButtonBar getButtonBar()
  {
    //Initialize the ButtonBar with some Buttons.
    ButtonBar buttonBar = new ButtonBar();

    JButton selectButton = new JButton(_res.getString("button.okButton"));
    selectButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          selectPressed();
        }
      }
    );
        
    JButton cancelButton = new JButton(_res.getString("button.cancelButton"));
    cancelButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          cancelPressed();
        }
      }
    );
    
    buttonBar.add(buttonBar.createGlue());
    buttonBar.add(selectButton);
    buttonBar.add(buttonBar.createStrut(6));
    buttonBar.add(cancelButton);
    
    return buttonBar;
  }
  /**
   * Because the dialog is modal, disposing it lets the call that showed it return, after which
   * getStatus reports cancel.
   */
  void cancelPressed()
  {
    _status = JOptionPane.CANCEL_OPTION;
    dispose();
  }

  /**
   * OK is accepted only once a view's info has been loaded; selecting a namespace or a view whose
   * load failed leaves _selectedAVI null and shows the message instead, keeping the dialog open.
   */
  void selectPressed()
  {
    if (_selectedAVI != null) {
      _status = JOptionPane.OK_OPTION;
      dispose();
    }
    else // non-valid namespace selected
    {
      DialogUtil.showInfoDialog(this, _res.getString("error.noListItemSelected"));
    }
  }
  
  
  public int getStatus()
  {
    return _status;
  }
  
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    // Lays the widgets out in one GridBag column: rows 0 and 1 hold the label and tree, 3 and 4
    // the selected name, 5 and 6 the description, 7 and 8 the service list, and row 2 stays empty.
    // Only the tree (weight 1.0) and description (0.5) take extra height, so 150 spare pixels
    // split about 100 to the tree and 50 to the description.
    contentPanel = new JPanel();
    pickLabel = new JLabel();
    treeScrollPane = new JScrollPane();
    treePanel = new JTree();
    descriptionLabel = new JLabel();
    appViewLabel = new JLabel();
    appViewTextfield = new JTextField();
    asyncLabel = new JLabel();
    asyncScrollPanel = new JScrollPane();
    descScrollPanel = new JScrollPane();
    descriptionTextArea = new JTextArea();
    buttonsPanel = new JPanel();

    setTitle(_res.getString("appViewBrowserTitle"));
    setName("appViewChooserDialog");
    setModal(true);
    contentPanel.setLayout(new GridBagLayout());

    contentPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(11, 11, 0, 11)));
    pickLabel.setText(_res.getString("browserTreeLabel"));
    GridBagConstraints gridBagConstraints1;

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.insets = new java.awt.Insets(0, 0, 6, 0);
    contentPanel.add(pickLabel, gridBagConstraints1);

    treeScrollPane.setAutoscrolls(true);
    treePanel.setShowsRootHandles(true);
    treePanel.setRootVisible(false);
    treePanel.setCellRenderer(new ApplicationViewControlTreeHandler.NamespaceRenderer());
    treeScrollPane.setViewportView(treePanel);

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 1.0;
    gridBagConstraints1.insets = new java.awt.Insets(0, 0, 6, 0);
    contentPanel.add(treeScrollPane, gridBagConstraints1);

    descriptionLabel.setText(_res.getString("appViewDescriptionLabel"));
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 0, 4, 0);
    contentPanel.add(descriptionLabel, gridBagConstraints1);

    appViewLabel.setText(_res.getString("selectedAppViewLabel"));
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    contentPanel.add(appViewLabel, gridBagConstraints1);

    appViewTextfield.setEditable(false);
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(4, 0, 11, 0);
    contentPanel.add(appViewTextfield, gridBagConstraints1);

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 0, 8, 0);

    asyncLabel.setText(_res.getString("asyncLabel"));
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(11, 0, 4, 0);
    contentPanel.add(asyncLabel, gridBagConstraints1);

    // Height is pinned at 75 by preferred, minimum and maximum size; with no vertical weight the
    // list never grows and scrolls once services overflow it.
    asyncScrollPanel.setPreferredSize(new Dimension(3, 75));
    asyncScrollPanel.setMinimumSize(new Dimension(22, 75));
    asyncScrollPanel.setMaximumSize(new Dimension(32767, 75));
    asyncScrollPanel.setAutoscrolls(true);
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    contentPanel.add(asyncScrollPanel, gridBagConstraints1);

    descScrollPanel.setAutoscrolls(true);
    descriptionTextArea.setWrapStyleWord(true);
    descriptionTextArea.setLineWrap(true);
    descriptionTextArea.setEditable(false);
    descriptionTextArea.setTabSize(4);
    descriptionTextArea.setRows(4);
    descriptionTextArea.setMargin(new java.awt.Insets(2, 4, 2, 4));
    descScrollPanel.setViewportView(descriptionTextArea);

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.weighty = 0.5;
    contentPanel.add(descScrollPanel, gridBagConstraints1);

    getContentPane().add(contentPanel, BorderLayout.CENTER);

    buttonsPanel.setLayout(new BorderLayout());

    buttonsPanel.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(11, 11, 11, 11)));
    getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

    // Initial size is 400 by 525 at the origin; the constructor then calls centerOnScreen.
    setBounds(0, 0, 400, 525);
  }


  private JPanel contentPanel;
  private JLabel pickLabel;
  private JScrollPane treeScrollPane;
  /**
   * Package-visible so the selection listener and its task can reach the tree; the tree handler
   * also receives it.
   */
  JTree treePanel;
  public JTextField appViewTextfield;
  private JLabel appViewLabel;
  public JScrollPane asyncScrollPanel;
  private JLabel asyncLabel;
  private JScrollPane descScrollPanel;
  private JLabel descriptionLabel;
  private JPanel buttonsPanel;
  public JTextArea descriptionTextArea;

}
