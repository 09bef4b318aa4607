package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Message-logging helpers of the AILogger class.
 * Each helper logs one numbered message, and its matching Loggable variant builds the same message without logging it.
 */
public class AILogger {

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450483Loggable(String taskName,String resourceName)
  {
    // The element order fixes which value fills which slot of message 450483. taskName goes to
    // slot 0 and resourceName to slot 1, so swapping the parameters here would swap them in the
    // rendered text.
    Object[] objsArray = new Object[]{taskName,resourceName};
    // Only the Loggable form of 450483 is offered in this class, so the caller decides whether and
    // when it reaches the log. The localizer is named by a plain string that the compiler never
    // checks, so a misspelt name surfaces only when the message is rendered.
    return new Loggable("450483", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Logs message 450484 at once and hands back its id. A caller can keep the id, for example to
   * tie a later report to this entry. The same four-argument shape is used by msg450490.
   */
  public static String msg450484(String arg0,String arg1,String arg2,Throwable arg3)
  {
    // The id, the number of values and their order have to agree with the localizer's text for
    // 450484. Four values go in as slots 0 to 3, with the Throwable last in slot 3, as in every
    // helper here that takes one.
    MessageLogger.log("450484", new Object[]{arg0,arg1,arg2,arg3}, "com.bea.wlai.l10n.AILogLocalizer");
    // The returned value is the message id, not the rendered text. It must stay equal to the id
    // logged just above, because the two literals are kept in step only by hand.
    return "450484";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450484Loggable(String arg0,String arg1,String arg2,Throwable arg3)
  {
    // Same four slots in the same order as msg450484, so the built form and the logged form fill
    // the message alike.
    Object[] objsArray = new Object[]{arg0,arg1,arg2,arg3};
    // Nothing is logged here. The returned Loggable carries the id, the values and the localizer
    // name until the caller acts on it.
    return new Loggable("450484", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * A single string fills slot 0. The same one-string shape serves 450486, 450487, 450491, 450499,
   * 450500, 450504, 450512, 450515, 450536, 450538, 450539, 450541 and 450542.
   */
  public static String msg450485(String arg0)
  {
    // The id literal appears twice in this method and once more in its Loggable twin. All three
    // have to be changed together if the id ever changes.
    MessageLogger.log("450485", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    // Returning the id lets a caller log and record which message was written in one expression.
    return "450485";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450485Loggable(String arg0)
  {
    // A fresh array is made on every call, so a later call never writes into an array already
    // handed to an earlier Loggable.
    Object[] objsArray = new Object[]{arg0};
    // Built under the same id and localizer name as msg450485, so logging this Loggable later
    // gives the same text as calling msg450485 now.
    return new Loggable("450485", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450486(String arg0)
  {
    MessageLogger.log("450486", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450486";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450486Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450486", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450487(String arg0)
  {
    MessageLogger.log("450487", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450487";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450487Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450487", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Two strings and then a Throwable: slots 0 and 1 hold the strings and slot 2 holds the
   * exception. For example, msg450488("x", "y", e) logs the values {"x", "y", e}. The same shape
   * serves 450489, 450493, 450501 to 450503, 450514, 450516, 450520 to 450524 and 450527.
   */
  public static String msg450488(String arg0,String arg1,Throwable arg2)
  {
    // Moving the Throwable out of slot 2 would shift the string slots the localizer fills for this
    // id.
    MessageLogger.log("450488", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450488";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450488Loggable(String arg0,String arg1,Throwable arg2)
  {
    // Must keep the order of msg450488, with the Throwable in slot 2, so both forms fill the
    // message alike.
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450488", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450489(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450489", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450489";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450489Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450489", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Same shape as msg450484: three strings in slots 0 to 2, then the Throwable in slot 3.
   */
  public static String msg450490(String arg0,String arg1,String arg2,Throwable arg3)
  {
    MessageLogger.log("450490", new Object[]{arg0,arg1,arg2,arg3}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450490";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450490Loggable(String arg0,String arg1,String arg2,Throwable arg3)
  {
    // Must list the same four values in the same order as msg450490 so both forms fill the message
    // alike.
    Object[] objsArray = new Object[]{arg0,arg1,arg2,arg3};
    return new Loggable("450490", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450491(String arg0)
  {
    MessageLogger.log("450491", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450491";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450491Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450491", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * One string and then a Throwable: the string fills slot 0 and the exception slot 1. The same
   * shape serves 450508, 450509, 450511, 450517 to 450519 and 450540.
   */
  public static String msg450492(String arg0,Throwable arg1)
  {
    MessageLogger.log("450492", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450492";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450492Loggable(String arg0,Throwable arg1)
  {
    // Must keep the order of msg450492, with the string in slot 0 and the Throwable in slot 1.
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450492", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450493(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450493", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450493";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450493Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450493", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Takes no arguments, so 450494 is rendered with no values to fill in. The helpers for 450495 to
   * 450498, 450507, 450513 and 450532 have the same empty shape.
   */
  public static String msg450494()
  {
    // The empty array still has to be passed, because the log call always takes the id, the values
    // and the localizer name together.
    MessageLogger.log("450494", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450494";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450494Loggable()
  {
    // Zero-length array to match the zero-argument logging form above, so both forms give the same
    // text.
    Object[] objsArray = new Object[]{};
    return new Loggable("450494", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450495()
  {
    MessageLogger.log("450495", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450495";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450495Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450495", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450496()
  {
    MessageLogger.log("450496", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450496";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450496Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450496", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450497()
  {
    MessageLogger.log("450497", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450497";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450497Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450497", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450498()
  {
    MessageLogger.log("450498", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450498";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450498Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450498", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450499(String arg0)
  {
    MessageLogger.log("450499", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450499";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450499Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450499", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450500(String arg0)
  {
    MessageLogger.log("450500", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450500";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450500Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450500", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450501(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450501", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450501";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450501Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450501", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450502(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450502", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450502";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450502Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450502", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450503(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450503", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450503";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450503Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450503", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450504(String arg0)
  {
    MessageLogger.log("450504", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450504";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450504Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450504", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Two strings and no Throwable: slots 0 and 1 in parameter order. The same shape serves 450525,
   * 450528, 450529, 450530, 450533 and 450535.
   */
  public static String msg450505(String arg0,String arg1)
  {
    MessageLogger.log("450505", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450505";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450505Loggable(String arg0,String arg1)
  {
    // Two strings in slots 0 and 1, matching msg450505.
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450505", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The only argument is a Throwable, so slot 0 holds the exception itself rather than a string.
   * The same shape recurs for 450510, 450531, 450537 and 450543.
   */
  public static String msg450506(Throwable arg0)
  {
    MessageLogger.log("450506", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450506";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450506Loggable(Throwable arg0)
  {
    // Slot 0 holds the Throwable, matching msg450506.
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450506", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450507()
  {
    MessageLogger.log("450507", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450507";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450507Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450507", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450508(String arg0,Throwable arg1)
  {
    MessageLogger.log("450508", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450508";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450508Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450508", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450509(String arg0,Throwable arg1)
  {
    MessageLogger.log("450509", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450509";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450509Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450509", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450510(Throwable arg0)
  {
    MessageLogger.log("450510", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450510";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450510Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450510", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450511(String arg0,Throwable arg1)
  {
    MessageLogger.log("450511", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450511";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450511Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450511", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450512(String arg0)
  {
    MessageLogger.log("450512", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450512";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450512Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450512", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450513()
  {
    MessageLogger.log("450513", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450513";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450513Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450513", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450514(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450514", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450514";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450514Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450514", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450515(String arg0)
  {
    MessageLogger.log("450515", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450515";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450515Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450515", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450516(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450516", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450516";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450516Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450516", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450517(String arg0,Throwable arg1)
  {
    MessageLogger.log("450517", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450517";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450517Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450517", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450518(String arg0,Throwable arg1)
  {
    MessageLogger.log("450518", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450518";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450518Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450518", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450519(String arg0,Throwable arg1)
  {
    MessageLogger.log("450519", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450519";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450519Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450519", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450520(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450520", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450520";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450520Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450520", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450521(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450521", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450521";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450521Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450521", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450522(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450522", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450522";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450522Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450522", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450523(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450523", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450523";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450523Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450523", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450524(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450524", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450524";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450524Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450524", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450525(String arg0,String arg1)
  {
    MessageLogger.log("450525", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450525";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450525Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450525", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Three strings and no Throwable, filling slots 0 to 2 in parameter order.
   */
  public static String msg450526(String arg0,String arg1,String arg2)
  {
    MessageLogger.log("450526", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450526";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450526Loggable(String arg0,String arg1,String arg2)
  {
    // Three strings in slots 0 to 2, matching msg450526.
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450526", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450527(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450527", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450527";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450527Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450527", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450528(String arg0,String arg1)
  {
    MessageLogger.log("450528", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450528";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450528Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450528", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450529(String arg0,String arg1)
  {
    MessageLogger.log("450529", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450529";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450529Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450529", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450530(String arg0,String arg1)
  {
    MessageLogger.log("450530", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450530";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450530Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450530", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450531(Throwable arg0)
  {
    // Logs at once with the Throwable alone in slot 0, so the message has no string values to
    // fill.
    MessageLogger.log("450531", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450531";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450531Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450531", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450532()
  {
    // No values are passed for 450532, so any change that adds an argument must add it to both
    // this method and its Loggable twin.
    MessageLogger.log("450532", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450532";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450532Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450532", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450533(String arg0,String arg1)
  {
    MessageLogger.log("450533", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450533";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450533Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450533", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * This is the only helper taking four strings and no Throwable. All four land in slots 0 to 3 in
   * parameter order.
   */
  public static String msg450534(String arg0,String arg1,String arg2,String arg3)
  {
    MessageLogger.log("450534", new Object[]{arg0,arg1,arg2,arg3}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450534";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450534Loggable(String arg0,String arg1,String arg2,String arg3)
  {
    // Four strings in slots 0 to 3, matching msg450534.
    Object[] objsArray = new Object[]{arg0,arg1,arg2,arg3};
    return new Loggable("450534", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450535(String arg0,String arg1)
  {
    MessageLogger.log("450535", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450535";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450535Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450535", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450536(String arg0)
  {
    MessageLogger.log("450536", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450536";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450536Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450536", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450537(Throwable arg0)
  {
    MessageLogger.log("450537", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450537";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450537Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450537", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450538(String arg0)
  {
    MessageLogger.log("450538", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450538";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450538Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450538", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450539(String arg0)
  {
    MessageLogger.log("450539", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450539";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450539Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450539", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450540(String arg0,Throwable arg1)
  {
    MessageLogger.log("450540", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450540";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450540Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450540", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450541(String arg0)
  {
    MessageLogger.log("450541", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450541";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450541Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450541", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450542(String arg0)
  {
    MessageLogger.log("450542", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450542";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450542Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450542", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450543(Throwable arg0)
  {
    MessageLogger.log("450543", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450543";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450543Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    // This is the last message id in this class. Each id appears once as a logging helper and once
    // as a Loggable builder, except 450483, which has only the builder.
    return new Loggable("450543", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

}
