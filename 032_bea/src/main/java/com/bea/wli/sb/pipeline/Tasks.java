/*
 * Wraps single RouterManager changes to a service's pipeline configuration in transactional tasks
 * run under the config service's transaction manager. Each task stores its arguments at
 * construction and builds a description naming the service reference. In execute it forwards those
 * arguments to the matching RouterManager method and returns null.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.sb.pipeline.config.PipelineType;

public class Tasks {
  /**
   * Looks up the RouterManager singleton at execution time instead of storing it, so tasks hold
   * only the reference and the pipeline data.
   */
  static RouterManager rm() {
    return RouterManager.getInstance();
  }

  public static class UpdateRouterErrorHandlerTask extends TransactionalTask {
    private static final long serialVersionUID = 1L;
    private Ref _serviceref;
    private String _errorHandler;

    public UpdateRouterErrorHandlerTask(ConfigService cs, Ref serviceref, String errorHandler) {
      // The description embeds the reference's string form, so it reads "Update pipeline error
      // handler for " followed by serviceref; the false flag is passed straight to
      // TransactionalTask.
      super(cs.getTransactionManager(), false, new TaskDescription("Update pipeline error handler for " + serviceref));
      _serviceref = serviceref;
      _errorHandler = errorHandler;
    }

    /**
     * Exceptions from RouterManager are not caught here and reach the transactional framework as
     * thrown.
     */
    public Object execute(Object arg) throws Exception {
      rm().updateRouterErrorHandler(_serviceref, _errorHandler);
      return null;
    }
  }

  public static class CreatePipelineTask extends TransactionalTask {
    private static final long serialVersionUID = 1L;
    private Ref _serviceref;
    private PipelineType _pipeline;

    public CreatePipelineTask(ConfigService cs, Ref serviceref, PipelineType pipeline) {
      super(cs.getTransactionManager(), false, new TaskDescription("Add pipeline to " + serviceref));
      _serviceref = serviceref;
      _pipeline = pipeline;
    }

    public Object execute(Object arg) throws Exception {
      rm().createPipeline(_serviceref, _pipeline);
      return null;
    }
  }

  public static class DeletePipelineTask extends TransactionalTask {
    private static final long serialVersionUID = 1L;
    private Ref _serviceref;
    private String _pipelineName;

    public DeletePipelineTask(ConfigService cs, Ref serviceref, String pipelineName) {
      // The pipeline name comes before the service reference, so the text reads "Delete pipeline N
      // from R".
      super(cs.getTransactionManager(), false, new TaskDescription("Delete pipeline " + pipelineName +
            " from " + serviceref));
      _serviceref = serviceref;
      _pipelineName = pipelineName;
    }

    public Object execute(Object arg) throws Exception {
      rm().deletePipeline(_serviceref, _pipelineName);
      return null;
    }
  }

  public static class UpdatePipelineTask extends TransactionalTask {
    private static final long serialVersionUID = 1L;
    private Ref _serviceref;
    private PipelineType _pipeline;

    public UpdatePipelineTask(ConfigService cs, Ref serviceref, PipelineType pipeline) {
      super(cs.getTransactionManager(), false, new TaskDescription("Update pipeline of " + serviceref));
      _serviceref = serviceref;
      _pipeline = pipeline;
    }

    public Object execute(Object arg) throws Exception {
      rm().updatePipeline(_serviceref, _pipeline);
      return null;
    }
  }
}
