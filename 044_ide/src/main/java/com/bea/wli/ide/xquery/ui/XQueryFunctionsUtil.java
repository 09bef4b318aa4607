/*
 * Keeps one shared loader for the default XQuery function file and forwards static lookups to it.
 * initDefaultFunctionCategories must run before any getter; until then defaultLoader is null and
 * each getter throws NullPointerException. verifyXQueryFunctions reads a declaration file and
 * walks the three-level tree of category, group and function.
 */
package com.bea.wli.ide.xquery.ui;

import com.bea.wli.ide.xquery.ui.util.ResourceUtil;
import com.bea.wli.ide.xquery.ui.views.XQueryFunctionNode;

import java.io.DataInputStream;
import java.net.URL;
import java.util.ResourceBundle;

public class XQueryFunctionsUtil {
    private static XQueryFunctionsLoader defaultLoader;

    private static ResourceBundle rsrcPkg = ResourceUtil.getResourceBundle("strings.com.bea.wli.ide.xquery.ui.views.functions.functions");
    /**
     * The location of the function file comes from the resource bundle, not from code.
     */
    private static String XQUERY_FUNCTIONS_FILE = rsrcPkg.getString("xqueryFunctionsFile");
    private static String BASE_CONTEXT_DECL_FILE = "resources/strings/workshop/xml/mapper/BaseContext.decl";

    static void initDefaultFunctionCategories() {
        URL functionsURL = ResourceUtil.getURLForPath(XQUERY_FUNCTIONS_FILE);
        // Calling this again replaces the shared loader, and every later lookup then sees the new
        // tree.
        defaultLoader = new XQueryFunctionsLoader(functionsURL);
    }

    static XQueryFunctionNode[] getFunctionCategories() {
        return defaultLoader.getFunctionCategories();
    }
    static XQueryFunctionNode getTypeConversionFunctions() {
        return defaultLoader.getTypeConversionFunctions();
    }
    static XQueryFunctionNode getAllFunctions() {
        return defaultLoader.getAllFunctions();
    }
    static boolean isXQueryFunction(String functionName) {
        return defaultLoader.isXQueryFunction(functionName);
    }
    static XQueryFunctionNode findXQueryFunction(String functionName) {
        return defaultLoader.findXQueryFunction(functionName);
    }

    private void verifyXQueryFunctions() {
        try {
            // get the funtion declarations contents of BaseContext.decl from the resources
            URL vfile = ResourceUtil.getURLForPath(BASE_CONTEXT_DECL_FILE);
            DataInputStream dstream = new DataInputStream(vfile.openStream());
            String declContents = null;
            if (dstream != null) {
                int filesize = dstream.available();
                byte[] buffer = new byte[filesize];
                dstream.readFully(buffer);
                dstream.close();
                // The bytes are decoded with the platform default charset.
                declContents = new String(buffer);
            }
            if (declContents == null) return;

            // look up each function of getFunctionCategories in the decl file
            for (int i = 0; i < getFunctionCategories().length; i++) {
                XQueryFunctionNode func = getFunctionCategories()[i];
                // Each category's children are groups, and each group's children are functions.
                for (int j = 0; j < func.getChildCount(); j++) {
                    XQueryFunctionNode node = (XQueryFunctionNode) func.getChild(j);
                    for (int k = 0; k < node.getChildCount(); k++) {
                        XQueryFunctionNode child = (XQueryFunctionNode) node.getChild(k);
                        // Example:  get function name from "op:put($arg1, $key)"
                        String funcName = (child).getFunction();
                        int ndx2=funcName.indexOf("(");
                        // For "op:put($arg1, $key)", indexOf("(") gives 6, and substring(0,6)
                        // gives "op:put", which is then searched in the declaration text. A name
                        // without "(" gives -1, so substring throws; the exception is caught and
                        // logged, which ends the whole walk.
                        int ndx=declContents.indexOf(funcName.substring(0,ndx2));
                    }
                }
            }
        } catch (Exception ex) {
            XQueryUI.logError(ex);
        }
    }

}
