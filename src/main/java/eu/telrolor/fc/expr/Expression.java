/*
 * Base wrapper for native expression nodes and the entry point for building larger expressions
 * fluently. Each comparison, between, and_ and or_ call sends this node's handle and the argument
 * handles to the native layer. It wraps the result as a new owning BinaryOperator; parentheses and
 * label wrap theirs as Parentheses and Label. The constructor hands the Element upcast of the
 * handle to Element, so one object carries two handles that delete releases in order, derived
 * first.
 */
package eu.telrolor.fc.expr;

public class Expression extends Element {
  private transient long cPtr;
  private transient boolean memOwnDerived;

  public Expression(long cPtr, boolean memOwn) {
    // The Element layer is always constructed as owning, whatever memOwn says; only this layer's
    // ownership follows the argument.
    super(fc_exprJNI.Expression_SWIGSharedPtrUpcast(cPtr), true);
        memOwnDerived = memOwn;
        this.cPtr = cPtr;
    }

  public static long getCPtr(Expression obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        fc_exprJNI.delete_Expression(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public BinaryOperator ne(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_ne(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    // Returns null when the native call yields handle 0.
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator eq(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_eq(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator gt(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_gt(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator lt(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_lt(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator le(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_le(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator ge(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_ge(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator between(Expression rhsl, Expression rhsr) {
    // Sends three handles in order: this node first, then rhsl, then rhsr; a null argument becomes
    // handle 0.
    long cPtr = fc_exprJNI.Expression_between(this.cPtr, this, Expression.getCPtr(rhsl), rhsl, Expression.getCPtr(rhsr), rhsr);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator and_(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_and_(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public BinaryOperator or_(Expression rhs) {
    long cPtr = fc_exprJNI.Expression_or_(this.cPtr, this, Expression.getCPtr(rhs), rhs);
    return (cPtr == 0) ? null : new BinaryOperator(cPtr, true);
  }

  public Parentheses parentheses() {
    long cPtr = fc_exprJNI.Expression_parentheses(this.cPtr, this);
    return (cPtr == 0) ? null : new Parentheses(cPtr, true);
  }

  public Label label(String name) {
    // The name string goes to the native call as given, and the result is wrapped as an owning
    // Label.
    long cPtr = fc_exprJNI.Expression_label(this.cPtr, this, name);
    return (cPtr == 0) ? null : new Label(cPtr, true);
  }

  public static Element SWIGSharedPtrUpcast(Expression ptr) {
    // Static form that takes any Expression; a null argument maps to handle 0 before the native
    // upcast, and a zero result gives null.
    long cPtr = fc_exprJNI.Expression_SWIGSharedPtrUpcast(Expression.getCPtr(ptr));
    return (cPtr == 0) ? null : new Element(cPtr, true);
  }

}
