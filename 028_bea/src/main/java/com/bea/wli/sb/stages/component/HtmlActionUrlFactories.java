package com.bea.wli.sb.stages.component;

public interface HtmlActionUrlFactories {

  public interface ActionUrlFactory {

    /**
     * Request parameter names carrying the drag source, the drop target and whether to copy.
     */
    public static final String PARAM_SRC = "dragSrc";
    public static final String PARAM_TARGET = "dragTarget";
    public static final String PARAM_COPY = "dragCopy";

    /** url used to move or copy actions via drag/drop */
    String makeURL();
  }

  public interface XqueryUrlFactory {

    /** url used to return from editing xquery */
    String makeCancelURL();

    String makeSubmitURL();
  }

  public interface IfThenElseHtmlUrlFactory {

    String makeCancelURL();

    /**
     * branch selects the if/else branch and index the position inside it.
     */
    String makeDeleteURL(int branch, int index);

    String makeAddDefaultURL(int branch);

    String makeInsertURL(int branch, int index);

    String makeSubmitURL(int branch, int index);

  }

}
