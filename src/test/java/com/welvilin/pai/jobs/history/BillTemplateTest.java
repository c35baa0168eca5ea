/*
 * Checks the calendar's template picker. Choosing the template already in use closes the dialog
 * without telling the backend. Choosing another stores its id with the backend, relabels the
 * picker, recolors the day list's amounts and saves the choice in a preference keyed by the user's
 * phone, so reopening the calendar shows it again.
 */
package com.welvilin.pai.jobs.history;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welvilin.pai.controller.BillTemplateManager;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.view.fragment.UploadTimeOfDayFragment;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The bill template (skin) of the calendar lists. */
public class BillTemplateTest extends HistoryAppTest {

    @After
    public void forgetTemplate() {
        // The manager is a singleton, so its current template is cleared after each test to keep
        // it from reaching the next one.
        BillTemplateManager.getInstance().setCurBillTemplate(null);
    }

    @Test
    public void pickingATemplateRedrawsTheListsAndIsKeptForTheUser() {
        user = loginAsNewUser();
        seed(PASSED, "华联超市", 2350, System.currentTimeMillis() - 1000);
        openCalendar();
        host.click("tv_template");
        assertTrue(texts(host.dialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("默认模板", "经典橙", "清新蓝")));

        // the template in use picked again: nothing is sent
        tapRow(text(host.dialog().getWindow().getDecorView(), "默认模板"));
        assertNull(host.dialog());
        // null means the backend never received a template for this user.
        assertNull(backend.billTemplate(user));

        host.click("tv_template");
        tapRow(text(host.dialog().getWindow().getDecorView(), "清新蓝"));
        // The backend must have recorded the chosen template's id.
        assertEquals("9002", backend.billTemplate(user));
        assertEquals("清新蓝", ((TextView) host.find("tv_template")).getText().toString());
        View day = fragment(UploadTimeOfDayFragment.class).getView();
        assertEquals(Color.parseColor("#3D8AF7"), ((TextView) view(day, "tv_shop_money")).getCurrentTextColor());
        // The key assumes loginAsNewUser logs in with 13900000001, and the stored string must hold
        // the quoted id.
        assertTrue(((String) DataPreferences.getParam(host.app(), "KEY_BILL_TEMPLATE13900000001", "")).contains("\"9002\""));

        host.current().finish();
        host.settle();
        // Opening the calendar again after finishing it must load the kept template.
        openCalendar();
        assertEquals("清新蓝", ((TextView) host.find("tv_template")).getText().toString());
    }
}
