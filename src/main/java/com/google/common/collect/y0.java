/*
 * Immutable collection holding exactly one non-null element, where membership, hashing, iteration,
 * array copying and the bracketed text all come from that one element.
 */
package com.google.common.collect;

public final class y0 extends b0 {
   public final transient Object d;

   public y0(Object element) {
      // Calling a method on the argument makes a null element fail here with NullPointerException.
      element.getClass();
      this.d = element;
   }

   public final int a(Object[] array) {
      // Fills only slot 0 and returns 1 as the count written.
      array[0] = this.d;
      return 1;
   }

   public final boolean contains(Object object) {
      return this.d.equals(object);
   }

   public final boolean isPartialView() {
      return false;
   }

   public final int hashCode() {
      return this.d.hashCode();
   }

   public final a1 iterator() {
      return new h0(this.d);
   }

   public final String toString() {
      String text = this.d.toString();
      text = String.valueOf(text);
      StringBuilder builder = new StringBuilder(text.length() + 2);
      builder.append('[');
      builder.append(text);
      builder.append(']');
      return builder.toString();
   }

   public final int size() {
      return 1;
   }
}
