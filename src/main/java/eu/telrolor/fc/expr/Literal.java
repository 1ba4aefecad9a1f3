/*
 * Wraps a native literal node, the kind ExpressionFactory returns from string, integer, real,
 * date, time and boolean_. It adds no accessors, only ownership, layered deletion before the
 * Expression layer, and the static upcast, which maps a null argument to null.
 */
package eu.telrolor.fc.expr;

public class Literal extends Expression {
  private transient long cPtr;
  private transient boolean memOwnDerived;

  protected Literal(long cPtr, boolean memOwn) {
    super(fc_exprJNI.Literal_SWIGSharedPtrUpcast(cPtr), true);
        memOwnDerived = memOwn;
        this.cPtr = cPtr;
    }

  protected static long getCPtr(Literal obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        fc_exprJNI.delete_Literal(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static Expression SWIGSharedPtrUpcast(Literal ptr) {
    long cPtr = fc_exprJNI.Literal_SWIGSharedPtrUpcast(Literal.getCPtr(ptr));
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

}
