// Stand-in for the application server's EJB 2.0 container for one container-managed-persistence
// entity bean, reached through its local home: it keeps the entities in memory in place of the
// server's database tables. The abstract bean class is completed at run time (Javassist): its
// abstract getX/setX pairs are the persistent and relationship fields (a collection field starts
// empty). create runs the bean's ejbCreate and ejbPostCreate (the key is what ejbCreate returns, or
// its first argument when it returns null), findByPrimaryKey finds a created entity, and every
// local-interface method runs the bean's method of the same signature. Finders that need the
// deployment's EJB-QL are not supported (FinderException).
package weblogic.ejb.container.cmp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import javassist.util.proxy.ProxyFactory;

public class CMPEntityHome implements InvocationHandler {

  private final Class beanClass;
  private final Class localInterface;
  private final Class beanImpl;
  private final Object home;
  private final Map entities = new LinkedHashMap();

  public CMPEntityHome(Class homeInterface, Class localInterface, Class beanClass) {
    this.beanClass = beanClass;
    this.localInterface = localInterface;
    ProxyFactory f = new ProxyFactory();
    f.setSuperclass(beanClass);
    f.setFilter(m -> Modifier.isAbstract(m.getModifiers()));
    this.beanImpl = f.createClass();
    this.home = Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class[] {homeInterface}, this);
  }

  /** The local home, to bind in JNDI under the bean's local JNDI name. */
  public Object getHome() {
    return home;
  }

  public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
    String name = m.getName();
    if (m.getDeclaringClass() == Object.class) {
      if (name.equals("equals")) return Boolean.valueOf(proxy == args[0]);
      if (name.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
      return "LocalHome(" + beanClass.getName() + ")";
    }
    // Only a home method named exactly create reaches ejbCreate here. A createXxx method falls
    // through to the ejbHome path below, while an EJB 2.0 container runs the bean's ejbCreateXxx
    // for it.
    if (name.equals("create")) {
      return create(args);
    }
    if (name.equals("findByPrimaryKey")) {
      Entity e = (Entity) entities.get(args[0]);
      if (e == null) throw new ObjectNotFoundException(beanClass.getName() + " " + args[0]);
      return e.local;
    }
    if (name.equals("remove")) {
      Entity e = (Entity) entities.get(args[0]);
      if (e == null) throw new RemoveException(beanClass.getName() + " " + args[0]);
      e.remove();
      return null;
    }
    if (name.startsWith("find")) {
      throw new FinderException(name + ": no EJB-QL query in the entity container stand-in");
    }
    // a home method runs the bean's ejbHome<Name> on an instance with no identity
    String homeName = "ejbHome" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    return call(newBean(new Entity()), beanClass.getMethod(homeName, m.getParameterTypes()), args);
  }

  private Object create(Object[] args) throws Throwable {
    Entity e = new Entity();
    EntityBean bean = newBean(e);
    Object key = call(bean, method("ejbCreate", args), args);
    e.key = key != null ? key : args[0];
    if (entities.containsKey(e.key)) throw new javax.ejb.DuplicateKeyException(beanClass.getName() + " " + e.key);
    e.bean = bean;
    entities.put(e.key, e);
    call(bean, method("ejbPostCreate", args), args);
    return e.local;
  }

  private Method method(String name, Object[] args) throws CreateException {
    int n = args == null ? 0 : args.length;
    Method[] ms = beanClass.getMethods();
    for (int i = 0; i < ms.length; i++) {
      // ejbCreate and ejbPostCreate are picked by name and argument count only, so of two with the
      // same count, the first one getMethods lists is called. An EJB container matches the
      // parameter types of the create method.
      if (ms[i].getName().equals(name) && ms[i].getParameterTypes().length == n) return ms[i];
    }
    throw new CreateException(beanClass.getName() + " has no " + name + " with " + n + " arguments");
  }

  private static Object call(Object target, Method m, Object[] args) throws Throwable {
    try {
      return m.invoke(target, args);
    } catch (InvocationTargetException ex) {
      throw ex.getCause();
    }
  }

  private EntityBean newBean(final Entity e) throws Exception {
    final Map fields = new HashMap();
    EntityBean bean = (EntityBean) beanImpl.getDeclaredConstructor().newInstance();
    ((javassist.util.proxy.Proxy) bean).setHandler((self, m, proceed, args) -> {
      String n = m.getName();
      if (n.startsWith("set") && args.length == 1) {
        fields.put(n.substring(3), args[0]);
        return null;
      }
      String field = n.startsWith("get") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : null;
      if (field == null || args.length != 0)
        throw new UnsupportedOperationException(beanClass.getName() + "." + n + " is not a persistent field");
      Object v = fields.get(field);
      Class t = m.getReturnType();
      if (v == null && Collection.class.isAssignableFrom(t)) {
        v = new ArrayList();
        fields.put(field, v);
      }
      if (v == null && t.isPrimitive()) {
        if (t == boolean.class) return Boolean.FALSE;
        if (t == long.class) return Long.valueOf(0);
        if (t == double.class) return Double.valueOf(0);
        if (t == float.class) return Float.valueOf(0);
        if (t == char.class) return Character.valueOf((char) 0);
        if (t == short.class) return Short.valueOf((short) 0);
        if (t == byte.class) return Byte.valueOf((byte) 0);
        return Integer.valueOf(0);
      }
      return v;
    });
    // The context answers only getPrimaryKey, getEJBLocalObject and getEJBLocalHome. Caller and
    // transaction methods such as getCallerPrincipal or getRollbackOnly throw
    // IllegalStateException here, while an EJB container supports them in business methods.
    bean.setEntityContext((EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(),
        new Class[] {EntityContext.class}, (p, m, a) -> {
          if (m.getName().equals("getPrimaryKey")) return e.key;
          if (m.getName().equals("getEJBLocalObject")) return e.local;
          if (m.getName().equals("getEJBLocalHome")) return home;
          throw new IllegalStateException(m.getName() + " is not available from the entity container stand-in");
        }));
    return bean;
  }

  /** One entity: its key, its bean instance and its local object. */
  private final class Entity implements InvocationHandler {
    Object key;
    EntityBean bean;
    final Object local = Proxy.newProxyInstance(localInterface.getClassLoader(), new Class[] {localInterface}, this);

    void remove() throws Exception {
      bean.ejbRemove();
      entities.remove(key);
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
      String name = m.getName();
      if (m.getDeclaringClass() == Object.class) {
        if (name.equals("equals")) return Boolean.valueOf(proxy == args[0]);
        if (name.equals("hashCode")) return Integer.valueOf(key.hashCode());
        return beanClass.getName() + "[" + key + "]";
      }
      if (m.getDeclaringClass() == EJBLocalObject.class) {
        if (name.equals("getPrimaryKey")) return key;
        if (name.equals("getEJBLocalHome")) return home;
        if (name.equals("isIdentical")) return Boolean.valueOf(proxy == args[0]);
        remove();
        return null;
      }
      // Calls keep reaching the bean even after its entity is removed, where an EJB container
      // throws NoSuchObjectLocalException.
      return call(bean, beanClass.getMethod(name, m.getParameterTypes()), args);
    }
  }
}
