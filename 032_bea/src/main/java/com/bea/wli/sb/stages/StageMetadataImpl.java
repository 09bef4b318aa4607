/*
 * Describes one registered pipeline stage (action) from its registration record, and runs every
 * piece of the stage's own code with the stage's class loader as the thread context class loader.
 * Instances come only from newInstance, which loads the stage factory class and looks up the
 * configuration schema type while the given loader is current. The loaded factory is then wrapped
 * in DefaultStageFactory, which sets the factory's loader around every call and wraps each action
 * handler or runtime step it returns in a Wrapper class that does the same on every later call.
 * Each switch saves the caller's context loader first and restores it in a finally block, so the
 * caller keeps its loader even when the stage code throws.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.debugger.ALSBDebuggerService;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.pipeline.StatisticUpdaterRuntimeStep;
import com.bea.wli.sb.pipeline.debug.DebuggerRuntimeStep;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.PipelineMonitoringLevelEnum;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.FormUpdateBuilder;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.HtmlBuilder;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.ModelBuilder;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.StageRegistrationType;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

/**
 * Every field is final and set once in the constructor, so an instance does not change after
 * construction; the getters return fields directly, and the five action getters forward to the
 * wrapping factory.
 */
public final class StageMetadataImpl implements StageMetadata {
    private final String     _name;
    private final String     _description;
    /**
     * Either the document type named in the registration or, failing that, a plain schema type of
     * the same name; never null once construction succeeds, because a failed lookup throws.
     */
    private final SchemaType _configType;
    private final String     _imageURL;
    private final String     _smallImageURL;
    /**
     * Holds the DefaultStageFactory wrapper, not the raw loaded factory, so every call made
     * through getStageFactory or the action getters switches loaders.
     */
    private final StageFactory _stageFactory;
    /**
     * Pipeline type names this stage may be placed in; lookups are exact, case-sensitive string
     * matches, and an empty set makes isAllowedInPipeline false for every type.
     */
    private final Set<String> _allowedPipelineTypes;
    private final boolean _allowedInRouteNode;
    private final String _group;


    /**
     * Copies the descriptive fields from the registration, then loads the factory and schema type.
     * A factory class that cannot be found, instantiated or accessed becomes a StageException
     * carrying a logged message. A missing schema type escapes as a NullPointerException, and a
     * class that is not a StageFactory escapes as a ClassCastException, because neither is caught
     * here.
     */
    private StageMetadataImpl( ClassLoader stageClassLoader, StageRegistrationType stageDef ) throws StageException {
        _name           = stageDef.getName();
        _description    = stageDef.getDescription();
        _imageURL       = stageDef.getIconUri();
        _smallImageURL  = stageDef.getSmallIconUri();
        _group          = stageDef.getGroup();

        if ( stageDef.sizeOfAllowedPipelineTypeArray() > 0 ) {
            // Sized to the array length; duplicate names in the registration collapse into one
            // entry, so for example ["a", "b", "a"] gives a two-element set.
            _allowedPipelineTypes = new HashSet<String>( stageDef.sizeOfAllowedPipelineTypeArray() );

            for ( String allowedType : stageDef.getAllowedPipelineTypeArray() ) {
                _allowedPipelineTypes.add( allowedType);
            }
        } else {
            // The shared immutable empty set is enough here because the set is only read after
            // construction.
            _allowedPipelineTypes = Collections.emptySet();
        }
        
        // A primitive copy, read once; the instance does not consult the registration object again
        // after construction.
        _allowedInRouteNode = stageDef.getAllowedRouteNode();

        StageFactory  factory = null;
        SchemaType configType = null;
        // Saved so the finally block can restore whatever loader the calling thread had, even when
        // loading fails part way.
        ClassLoader curLoader =  Thread.currentThread().getContextClassLoader();

        try {
          
          // Set before the lookups because XmlBeans.getContextTypeLoader resolves schema types
          // through the thread context class loader, so the stage's compiled schema types are
          // visible only while the stage loader is current.
          Thread.currentThread().setContextClassLoader(stageClassLoader);
          // Loaded from the stage loader by its registered class name; newInstance needs an
          // accessible no-argument constructor and otherwise throws InstantiationException or
          // IllegalAccessException, both handled below.
          factory = (StageFactory) stageClassLoader.loadClass( stageDef.getStageFactory() ).newInstance();
          // A document type is tried first; only a document type carries the document element name
          // that getConfigQName returns.
          configType = XmlBeans.getContextTypeLoader().findDocumentType(stageDef.getConfigType());
          if ( configType == null ) {
            
            // not a document type, so fall back to a plain schema type lookup
            configType = XmlBeans.getContextTypeLoader().findType( stageDef.getConfigType() );

            if ( configType == null ) {
                // Not caught by any clause below, so it reaches the caller of newInstance as is
                // instead of as a StageException; the finally block still restores the loader
                // first.
                throw new NullPointerException( "Failed to load schemaType for action registration: " + stageDef );
            }
          }
         
        } catch ( ClassNotFoundException ce ) {
            // Each of the three failures becomes a StageException whose Loggable names the factory
            // class, with the original exception kept as the cause.
            Loggable l = RouterLogger.failedToLoadFactoryClassLoggable( stageDef.getStageFactory() );
            throw new StageException( l, ce );
        } catch (InstantiationException ie) {
            Loggable l = RouterLogger.failedToInstantiateFactoryLoggable(stageDef.getStageFactory());
            throw new StageException( l, ie );
        } catch (IllegalAccessException ae) {
            Loggable l = RouterLogger.failedToInstantiateFactory2Loggable(stageDef.getStageFactory());
            throw new StageException( l, ae );
        } finally {
          // Runs on success and on every exception, including the uncaught NullPointerException
          // and ClassCastException.
          Thread.currentThread().setContextClassLoader(curLoader);
        }

        // factory is non-null here, because newInstance either returns an object or throws and
        // that throw leaves the constructor.
        _stageFactory = new DefaultStageFactory(factory);
        _configType   = configType;
    }

