/*
 * Wraps a native attribute expression so it can be used wherever an Expression is expected. The
 * constructor hands the upcast handle to Expression and keeps its own handle. delete frees this
 * layer first, then the Expression and Element layers.
 */
package eu.telrolor.fc.expr;

public class AttributeExpr extends Expression {
  private transient long cPtr;
  private transient boolean memOwnDerived;

  protected AttributeExpr(long cPtr, boolean memoryOwn) {
    super(fc_exprJNI.AttributeExpr_SWIGSharedPtrUpcast(cPtr), true);
    memOwnDerived = memoryOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(AttributeExpr obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        fc_exprJNI.delete_AttributeExpr(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public String name() {
    return fc_exprJNI.AttributeExpr_name(cPtr, this);
  }

  public static Expression SWIGSharedPtrUpcast(AttributeExpr ptr) {
    long cPtr = fc_exprJNI.AttributeExpr_SWIGSharedPtrUpcast(AttributeExpr.getCPtr(ptr));
    // A zero handle, as for a null argument, yields null instead of a wrapper.
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

}
