package com.bea.wli.ide.typesystem.ui;

import com.bea.ide.common.ui.INode;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.swt.graphics.Image;

/**
 * Helps with the display of the tree when showing the View for the
 * builtin Java based types. This shows the built in types which have
 * generally applicable mapping of Java-XML base types. It is not
 * comprehensive.
 */
public final class BuiltinTypesTreeHelper {
    /** Name filter. */
    private static final Set<QName> nameFilter;


    static {
        // Built once when the class loads and shared by every caller. Lookups use QName equality,
        // which compares namespace URI and local part and ignores any prefix.
        nameFilter = new HashSet<QName>();

        // Populate the names of the builtin types we'll
        // want listed. Note that this only needs to be a
        // subset of the builtin types, the subset that we
        // generally apply to Java <--> XML base type conversions.
        QName[] names = {
                new QName("http://www.w3.org/2001/XMLSchema",
                        "boolean"),
                new QName("http://www.w3.org/2001/XMLSchema",
                        "byte"),
                new QName(
                        "http://www.w3.org/2001/XMLSchema", "dateTime"),
                new QName(
                        "http://www.w3.org/2001/XMLSchema", "double"),
                new QName("http://www.w3.org/2001/XMLSchema",
                        "float"),
                new QName("http://www.w3.org/2001/XMLSchema",
                        "int"),
                new QName("http://www.w3.org/2001/XMLSchema",
                        "long"),
                new QName("http://www.w3.org/2001/XMLSchema",
                        "short"),
                new QName("http://www.w3.org/2001/XMLSchema",
                        "string"),
        };

        // A repeated QName in the array would appear only once in the set.
        nameFilter.addAll(Arrays.asList(names));
    }

    /**
     * Get the set of java type qnames that apply over the built in types.
     * This is a subset of all the builtin types.
     * 
     * @return Set of QNames.
     */
    public final static Set<QName> getJavaTypeQNames() {
        // Returns the shared set itself, not a copy, so any change made through it is seen by
        // every caller.
        return nameFilter;
    }

    /**
     * A subclass of the default tree content provider that
     * shows a subset of the builtin types.
     */
    public static class BuiltinTypesContentProvider
            extends TypeSystemContentProvider {
        /**
         * Orders nodes by label, ignoring case. Collections.sort is stable, so "int" and "Int"
         * compare equal and keep their input order. Both labels must be non-null, because
         * CASE_INSENSITIVE_ORDER throws on null.
         */
        protected Comparator<INode> nodeComparator = new Comparator<INode>() {
            public int compare(INode o1, INode o2) {
                String label1 = o1.getLabel();
                String label2 = o2.getLabel();

                return String.CASE_INSENSITIVE_ORDER.compare(label1,
                        label2);
            }

            // Two comparators are equal only when they are the same instance.
            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                else
                    return false;
            }
        };

        /**
         * A Collection parent is the top level. Each element is cast to IXSDSimpleType, so any
         * other element type throws ClassCastException during iteration. Only types that pass
         * isBuiltinType become nodes, and they are sorted by label. An empty collection gives an
         * empty array.
         */
        public Object[] getElements(Object parent) {
            if (parent instanceof Collection) {
                List<INode> nodeList = new ArrayList<INode>();

                for (IXSDSimpleType type : (Collection<IXSDSimpleType>) parent) {
                    QName typeQName = type.getQName();

                    if (isBuiltinType(typeQName)) {
                        INode node = createNode(type, null);
                        nodeList.add(node);
                    }
                }

                Collections.sort(nodeList, nodeComparator);
                return nodeList.toArray();
            }
            else {
                // Any other parent is wrapped in a fresh node with no parent, and only that node's
                // children are returned.
                INode parentNode = createNode(parent, null);
                return parentNode.getChildren().toArray();
            }
        }

