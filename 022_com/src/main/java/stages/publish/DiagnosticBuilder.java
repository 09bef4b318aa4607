/*
 * Prefixes localized validation messages with a tag of the form "[name, type actionTag] ", naming
 * the validator and the publish type. It uses the console locale, or the JVM default when the call
 * context has none.
 */
package stages.publish;

import com.bea.wli.config.CallContext;
import com.bea.wli.sb.stages.RuntimeValidator;

import java.util.Locale;

class DiagnosticBuilder
{
  private String _tag;
  /**
   * This initializer runs before the constructor body, so the null check there sees the call
   * context's locale.
   */
  private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
  
  DiagnosticBuilder(RuntimeValidator validator, PublishText publishType)
  {
    if (this._locale == null) {
      this._locale = Locale.getDefault();
    }
    this._tag = ("[" + validator.getName() + ", " + publishType.get(this._locale) + " " + PublishText.VAL_ACTION_TAG.get(this._locale) + "] ");
  }
  
  String get(PublishText publishText, String argText)
  {
    return this._tag + publishText.get(this._locale, new Object[] { argText });
  }
  
  String get(PublishText publishText)
  {
    return this._tag + publishText.get(this._locale);
  }
  
  String get(PublishText publishText, String arg1Text, String arg2Text)
  {
    return this._tag + publishText.get(this._locale, new Object[] { arg1Text, arg2Text });
  }
}
