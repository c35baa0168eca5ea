package com.welvilin.pai.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshInstallAsksConsentThenShowsLogin() {
        Host host = new Host();
        host.launch();
        assertTrue(host.current() instanceof SplashActivity);
        assertTrue(host.dialog() != null);

        host.click("btn_positive");

        assertTrue(host.describe(), host.current() instanceof LoginActivity);
    }
}
