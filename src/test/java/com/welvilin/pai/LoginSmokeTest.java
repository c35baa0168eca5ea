package com.welvilin.pai;

import com.welvilin.pai.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class LoginSmokeTest extends AppTest {
    @Test
    public void passwordLoginOpensMain() {
        loginAsNewUser();
        assertTrue(host.describe(), host.current() instanceof MainActivity);
    }
}
