/*
 * Wraps a JNDI context with a shared name-to-object table. Lookups by string are served from the
 * table and fill it on a miss. Rebind, unbind and rename drop the name's entry first, so the next
 * lookup fetches afresh. Listing, binding and subcontext calls go straight to the wrapped context.
 * The caller owns the table, and close closes only the wrapped context.
 */
package com.bea.wli.sb.resources.jndi.cache;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * A JNDI context whose lookups by string name are answered from a table of objects already looked
 * up (the stubs of one class loader, shared by every context of a JNDI provider). A name missing
 * from the table is looked up in the wrapped context and entered. Everything else goes to the
 * wrapped context.
 */
public class CachedContext implements Context {
  private final Context ctx;
  private final Map<String, Object> stubTable;

  public CachedContext(Context ctx, Map<String, Object> stubTable) {
    this.ctx = ctx;
    this.stubTable = stubTable;
  }

  public Object lookup(String name) throws NamingException {
    // A null entry counts as a miss. A name whose lookup yields null is therefore looked up in the
    // wrapped context on every call and never entered.
    Object value = stubTable.get(name);
    if (value == null) {
      value = ctx.lookup(name);
      // A failed lookup throws before anything is entered, so a name that is not found leaves the
      // table unchanged.
      if (value != null)
        stubTable.put(name, value);
    }
    return value;
  }

  /**
   * A Name is cached under its toString, so it shares an entry with the string methods only when
   * both spell the name the same way.
   */
  public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
  public void bind(Name name, Object obj) throws NamingException { ctx.bind(name, obj); }
  /**
   * Binding leaves the table unchanged.
   */
  public void bind(String name, Object obj) throws NamingException { ctx.bind(name, obj); }
  public void rebind(Name name, Object obj) throws NamingException { stubTable.remove(name.toString()); ctx.rebind(name, obj); }
  /**
   * The entry is removed before the wrapped call, so even when rebind throws, the next lookup
   * reads the wrapped context.
   */
  public void rebind(String name, Object obj) throws NamingException { stubTable.remove(name); ctx.rebind(name, obj); }
  public void unbind(Name name) throws NamingException { stubTable.remove(name.toString()); ctx.unbind(name); }
  public void unbind(String name) throws NamingException { stubTable.remove(name); ctx.unbind(name); }
  /**
   * Only the old name's entry is dropped; any entry already held under the new name stays.
   */
  public void rename(Name oldName, Name newName) throws NamingException { stubTable.remove(oldName.toString()); ctx.rename(oldName, newName); }
  public void rename(String oldName, String newName) throws NamingException { stubTable.remove(oldName); ctx.rename(oldName, newName); }
  public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { return ctx.list(name); }
  public NamingEnumeration<NameClassPair> list(String name) throws NamingException { return ctx.list(name); }
  public NamingEnumeration<javax.naming.Binding> listBindings(Name name) throws NamingException { return ctx.listBindings(name); }
  public NamingEnumeration<javax.naming.Binding> listBindings(String name) throws NamingException { return ctx.listBindings(name); }
  public void destroySubcontext(Name name) throws NamingException { ctx.destroySubcontext(name); }
  public void destroySubcontext(String name) throws NamingException { ctx.destroySubcontext(name); }
  public Context createSubcontext(Name name) throws NamingException { return ctx.createSubcontext(name); }
  public Context createSubcontext(String name) throws NamingException { return ctx.createSubcontext(name); }
  public Object lookupLink(Name name) throws NamingException { return ctx.lookupLink(name); }
  public Object lookupLink(String name) throws NamingException { return ctx.lookupLink(name); }
  public NameParser getNameParser(Name name) throws NamingException { return ctx.getNameParser(name); }
  public NameParser getNameParser(String name) throws NamingException { return ctx.getNameParser(name); }
  public Name composeName(Name name, Name prefix) throws NamingException { return ctx.composeName(name, prefix); }
  public String composeName(String name, String prefix) throws NamingException { return ctx.composeName(name, prefix); }
  public Object addToEnvironment(String propName, Object propVal) throws NamingException { return ctx.addToEnvironment(propName, propVal); }
  public Object removeFromEnvironment(String propName) throws NamingException { return ctx.removeFromEnvironment(propName); }
  public Hashtable<?, ?> getEnvironment() throws NamingException { return ctx.getEnvironment(); }
  /**
   * The table is left intact, since other contexts share it.
   */
  public void close() throws NamingException { ctx.close(); }
  public String getNameInNamespace() throws NamingException { return ctx.getNameInNamespace(); }
}
