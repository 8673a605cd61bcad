/*
 * Checks the app's compiled resources under Robolectric. The first test reflects over every nested
 * class of R except styleable and checks that each id resolves back to its own type and name. It
 * then loads each entry by kind, and checks a few fixed values plus the application's label and
 * icon. The second test builds an attribute set from enum names and checks that the SignInButton
 * styleable turns them into integers.
 */
package com.bellatec.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // styleable fields hold int arrays and attribute indexes rather than resource ids, so
            // getInt or the name lookups would fail on them.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The field name is the failure message, so a mismatch names the entry that broke.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
                // Kinds with no case here, such as attr or integer, get only the name checks
                // above.
                switch (type.getSimpleName()) {
                    case "string":
                        assertFalse(field.getName(), resources.getString(id).isEmpty());
                        break;
                    case "color":
                        assertNotNull(field.getName(), resources.getColorStateList(id, null));
                        break;
                    case "drawable":
                    case "mipmap":
                        assertNotNull(field.getName(), resources.getDrawable(id, null));
                        break;
                    case "xml":
                        XmlResourceParser parser = resources.getXml(id);
                        // Steps past the document start and any other events until the parser
                        // reaches the root element.
                        while (parser.next() != XmlPullParser.START_TAG) {
                        }
                        // The resource named config must have a widget root, and every other xml
                        // resource must have a paths root.
                        assertEquals(field.getName().equals("config") ? "widget" : "paths", parser.getName());
                        break;
                }
            }
        }
        assertEquals("Bellatec Mobile", resources.getString(R.string.app_name));
        assertEquals("Sign in", resources.getString(R.string.common_signin_button_text));
        assertEquals(12451000, resources.getInteger(R.integer.google_play_services_version));
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.mipmap.icon, app.icon);
    }

    @Test
    public void signInButtonReadsItsEnumAttributes() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.colorScheme, "light")
                .build();
        TypedArray attributes = RuntimeEnvironment.getApplication().obtainStyledAttributes(set, R.styleable.SignInButton);
        // Enum names resolve to their declared values, icon_only to 2 and light to 1, while the -1
        // default would mean the attribute was not read.
        assertEquals(2, attributes.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, attributes.getInt(R.styleable.SignInButton_colorScheme, -1));
        // Returns the array to the framework's pool, so it must not be read after this.
        attributes.recycle();
    }
}
