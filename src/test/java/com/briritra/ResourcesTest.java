/*
 * Uses reflection over R's nested classes to check the ids against the resource table that
 * Robolectric loads for the app. One test matches each id's type and entry name to its class and
 * field and pins the total count. Another loads every drawable and opens every raw resource. The
 * last reads fixed integer and string values.
 */
package com.briritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id of R.java resolves in the app's resource table, under its own type and name. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsOwnTypeAndEntry() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so getInt(null) reads them without an instance.
        int id = field.getInt(null);
        // The field name is the failure message; for example, an id in R.drawable must report the
        // type name drawable.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        count++;
      }
    }
    // The total covers all nested classes together, so adding or removing any resource changes it.
    assertEquals(346, count);
  }

  @Test
  public void everyDrawableLoadsAndEveryRawResourceOpens() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
    }
    for (Field field : R.raw.class.getFields()) {
      // try-with-resources closes each stream before the next one is opened.
      try (InputStream stream = resources.openRawResource(field.getInt(null))) {
        assertNotNull(field.getName(), stream);
      }
    }
  }

  @Test
  public void valuesRead() {
    // The dev server and the inspector proxy are both expected on port 8081.
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(8081, resources.getInteger(R.integer.react_native_inspector_proxy_port));
    assertEquals("Briritra", resources.getString(R.string.app_name));
  }
}