    // ***************************************************************************
    // ** METHODS OF STAGE METADATA INTERFACE                                   **
    // ***************************************************************************
    public String getName() {
        return _name;
    }

    public String getDescription() {
        return _description;
    }

    public SchemaType getConfigType() {
        return _configType;
    }
    
    /**
     * For a type found through the plain findType fallback this is null, since XmlBeans gives a
     * document element name only for document types.
     */
    public QName getConfigQName() {
      return _configType.getDocumentElementName();
    }
    
    public String getImageURL() {
        return _imageURL;
    }
    
    public String getSmallImageURL() {
        return _smallImageURL;
    }

    public String getGroup() {
        return _group;
    }

    public StageFactory getStageFactory() {
        return _stageFactory;
    }

    public boolean isAllowedInPipeline(String pipelineType) {
        // True only for a name listed in the registration's allowed pipeline types; with no types
        // registered the answer is false for every name.
        return _allowedPipelineTypes.contains( pipelineType );
    }
    
    public boolean isAllowedInRouteNode() {
        return _allowedInRouteNode;
    }

    public ModelAction getModelAction() {
        // Goes through the wrapping factory, so the result is either null or a WrapperModelAction
        // that switches loaders on each call; the four getters below behave the same way with
        // their own wrapper classes.
        return _stageFactory.getModelAction();
    }




    public FormUpdateAction getFormUpdateAction() {
        return _stageFactory.getFormUpdateAction();
    }

    public HtmlAction getHtmlAction() {
        return _stageFactory.getHtmlAction();
    }

    public SummaryAction getSummaryAction() {
        return _stageFactory.getSummaryAction();
    }
    
    public EventHandlerAction getEventHandlerAction() {
    	return _stageFactory.getEventHandlerAction();
    }

    // ***************************************************************************
    // ** STATIC FACTORY METHOD                                                 **
    // ***************************************************************************
    public static StageMetadataImpl newInstance( ClassLoader stageClassLoader, StageRegistrationType stageDef ) throws StageException {
        // The only way to create an instance, since the constructor is private; every exception
        // from the constructor passes through unchanged.
        return new StageMetadataImpl(stageClassLoader, stageDef);
    }

    // ***************************************************************************
    // ** WRAPPER CLASSES                                                       **
    // ***************************************************************************
    private static class DefaultStageFactory implements StageFactory {

      /**
       * The raw stage factory this class delegates to. Every method of the class sets the
       * factory's own loader as context loader, calls the delegate, and restores the caller's
       * loader in finally, whether the call returns or throws.
       */
      private StageFactory _stageFactory;

      /**
       * The loader that defined the factory class; this can be a parent of the stage loader given
       * to the constructor if that loader delegated the class lookup.
       */
      private ClassLoader _loader; 


      public DefaultStageFactory(StageFactory factory) {
        _stageFactory = factory;
        _loader = factory.getClass().getClassLoader();
      }

