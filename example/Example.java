/*
 * Builds a query requiring what/object to equal PVOL and what/date to lie between two dates, then
 * prints its top operator. It then parses a what/source value and prints it back, links a root, a
 * dataset group and a data group, and prints the data group's path.
 */
import eu.telrolor.fc.expr.BinaryOperator;
import eu.telrolor.fc.expr.ExpressionFactory;
import eu.telrolor.fc.oh5.Group;
import eu.telrolor.fc.oh5.RootGroup;
import eu.telrolor.fc.oh5.Source;

public class Example {
  public static void main(String[] args) {
    ExpressionFactory f = new ExpressionFactory();
    BinaryOperator query = f.and_(
        f.eq(f.attribute("what/object"), f.string("PVOL")),
        f.between(f.attribute("what/date"), f.date(2026, 1, 1), f.date(2026, 12, 31)));
    System.out.println("query operator: " + query.op());

    Source source = Source.from_source_attribute("WMO:02606,RAD:SE50,PLC:Angelholm,NOD:seang");
    System.out.println("source: " + source.to_string());

    RootGroup root = new RootGroup();
    Group dataset = new Group("dataset1");
    Group data = new Group("data1");
    root.add_child(dataset);
    dataset.add_child(data);
    System.out.println("data group path: " + data.path());
  }
}
