/*
 * Abstract serializable base holding a list in a transient field, so default serialization skips
 * it.
 */
package com.google.common.collect;

import java.io.Serializable;

public abstract class z extends c implements Serializable {
   private static final long serialVersionUID = 0L;
   public final transient x a;

   public z(u0 list) {
      this.a = list;
   }
}