      public BaseActionType getStageConfig()
      {
        // The configuration object is returned as is, without a loader wrapper, unlike the actions
        // and runtime steps below.
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _stageFactory.getStageConfig();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public BaseActionType getStageConfig(String xml) throws XmlException
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // An XmlException from parsing reaches the caller only after the finally block has
          // restored the caller's loader.
          return _stageFactory.getStageConfig( xml );
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject config) throws StageException
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          RuntimeStep runtime = _stageFactory.getStageRuntime( builder, config );

          // A null step is handed back as null, with no statistics, debugger or loader wrapper
          // around it.
          if(runtime == null) { return null; }

          // Per-action statistics are gathered only when monitoring is configured, enabled and set
          // to the ACTION level. Service-level and pipeline-level settings add no wrapper here, nor
          // does a level left out (the pipeline level).
          MonitoringType mon = builder.getServiceEntry().getMonitoring();

          // The null check comes first so getIsEnabled is never called on missing monitoring; for
          // example, monitoring enabled at the ACTION level adds the statistics step, while the
          // same setting with isEnabled false adds nothing.
          if(mon != null
              && mon.getIsEnabled()
              && PipelineMonitoringLevelEnum.ACTION.equals(mon.getPipelineMonitoringLevel()))

          {
            runtime = new StatisticUpdaterRuntimeStep(builder.getServiceRef(), config, runtime);
          }

          // Checked once while the step is built, not for each message, so a step built while the
          // debugger is off keeps running without a debugger step.
          if (ALSBDebuggerService.isEnabled()) {
            runtime = new DebuggerRuntimeStep(builder.getServiceRef(),config, runtime);
          }

          // Outermost wrapper, so at run time the stage loader is set before the message reaches
          // the debugger step, if any, then the statistics step, if any, and finally the stage's
          // own step; all of these therefore run under the stage loader.
          return new WrapperRuntimeStep(runtime, _loader);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public ModelAction getModelAction()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          ModelAction action = _stageFactory.getModelAction();
          // Wrapped because the action is called after this method returns, by which time the
          // loader switch here has been undone; a null action stays null.
          return action == null ? null : new WrapperModelAction(action, _loader);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public FormUpdateAction getFormUpdateAction()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          FormUpdateAction action =  _stageFactory.getFormUpdateAction();
          // Same null check and wrapping as getModelAction, applied to the form update action.
          return action == null ? null : new WrapperFormUpdateAction(action, _loader);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public HtmlAction getHtmlAction()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          HtmlAction action = _stageFactory.getHtmlAction();
          return action == null ? null : new WrapperHtmlAction(action, _loader);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public SummaryAction getSummaryAction()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          SummaryAction action = _stageFactory.getSummaryAction();
          return action == null ? null : new WrapperSummaryAction(action, _loader);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public EventHandlerAction getEventHandlerAction()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          EventHandlerAction action = _stageFactory.getEventHandlerAction();
          return action == null ? null : new WrapperEventHandlerAction(action, _loader);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public void validate(RuntimeValidator validator, XmlObject xml)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // Returns nothing; validation runs under the factory's loader, and any findings are
          // reported through the validator passed in.
          _stageFactory.validate( validator, xml );
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


    }


    /**
     * The runtime step returned by getStageRuntime. It sets the factory loader again for each
     * message it processes, because messages arrive long after the step was built, and returns the
     * inner step's boolean unchanged.
     */
    private static class WrapperRuntimeStep implements RuntimeStep {

      private RuntimeStep _runtime;

      private ClassLoader _loader; 


      public WrapperRuntimeStep(RuntimeStep runtime, ClassLoader loader) {
        _runtime = runtime;
        _loader = loader;
      }


