/*
 * Checks by reflection that every public static int in each class nested in R has package byte
 * 0x7f, shares its class's type value, and differs from every other id.
 */
package com.sellerex.books32948;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepPackageAndTypeBytesAndAreUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    Class<?>[] nested = R.class.getDeclaredClasses();
    assertTrue(nested.length > 0);
    for (Class<?> c : nested) {
      Field[] fields = c.getFields();
      // The shift keeps the top sixteen bits, package byte included, so 0x7f020001 gives 0x7f02;
      // the first field sets the value its siblings must match.
      int type = fields[0].getInt(null) >>> 16;
      assertTrue(c.getSimpleName() + " shares its type byte", types.add(type));
      for (Field f : fields) {
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        assertEquals(name + " type byte", type, id >>> 16);
        // Set.add returns false on a repeat, catching the same id across classes too.
        assertTrue(name + " stands twice", ids.add(id));
      }
    }
  }
}
