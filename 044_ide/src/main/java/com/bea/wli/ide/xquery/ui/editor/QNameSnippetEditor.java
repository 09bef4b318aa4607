/*
 * Hosts an embeddable source editor for QName expressions and XQuery snippets and shares one
 * IXQuerySnippetContextProvider between content assist and compilation. setContextProvider passes
 * the provider to the configuration's QNameCompletionProcessor; initInputCompiler registers a
 * default checker plus any added ones on an XQueryCompiler, but only if the provider is already
 * set. Around each compile, fireCompilationEvent first pushes the provider's variables, namespaces
 * and external functions into the compiler's context, and afterwards walks the resulting AST to
 * select a placeholder variable such as "$string-var". Ctrl+Space opens assist, and emptying a
 * dirty document fires a post-compilation event with no result.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.compiler.ui.CompilationEvent;
import com.bea.wli.ide.compiler.ui.ICompilationEvent;
import com.bea.wli.ide.compiler.ui.ICompiler;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableSourceEditor;
import com.bea.wli.ide.xquery.core.ast.XQAstExpression;
import com.bea.wli.ide.xquery.core.ast.XQAstNode;
import com.bea.wli.ide.xquery.core.ast.XQAstPathExpr;
import com.bea.wli.ide.xquery.core.ast.XQAstPathFunction;
import com.bea.wli.ide.xquery.core.context.ContextFunction;
import com.bea.wli.ide.xquery.core.context.XQuerySnippetContextProvider;
import com.bea.wli.ide.xquery.ui.compiler.DefaultXQueryChecker;
import com.bea.wli.ide.xquery.ui.compiler.QNameValidationChecker;
import com.bea.wli.ide.xquery.ui.compiler.XQueryCompiler;
import com.bea.wli.ide.xquery.ui.compiler.XQueryEditorCompilerResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.source.AnnotationRulerColumn;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IStorageEditorInput;

/**
 * Create an editor suitable for entry of QName expressions or snippets of XQuery.
 */
