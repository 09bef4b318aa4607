/*
 * Tree node for one particle, drawn in italics with a model group icon that createOccurrenceIcon
 * adjusts for the particle. The label fills the ParticleNodeLabel pattern with the display name of
 * the particle's kind. Its children come from createParticlesAsChildren over the particle's own
 * children. The particle container is kept only for the peer factory call.
 */
package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;
import com.bea.wli.ide.typesystem.ui.ITypeSystemNodePeer;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.ResourceUtil;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaIcons;

import java.awt.Font;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A Particle is an XSD Schema concept that represents a
 * collection of Elements, ModelGroups, and other Particles
 * in a certain sequence/choice/etc.
 *
 */
class ParticleNode  extends SchemaTreeNode {
    private static final long serialVersionUID = 1L;
    /**
     * Loaded once for the class; every label string in this file is read from it.
     */
    private static ResourceBundle res = ResourceUtil.getResourceBundle("strings.workshop.xml.schema.nodelabel");
    private IXSDParticle particle;
    private IXSDParticleContainer container;

    public ParticleNode(SchemaTreeModel treeModel, IXSDParticle particle, IXSDParticleContainer container) {
        super(treeModel);
        this.particle = particle;
        this.container = container;
    }

    /**
     * override prepareRenderer to set font to italic
     * */
    public void prepareRenderer(JLabel label) {
        // deriveFont keeps the label's family and size and changes only the style.
        label.setFont(label.getFont().deriveFont(Font.ITALIC));
    }

    public String getDefaultLabel() {
        // The kind name is the single argument, so the pattern's {0} receives, for instance, the
        // ChoiceLabel string for a choice particle.
        return MessageFormat.format(res.getString("ParticleNodeLabel"), new Object[]{getParticleTypeLabel(particle.getType())});
    }

    Object getId() {
        // Combines class name, kind label and position among siblings, e.g. the class name, the
        // SequenceLabel text and 2 for a sequence at index 2. The node must already have a parent,
        // or getParent() is null and this throws, and the id changes if the node moves among its
        // siblings.
        return getClass().getName() + getParticleTypeLabel(particle.getType()) + getParent().getIndex(this);
    }

    public Icon getDefaultIcon() {
        return createOccurrenceIcon(SchemaIcons.MODEL_GROUP, particle);
    }

    protected ITypeSystemNodePeer createNodePeer() {
        return getFactory().createParticleNodePeer(this,particle, container);
    }

    protected void createChildren() {
        createParticlesAsChildren(particle.getChildren(),particle);
    }

    Object getCookie() {
        return particle;
    }

    /**
     * Maps each particle kind constant to its bundle key; any other value trips the assert when
     * assertions are on and otherwise yields "".
     */
    private String getParticleTypeLabel(int particleType) {
        switch (particleType) {
            case IXSDParticle.SEQUENCE:
                return res.getString("SequenceLabel");
            case IXSDParticle.CHOICE:
                return res.getString("ChoiceLabel");
            case IXSDParticle.ALL:
                return res.getString("AllLabel");
            case IXSDParticle.ELEMENT:
                return res.getString("ElementLabel");
            case IXSDParticle.EMPTY_GROUP_REF:
                return res.getString("EmptyGroupRefLabel");
            case IXSDParticle.ANY:
                return res.getString("AnyLabel");
        }
        assert(false);
        return "";
    }

}
