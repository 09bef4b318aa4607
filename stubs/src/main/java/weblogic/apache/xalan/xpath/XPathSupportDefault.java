// Stand-in for the application server's own copy of the older Xalan's XPathSupportDefault, the DOM
// support (node order, namespaces, parents, ids) that XPath evaluation over a DOM uses. Served Xalan 2
// holds that work in org.apache.xml.utils.DOM2Helper, which this class hands on to (it adds nothing).
package weblogic.apache.xalan.xpath;

public class XPathSupportDefault extends org.apache.xml.utils.DOM2Helper {
}
