// Stand-in for the IDE framework's INode (com.bea.ide.common.ui), the maker's other product: a node
// of a tree shown in a JFace viewer, as its content and label providers read it.
package com.bea.ide.common.ui;

import java.util.List;

import org.eclipse.swt.graphics.Image;

public interface INode {

    String getLabel();

    Image getImage();

    INode getParent();

    boolean hasChildren();

    List<? extends INode> getChildren();
}
