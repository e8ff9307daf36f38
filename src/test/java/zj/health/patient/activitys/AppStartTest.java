/*
 * Checks what application start has already set up before any screen exists: the hospital id, the
 * map's hospital name, the health database file and the pending items. It then opens Home, which
 * shows three dots at once and fills its banner pager once the server's list arrives, with the
 * first item's title in the header.
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import java.io.File;

import org.junit.Test;

import zj.health.patient.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestCase {

    @Test
    public void appStartsToTheHomeScreen() throws Exception {
        assertEquals(1619, AppConfig.hospitalId);
        assertEquals("示例医院", BaiduMapInit.hospitalName);
        assertTrue(new File(AppContext.healthDbPath).exists());
        assertNotNull(AppContext.getInstance().pendingItems);

        final HomeActivity home = start(HomeActivity.class, new Intent());
        assertNotNull(home.pager);
        assertEquals(3, home.dotRow.getChildCount());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The dots exist before the reply, so the test waits on the pager adapter, whose
                // count of 3 shows that the server's list has been loaded.
                return home.pager.getAdapter().getCount() == 3;
            }
        });
        assertEquals("门诊楼新址启用", home.headerText.getText().toString());
    }
}
