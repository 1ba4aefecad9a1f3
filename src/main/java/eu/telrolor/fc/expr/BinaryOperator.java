/*
 * Wraps a native binary operator node with left and right operands and an operator string,
 * readable and replaceable through lhs, rhs and op. Like the other expression wrappers, it keeps
 * its own handle beside the upcast one held by Expression. delete tears down this layer before
 * calling the parent's delete.
 */
package eu.telrolor.fc.expr;

public class BinaryOperator extends Expression {
  private transient long cPtr;
  private transient boolean memOwnDerived;

  protected BinaryOperator(long cPtr, boolean memOwn) {
    super(fc_exprJNI.BinaryOperator_SWIGSharedPtrUpcast(cPtr), true);
        memOwnDerived = memOwn;
        this.cPtr = cPtr;
    }

  protected static long getCPtr(BinaryOperator obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        fc_exprJNI.delete_BinaryOperator(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public void lhs(Expression ex) {
    // A null operand is sent as handle 0 together with the null reference.
    fc_exprJNI.BinaryOperator_lhs__SWIG_0(cPtr, this, Expression.getCPtr(ex), ex);
  }

  public void rhs(Expression ex) {
    fc_exprJNI.BinaryOperator_rhs__SWIG_0(cPtr, this, Expression.getCPtr(ex), ex);
  }

  public Expression lhs() {
    long cPtr = fc_exprJNI.BinaryOperator_lhs__SWIG_1(this.cPtr, this);
    // Each read returns a fresh Expression wrapper, not the instance passed to the setter, and
    // null when the native handle is 0.
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

  public Expression rhs() {
    long cPtr = fc_exprJNI.BinaryOperator_rhs__SWIG_1(this.cPtr, this);
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

  public String op() {
    return fc_exprJNI.BinaryOperator_op(cPtr, this);
  }

  public static Expression SWIGSharedPtrUpcast(BinaryOperator ptr) {
    long cPtr = fc_exprJNI.BinaryOperator_SWIGSharedPtrUpcast(BinaryOperator.getCPtr(ptr));
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

}
