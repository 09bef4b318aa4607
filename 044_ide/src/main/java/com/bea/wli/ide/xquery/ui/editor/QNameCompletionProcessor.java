/*
 * Supplies content-assist proposals for XQuery snippets by matching the text typed so far against
 * the variables of an IXQuerySnippetContextProvider, which must be injected through
 * setContextProvider before any proposal appears. computeCompletionProposals reads the document
 * from its start up to the caret and passes that prefix to matchingVariableCompletions. That
 * method wraps each matching variable in a QNameCompletion, whose name, replacement length and
 * image are passed to a QNameAvoidProposal. StepCompletion holds the XSD component behind a
 * completion and derives from it a readable description, a QName replacement path and an icon,
 * using the provider's namespace map for prefixes; QNameCompletion narrows these to the variable's
 * own name.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.ui.TypeSystemUI;
import com.bea.wli.ide.xquery.ui.util.ResourceUtil;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.swt.graphics.Image;

/**
 * Provides content completion for QNames.
 */
public class QNameCompletionProcessor
   implements IContentAssistProcessor
{
   /**
    * Localized labels read by StepCompletion.getDescription; the bundle is loaded once for the
    * class, so a missing key only fails when getString is called with it.
    */
   protected static final ResourceBundle rsrcPkg =
      ResourceUtil.getResourceBundle
        ("strings.com.bea.wli.ide.xquery.ui.editor.completion");
   protected static final IContextInformation [] NO_CONTEXTS =
      new IContextInformation[0];
   /**
    * Typing '$' or '/' opens assist without a key chord, because QNameSourceViewerConfiguration
    * enables auto-activation on the assistant that uses this processor.
    */
   protected static final char[] PROPOSAL_ACTIVATION_CHARS =
      new char[] {'$', '/'};
   /**
    * Returned instead of null, so the viewer receives an array even when no provider is set or the
    * offset lies outside the document.
    */
   protected ICompletionProposal [] NO_COMPLETIONS =
      new ICompletionProposal[] {};
   
   /**
    * Source of the variables and of the namespace map; while it is null, computeQNameCompletions
    * returns null and no proposals are offered.
    */
   protected IXQuerySnippetContextProvider contextProvider;
   
   
   /**
    * This completion processor grabs its completion list from the 'contextProvider' property. 
    */
   public QNameCompletionProcessor() {}
   
   
   /**
    * Set the provider from which this content processor will construct content proposals.
    * @param contextProvider  The requested content provider.
    */
   public void setContextProvider(IXQuerySnippetContextProvider contextProvider) {
      this.contextProvider = contextProvider;
   }
   
   
   /**
    * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeCompletionProposals(org.eclipse.jface.text.ITextViewer, int)
    */
   public ICompletionProposal[] computeCompletionProposals
                   (ITextViewer viewer, int documentOffset) {
      // Proposals come only from the provider's variables; a null result means there is no
      // provider or the offset was rejected by the document.
      ICompletionProposal[] proposals =
         computeQNameCompletions
            (viewer.getDocument (), documentOffset);
      
      if (proposals != null) {
         return proposals;
      }
      
      return NO_COMPLETIONS;
   }

   
   /**
    * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeContextInformation(org.eclipse.jface.text.ITextViewer, int)
    */
   public IContextInformation[] computeContextInformation
                                  (ITextViewer viewer, int documentOffset) {
      // Context information is not supported, so an empty array is returned rather than null.
      return NO_CONTEXTS;
   }
   

   /**
    * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getCompletionProposalAutoActivationCharacters()
    */
   public char[] getCompletionProposalAutoActivationCharacters () {
      return PROPOSAL_ACTIVATION_CHARS;
   }

   
   /**
    * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationAutoActivationCharacters()
    */
   public char[] getContextInformationAutoActivationCharacters () {
      return null;
   }

   
   /**
    * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationValidator()
    */
   public IContextInformationValidator getContextInformationValidator() {
      return null;
   }

   
   /**
    * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getErrorMessage()
    */
   public String getErrorMessage() {
      return null;
   }

   
   /**
    * This method is used to construct the list of content proposals that are used to
    * fill in the 'available step' menu.
    */
   private ICompletionProposal[] computeQNameCompletions (IDocument document, int offset) {
      if (contextProvider == null) {
         return null;
      }
      
      try {
         // the text from the start of the document is matched against the variables
         int start = 0;
         
         // The prefix is everything from offset 0 up to the caret: for a document holding "$i"
         // with the caret at its end, every variable whose name starts with "$i" is offered, and
         // any text typed before it also becomes part of the prefix.
         String text = document.get (start, offset - start);
         
         // start is passed on as the proposal offset, so each proposal is anchored at the
         // beginning of the document.
         return matchingVariableCompletions
            (contextProvider.getVariables (), text,
             start);
      }
      catch (BadLocationException ble) {
         // outside of document...
      }
      
      // Reached when get throws BadLocationException, for a negative offset or one past the
      // document end.
      return null;
   }

   
   /**
    * This is a computation of step content proposals. The implementation here covers only the
    * case of ordinary steps.
    */
   private ICompletionProposal[] matchingVariableCompletions
           (List<IXQuerySnippetContextProvider.Variable> variables, String text,
            int offset) {
      // Completions are collected in a set; QNameCompletion compares by variable name, so two
      // variables with the same name yield one proposal.
      Set<ICompletionProposal> proposalset = new HashSet<ICompletionProposal>();
      Set<QNameCompletion> completionset = new HashSet<QNameCompletion>();
      
      // An empty prefix offers every variable; otherwise only names that start with the prefix,
      // compared case-sensitively, are kept.
      if (text.length() == 0) {
         for (Iterator<IXQuerySnippetContextProvider.Variable> i = variables.iterator(); i.hasNext();) {
            completionset.add
               (new QNameCompletion (i.next()));
         }
      }
      else {
         for (Iterator<IXQuerySnippetContextProvider.Variable> i = variables.iterator(); i.hasNext();) {
            IXQuerySnippetContextProvider.Variable var = i.next();
            if (var.getName().startsWith(text)){
               completionset.add(new QNameCompletion(var));
            }
            
         }
      }
      
      for (Iterator<QNameCompletion> i = completionset.iterator(); i.hasNext();) {
         QNameCompletion completion = i.next();
         // Each proposal gets the variable name as display text, the shared offset, the length of
         // the replacement text (also the variable name for QNameCompletion) and the type image;
         // iterating a HashSet leaves the order of the returned array unspecified.
         proposalset.add(new QNameAvoidProposal(completion.getDisplayText(), offset,
            completion.getReplaceText().length (), completion.getImage()));
      }
      
      return proposalset.toArray
                                   ((new ICompletionProposal[0]));
   }
         
   
   /**
    * This class is used to capture the component associated with the step. This class
    * also does operations on the component of interest to the superclass - extracting
    * completion application text, the optional image associated with the proposal, etc...
    */
   private class StepCompletion {

      /**
       * Construct a Step completion description, based on the component 'component'.
       * 
       * @param component  The component ('Element', 'Attribute', 'Type', etc) whose details
       *                   are to be captured in the completion's description.
       */
      public StepCompletion (IXSDComponent component) {
         // Any IXSDComponent is accepted; getDescription fills occurrence and type details only
         // for elements, attributes and types.
         stepComponent = component;
      }
      
      /**
       * @return
       *    the description of the superclass' type of component - the details of
       *    its type, namespace, etc...
       */
      public String getDescription () {
         // Builds label/value lines separated by blank lines: name, namespace URI, prefix, minimum
         // and maximum occurrences, then the type kind with its type value.
         StringBuffer description = new StringBuffer();
         String name = stepComponent.getName ();
         String namespace = stepComponent.getNamespace();
         // If the namespace map returns null for this namespace, StringBuffer.append writes the
         // word "null" into the prefix line.
         String prefix = contextProvider.getNamespaceMap().getPrefix((stepComponent.getNamespace()));
         
         int minOccur = 0;
         // -1 stands for an unbounded maximum and is printed as the localized "unbounded" label.
         int maxOccur = -1;
         String element = null;
         IXSDElement minMaxElement = null;
         IXSDType type=null;
         if (stepComponent instanceof IXSDElement) {
            element = rsrcPkg.getString ("prefixElement");
            minOccur =
                ((IXSDElement)stepComponent).getMinOccurs().intValue();
            maxOccur = 
                ((IXSDElement)stepComponent).getMaxOccurs().intValue();
            type = ((IXSDElement)stepComponent).getType();
         }
         else if (stepComponent instanceof IXSDAttribute) {
            element = rsrcPkg.getString ("prefixAttribute");
            // Attribute use maps to occurrences: REQUIRED gives min 1 and max 1, PROHIBITED gives
            // min 0 and max 0, and any other use gives min 0 and max 1.
            minOccur = (((IXSDAttribute)stepComponent).getUse() == IXSDAttribute.REQUIRED) ? 1 : 0;
            maxOccur = (((IXSDAttribute)stepComponent).getUse() == IXSDAttribute.PROHIBITED) ? 0 : 1;
            type = ((IXSDAttribute)stepComponent).getType();
         }
         else if (stepComponent instanceof IXSDType) {
            element = rsrcPkg.getString ("prefixType");
            // A bare type is described as occurring exactly once.
            minOccur = 1;
            maxOccur = 1;
            type = (IXSDType)stepComponent;
         }
         // The "name" pattern is formatted with the kind label (element, attribute or type) as its
         // only argument.
         String name_label =
             MessageFormat.format (rsrcPkg.getString ("name"),
                                   new String[] {element});
         // A complex type with simple content counts as simple here, following isComplexType.
         String typeKind = (isComplexType(type))?
	                                 rsrcPkg.getString("complexType"):
				         rsrcPkg.getString("simpleType");
         
         String typeValue = null;
         if (isComplexType(type))
         {
	     // For a complex type, the name from getExtendedType is shown, left blank when it is the
	     // "Anonymous" or "anyType" marker.
	     typeValue = !(getExtendedType(type).equals("Anonymous"))&& 
         	!(getExtendedType(type).equals("anyType"))? getExtendedType(type) : "";
         }
	 else
         {
	        // A built-in simple type shows only its own name, e.g. xs:string gives "string"; a
	        // named type myCode restricting xs:token gives "myCode - token".
	        typeValue = (getExtendedType(type).equals("none")) 	? getBaseType(type) : 
		                (getExtendedType(type) + " - " + getBaseType(type));
         }
         description.append(name_label).append(" ").append(name).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

         description.append(rsrcPkg.getString("namespaceUri")).append(" ").append (namespace).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
         description.append(rsrcPkg.getString("namespacePrefix")).append(" ").append (prefix).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

         description.append(rsrcPkg.getString("min_occurs")).append(" ").append (minOccur).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
         description.append(rsrcPkg.getString("max_occurs")).append(" ").append ((maxOccur == -1) ? rsrcPkg.getString("unbounded") : new Integer(maxOccur)).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
         description.append(typeKind).append(" ").append(typeValue);
         
         return description.toString();
      }
      
      
      /**
       * @return 
       *    the QName prefix associated with the component's namespace, the name
       *    of the component, and the @ prefix for attributes.
       */
      public String getReplaceText () {
         StringBuffer text = new StringBuffer();
         // With a null prefix, getReplaceText uses the bare name; otherwise it writes prefix:name.
         String prefix = contextProvider.getNamespaceMap().getPrefix((stepComponent.getNamespace()));
         String replName = stepComponent.getName();

         String prefixName =
            ((prefix != null) ? (prefix + ":") : "") + replName; //$NON-NLS-1$ //$NON-NLS-2$
         String suffix = ""; //$NON-NLS-1$
         int maxOccurs = 1;

         // Attributes get a leading "@" and keep maxOccurs at 1, so they never receive a
         // positional predicate.
         if (stepComponent instanceof IXSDAttribute) {
            text.append("@"); //$NON-NLS-1$
         }
         else if (stepComponent instanceof IXSDElement) {
            maxOccurs = ((IXSDElement)stepComponent).getMaxOccurs().intValue();
         }

         text.append(prefixName);
         
         // Repeating elements get "[1]" to select a single item: element item in a namespace
         // mapped to ns with maxOccurs -1 gives "ns:item[1]", while maxOccurs 1 gives "ns:item".
         if ((maxOccurs > 1) || (maxOccurs == -1)) {
            suffix = "[1]"; //$NON-NLS-1$
         }

         text.append(suffix);
         return text.toString();
      }

      
      /**
       * @return  the name of the component.
       */
      public String getDisplayText () {
         return stepComponent.getName ();
      } 

      
      /**
       * @return  the image associated with the component.
       */
      public Image getImage () {
         // The icon is looked up by TypeSystemUI from the component itself.
         return TypeSystemUI.getImageForTypeSystemObject (stepComponent);
      }

      
      /**
       * The type system component which serves as the context for this step completion.
       */
      private IXSDComponent stepComponent;
   


      private boolean isComplexType(IXSDType type)
      {
 	    // Only complex types without simple content count as complex; null and simple types give
 	    // false.
 	    if	((type instanceof IXSDComplexType) && (!((IXSDComplexType)type).isSimpleContent()))
	    	return true;
	    else
	    	return false;
           
      }

      private String getBaseType(IXSDType type)
      {
            // Complex types report the fixed word "complexType"; built-in simple types report
            // their own local name; any other type reports its base type's local name, or null
            // when there is no base type.
            if	(isComplexType(type) == true)
            {
		return new String("complexType");
	    }
            if((type instanceof IXSDSimpleType) && (((IXSDSimpleType)type).isBuiltinType()))
	    {
		return type.getQName().getLocalPart();
	    }		
            else
            {           		    
        	    IXSDType atype = type.getBaseType();
	            if (atype != null)
 		        return atype.getQName().getLocalPart();
        	    else 	
		     	return null;
	    }
      }

      
      private String getExtendedType(IXSDType type) {
	    // Returns "none" for built-in simple types, else the type's own local name, else the base
	    // type's local name when the base is named, else "Anonymous"; getDescription compares
	    // against these marker strings.
	    IXSDType atype = type.getBaseType();
            if	((type instanceof IXSDSimpleType) && (((IXSDSimpleType)type).isBuiltinType()))
	    {
		return new String("none");
	    }
  	    else if (type.getQName()!=null)
		  return type.getQName().getLocalPart();
	    else if((atype!= null) && (atype.getName()!=null))
		  return atype.getQName().getLocalPart();
	    else 
		return new String("Anonymous");
      }
      
   }


   /**
    * QNameCompletion models the completion specification specific to this processor.
    */
   private class QNameCompletion 
           extends StepCompletion {
      
      public QNameCompletion (IXQuerySnippetContextProvider.Variable var) {
         // The variable's XSD type becomes the step component, so the inherited getImage shows an
         // icon for that type.
         super (var.getXSDType());
         variable = var;
      }
      
      /**
       * Variables are inserted and shown by their plain name, so the prefix, "@" and "[1]" rules
       * of StepCompletion do not apply here.
       */
      public String getReplaceText() {
         return variable.getName();
      }
      
      public String getDisplayText() {
         return variable.getName();
      }
      
      /**
       * Describes the variable by its type's QName in QName.toString form ({namespace}local when a
       * namespace is set), falling back to the plain name, or an empty string when the variable
       * has no type or neither value is set.
       */
      public String getDescription() {
         IXSDComponent component = variable.getXSDType();
         if (component != null) {
            QName qname = component.getQName();
            if (qname != null) {
               return "type = " + qname.toString();
            }
            else if (component.getName() != null) {
               return "type = " + component.getName();
            }
         }
         return "";
      }

      /**
       * Equality and hashCode use only the display text, so the completion set in
       * matchingVariableCompletions keeps one entry per variable name.
       */
      public boolean equals (Object other) {
         if ((other != null) && (other instanceof QNameCompletion)){
            QNameCompletion that = (QNameCompletion)other;
            if (this == that) {
               return true;
            }            
            else {               
               return getDisplayText().equals(that.getDisplayText());
            }
         }
         else {
            return false;
         }
      }
      
      public int hashCode() {
         return getDisplayText().hashCode(); 
      }
      
      private IXQuerySnippetContextProvider.Variable variable;
   }   
   
   
   /**
    * Finds the variable named by the text before the first '/', e.g. "$order/item" looks up
    * "$order"; text without '/' or without an exactly matching variable gives null.
    */
   private IXQuerySnippetContextProvider.Variable getCurrentProposalVariable (IDocument doc, String replData) {
      int pos = replData.indexOf ('/');
      if (pos == -1) {
         return null;
      }
      
      String name = replData.substring (0, pos);
      
      for (IXQuerySnippetContextProvider.Variable var : contextProvider.getVariables()) {
         if (var.getName().equals(name)) {
            return var;
         }
      }
      
      return null;
   }
}
