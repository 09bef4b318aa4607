// Plain stand-in for the maker's format editor (com.bea.wlxt.FormatBuilder.FormatBuilder), the separate program that
// the IDE's "Open in Format Builder" action launches on an MFL file (037_ide's FBLauncher): reads the file with the
// project's MFL classes (016_com's MFLParser), prints its format (the message, its structs and fields) and shows it
// in a window as a tree; closing the window ends it.
package com.bea.wlxt.FormatBuilder;

import com.bea.wlxt.mfl.MFLParser;
import com.bea.wlxt.mfl.MFLRoot;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.xml.sax.InputSource;

public class FormatBuilder {

  public static void main(String[] args) throws Exception {
    if (args.length != 1) {
      System.err.println("usage: FormatBuilder <file.mfl>");
      System.exit(2);
    }
    File file = new File(args[0]);
    MFLRoot format;
    try (InputStream in = new FileInputStream(file)) {
      InputSource source = new InputSource(in);
      source.setSystemId(file.toURI().toString());
      format = new MFLParser().parseMFL(source);
    }
    System.out.println("Format Builder: " + file);
    MFLParser.dumpMsg(format.getMessageFormat(), 0, System.out);
    System.out.flush();
    SwingUtilities.invokeLater(() -> {
      JFrame frame = new JFrame("Format Builder - " + file.getName());
      // Unlike the real Format Builder, an MFL editor, this stub only shows the format in a
      // read-only JTree and never saves the file.
      JTree tree = new JTree(format);
      for (int row = 0; row < tree.getRowCount(); row++) {
        tree.expandRow(row);
      }
      frame.add(new JScrollPane(tree));
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setSize(400, 300);
      frame.setVisible(true);
    });
  }
}
