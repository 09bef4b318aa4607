/*
 * Builds a browsable tree of XQuery function nodes and answers name lookups against it. The
 * constructor runs init once. It adds categories from extension-registry providers first, then one
 * root category parsed from the XML function file at the given URL. It then picks out the
 * type-conversion category by name and builds a flat group of all functions sorted alphabetically.
 * Lookups search the categories in that order, so a provider category that holds a matching name
 * is found before the root category from the file.
 */
package com.bea.wli.ide.xquery.ui;

import com.bea.wli.ide.xquery.ui.util.ResourceUtil;
import com.bea.wli.ide.xquery.ui.views.IFunctionsProviderExtension;
import com.bea.wli.ide.xquery.ui.views.XQueryFunctionNode;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XQueryFunctionsLoader {
    /**
     * The category names are read once, when the class loads, and are later matched by exact
     * string equality against node names.
     */
    private static ResourceBundle rsrcPkg = ResourceUtil.getResourceBundle("strings.com.bea.wli.ide.xquery.ui.views.functions.functions");
    private static String XQUERY_FUNCTIONS_CATEGORY_NAME = rsrcPkg.getString("xqueryFunctions");
    private static String ALPHABETICAL_VIEW_CATEGORY_NAME = rsrcPkg.getString("alphaName");
    private static String TYPE_CONVERSION_FUNCTIONS = rsrcPkg.getString("typeConversionFunctions");

    /**
     * Holds provider categories first and the file's root category last. The array is fixed at
     * construction and returned directly by its getter.
     */
    private XQueryFunctionNode[] _functionCategories;
    private XQueryFunctionNode _allFunctions;
    /**
     * Stays null when no category name equals the type-conversion label.
     */
    private XQueryFunctionNode _typeConversionFunctions;

    public XQueryFunctionsLoader(URL functionsURL) {
        init(functionsURL);
    }

    public XQueryFunctionNode[] getFunctionCategories() { return _functionCategories; }
    public XQueryFunctionNode   getAllFunctions()       { return _allFunctions; }
    public XQueryFunctionNode   getTypeConversionFunctions() { return _typeConversionFunctions; }

    public boolean isXQueryFunction(String functionName) {
        XQueryFunctionNode fn = findXQueryFunction(functionName);
        // node type 2 is a function node
        if ((fn != null) && (fn.getNodeType() == XQueryFunctionNode.XQF_NODE_FUNCTION)) {
            // A function from the file sits under function, then group, then root. Its grandparent
            // is therefore the root category, and this checks that the first match came from there
            // and not from a provider tree.
            return fn.getParent().getParent().getName().equals(XQUERY_FUNCTIONS_CATEGORY_NAME);
        }
        return false;
    }

    public XQueryFunctionNode findXQueryFunction(String functionName) {
        XQueryFunctionNode result = null;
    
        // Returns the first match in category order, or null when no category finds the name.
        for (XQueryFunctionNode functionCategory : _functionCategories) {
            if ((result = functionCategory.findChildNode(functionName)) != null)
                break;
        }
        return(result);
    }

    private void init(URL functionsURL) {
        List<XQueryFunctionNode> categoryList = new ArrayList<XQueryFunctionNode>();
        List<XQueryFunctionNode> allFunctionsList = new ArrayList<XQueryFunctionNode>();

        // Provider categories are added before the file's root category, and that order fixes the
        // order of every later search.
        initCustomFunctions(categoryList, allFunctionsList);
        initXQueryFunctions(categoryList, allFunctionsList, functionsURL);

        _functionCategories = categoryList.toArray(new XQueryFunctionNode[categoryList.size()]);

        // locate the type conversion functions
        for (XQueryFunctionNode category : _functionCategories) {
            if (category.getName().equals(TYPE_CONVERSION_FUNCTIONS))
                _typeConversionFunctions = category;
        }

        _allFunctions = createAllFunctionsNode(allFunctionsList);
    }

    private void initCustomFunctions(List<XQueryFunctionNode> categoryList,
            List<XQueryFunctionNode> allFunctionsList) {

        IConfigurationElement[] providerElements =
            Platform.getExtensionRegistry().getConfigurationElementsFor("com.bea.alsb.common.xquery.ui.functionsProvider");

        // Only elements named "provider" are used. A provider that fails to load or throws is
        // logged and skipped, and the others still contribute. A provider whose getAllFunctions
        // throws has already added its categories.
        for (IConfigurationElement functionProviderElement : providerElements) {
            if ("provider".equals(functionProviderElement.getName())) {
                try {
                    IFunctionsProviderExtension functionsProvider = (IFunctionsProviderExtension) functionProviderElement
                            .createExecutableExtension("class");

                    categoryList.addAll(functionsProvider
                            .getFunctionCategories());
                    allFunctionsList
                            .addAll(functionsProvider.getAllFunctions());

                } catch (Exception e) {
                    XQueryUI.logError(e);
                }
            }
        }
    }

    private void initXQueryFunctions(List<XQueryFunctionNode> categoryList,
                                     List<XQueryFunctionNode> allFunctionsList,
                                     URL functionsURL) {

        XQueryFunctionNode functionCategory =
            new XQueryFunctionNode(XQueryFunctionNode.XQF_NODE_ROOT, XQUERY_FUNCTIONS_CATEGORY_NAME);
        // The root is added before parsing, so it still exists, empty or partly filled, if the
        // file cannot be opened or parsed.
        categoryList.add(functionCategory);

        try {
            InputStream stream = functionsURL.openStream();
            InputSource inputSource = new InputSource(stream);

            // get the groups and functions from the function file
            Document doc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder().parse(inputSource);
            Element docElement = doc.getDocumentElement();
            // Elements are matched on the literal qualified name including the "xqf:" prefix. The
            // match includes descendants at any depth, not only direct children.
            NodeList groupList = docElement
                    .getElementsByTagName("xqf:function-group");

            for (int i = 0; i < groupList.getLength(); i++) {
                Element groupElement = (Element) groupList.item(i);
                XQueryFunctionNode group = new XQueryFunctionNode(
                        XQueryFunctionNode.XQF_NODE_GROUP, groupElement);
                functionCategory.addChild(group);

                NodeList functionList = groupElement
                        .getElementsByTagName("xqf:xquery-function");
                for (int j = 0; j < functionList.getLength(); j++) {
                    Element functionElement = (Element) functionList.item(j);
                    group.addChild(new XQueryFunctionNode(
                            XQueryFunctionNode.XQF_NODE_FUNCTION, functionElement));

                    // The same element produces a second, separate node for the flat list, so the
                    // tree and the alphabetical group never share a node.
                    allFunctionsList.add(new XQueryFunctionNode(
                            XQueryFunctionNode.XQF_NODE_FUNCTION, functionElement));
                }
            }

            stream.close();
        } catch (Exception e) {
            XQueryUI.logError(e);
        }
    }

    private XQueryFunctionNode createAllFunctionsNode(
            List<XQueryFunctionNode> allFunctionsList) {
        XQueryFunctionNode allFunctions = new XQueryFunctionNode(
                XQueryFunctionNode.XQF_NODE_GROUP, ALPHABETICAL_VIEW_CATEGORY_NAME);

        // The comparison ignores case, so "abs" sorts before "Upper" even though 'U' comes before
        // 'a' in raw string order. Collections.sort is stable, so equal names keep the order in
        // which they were added.
        Collections.sort(allFunctionsList, new Comparator<XQueryFunctionNode>() {
            public int compare(XQueryFunctionNode o1, XQueryFunctionNode o2) {
                return o1.getName().toLowerCase().compareTo(
                        o2.getName().toLowerCase());
            }
        });

        for (XQueryFunctionNode function : allFunctionsList)
            allFunctions.addChild(new XQueryFunctionNode(function));

        return allFunctions;
    }

}
