/*
 * Tests parsing comma-separated KEY:value source attributes into radar or centre sources, and
 * writing them back as text in a fixed key order.
 */
package eu.telrolor.fc.oh5;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SourceTest {

  @Test
  void radarWithCentreIsParsedAndGivenBack() {
    String attribute = "WMO:02606,RAD:SE50,PLC:Angelholm,ORG:82,CTY:643,NOD:seang";
    Source source = Source.from_source_attribute(attribute + ",CMT:skipped");
    // The CMT pair is dropped while parsing, so the text given back is the attribute without it.
    assertEquals(attribute, source.to_string());
    assertEquals("seang", source.node_id());
    assertEquals("", source.wmo_cccc());
  }

  @Test
  void centreAloneIsParsed() {
    // The keys come back in a fixed order with ORG before CTY, whatever order they were given in.
    assertEquals("ORG:82,CTY:643", Source.from_source_attribute("CTY:643,ORG:82").to_string());
  }

  @Test
  void radarBuiltByHandSharesItsCentre() {
    SourceRadar radar = new SourceRadar();
    radar.wmo_code(2606);
    radar.place("Angelholm");
    assertEquals("", radar.wmo_cccc());
    SourceCentre centre = new SourceCentre();
    radar.centre(centre);
    centre.wmo_cccc("ESWI");
    centre.country_code(643);
    // The centre was changed after it was attached, and the radar still sees the change, so it
    // holds that same centre object.
    assertEquals("ESWI", radar.wmo_cccc());
    // RAD and NOD were never set, so they do not appear in the text.
    assertEquals("WMO:02606,PLC:Angelholm,CTY:643", SourceRadar.SWIGSharedPtrUpcast(radar).to_string());
    assertEquals(643, radar.centre().country_code());
  }

  @Test
  void badAttributesAreRefusedAndUnknownKeysGiveNull() {
    // A part with no colon throws.
    assertThrows(IllegalArgumentException.class, () -> Source.from_source_attribute("WMO:02606,SE50"));
    assertThrows(IllegalArgumentException.class, () -> Source.from_source_attribute(""));
    assertThrows(IllegalArgumentException.class, () -> Source.from_source_attribute("WMO:x"));
    // NOD and CMT alone give null and do not throw.
    assertNull(Source.from_source_attribute("NOD:seang,CMT:x"));
  }
}
