/*
 * Robolectric tests check the app's generated resources against the framework: the manifest label
 * and icon match their R entries, every R constant resolves back to its own type and name, and
 * three layouts each contain every view id with a given prefix.
 */
package com.beldafen.dueilecainengguo;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * One Robolectric application is shared by all tests as the source of resources, package
     * manager and inflation.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appHasItsLabelAndIcon() {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        // Each nested class of R stands for a resource type, so an id in R.layout must report type
        // "layout" and its field name as entry.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Resource ids are static fields, so the null receiver is enough.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(app);
        assertViews(inflater.inflate(R.layout.tb_munion_aditem, null), "ad_");
        // The download notification is shown through RemoteViews, which accepts only some views.
        assertViews(new RemoteViews(app.getPackageName(), R.layout.umeng_common_download_notification).apply(app, null), "umeng_common_");
        assertViews(inflater.inflate(R.layout.umeng_update_dialog, null), "umeng_update_");
    }

    /**
     * Every R.id field whose name starts with the prefix must be found under root, with the field
     * name as the failure message, so a prefixed id declared in any other layout also fails here.
     */
    private void assertViews(View root, String prefix) throws Exception {
        for (Field field : R.id.class.getFields()) {
            if (field.getName().startsWith(prefix)) {
                assertNotNull(field.getName(), root.findViewById(field.getInt(null)));
            }
        }
    }
}
