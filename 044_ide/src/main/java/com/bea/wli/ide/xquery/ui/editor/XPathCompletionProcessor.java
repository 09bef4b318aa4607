package com.bea.wli.ide.xquery.ui.editor;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.ui.TypeSystemUI;
import com.bea.wli.ide.xquery.ui.editor.IXQuerySnippetContextProvider.Variable;
import com.bea.wli.ide.xquery.ui.util.ResourceUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.swt.graphics.Image;

/**
 * This class implements the behavior for the content assist operation usually invoked with CTRL+Space.
 */
public class XPathCompletionProcessor
	implements IContentAssistProcessor
{

	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------

	private static final ResourceBundle	rsrcPkg	= ResourceUtil
														.getResourceBundle("strings.com.bea.wli.ide.xquery.ui.editor.completion");

	private static final IContextInformation[]	NO_CONTEXTS	= new IContextInformation[0];
	/**
	 * Typing either character opens content assist on its own. They are the two characters
	 * computeXPathCompletions searches back for.
	 */
	private static final char[]					PROPOSAL_ACTIVATION_CHARS	= new char[] {'$', '/'};

	private ICompletionProposal[]				NO_COMPLETIONS				= new ICompletionProposal[0];

	/**
	 * The provider that supplies the XQuery variables and namespace map.
	 */
	private IXQuerySnippetContextProvider		contextProvider;
	
	public void setContextProvider(IXQuerySnippetContextProvider contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * Computes the completion proposals to be used for the current
	 * location in the current document.
	 * @param viewer   The viewer that is the parent of the document.
	 * @param location The position within viewer's document.
	 * @return An array of completion proposals ready to be displayed to the user; empty if no
	 *  proposals can be computed. For more detailed comments, see the
	 *  interface specification for this method.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeCompletionProposals(ITextViewer, int)
	 */
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int location) {
		ICompletionProposal[] xpathProposals = computeXPathCompletions(viewer.getDocument(), location);
        // A null result means no proposals could be computed; the viewer always receives an array.
        if (xpathProposals != null)
            return xpathProposals;

		// fall-back to the default...
		return NO_COMPLETIONS;
	}

	/**
	 * Computes the context information used to display a more descriptive popup
	 * window for completion proposals. <br>
	 * NOTE: Returns an empty array because we don't support context information; we only support
	 * completion. For more detailed comments, see the
	 * interface specification for this method.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeContextInformation(ITextViewer, int)
	 */
	public IContextInformation[] computeContextInformation(ITextViewer viewer, int location) {
		return NO_CONTEXTS;
	}

	/** 
	 * Returns the characters which when entered by the user should
	 * automatically trigger the presentation of possible completions.
	 * For more detailed comments, see the
	 * interface specification for this method.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getCompletionProposalAutoActivationCharacters()
	 */
	public char[] getCompletionProposalAutoActivationCharacters() {
		return PROPOSAL_ACTIVATION_CHARS;
	}

	/** 
	 * Returns the characters which trigger the contextual information provider.
	 * NOTE: Returns null because we don't support context information; we only support  
	 * completion. For more detailed comments, see the
	 * interface specification for this method.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationAutoActivationCharacters()
	 */
	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	/** 
	 * Returns a reason why the content assists can not produce any completion
	 * proposals. NOTE: Returns null because we don't support context information; we only support  
	 * completion. For more detailed comments, see the
	 * interface specification for this method.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getErrorMessage()
	 */
	public String getErrorMessage() {
		return null;
	}

	/**
	 * Context information is not supported, so there is no validator.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationValidator()
	 */
	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

	/**
	 * Computes the XPath completion proposals to be used for the current
	 * location in the current document.
	 * @param document The document in which we are locating the completions.
	 * @param location The position within the document.
	 * @return An array of completion proposals ready to be displayed to the user or null if no
	 *  proposals can be computed.
	 * @see org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeCompletionProposals(ITextViewer, int)
	 */
	private ICompletionProposal[] computeXPathCompletions(IDocument document, int location) {
        // Without a provider there are no variables or namespaces to draw on, so nothing is
        // proposed until setContextProvider has been called.
        if (contextProvider == null)
            return null;
        
		try {
            int varStartIdx = -1;
            int idx = -1;
			// Both offsets point just past the character found, and both scans stop at the first
			// space. For "x $in/ab" with the caret at the end, dollarIdx is 3 and slashIdx is 6,
			// so currentVarName is "in/ab" and currentStep is "ab".
			int dollarIdx = lastIndexOf(document, '$', location);
			int slashIdx = lastIndexOf(document, '/', location);
			// Without a '$' in the current word no proposals are computed, even if a '/' is
			// present.
			if (dollarIdx == -1) {
				// No '$' in the word being keyed at the location,
				// so no completions should be offered.
				return null;
			}
            else if (slashIdx == -1) {
                // User hasn't started using a '/' yet, check for variables
                String currentText = document.get(dollarIdx, location-dollarIdx);
                // Right after the '$' the text is empty, and every variable is offered.
                return matchingVariableCompletions(contextProvider.getVariables(), currentText, dollarIdx);
            }
			// Found the '/' get all text from '$' to the location to determine the current
			// variable and '/' to the current location to determine any steps being
			// keyed in
			String currentStep = document.get(slashIdx, location-slashIdx);
            String currentVarName = document.get(dollarIdx, location-dollarIdx);
            
            // Locate the variable that is at the current location
            Variable variable = getCurrentProposalVariable(document, currentVarName);
            if (variable == null) {
                return null;
            }
            
            // The proposals replace only what was typed after the last '/'.
            return matchingStepCompletions(variable, currentVarName, currentStep, slashIdx);
		} catch (BadLocationException e) {
			return null;
		}
	}
    
    /**
     * Finds the last occurence of a target character within the document starting from
     * location and moving backwards.  A space (' ') character means that nothing is
     * being keyed at the moment.
     * @param document The document in which to find the character.
     * @param target The character to find.
     * @param location The position within document.
     * @return An index representing the position to the right of the target character or
     * -1 if the target character is not found.
     * @throws BadLocationException 
     **/
     private int lastIndexOf(IDocument document, char target, int location) throws BadLocationException {
        // Search backwards, if we reach the target then return the position after it
        for (int i = location-1; i >= 0; i--) {
            char foundChar = document.getChar(i);
            if (foundChar == target) {
                return i+1;
            }
            else if (foundChar == ' ') {
                return -1;
            }
        }
        return -1;
    }
    
     /**
     * Returns completions for the variables that match a specified prefix.
     */
    private ICompletionProposal[] matchingVariableCompletions(List<Variable> variables, String prefix, int docLocation) {
        List<ICompletionProposal> results = new ArrayList<ICompletionProposal>();
        List<VariableCompletion> matchingCompletions = new ArrayList<VariableCompletion>();

        if (prefix.length() == 0) {
            // If there is no prefix then return the full list of variables
            for (Variable variable : variables) {
                matchingCompletions.add(new VariableCompletion(variable));
            }
        }
        else {
            // Only return variables that match the specified prefix
            for (Variable variable : variables) {
                if (variable.getName().startsWith(prefix)) {
                    matchingCompletions.add(new VariableCompletion(variable));
                }
            }
        }

        // Create the completion proposal objects
        for (VariableCompletion completion : matchingCompletions) {
            // Variables whose name is null produce no proposal.
            if (completion.getReplaceText() != null) {
                // The proposal starts just after the '$' and replaces the prefix typed so far. The
                // '$' is kept and the cursor lands after the full name, so "$cu" becomes
                // "$customer".
                results.add(new CompletionProposal(completion.getReplaceText(),
                                                   docLocation,
                                                   prefix.length(),
                                                   completion.getReplaceText().length(),
                                                   completion.getImage(),
                                                   completion.getDisplayText(),
                                                   null,
                                                   completion.getDescription()));
            }
        }

        return results.toArray(new ICompletionProposal[0]);
    }
    
     /**
     * Returns completions for the variable steps that match a specified prefix.
     */
    private ICompletionProposal[] matchingStepCompletions(Variable variable, String varName, String currentStep, int docLocation) {
        List<ICompletionProposal> results = new ArrayList<ICompletionProposal>();
        List<StepCompletion> matchingCompletions = new ArrayList<StepCompletion>();

        // String.split drops trailing empty strings, so "in/a/" and "in/a" both give ["in","a"].
        // The endsWith check is what tells a finished step apart from one still being keyed.
        String[] steps = varName.split("/");
        String[] completionSteps = null;
        
        if (varName.endsWith("/")) {
            // When the path ends with a '/' then do not reduce the list of steps
            // to get to the next step
            completionSteps = new String[steps.length];
            System.arraycopy(steps, 0, completionSteps, 0, steps.length);
        }
        else {
            // When the path does not end with a '/' then reduce the list of steps
            // to generated valid sub-steps as children of an element
            completionSteps = new String[steps.length - 1];
            System.arraycopy(steps, 0, completionSteps, 0, steps.length-1);
        }

        IXSDComponent parentComponent = getCompletionStepSchemaComponent(variable, completionSteps);
        IXSDComplexType complexType = null;
        if (parentComponent != null) {
            if (parentComponent instanceof IXSDElement && 
                    ((IXSDElement)parentComponent).getType() instanceof IXSDComplexType) {
                complexType = (IXSDComplexType)((IXSDElement)parentComponent).getType();
                
            }
            else if (parentComponent instanceof IXSDComplexType) {
                complexType = (IXSDComplexType)parentComponent;
            }
            
            if (complexType != null) {
                // Put attributes at the top of the list
                List<? extends IXSDAttribute> attrList = complexType.getAttributes();
                for (int i = 0; i < attrList.size(); i++ ) {                    
                    if (currentStep.length() == 0) {
                        matchingCompletions.add(new StepCompletion(attrList.get(i)));
                    }
                    else if (attrList.get(i).getName().startsWith(currentStep)
                            || new StepCompletion(attrList.get(i)).getReplaceText().startsWith(currentStep)) {
                        matchingCompletions.add(new StepCompletion(attrList.get(i)));                        
                    }
                }
                
                // Add elements; possibly any elements
                IXSDParticle particle = complexType.getContentModel();
                if (particle == null) {
                    // do nothing, there isn't a content model to report on
                }
                else {
                    List<? extends IXSDParticle> particleChildren = particle.getChildren();
                    // With no children, the content model particle itself is checked. Otherwise
                    // only its direct children are looked at, not particles nested deeper.
                    if (particleChildren.size() == 0) {
                        // Particle has no children; must check for content
                        if (particle.getType() == IXSDParticle.ELEMENT) {
                            // Add element as a possible next step; must support [1]
                            IXSDElement element = particle.getXSDElement();
                            if (currentStep.length() == 0) {
                                matchingCompletions.add(new StepCompletion(element));
                            }
                            else if (element.getName().startsWith(currentStep)
                                    || new StepCompletion(element).getReplaceText().startsWith(currentStep)) {
                                matchingCompletions.add(new StepCompletion(element));                                
                            }
                        }                    
                        else if (particle.getType() == IXSDParticle.ANY) {
                            // Add any node possibilities as a next step
                            addAnyNodeCompletionProposals(matchingCompletions, particle, currentStep);
                        }
                    }
                    else {
                        for (int i = 0; i < particleChildren.size(); i++) {
                            IXSDParticle child = particleChildren.get(i);
                            if (child.getType() == IXSDParticle.ELEMENT) {
                                // Add element as a possible next step; must support [1]
                                IXSDElement element = child.getXSDElement();
                                if (currentStep.length() == 0) {
                                    matchingCompletions.add(new StepCompletion(element));
                                }
                                else if (element.getName().startsWith(currentStep)
                                        || new StepCompletion(element).getReplaceText().startsWith(currentStep)) {
                                    matchingCompletions.add(new StepCompletion(element));                                
                                }
                            }
                            else if (child.getType() == IXSDParticle.ANY) {
                                // Add any node possibilities as a next step
                                addAnyNodeCompletionProposals(matchingCompletions, child, currentStep);
                            }
                        }
                    }
                }
            }
        }

        // Create the completion proposal objects
        for (StepCompletion completion : matchingCompletions) {
            // Only the text after the last '/' is replaced, and the cursor is placed after the
            // inserted step.
            results.add(new CompletionProposal(completion.getReplaceText(),
                                               docLocation,
                                               currentStep.length(),
                                               completion.getReplaceText().length(),
                                               completion.getImage(),
                                               completion.getDisplayText(),
                                               null,
                                               completion.getDescription()));
        }

        return results.toArray(new ICompletionProposal[0]);
    }

    /**
     * Locate the variable at the current position within the text document.
     */
    private Variable getCurrentProposalVariable(IDocument document, String stepText) {
		// The variable name is the text before the first '/'. A '/' that sits before the '$' in
		// the word leaves stepText without a '/', so no variable is found and no proposals are
		// shown.
		int idx = stepText.indexOf('/');
        if (idx == -1) {
            return null;
        }

        String varName = stepText.substring(0, idx);
        for (Variable variable : contextProvider.getVariables()) {
            if (variable.getName().equals(varName)) {
                return variable;
            }
        }

        return null;
    }
    
    private IXSDComponent getCompletionStepSchemaComponent(Variable variable, String[] parentSteps) {
        IXSDComponent retComponent = null;
        IXSDComponent parentComponent = variable.getXSDType();
        
        // With only the variable in the path, its own schema type is the parent for the next step.
        if (parentSteps.length == 1) {
            // Only the variable exists, there are no steps
            return variable.getXSDType();
        }

        // Index 0 is the variable name itself, so the walk starts at 1. Each step must resolve
        // against the component found for the previous one, and the first step that does not
        // resolve makes the whole path yield null.
        for (int i = 1; i < parentSteps.length; i++) {
            retComponent = getStepSchemaComponent(parentSteps[i], parentComponent);
            if (retComponent != null) {
                parentComponent = retComponent;
            }
            else {
                // If the component was not found in the schema then nothing matches.
                retComponent = null;
                break;
            }
        }
        
        return retComponent;
    }

    /**
     * Looks among the attributes and child elements of parentComponent's
     * complex type for a schema component that matches the step text.
     * Returns the schema component if found; otherwise returns null.
     */
    private IXSDComponent getStepSchemaComponent(String stepText, IXSDComponent parentComponent) {
        IXSDComplexType complexType = null;
        
        if (parentComponent instanceof IXSDElement && 
                ((IXSDElement)parentComponent).getType() instanceof IXSDComplexType) {
            complexType = (IXSDComplexType)((IXSDElement)parentComponent).getType();
        }
        else if (parentComponent instanceof IXSDComplexType) {
            complexType = (IXSDComplexType)parentComponent;
        }
        
        if (complexType == null) {
            // The end of the line has been reached
            return null;
        }

        QName qname = getStepQName(stepText);
                
        // First search the attribute list
        List<? extends IXSDAttribute> attrList = complexType.getAttributes();
        for (int i=0; i < attrList.size(); i++) {
            // Attributes are checked first, so when an attribute and an element share a QName the
            // attribute is returned.
            if (attrList.get(i).getQName().equals(qname)) {
                return attrList.get(i);
            }
        }
        
        // Search particle children for an element that matches the step value
        IXSDParticle particle = complexType.getContentModel();
        if (particle == null) {
            // do nothing, there isn't a content model to report on
            return null;
        }
        else {
            List<? extends IXSDParticle> particleChildren = particle.getChildren();
            // As in matchingStepCompletions, only the content model particle or its direct
            // children are searched.
            if (particleChildren.size() == 0 && particle.getType() == IXSDParticle.ELEMENT) {
                    IXSDElement element = particle.getXSDElement();
                    if ((element != null) && (element.getQName().equals(qname)))
                        return element;
             }
            else {
                // Iterate across elements searching for well-formed schema component
                for (int i = 0; i < particleChildren.size(); i++) {
                    IXSDParticle child = particleChildren.get(i);
                    if (child.getType() == IXSDParticle.ELEMENT) {
                        IXSDElement element = child.getXSDElement();
                        if (element.getQName().equals(qname)) {
                            return element;
                        }
                    }
                }
            }
         }
        
        // No well-formed, elements/attributes found that matched search value
        return null;
    }
        
    /**
     * Builds a QName for the step text, resolving a prefix through the
     * namespace map of the context provider and dropping any predicate.
     */
    private QName getStepQName(String stepText) {
        String prefix = null;
        String localName = null;
        
        // Worked example: "ns:item[1]" gives prefix "ns", local name "item" and the URI mapped to
        // "ns". "item[2]" gives local name "item" in the empty namespace. The predicate is cut so
        // that the "[1]" added by getReplaceText still resolves on the next step.
        String name = stepText;
        int idx = name.indexOf(':');
        if (idx != -1) {
            prefix = name.substring(0, idx);
            localName = name.substring(idx+1);
            idx = localName.indexOf('[');
            if (idx != -1) {
                localName = localName.substring(0, idx);
            }
            String ns = contextProvider.getNamespaceMap().getUri(prefix);
            return new QName(ns, localName, prefix);
        }
        
        idx = name.indexOf('[');
        if (idx != -1) {
            name = name.substring(0, idx);
        }
        // An unprefixed step always gets the empty namespace URI; no default namespace from the
        // map is applied.
        return new QName("", name);  
    }
    
    /**
     * Called by the matchingStepCompletions() to take an unqualified any 
     * wildcard and represent them as any node choices when receiving the 
     * completion proposals.
     */
    private void addAnyNodeCompletionProposals(List<StepCompletion> stepCompletions, IXSDParticle anyParticle, String currentStepText) {
        // Empty step text offers both "*" and "@*". Text starting with "*" or "@" narrows this to
        // one choice, and any other text adds nothing.
        if (currentStepText.length() == 0) {
            // no text specified after the step, provide any element and any attribute wildcard choices
            stepCompletions.add(new AnyNodeCompletion(anyParticle, false));
            stepCompletions.add(new AnyNodeCompletion(anyParticle, true));
        }
        else if (currentStepText.startsWith("*")) {
            stepCompletions.add(new AnyNodeCompletion(anyParticle, false));
        }
        else if (currentStepText.startsWith("@")) {
            stepCompletions.add(new AnyNodeCompletion(anyParticle, true));
        }
    }
    
	/**
	 * This class represents a completion proposal not based on an element or 
     * attribute from the schema. Can represent element or attribute step as
     * 'any' even though it is not constrained by the schema
	 *
	 */
	private class AnyNodeCompletion extends StepCompletion
	{
		IXSDParticle anyParticle;
        boolean isAttribute;
		
		public AnyNodeCompletion(IXSDParticle comp, boolean isAttribute) {
            // No schema component backs a wildcard, so stepComponent stays null. Every
            // StepCompletion method that reads stepComponent must be overridden in this class.
            super(null);
			this.anyParticle = comp;
            this.isAttribute = isAttribute;
		}

		public String getReplaceText() {
			return isAttribute ? "@*" : "*";
		}

		public String getDisplayText() {
			return getReplaceText();
		}

		public Image getImage() {
			return TypeSystemUI.getImageForTypeSystemObject(anyParticle);
		}

		public String getDescription() {
			return isAttribute ? rsrcPkg.getString("anyAttributeDesc") : rsrcPkg.getString("anyElementDesc");
		}

    }
	
	/**
	 * This class represents a completion proposal based on an 
     * element or attribute from the schema
	 *
	 */
	private class StepCompletion
	{
		private IXSDComponent stepComponent;
		
		public StepCompletion(IXSDComponent comp) {
			this.stepComponent = comp;
		}

		public String getDescription() {
			StringBuffer sb = new StringBuffer();

			String localName = stepComponent.getName();
			String namespaceURI = stepComponent.getNamespace();
			String namespacePrefix = contextProvider.getNamespaceMap().getPrefix(stepComponent.getNamespace());

			// Always these properties
			int minOccurs = 0;
			int maxOccurs = -1;
			String element = null;
			IXSDType ixsdType = null;

			if (stepComponent instanceof IXSDElement) {
				element = rsrcPkg.getString("prefixElement");
				minOccurs = ((IXSDElement)stepComponent).getMinOccurs().intValue();
				maxOccurs = ((IXSDElement)stepComponent).getMaxOccurs().intValue();
				ixsdType = ((IXSDElement)stepComponent).getType(); 
			}
			else if (stepComponent instanceof IXSDAttribute) {
				element = rsrcPkg.getString("prefixAttribute");
				// use 3 is required, use 1 is prohibited
				minOccurs = ((IXSDAttribute)stepComponent).getUse() == IXSDAttribute.REQUIRED ? 1 : 0;
				maxOccurs = ((IXSDAttribute)stepComponent).getUse() == IXSDAttribute.PROHIBITED ? 0 : 1;
				ixsdType = ((IXSDAttribute)stepComponent).getType();
			}
			else if (stepComponent instanceof IXSDType) {
				element = rsrcPkg.getString("prefixType");
				minOccurs = 1;
				maxOccurs = 1;
				ixsdType = (IXSDType)stepComponent;
			}
			
			String elementLabel = MessageFormat.format(rsrcPkg.getString("name"), new Object[] {element});
			String typeLabel = isComplexType(ixsdType) ? rsrcPkg.getString("complexType") : rsrcPkg.getString("simpleType");
			
			String typeInfo = "";
			if (isComplexType(ixsdType)) {
				// A complex type shows its name unless that is "Anonymous" or "anyType". A builtin
				// simple type shows its own name. Any other simple type shows "name - base", e.g.
				// "zip - string" for a type named zip that derives from string.
				if ((!(getExtendedType(ixsdType).equals("Anonymous"))) && (!(getExtendedType(ixsdType).equals("anyType"))))
					typeInfo = getExtendedType(ixsdType);
			}
			else if (getExtendedType(ixsdType).equals ("none"))
				typeInfo = getBaseType(ixsdType);
			else
				typeInfo = getExtendedType(ixsdType) + " - " + getBaseType(ixsdType);
				
			sb.append(elementLabel).append(" ").append(localName).append("\n\n");
			sb.append(rsrcPkg.getString("namespaceUri")).append(" ").append(namespaceURI).append("\n\n");
			sb.append(rsrcPkg.getString("namespacePrefix")).append(" ").append(namespacePrefix).append("\n\n");
			sb.append(rsrcPkg.getString("min_occurs")).append(" ").append(minOccurs).append("\n\n");
			// A maxOccurs of -1 is printed with the "unbounded" text instead of the number.
			sb.append(rsrcPkg.getString("max_occurs")).append(" ").append((maxOccurs == -1) ? rsrcPkg.getString("unbounded") : new Integer(maxOccurs)).append("\n\n");
			sb.append(typeLabel).append(" ").append(typeInfo);

			return sb.toString();
		}

		public String getReplaceText() {
			StringBuffer sb = new StringBuffer();
			String prefix = contextProvider.getNamespaceMap().getPrefix(stepComponent.getNamespace());
			String name = stepComponent.getName();

			int maxOccurs = 1;
			if (stepComponent instanceof IXSDAttribute) {
				sb.append("@");
			}
			else if (stepComponent instanceof IXSDElement) {
				maxOccurs = ((IXSDElement)stepComponent).getMaxOccurs().intValue();
			}
			
			if (prefix != null) {
				sb.append(prefix).append(":").append(name);
			}
			else {
				sb.append(name);
			}
			
			// A maxOccurs of -1 stands for unbounded, as in getDescription. A repeating element
			// gets "[1]" so the inserted step selects a single item, e.g. "ns:item[1]". Attributes
			// keep maxOccurs 1 and never get it.
			if ((maxOccurs > 1) || (maxOccurs == -1)) {
				sb.append("[1]");
			}			

			return sb.toString();
		}

		public String getDisplayText() {
			return stepComponent.getName();
		}

		public Image getImage() {
			return TypeSystemUI.getImageForTypeSystemObject(stepComponent);
		}
		
		// Is the object a complex type?
		private boolean isComplexType(IXSDType ixsdType) {
			if (ixsdType instanceof IXSDComplexType) {
				// A complex type with simple content counts as simple here, so its description
				// shows simple-type details.
				if (!((IXSDComplexType)ixsdType).isSimpleContent())
					return true;
			}
			return false;
		}
		// Base type of this object
		private String getBaseType(IXSDType ixsdType) {
			if (isComplexType(ixsdType))
				return new String("complexType");
			if ((ixsdType instanceof IXSDSimpleType) && (((IXSDSimpleType)ixsdType).isBuiltinType()))
				return ixsdType.getQName().getLocalPart();
			IXSDType baseType = ixsdType.getBaseType();
			if (baseType != null)
				return baseType.getQName().getLocalPart();
			else
				return null;
		}
		// Extended type of this object
		private String getExtendedType(IXSDType ixsdType) {
			IXSDType baseType = ixsdType.getBaseType();
			// A builtin type returns "none" before its own name is looked at; getDescription
			// relies on that to show only the base name. A named type returns its own name, and an
			// unnamed one falls back to its base's name, then to "Anonymous".
			if ((ixsdType instanceof IXSDSimpleType) && (((IXSDSimpleType)ixsdType).isBuiltinType()))
				return new String("none");
			if ((ixsdType.getQName() != null))
				return ixsdType.getQName().getLocalPart();
			else if ((baseType != null)&&(baseType.getName() != null))
				return baseType.getQName().getLocalPart();
			else
				return new String("Anonymous");
		}
	}
	

	private class VariableCompletion extends StepCompletion
	{
		private Variable	variable;
		
		public VariableCompletion(Variable var) {
			// The variable's schema type becomes the step component, so the image shown is the one
			// for that type.
			super(var.getXSDType());
			this.variable = var;
		}

		/**
		 * The name is inserted without '$' because the proposal begins just after it.
		 */
		public String getReplaceText() {
			return variable.getName();

		}

		public String getDisplayText() {
			return variable.getName();
		}

		/**
		 * Returns "" when the variable has no type, or its type has neither a QName nor a name.
		 */
		public String getDescription() {
			// Return only the type name right now..
			IXSDComponent comp = variable.getXSDType();
			if (comp != null) {
				QName qname = comp.getQName();
				if (qname != null) {
					return "type = " + qname.toString();
				}
				else {
					if (comp.getName() != null) {
						return "type = " + comp.getName();
					}					
				}
			}
			
			return "";
		}
	}
}
