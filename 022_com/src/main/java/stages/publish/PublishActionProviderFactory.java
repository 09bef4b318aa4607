/*
 * Default action provider factory bound to the class loader that loaded this class.
 */
package stages.publish;

import com.bea.wli.sb.stages.DefaultActionProviderFactory;

public class PublishActionProviderFactory
  extends DefaultActionProviderFactory
{
  public PublishActionProviderFactory()
  {
    super(PublishActionProviderFactory.class.getClassLoader());
  }
}
