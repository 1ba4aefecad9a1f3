/*
 * Tests a tree made of a root group, its child dataset1, and dataset1's child data1. Each test
 * starts from this same tree because JUnit 5 builds a new instance per test method. The tests
 * check that paths are built from the chain of parents, and that lookups by name or path search
 * only where they should. They check that refused additions leave the tree as it was, that removal
 * acts only on direct children, and that a node reaches the file only through the root it is
 * attached to.
 */
package eu.telrolor.fc.oh5;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NodeTest {
  private final RootGroup root = new RootGroup();
  private final Group dataset = new Group("dataset1");
  private final Group data = new Group("data1");

  NodeTest() {
    root.add_child(dataset);
    dataset.add_child(data);
  }

  @Test
  void treeIsBuiltAndWalked() {
    assertEquals("/", root.path());
    assertEquals("/dataset1", dataset.path());
    assertEquals("/dataset1/data1", data.path());
    assertEquals("/dataset1", data.parent().path());
    assertNull(root.parent());
    assertEquals("/", data.root().path());
    assertTrue(root.is_root());
    assertFalse(data.is_root());
    assertTrue(root.has_child(dataset));
    // has_child looks at direct children only, so the grandchild data1 is not found from the root.
    assertFalse(root.has_child(data));
    assertTrue(dataset.has_child_by_name("data1"));
    assertEquals("/dataset1", root.child_by_name("dataset1").path());
    assertNull(root.child_by_name("data1"));
    assertEquals("/dataset1/data1", root.child_by_path("/dataset1/data1").path());
    assertNull(root.child_by_path("dataset1/data2"));
    // Both calls wrap the same native vector address, so children() does not build a new vector on
    // each call.
    assertEquals(NodeVector.getCPtr(root.children()), NodeVector.getCPtr(root.children()));
    assertEquals(1, root.children().size());
    assertEquals("dataset1", root.children().get(0).name());
    dataset.name("dataset2");
    // The path follows the rename at once, so paths are worked out from the current names each
    // time they are asked for.
    assertEquals("/dataset2/data1", data.path());
  }

  @Test
  void addChildRefusalsChangeNothing() {
    assertFalse(dataset.accepts_child(new RootGroup()));
    assertFalse(root.accepts_parent(dataset));
    assertTrue(data.accepts_parent(root));
    assertThrows(IllegalArgumentException.class, () -> dataset.add_child(new RootGroup()));
    assertThrows(IllegalArgumentException.class, () -> root.add_child(new QualityGroup("dataset1")));
    Group other = new Group("other");
    // data1 already has a parent, so attaching it to a second group throws.
    assertThrows(IllegalArgumentException.class, () -> other.add_child(data));
    assertEquals("/dataset1/data1", data.path());
    assertEquals(1, root.children().size());
    assertTrue(other.children().isEmpty());
  }

  @Test
  void removeChildTakesOutDirectChildrenOnly() {
    // data1 is not a direct child of the root, so this call changes nothing and throws nothing.
    root.remove_child(data);
    assertEquals("/dataset1/data1", data.path());
    root.remove_child(dataset);
    assertNull(dataset.parent());
    assertFalse(root.has_child(dataset));
    assertEquals("/dataset1/data1", data.path());
  }

  @Test
  void fileIsTheOneTheRootGroupHolds() {
    assertNull(data.file());
    root.file(new File());
    assertNotNull(root.file());
    assertNotNull(data.file());
    root.remove_child(dataset);
    // Once dataset1 is detached, data1 no longer leads up to the root that holds the file.
    assertNull(data.file());
    root.file(null);
    assertNull(root.file());
  }
}
