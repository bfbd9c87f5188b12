/*
 * Mutable drawing properties for a layer with change tracking. The dirty bits are scaleX 1, scaleY
 * 2, alpha 4, rotationX 16, translationX 32, translation 64, pivotOffset 128, elevation 1024,
 * cameraDistance 2048, transformOrigin 4096, density 8192, clip 16384 and compositingStrategy
 * 524288. Each setter writes and flags only when the new value differs. reset restores the
 * defaults and then clears every bit. Outline alpha and elevation come from outlineDelegate, not
 * from these fields.
 */
package unnamed;

public final class LayerProperties implements OutlineMetrics {
   public float scaleX;
   public float scaleY;
   public float alpha;
   public float translationX;
   public float rotationX;
   public float elevation;
   public float cameraDistance;
   public boolean clip;
   public StringUtils shape;
   // Each setter sets its own bit here when the value changes
   public int dirtyFlags;
   public long translation;
   public long pivotOffset;
   public long transformOrigin;
   public LayerDensity density;
   public long size;
   public OutlineMetrics outlineDelegate;
   public LayoutDirectionKind layoutDirection;
   public int compositingStrategy;

   /**
    * Defaults are 1 for both scales and alpha, 8 for camera distance, 3 for compositing strategy,
    * and the named constants for translation, pivot, origin and density. reset restores all of
    * these except layoutDirection and outlineDelegate.
    */
   public LayerProperties() {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 1.0F;
      this.translation = TimeConstants.TIMEOUT_MS;
      this.pivotOffset = TimeConstants.TIMEOUT_MS;
      this.cameraDistance = 8.0F;
      this.transformOrigin = TransformOrigins.DEFAULT_ORIGIN;
      this.density = Checks.DEFAULT_DENSITY;
      this.size = 9205357640488583168L;
      this.outlineDelegate = OutlineDefaults.create();
      this.layoutDirection = LayoutDirectionKind.Ltr;
      this.compositingStrategy = 3;
   }

   public final void reset() {
      this.setScaleX(1.0F);
      this.setScaleY(1.0F);
      this.setAlpha(1.0F);
      this.setRotationX(0.0F);
      this.setTranslationX(0.0F);
      this.setTranslation(TimeConstants.TIMEOUT_MS);
      this.setPivotOffset(TimeConstants.TIMEOUT_MS);
      // elevation and cameraDistance have no setter here, so reset repeats the compare-then-flag
      // step inline.
      if (this.elevation != 0.0F) {
         this.dirtyFlags |= 1024;
         this.elevation = 0.0F;
      }

      if (this.cameraDistance != 8.0F) {
         this.dirtyFlags |= 2048;
         this.cameraDistance = 8.0F;
      }

      this.setTransformOrigin(TransformOrigins.DEFAULT_ORIGIN);
      this.setDensity(Checks.DEFAULT_DENSITY);
      this.setClip(false);
      if (this.compositingStrategy != 3) {
         this.dirtyFlags |= 524288;
         this.compositingStrategy = 3;
      }

      // size and shape are assigned directly without flagging. The final zero discards every bit
      // set above, so after reset no property is marked as changed.
      this.size = 9205357640488583168L;
      this.shape = null;
      this.dirtyFlags = 0;
   }

   @Override
   public final float getOutlineAlpha() {
      // Forwarded to outlineDelegate, which reset leaves in place.
      return this.outlineDelegate.getOutlineAlpha();
   }

   public final void setAlpha(float value) {
      // A float != comparison treats NaN as unequal to itself, so setting NaN flags bit 4 again on
      // every call.
      if (this.alpha != value) {
         this.dirtyFlags |= 4;
         this.alpha = value;
      }
   }

   public final void setTranslation(long value) {
      long current = this.translation;
      // Packed long values are compared with PackedLongs.equal rather than ==.
      if (!PackedLongs.equal(current, value)) {
         this.dirtyFlags |= 64;
         this.translation = value;
      }
   }

   public final void setClip(boolean value) {
      if (this.clip != value) {
         this.dirtyFlags |= 16384;
         this.clip = value;
      }
   }

   public final void setScaleX(float value) {
      if (this.scaleX != value) {
         this.dirtyFlags |= 1;
         this.scaleX = value;
      }
   }

   public final void setScaleY(float value) {
      if (this.scaleY != value) {
         this.dirtyFlags |= 2;
         this.scaleY = value;
      }
   }

   public final void setTranslationX(float value) {
      if (this.translationX != value) {
         this.dirtyFlags |= 32;
         this.translationX = value;
      }
   }

   public final void setDensity(LayerDensity value) {
      if (!EchoChecker.areEqual(density, value)) {
         this.dirtyFlags |= 8192;
         this.density = value;
      }
   }

   public final void setPivotOffset(long value) {
      long current = this.pivotOffset;
      if (!PackedLongs.equal(current, value)) {
         this.dirtyFlags |= 128;
         this.pivotOffset = value;
      }
   }

   @Override
   public final float getOutlineElevation() {
      return this.outlineDelegate.getOutlineElevation();
   }

   public final void setTransformOrigin(long value) {
      long current = this.transformOrigin;
      int originFlag = TransformOrigins.ORIGIN_FLAG;
      // transformOrigin, unlike translation and pivotOffset, is compared with plain == on the
      // long.
      if (current != value) {
         this.dirtyFlags |= 4096;
         this.transformOrigin = value;
      }
   }

   public final void setRotationX(float value) {
      if (this.rotationX != value) {
         this.dirtyFlags |= 16;
         this.rotationX = value;
      }
   }
}
