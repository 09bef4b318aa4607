/*
 * Builds a two-row form for naming an application view and its application. Row one holds a
 * labelled text field and a browse button, and row two holds a labelled field that spans the
 * remaining columns. The constructor first calls initComponents to create and lay out every
 * component. It then attaches mnemonics and label-for links, which need those components to exist,
 * and fills the application field with the current workspace name. Label texts and mnemonic
 * letters come from one resource bundle, loaded once for the class.
 */
package com.bea.wlai.control;

import com.bea.ide.Application;
import com.bea.ide.workspace.IWorkspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ApplicationViewControlWizardPanel extends JPanel {

  /**
   * Loaded during class initialization and shared by every panel, so each key read below must
   * exist in this bundle or construction fails with an unchecked exception.
   */
  private static ResourceBundle _props = ResourceBundle.
      getBundle("strings.com.bea.wlai.control.appview");

  protected JTextField applicationViewNameInTextfield;
  protected JTextField applicationNameInTextfield;
  private JLabel applicationViewNameLabel;
  private JLabel applicationViewNameInLabel;
  private JLabel applicationNameLabel;
  private JLabel applicationNameInLabel;
  /**
   * Public so the owner of the panel can attach the browse action; this class adds no listener to
   * it.
   */
  public JButton browseButton;

  public ApplicationViewControlWizardPanel() {
    initComponents();

    // customized initialization code
    applicationViewNameInLabel.setDisplayedMnemonic(
        _props.getString("appviewJpdApplicationViewNameInMnemonic").charAt(0));
    // Linking the label to the field makes the mnemonic, the first character of the bundle entry,
    // move focus into the text field rather than the label.
    applicationViewNameInLabel.setLabelFor(applicationViewNameInTextfield);
    // Swing attaches no behaviour to this client property; it is only stored and can be read back
    // with getClientProperty.
    applicationViewNameInTextfield.putClientProperty("test-name",
        "directory-name-in-field");
    applicationNameInLabel.setDisplayedMnemonic(
        _props.getString("appviewJpdApplicationNameInMnemonic").charAt(0));
    applicationNameInLabel.setLabelFor(applicationNameInTextfield);

    // The workspace name becomes the default application name, and the field stays editable so the
    // user can overwrite it.
    IWorkspace ws = Application.getWorkspace();
    applicationNameInTextfield.setText(ws.getName());

  }

  private void initComponents() {
    applicationViewNameLabel = new JLabel();
    applicationViewNameInLabel = new JLabel();
    applicationViewNameInTextfield = new JTextField();
    applicationNameLabel = new JLabel();
    applicationNameInLabel = new JLabel();
    applicationNameInTextfield = new JTextField();
    browseButton = new JButton();

    //======== this ========
    setLayout(new GridBagLayout());

    //---- applicationViewNameInLabel ----
    applicationViewNameInLabel.setText(_props.getString("appviewJpdApplicationViewNameINLabel"));
    // Column 0 with weightx 0 keeps the label at its preferred width, and the 6-pixel right inset
    // separates it from the field.
    add(applicationViewNameInLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 6), 0, 0));
    // weightx 1.0 with HORIZONTAL fill makes this field absorb all extra width when the panel
    // grows, while the label and button keep their sizes.
    add(applicationViewNameInTextfield, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 6), 0, 0));

    //---- browseButton ----
    browseButton.setText(_props.getString("appviewJpdBrowseButton"));
    add(browseButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    //---- applicationNameInLabel ----
    applicationNameInLabel.setText(_props.getString("appviewJpdApplicationNameINLabel"));
    add(applicationNameInLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11, 0, 6, 6), 0, 0));
    // gridwidth 2 lets the application field span under both the view-name field and the browse
    // button, and the top inset of 11 spaces row two from row one.
    add(applicationNameInTextfield, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(11, 8, 6, 0), 0, 0));
  }

}
