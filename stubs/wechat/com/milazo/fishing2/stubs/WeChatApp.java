// Stand-in for the WeChat app on the Robolectric device, which can't run here: package com.tencent.mm,
// signed with the certificate that the WeChat OpenSDK checks (read from the SDK, not copied), with the
// pay entry meta-data that the SDK reads and a launcher activity; and WeChat's replies, sent to the
// app's WXEntryActivity through the SDK's own message channel, as WeChat sends them.
package com.milazo.fishing2.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.milazo.fishing2.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.reflect.Field;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public final class WeChatApp
{
	public static final String PACKAGE = "com.tencent.mm";
	public static final ComponentName LAUNCHER = new ComponentName(PACKAGE, PACKAGE + ".ui.LauncherUI");

	private WeChatApp()
	{
	}

	public static void install() throws ReflectiveOperationException
	{
		Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
		signature.setAccessible(true);
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.signatures = new Signature[] { new Signature((String) signature.get(null)) };
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = PACKAGE;
		info.applicationInfo.metaData = new Bundle();
		info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PACKAGE + ".ui.PayEntryUI");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// This package has no code, so a request is only recorded, never handled as WeChat would.
		packages.installPackage(info);
		packages.addActivityIfNotPresent(LAUNCHER);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(LAUNCHER, filter);
	}

	// The next activity that the app started in WeChat, or null when the app sent WeChat nothing.
	public static Intent nextRequest()
	{
		Application app = RuntimeEnvironment.getApplication();
		for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; )
		{
			if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName()))
			{
				return take(intent);
			}
		}
		return null;
	}

	// Robolectric keeps a started intent in the SDK's PendingIntent and merges the next one's extras
	// into it: the receiver takes a copy and empties the original.
	private static Intent take(Intent intent)
	{
		Intent taken = new Intent(intent);
		intent.replaceExtras((Bundle) null);
		return taken;
	}

	// WeChat replies with resp: the app's WXEntryActivity, started as Android starts it from the reply,
	// once the background work that it started has ended (bounded).
	public static WXEntryActivity reply(BaseResp resp) throws InterruptedException
	{
		Application app = RuntimeEnvironment.getApplication();
		Context weChat = new ContextWrapper(app)
		{
			@Override
			public String getPackageName()
			{
				return PACKAGE;
			}
		};
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		args.launchMode = 1;
		MMessageActV2.send(weChat, args);
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		// Robolectric only records the started intent and never launches it, so the activity is
		// built here. On a device Android launches it.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, take(shadowOf(app).getNextStartedActivity())).setup().get();
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (!before.contains(thread))
			{
				thread.join(10000);
			}
		}
		return entry;
	}
}
