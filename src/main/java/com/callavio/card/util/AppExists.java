/*
 * Checks whether specific apps are installed by asking PackageManager for a fixed package name.
 * Each isXAvilible method passes its package name to judge, which returns true when the lookup
 * succeeds and false on NameNotFoundException.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppExists {

	/*** 获取应用程序  */
	public static List<PackageInfo> getInstalledPackages(Context context) {
		PackageManager packageManager = context.getPackageManager();
		// Flags 0 returns basic PackageInfo entries. On newer Android versions the list is limited
		// by package visibility rules.
		return packageManager.getInstalledPackages(0);
	}

	// 判断是否安装微信
	public static boolean isWeixinAvilible(Context context, List<PackageInfo> packages) {
		return judge(context, "com.tencent.mm");
	}

	// 判断是否安装手机QQ
	public static boolean isQQAvilible(Context context, List<PackageInfo> packages) {
		return judge(context, "com.tencent.mobileqq");
	}

	// 判断是否安装Facebook
	public static boolean isFBAvilible(Context context, List<PackageInfo> packages) {
		return judge(context, "com.facebook.katana");
	}

	// 判断是否安装Messager
	public static boolean isFBMsgAvilible(Context context, List<PackageInfo> packages) {
		return judge(context, "com.facebook.orca");
	}

	// 判断是否安装Instagram
	public static boolean isInsAvilible(Context context, List<PackageInfo> packages) {
		return judge(context, "com.instagram.android");
	}

	private static boolean judge(Context context, String str) {
		try {
			// The returned info is discarded; only whether the call throws matters, and a package
			// hidden by visibility rules counts as not installed.
			context.getPackageManager().getPackageInfo(str, PackageManager.GET_GIDS);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