      public boolean processMessage(MessageContext context,
                                                        PipelineContext pipelineContext) 
      throws PipelineException
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // A PipelineException from the inner step still reaches the caller, after the finally
          // block has restored the caller's loader.
          return _runtime.processMessage(context, pipelineContext);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }
    }


    /**
     * Forwards each ModelAction method to the stage's action under the factory loader; this class
     * passes arguments and results through without change and adds nothing beyond the loader
     * switch.
     */
    private static class WrapperModelAction implements ModelAction {
      private ModelAction _action;

      private ClassLoader _loader; 

      WrapperModelAction(ModelAction action, ClassLoader loader) {
        _action = action;
        _loader = loader;
      }

      public QName getQName()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getQName();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getType()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getType();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public XmlObject getAction(ModelBuilder builder,
                                      String action, XmlObject instance)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getAction(builder, action, instance);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public boolean removeAction(ModelBuilder builder,
                                       String action, XmlObject instance)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.removeAction(builder, action, instance);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public XmlObject addAction(ModelBuilder builder,
                                      String action, XmlObject action_def,
                                      XmlObject instance)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.addAction(builder, action, action_def, instance);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public XmlObject createElement()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.createElement();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public int getActionIndex(ModelBuilder builder,
                                     XmlObject instance,
                                     String elementUri, String action,
                                     int child, Boolean wasMarker)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // wasMarker is a boxed Boolean and is forwarded as is, null included.
          return _action.getActionIndex(builder, instance, elementUri, action, child, wasMarker);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public HashMap getActionUids(ModelBuilder builder,
                                        XmlObject instance, HashMap uids)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // The uids map goes straight to the stage's action, and whatever map that action returns
          // is returned here; this wrapper makes no copy.
          return _action.getActionUids(builder, instance, uids);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


      public void setActionUids(ModelBuilder builder, XmlObject instance)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // No result to pass back; only the loader switch surrounds the delegate call.
          _action.setActionUids(builder, instance);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }
    }


    /**
     * Loader-switching wrapper for the form update action; update has no result, and this class
     * only forwards its four arguments.
     */
    private static class WrapperFormUpdateAction implements FormUpdateAction {
      private FormUpdateAction _action;

      private ClassLoader _loader;

      WrapperFormUpdateAction(FormUpdateAction action, ClassLoader loader) {
        _action = action;
        _loader = loader;
      }

      public QName getQName()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getQName();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public void update(FormUpdateBuilder ret,
                              HttpServletRequest r, XmlObject stage,
                              String id)

      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // The request is passed through unchanged, so the action reads request data while its
          // own loader is current.
          _action.update(ret, r, stage, id);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


    }



    /**
     * Loader-switching wrapper for the HTML rendering action, covering the type name, formatted
     * type, both icons, tag output and extra HTML.
     */
    private static class WrapperHtmlAction implements HtmlAction {
      private HtmlAction _action;

      private ClassLoader _loader;

      WrapperHtmlAction(HtmlAction action, ClassLoader loader) {
        _action = action;
        _loader = loader;
      }

      public QName getQName()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getQName();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getType()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getType();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getFormattedType(HttpServletRequest r)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getFormattedType(r);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getIcon()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getIcon();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getSmallIcon()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getSmallIcon();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public void doTag(HtmlBuilder ret,
                             HttpServletRequest r, StringBuffer stage_desc,
                             XmlObject stage, String seqId, int id)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // stage_desc is a StringBuffer passed by reference, so anything the action appends to it
          // is visible to the caller once this returns.
          _action.doTag(ret, r, stage_desc, stage, seqId, id);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getExtendedHtml(String condJavaScriptType)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // The condition type string is forwarded unchanged, and the returned HTML is not altered
          // here.
          return _action.getExtendedHtml( condJavaScriptType );
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

    }



    /**
     * Loader-switching wrapper for the summary action, covering the type name, icon and summary
     * generation.
     */
    private static class WrapperSummaryAction implements SummaryAction {
      private SummaryAction _action;

      private ClassLoader _loader;

      WrapperSummaryAction(SummaryAction action, ClassLoader loader) {
        _action = action;
        _loader = loader;
      }

      public QName getQName()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getQName();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getFormattedType(HttpServletRequest r)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getFormattedType(r);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public String getIcon()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getIcon();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      public void generate(SummaryBuilder partial,
                                HttpServletRequest r, StringBuffer stage_desc,
                                XmlObject stage, String id)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // As with doTag, the shared StringBuffer and the SummaryBuilder are passed by reference,
          // so any content the action writes to them reaches the caller.
          _action.generate(partial, r, stage_desc, stage, id);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }


    }



    /**
     * Loader-switching wrapper for the stage's request event handler; the servlet request and
     * response pass through this class without change.
     */
    private static class WrapperEventHandlerAction implements EventHandlerAction {
      private EventHandlerAction _action;

      private ClassLoader _loader;

      WrapperEventHandlerAction(EventHandlerAction action, ClassLoader loader) {
        _action = action;
        _loader = loader;
      }

      public QName getQName()
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          return _action.getQName();
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

      @Override
      public boolean handleAction(HttpServletRequest req,
                                  HttpServletResponse res,
                                  XmlObject xmlObject, 
                                  String id)
      {
        ClassLoader curLoader = Thread.currentThread().getContextClassLoader();

        try {
          Thread.currentThread().setContextClassLoader(_loader);
          // The handler's boolean is returned exactly as the stage's action gives it, after which
          // the caller's loader is restored.
          return _action.handleAction(req, res, xmlObject, id);
        } finally {
          Thread.currentThread().setContextClassLoader(curLoader);
        }
      }

    }
}