public class QNameSnippetEditor
       extends EmbeddableSourceEditor {
	   
 	/**
 	 * Placeholder variable names: after compilation, a path expression whose value is in this set
 	 * is selected and focused so the user can type over it.
 	 */
 	static HashSet<String> _setParamTypes = new HashSet();
	static
	{
	  _setParamTypes.add("$string-var");		
	  _setParamTypes.add("$int-var");
	  _setParamTypes.add("$decimal-var");		
	  _setParamTypes.add("$integer-var");		
	  _setParamTypes.add("$integer*-var");		
	  _setParamTypes.add("$boolean-var");
	  _setParamTypes.add("$float-var");
	  _setParamTypes.add("$double-var");
	  _setParamTypes.add("$item-var");
	  _setParamTypes.add("$item*-var");
	  _setParamTypes.add("$node-var");
	  _setParamTypes.add("$node*-var");
	  _setParamTypes.add("$anyURI-var");
	  _setParamTypes.add("$QName-var");
	  _setParamTypes.add("$dateTime-var");
	  _setParamTypes.add("$date-var");
	  _setParamTypes.add("$time-var");
	  _setParamTypes.add("$dayTimeDuration-var");
	  _setParamTypes.add("$yearMonthDuration-var");
	}
	
    protected static final String EMBEDDED_XQ_FILENAME = "qname.xq";

    /**
     * The provider of variables that are global to the editor and namespaces.
     */
    protected IXQuerySnippetContextProvider contextProvider;
    /**
     * Extra checkers registered after the default one; they reach the compiler only when
     * initInputCompiler runs, with the document and provider set on each.
     */
    protected List<DefaultXQueryChecker> checkers = new ArrayList();
    protected XQueryEditorDropAdapter dropAdapter;
    protected boolean dragDropEnabled = false;

    
    public QNameSnippetEditor (Object contextObj) {
       // Each editor builds its own viewer configuration and so its own completion processor,
       // which setContextProvider later reaches through getSourceViewerConfiguration.
       super (new QNameSourceViewerConfiguration());
       setEmbeddedFileName(EMBEDDED_XQ_FILENAME);
       setContextObject(contextObj);
    }


    public void setDropAdapter(XQueryEditorDropAdapter dropAdapter1) {
       Control control = getSourceViewer().getControl();
       // Attaches a DropTarget to the viewer control with the adapter's operations and transfer
       // types and lets the adapter receive drop events, so the source viewer must exist before
       // this call.
       DropTarget dropTarget =  new DropTarget(control, dropAdapter1.getTransferOperation());
       dropTarget.setTransfer(dropAdapter1.getTransferTypes());
       dropTarget.addDropListener(dropAdapter1);
       dropAdapter = dropAdapter1;
    }
 
    
    public XQueryEditorDropAdapter getDropAdapter() {
       return dropAdapter;
    }
    
    /**
     * Return the root of the DOM, if it exists. If there are errors, there may be just
     * the stub of the model that remains.
     */
    public XQAstNode getAstRoot () {
       // Null until a compile has produced an XQueryEditorCompilerResult; after errors the DOM may
       // be only a partial model.
       if (getCompilerResult() != null) {
          return (XQAstNode) getCompilerResult().getDOM();
       }
 
       return null;
    }
    
    
    public int getStyle() {
       return 32788;
    }


    /**
    * Provides an annotation ruler for the editor.
    */
    protected CompositeRuler createCompositeRuler() {
       CompositeRuler ruler= new CompositeRuler();
       // One annotation column, 4 pixels wide, at index 0 shows annotations through the editor's
       // annotation access.
       ruler.addDecorator(0, new AnnotationRulerColumn(4, getAnnotationAccess()));

       return ruler;
    }

    
    /**
     * @return  whether or not there are any errors (a non-empty problem array) in the
     *          compiled results.
     */
   public boolean hasErrors () {
      // An empty editor reports no errors even if an older compiler result still holds problems.
      if (getText().length() == 0) {
         return false;
      }

      // if we dont have a compiler result, we may not have started to do
      // first compilation yet.  no errors  yet
      if (getCompilerResult() != null) {
          return (getCompilerResult()).hasErrors();
      }

      return false;
   }

    /**
     * @return  whether or not there are syntactic errors in the compiled content
     */
    public boolean hasSyntaxErrors() {
       // hasErrors already covers the empty and uncompiled cases; the cast holds because
       // getCompilerResult returns only an XQueryEditorCompilerResult or null.
       if (hasErrors() == false) {
          return false;
       }
 
       if (getCompilerResult() != null) {
          return ((XQueryEditorCompilerResult)getCompilerResult()).hasSyntaxErrors();
       }
 
       return false;
    }

    
   protected ICompilerResult getCompilerResult () {
      ICompilerResult cr = super.getCompilerResult();

      // Results of any other type are reported as null, which hasErrors and getAstRoot treat as no
      // result.
      if (cr instanceof XQueryEditorCompilerResult) {
         return (XQueryEditorCompilerResult) cr;
      }

      return null;
   }
    
    
    public void setContextProvider(IXQuerySnippetContextProvider contextProvider1) {
       contextProvider = contextProvider1;
       // The cast relies on the QNameSourceViewerConfiguration created in the constructor, and the
       // provider is forwarded only when its processor is a QNameCompletionProcessor.
       IContentAssistProcessor processor = ((QNameSourceViewerConfiguration) getSourceViewerConfiguration()).getContentAssistProcessor();
       if (processor instanceof QNameCompletionProcessor) {
          // Set the context provider to the completion processor
          ((QNameCompletionProcessor) processor).setContextProvider(contextProvider1);
       }
    }

    
   public IXQuerySnippetContextProvider getContextProvider () {
      return contextProvider;
   }

    
    /**
     * Set the drag-drop state of this editor. By default it is disabled.
     * 
     * @param enabled  If true, enable d-n-d participation. False, disable
     *                 such participation.
     */
    public void setDragDropEnabled (boolean enabled) {
       dragDropEnabled = enabled;
    }
    
    /**
     * Return whether drag-n-drop participation on this editor is enabled (true) or not (false).
     * @return  whether or not drag-n-drop participation is enabled for this editor.
     */
    public boolean isDragDropEnabled () {
       return dragDropEnabled;
    }

    public void addChecker(DefaultXQueryChecker checker) {
       checkers.add(checker);
    }

    public void removeChecker(DefaultXQueryChecker checker) {
       checkers.remove(checker);
    }

    protected void initInput(IStorageEditorInput i) {
      super.initInput(i);
      getSourceViewer ().getTextWidget ().addKeyListener (new KeyListener()
      {
         public void keyPressed(KeyEvent e)
         {
         }

         public void keyReleased(KeyEvent e)
         {
           // Ctrl+Space opens content assist
           if ((e.stateMask == SWT.CTRL) && (e.character == ' ')){
              getSourceViewer().doOperation(ISourceViewer.CONTENTASSIST_PROPOSALS);
           }
         }
      });
   }

   protected void initInputCompiler(IStorageEditorInput i, ICompiler compiler) {
      // Registration happens only for an XQueryCompiler and only when contextProvider is already
      // set; each checker gets the viewer's document and the provider first, and the default
      // checker is registered before the added ones.
      if (compiler instanceof XQueryCompiler) {
         if (contextProvider != null) {
            DefaultXQueryChecker checker = getDefaultSnippetChecker();
            checker.setDocument(getSourceViewer().getDocument());
            checker.setContextProvider(contextProvider);
            compiler.registerChecker(checker);
            for (Iterator<DefaultXQueryChecker> iter = checkers.iterator(); iter.hasNext();) {
               DefaultXQueryChecker checker1 = iter.next();
               checker1.setDocument(getSourceViewer().getDocument());
               checker1.setContextProvider(contextProvider);
               compiler.registerChecker(checker1);
            }
         }
      }
   }

    /**
     * Override this method in order to define the basic behaviour for this compiler specific to
     * QName expression compilation.
     */
    protected DefaultXQueryChecker getDefaultSnippetChecker() {
          // The context object given to the constructor is passed to the checker; subclasses
          // override this to supply a different default checker.
          return new QNameValidationChecker(getContextObject());
    }
 
   /**
    * Fires a finished compilation event when the document has been emptied.
    */
    protected void documentChanged(DocumentEvent event)
    {
       super.documentChanged(event);
       // When a dirty document becomes empty, a POST_COMPILATION event with a null result is
       // fired; its updateSelectedExpression step returns early when there is no AST.
       if (isDirty())
       {
          if (event.getDocument().get().length() == 0)
          {
             fireCompilationEvent(new CompilationEvent(this, ICompilationEvent.POST_COMPILATION, null));
          }
       }
    }

    protected void fireCompilationEvent(ICompilationEvent event) {
       // PRE_COMPILATION refreshes the compiler's context, and POST_COMPILATION selects a
       // placeholder, both before super notifies the listeners.
       if (event.getType() == ICompilationEvent.PRE_COMPILATION) {
          updateCompilerContext();
       }
       else if (event.getType() == ICompilationEvent.POST_COMPILATION) {
          updateSelectedExpression();
       }
       super.fireCompilationEvent(event);
    }

  
   protected void updateCompilerContext () {
      if (contextProvider != null) {
         // The compiler gets variable names only, taken from getVariables with the context object,
         // whereas completion uses the provider's plain getVariables list.
         List<String> variables = new ArrayList();
         List<IXQuerySnippetContextProvider.Variable> vars = contextProvider.getVariables(getContextObject());
         for (int i = 0; i < vars.size(); i++) {
            IXQuerySnippetContextProvider.Variable var = vars.get(i);
            variables.add(var.getName());
         }
         Map<String,String> namespaces = contextProvider.getNamespaceMap().getPrefixToNamespaceMap();
         
         List<ContextFunction> functions = new ArrayList();
         List<IXQuerySnippetContextProvider.ExternalFunction> externalFunctions = contextProvider.getExternalFunctions();
         for (IXQuerySnippetContextProvider.ExternalFunction function : externalFunctions) {
            ContextFunction ctxfunc = new ContextFunction(function.getQName(), function.getParameters(), function.getReturnType());
            functions.add(ctxfunc);         
         }
 
         // Assumes getCompiler returns an XQueryCompiler whose context provider is an
         // XQuerySnippetContextProvider; namespaces, variables and functions are passed together
         // in one setContext call.
         XQuerySnippetContextProvider ctxProvider = (XQuerySnippetContextProvider) ((XQueryCompiler) getCompiler()).getContextProvider();
         ctxProvider.setContext(namespaces, variables, functions);
      }
   }

   /**
    * Scrolls and highlights the selected expression
    */
   private void updateSelectedExpression() {
      XQAstNode node = getAstRoot();
      if (node==null)
         return;
      setSelectedExpression(node);
   }

   private void setSelectedExpression(XQAstNode node) {
      // Scans expression children in order, descending into path functions; the first path
      // expression on a level whose value is in _setParamTypes is selected from its start to its
      // end offset and focused, e.g. "$string-var" at offsets 10 to 21 selects offset 10 with
      // length 11, and the scan of that level stops.
      List children = node.getChildrenByClass(XQAstExpression.class);
      if (children.size()==0)
         return;
      for (int i=0; i<children.size(); i++) {
        XQAstExpression expr = (XQAstExpression)children.get(i);
        if ((Object) expr instanceof XQAstPathFunction)
           setSelectedExpression(expr);
        else if ((Object) expr instanceof XQAstPathExpr) {
           String name = ((XQAstPathExpr)(Object)expr).getValue();
           if (_setParamTypes.contains(name)) {
              int offset = expr.getStartingOffset();
              int end = expr.getEndingOffset();
              SourceViewer viewer = getSourceViewer();
              viewer.setSelectedRange(offset, end-offset);
              viewer.getControl().setFocus();
              break;
           }
        }
      }
   }

   /**
    * Tooltips are ignored by this editor.
    */
   public void setTooltip(String message) {
   }
}
