/*
 * Wraps a native grouping node around one inner expression that can be read and replaced. Its
 * handle sits beside the Expression one, and delete frees this layer before the parent layers.
 */
package eu.telrolor.fc.expr;

public class Parentheses extends Expression {
  private transient long cPtr;
  private transient boolean memOwnDerived;

  protected Parentheses(long cPtr, boolean memOwn) {
    super(fc_exprJNI.Parentheses_SWIGSharedPtrUpcast(cPtr), true);
        memOwnDerived = memOwn;
        this.cPtr = cPtr;
    }
  protected static long getCPtr(Parentheses obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        fc_exprJNI.delete_Parentheses(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public void expression(Expression expression) {
    // A null expression is passed as handle 0 together with the null reference.
    fc_exprJNI.Parentheses_expression__SWIG_0(cPtr, this, Expression.getCPtr(expression), expression);
  }

  public Expression expression() {
    long cPtr = fc_exprJNI.Parentheses_expression__SWIG_1(this.cPtr, this);
    // Reading gives a fresh owning Expression wrapper rather than the object last passed to the
    // setter; zero yields null.
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

  public static Expression SWIGSharedPtrUpcast(Parentheses ptr) {
    long cPtr = fc_exprJNI.Parentheses_SWIGSharedPtrUpcast(Parentheses.getCPtr(ptr));
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

}
