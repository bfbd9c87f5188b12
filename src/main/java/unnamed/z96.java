/*
 * Default layer meant to be overridden. Its getters return ll2.e, empty lists, null or false, most
 * setters do nothing, and a, b and c hand back the wrapped ca6. The shared ca6 b is built once at
 * load by picking a builder subclass by SDK level and chaining its calls. q returns that shared
 * value whatever bounds are passed. Equality and hashing compare s, r, m, k and g, so subclasses
 * overriding those change what counts as equal.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class z96 {
   public static final ca6 b;
   public final ca6 a;

   static {
      // the builder is chosen by the platform level
      int sdk = Build.VERSION.SDK_INT;
      // Levels are checked from the newest down: 36 and up gets p96, 35 gets o96, 34 gets n96, 31
      // to 33 get m96, 30 gets l96, 29 gets k96, and older levels get i96. For example, API 33
      // falls through to m96.
      b = (sdk >= 36 ? new p96() : (sdk >= 35 ? new o96() : (sdk >= 34 ? new n96() : (sdk >= 31 ? new m96() : (sdk >= 30 ? new l96() : (sdk >= 29 ? new k96() : new i96())))))).b().a.a().a.b().a.c();
   }

   public z96(ca6 host) {
      this.a = host;
   }

   public void A(Rect[][] rects) {
   }

   public ca6 a() {
      return this.a;
   }

   public ca6 b() {
      return this.a;
   }

   public ca6 c() {
      return this.a;
   }

   public void d(View view) {
   }

   public List<Rect> e(int type) {
      return Collections.emptyList();
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(!(obj instanceof z96)) {
         return false;
      }
      z96 other = (z96)obj;
      return this.s() == other.s() && this.r() == other.r() && Objects.equals(this.m(), other.m()) && Objects.equals(this.k(), other.k()) && Objects.equals(this.g(), other.g());
   }

   public List<Rect> f(int type) {
      return Collections.emptyList();
   }

   public p91 g() {
      return null;
   }

   public ll2 h(int type) {
      return ll2.e;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.s(), this.r(), this.m(), this.k(), this.g());
   }

   public ll2 i(int type) {
      // Only bit 8 is refused. Type 9 logs through m2.e and returns null, so callers must cope
      // with null. Type 7 returns ll2.e.
      if((type & 8) == 0) {
         return ll2.e;
      }
      m2.e("Unable to query the maximum insets for IME");
      return null;
   }

   /**
    * j, l and n all defer to m, so a subclass overriding m changes all four results.
    */
   public ll2 j() {
      return this.m();
   }

   public ll2 k() {
      return ll2.e;
   }

   public ll2 l() {
      return this.m();
   }

   public ll2 m() {
      return ll2.e;
   }

   public ll2 n() {
      return this.m();
   }

   public void o(View view) {
   }

   public void p() {
   }

   public ca6 q(int left, int top, int right, int bottom) {
      return b;
   }

   public boolean r() {
      return false;
   }

   public boolean s() {
      return false;
   }

   /**
    * Every type reports true unless a subclass overrides this.
    */
   public boolean t(int type) {
      return true;
   }

   public void u(r91 data) {
   }

   public void v(ll2[] insetsArray) {
   }

   public void w(ca6 insets) {
   }

   public void x(ll2 insets) {
   }

   public void y(int type) {
   }

   public void z(Rect[][] rects) {
   }
}
