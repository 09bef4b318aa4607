/*
 * Converts between non-XML and XML with an MFL transform. The constructor fixes the direction, the
 * source executor, and either a fixed MFL reference or an expression that names one. Each message
 * resolves the reference, gets the transform from TransformFactory, and then either streams the
 * source's first Java result into it or passes it one XML value. XML output is assigned as is.
 * Non-XML output is read fully into bytes and registered with the pipeline's source repository,
 * and the variable gets what that registration returns.
 */
package stages.transform.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.MflTransform;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.xmlbeans.XmlObject;

import stages.transform.MFLTransformFactory;

/**
 * MFL transform: the input (the source expression's result) is turned from non-XML to XML, or
 * from XML to non-XML, by an MFL resource (fixed, or named by an expression), and the result is
 * assigned to a variable.
 */
public class MFLTransformRuntimeStep implements RuntimeStep {

  private final boolean _toXml;
  private final ExpressionExecutor _source;
  private final Ref _mflRef;
  private final ExpressionExecutor _mflExpr;
  private final String _assignVariable;

  public MFLTransformRuntimeStep(RuntimeBuilder builder, XmlObject xml) throws StageException {
    MflTransformDocument.MflTransform config = MFLTransformFactory.getTypedConfig(xml);
    // A missing type counts as non-XML to XML.
    _toXml = config.getType() == null
        || config.getType().intValue() == MflTransformDocument.MflTransform.Type.INT_NON_XML_TO_XML;
    _source = builder.getExecutor(config.getSourceExpr());
    _mflRef = config.isSetMflResource() ? XmlRefHelper.toRef(config.getMflResource()) : null;
    _mflExpr = config.isSetExpr() ? builder.getExecutor(config.getExpr()) : null;
    _assignVariable = config.getAssignVariable();
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    // _mflExpr is used only when no fixed resource is set, so one of the two must be configured.
    Ref mflRef = _mflRef;
    if (mflRef == null) {
      String path = UpdateHelper.stringValue(_mflExpr.executeJavaObject(ctx));
      if (path == null) {
        throw new PipelineException("The MFL resource expression gave no name");
      }
      // The name is trimmed and split on '/' into path segments; for example, " p/mfl/Order "
      // gives an MFL reference with segments p, mfl and Order.
      mflRef = Ref.makeRef("MFL", path.trim().split("/"));
    }
    try {
      MflTransform mfl = TransformFactory.getMflTransform(mflRef);
      if (_toXml) {
        XmlObject result = mfl.executeXmlObject(toStream(_source.executeJavaObject(ctx)));
        ctx.setVariableValue(_assignVariable, result);
      } else {
        XmlObject input = UpdateHelper.toValue(_source.executeXmlObject(ctx));
        if (input == null) {
          throw new PipelineException("The MFL transform input is empty");
        }
        InputStream out = mfl.execute(input);
        // non-XML content is held in the message's repository, the variable holds its binary-content reference
        ctx.setVariableValue(_assignVariable, pipelineCtx.getSourceRepository().registerSource(new ByteArraySource(readAll(out))));
      }
    } catch (PipelineException e) {
      // A PipelineException is rethrown unchanged so that its message is not wrapped twice; any
      // other failure is wrapped below.
      throw e;
    } catch (Exception e) {
      throw new PipelineException(e.getMessage(), e);
    }
    return true;
  }

  /**
   * Only the first result is used: bytes as they are, a Source through its input stream with
   * default options, and anything else as the UTF-8 bytes of its string value.
   */
  private static InputStream toStream(Object[] values) throws Exception {
    if (values == null || values.length == 0 || values[0] == null) {
      throw new PipelineException("The MFL transform input is empty");
    }
    Object value = values[0];
    if (value instanceof byte[]) {
      return new ByteArrayInputStream((byte[]) value);
    }
    if (value instanceof Source) {
      return ((Source) value).getInputStream(new TransformOptions());
    }
    String text = UpdateHelper.stringValue(values);
    return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
  }

  private static byte[] readAll(InputStream in) throws Exception {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      // Reads in 8 KB chunks and stops when a read gives no bytes; the stream is closed on every
      // path.
      for (int n; (n = in.read(buf)) > 0;) {
        out.write(buf, 0, n);
      }
      return out.toByteArray();
    } finally {
      in.close();
    }
  }
}