        /**
         * The display name is computed before the base node is built so it can be passed to the
         * wrapper. For non-XSD components it stays null, and the wrapper then falls back to the
         * base label.
         */
        public INode createNode(Object component, INode parentNode) {
            String displayName = null;
            if (component instanceof IXSDComponent) {
                displayName = getDisplayName((IXSDComponent) component);
            }

            INode node = super.createNode(component, parentNode);

            // Only type-system nodes are wrapped. Other nodes from the base provider are returned
            // unchanged and keep their own labels.
            if (node instanceof ITypeSystemNode) {
                DisplayNameNode dispNode = new DisplayNameNode(
                        (ITypeSystemNode) node, displayName);
                return dispNode;
            }

            return node;
        }

        /**
         * Test whether the given QName names a builtin type to be listed.
         * 
         * @param qName
         * @return boolean
         */
        public boolean isBuiltinType(QName qName) {
            return false;
        }

        /**
         * Return a string that represents the display name for the
         * given XSD component.
         * 
         * @param component
         * @return String
         */
        public String getDisplayName(IXSDComponent component) {
            boolean fullName = false;

            return component.getJavaTypeName(fullName);
        }
    }

    /**
     * A subclass of the standard label provider that returns
     * the node's own label when it has one.
     */
    public static class BuiltinTypesLabelProvider
            extends TypeSystemLabelProvider {

        /**
         * A non-null node label takes priority, which lets a DisplayNameNode's name show. Nodes
         * with a null label, and objects that are not nodes, fall back to the base provider.
         */
        public String getText(Object obj) {
            if (obj instanceof INode) {
                INode objNode = (INode) obj;
                String label = objNode.getLabel();

                if (label != null) {
                    return label;
                }
            }

            return super.getText(obj);
        }
    }

    /**
     * A delegating impl of ITypeSystemNode that shows a different
     * display name, but all other functionality comes from the
     * delegate.
     */
    private static class DisplayNameNode
            implements ITypeSystemNode {
        /**
         * Every method except getLabel forwards to this node, so the wrapper changes only the
         * shown text. getChildren returns the delegate's own children unwrapped, so they show
         * their base labels.
         */
        private ITypeSystemNode actualNode;
        private String displayName;

        /**
         * Constructs <code>DisplayNameNode</code> instance.
         * 
         * @param dispNode
         *        Node to delegate to.
         */
        public DisplayNameNode(ITypeSystemNode dispNode,
                String displayName) {
            super();
            this.actualNode = dispNode;
            this.displayName = displayName;
        }

        public List<? extends ITypeSystemNode> getChildren() {
            return actualNode.getChildren();
        }

        public Image getImage() {
            return actualNode.getImage();
        }

        public String getLabel() {
            // If the display name exists, return it, otherwise
            // return the label from the inner node.
            return getDisplayName() != null ?
                    getDisplayName() : actualNode.getLabel();
        }

        /**
         * @return Returns the displayName.
         */
        private String getDisplayName() {
            return displayName;
        }

        public INode getParent() {
            return actualNode.getParent();
        }

        public boolean hasChildren() {
            return actualNode.hasChildren();
        }

        public boolean childrenCreated() {
            return actualNode.childrenCreated();
        }

        public Object findParentObject(Class c) {
            return actualNode.findParentObject(c);
        }

        public ITypeSystemNodePeer getNodePeer() {
            return actualNode.getNodePeer();
        }

        public Object getObject() {
            return actualNode.getObject();
        }

        public IQNamePath getQNamePath() {
            return actualNode.getQNamePath();
        }

        public ITypeSystemNode getRedefinedBy() {
            return actualNode.getRedefinedBy();
        }

        public ITypeSystemNode getRedefinedIn() {
            return actualNode.getRedefinedIn();
        }

        public boolean isRedefined() {
            return actualNode.isRedefined();
        }

        public void notifyPresentationChanged() {
            actualNode.notifyPresentationChanged();
        }

        public void replaceChild(ITypeSystemNode oldNode, ITypeSystemNode newNode) {
            actualNode.replaceChild(oldNode, newNode);
        }

        public void setRedefinedBy(ITypeSystemNode redefiner) {
            actualNode.setRedefinedBy(redefiner);
        }

        public void setRedefinedIn(ITypeSystemNode redefiner) {
            actualNode.setRedefinedIn(redefiner);
        }
    }
}
