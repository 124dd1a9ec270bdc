/*
 * Runs under Robolectric to check the generated resource ids against the resources the app
 * actually loads. The tests cover four things: each string and xml id maps back to its own name
 * and type, the app label equals the app name string, two library strings format as expected, and
 * the file-paths xml has a paths root element.
 */
package com.bririlin.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources resources = app.getResources();

  @Test
  public void everyIdResolvesToTheResourceOfItsName() throws Exception {
    // Only the string and xml tables are walked; a mismatched field fails, and the field name is
    // given as the failure message.
    for (Class<?> type : new Class<?>[] {R.string.class, R.xml.class}) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Empty text is checked only for strings, since xml entries have no string value.
        if (type == R.string.class) {
          assertFalse(field.getName(), resources.getString(id).isEmpty());
        }
      }
    }
  }

  @Test
  public void appStartsLabelledWithAppName() {
    assertEquals("com.bririlin.browser", app.getPackageName());
    assertEquals(app.getString(R.string.app_name),
        app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
  }

  @Test
  public void libraryStringsHoldTheirTextAndFillArguments() {
    assertEquals("Done", app.getString(R.string.abc_action_mode_done));
    assertEquals("7 / 140", app.getString(R.string.character_counter_pattern, 7, 140));
  }

  @Test
  public void filePathsOpensAsPaths() throws Exception {
    XmlResourceParser parser = resources.getXml(R.xml.file_paths);
    // Skips the start-document event so the name read is the root element's.
    while (parser.next() != XmlPullParser.START_TAG) {}
    assertEquals("paths", parser.getName());
  }
}
