/*
 * Raises a user's experience on the test backend, pulls the home to reload it, and checks the
 * upgrade dialog and where its button leads. Grants add up, so 300, then 300 more, then 400 more
 * steps one user from level 3 to 4 and then to 5.
 */
package com.welvilin.pai.ui.activity;

import com.welvilin.pai.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The backend's experience passes the level the app knows; the home celebrates it. */
public class LevelUpTest extends AppTest {

    @Test
    public void reachingLevelTwoShowsTheUpgradeAndItsButtonOpensMyLevel() {
        String id = loginAsNewUser();
        // 120 experience on a new user is enough for level 2.
        backend.grant(id, 0, 2, 120);
        Home.pull(host);
        assertNotNull(host.describe(), Home.inDialogs("恭喜你\n升级为拍客达人"));
        Home.tapInDialogs(host, "btn");
        assertTrue(host.current() instanceof MyLevelActivity);
    }

    @Test
    public void levelFourGoesToTheGiftsLevelFiveToTheShareSheetAndNoChangeShowsNothing() {
        String id = backend.addUser("13900000004", "abc12345", "小丽");
        backend.grant(id, 0, 2, 300);
        login("13900000004", "abc12345");
        // The user already logs in at level 3, so this first pull changes no level and must show
        // no upgrade button.
        Home.pull(host);
        assertNull(Home.inDialogs("btn"));

        backend.grant(id, 0, 2, 300);
        Home.pull(host);
        // At 600 experience the level-4 button opens the gift exchange.
        Home.tapInDialogs(host, "btn");
        assertTrue(host.current() instanceof GoodsChangeActivity);
        host.current().finish();
        host.settle();

        backend.grant(id, 0, 2, 400);
        Home.pull(host);
        assertNotNull(Home.inDialogs("恭喜你\n升级为拍客精英"));
        Home.tapInDialogs(host, "btn");
        // At 1000 experience the level-5 button adds a fragment tagged SHARE instead of opening a
        // screen.
        assertNotNull(host.current().getFragmentManager().findFragmentByTag("SHARE"));
    }
}
