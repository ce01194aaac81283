/*
 * Checks, under Robolectric, that the generated R table matches the packaged app: the manifest
 * label, icon and theme, each R constant's type and entry name, and that every layout inflates as
 * an activity's content.
 */
package com.sydador.rzjft.game456;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appLoadsWithItsLabelIconAndTheme() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.sydador.rzjft.game456", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyIdInRResolvesToItsTypeAndName() throws IllegalAccessException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The nested class name, such as string, must equal the resource type name, and
                // the field name serves as the failure message.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                count++;
            }
        }
        // Counts fields across every nested R class, so adding or removing any resource breaks
        // this total.
        assertEquals(327, count);
    }

    @Test
    public void everyLayoutOpensAsAScreen() throws IllegalAccessException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (Field field : R.layout.class.getFields()) {
            activity.setContentView(field.getInt(null));
            // Each setContentView replaces the previous layout, so content should hold exactly one
            // child.
            assertEquals(field.getName(), 1, content.getChildCount());
        }
    }
}
