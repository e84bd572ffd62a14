// Stand-in for the NetEase IM SDK (nimlib): private-deployment server addresses (none here).
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
