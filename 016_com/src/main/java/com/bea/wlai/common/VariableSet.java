/*
 * Keeps named variables in a map and tells registered listeners when a variable's value changes.
 * Each Variable calls back variableChanged only after its value really differs. Outside a batch,
 * every listener gets that event at once. updateValues wraps its copies in beginBatchUpdate and
 * endBatchUpdate, so the events queue up and go out together as one variablesChanged array. The
 * set's own timestamp advances on construction, add, clear and bulk update, and getLastUpdateTime
 * also folds in each variable's own timestamp.
 */
package com.bea.wlai.common;

import com.bea.connector.IMutableVariable;
import com.bea.connector.IMutableVariableSet;
import com.bea.connector.IVariable;
import com.bea.connector.IVariableSet;
import com.bea.connector.VariableChangeListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class VariableSet implements IMutableVariableSet
{
  /**
   * Keyed by variable name; adding a name already present replaces the earlier variable.
   */
  private HashMap m_varSet = new HashMap();
	private transient List m_listeners = new LinkedList();

	private transient boolean m_inBatch = false;
	private transient List m_batch;
  private transient long m_lastUpdateTime;
  
	public VariableSet()
	{
	  touch();
	}
  
  private void touch() {
    m_lastUpdateTime = System.currentTimeMillis();
  }
	
	public synchronized void addListener(VariableChangeListener listener)
	{
		// Duplicate registrations are skipped, so a listener receives each change once.
		if (m_listeners.contains(listener))
		{
			return;
		}
		m_listeners.add(listener);
	}

	public synchronized void removeListener(VariableChangeListener listener)
	{
		m_listeners.remove(listener);
	}

	/**
	 * Returns array of all variable names.
	 */
    public String[] listVariableNames() {
    	// Order is whatever the HashMap yields, not the order variables were added.
    	return (String[])m_varSet.keySet().toArray(new String[0]);
    }

    
	/** 
	 * Returns a variable by name, or null if it does not exist.
	 */
    public IVariable getVariable(String name) {
    	return (Variable)m_varSet.get(name);
    }

	/** 
	 * Returns array of all Variables.
	 */
    public IVariable[] listVariables() {
        return (IVariable[])m_varSet.values().toArray(new IVariable[0]);
    }
    
	/** 
	 * Returns a variable by name, or null if it does not exist.
	 */
    public IMutableVariable getMutableVariable(String name) {
      return (IMutableVariable)m_varSet.get(name);
    }

	public synchronized void updateValues(IVariableSet varSet) {
		if (varSet == null) {
			return;
		}
    beginBatchUpdate();
		IVariable[] vars = varSet.listVariables();
		for (int i = 0; i < vars.length; i++) {
			// Values are copied only for names this set already holds; unknown names in the other
			// set are ignored and no variable is added.
			IMutableVariable var = getMutableVariable(vars[i].getName());
			if (var != null) {
				var.setValue(vars[i].getValue());
			}
		}
		touch();
    endBatchUpdate();
	}

	public IMutableVariable addVariable(String name, String type, String description, String defaultValue)
	{
		// Starts with a null value, so getValue returns the default until setValue is called.
		IMutableVariable var = new Variable(this,name,type,description,defaultValue,null);
		m_varSet.put(name,var);
		touch();
		return var;
	}
	
	public IMutableVariable removeVariable(String name)
	{
		// Unlike add and clear, removal leaves the set's timestamp unchanged.
		return (IMutableVariable) m_varSet.remove(name);
	}
	
	public void clear()
  {
    m_varSet.clear();
    touch();
  }
	
	private void beginBatchUpdate()
	{
    m_inBatch = true;
    // The queue is created on first use and emptied at each batch start, so events left from an
    // earlier batch are not sent again.
    if (m_batch == null) {
        m_batch = new LinkedList();
    }
    m_batch.clear();
	}
	
	private void endBatchUpdate()
	{
    m_inBatch = false;
	  VariableChangeListener.VariableChangeEvent[] changes = (VariableChangeListener.VariableChangeEvent[])m_batch.toArray(new VariableChangeListener.VariableChangeEvent[0]);
	  // An empty batch, for example when every copied value equals the current one, sends nothing.
	  if (changes.length < 1) {
	      return;
	  }
    // Iterating over a copied array keeps a listener that adds or removes listeners from
    // disturbing this loop.
    VariableChangeListener[] listeners = (VariableChangeListener[])m_listeners.toArray(new VariableChangeListener[0]);
    for (int i = 0, size = listeners.length; i < size; i++) {
  		listeners[i].variablesChanged(changes);
  	}
	  m_batch.clear();
	}
	
	/**
	 * Notifies listeners of a changed variable, or queues the change while a batch update runs.
	 */
	synchronized void variableChanged(Variable var, String oldValue)
	{
		// With no listeners the change is dropped, even inside a batch, so a listener added later
		// never sees it.
		if (m_listeners == null || m_listeners.size() < 1)
		{
			return;
		}
		
		VariableChangeListener.VariableChangeEvent evt = new VariableChangeListener.VariableChangeEvent(var,oldValue);
    // Inside updateValues the event is only queued; endBatchUpdate delivers the whole queue in one
    // call per listener.
    if (m_inBatch) {
        m_batch.add(evt);
    }
    else {
      VariableChangeListener[] listeners = (VariableChangeListener[])m_listeners.toArray(new VariableChangeListener[0]);
      for (int i = 0, size = listeners.length; i < size; i++) {
  			listeners[i].variableChanged(evt);
  		}
    }
	}
	
	/** Returns the max time any variable in this set has been modified. */
	public long getLastUpdateTime() {
    // Example: the set was touched at 1000 and its variables at 1500 and 1200, so the loop returns
    // 1500.
    long lastUpdateTime = m_lastUpdateTime;
	  for (Iterator i = m_varSet.values().iterator(); i.hasNext();) {
	    Variable var = (Variable)i.next();
	    long time = var.getLastUpdateTime();  
	    if (time > lastUpdateTime) {
	      lastUpdateTime = time;
	    }
	  }
	  return lastUpdateTime;
	}
	
	/**
	 * Depends only on the variable map, matching equals; Variable's own equals and hashCode
	 * compare name, description, default and value but not type.
	 */
	public int hashCode()
	{
		return m_varSet.hashCode();
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof VariableSet))
		{
			return false;
		}
		return m_varSet.equals(((VariableSet) obj).m_varSet);
	}
}
