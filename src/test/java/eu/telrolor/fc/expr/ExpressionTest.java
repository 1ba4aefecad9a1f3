/*
 * Checks the expression bindings against the in-memory layer: literal and attribute creation, the
 * eight operators built both as methods and through the factory, the between expansion, in-place
 * edits of shared parts, the vector and deletion. Helpers re-wrap a returned Expression pointer as
 * AttributeExpr or BinaryOperator, which works because a handle names the object whatever wrapper
 * type asks for it.
 */
package eu.telrolor.fc.expr;

import static org.junit.jupiter.api.Assertions.*;

import java.time.DateTimeException;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class ExpressionTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own factory, and the last test's
   * delete of f touches no other test.
   */
  private final ExpressionFactory f = new ExpressionFactory();
  private final AttributeExpr a = f.attribute("a");
  private final AttributeExpr b = f.attribute("b");

  // Down-casts of a returned Expression, as the caller of a binding does.
  private static String name(Expression e) {
    // Ownership false, so this second wrapper is not the one to free the handle.
    return new AttributeExpr(Expression.getCPtr(e), false).name();
  }

  private static BinaryOperator operator(Expression e) {
    return new BinaryOperator(Expression.getCPtr(e), false);
  }

  @Test
  void literalsAndAttributesAreMadeAndImpossibleDatesRefused() {
    assertEquals("a", a.name());
    assertNotNull(f.time(23, 59, 59));
    assertThrows(DateTimeException.class, () -> f.date(2026, 2, 30));
    assertThrows(DateTimeException.class, () -> f.time(24, 30));
  }

  @Test
  void operatorsReadBackWithTheFactoryTakingOperandsInCallOrder() {
    List<String> ops = List.of("=", "!=", "<", ">", "<=", ">=", "AND", "OR");
    assertEquals(ops, Stream.of(a.eq(b), a.ne(b), a.lt(b), a.gt(b), a.le(b), a.ge(b), a.and_(b), a.or_(b))
        .map(BinaryOperator::op).toList());
    // Every factory call gets a then b, so lhs a and rhs b below confirm call order.
    List<BinaryOperator> built = List.of(f.eq(a, b), f.ne(a, b), f.lt(a, b), f.gt(a, b), f.le(a, b), f.ge(a, b),
        f.and_(a, b), f.or_(a, b));
    assertEquals(ops, built.stream().map(BinaryOperator::op).toList());
    for (BinaryOperator op : built) {
      assertEquals("a", name(op.lhs()));
      assertEquals("b", name(op.rhs()));
    }
  }

  @Test
  void betweenIsGreaterOrEqualAndLessOrEqual() {
    AttributeExpr lo = f.attribute("lo");
    AttributeExpr hi = f.attribute("hi");
    BinaryOperator between = f.between(a, lo, hi);
    assertEquals("AND", between.op());
    BinaryOperator ge = operator(between.lhs());
    BinaryOperator le = operator(between.rhs());
    assertEquals(List.of(">=", "a", "lo"), List.of(ge.op(), name(ge.lhs()), name(ge.rhs())));
    assertEquals(List.of("<=", "a", "hi"), List.of(le.op(), name(le.lhs()), name(le.rhs())));
    // The expression method form expands the same way.
    assertEquals(">=", operator(a.between(lo, hi).lhs()).op());
  }

  @Test
  void partsAreReplacedOnTheSharedObject() {
    BinaryOperator outer = f.and_(a.eq(b), b);
    // The fresh lhs handle names the very operator inside outer, so setting its rhs changes outer.
    operator(outer.lhs()).rhs(a);
    assertEquals("a", name(operator(outer.lhs()).rhs()));
    // Clearing lhs stores null, which reads back as a null Expression.
    outer.lhs(null);
    assertNull(outer.lhs());

    Parentheses p = f.parentheses(a);
    assertEquals("a", name(p.expression()));
    p.expression(b);
    assertEquals("b", name(p.expression()));
    assertEquals("a", name(a.parentheses().expression()));

    Label l = a.label("first");
    assertEquals("first", l.name());
    assertEquals("a", name(l.expression()));
    l.name("second");
    l.expression(b);
    assertEquals("second", l.name());
    assertEquals("b", name(l.expression()));
  }

  @Test
  void vectorBehavesAsStdVector() {
    // Two null slots; after add the size is 3, so a sits at index 2 and index 3 is out of range.
    AttributeExprVector v = new AttributeExprVector(2);
    assertEquals(2, v.size());
    assertNull(v.get(1));
    v.add(a);
    v.set(0, b);
    assertEquals(List.of("b", "a"), List.of(v.get(0).name(), v.get(2).name()));
    assertThrows(IndexOutOfBoundsException.class, () -> v.get(3));
    assertThrows(IndexOutOfBoundsException.class, () -> v.set(-1, a));
    // Capacity is the larger of reserved (0) and size (3).
    assertTrue(v.capacity() >= 3);
    v.reserve(10);
    assertTrue(v.capacity() >= 10);
    v.clear();
    assertTrue(v.isEmpty());
  }

  @Test
  void deleteTwiceIsHarmlessAndACallAfterDeleteIsRefused() {
    AttributeExpr c = f.attribute("c");
    c.delete();
    c.delete();
    // After delete, the call reaches self with no object behind the pointer, which throws
    // NullPointerException.
    assertThrows(NullPointerException.class, c::name);
    assertThrows(NullPointerException.class, () -> c.eq(a));
    // Deleting c leaves other handles untouched.
    assertEquals("a", a.name());
    f.delete();
    assertThrows(NullPointerException.class, () -> f.attribute("d"));
  }
}
