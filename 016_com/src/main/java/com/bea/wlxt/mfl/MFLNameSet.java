package com.bea.wlxt.mfl;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * List of the current MFL names (only field and message names).
 */
public class MFLNameSet {

    /**
     * Plain names go in a set. Qualified names go in a list, which keeps duplicates and is
     * searched linearly.
     */
    private HashSet allNames;
    private ArrayList allFQNames;
    private boolean createUniqueNames = true;

    public MFLNameSet(MFLChildNode startNode, MFLChildNode exceptThisNode) {
        this.allNames = new HashSet();
        this.allFQNames = new ArrayList();
        this.addNames(startNode, exceptThisNode);
    }

    public void setCreateUniqueNames(boolean create) {
        this.createUniqueNames = create;
    }

    public boolean nameInUse(String name) {
        return this.allNames.contains(name);
    }

    public boolean FQNameInUse(String FQName) {
        return this.allFQNames.contains(FQName);
    }

    /**
     * Return the given name if no other names exist,
     * otherwise modify until a unique name can be generated.
     */
    public String getUniqueName(String name) {
        // Example with "Field" in use: it becomes "NewField", then "NewField1", then "NewField2".
        // A name already starting with "New" or "new" only gets a number. The result is not added
        // to this set, so repeated calls can return the same name.
        if (this.createUniqueNames) {
            String uniqueName = name;

            String prefix = "";
            if (name.length() >= 3) {
                prefix = name.substring(0, 3);
            }
            if (this.nameInUse(name) && !prefix.equals("New")
                    && !prefix.equals("new")) {
                uniqueName = "New" + name;
            } else {
                uniqueName = name;
            }

            while (this.nameInUse(uniqueName)) {
                uniqueName = this.getNextName(uniqueName);
            }

            return uniqueName;
        } else {
            return name;
        }
    }

    private String getNextName(String name) {
        int i = name.length() - 1;
        // Strips the trailing digits. The name must not be empty or all digits, or charAt throws.
        char lastChar = name.charAt(i);
        while (Character.isDigit(lastChar)) {
            i--;
            lastChar = name.charAt(i);
        }
        i++;
        String baseName = name.substring(0, i);
        String numericSuffix = name.substring(i);
        int oneUp = 1;
        try {
            // A suffix with leading zeros drops them: "Item007" gives "Item8". A suffix beyond int
            // range fails to parse and restarts at 1: "x99999999999" gives "x1".
            oneUp = Integer.parseInt(numericSuffix);
            oneUp++;
        } catch (java.lang.NumberFormatException nfe) {
        }

        return new String(baseName + oneUp);
    }

    public void add(MFLChildNode node, MFLChildNode exceptThisOne) {
        this.addNames(node, exceptThisOne);
    }

    private void addNames(MFLChildNode node, MFLChildNode exceptThisNode) {
        if (node == null) {
            return;
        }

        // The excluded node's own name is skipped, but its children are still visited.
        if ((node instanceof MFLField || node instanceof MFLMessage)
                && node != exceptThisNode) {
            this.allNames.add(node.getName());
            this.allFQNames.add(node.getFQName());
        }

        //if it's a structure reference we can't insert 
        // it's children under the root node
        //this causes infinite recursion
        //these children are already accounted for since
        //the referenced struct is inserted in the world view
        if (!(node instanceof MFLMessageRef)) {
            // References are not descended into. Their targets' names are collected where those
            // structures themselves sit.
            for (int i = 0; i < node.getChildCount(); i++) {
                MFLChildNode child = (MFLChildNode) node.getChildAt(i);

                addNames(child, exceptThisNode);
            }
        }
    }
}
