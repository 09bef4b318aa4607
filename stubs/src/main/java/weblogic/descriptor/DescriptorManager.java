// Stand-in for the application server's weblogic.descriptor.DescriptorManager: makes deployment
// descriptors as trees of descriptor beans (the weblogic.j2ee.descriptor interfaces), writes them
// as XML and reads them back. A bean is a dynamic proxy over an ordered map of its elements:
// setX/addX set or append the "x" element, createX appends an "x" child bean, getX reads it (a
// child bean that has no createX is made on first read). Element names are the property names in
// lower case with hyphens: EjbJarBean.setDestinationJNDIName writes <destination-jndi-name>.
package weblogic.descriptor;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DescriptorManager {

  /** The descriptor beans that may be the root of a document, found by their element name when reading. */
  private static final String[] ROOTS = {
    "weblogic.j2ee.descriptor.EjbJarBean", "weblogic.j2ee.descriptor.ApplicationBean",
    "weblogic.j2ee.descriptor.WebAppBean", "weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean",
    "weblogic.j2ee.descriptor.wl.WeblogicApplicationBean"};

  /** A new descriptor whose root is an empty bean of the given interface. */
  public Descriptor createDescriptorRoot(Class<?> beanInterface) {
    DescriptorImpl d = new DescriptorImpl(newBean(beanInterface));
    handler(d.root).descriptor = d;
    return d;
  }

  /** Reads a descriptor document; its root element names the root bean's interface. */
  public Descriptor createDescriptor(InputStream in) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Element root = f.newDocumentBuilder().parse(in).getDocumentElement();
    String name = root.getLocalName() != null ? root.getLocalName() : root.getTagName();
    for (String c : ROOTS) {
      Class<?> type = Class.forName(c);
      if (elementName(type).equals(name)) {
        Object bean = newBean(type);
        read(root, bean);
        return new DescriptorImpl(bean);
      }
    }
    throw new IllegalArgumentException("Not a known deployment descriptor: <" + name + ">");
  }

  public void writeDescriptorAsXML(Descriptor descriptor, OutputStream out) throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Object root = descriptor.getRootBean();
    doc.appendChild(write(doc, elementName(root.getClass().getInterfaces()[0]), handler(root)));
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(out));
    out.flush();
  }

  private static Object newBean(Class<?> type) {
    // every bean is also a DescriptorBean (after its own interface, which names its element)
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type, DescriptorBean.class}, new Bean(type));
  }

  private static Bean handler(Object bean) {
    return (Bean) Proxy.getInvocationHandler(bean);
  }

  /** "EjbJarBean" gives "ejb-jar"; "DestinationJNDIName" gives "destination-jndi-name". */
  static String elementName(Class<?> type) {
    return hyphenate(type.getSimpleName().replaceFirst("Bean$", ""));
  }

  static String hyphenate(String property) {
    return property.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", "-").toLowerCase();
  }

  private static Element write(Document doc, String name, Bean bean) {
    Element e = doc.createElement(name);
    for (Map.Entry<String, List<Object>> p : bean.elements.entrySet()) {
      for (Object v : p.getValue()) {
        if (Proxy.isProxyClass(v.getClass()))
          e.appendChild(write(doc, p.getKey(), handler(v)));
        else {
          Element c = doc.createElement(p.getKey());
          c.setTextContent(String.valueOf(v));
          e.appendChild(c);
        }
      }
    }
    return e;
  }

  private static void read(Element e, Object bean) {
    Bean b = handler(bean);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element))
        continue;
      Element c = (Element) n;
      String name = c.getLocalName() != null ? c.getLocalName() : c.getTagName();
      Class<?> childType = b.childType(name);
      if (childType != null) {
        Object child = newBean(childType);
        read(c, child);
        b.list(name).add(child);
      } else {
        b.list(name).add(c.getTextContent().trim());
      }
    }
  }

  private static final class DescriptorImpl implements Descriptor {
    private final Object root;
    private String originalVersion;

    DescriptorImpl(Object root) {
      this.root = root;
    }

    public void setOriginalVersionInfo(String version) {
      originalVersion = version;
    }

    public String getOriginalVersionInfo() {
      return originalVersion;
    }

    public Object getRootBean() {
      return root;
    }
  }

  private static final class Bean implements InvocationHandler {
    private final Class<?> type;
    /** The descriptor the bean belongs to (set on the root; children take their parent's). */
    Descriptor descriptor;
    final Map<String, List<Object>> elements = new LinkedHashMap<String, List<Object>>();

    Bean(Class<?> type) {
      this.type = type;
    }

    List<Object> list(String element) {
      List<Object> l = elements.get(element);
      if (l == null)
        elements.put(element, l = new ArrayList<Object>());
      return l;
    }

    /** The bean interface of the child element of that name, or null for a text element. */
    Class<?> childType(String element) {
      for (Method m : type.getMethods()) {
        String n = m.getName();
        Class<?> r = m.getReturnType().isArray() ? m.getReturnType().getComponentType() : m.getReturnType();
        if (!r.isInterface())
          continue;
        if (n.startsWith("create") && hyphenate(n.substring(6)).equals(element))
          return r;
        if (n.startsWith("get") && (hyphenate(n.substring(3)).equals(element)
            || (m.getReturnType().isArray() && hyphenate(n.substring(3)).equals(element + "s"))))
          return r;
      }
      return null;
    }

    private boolean hasCreator(String property) {
      for (Method m : type.getMethods())
        if (m.getName().equals("create" + property))
          return true;
      return false;
    }

    public Object invoke(Object proxy, Method m, Object[] args) {
      String n = m.getName();
      if (m.getDeclaringClass() == Object.class) {
        if (n.equals("equals"))
          return proxy == args[0];
        if (n.equals("hashCode"))
          return System.identityHashCode(proxy);
        return type.getSimpleName() + elements;
      }
      Class<?> r = m.getReturnType();
      if (n.equals("getDescriptor") && m.getDeclaringClass() == DescriptorBean.class)
        return descriptor;
      if (n.startsWith("create")) {
        Object child = newBean(r);
        handler(child).descriptor = descriptor;
        list(hyphenate(n.substring(6))).add(child);
        return child;
      }
      if (n.startsWith("add") && args != null && args.length == 1) {
        list(hyphenate(n.substring(3))).add(args[0]);
        return null;
      }
      if (n.startsWith("set") && args != null && args.length == 1) {
        List<Object> l = list(hyphenate(n.substring(3)));
        l.clear();
        if (args[0] instanceof Object[]) {
          for (Object o : (Object[]) args[0])
            l.add(o);
        } else if (args[0] != null) {
          l.add(args[0]);
        }
        return null;
      }
      if (n.startsWith("get") || n.startsWith("is")) {
        String prop = n.substring(n.startsWith("get") ? 3 : 2);
        if (r.isArray()) {
          Class<?> c = r.getComponentType();
          List<Object> l = elements.get(hyphenate(prop));
          if (l == null && prop.endsWith("s"))
            l = elements.get(hyphenate(prop.substring(0, prop.length() - 1)));
          if (l == null)
            l = new ArrayList<Object>();
          Object a = Array.newInstance(c, l.size());
          for (int i = 0; i < l.size(); i++)
            Array.set(a, i, c == String.class ? String.valueOf(l.get(i)) : l.get(i));
          return a;
        }
        List<Object> l = elements.get(hyphenate(prop));
        Object v = l == null || l.isEmpty() ? null : l.get(0);
        if (r.isInterface()) {
          // A child with a createX method is optional; any other child bean always exists.
          if (v == null && !hasCreator(prop)) {
            v = newBean(r);
            list(hyphenate(prop)).add(v);
          }
          return v;
        }
        return convert(v, r);
      }
      throw new UnsupportedOperationException(type.getName() + "." + n);
    }

    private static Object convert(Object v, Class<?> r) {
      if (r == String.class)
        return v == null ? null : String.valueOf(v);
      String s = v == null ? null : String.valueOf(v);
      if (r == int.class)
        return s == null ? 0 : Integer.valueOf(s);
      if (r == long.class)
        return s == null ? 0L : Long.valueOf(s);
      if (r == boolean.class)
        return s != null && Boolean.parseBoolean(s);
      return v;
    }
  }
}
