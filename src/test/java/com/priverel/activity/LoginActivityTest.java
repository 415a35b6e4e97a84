package com.priverel.activity;

import static org.junit.Assert.assertTrue;

import com.priverel.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in from the app's start: the user's name and password, the terms, then the price book. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signingInFromTheStartOpensThePriceBook() throws Exception {
        AppRun run = AppRun.start();
        assertTrue(run.top() instanceof LoginActivity);
        assertTrue(run.signIn() instanceof PriceBookActivity);
    }
}
