/*
 * Action provider factory that loads actions through this class's own class loader.
 */
package stages.transform;

import com.bea.wli.sb.stages.DefaultActionProviderFactory;

public class TransformActionsProviderFactory extends DefaultActionProviderFactory {
   public TransformActionsProviderFactory() {
      super(TransformActionsProviderFactory.class.getClassLoader());
   }
}
