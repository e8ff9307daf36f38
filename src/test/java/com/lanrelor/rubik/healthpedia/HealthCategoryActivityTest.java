/*
 * Walks the health encyclopedia from the home menu through three screens, category list, entry
 * list and entry detail, checking each header title, the row counts and the detail text. The lists
 * are read from a bundled raw database that is copied to AppContext.healthDbPath in the
 * background. The test therefore waits until that file matches the raw resource byte for byte
 * before it touches the next screen.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.tianjinshizhongliu.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HealthCategoryActivityTest extends AppTestCase {

    @Test
    public void categoryEntriesAndText() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item6).performClick();
        // The bundled database is copied in the background when the app starts.
        final byte[] raw = home.getResources().openRawResource(R.raw.health).readAllBytes();
        waitFor(new Condition() {
            @Override
            public boolean holds() throws Exception {
                return Arrays.equals(raw, Files.readAllBytes(new File(AppContext.healthDbPath).toPath()));
            }
        });

        // Reached only after the copy is complete, so the lists query the full database.
        HealthCategoryActivity categories = next(home);
        assertEquals("健康百科", title(categories));
        ListView list = categories.findViewById(R.id.health_list);
        assertEquals(3, list.getCount());
        // Row 0 is the first category and, below, row 1 is its second entry.
        shadowOf(list).performItemClick(0);

        HealthListActivity entries = next(categories);
        assertEquals("常见疾病", title(entries));
        list = entries.findViewById(R.id.health_list);
        assertEquals(2, list.getCount());
        shadowOf(list).performItemClick(1);

        HealthDetailActivity detail = next(entries);
        assertEquals("高血压", title(detail));
        assertEquals("成人血压持续高于140/90毫米汞柱即为高血压，应限盐并规律服药。",
                ((TextView) detail.findViewById(R.id.health_content)).getText().toString());
    }

    /**
     * Every screen here shows its title in the shared header_title view.
     */
    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }
}
