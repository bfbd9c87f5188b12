/*
 * Describes a painter node. create builds a PainterNode with sizeToIntrinsics fixed to true and
 * the default content scale. update writes the same fields into an existing node, asks for a
 * re-measure only when the node was not sizing to intrinsics or the intrinsic size changed, and
 * always asks for a redraw. equals compares painter, alignment, alpha and color filter, and the
 * hash also mixes in the two fixed values.
 */
package unnamed;

final class PainterNodeElement extends NodeBase {

    public final PainterSource painter;

    public final AlignmentSpec alignment;

    public final float alpha;

    public final ColorFilterSpec colorFilter;

    public PainterNodeElement(PainterSource painter, AlignmentSpec alignment,
                              float alpha, ColorFilterSpec colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final String toString() {
        // Prints the fixed sizeToIntrinsics and content scale alongside the stored fields.
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + ContentScaling.DEFAULT + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final NodeHandle create() {
        PainterSource painter = this.painter;
        AlignmentSpec alignment = this.alignment;
        float alpha = this.alpha;
        ColorFilterSpec colorFilter = this.colorFilter;
        PainterNode node = new PainterNode();
        node.painter = painter;
        node.sizeToIntrinsics = true;
        node.alignment = alignment;
        node.contentScale = ContentScaling.DEFAULT;
        node.alpha = alpha;
        node.colorFilter = colorFilter;
        return node;
    }

    @Override
    public final void update(NodeHandle node) {
        PainterNode imagePainterNode = (PainterNode) node;
        PainterSource painter = this.painter;
        // Computed before the painter is replaced, so the node's old intrinsic size is compared
        // with the new painter's size.
        boolean intrinsicsChanged = !imagePainterNode.sizeToIntrinsics || !Sizes.sameSize(imagePainterNode.painter.intrinsicSize(), painter.intrinsicSize());
        imagePainterNode.painter = painter;
        imagePainterNode.sizeToIntrinsics = true;
        AlignmentSpec alignment = this.alignment;
        imagePainterNode.alignment = alignment;
        imagePainterNode.contentScale = ContentScaling.DEFAULT;
        imagePainterNode.alpha = this.alpha;
        imagePainterNode.colorFilter = this.colorFilter;
        if (intrinsicsChanged) {
            // Size-related changes need a new measurement; a change in alpha, filter or alignment
            // alone skips this step.
            LayoutInvalidation.invalidateMeasurement(imagePainterNode);
        }
        // Always requests a redraw, since any of the copied fields may affect drawing.
        DrawInvalidation.invalidateDraw(imagePainterNode);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in steps of multiplying by 31 and adding the next field, with the
        // constant true standing in for sizeToIntrinsics.
        int result = HashCombiner.addBoolean(this.painter.hashCode() * 31, 31, true);
        int result5 = (this.alignment.hashCode() + result) * 31;
        int result2 = (ContentScaling.DEFAULT.hashCode() + result5) * 31;
        int result4 = FloatHashing.addFloat(this.alpha, result2, 31);
        ColorFilterSpec colorFilter = this.colorFilter;
        // A null color filter contributes 0.
        return result4 + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        PainterNodeElement element;
        if (this == object) {
            return true;
        } else if (!(object instanceof PainterNodeElement)) {
            return false;
        } else {
            element = (PainterNodeElement) object;
            if (EchoChecker.areEqual(this.painter, element.painter)) {
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (EchoChecker.areEqual(this.alignment, element.alignment) && Float.compare(this.alpha, element.alpha) == 0) {
                    if (EchoChecker.areEqual(this.colorFilter, element.colorFilter)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
