/*
 * A Value that carries a name and a parent Value. It refuses conversion to number, boolean or
 * string, and it refuses function calls, by throwing IllegalStateException. Copying, equality and
 * hashing all take account of both the name and the parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExprControl implements Value {

    public final Value parent;
    public final String name;

    public ExprControl() {
            throw null;
          }

    public ExprControl(String name) {
      // Without a parent, Value.UNDEFINED is used, so parent is non-null on this path and copy,
      // equals and hashCode can call it directly.
      this(name, Value.UNDEFINED);
    }

    public ExprControl(String name, Value parent) {
      this.parent = parent;
      this.name = name;
    }

    @Override
    public Iterator<Value> iterator() {
      return null;
    }

    @Override
    public Double toNumber() {
      throw new IllegalStateException("Control is not a double");
    }

    @Override
    public Boolean toBoolean() {
      throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public String toStringValue() {
      throw new IllegalStateException("Control is not a String");
    }

    @Override
    public Value copy() {
      // Only the parent is copied, through its own copy(); the name string is shared.
      return new ExprControl(name, parent.copy());
    }

    @Override
    public Value invoke(String name, Environment2 environment, ArrayList args) {
      throw new IllegalStateException("Control does not have functions");
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ExprControl)) {
        return false;
      }
      ExprControl other = (ExprControl) obj;
      return name.equals(other.name) && parent.equals(other.parent);
    }

    @Override
    public int hashCode() {
      // Mixes the same two fields that equals compares, so equal controls hash alike.
      int result = name.hashCode();
      result = 31 * result + parent.hashCode();
      return result;
    }
}
