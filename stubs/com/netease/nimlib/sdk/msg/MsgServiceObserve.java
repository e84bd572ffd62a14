// Stand-in for the NetEase IM SDK (nimlib): observers of incoming messages and recent contacts.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receive = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recent = new ArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receive.remove(observer);
        if (register) receive.add(observer);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recent.remove(observer);
        if (register) recent.add(observer);
    }

    void notifyReceive(List<IMMessage> messages) {
        onMain(() -> {
            for (Observer<List<IMMessage>> o : new ArrayList<>(receive)) o.onEvent(messages);
        });
    }

    void notifyRecent(List<RecentContact> contacts) {
        onMain(() -> {
            for (Observer<List<RecentContact>> o : new ArrayList<>(recent)) o.onEvent(contacts);
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
