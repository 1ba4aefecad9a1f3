/*
 * Wraps a native label node that pairs a name with an expression, both readable and replaceable.
 * It keeps its own handle beside the Expression one. delete frees this layer first, then the
 * parent layers.
 */
package eu.telrolor.fc.expr;

public class Label extends Expression {
  private transient long cPtr;
  private transient boolean memOwnDerived;

  protected Label(long cPtr, boolean memOwn) {
    super(fc_exprJNI.Label_SWIGSharedPtrUpcast(cPtr), true);
        memOwnDerived = memOwn;
        this.cPtr = cPtr;
    }

  protected static long getCPtr(Label obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        fc_exprJNI.delete_Label(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public void name(String name) {
    // The name setter and getter use separate native entries, one taking the new string and one
    // returning the current one.
    fc_exprJNI.Label_name__SWIG_0(cPtr, this, name);
  }

  public String name() {
    return fc_exprJNI.Label_name__SWIG_1(cPtr, this);
  }

  public void expression(Expression expression) {
    fc_exprJNI.Label_expression__SWIG_0(cPtr, this, Expression.getCPtr(expression), expression);
  }

  public Expression expression() {
    long cPtr = fc_exprJNI.Label_expression__SWIG_1(this.cPtr, this);
    // Returns a new owning Expression wrapper on each call, so two reads give two distinct Java
    // objects; handle 0 gives null.
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

  public static Expression SWIGSharedPtrUpcast(Label ptr) {
    long cPtr = fc_exprJNI.Label_SWIGSharedPtrUpcast(Label.getCPtr(ptr));
    return (cPtr == 0) ? null : new Expression(cPtr, true);
  }

}
