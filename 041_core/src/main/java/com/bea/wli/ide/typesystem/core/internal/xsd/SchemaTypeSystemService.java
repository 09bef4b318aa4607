/*
 * Keeps registered XSD type system factories by flavor and enablement expression, and hands out
 * one type system per project and flavor. Each type system is built on first request by the first
 * factory whose expression evaluates to TRUE for that project and its referenced projects.
 * addFactory fills the factory table, and a higher priority replaces a factory stored under the
 * same flavor and expression; getTypeSystem reads that table and caches what it builds. The
 * instance listens to workspace resource changes from construction until dispose. projectRemoved
 * drops a project's cached type systems and passes each one to its flavor's factories for
 * disposal.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.ide.common.util.DualHashMap;
import com.bea.ide.common.util.DualMap;
import com.bea.ide.common.util.ResourceDeltaHandler;
import com.bea.ide.common.util.ResourceDeltaProcessor;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystemFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class SchemaTypeSystemService extends ResourceDeltaHandler {
    /**
     * Enablement used when a factory is added without one; it evaluates to TRUE for any project,
     * so its factory serves as the fallback.
     */
    private static final Expression DEFAULT_TYPE_SYSTEM_ENABLEMENTS = Expression.TRUE; 
    /**
     * Per flavor, a map from enablement expression to factory; get(flavor) yields that inner map,
     * which getTypeSystem scans and addFactory updates.
     */
    private DualMap/*<String, Expression, IXSDTypeSystemFactory>*/ factories = new DualHashMap();
    /**
     * Cache of created type systems keyed by project, then flavor; entries leave it only through
     * projectRemoved.
     */
    private DualMap/*<IProject, String, IXSDTypeSystem>*/ projectTypeSystemMap = new DualHashMap();
    private ResourceDeltaProcessor resourceDeltaProcessor = new ResourceDeltaProcessor(this);
    /**
     * Priority each stored factory was added with (1 for "high", 0 otherwise); a factory's entry
     * is removed when a higher-priority factory replaces it.
     */
    private Map/*<IXSDTypeSystemFactory, Integer>*/ priorities = new HashMap/*<IXSDTypeSystemFactory, Integer>*/();
    
    public SchemaTypeSystemService() {
        // Registered before initialize so that project removals reach projectRemoved; dispose
        // unregisters the same processor.
        ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceDeltaProcessor);
        
        initialize();
    }
    
    /**
     * Hook run from the constructor after the listener is registered; in a subclass it runs before
     * that subclass's own field initializers.
     */
    protected void  initialize() {
    }
    
    
    /**
     * Returns the cached type system for the pair, or builds one from the first matching factory.
     * If nothing matches (unknown flavor, null project, or no expression TRUE), it returns null
     * and caches nothing, so a later call tries again, for example after addFactory.
     */
    public final synchronized IXSDTypeSystem getTypeSystem(IProject project, String flavor)
    {  
      if (!projectTypeSystemMap.containsKey(project, flavor))
      {
        IXSDTypeSystemFactory candidate = getCompatibleTypeSystem(project, (Map) factories.get(flavor));
        if (candidate == null) {
          return null;
        }
        IXSDTypeSystem typesystem = candidate.newTypeSystem(project);
        projectTypeSystemMap.put(project, flavor, typesystem);
      }
      return (IXSDTypeSystem)projectTypeSystemMap.get(project, flavor);
    }
    
    /**
     * Tries each enablement in the inner map's key-set order and stops at the first whose
     * expression evaluates to TRUE for the project; a null map or null project yields null.
     */
    private IXSDTypeSystemFactory getCompatibleTypeSystem(IProject project, Map/*<Expression, IXSDTypeSystemFactory>*/ map)
    {
      IXSDTypeSystemFactory ts = null;
      if ((map != null) && (project != null))
      {
        for (Iterator it = map.keySet().iterator(); it.hasNext();)
        {
          Expression ex = (Expression)it.next();
          if ((ts = getCompatibleTypeSystem(project, map, ex)) != null) {
            break;
          }
        }
      }
      return ts;
    }
    
    private IXSDTypeSystemFactory getCompatibleTypeSystem(IProject project, Map/*<Expression, IXSDTypeSystemFactory>*/ map, Expression ex)
    {
      IXSDTypeSystemFactory ts = null;
      if (match(project, ex)) {
        ts = (IXSDTypeSystemFactory)map.get(ex);
      }
      return ts;
    }
    
    /**
     * Only an exact TRUE counts; FALSE, NOT_LOADED or a CoreException during evaluation all mean
     * no match.
     */
    private boolean match(IProject project, Expression ex)
    {
      try
      {
        EvaluationContext ctx = createEvaluationContext(project);
        // Lets evaluation activate plug-ins that contribute property testers, so such expressions
        // can reach a definite result.
        ctx.setAllowPluginActivation(true);
        
        EvaluationResult result = ex.evaluate(ctx);

        return EvaluationResult.TRUE.equals(result);
      }
      catch (CoreException e) {}
      return false;
    }
    
    /**
     * Builds a context whose default variable, also bound as "affectedProjects", lists the project
     * and those of its referenced projects that exist. If reading the references fails, the list
     * keeps what was added before the failure, which may be only the project or nothing.
     */
    private EvaluationContext createEvaluationContext(IProject project)
    {
      List referencedProjects = new ArrayList();
      try
      {
    	if (project.exists()) {
          referencedProjects.add(project);
    	}
		
    	IProject[] projects = project.getReferencedProjects();
		for (int i = 0; i < projects.length; i++) {
			IProject internalProject = projects[i];
			if (internalProject.exists()) {
				referencedProjects.add(internalProject);
			}
		}
      }
      catch (CoreException e)
      {
        // do nothing
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }
      
      EvaluationContext ctx = new EvaluationContext(null, referencedProjects);
      ctx.addVariable("affectedProjects", referencedProjects);
      return ctx;
    }
    
    /**
     * Looks up the factory stored under exactly this expression, without evaluating it, then takes
     * the default-enablement entry out and puts it back.
     */
    private IXSDTypeSystemFactory getCompatibleTypeSystem(Map/*<Expression, IXSDTypeSystemFactory>*/ map, Expression ex)
    {
      IXSDTypeSystemFactory ts = null;
      if (map != null) {
        ts = (IXSDTypeSystemFactory)map.get(ex);
        //make sure that the default match is still the last one tried.
        IXSDTypeSystemFactory defaultTS = (IXSDTypeSystemFactory)map.remove(DEFAULT_TYPE_SYSTEM_ENABLEMENTS);
        if (defaultTS != null) {
	        map.put(DEFAULT_TYPE_SYSTEM_ENABLEMENTS, defaultTS);
        }
      }
      return ts;
    }
    
    /**
     * Only stops workspace notifications; cached type systems are left in place.
     */
    public final void  dispose()
    {
      ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceDeltaProcessor);
    }
    
    public final void  fileAdded(IFile file) {}
    
    public final void  fileChanged(IFile file) {}
    
    public final void  fileRemoved(IFile file) {}
    
    /**
     * No file is marked interesting and the file callbacks above are empty, so file changes never
     * touch cached type systems; only project removal does.
     */
    public final boolean  isFileInteresting(IFile file)
    {
      return false;
    }
    
    /**
     * Removes every flavor cached for the project. Each removed type system goes to every factory
     * registered under its flavor, not only the one that made it, and a factory that throws
     * ClassCastException for a type system it did not create is skipped.
     */
    public final synchronized void  projectRemoved(IProject project)
    {
      Map/*<String, IXSDTypeSystem>*/ projTypeSystems = (Map)this.projectTypeSystemMap.remove(project);
      if (projTypeSystems != null)
      {
        for (Iterator it = projTypeSystems.values().iterator(); it.hasNext();)
        {
          IXSDTypeSystem typesystem = (IXSDTypeSystem)it.next();
          
          Map/*<Expression, IXSDTypeSystemFactory>*/ exToTypesystemFactory = (Map)this.factories.get(typesystem.getFlavor());
          
          Collection<IXSDTypeSystemFactory> typesystemFactories = exToTypesystemFactory.values();
          
          for (IXSDTypeSystemFactory factory : typesystemFactories) {
              try {
                  factory.dispose(typesystem);
              } catch (ClassCastException cce) {
                  //do nothing
              }
          }
        }
        TypeSystemCore.logInfo("SchemaTypeSystemService: removed project " + project);
      }
    }
    
    public void addFactory(IXSDTypeSystemFactory factory)
    {
      addFactory(factory, null);
    }
    
    public void addFactory(IXSDTypeSystemFactory factory, String generatorPriority)
    {
      addFactory(factory, generatorPriority, DEFAULT_TYPE_SYSTEM_ENABLEMENTS);
    }
    
    /**
     * Replaces the factory stored under the same flavor and exact enablement only if the new
     * priority is higher. With nothing stored, the old priority counts as -1, so a first add
     * always succeeds: an add with null priority (0 > -1) is stored, a second null add (0 > 0) is
     * ignored, and a "high" add (1 > 0) replaces it.
     */
    public void addFactory(IXSDTypeSystemFactory factory, String generatorPriority, Expression enablement)
    {
      int currentPriority = getPriorityInt(generatorPriority);
      
      Map existing = (Map)this.factories.get(factory.getFlavor());
      
      IXSDTypeSystemFactory existingCompatibleFactory = getCompatibleTypeSystem(existing, enablement);
      Integer existingPriorityValue = (existingCompatibleFactory == null) ? null : (Integer)priorities.get(existingCompatibleFactory);
      int existingPriority = (existingPriorityValue == null) ? -1 : existingPriorityValue.intValue();
      
      if (currentPriority > existingPriority) {
        this.factories.put(factory.getFlavor(), enablement, factory);
        // Moves the default entry back behind the entry just put, so it is tried last.
        getCompatibleTypeSystem((Map)this.factories.get(factory.getFlavor()), enablement);
        this.priorities.put(factory, Integer.valueOf(currentPriority));
        this.priorities.remove(existingCompatibleFactory);
      }
    }
    
    /**
     * Maps "high" to 1 and anything else, including null, to 0.
     */
    private int getPriorityInt(String generatorPriority) {
      return ("high".equals(generatorPriority)) ? 1 : 0;
    }
}
