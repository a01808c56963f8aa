/*
 * Checks start-up and every job when WeChat is not installed. The helper holds the shared static
 * API object, each step shows the not-installed toast, and nothing is started or broadcast.
 */
package com.milazo.fishing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void startWithoutWeChatBuildsHelperAndToasts()
	{
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// GetWXApi returns the very object in the static m_apiWX, so the helper and the static
		// field share one API instance.
		assertSame(WXHelper.m_apiWX, activity.m_WXHelper.GetWXApi());
		assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
		// app_icon must decode to a bitmap from the app's resources.
		assertNotNull(BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_icon));
	}

	@Test
	public void withoutWeChatEachJobToastsAndSendsNothing()
	{
		WXHelper helper = Robolectric.setupActivity(MainActivity.class).m_WXHelper;
		helper.doWXLogin();
		helper.doPay("{}");
		helper.doWXShare(0, "t", "d", "https://example.com");
		helper.doWxLaunch();
		// Five toasts are expected: one at start and one for each of the four jobs.
		assertEquals(5, ShadowToast.shownToastCount());
		assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
		// Not even the registration broadcast goes out while WeChat is missing.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
	}
}
