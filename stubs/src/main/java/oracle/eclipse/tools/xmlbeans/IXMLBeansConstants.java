// Stand-in for the maker's XMLBeans builder plug-in IXMLBeansConstants
// (oracle.eclipse.tools.xmlbeans), which no part holds: names used by the builder.
package oracle.eclipse.tools.xmlbeans;

public interface IXMLBeansConstants {

    /** The builder's id in a project's build spec. */
    String BUILDER_ID = "oracle.eclipse.tools.xmlbeans.XMLBeansBuilder";

    /** The folder, below the generated class root, that holds the generated sources. */
    String SRC_OUTPUT_PATH = "src";
}
